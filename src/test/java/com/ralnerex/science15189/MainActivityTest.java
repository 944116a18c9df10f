/*
 * Runs MainActivity under Robolectric, checks which URL the WebView was asked to load, then drives
 * its chrome client's progress callback by hand to check the bar's visibility and value.
 */
package com.ralnerex.science15189;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens the app and follows its page load. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsPageWhileBarTracksLoad() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        webView.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
        // Calling with 40 after 100 shows that the bar reappears, so visibility follows each
        // callback rather than staying hidden once the load finished.
        webView.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertEquals(40, progressBar.getProgress());
    }
}
