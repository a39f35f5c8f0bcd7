/*
 * Shows a web page in the app: initView takes the title (default "广告") and the url from the launch
 * bundle and puts the title in the title bar, then initData loads the url into the bound WebView.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.prirovik.obnoren.R;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    String url;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        String title = bundle.getString("title", "广告");
        url = bundle.getString("url", "");

        mTitleBar.getCenterTextView().setText(title);
    }

    @Override
    protected void initData() {
        webview.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }
}
