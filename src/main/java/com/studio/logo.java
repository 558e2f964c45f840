/*
 * Presents one remote page in a transparent WebView that neither takes focus nor is clickable, and
 * shows a thin progress bar during loading. Each constructor defers to initialize. It sets up the
 * bar first so the WebChromeClient installed later can update it, enables JavaScript, and starts
 * the page load as its final step.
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

/**
 * The class exposes only constructors, so the page shown is fixed by DEFAULT_URL when the view is
 * built.
 */
public class logo extends WebView {

    private ProgressBar progressBar;

    private static final String DEFAULT_URL =
            "https://media-host.example/v1/includes/logo/27/56";

    public logo(Context context) {
        super(context);
        initialize(context);
    }

    public logo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public logo(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Added before the page starts loading, so the bar is in place for the first progress
        // callback.
        addView(progressBar);

        // Configura WebView
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        // Controle carregamento
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // setProgress keeps the value within the bar's range, and WebView reports 0 to
                // 100.
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(
                        newProgress < 100 ? View.VISIBLE : View.GONE
                );
            }
        });

        // Carrega URL
        loadUrl(DEFAULT_URL);
    }
}
