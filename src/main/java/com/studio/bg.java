/*
 * Renders a fixed remote page in a transparent, non-focusable WebView, with a horizontal progress
 * bar added as a child view. All three constructors run the same initialize. It must create the
 * bar before installing the WebChromeClient whose onProgressChanged reads it, and it starts
 * loading only once that client is in place.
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

public class bg extends WebView {

    /**
     * Assigned once in initialize; after that only the progress callback touches it, on the UI
     * thread.
     */
    private ProgressBar progressBar;

    private static final String DEFAULT_URL =
            "https://media-host.example/v1/includes/bg/27/56";

    public bg(Context context) {
        super(context);
        initialize(context);
    }

    public bg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public bg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {

        // Desativa interação
        this.setFocusable(false);
        // A view that cannot take focus is skipped by keyboard and D-pad navigation.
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

        // Configurações do WebView
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        // Controle de progresso
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each callback overwrites the bar's value: 30, then 80, then 100 moves the bar
                // forward and hides it on the last call.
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
