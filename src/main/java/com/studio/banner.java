/*
 * Displays a remote page in a transparent WebView, with a 10-pixel progress bar child that tracks
 * loading. Focus and clicks keep their defaults, and WebKit is asked to fit wide pages to the
 * view's width. initialize runs from every constructor. It creates the bar before the
 * WebChromeClient that updates it, and calls loadUrl only after that client is set.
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

public class banner extends WebView {

    private ProgressBar progressBar;

    private static final String DEFAULT_URL =
            "https://media-host.example/v1/includes/slide/27/56";

    public banner(Context context) {
        super(context);
        initialize(context);
    }

    public banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // Fundo transparente
        this.setBackgroundColor(Color.TRANSPARENT);

        // ProgressBar
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 10
        );
        progressBar.setLayoutParams(params);
        addView(progressBar);

        // Configurações WebView
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // With the wide viewport on, the page is laid out at the width its viewport meta tag asks
        // for, or at a wide default. Overview mode then zooms out so that whole width fits on
        // screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // Controle de progresso
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A reload or a new navigation reports values below 100 again, so the hidden bar
                // comes back.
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
