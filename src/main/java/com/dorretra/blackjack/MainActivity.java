/*
 * Shows a bundled HTML page in a landscape-locked WebView next to a banner ad. onCreate
 * initializes the ads SDK, loads a banner, configures the WebView and opens the local index page.
 * Script in that page can call back through the object registered as "Android" to reload the page.
 */
package com.dorretra.blackjack;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate and reused by the script bridge, so it must be assigned before the page can
     * call reloadSite.
     */
    WebView wvContent;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        //Disable auto screen rotation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //Load webview interface
        WebView.setWebContentsDebuggingEnabled(true);
        wvContent = findViewById(R.id.wvContent);
        // A scale of 1 percent, together with overview mode and the wide viewport below, opens the
        // page fully zoomed out so its width fits the view.
        wvContent.setInitialScale(1);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setMediaPlaybackRequiresUserGesture(false);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setScrollbarFadingEnabled(false);
        wvContent.getSettings().setAllowFileAccessFromFileURLs(true);
        wvContent.getSettings().setAllowUniversalAccessFromFileURLs(true);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        // Script reaches this object as window.Android, and only methods annotated with
        // JavascriptInterface are callable.
        wvContent.addJavascriptInterface(new JavaScriptInterface(), "Android");
        wvContent.loadUrl("file:///android_asset/index.html");
    }

    class JavaScriptInterface {
        @JavascriptInterface
        public void reloadSite() {
            // Bridge calls arrive on a background thread, but WebView methods must run on the UI
            // thread, so the reload is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wvContent.loadUrl("file:///android_asset/index.html");
                }
            });
        }
    }
}
