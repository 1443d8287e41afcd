/*
 * Robolectric tests that launch MainActivity and check its landscape orientation, the bundled
 * asset page in its web view, and that the "Android" JavaScript interface reloads that page.
 */
package com.dorretra.blackjack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly launched activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launchLoadsThePageInLandscape() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals("file:///android_asset/index.html", shadowOf(activity.wvContent).getLastLoadedUrl());
    }

    @Test
    public void pageReloadsItself() {
        // Loading another URL first makes the final check prove that reloadSite loaded the page.
        activity.wvContent.loadUrl("about:blank");
        ((MainActivity.JavaScriptInterface) shadowOf(activity.wvContent).getJavascriptInterface("Android")).reloadSite();
        assertEquals("file:///android_asset/index.html", shadowOf(activity.wvContent).getLastLoadedUrl());
    }
}
