/*
 * Shows the transport agreement fetched from the server in a plain WebView, and below it the
 * user's handwritten signature image when one exists. initView installs the WebView clients and
 * starts the agreement request; initData cleans up the caller's title and starts the signature
 * request. The two requests run on their own, and each callback updates only its own views. When
 * showTitleBar is set, the agreement title from the server is written over the title bar text.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.GetHandwriteSignatureBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.bean.AgreementBean;

public class Web3 extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.llSign)
    LinearLayout llSign;
    @BindView(R.id.ivImage1)
    ImageView ivImage1;

    private String mTitle;
    private boolean showTitleBar;

    /**
     * Takes no URL because the content always comes from the agreement endpoint.
     */
    public static void startWebActivity(Context context, String title, boolean showTitleBar) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivity(context, Web3.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb3;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // An empty string is used when the title is missing, which initData then treats as no
        // title.
        mTitle = bundle.getString("title", "");
        showTitleBar = bundle.getBoolean("showTitleBar", true);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        // Starts the asynchronous agreement request; its callback may later replace the title that
        // initData sets.
        agreementDetail();
    }

    @Override
    protected void initData() {
        // Example: "《协议》" becomes "协议"; "《》" strips down to "" and shows "网页"; an empty caller
        // title leaves the bar text untouched.
        if (!TextUtils.isEmpty(mTitle)) {
            if (mTitle.contains("《")) mTitle = mTitle.replace("《", "");
            if (mTitle.contains("》")) mTitle = mTitle.replace("》", "");
            mTitleBar.getCenterTextView().setText(TextUtils.isEmpty(mTitle) ? "网页" : mTitle);
        }
        getHandwriteSignature();
    }

    private void getHandwriteSignature() {
        // Uses OkGo with a full URL, while agreementDetail goes through OkUtil with a relative
        // path.
        OkGo.<ResponseBean<GetHandwriteSignatureBean>>get("https://api.carrier.example/api/auth/getHandwriteSignature")
                .execute(new JsonCallback<ResponseBean<GetHandwriteSignatureBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<GetHandwriteSignatureBean> bean) {
                        // The signature row is shown only when the response has data and a
                        // non-empty image URL; in every other case it is hidden.
                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getHandwriteSignatureImage())) {
                            GlideUtil.showImg(Web3.this, bean.getData().getHandwriteSignatureImage(), ivImage1);
                            llSign.setVisibility(View.VISIBLE);
                        } else {
                            llSign.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }

    private void agreementDetail() {
        // Requested with no parameters; a response without data leaves the WebView blank and the
        // title unchanged.
        OkUtil.get("/api/agreement/info/transportation_agreement", null,
                new JsonCallback<ResponseBean<AgreementBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<AgreementBean> bean) {
                        if(bean.getData()!=null){
                            if(showTitleBar){
                                mTitleBar.getCenterTextView().setText(bean.getData().getAgreementTitle());
                            }
                            // The HTML is loaded from a string with a null base URL, as UTF-8
                            // text/html.
                            webView.loadDataWithBaseURL(null, bean.getData().getAgreementContent(), "text/html", "utf-8", null);

                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }

    /**
     * Lets the default full-screen handling run, but sends onCustomViewHidden at once whenever
     * mCustomView is already set.
     */
    private class MyWebChromeClient extends WebChromeClient {
        View mCustomView;
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
        }
    }

    @JavascriptInterface
    public void homeBack() {
        finish();
    }

    /**
     * Opens NewMainActivity with index 0 and closes this page, the same way Web2 does.
     */
    @JavascriptInterface
    public void gotoCustomerNative(){
        Bundle bundle = new Bundle();
        bundle.putInt("index",0);
        ActivityRouter.startActivity(mContext, NewMainActivity.class,bundle);
        finish();
    }
}
