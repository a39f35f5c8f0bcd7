package com.prirovik.obnoren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalriza.common.base.BaseActivity;
import com.prirovik.obnoren.R;

/**
 * The e-sign real-name page: loads the "url" extra (the verify URL from /api/esign/personAuth/start)
 * and, when the page returns to the redirectUrl the callers gave (ctc://obnoren/realBack), closes
 * with RESULT_OK and the extra "result" true, which makes the caller reload.
 */
public class WebEsignActivity extends BaseActivity {
    static final String REAL_BACK = "ctc://obnoren/realBack";

    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_esign;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith(REAL_BACK)) {
                    Intent data = new Intent();
                    data.putExtra("result", true);
                    setResult(RESULT_OK, data);
                    finish();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(extras.getString("url", ""));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
