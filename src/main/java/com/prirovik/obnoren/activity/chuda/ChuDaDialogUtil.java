/*
 * Fetches the best-matching popup message for a named event and shows it either as a top banner or
 * as a centred dialog, chosen by the popup template number. The caller's Callback.finishPage runs
 * once the popup flow is over. It runs right away when nothing is shown (no data, an unknown
 * template or a request error), or when the shown popup is dismissed. Image and button taps inside
 * either popup go to imgClick or btnClick. These open a web or in-app link and then report the
 * click by message id. setBtnStyle is a helper for building rounded, stroked button backgrounds
 * from color strings.
 */
package com.prirovik.obnoren.activity.chuda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.utils.AdUtils;

import java.util.HashMap;
import java.util.Map;

public class ChuDaDialogUtil {



    /**
     * A single shared instance is created on the first call and reused, so the top-banner
     * reference below is shared by every caller.
     */
    public static ChuDaDialogUtil getInstance(){
        if (instance==null){
            instance=new ChuDaDialogUtil();
        }
        return instance;
    }

    private static ChuDaDialogUtil instance;

    /**
     * Holds the top banner currently on screen so a new message can replace it; it is cleared by
     * that banner's own dismiss callback.
     */
    ChuDaTopDialog chuDaTopDialog;

    /**
     * Receives the signal that the popup flow has ended, whether a popup was shown and closed or
     * none was shown at all.
     */
    public interface Callback {
        void finishPage();
    }

