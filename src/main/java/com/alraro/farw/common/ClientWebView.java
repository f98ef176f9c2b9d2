package com.alraro.farw.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Watches a payment page: once the page goes to the expected callback url, the payment is done,
 * so the screen returns RESULT_OK and closes instead of showing the callback page.
 */
public class ClientWebView extends WebViewClient {
    private final Activity activity;
    private final String expectedUrl;

    /** type is the kind of page the caller opened (1: wallet charge); every kind ends the same way. */
    public ClientWebView(Activity activity, int type, String expectedUrl) {
        this.activity = activity;
        this.expectedUrl = expectedUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return finishIfExpected(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return finishIfExpected(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (finishIfExpected(url)) {
            view.stopLoading();
            return;
        }
        super.onPageStarted(view, url, favicon);
    }

    private boolean finishIfExpected(String url) {
        if (url == null || !url.startsWith(expectedUrl)) return false;
        if (!activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return true;
    }
}
