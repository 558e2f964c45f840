/*
 * Loads one remote page into a transparent WebView with focus and clicks switched off, and shows a
 * thin progress bar on it during loading. All constructors share initialize. It builds the bar and
 * its layout params, enables JavaScript, registers the WebChromeClient that both fills and hides
 * the bar, and then begins the load.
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

public class bglogin extends WebView {

    private ProgressBar progressBar;

    private static final String DEFAULT_URL =
            "https://media-host.example/v1/includes/bglogin/27/56";

    /**
     * The one-argument form is for creating the view in code; inflation from XML goes through the
     * AttributeSet forms below.
     */
    public bglogin(Context context) {
        super(context);
        initialize(context);
    }

    public bglogin(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public bglogin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // Desativa interação de toque
        this.setFocusable(false);
        this.setClickable(false);

        // Fundo transparente
        this.setBackgroundColor(Color.TRANSPARENT);

        // ProgressBar
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 10
        );
        progressBar.setLayoutParams(params);
        // The bar becomes a child of this WebView itself, so it sits inside the WebView's own
        // bounds.
        addView(progressBar);

        // Configurações do WebView
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        // Controle de carregamento
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 0 an empty bar is shown, and values in between fill it proportionally until
                // 100 hides it.
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(
                        newProgress < 100 ? View.VISIBLE : View.GONE
                );
            }
        });

        // Carregar URL
        loadUrl(DEFAULT_URL);
    }
}
