/*
 * Hosts a web page in an AgentWeb view and lets that page's JavaScript call back into the activity
 * through the object registered as "supportJs". Callers start it with startWebActivity, which puts
 * the values into a Bundle. initView reads them and initData builds the AgentWeb with caching
 * turned off and the two client fields below, then loads the URL. When the page reports its title,
 * the chrome client reshapes the title bar, choosing what to do from the title the caller passed
 * in. Pause, resume, destroy and key events are forwarded to AgentWeb, so those callbacks rely on
 * initData having created it first.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.MarketUtils;
import com.prirovik.obnoren.utils.ServiceUtil;

public class Web2 extends BaseActivity {

    /**
     * Web2_ViewBinding fills these fields from the layout, and the AgentWeb view is attached
     * inside this container.
     */
    @BindView(R.id.fl_web_content)
    FrameLayout fl_web_content;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Stays null until initData runs; onTitleListener and onDestroy check for null, but onPause,
     * onResume and onKeyDown use it directly.
     */
    protected AgentWeb mAgentWeb;
    private String mUrl;
    private String mTitle;
    /**
     * Defaults to true when the starting Bundle has no such key.
     */
    private boolean showTitleBar;

    /**
     * The keys written here must match the ones initView reads; the target activity is opened
     * through ActivityRouter with this Bundle.
     */
    public static void startWebActivity(Context context, String title, String url, String html, boolean showTitleBar) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivity(context, Web2.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb2;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // getString with a default returns "" when the key is missing or holds null, so the
        // contains check below cannot hit a null URL.
        mTitle = bundle.getString("title", "");
        mUrl = bundle.getString("url", "");
        showTitleBar = bundle.getBoolean("showTitleBar", true);
        // Any URL with "/user-label/" in its path hides both the title bar and the status bar
        // spacer view.
        if (mUrl.contains("/user-label/")) {
            mTitleBar.setVisibility(View.GONE);
            statusBarView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onTitleListener(View view, int action, String extra) {
        // Only action 2 is handled: AgentWeb first tries to step back in the web history, and the
        // activity closes only when there is no AgentWeb yet or back() reports that nothing was
        // popped.
        if (action == 2) {
            if (mAgentWeb == null || !mAgentWeb.back()) {
                finish();
            }
        }
    }

    @Override
    protected void initData() {
        LogUtils.d(mUrl);

        View mTitleView;
        // Strips the book-title brackets, so "《用户协议》" shows as "用户协议", and an empty result falls
        // back to "网页".
        if (showTitleBar) {
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleView = mTitleBar.getCenterTextView();
            String title = mTitle;
            if (title.contains("《")) title = title.replace("《", "");
            if (mTitle.contains("》")) title = title.replace("》", "");
            ((TextView) mTitleView).setText(TextUtils.isEmpty(title) ? "网页" : title);
        } else {
            mTitleBar.setVisibility(View.GONE);
        }

        // Chain order matters: parent, indicator, settings and clients are configured before
        // createAgentWeb, and ready() comes before go() loads mUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(fl_web_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        // LOAD_NO_CACHE makes every load fetch from the network and ignore cached
                        // copies.
                        iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return iAgentWebSettings;
                    }

                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                })
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.base_ageentweb_error_page, -1) //参数1是错误显示的布局
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) // 打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(mUrl);
        //设置 JavaScript 原生交互接口
        mAgentWeb.getJsInterfaceHolder().addJavaObject("supportJs", this);
        // Applied once at startup as well as on request from the page, so the title bar made
        // visible above ends up hidden.
        useCustomNavbar();
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so view changes are posted
     * to the UI thread with runOnUiThread.
     */
    @JavascriptInterface
    public void useCustomNavbar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleBar.setVisibility(View.GONE);
                // Passing statusBarView lets ImmersionBar size that spacer view to the status bar
                // height, and dark status icons are used over the white bars.
                ImmersionBar.with(Web2.this)
                        .keyboardEnable(true)
                        .navigationBarColor("#ffffff")
                        .statusBarDarkFont(true)
                        .statusBarView(statusBarView)
                        .init();
            }
        });
    }

    @JavascriptInterface
    public void homeBack() {
        // Closes the activity directly without stepping back through the web history.
        finish();
    }

    @JavascriptInterface
    public void wxService() {
        // initYKF runs only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            ServiceUtil.initYKF();
        }
    }

    @JavascriptInterface
    public void updateTitle(String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty title from the page falls back to "网页".
                mTitleBar.getCenterTextView().setText(TextUtils.isEmpty(title) ? "网页" : title);
            }
        });
    }

    @JavascriptInterface
    public void gotoAppStore() {
        MarketUtils.getTools().startMarket(this, "com.prirovik.driver");
    }

    @JavascriptInterface
    public void gotoSvipAgreement() {
        // This local mUrl hides the field, so the URL of the current page is not changed; the new
        // page opens in Web, not in Web2.
        String mUrl = LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOST + "/pages/equity/svipAgreement", 1, "");
        Web.startWebActivity(mContext, "购买黄金会员协议", mUrl, "", true);
    }

    @JavascriptInterface
    public void gotoSvipContract() {
        // Same pattern as gotoSvipAgreement, but with the contract path and its own title.
        String mUrl = LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOST + "/pages/equity/svipContract", 1, "");
        Web.startWebActivity(mContext, "黄金会员购买合同", mUrl, "", true);
    }

    @JavascriptInterface
    public void goNative(String page) {
        // The page name from JavaScript is turned into a URI by ActivityRouter.getPageUri and then
        // opened with toPoint.
        ActivityRouter.toPoint(mContext, ActivityRouter.getPageUri(mContext, page));
    }

    @JavascriptInterface
    public void adJumpPage(String data) {
        // The raw string from the page is handed unchanged to AdUtils for it to interpret.
        AdUtils.H5JumpPage(this, data);
    }

    /**
     * Field initializers run when the object is built, before initView and initData, so this
     * client already exists when initData passes it to AgentWeb. It only logs and then defers to
     * the default loading behaviour.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.d("shouldOverrideUrlLoading:" + request.getUrl());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.d("onPageStarted:" + url);
            super.onPageStarted(view, url, favicon);
        }
    };

    /**
     * Does nothing when showTitleBar is false. A non-empty caller title picks one of the fixed
     * layouts below; otherwise the page's own title is shown with its brackets removed.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (showTitleBar) {
                if (!TextUtils.isEmpty(mTitle)) {
                    // A String switch compares with equals, so only exact title matches take a
                    // special branch.
                    switch (mTitle) {
                        case "法律条款与平台规则":
                            mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
                            break;
                        case "邀请注册":
                            mTitleBar.setVisibility(View.GONE);
                            break;
                        case "邀请有奖":
                            mTitleBar.setVisibility(View.GONE);
                            break;
                        case "二手车贷款":
                            // The centre text is cleared and a right-hand "详细介绍" button opens the
                            // loan detail page in Web.
                            mTitleBar.getCenterTextView().setText("");
                            mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
                            mTitleBar.getRightTextView().setText("详细介绍");
                            mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Web.startWebActivity(mContext, "详细介绍", HttpConst.HtmlHOST + "/punter/#/pages/loan/loanDetail", "", true);
                                }
                            });
                            break;
                        case "大板拼车":
                            // The title bar is replaced by the floating iv_back button, and
                            // ImmersionBar is set up again with fitsSystemWindows, replacing the
                            // settings applied by useCustomNavbar.
                            mTitleBar.setVisibility(View.GONE);
                            iv_back.setVisibility(View.VISIBLE);
                            iv_back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            ImmersionBar.with(Web2.this)
                                    .statusBarColor("#ffffff")
                                    .fitsSystemWindows(true)
                                    .navigationBarColor("#ffffff")
                                    .statusBarDarkFont(true)
                                    .keyboardEnable(true)
                                    .init();
                            break;
                        default:
                            // Hides the right-hand button for every other caller title.
                            mTitleBar.getRightTextView().setVisibility(View.GONE);
                            break;
                    }
                } else {
                    // Example: a page title of "《隐私政策》" becomes "隐私政策"; a title with no brackets
                    // is shown unchanged.
                    String title1 = null;
                    if (title.contains("《")) {
                        title1 = title.replace("《", "");
                    } else {
                        title1 = title;
                    }
                    if (title.contains("》")) {
                        title1 = title1.replace("》", "");
                    }

                    View mTitleView = mTitleBar.getCenterTextView();
                    ((TextView) mTitleView).setText(title1);
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // AgentWeb consumes the key first, for example back with web history to pop; the event
        // goes to the default handling only when AgentWeb does not handle it.
        if (mAgentWeb.handleKeyEvent(keyCode, keyEvent))
            return true;
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs, and resumed before
        // onResume below.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked for null because the activity can be destroyed before initData has created
        // AgentWeb.
        if (null != mAgentWeb && mAgentWeb.getWebLifeCycle() != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @JavascriptInterface
    public void gotoCustomerNative(){
        // Opens NewMainActivity with index 0, then closes this page so that back does not return
        // to it.
        Bundle bundle = new Bundle();
        bundle.putInt("index",0);
        ActivityRouter.startActivity(mContext, NewMainActivity.class,bundle);
        finish();
    }
}
