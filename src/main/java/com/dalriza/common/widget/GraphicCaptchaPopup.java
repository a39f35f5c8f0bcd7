/*
 * Popup, sized up to the display, that hosts a web captcha page in a WebView. onCreate configures
 * the WebView and loads an address built from the HTML host plus a timestamp. The page reports
 * back through JsBridge, exposed as supportJs. onCaptchaResult closes the popup on the UI thread
 * and then hands the parsed JSON to the listener. onDismiss destroys the WebView and nulls the
 * field.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.R;
import com.lxj.xpopup.core.CenterPopupView;

import dev.DevUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯验证码网页弹窗
 */

public class GraphicCaptchaPopup extends CenterPopupView {
    private WebView webView;
    private SelectListener listener;
    /**
     * initWebView overwrites this with the host-based address, so onCreate does not load the
     * constructor's value.
     */
    private String url;


    public GraphicCaptchaPopup(Context context, String url, SelectListener listener) {
        super(context);
        this.url=url;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_graphic_captcha;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        webView = findViewById(R.id.webView);
        initWebView();
    }


    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadsImagesAutomatically(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient());
        // The @JavascriptInterface methods of JsBridge become callable from page scripts as
        // supportJs.getData and supportJs.onCaptchaResult.
        webView.addJavascriptInterface(new JsBridge(), "supportJs");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // This client replaces the one set above. It keeps every link navigation inside this
        // WebView by loading the link here and returning true.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String hostUrl = HttpConstHost.getHtmlHostNew("https://api.service.example");
        // The millisecond timestamp makes each load's address differ, and with LOAD_NO_CACHE the
        // page is fetched fresh each time.
        url=hostUrl + "/tencent-captcha/#/pages/captcha/index?state=" + System.currentTimeMillis();
        if(!TextUtils.isEmpty(url)){
            webView.loadUrl(url);
        }
    }

    public WebView getWebView(){
        return webView;
    }

    /**
     * Loads at once only when the WebView exists and url is non-empty; before onCreate or after
     * onDismiss the value is only stored.
     */
    public void setUrl(String url){
        this.url=url;
        if(webView!=null&&!TextUtils.isEmpty(url)){
            webView.loadUrl(url);
        }

    }


    public class JsBridge {
        @JavascriptInterface
        public void getData(String data) {
            System.out.println(data);
        }

        @JavascriptInterface
        public void onCaptchaResult(final String json) {
            // @JavascriptInterface methods are called on a WebView background thread, so the
            // dismissal is posted to the UI thread.
            DevUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissWith(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                try {
                                    // Malformed JSON is logged and dropped after the popup has
                                    // closed.
                                    listener.onCaptchaResult(new JSONObject(json));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            });
        }

    }

    @Override
    protected void onDismiss() {
        // Teardown runs before super.onDismiss. The null field then blocks later loads from setUrl
        // and a second teardown.
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        super.onDismiss();
    }


    @Override
    protected int getMaxWidth() {
        // Both limits are the full display size, so the captcha page can use the whole screen.
        return getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    protected int getMaxHeight() {
        return getActivity().getWindowManager().getDefaultDisplay().getHeight();
    }

    public interface SelectListener {
        void onCaptchaResult(JSONObject json);
    }

}
