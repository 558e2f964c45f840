/*
 * Robolectric tests that build MainActivity and check the ten widgets its layout creates. The
 * first test walks index-aligned arrays of view ids and page names, checking each widget's loaded
 * URL, settings, focus and click state, and the progress bar it holds as its first child. The
 * second test checks the titulo widget's text-size setter. The @Before method gives each test a
 * fresh activity.
 */
package com.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.studio.litee.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String PAGES = "https://media-host.example/v1/includes/";

    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so the layout is inflated
        // and each widget has started loading before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachWidgetLoadsItsPageAndShowsItsLoadingBar() {
        int[] ids = {R.id.avatar, R.id.banner, R.id.bg, R.id.bgcanais, R.id.bglogin, R.id.bgvod,
                R.id.esporte, R.id.logo, R.id.logocanais, R.id.titulo};
        // pages[i] belongs to ids[i]: banner loads "slide" and titulo loads "textTitle", so adding
        // a widget means adding to both arrays at the same index.
        String[] pages = {"avatar", "slide", "bg", "bgcanais", "bglogin", "bgvod", "esporte",
                "logo", "logocanais", "textTitle"};
        // Comparing with a fresh WebView keeps these two checks tied to the platform's defaults
        // rather than to fixed values.
        WebView plain = new WebView(activity); // banner and titulo keep a plain WebView's defaults
        for (int i = 0; i < ids.length; i++) {
            WebView webView = activity.findViewById(ids[i]);
            String name = webView.getClass().getSimpleName();
            // For i = 0 the expected URL is PAGES + "avatar/27/56".
            assertEquals(name, PAGES + pages[i] + "/27/56", shadowOf(webView).getLastLoadedUrl());
            assertTrue(name, webView.getSettings().getJavaScriptEnabled());
            // Eight widgets are inert and must be neither focusable nor clickable, while banner
            // and titulo must match the plain WebView.
            boolean inert = ids[i] != R.id.banner && ids[i] != R.id.titulo;
            assertEquals(name, !inert && plain.isFocusable(), webView.isFocusable());
            assertEquals(name, !inert && plain.isClickable(), webView.isClickable());

            // The cast fails unless the widget's first child is the ProgressBar.
            ProgressBar bar = (ProgressBar) webView.getChildAt(0);
            assertEquals(name, ViewGroup.LayoutParams.MATCH_PARENT, bar.getLayoutParams().width);
            assertEquals(name, 10, bar.getLayoutParams().height);
            assertFalse(name, bar.isIndeterminate()); // a horizontal bar that draws its progress
            assertNotNull(name, bar.getProgressDrawable());
            WebChromeClient client = shadowOf(webView).getWebChromeClient();
            // At 42 the bar shows 42, at 100 it hides, and at 5 it shows again, so a new load
            // brings the bar back.
            client.onProgressChanged(webView, 42);
            assertEquals(name, View.VISIBLE, bar.getVisibility());
            assertEquals(name, 42, bar.getProgress());
            client.onProgressChanged(webView, 100);
            assertEquals(name, View.GONE, bar.getVisibility());
            client.onProgressChanged(webView, 5);
            assertEquals(name, View.VISIBLE, bar.getVisibility());
        }
        WebSettings banner = ((WebView) activity.findViewById(R.id.banner)).getSettings();
        assertTrue(banner.getLoadWithOverviewMode());
        assertTrue(banner.getUseWideViewPort());
        // logo shows that the wide viewport is not turned on for every widget.
        assertFalse(((WebView) activity.findViewById(R.id.logo)).getSettings()
                .getUseWideViewPort());
    }

    @Test
    public void tituloSetsTextSizeByConstantName() {
        titulo titulo = activity.findViewById(R.id.titulo);
        titulo.settextSize("LARGER");
        assertEquals(WebSettings.TextSize.LARGER, titulo.getSettings().getTextSize());
        // The constant name must match exactly, so the lowercase form is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> titulo.settextSize("larger"));
    }
}
