/*
 * Hosts a web page in an AgentWeb view and registers the activity as the JavaScript object
 * supportJs, so the page calls its @JavascriptInterface methods to open native screens, share
 * through ShareSDK, request permissions and pick files, contacts, addresses, vehicles or times.
 * Launch extras are read in initView before initData builds the web view and loads mUrl. Answers
 * return through quickCallJs, mostly via appCallBack, which calls the page's appCallback function
 * with JSON. Pending file-chooser callbacks are set by the chrome client and settled in
 * uploadPicture or onActivityResult; the share fields are set by share calls and read, then
 * cleared, by pushEven.
 */
package com.prirovik.obnoren.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.JSParamsBean;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.Base64Utils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_core.annotations.MainThread;
import com.google.gson.Gson;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.m7.imkfsdk.utils.ToastUtils;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.inviteNewDriver.InviteNewDriverActivity;
import com.prirovik.obnoren.activity.inviteNewUser.InviteNewUserActivity;
import com.prirovik.obnoren.bean.AbcBankPayResultWeb;
import com.prirovik.obnoren.bean.ActivityInfoBean;
import com.prirovik.obnoren.bean.AddressListBean;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.PingJiaDetailBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.bean.ServiceSuggestListBean;
import com.prirovik.obnoren.bean.VehicleValuationBean;
import com.prirovik.obnoren.dialog.DDFeeAppealDialogModel;
import com.prirovik.obnoren.dialog.cashier.dj.DJCashierDialogModel;
import com.prirovik.obnoren.newly.activity.BeiZhuNew;
import com.prirovik.obnoren.newly.activity.CouponBuyNew;
import com.prirovik.obnoren.newly.activity.DriverJiuYuan;
import com.prirovik.obnoren.newly.activity.LocationNewActivity;
import com.prirovik.obnoren.newly.activity.NewComplaintDetailActivity;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;
import com.prirovik.obnoren.newly.activity.Withdrawal;
import com.prirovik.obnoren.newly.activity.address.AddressListActivity;
import com.prirovik.obnoren.newly.activity.dzb.MapNewAllActivity;
import com.prirovik.obnoren.newly.bean.JiuYuanGongSiBean;
import com.prirovik.obnoren.newly.widget.BanCheNewPopup;
import com.prirovik.obnoren.pages.complain.add.ComplainAddActivity;
import com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean;
import com.prirovik.obnoren.pages.complain.details.ComplainDetailsActivity;
import com.prirovik.obnoren.update.UpDataUtil;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.MapUtil;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WatermarkImageUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.CheXingNewPopup;
import com.prirovik.obnoren.widget.TimeApi;
import com.prirovik.obnoren.widget.VirtualNumberPopup;
import com.prirovik.obnoren.widget.XpoSelectImgPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import dev.utils.app.BarUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Web extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fl_web_content)
    FrameLayout fl_web_content;
    /**
     * Request codes for the two file-chooser paths; onActivityResult treats both as upload results
     * and routes every other code to its own branch.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CAMERA = 2;

    /**
     * Pending chooser callback from onShowFileChooser. Once set it must receive exactly one
     * onReceiveValue call, with a result or null, before the page can open another chooser; it is
     * nulled after delivery.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Single-Uri counterpart of uploadMessageAboveL, filled by the openFileChooser overloads;
     * settled in the same places and always cleared after use.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Absolute path of the file the camera was told to write to; set by cameraType just before
     * launch so onActivityResult can turn it into a file Uri.
     */
    private String mCurrentPhotoPath;
    /**
     * Set only after a camera result comes back OK; when non-empty, the next camera choice in
     * uploadPicture deletes this file on a worker thread before opening the camera again.
     */
    private String mLastPhotoPath;
    private Thread mThread;
    /**
     * When true the page is a bank payment result page: the title-bar back closes the activity at
     * once, and onPageFinished inspects the body text for a SUCCESS code.
     */
    private boolean isBankAbcPay = false;

    /**
     * Created in initData; bridge methods and lifecycle hooks reach the page through it, so calls
     * that arrive before initData finds it null.
     */
    protected AgentWeb mAgentWeb;

    private String mTitle;

    private String mUrl;

    /**
     * Defaults to true when the extra is absent; onReceivedTitle only updates the title bar while
     * this is true.
     */
    private boolean showTitleBar;
    /**
     * Request codes for the three pickers whose results are wrapped in a named JSON key and sent
     * through appCallBack.
     */
    private static final int REQUEST_CODE_SELECT_ADDRESS = 1000;
    private static final int REQUEST_CODE_REMARK = 1001;
    private static final int REQUEST_CODE_SELECT_DRIVER = 1002;

    /**
     * Puts the launch values into a Bundle under the keys initView reads back; this overload is
     * the only one that sets isBankAbcPay, so every other entry point leaves it false.
     */
    public static void startWebActivity(Context context, String title, String url, String html, boolean showTitleBar, boolean isBankAbcPay) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        bundle.putBoolean("isBankAbcPay", isBankAbcPay);
        ActivityRouter.startActivity(context, Web.class, bundle);
    }

    /**
     * Same keys as the overload above minus isBankAbcPay, which initView then defaults to false.
     */
    public static void startWebActivity(Context context, String title, String url, String html, boolean showTitleBar) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivity(context, Web.class, bundle);
    }

    /**
     * Adds activityId for result-returning launches; any value other than empty or "0" makes
     * initView fetch the activity info.
     */
    public static void startWebActivityForResult2(Activity activity, String title, String url,String activityId, String html, boolean showTitleBar, int requesCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("activityId", activityId);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivityForResult(activity, Web.class, requesCode, bundle);
    }

    /**
     * Result-returning launch without an activityId, so initView keeps the default "0" and skips
     * the fetch.
     */
    public static void startWebActivityForResult(Activity activity, String title, String url, String html, boolean showTitleBar, int requesCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivityForResult(activity, Web.class, requesCode, bundle);
    }

    @Override
    protected boolean useEventBus() {
        // Opting in makes the base class deliver posted MessageEvents to onEventComing.
        return true;
    }

    @Override
    public void onStatusUpdate(String source, int zipEngineVersion, String failReason) {
    }

    /**
     * "0" means no activity; initView overwrites it from the extras with "0" as the fallback.
     */
    String activityId = "0";
    /**
     * Filled asynchronously by activityInfo only when the response carries data; stays null
     * otherwise.
     */
    ActivityInfoBean activityInfoBean;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mBundle) {
        // Makes the status bar transparent; statusBarView in the layout then supplies the bar's
        // colour, which setStatusBar and hideStatusBar change later.
        BarUtils.transparentStatusBar(this);

        // Missing title and url become empty strings, so later contains and isEmpty checks never
        // see null from these keys.
        mTitle = mBundle.getString("title", "");
        mUrl = mBundle.getString("url", "");
        showTitleBar = mBundle.getBoolean("showTitleBar", true);
        isBankAbcPay = mBundle.getBoolean("isBankAbcPay", false);
        activityId = mBundle.getString("activityId", "0");
        // Skips the network call both for the "0" default and for an explicit empty id.
        if(!TextUtils.isEmpty(activityId)&& !"0".equals(activityId)){
            activityInfo();
        }
    }

    void activityInfo() {
        // The id travels in the path, so the parameter map stays empty; no failure handling is
        // added here.
        Map<String, String> paramsMap = new HashMap<>();
        OkUtil.get("https://api.service.example/active/active/get/" + activityId, paramsMap, new JsonCallback<ResponseBean<ActivityInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActivityInfoBean> response) {
                if (response.getData() != null) {
                    activityInfoBean = response.getData();
                }
            }
        });
    }

    @Override
    protected void onTitleListener(View v, int index, String title) {
        // Only title-bar index 2 is handled. Bank payment pages close directly; otherwise back()
        // first tries to step back in the page history, and the activity finishes only when there
        // is no history left or the web view was never built.
        if (index == 2) {
            if (isBankAbcPay) {
                finish();
            } else {
                if (mAgentWeb == null || (!mAgentWeb.back())) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void initData() {
        // initView has already run, so mUrl and showTitleBar hold the launch values here.
        LogUtils.i("weburl", "加载H5地址 = " + mUrl);
        if (showTitleBar) {
            mTitleBar.setVisibility(View.VISIBLE);
            // Strips the 《 and 》 brackets from the launch title, so a title written as 《Terms》
            // shows as Terms; an empty result falls back to a fixed default text.
            String titleStr = mTitle;
            if (mTitle.contains("《")) {
                titleStr = titleStr.replace("《", "");
            }
            if (mTitle.contains("》")) {
                titleStr = titleStr.replace("》", "");
            }
            mTitleBar.getCenterTextView().setText(TextUtils.isEmpty(titleStr) ? "网页" : titleStr);
        } else {
            mTitleBar.setVisibility(View.GONE);
        }

        // The chrome and web clients are field initializers, so they already exist when the
        // builder reads them. The chain attaches the view to fl_web_content, sets the settings,
        // error layout and handling of external schemes, then go(mUrl) starts loading; the
        // JavaScript object is registered right after.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(fl_web_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(new AbsAgentWebSettings() {//设置 WebSettings
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // Starts from AgentWeb's default settings and changes only the cache mode,
                        // leaving everything else as the library configures it.
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        iAgentWebSettings.getWebSettings().setCacheMode(2);  //不使用缓存
                        return iAgentWebSettings;
                    }

                })
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.home_layout_agent_web_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(mUrl);
        //添加js交互
        mAgentWeb.getJsInterfaceHolder().addJavaObject("supportJs", this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb;
    }

    /**
     * The first two overrides only log and defer to the default behaviour; only onPageFinished
     * adds logic.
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


        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // evaluateJavascript hands back the body text as a JSON string literal, e.g.
            // "{\"code\":\"SUCCESS\"}". Removing the backslashes and the first and last characters
            // yields {"code":"SUCCESS"}, which is parsed and closes the page on SUCCESS. Any parse
            // error or missing code lands in the catch and is only logged.
            if (isBankAbcPay) {
                webView.evaluateJavascript("document.body.innerText", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        try {
                            if (value.contains("{") && value.contains("}")) {
                                value = value.replace("\\", "");
                                String json = value.substring(1, value.length() - 1);
                                LogUtils.e("onPageFinished:  " + json);
                                AbcBankPayResultWeb payResult = JsonUtil.toBean(json.trim(), AbcBankPayResultWeb.class);
                                if (payResult.getCode().equals("SUCCESS")) {
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e("onPageFinished:" + e.toString());
                        }
                    }
                });
            }
        }


    };

    /**
     * Owns the title updates and the file chooser; the legacy openFileChooser overloads below feed
     * the same uploadPicture flow.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.e("onReceivedTitle:" + title);
            // A launch title always wins over the page's own title; both get the same 《 》
            // stripping, and nothing changes when the title bar is hidden.
            if (showTitleBar) {
                if (!TextUtils.isEmpty(mTitle)) {
                    String tempTitle = mTitle;
                    if (mTitle.contains("《")) {
                        tempTitle = tempTitle.replace("《", "");
                    }
                    if (mTitle.contains("》")) {
                        tempTitle = tempTitle.replace("》", "");
                    }
                    mTitleBar.getCenterTextView().setText(tempTitle);
                } else {
                    String tempTitle = title;
                    if (title.contains("《")) {
                        tempTitle = tempTitle.replace("《", "");
                    }
                    if (title.contains("》")) {
                        tempTitle = tempTitle.replace("》", "");
                    }
                    mTitleBar.getCenterTextView().setText(tempTitle);
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            String type = "";
            if (fileChooserParams.getAcceptTypes().length > 0 && !TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
                for (int i = 0; i < fileChooserParams.getAcceptTypes().length; i++) {
                    type = type + fileChooserParams.getAcceptTypes()[i] + ";";
                }
            }
            if (!TextUtils.isEmpty(type)) {
                type = type.substring(0, type.length() - 1);
            } else {
                type = "*/*";
            }

            final String finalType = type;

            // Returning true means this code now owns filePathCallback and must answer it;
            // uploadPicture and onActivityResult deliver the result or null.
            uploadMessageAboveL = filePathCallback;
            uploadPicture(finalType);
            return true;
        }

        // Legacy file chooser callbacks, not declared in the public SDK
        private void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // Stores the single-Uri callback and always offers every file type; the acceptType and
            // capture arguments of the public overloads are ignored.
            uploadMessage = uploadMsg;
            uploadPicture("*/*");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg);
        }

    };
    /**
     * Runs on the main thread after the worker thread in uploadPicture has deleted the previous
     * photo, then opens the camera with a fresh UUID-based file name through cameraType.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            StringBuilder filename = new StringBuilder();
            filename.append(UUID.randomUUID().toString()).append("_upload.png");
            //下面这句指定调用相机拍照后的照片存储的路径
            cameraType(intent, filename);
        }
    };

    /**
     * Bridge calls arrive on a WebView background thread, so the title-bar change is posted to the
     * UI thread.
     */
    @JavascriptInterface
    public void useCustomNavbar() {
        //隐藏标题
        runOnUiThread((Runnable) () -> mTitleBar.setVisibility(View.GONE));

    }


    @JavascriptInterface
    public void homeBack() {
        finish();
    }

    @JavascriptInterface
    public void jumpPDComplainDetailVC(String JsParam) {
        // Expects a JSON object whose id field is read through JSParamsBean.
        JSParamsBean jsParamsBean = JsonUtil.toBean(JsParam, JSParamsBean.class);
        ComplainDetailsActivity.start(this, jsParamsBean.getId());
    }


    @JavascriptInterface
    public void jumpUserComplainDetailVC(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityRouter.startActivity(this, NewComplaintDetailActivity.class, bundle);

    }

    @JavascriptInterface
    public void toVoucherPage() {
        // Logged-in users get the coupon page opened in a new Web instance with the title bar on,
        // after closeUniMp runs; others only start the one-key login.
        if (UserUtil.getInstance().isLogin()) {
            WgtLaunchUtils.getAppUtils().closeUniMp();
            String url = HttpConst.HtmlHOSTNew + "/coupon-manage-h5/";
            url = LinkOutUrlBuildUtil.reBuildUrl(this, url, 1, "");
            startWebActivity(mContext, "", url, "", true);
        } else {
            OneKeyLoginUtil.getInstance(this).init();
        }

    }

    @JavascriptInterface
    public void jumpUserComplainVC(String orderno, String driver) {
        // Login comes first; the request is built only for a logged-in user, with order number and
        // driver in the path.
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(this).init();
            return;
        }
        OkUtil.get("/biz/complaintsSuggestions/getComplaintInfoByOrdernoAndDriver/" + orderno + "/" + driver, null, new JsonCallback<ResponseBean<ServiceSuggestListBean>>() {

            @Override
            public Context showLoadingDialog() {
                return Web.this;
            }

            @Override
            public void onSuccess(ResponseBean<ServiceSuggestListBean> response) {
                // An existing complaint opens its detail screen with the id turned into a string,
                // e.g. 42 becomes "42". With no data, the order is fetched and the complaint form
                // opens prefilled from it and the driver.
                if (response != null
                        && response.getData() != null) {
                    ServiceSuggestListBean bean = response.getData();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId() + "");
                    ActivityRouter.startActivity(Web.this, NewComplaintDetailActivity.class, bundle);
                } else {
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("orderno", orderno);
                    OkUtil.post("/api/order/customerOrderInfo", paramsMap, new JsonCallback<ResponseBean<OrderBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<OrderBean> Response) {
                            OrderBean orderBean = Response.getData();
                            ComplainAddActivity.start(Web.this, ComplainAddOrderBean.Companion.createByOrderBean(orderBean, driver)
                                    , "customer_complaint_from_detal_info");
                        }
                    });

                }
            }
        });
    }

    /**
     * 评价
     *
     * @param orderNo
     * @param orderId
     * @param driver
     */
    @JavascriptInterface
    public void jumpUserEvaluationVC(String orderNo, String orderId, String driver) {
        // Logged-in users only. When evaluation data already exists the detail screen opens with
        // order number and driver; otherwise the evaluation form opens and also receives orderId.
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(this).init();
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("driver", driver);
        OkUtil.post("/api/order/evaluate/customerEvaluateInfo", paramsMap, new JsonCallback<ResponseBean<PingJiaDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<PingJiaDetailBean> Response) {
                if (Response.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("driver", driver);
                    ActivityRouter.startActivity(Web.this, PingJiaDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("driver", driver);
                    ActivityRouter.startActivity(Web.this, PingJiaActivity.class, bundle);
                }
            }
        });

    }

    @JavascriptInterface
    public void toBuyCouponWithOrderno(String jsons, String fromOrder) {
        // The JSON string is passed through unchanged under the couponbuy key, together with the
        // fromOrder value.
        Bundle bundle = new Bundle();
        bundle.putString("couponbuy", jsons);
        bundle.putString("fromOrder", fromOrder);
        ActivityRouter.startActivity(mContext, PayActivity.class, bundle);
    }

    @JavascriptInterface
    public void toWithdrawal() {
        // Logged-in users reach the withdrawal screen; others get the one-key login instead.
        if (UserUtil.getInstance().isLogin()) {
            Withdrawal.start(mContext);
        } else {
            OneKeyLoginUtil.getInstance(this).init();
        }

    }

    @JavascriptInterface
    public void toMingXiV2() {
        // Same login gate as toWithdrawal, leading to MingXiV2.
        if (UserUtil.getInstance().isLogin()) {
            ActivityRouter.startActivity(mContext, MingXiV2.class);
        } else {
            OneKeyLoginUtil.getInstance(this).init();
        }

    }

    @JavascriptInterface
    @MainThread
    public void hideStatusBar() {
        // Unlike useCustomNavbar this does not post through runOnUiThread; it is marked with the
        // @MainThread annotation instead, and the log line records the thread that actually ran
        // it.
        statusBarView.setVisibility(View.GONE);
        LogUtils.e("隐藏状态栏 - " + Thread.currentThread());

    }

    @JavascriptInterface
    @MainThread
    public void setStatusBar(String JsonParam) {
        LogUtils.e("设置状态栏 - " + JsonParam);
        // Expects bgColor in a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB; other
        // text throws IllegalArgumentException. textMode "white" turns light mode off, any other
        // value turns it on, so {"bgColor":"#FFFFFF","textMode":"black"} gives a white bar with
        // light mode on.
        JSParamsBean jsParamsBean = JsonUtil.toBean(JsonParam, JSParamsBean.class);
        statusBarView.setBackgroundColor(Color.parseColor(jsParamsBean.getBgColor()));
        BarUtils.setStatusBarLightMode(this, !jsParamsBean.getTextMode().equals("white"));

    }

    @JavascriptInterface
    public void toUpdatePage() {
        // The notice listener is empty, so nothing reaches the page after the check.
        UpDataUtil.getInstance().checkApp("2", "暂无更新", new UpDataUtil.OnNoticeListener() {
            @Override
            public void setListener() {

            }
        });

    }

    @JavascriptInterface
    public void savePoster(String imgBase64) {
        // The image is decoded, saved and the success toast shown only after the permission is
        // granted; on denial nothing happens and the page gets no answer.
        MyXXPermissions.with(mContext)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .title("1.申请文件权限用于储存文件")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        WatermarkImageUtil watermarkImageUtil = new WatermarkImageUtil();
                        watermarkImageUtil.bitmapSaveToImageSendBroadcast(Web.this, Base64Utils.base64ToBitmap2(imgBase64));
                        ToastUtil.show("保存成功");
                    }

                    @Override
                    public void onDenied(List<String> denied) {

                    }
                });

    }

    @JavascriptInterface
    public void jumpCCCustomeFeedBackDetailsViewController(String JsonParam) {
        // The raw parameter is used directly as the id, with jumpType 0.
        Bundle bundle = new Bundle();
        bundle.putString("id", JsonParam);
        bundle.putInt("jumpType", 0);
        ActivityRouter.startActivity(this, ServiceSuggestListDetail.class, bundle);

    }


    @JavascriptInterface
    public void toHomePage() {
        // Posts event 3023 and closes the uni mini program before returning RESULT_OK, so a caller
        // that used startWebActivityForResult sees success. JumpPDBusiness and jumpDabanEnquiry
        // follow the same order with codes 3030 and 3028.
        postEvent(new MessageEvent<>(3023));
        WgtLaunchUtils.getAppUtils().closeUniMp();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @JavascriptInterface
    public void toSecurityCenter() {
        // Starts the version check for a fixed id and finishes right away without waiting for it.
        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__346E914", false, "");
        finish();
    }

    @JavascriptInterface
    public void JumpPDBusiness() {
        postEvent(new MessageEvent<>(3030));
        WgtLaunchUtils.getAppUtils().closeUniMp();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @JavascriptInterface
    public void jumpDabanEnquiry() {
        postEvent(new MessageEvent<>(3028));
        WgtLaunchUtils.getAppUtils().closeUniMp();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @JavascriptInterface
    public void toBigPlateOrderDetail(String orderno) {
        // This page closes after the order screen opens, unlike toSmallPlateOrderDetail, which
        // keeps it.
        OrderDetailDaBanActivity.start(mContext, orderno);
        finish();
    }

    @JavascriptInterface
    public void toSmallPlateOrderDetail(String orderno, int status) {
        Bundle bundle = new Bundle();
        // isFromWeb marks the launch for OrderDetail; after starting it,
        // AppManager.limitActivityCount is called with OrderDetail and 2.
        bundle.putBoolean("isFromWeb", true);
        bundle.putString("orderno", orderno);
        bundle.putInt("status", status);
        ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
        AppManager.getAppManager().limitActivityCount(OrderDetail.class, 2);
    }

    @JavascriptInterface
    public void toBuyCouponPage() {
        ActivityRouter.startActivity(mContext, CouponBuyNew.class);
    }

    @JavascriptInterface
    public void updateTitle(String title) {
        // Posted to the UI thread; no bracket stripping here, and an empty title uses the same
        // fallback text as initData.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitleBar.getCenterTextView().setText(TextUtils.isEmpty(title) ? "网页" : title);
            }
        });

    }

    @JavascriptInterface
    public void toWalletPage() {
        ActivityRouter.startActivity(mContext, RechargeActivity.class);
    }

    @JavascriptInterface
    public void shareFriendsPoster(String imgBase64, String activeId, String aCode) {
        // Checks that Wechat is installed before building the share; otherwise only a toast shows.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageData(Base64Utils.base64ToBitmap2(imgBase64));
        //微信
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Image shares record shareType "1" and an empty URL; activeId and aCode are kept so
        // pushEven can report once the share completes.
        shareType = "1";
        shareUrl = "";
        this.activeId = activeId;
        this.aCode = aCode;
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
                pushEven();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);
    }

    @JavascriptInterface
    public void shareFriendsPoster(String imgBase64) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageData(Base64Utils.base64ToBitmap2(imgBase64));
        //微信
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        shareType = "1";
        shareUrl = "";
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);
    }

    @JavascriptInterface
    public void getPermissions(String[] params) {
        // Both rationale texts are the same. Denial answers setPermissions with "onDenied"; a
        // grant answers "onGranted" and starts location only when the requested list names coarse
        // location, e.g. Arrays.toString gives "[ACCESS_COARSE_LOCATION]", which matches. Each
        // lambda returns null because its callback type needs a return value.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便您输入地址和匹配最合适的司机",
                "1.申请定位权限以便您输入地址和匹配最合适的司机",
                () -> {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("setPermissions", "onDenied");
                    return null;
                }, () -> {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("setPermissions", "onGranted");
                    if (Arrays.toString(params).contains("ACCESS_COARSE_LOCATION")) {
                        initLocation();
                    }
                    return null;
                });
    }

    /**
     * Kept as a field so onLocationChanged and onDestroy can stop the updates.
     */
    TencentLocationManager mLocationManager;

    private void initLocation() {
        // Uses the application instance, not this activity, to get the manager; the activity
        // itself is the listener.
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        TencentLocationRequest request = TencentLocationRequest.create();
        //调用 requestLocationUpdates() 方法进行定位，该方法提供了监听器 TencentLocationListener 中的 onLocationChanged() 回调方法，定位结果在此回调方法中获取
        mLocationManager.requestLocationUpdates(request, this);
    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A non-zero error code, a latitude or longitude at or below zero, or an empty city counts
        // as failure: it is logged and updates keep running until a usable fix arrives.
        if (i != 0 || tencentLocation.getLatitude() <= 0 || tencentLocation.getLongitude() <= 0 || TextUtils.isEmpty(tencentLocation.getCity())) {
            LogUtils.e("定位失败: " + s);
            return;
        }
        LogUtils.i("geo", "onMyLocationChange 定位成功， lon: " + tencentLocation.getLongitude() + " lat: " + tencentLocation.getLatitude());
        // Sends the page one JSON object with latitude, longitude, province, city and district
        // through onLocationChanged, then removes updates so each initLocation call yields at most
        // one answer.
        JSONObject object = new JSONObject();
        try {
            object.put("latitude", tencentLocation.getLatitude());
            object.put("longitude", tencentLocation.getLongitude());
            object.put("province", tencentLocation.getProvince());
            object.put("city", tencentLocation.getCity());
            object.put("district", tencentLocation.getDistrict());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mAgentWeb.getJsAccessEntrace().quickCallJs("onLocationChanged", object.toString());
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }

    }

    @JavascriptInterface
    public void shareTimelinePoster(String imgBase64, String activeId, String aCode) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageData(Base64Utils.base64ToBitmap2(imgBase64));
        //微信朋友圈
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        shareType = "1";
        shareUrl = "";
        this.activeId = activeId;
        this.aCode = aCode;
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
                pushEven();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);
    }

    @JavascriptInterface
    public void shareFriends(String imageUrl, String title, String text, String url, String activeId, String aCode) {
        // Link share to a chat: the share fields hold type "2" and this URL so pushEven can report
        // them after completion.
        LogUtils.e("分享到朋友圈 - " + imageUrl + "-" + title + "-" + text + "-" + url);
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setImageUrl(imageUrl);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setUrl(url);
        //微信好友
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        shareType = "2";
        shareUrl = url;
        this.activeId = activeId;
        this.aCode = aCode;
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
                pushEven();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);

    }

    /**
     * Share state read by pushEven. shareType is "1" for image posters and "2" for links or mini
     * programs. pushEven clears activeId, aCode and subTaskId after its request, but shareType and
     * shareUrl keep their last values until the next share sets them.
     */
    String shareType = "";
    String shareUrl = "";
    String activeId = "";
    String aCode = "";
    /**
     * Only the twelve-argument shareFriends sets it; pushEven then adds it to the request and
     * passes it back in appCallback.
     */
    String subTaskId="";//子任务id

    @JavascriptInterface
    public void shareFriends(String imageUrl, String title, String text, String url, String activeId, String aCode,
                             String miniPath, String miniProgramId, int miniProgramType, int shareType) {
        // With shareType 1 the card is a mini program using miniProgramId, miniPath and
        // miniProgramType; any other value sends a plain web page.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (shareType == 1) {
            shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            shareParams.setWxUserName(miniProgramId);
            shareParams.setWxPath(miniPath);
            shareParams.setWxMiniProgramType(miniProgramType);
        } else {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        shareParams.setImageUrl(imageUrl);
        shareParams.setText(text);
        shareParams.setUrl(url);
        shareParams.setTitle(title);
        //微信好友
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The int parameter shadows the field, so Web.this is needed to set the String field; the
        // recorded type is "2" whatever the share kind.
        Web.this.shareType = "2";
        shareUrl = url;
        this.activeId = activeId;
        this.aCode = aCode;
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
                pushEven();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);

    }
    /**
     * Set by the last two shareFriends overloads; 1 means the share is reported before sharing.
     * pushEven resets it to 0 after a successful report in that mode.
     */
    int indexEarlyUploadSuccess=0;
    @JavascriptInterface
    public void shareFriends(String imageUrl, String title, String text, String url, String activeId, String aCode,
                             String miniPath, String miniProgramId, int miniProgramType, int shareType,int indexEarlyUploadSuccess) {
        // Adds early reporting to the ten-argument version: with indexEarlyUploadSuccess 1,
        // pushEven runs before the share is sent and pushEvenClick is set, so onComplete reports
        // again only while pushEvenClick is false.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (shareType == 1) {
            shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            shareParams.setWxUserName(miniProgramId);
            shareParams.setWxPath(miniPath);
            shareParams.setWxMiniProgramType(miniProgramType);
        } else {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        shareParams.setImageUrl(imageUrl);
        shareParams.setText(text);
        shareParams.setUrl(url);
        shareParams.setTitle(title);
        //微信好友
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Web.this.shareType = "2";
        shareUrl = url;
        this.activeId = activeId;
        this.aCode = aCode;
        this.indexEarlyUploadSuccess=indexEarlyUploadSuccess;
        if(indexEarlyUploadSuccess==1){
            pushEvenClick=true;
            pushEven();
        }
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
                if(!pushEvenClick) {
                    pushEven();
                }
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);

    }
    /**
     * True while an early report is in flight; pushEven's success and error callbacks both reset
     * it to false.
     */
    boolean pushEvenClick=false;
    @JavascriptInterface
    public void shareFriends(String imageUrl, String title, String text, String url, String activeId, String aCode,
                             String miniPath, String miniProgramId, int miniProgramType, int shareType,int indexEarlyUploadSuccess,String subTaskId) {
        // Same as the eleven-argument overload plus subTaskId, which pushEven sends and echoes to
        // the page as the second appCallback argument.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (shareType == 1) {
            shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
            shareParams.setWxUserName(miniProgramId);
            shareParams.setWxPath(miniPath);
            shareParams.setWxMiniProgramType(miniProgramType);
        } else {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        shareParams.setImageUrl(imageUrl);
        shareParams.setText(text);
        shareParams.setUrl(url);
        shareParams.setTitle(title);
        //微信好友
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Web.this.shareType = "2";
        shareUrl = url;
        this.activeId = activeId;
        this.aCode = aCode;
        this.subTaskId=subTaskId;
        this.indexEarlyUploadSuccess=indexEarlyUploadSuccess;
        if(indexEarlyUploadSuccess==1){
            pushEvenClick=true;
            pushEven();
        }
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
                if(!pushEvenClick) {
                    pushEven();
                }
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);

    }

    @JavascriptInterface
    public void shareTimeline(String imageUrl, String title, String text, String url, String activeId, String aCode) {
        // Link share to moments. onComplete writes shareType and shareUrl again from this call's
        // values just before pushEven, so the report carries this share's link.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setImageUrl(imageUrl);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setUrl(url);
        //微信朋友圈
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        Web.this.shareType = "2";
        shareUrl = url;
        this.activeId = activeId;
        this.aCode = aCode;
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
                shareType = "2";
                shareUrl = url;
                pushEven();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);
    }

    @JavascriptInterface
    public void openWechat() {
        // Checks the installed package by name, then launches its default entry activity.
        String pkg = "com.tencent.mm";
        if (MapUtil.isInstallApk(mContext, pkg)) {
            PackageManager packageManager = App.instance.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(pkg);
            mContext.startActivity(intent);
        } else {
            ToastUtil.show("当前手机未安装微信");
        }
    }

    @JavascriptInterface
    public void shareFriendsText(String text) {
        // Plain text share to a chat; no share fields are set and pushEven is not called.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_TEXT);
        shareParams.setText(text);
        //微信好友
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(shareParams);
    }

    private void pushEven() {
        // Nothing is sent for a guest or when aCode is empty, which also covers shares that never
        // set it and the state left after a previous report cleared it.
        if (!UserUtil.getInstance().isLogin()) return;
        if(TextUtils.isEmpty(aCode)){
            return;
        }
        // userType is always "1". For a moments link share with aCode "A1" and no subTaskId, the
        // body is activeCode=A1, activeId, shareType=2, shareUrl, userId and userType=1.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("activeCode", aCode);
        paramsMap.put("activeId", activeId);
        paramsMap.put("shareType", shareType);
        paramsMap.put("shareUrl", shareUrl);
        paramsMap.put("userId", UserUtil.getInstance().getUserBean().getUserid());
        paramsMap.put("userType", "1");
        if(!TextUtils.isEmpty(subTaskId)){
            paramsMap.put("subTaskId", subTaskId);
        }
        OkUtil.post("/active/active/addShareRecordV2", paramsMap, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public void onSuccess(ResponseBean<JSONObject> Response) {
                // Normal mode answers appCallback("1"). Early mode resets the flag and also passes
                // subTaskId when one is set, e.g. appCallback("1", "st7").
                if(indexEarlyUploadSuccess!=1) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("appCallback", "1");
                }else{
                    indexEarlyUploadSuccess=0;
                    if(!TextUtils.isEmpty(subTaskId)) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("appCallback", "1",subTaskId);
                    }else{
                        mAgentWeb.getJsAccessEntrace().quickCallJs("appCallback", "1");
                    }
                }
                // The fields are cleared on success and on error alike, so one share produces at
                // most one report.
                pushEvenClick=false;
                activeId="";
                aCode="";
                subTaskId="";
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                pushEvenClick=false;
                activeId="";
                aCode="";
                subTaskId="";
            }
        });

    }

    @JavascriptInterface
    public void makePhoneCall(String phone) {
        // An empty number is logged and ignored; otherwise the dialing is left to PhoneUtil.
        LogUtils.e("makePhoneCall", phone);
        if (!TextUtils.isEmpty(phone))
            PhoneUtil.call(mContext, phone);

    }

    @JavascriptInterface
    public void gotoHere(String lat, String lon, String location, String end) {

        // Detects three map apps by package name and lists only the installed ones in a fixed
        // order; with none installed a toast shows and no sheet opens.
        boolean isInstallBaidu = MapUtil.isInstallApk(this, "com.baidu.BaiduMap");
        boolean isInstallGaode = MapUtil.isInstallApk(this, "com.autonavi.minimap");
        boolean isInstallTecent = MapUtil.isInstallApk(this, "com.tencent.map");

        List<String> names = new ArrayList<>();

        if (isInstallTecent) {
            names.add("腾讯地图");
        }

        if (isInstallBaidu) {
            names.add("百度地图");
        }

        if (isInstallGaode) {
            names.add("高德地图");
        }

        String[] buttonTitles = names.toArray(new String[names.size()]);

        if (buttonTitles == null || buttonTitles.length == 0) {
            ToastUtil.show("请下载地图软件");
            return;
        }

        OnSelectListener onSelectListener = new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (text.equals("百度地图")) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + location + "|latlng:" + lat + "," + lon + "&coord_type=bd09ll&mode=driving&src=com.example.driver"));
                    startActivity(intent);
                } else if (text.equals("高德地图")) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    String url = "amapuri://route/plan/?sourceApplication=示例应用司机端" + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + location + "&dev=0&t=0";
                    intent.setData(Uri.parse(url));
                    startActivity(intent);

                } else if (text.equals("腾讯地图")) {
                    Uri mUri = Uri.parse("qqmap://map/routeplan?type=drive&" +
                            "to=" + location + "&tocoord=" + lat + "," + lon + "&referer={示例应用}");
                    Intent mIntent = new Intent();
                    mIntent.setData(mUri);
                    startActivity(mIntent);
                }

            }

        };


        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                .asBottomList("请选择导航地图", buttonTitles, onSelectListener)
                .show();

    }

    @JavascriptInterface
    public void wxService() {
        // ServiceUtil.initYKF runs only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            ServiceUtil.initYKF();
        }

    }

    @JavascriptInterface
    public void goNative(String jsonParams) {
        // The JSON is turned into a page URI by ActivityRouter.getPageUri and opened with toPoint.
        ActivityRouter.toPoint(mContext, ActivityRouter.getPageUri(mContext, jsonParams));
    }

    @JavascriptInterface
    public void getSelectCity() {
        // flag 4 is passed to the city picker; its result comes back under request code 7 and is
        // forwarded to the page's setCity.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 4);
        ActivityRouter.startActivityForResult(this, LocationNewActivity.class, 7, bundle);
    }

    @JavascriptInterface
    public void adJumpPage(String jsonParams) {
        AdUtils.H5JumpPage(this, jsonParams);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no pending callback there is nothing to answer, so upload results are dropped.
        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            // A cancelled or failed pick answers null so the WebView releases the chooser and the
            // page can open it again.
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }

            if (resultCode == RESULT_OK) {
                Uri result = null;
                switch (requestCode) {
                    case REQUEST_CODE_ALBUM:
                        // The album path reads the picked content Uri from the returned Intent; a
                        // null Intent leaves the result null.
                        if (data != null) {
                            result = data.getData();
                        }
                        break;
                    case REQUEST_CODE_CAMERA:
                        // The camera writes to the path chosen in cameraType, so the result is
                        // built from that file rather than from the returned Intent. The scan
                        // broadcast lets the media store index the photo, and the path is kept for
                        // deletion on the next capture.
                        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                            File photoFile = new File(mCurrentPhotoPath);
                            Uri photoUri = Uri.fromFile(photoFile);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);
                            sendBroadcast(intent);
                            result = Uri.fromFile(photoFile);
                            mLastPhotoPath = mCurrentPhotoPath;
                        }
                        break;
                }
                // Both callback kinds are answered and cleared; the newer one gets a one-element
                // array.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                    uploadMessageAboveL = null;
                }
            }
        } else if (requestCode == 7 && resultCode == RESULT_OK) {
            // City picker result: only the city name is passed to the page's setCity.
            LocationNewBean bean = (LocationNewBean) data.getSerializableExtra("locationBean");
            mAgentWeb.getJsAccessEntrace().quickCallJs("setCity", bean.getCity());
        } else if (requestCode == 104 && resultCode == RESULT_OK && data != null) {
            // Contact picker result: getPhoneContacts gives name and number, spaces are removed
            // from the number, e.g. "123 456" becomes "123456", and the page's showContacts gets
            // {"userName":…,"phone":…}. Any failure is printed and the page gets no call.
            try {
                // 获得通讯录信息 ，URI是ContactsContract.Contacts.CONTENT_URI
                Uri uri = data.getData();
                String phoneInfo[] = getPhoneContacts(uri);
                JSONObject jsonObjectContact = new JSONObject();
                try {
                    jsonObjectContact.put("userName", phoneInfo[0]);
                    jsonObjectContact.put("phone", phoneInfo[1].replace(" ", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mAgentWeb.getJsAccessEntrace().quickCallJs("showContacts", jsonObjectContact.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (102 == requestCode && resultCode == RESULT_OK) {
            // Address list result: the whole bean is serialized with Gson and handed to the page's
            // setAddress.
            AddressListBean addressListBean = (AddressListBean) data.getSerializableExtra("addressListBean");
            mAgentWeb.getJsAccessEntrace().quickCallJs("setAddress", new Gson().toJson(addressListBean));
        } else if (requestCode == REQUEST_CODE_SELECT_ADDRESS && resultCode == RESULT_OK) {
            // Map picker result, sent as {"selectLoadAddress":{…}} through appCallBack; a missing
            // bean sends nothing.
            LocationNewBean locationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            if (locationBean != null) {
                Map<String,LocationNewBean> map=new HashMap<>();
                map.put("selectLoadAddress",locationBean);
                appCallBack(new Gson().toJson(map));
            }
        } else if (requestCode == REQUEST_CODE_REMARK && resultCode == RESULT_OK) {
            // Only non-empty values are added, so remark "x" with no image yields
            // {"editRemark":{"remark":"x"}}, and both empty yields {"editRemark":{}}.
            String remark = data.getStringExtra("remark");
            String remarkImage = data.getStringExtra("remarkImage");
            Map<String, Object> infoMap = new HashMap<>();

            if (!TextUtils.isEmpty(remark)) {
                infoMap.put("remark", remark);
            }
            if (!TextUtils.isEmpty(remarkImage)) {
                infoMap.put("remarkImage", remarkImage);
            }
            Map<String,Object> map=new HashMap<>();
            map.put("editRemark",infoMap);
            appCallBack(new Gson().toJson(map));
        } else if (requestCode == REQUEST_CODE_SELECT_DRIVER && resultCode == RESULT_OK) {
            // Both extras are placed under selectDriverOrCompany and serialized with Gson for
            // appCallback.
            DriverSCBean driverData = (DriverSCBean) data.getSerializableExtra("driverData");
            JiuYuanGongSiBean assignRescueCompany = (JiuYuanGongSiBean) data.getSerializableExtra("assignRescueCompany");
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("driverData", driverData);
            resultMap.put("assignRescueCompany", assignRescueCompany);
            Map<String,Object> map=new HashMap<>();
            map.put("selectDriverOrCompany",resultMap);
            appCallBack(new Gson().toJson(map));
        }

    }

    public void uploadPicture(final String mineType) {
        // The popup cannot be closed by an outside tap or back press, so it ends through its
        // listener. 1 opens the album with the requested type, 2 the camera, and any other value
        // answers the pending callbacks with null.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new XpoSelectImgPopup(mContext, where -> {
                    switch (where) {
                        case 1:
                            chooseAlbumPic(mineType);
                            break;
                        case 2:
                            // When a previous photo exists it is deleted off the main thread, and
                            // mHandler then opens the camera on the main thread; otherwise the
                            // camera opens right away if CAMERA is granted, or after the
                            // permission request.
                            if (!TextUtils.isEmpty(mLastPhotoPath)) {
                                mThread = new Thread(() -> {
                                    new File(mLastPhotoPath).delete();
                                    mHandler.sendEmptyMessage(1);
                                });
                                mThread.start();
                            } else {
                                if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    StringBuilder filename = new StringBuilder();
                                    filename.append(UUID.randomUUID().toString()).append("_upload.png");
                                    //下面这句指定调用相机拍照后的照片存储的路径
                                    cameraType(intent, filename);
                                } else {
                                    String[] permissionArr;
                                    // Above Android 9 only CAMERA is requested; older versions
                                    // also ask for the storage permission.
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                        permissionArr = new String[]{android.Manifest.permission.CAMERA};
                                    } else {
                                        permissionArr = new String[]{android.Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE"};
                                    }
                                    MyXXPermissions.with(mContext)
                                            .permission(permissionArr)
                                            .title("1.申请相机权限用于提供拍照服务")
                                            .request(new PermissionListener() {
                                                @Override
                                                public void onGranted() {
                                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                    StringBuilder filename = new StringBuilder();
                                                    filename.append(UUID.randomUUID().toString()).append("_upload.png");
                                                    //下面这句指定调用相机拍照后的照片存储的路径
                                                    cameraType(intent, filename);
                                                }

                                                @Override
                                                public void onDenied(List<String> denied) {

                                                }
                                            });
                                }
                            }

                            break;
                        default:
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(null);
                                uploadMessage = null;
                            }
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                                uploadMessageAboveL = null;
                            }
                            break;
                    }
                })).show();
    }

    private void takePhoto() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("请选择拍照或录像");
        alertDialog.setOnCancelListener(dialog -> {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        });

        alertDialog.setNegativeButton("拍照", (dialog, i) -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            StringBuilder filename = new StringBuilder();
            filename.append(UUID.randomUUID().toString()).append("_upload.png");
            //下面这句指定调用相机拍照后的照片存储的路径
            cameraType(intent, filename);
        });


        alertDialog.setPositiveButton("录像", (dialog, i) -> {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            StringBuilder filename = new StringBuilder();
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            filename.append(UUID.randomUUID().toString()).append("_video.mp4");
            //下面这句指定调用相机录像后的视频存储的路径
            cameraType(intent, filename);
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    private void cameraType(Intent intent, StringBuilder filename) {
        File dest = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!dest.getParentFile().exists()) {
                dest.getParentFile().mkdirs();
            }
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, androidx.core.content.FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", dest));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(dest));
        }
        // Recorded before launching so onActivityResult can locate the file; video captures also
        // use REQUEST_CODE_CAMERA.
        mCurrentPhotoPath = dest.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void chooseAlbumPic(String mineType) {
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream; the chooser
        // wrapper always shows an app picker, and the answer comes back under REQUEST_CODE_ALBUM.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mineType);
        Intent wrapperIntent = Intent.createChooser(intent, "File Chooser");
        startActivityForResult(wrapperIntent, REQUEST_CODE_ALBUM);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so back steps through page history before the activity
        // handles it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view's pause and resume run before the base class, and only once AgentWeb
        // exists.
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onResume();

        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates are stopped here as well, in case no usable fix arrived before the page
        // closed.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        if (mAgentWeb != null && mAgentWeb.getWebLifeCycle() != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @JavascriptInterface
    public void gotoCustomerNative() {
        Bundle bundle = new Bundle();
        // Opens the main screen on tab index 0 and closes this page.
        bundle.putInt("index", 0);
        ActivityRouter.startActivity(mContext, NewMainActivity.class, bundle);
        finish();

    }

    @JavascriptInterface
    public void extraFeePageAppealPop(String jsParams) {
        // Parsing and the dialog run on the UI thread. After the appeal succeeds, the page
        // receives {"flag":"appeal","status":"1"}.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSParamsBean jsParamsBean = JsonUtil.toBean(jsParams, JSParamsBean.class);
                new DDFeeAppealDialogModel(jsParamsBean.getId(), () -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("flag", "appeal");
                    map.put("status", "1");
                    appCallBack(JsonUtil.toString(map));
                    return null;
                }
                ).show(mContext);
            }
        });

    }



    @JavascriptInterface
    public void gotoPay(String jsParams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the order number with the fixed pay type 103; when payment succeeds the
                // page receives {"flag":"pay","status":"1"}.
                JSParamsBean jsParamsBean = JsonUtil.toBean(jsParams, JSParamsBean.class);
                new DJCashierDialogModel(
                        jsParamsBean.getOrderNo(), 103, "订单已生成，确定放弃付款吗？","","", () -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("flag", "pay");
                    map.put("status", "1");
                    appCallBack(JsonUtil.toString(map));
                    return null;
                }
                ).show(mContext);

            }
        });
    }

    public void appCallBack(String... params) {
        // Logs each argument and forwards them in order as arguments of the page's appCallback
        // function.
        for (String param : params) {
            LogUtils.e("JS回调 : " + param);
        }
        mAgentWeb.getJsAccessEntrace().quickCallJs("appCallback", params);

    }

    @JavascriptInterface
    public void makeEncryptPhoneCall(String phone) {

        // The popup can be closed only through its buttons: one opens ModifyContactActivity under
        // request code 101, the other dials the given number.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new VirtualNumberPopup(this, phone, new VirtualNumberPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        Intent intent = new Intent(Web.this, ModifyContactActivity.class);
                        // 跳转到修改紧急联系人
                        startActivityForResult(intent, 101);

                    }

                    @Override
                    public void call() {
                        PhoneUtil.call(mContext, phone);
                    }
                })).show();

    }

    @JavascriptInterface
    public void gotoPayH5(String jsParams) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSParamsBean jsParamsBean = JsonUtil.toBean(jsParams, JSParamsBean.class);
                new DJCashierDialogModel(
                        jsParamsBean.getOrderNo(), Integer.parseInt(jsParamsBean.getPayType()), "确定放弃付款吗？","","", () -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("flag", "pay");
                    map.put("status", "1");
                    appCallBack(JsonUtil.toString(map));
                    return null;
                }
                ).show(mContext);

            }
        });
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event 3005 calls the page's appCallback with no arguments; event 3029 closes this page.
        if (event.getCode() == 3005) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("appCallback");
        }
        if (event.getCode() == 3029) {
            finish();
        }
    }

    @JavascriptInterface
    public void showContacts() {
        loadContact();
    }
    private void loadContact() {
        // After READ_CONTACTS is granted, the pick Intent is launched only when some activity can
        // handle it; otherwise, or on any exception, a toast says reading contacts is not
        // supported.
        MyXXPermissions.with(mContext)
                .permission("android.permission.READ_CONTACTS")
                .title("1.申请通讯录权限用于提供快捷服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            // 检查手机是否存在通讯录应用
                            PackageManager pm = getPackageManager();
                            List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (list.size() != 0) {
                                startActivityForResult(intent, 104);
                            } else {
                                ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                            }
                        } catch (Exception e) {
                            ToastUtil.show("抱歉，您的手机暂不支持读取通讯录");
                        }

                    }

                    @Override
                    public void onDenied(List<String> denied) {

                    }
                });
    }
    private String[] getPhoneContacts(Uri uri) {
        // Defaults to two empty strings, so callers always get a name and a number slot. The name
        // comes from the picked contact's first row; the number is the first phone row whose
        // CONTACT_ID matches that contact's _ID, and a contact without one, or an unreadable
        // column, gives an empty string.
        String[] contact = {"", ""};
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            try {
                contact[0] = cursor.getString(nameFieldColumnIndex);
            } catch (Exception e) {
                contact[0] = "";
            }

            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId, null, null);
            if (phone != null) {
                phone.moveToFirst();
                int phoneFieldColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                try {
                    contact[1] = phone.getString(phoneFieldColumnIndex);
                } catch (Exception e) {
                    contact[1] = "";
                }
            }
            phone.close();
            cursor.close();
        }
        return contact;
    }

    @JavascriptInterface
    public void getRedemptionAddressInformation() {
        // The chosen address returns under request code 102 and goes to the page's setAddress.
        ActivityRouter.startActivityForResult(this, AddressListActivity.class, 102);
    }

    @JavascriptInterface
    public void jumpLoginPage() {
        OneKeyLoginUtil.getInstance(this).init();
    }

    @JavascriptInterface
    public void jumpCustomizeServiceVC() {
        ActivityRouter.startActivity(this, ServiceQuestionActivity.class);
    }

    @JavascriptInterface
    public void checkPermissionCamera() {
        // Same version split as the camera request in uploadPicture; the outcome goes to
        // huaweiAuthCallback as "1" for granted and "0" for denied.
        String[] permissionArr;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permissionArr = new String[]{android.Manifest.permission.CAMERA};
        } else {
            permissionArr = new String[]{android.Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE"};
        }
        MyXXPermissions.with(mContext)
                .permission(permissionArr)
                .title("1.申请相机权限用于提供拍照服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("huaweiAuthCallback", "1");
                    }

                    @Override
                    public void onDenied(List<String> denied) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("huaweiAuthCallback", "0");
                    }
                });
    }

    @JavascriptInterface
    public void checkPermissionStorage() {
        // Requests read and write storage together and answers huaweiAuthCallback with "1" or "0"
        // like checkPermissionCamera.
        String[] permissionArr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        MyXXPermissions.with(mContext)
                .permission(permissionArr)
                .title("1.申请图片权限用于上传图片")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("huaweiAuthCallback", "1");
                    }

                    @Override
                    public void onDenied(List<String> denied) {
                        mAgentWeb.getJsAccessEntrace().quickCallJs("huaweiAuthCallback", "0");
                    }
                });
    }



    @JavascriptInterface
    public void goToInviteNewUser() {
        ActivityRouter.startActivity(this, InviteNewUserActivity.class);
    }

    @JavascriptInterface
    public void goToInviteNewDriver() {
        ActivityRouter.startActivity(this, InviteNewDriverActivity.class);
    }

    @JavascriptInterface
    public void toWeChatMiniProgram(String appid, String path) {
        AdUtils.toWeChatMiniProgram(this, appid, path);

    }

    @JavascriptInterface
    public void selectLoadAddress(int categoryType, boolean change, String selectAddress) {
        LogUtils.e("selectLoadAddress:  " + selectAddress);
        // Gson returns null for empty input, so the bean can be null. A missing snippet is filled
        // with the address before the map picker opens; its result returns under
        // REQUEST_CODE_SELECT_ADDRESS.
        LocationNewBean locationBean = new Gson().fromJson(selectAddress, LocationNewBean.class);
        if (locationBean != null && locationBean != null) {
            if (TextUtils.isEmpty(locationBean.getSnippet())) {
                locationBean.setSnippet(locationBean.getAddress());
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", categoryType);
        bundle.putSerializable("locationBean", locationBean);
        bundle.putBoolean("isStart", change);
        bundle.putBoolean("isFromWeb", true);
        ActivityRouter.startActivityForResult(this, MapNewAllActivity.class, REQUEST_CODE_SELECT_ADDRESS, bundle);
    }

    @JavascriptInterface
    public void selectCarMsg(String checkCheXingStr, int carstate, String vehicleValuation) {
        // Three GET requests run in sequence, each started from the previous success: vehicle
        // types, car states, then valuation options. The popup is built only after all three have
        // returned.
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> response) {
                List<RecommendBean> cheXingBeanList = response.getData();
                OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {


                    @Override
                    public void onSuccess(ResponseBean<List<CarStateBean>> response) {
                        List<CarStateBean> carStateBeanList = response.getData();
                        OkUtil.get("/api/sysDict/type/vehicle_valuation_config", null, new JsonCallback<ResponseBean<List<VehicleValuationBean>>>() {

                            @Override
                            public void onSuccess(ResponseBean<List<VehicleValuationBean>> response) {
                                List<VehicleValuationBean> vehicleValuationList = response.getData();
                                // Missing types or states are logged and end the flow; an empty or
                                // missing valuation list ends it silently, so the page gets no
                                // answer in these cases.
                                if (cheXingBeanList == null) {
                                    LogUtils.e("获取车型失败");
                                    return;
                                }
                                if (carStateBeanList == null) {
                                    LogUtils.e("获取车辆状态失败");
                                    return;
                                }
                                if (vehicleValuationList == null || vehicleValuationList.size() == 0){
                                    return;
                                }
                                // Preselects the first car state whose code equals carstate; with
                                // no match the popup gets null. A non-empty checkCheXingStr is
                                // parsed as the preselected vehicle type.
                                CarStateBean carstate1 = null;
                                for (CarStateBean carStateBean : carStateBeanList) {
                                    if (carStateBean.getCode() == carstate) {
                                        carstate1 = carStateBean;
                                        break;
                                    }
                                }
                                String finalVehicleValuation = vehicleValuation;
                                RecommendBean checkCheXing = null;
                                if (!TextUtils.isEmpty(checkCheXingStr)) {
                                    checkCheXing = new Gson().fromJson(checkCheXingStr, RecommendBean.class);
                                }
                                CarStateBean finalCarstate = carstate1;
                                RecommendBean finalCheckCheXing = checkCheXing;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new XPopup.Builder(mContext)
                                                .isDestroyOnDismiss(true)
                                                .autoOpenSoftInput(false)
                                                .autoFocusEditText(false)
                                                .enableDrag(false)
                                                .asCustom(new CheXingNewPopup(mContext, false, cheXingBeanList, finalCheckCheXing, carStateBeanList, finalCarstate,vehicleValuationList,finalVehicleValuation, "", "",
                                                        new CheXingNewPopup.SelectListener() {

                                                            @Override
                                                            public void selectOK(RecommendBean checkCheXing, CarStateBean carStateBean,  VehicleValuationBean vehicleValuation, String undergroundGarage, String plateNumber) {
                                                                // The answer is {"selectCarMsg":{…}} with the chosen
                                                                // type and state as objects, and the valuation only
                                                                // as its label when one was picked.
                                                                Map<String, Object> map = new HashMap<>();
                                                                map.put("checkCheXingStr", checkCheXing);
                                                                map.put("carstateStr", carStateBean);
                                                                if (vehicleValuation != null) {
                                                                    map.put("vehicleValuation", vehicleValuation.getDictLabel());
                                                                }
                                                                Map<String, Object> map2 = new HashMap<>();
                                                                map2.put("selectCarMsg", map);
                                                                appCallBack(new Gson().toJson(map2));
                                                            }

                                                        })).show();
                                    }
                                });
                            }
                        });
                    }

                });
            }
        });
    }

    @JavascriptInterface
    public void selectCarMsg(String checkCheXingStr, int carstate, String vehicleValuation, String undergroundGarage, String plateNumber) {
        // Same three-request flow as the three-argument selectCarMsg; the extra undergroundGarage
        // and plateNumber values prefill the popup and are returned in the answer.
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> response) {
                List<RecommendBean> cheXingBeanList = response.getData();
                OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {


                    @Override
                    public void onSuccess(ResponseBean<List<CarStateBean>> response) {
                        List<CarStateBean> carStateBeanList = response.getData();
                        OkUtil.get("/api/sysDict/type/vehicle_valuation_config", null, new JsonCallback<ResponseBean<List<VehicleValuationBean>>>() {

                            @Override
                            public void onSuccess(ResponseBean<List<VehicleValuationBean>> response) {
                                List<VehicleValuationBean> vehicleValuationList = response.getData();
                                if (cheXingBeanList == null) {
                                    LogUtils.e("获取车型失败");
                                    return;
                                }
                                if (carStateBeanList == null) {
                                    LogUtils.e("获取车辆状态失败");
                                    return;
                                }
                                if (vehicleValuationList == null || vehicleValuationList.size() == 0){
                                    return;
                                }
                                CarStateBean carstate1 = null;
                                for (CarStateBean carStateBean : carStateBeanList) {
                                    if (carStateBean.getCode() == carstate) {
                                        carstate1 = carStateBean;
                                        break;
                                    }
                                }
                                String finalVehicleValuation = vehicleValuation;
                                RecommendBean checkCheXing = null;
                                if (!TextUtils.isEmpty(checkCheXingStr)) {
                                    checkCheXing = new Gson().fromJson(checkCheXingStr, RecommendBean.class);
                                }
                                CarStateBean finalCarstate = carstate1;
                                RecommendBean finalCheckCheXing = checkCheXing;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new XPopup.Builder(mContext)
                                                .isDestroyOnDismiss(true)
                                                .autoOpenSoftInput(false)
                                                .autoFocusEditText(false)
                                                .enableDrag(false)
                                                .asCustom(new CheXingNewPopup(mContext, false, cheXingBeanList, finalCheckCheXing, carStateBeanList, finalCarstate,vehicleValuationList,finalVehicleValuation,undergroundGarage, plateNumber,
                                                        new CheXingNewPopup.SelectListener() {

                                                            @Override
                                                            public void selectOK(RecommendBean checkCheXing, CarStateBean carStateBean,  VehicleValuationBean vehicleValuation, String undergroundGarage, String plateNumber) {
                                                                Map<String, Object> map = new HashMap<>();
                                                                map.put("checkCheXingStr", checkCheXing);
                                                                map.put("carstateStr", carStateBean);
                                                                map.put("undergroundGarage", undergroundGarage);
                                                                map.put("plateNumber", plateNumber);
                                                                if (vehicleValuation != null) {
                                                                    map.put("vehicleValuation", vehicleValuation.getDictLabel());
                                                                }
                                                                Map<String, Object> map2 = new HashMap<>();
                                                                map2.put("selectCarMsg", map);
                                                                appCallBack(new Gson().toJson(map2));
                                                            }

                                                        })).show();
                                    }
                                });
                            }
                        });
                    }

                });
            }
        });
    }

    @JavascriptInterface
    public void selectTuoChe(int vehicle, int vehicleType, int license) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The int codes are passed to the popup as strings. The answer always has the
                // vehicle id and name; type and license fields are empty strings when not chosen,
                // all under selectTuoChe.
                BanCheNewPopup.getPop(mContext, null, String.valueOf(vehicle), String.valueOf(vehicleType), String.valueOf(license), new BanCheNewPopup.SelectListener() {

                    @Override
                    public void selectOK(BanCheNewBean carModel, BanCheNewBean.VehicleTypeBean vehicleTypeBea, BanCheNewBean.LicensePlateBean plate) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("vehicle", carModel.getId());
                        map.put("vehicleName", carModel.getName());
                        if (vehicleTypeBea != null) {
                            map.put("vehicleType", vehicleTypeBea.getId());
                            map.put("vehicleTypeName", vehicleTypeBea.getName());
                        } else {
                            map.put("vehicleType", "");
                            map.put("vehicleTypeName", "");
                        }
                        if (plate != null) {
                            map.put("license", plate.getId());
                            map.put("licenseName", plate.getName());
                        } else {
                            map.put("license", "");
                            map.put("licenseName", "");
                        }
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("selectTuoChe", map);
                        appCallBack(new Gson().toJson(map2));
                    }

                });
            }
        });

    }
    @JavascriptInterface
    public void selectLoadTime() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sends {"selectLoadTime":{"time1":…,"time2":…,"desc":…}}; the year, month and day
                // gaps are not passed on.
                TimeApi.getInstance(Web.this).showTimeDialog(new TimeApi.OnNoticeListener() {
                    @Override
                    public void setNoticeListener(long millStart, long millSelect, String dataStr, int yearGap, int monthGap, int dayGap) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("time1", millStart);
                        map.put("time2", millSelect);
                        map.put("desc", dataStr);
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("selectLoadTime", map);
                        appCallBack(new Gson().toJson(map2));
                    }
                }, true);
            }
        });

    }
    @JavascriptInterface
    public void selectLoadTimeBoCheWang() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same answer and key as selectLoadTime; only the extra true argument to
                // showTimeDialog differs.
                TimeApi.getInstance(Web.this).showTimeDialog(new TimeApi.OnNoticeListener() {
                    @Override
                    public void setNoticeListener(long millStart, long millSelect, String dataStr, int yearGap, int monthGap, int dayGap) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("time1", millStart);
                        map.put("time2", millSelect);
                        map.put("desc", dataStr);
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("selectLoadTime", map);
                        appCallBack(new Gson().toJson(map2));
                    }
                }, true, true);
            }
        });

    }
    /*
     * 备注
     */
    @JavascriptInterface
    public void editRemark(String remark, String remarkImage) {
        // Opens BeiZhuNew prefilled with the current values; the edited values return under
        // REQUEST_CODE_REMARK and reach the page as editRemark.
        LogUtils.e("备注: " + remark + " remarkImage:" + remarkImage);
        Bundle bundle = new Bundle();
        bundle.putString("remark", remark);
        bundle.putString("remarkImage", remarkImage);
        ActivityRouter.startActivityForResult(this, BeiZhuNew.class, Web.REQUEST_CODE_REMARK, bundle);

    }

    /*
     * 司机or救援公司
     */
    @JavascriptInterface
    public void selectDriverOrCompany(boolean isCoupon, boolean isInvoice, String driverEarnestFlag, String currentLola) {
        // Passes the page's flags and location string to DriverJiuYuan; the choice returns under
        // REQUEST_CODE_SELECT_DRIVER as selectDriverOrCompany.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCoupon", isCoupon);
        bundle.putBoolean("isInvoice", isInvoice);
        bundle.putString("driverEarnestFlag", driverEarnestFlag);
        bundle.putString("currentLola", currentLola);
        ActivityRouter.startActivityForResult(this, DriverJiuYuan.class, Web.REQUEST_CODE_SELECT_DRIVER, bundle);
    }

    @JavascriptInterface
    public void downloadPDF(String pdfUrl, String fileName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty URL stops with a toast. Otherwise, after the storage permission, a pdf
                // folder is created under the external storage root and the download starts there.
                if (TextUtils.isEmpty(pdfUrl)) {
                    ToastUtil.show("文件下载地址错误，请重试！");
                    return;
                }
                MyXXPermissions.with(mContext)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .title("1.申请文件权限用于储存文件")
                        .request(new PermissionListener() {
                            @Override
                            public void onGranted() {
                                //下载路径
                                String saveDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdf/";
                                File files = new File(saveDirPath);
                                if (!files.exists()) {
                                    files.mkdirs();
                                }
                                downFile(pdfUrl, saveDirPath, fileName, 0);
                            }

                            @Override
                            public void onDenied(List<String> denied) {

                            }
                        });
            }
        });

    }

    private void downFile(String url, String saveDirPath, final String fileName, final int total) {
        // A non-empty fileName must resolve inside the target folder, so "a.pdf" passes while
        // "../a.pdf" is refused with the same toast as a bad URL; an empty name skips this check.
        if (!TextUtils.isEmpty(fileName) && !isInsideDir(new File(saveDirPath), fileName)) {
            ToastUtil.show("文件下载地址错误，请重试！");
            return;
        }

        // The tag ties the request to this activity for OkGo; the passLog header is sent with
        // every download.
        GetRequest<File> request = OkGo.<File>get(url)
                .tag(this)
                .headers("passLog", "true");

        request.execute(new FileCallback(saveDirPath, fileName) {

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                com.king.zxing.util.LogUtils.e("正在下载中。。。。。");
                // A fresh horizontal, non-cancelable dialog is created per download; the handler
                // and timer below work on whichever dialog the field holds.
                progressDialog = new ProgressDialog(mContext);

                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }


            @Override
            public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                com.king.zxing.util.LogUtils.e("下载完成");
                com.king.zxing.util.LogUtils.e("response.body()==" + response.body());
                ToastUtils.showLong(mContext, fileName + "下载完成");
                // Opens the saved file, then DownTimer closes the progress dialog about one second
                // later.
                openFile(response.body());
                DownTimer();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> response) {
                super.onError(response);
                ToastUtils.showLong(mContext, "下载出错");
                progressDialog.dismiss();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // Progress is posted to the handler as a whole percentage, e.g. a fraction of
                // 0.375 gives 37 because the cast truncates.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.arg1 = (int) (progress.fraction * 100);
                handler.sendMessage(message);
            }
        });
    }

    private static boolean isInsideDir(File dir, String name) {
        try {
            // Compares canonical paths so ".." and links are resolved first. The trailing
            // separator keeps a sibling such as /pdf-old from counting as inside /pdf; an
            // IOException counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return new File(dir, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Shared by the download callbacks, the progress handler and DownTimer; it holds the dialog of
     * the latest download.
     */
    ProgressDialog progressDialog;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1 carries progress, with the percentage in arg1.
            if (msg.what == 1) {
                // 更新进度
                int process = msg.arg1;
                progressDialog.setProgress(process);

            }
        }
    };

    private void DownTimer() {
        // A single one-second countdown whose onFinish closes the progress dialog; onTick does
        // nothing.
        long currentTime = 1000;
        CountDownTimer countDownTimer = new CountDownTimer(currentTime, 1000) {
            @Override
            public void onTick(long alltime) {

            }

            @Override
            public void onFinish() {
                progressDialog.dismiss();

            }
        }.start();
    }

    void openFile(File file) {
        try {
            // The Uri comes from a FileProvider helper with the package-based authority, and read
            // permission is granted to the viewer. The type comes from the extension and may be
            // null for unknown ones; if no app can view it, a toast shows.
            Intent it = new Intent(Intent.ACTION_VIEW);

            Uri uri = com.tencent.qcloud.tuikit.timcommon.util.FileProvider.getUriForFile(this,
                    this.getPackageName() + ".fileprovider",
                    file);

            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = getMimeType(file);
            //设置intent的data和Type属性。
            it.setDataAndType(uri, type);
            //跳转
            startActivity(it);
        } catch (
                ActivityNotFoundException e) {//防止没有安装的情况
            ToastUtil.show("此设备没有可以打开此文件的软件");
        }
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     *
     * @param file
     */
    public static String getMimeType(File file) {

        // Looks up the type from the extension, so "report.pdf" gives "pdf" and then the
        // platform's type for it; a name without a dot returns null.
        String type = null;
        //获取文件的后缀名。
        String fileType = getFileExtension(file.getName());
        if (fileType != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // 从MimeTypeMap中获取该文件对应的Mime类型。
            type = mime.getMimeTypeFromExtension(fileType);
        }

        return type;

    }

    /**
     * 获取文件类型，即后缀名。判断是否包含"."，如不包含，说明不是文件。
     *
     * @param genericPath
     */
    public static String getFileExtension(String genericPath) {
        // Uses the last dot, so "a.tar.gz" gives "gz" and "name." gives an empty string; no dot
        // returns null.
        int lastCommaIndex = genericPath.lastIndexOf('.');
        if (lastCommaIndex < 0) {
            return null;
        } else {
            return genericPath.substring(lastCommaIndex + 1);
        }
    }
}
