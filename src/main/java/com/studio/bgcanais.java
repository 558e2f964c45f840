/*
 * Holds a remote page in a transparent WebView that cannot take focus, and shows a full-width,
 * 10-pixel horizontal bar while the page loads. The constructors differ only in what they pass to
 * WebView. Each then calls initialize, which adds the bar, turns on JavaScript, attaches a
 * WebChromeClient that sets the bar's value and visibility, and finally calls loadUrl.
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

public class bgcanais extends WebView {

    private ProgressBar progressBar;

    /**
     * Nothing in the class changes this address, so every instance loads the same page.
     */
    private static final String DEFAULT_URL =
            "https://media-host.example/v1/includes/bgcanais/27/56";

    public bgcanais(Context context) {
        super(context);
        initialize(context);
    }

    public bgcanais(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public bgcanais(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // Desativa interação toque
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
        addView(progressBar);

        // Configura WebView
        WebSettings settings = getSettings();
        // Without this, scripts on the loaded page do not run.
        settings.setJavaScriptEnabled(true);

        // Controle de progresso
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // GONE rather than INVISIBLE, so the finished bar no longer takes up layout space.
                progressBar.setVisibility(
                        newProgress < 100 ? View.VISIBLE : View.GONE
                );
            }
        });

        // Carrega URL
        loadUrl(DEFAULT_URL);
    }
}
