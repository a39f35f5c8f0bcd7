/*
 * Centered popup that shows one advertisement from an AdPopupListBean, either as a picture (pop
 * type 1) or as a title over HTML content in a WebView (pop type 2). onCreate binds the views and
 * sets up the WebView so that tapped links open the Web activity. It then fills the layout for the
 * pop type and attaches image and close click handlers that run through AndroidAOP join points.
 * Last, it posts a view record to the server. The SelectListener hears about image taps, close
 * taps and dismissal; it may be null, and each call to it checks first.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.bean.AdPopupListBean;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class NoticeAdPopup extends CenterPopupView {

    /**
     * These views are found in onCreate, so they stay null until the popup has been created.
     */
    LinearLayout llWeb;
    ImageView ivImg;
    TextView tvTitle;
    WebView webView;
    SelectListener listener;
    private Context context;
    private AdPopupListBean adPopupListBean;

    public NoticeAdPopup(Context context, AdPopupListBean adPopupListBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.adPopupListBean = adPopupListBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llWeb = findViewById(R.id.llWeb);
        ivImg = findViewById(R.id.ivImg);
        tvTitle = findViewById(R.id.tvTitle);
        webView = findViewById(R.id.webView);
        // JavaScript is on and extra windows are off for the HTML content that pop type 2 loads.
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true from shouldOverrideUrlLoading stops the WebView from loading the link
        // itself, so the popup keeps its content while the Web activity opens the URL.
        webView.setWebViewClient(new WebViewClient() {
            //页面内点击的链接交给 Web 页面打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Web.startWebActivity(context, "", url, "", true);
                return true;
            }
        });
        // A popType other than 1 or 2 changes no visibility and loads nothing, but the click
        // handlers are still attached and the view record is still posted.
        switch (adPopupListBean.getPopType()) {
            case 1:
                llWeb.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                GlideUtil.showImgDialog(context, adPopupListBean.getPopPicUrl(), ivImg);
                break;
            case 2:
                llWeb.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.GONE);
                tvTitle.setText(adPopupListBean.getPopTitle());
//                加载H5富文本内容
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(false);
                // The content is passed through webViewBreak before loading; a null base URL and a
                // null history URL mean the HTML is loaded as plain data.
                webView.loadDataWithBaseURL(null, webViewBreak(adPopupListBean.getPopContent()), "text/html", "utf-8", null);
                break;
        }
        //点击事件经 AndroidAOP 切面（埋点）转发执行
        ivImg.setOnClickListener(new View.OnClickListener() {
            // Holds the join point for this listener, built on the first click; volatile makes the
            // finished object visible to any thread that reads it later.
            private volatile AndroidAopJoinPoint onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOP")
            public final void onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK(adPopupListBean);
                }
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                // Double-checked locking builds the join point at most once for each listener
                // instance, and later clicks skip the lock.
                try {
                    if (onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOPField == null) {
                                // The join point is created with the onClick name, the name of the
                                // real handler, and this listener as the target object.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_NoticeAdPopup$2$Invoke8a40b47f9dae4bced7c3ba847de759f6",
                                        getClass(), "onClick",
                                        "onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOP", false, this);
                                // Clicks are matched against the TrackOnClickMatch class, which
                                // the existing comment marks as tracking.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The lambda runs the real handler with args[0] cast to View and
                                // returns null because the handler is void.
                                point.setInvokeMethod((that, args) -> { onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Every click, the first included, passes through the join point, with the
                    // clicked view as its only argument.
                    onClick$$c07aa82578b3fa1aa54b6013da0b9352$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ lets a checked Throwable leave onClick unchanged instead of being
                    // wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast to T lets any Throwable pass a throws clause the compiler treats
            // as unchecked; the RuntimeException return type only lets callers write throw
            // rethrow$(...).
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            // Same lazy join point pattern as the image listener, wired to the close action.
            private volatile AndroidAopJoinPoint onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOP")
            public final void onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOP(View v) {
                // The listener gets cancel before dismiss; the dismissal then reaches onDismiss
                // below, which also calls listener.onDismiss.
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_NoticeAdPopup$3$Invokee1cf55bd5b336b575500037b1102e38e",
                                        getClass(), "onClick",
                                        "onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$e04be58436a11cd5f0dce2183ca2bd2a$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // One view record is posted each time onCreate runs, with the ad id turned into a string
        // by concatenation.
        bizRecordAdd(adPopupListBean.getId() + "");
    }

    /**
     * Builds a form map and posts it to /biz/record/add. Both callbacks are empty, so the response
     * and any error are ignored and nothing in the popup waits for them.
     */
    public void bizRecordAdd(String adPopId) {
        Map<String, String> map = new HashMap<>();
        map.put("adPopId", adPopId);
        // The userId is added only for a logged-in user with a non-empty id; a logged-out user
        // sends just two keys, adPopId and deviceCode.
        if (UserUtil.getInstance().isLogin() && !TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getUserid())) {
            map.put("userId", UserUtil.getInstance().getUserBean().getUserid());
        }
        map.put("deviceCode", PushEvenUtil.getDistinctId(context));

        OkUtil.post("/biz/record/add", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> result) {

            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    /**
     * Callbacks from the popup: selectOK on an image tap with the shown bean, cancel on a close
     * tap, and onDismiss on each dismissal.
     */
    public interface SelectListener {
        void selectOK(AdPopupListBean adPopupListBean);

        void cancel();

        void onDismiss();

    }

    //富文本截断换行
    public static String webViewBreak(String stringUrl) {
        // Only strings longer than 7 characters that contain both <p> and </p> are changed. For
        // example, "<p>ab</p>" (9 chars) becomes "<p style=\"word-break:break-all\">ab</p>", so
        // long unbroken text wraps, while "<p></p>" (7 chars) comes back unchanged. replaceAll
        // reads "<p>" as a regex with no special characters, so it matches literally, and tags
        // that carry attributes are not matched.
        if (stringUrl.length() > 7) {
            if (stringUrl.contains("<p>") && stringUrl.contains("</p>")) {
                stringUrl = stringUrl.replaceAll("<p>", "<p style=\"word-break:break-all\">");
            }
        }
        return stringUrl;
    }

    @Override
    protected void onDismiss() {
        // super.onDismiss runs before the listener is told, on every path that dismisses the
        // popup.
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_notice;
    }
}
