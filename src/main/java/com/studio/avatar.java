/*
 * Shows one remote page in a transparent WebView that cannot take focus, and overlays a thin
 * horizontal progress bar while the page loads. Every constructor leads into initialize. It builds
 * the bar, enables JavaScript, hooks up a WebChromeClient that drives the bar, and starts the load
 * last. The bar field is shared between initialize and that callback.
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

public class avatar extends WebView {

    private ProgressBar progressBar;

    private static final String DEFAULT_URL =
            "https://media-host.example/v1/includes/avatar/27/56";

    /**
     * Instances created in code get the same setup as ones inflated from layout XML through the
     * two- and three-argument constructors.
     */
    public avatar(Context context) {
        super(context);
        initialize(context);
    }

    public avatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public avatar(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The height of 10 is raw pixels, not dp, so the bar looks thinner on denser screens; the
        // width follows the parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 10
        );
        progressBar.setLayoutParams(params);
        addView(progressBar);

        // Configurações WebView
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        // Controle progresso
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The horizontal style's default maximum is 100, which matches the 0 to 100 range
                // WebView reports, so a newProgress of 45 fills 45% of the bar.
                progressBar.setProgress(newProgress);
                // Progress runs 0 to 100: below 100 the bar shows; only at 100 is it hidden.
                progressBar.setVisibility(
                        newProgress < 100 ? View.VISIBLE : View.GONE
                );
            }
        });

        // Carregar URL
        loadUrl(DEFAULT_URL);
    }
}
