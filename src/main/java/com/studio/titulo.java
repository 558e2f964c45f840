/*
 * Shows a fixed remote page in a transparent WebView with a horizontal progress bar during
 * loading, and lets callers change the page's text scale by enum name. Focus and clicks keep their
 * defaults. initialize runs from every constructor: it builds the bar, enables JavaScript,
 * installs the WebChromeClient that drives the bar and then loads the page. settextSize changes
 * the settings of the same WebView apart from the load.
 */
package com.studio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class titulo extends WebView {

    private ProgressBar progressBar;

    private static final String DEFAULT_URL =
            "https://media-host.example/v1/includes/textTitle/27/56";

    private String tamanhoTexto;

    public titulo(Context context) {
        super(context);
        initialize(context);
    }

    public titulo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public titulo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {

        // Fundo transparente
        this.setBackgroundColor(Color.TRANSPARENT);

        // ProgressBar
        progressBar = new ProgressBar(
                context, null, android.R.attr.progressBarStyleHorizontal
        );
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 10
        );
        progressBar.setLayoutParams(params);
        addView(progressBar);

        // Configuração do WebView
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        // Controle de progresso
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(
                        newProgress < 100 ? View.VISIBLE : View.GONE
                );
            }
        });

        // Carregar URL
        loadUrl(DEFAULT_URL);
    }

    /**
     * Define o tamanho do texto pelo nome de WebSettings.TextSize.
     */
    public void settextSize(String textSize) {
        // Stored before the lookup, so an invalid name is still kept here even though the settings
        // stay unchanged.
        tamanhoTexto = textSize;
        // Enum valueOf needs the exact, case-sensitive constant name: "LARGER" selects
        // TextSize.LARGER, while "larger" throws IllegalArgumentException and null throws
        // NullPointerException.
        getSettings().setTextSize(
                WebSettings.TextSize.valueOf(textSize)
        );
    }
}
