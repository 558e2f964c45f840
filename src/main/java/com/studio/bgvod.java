/*
 * Puts a fixed remote page into a non-interactive, transparent WebView and shows a horizontal
 * progress bar until the page has fully loaded. Setup runs once per instance from whichever
 * constructor is used. initialize creates the bar, then the settings, then the WebChromeClient
 * that updates the bar, and starts the load last so the client is already attached.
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
 * Inflating this view from XML uses the (Context, AttributeSet) constructor, so a layout needs no
 * extra wiring to start the load.
 */
public class bgvod extends WebView {

    private ProgressBar progressBar;

    private static final String DEFAULT_URL =
            "https://media-host.example/v1/includes/bgvod/27/56";

    public bgvod(Context context) {
        super(context);
        initialize(context);
    }

    public bgvod(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public bgvod(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {

        // Não interativo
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
        // The layout params are set before addView so the parent keeps the full width and the
        // 10-pixel height instead of generating default params.
        addView(progressBar);

        // Configuração WebView
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        // Progresso
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView passes values from 0 to 100, and the horizontal bar's default maximum is
                // also 100.
                progressBar.setProgress(newProgress);
                // Below 100 the bar shows; at 100 it is set GONE and takes no space.
                progressBar.setVisibility(
                        newProgress < 100 ? View.VISIBLE : View.GONE
                );
            }
        });

        // Carregar URL
        loadUrl(DEFAULT_URL);
    }
}
