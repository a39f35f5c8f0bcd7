/*
 * Screen that shows a web page passed in its intent extras. startWebActivity packs title, url,
 * html and the title-bar flag and starts it for a result with the caller's request code. initView
 * applies the title bar and sets up the WebView, and initData loads the html if given, else the
 * url. Back steps through the page history before closing, and the WebView is destroyed with the
 * screen.
 */
package com.dalriza.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalriza.common.R;
import com.dalriza.common.base.BaseActivity;

/**
 * A web page opened from an ad or menu link: shows url (or the given html) with an optional title
 * bar; it returns to the caller's onActivityResult when closed.
 */
public class WebAd extends BaseActivity {
    private WebView webView;

    public static void startWebActivity(Activity activity, String title, String url, String html, boolean showTitleBar, int requestCode) {
        Intent intent = new Intent(activity, WebAd.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("html", html);
        intent.putExtra("showTitleBar", showTitleBar);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_ad;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        if (mTitleBar != null) {
            // The title bar shows unless the extra is false; a missing extra counts as shown.
            mTitleBar.setVisibility(intentExtra.getBoolean("showTitleBar", true) ? View.VISIBLE : View.GONE);
            if (mTitleBar.getCenterTextView() != null) {
                mTitleBar.getCenterTextView().setText(intentExtra.getString("title", ""));
            }
        }
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String html = getIntent().getStringExtra("html");
        // Non-empty html wins over url; with a null base URL it loads as about:blank.
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            // A missing url loads an empty string rather than passing null.
            webView.loadUrl(getIntent().getStringExtra("url") == null ? "" : getIntent().getStringExtra("url"));
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page history first and closes the screen only from its first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView before the activity's own teardown.
            webView.destroy();
        }
        super.onDestroy();
    }
}