    /**
     * The request is asynchronous, so showDialog returns before any popup appears; callback may be
     * null, and every path checks it.
     */
    public void showDialog(final Activity context,String eventName, final Callback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("eventName", eventName);
        OkUtil.get("/touchReachPopupMsg/getOptimalMsg", params, new JsonCallback<ResponseBean<TouchReachPopupMsgGetOptimalMsgBean>>() {
            @Override
            public void onSuccess(ResponseBean<TouchReachPopupMsgGetOptimalMsgBean> response) {
                if (response.getData()!=null){
                    TouchReachPopupMsgGetOptimalMsgBean touchReachPopupMsgGetOptimalMsgBean=response.getData();
                    // The popup can be closed by touching outside or pressing back only when the
                    // close-mode list contains 1; the centred dialog uses this for both, and the
                    // top banner ignores it.
                    boolean dismissOnTouchOutside = touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getCloseStyle().getCloseMode().contains(1);
                    int popupTemplate=touchReachPopupMsgGetOptimalMsgBean.getPopupStyle().getPopupTemplate();
                    switch (popupTemplate) {
                        case 1:
                        case 2:

                            // An older banner still showing is dismissed first, so only one banner
                            // is on screen. Its own dismiss callback then fires the finishPage of
                            // the call that showed it.
                            if (chuDaTopDialog != null && chuDaTopDialog.isShow()) {
                                chuDaTopDialog.dismiss();
                            }
                            //顶部通知
                            chuDaTopDialog = (ChuDaTopDialog) new XPopup.Builder(context)
                                    .hasShadowBg(false)
                                    .isLightStatusBar(true)
                                    .offsetY(ImmersionBar.getStatusBarHeight(context))
                                    .popupAnimation(PopupAnimation.TranslateFromTop)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .isClickThrough(true)
                                    .isTouchThrough(true)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            // Only the matching instance is cleared, so an older
                                            // banner closing late cannot wipe out the reference to
                                            // a newer one.
                                            if (chuDaTopDialog == popupView) {
                                                chuDaTopDialog = null;
                                            }
                                            if (callback != null) {
                                                callback.finishPage();
                                            }
                                        }
                                    })
                                    .asCustom(new ChuDaTopDialog(context, touchReachPopupMsgGetOptimalMsgBean, new ChuDaTopDialog.SelectListener() {
                                        @Override
                                        public void onSubmitImg(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyle) {
                                            imgClick(imgStyle,touchReachPopupMsgGetOptimalMsgBean.getId());
                                        }

                                        @Override
                                        public void onSubmitBtn(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyle) {

                                            btnClick(buttonStyle,touchReachPopupMsgGetOptimalMsgBean.getId());
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }));
                            chuDaTopDialog.show();
                            break;
                        case 3:
                        case 4:
                        case 5:
                                // Templates 3 to 5 also clear any top banner, but the centred
                                // dialog is not stored, so a later message does not replace it.
                                if (chuDaTopDialog != null && chuDaTopDialog.isShow()) {
                                    chuDaTopDialog.dismiss();
                                }
                                //弹窗
                                new XPopup.Builder(context)
                                        .dismissOnTouchOutside(dismissOnTouchOutside)
                                        .dismissOnBackPressed(dismissOnTouchOutside)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                super.onDismiss(popupView);
                                                if (callback != null) {
                                                    callback.finishPage();
                                                }
                                            }
                                        })
                                        .asCustom(new ChuDaCenterDialog(context, touchReachPopupMsgGetOptimalMsgBean, new ChuDaCenterDialog.SelectListener() {
                                            @Override
                                            public void onSubmitImg(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyle) {
                                                imgClick(imgStyle,touchReachPopupMsgGetOptimalMsgBean.getId());
                                            }

                                            @Override
                                            public void onSubmitBtn(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyle) {

                                                btnClick(buttonStyle,touchReachPopupMsgGetOptimalMsgBean.getId());
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        }))
                                        .show();

                            break;
                        // Any other template number shows nothing and ends the flow at once.
                        default:
                            if (callback!=null){
                                callback.finishPage();
                            }
                            break;
                    }
                }else {
                    // A response with no data ends the flow the same way.
                    if (callback!=null){
                        callback.finishPage();
                    }
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed request also ends the flow, so the caller is never left waiting on an
                // error.
                if (callback!=null){
                    callback.finishPage();
                }
            }
        });
    }

    /**
     * Reports a click for the given message id; the result and any error are ignored.
     */
    void touchReachPopupMsgClick(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.get("/touchReachPopupMsg/click", params, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> response) {
            }
            @Override
            protected void onError(Exception e) {
            }
        });
    }

    /**
     * Color strings go through Color.parseColor, which throws IllegalArgumentException for a
     * format it does not recognise.
     */
    public void setBtnStyle(Context context, TextView textView, String textColor, float radius, int strokeWidth, String strokeColor, String bgColor){
        textView.setTextColor(Color.parseColor(textColor));

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(AllUtils.dip2px(context,radius));
        // A stroke width of 0 skips the border, so strokeColor is not parsed at all in that case.
        // The radius goes through AllUtils.dip2px, while the stroke width is passed to setStroke
        // as given.
        if (strokeWidth!=0){
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        }
        drawable.setColor(Color.parseColor(bgColor));
        textView.setBackground(drawable);
    }


    /**
     * Links open from whichever activity AppManager reports as current, not from the activity that
     * showed the popup.
     */
    void imgClick(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ImgStyleDTO imgStyleDTO,int id){
        switch (imgStyleDTO.getClickBehavior()){
            case 1:
                if (!TextUtils.isEmpty(imgStyleDTO.getCustomLink())){
                    // Behavior 1 opens the custom link as a web page, and only if the link is
                    // non-empty. Behavior 2 converts the internal link object to JSON with Gson
                    // for H5JumpPage. Any other value does nothing. The click is reported only
                    // when a link was actually opened.
                    AdUtils.webPage(AppManager.getAppManager().currentActivity(), imgStyleDTO.getCustomLink(), 1, "");
                    touchReachPopupMsgClick(String.valueOf(id));
                }
                break;
            case 2:
                if (imgStyleDTO.getAdInternalLink()!=null) {
                    AdUtils.H5JumpPage(AppManager.getAppManager().currentActivity(), new Gson().toJson(imgStyleDTO.getAdInternalLink()));
                    touchReachPopupMsgClick(String.valueOf(id));
                }
                break;
        }
    }

    /**
     * Works the same way as imgClick, but reads the click behavior and links from a button entry.
     */
    void btnClick(TouchReachPopupMsgGetOptimalMsgBean.PopupStyleDTO.ButtonsStyleDTO.ButtonStyleListDTO buttonStyleDTO,int id){
        switch (buttonStyleDTO.getClickBehavior()){
            case 1:
                if (!TextUtils.isEmpty(buttonStyleDTO.getCustomLink())){
                    AdUtils.webPage(AppManager.getAppManager().currentActivity(), buttonStyleDTO.getCustomLink(), 1, "");
                    touchReachPopupMsgClick(String.valueOf(id));
                }
                break;
            case 2:
                if (buttonStyleDTO.getAdInternalLink()!=null) {
                    AdUtils.H5JumpPage(AppManager.getAppManager().currentActivity(), new Gson().toJson(buttonStyleDTO.getAdInternalLink()));
                    touchReachPopupMsgClick(String.valueOf(id));
                }
                break;
        }
    }

}
