/*
 * Turns a tapped ad, a push message or an H5 JSON payload into a navigation: each entry method
 * reads an integer link type from its bean or JSON and hands off to a small set of shared helpers.
 * Native routes go through inPage and the activityJump overloads, which turn an optional
 * "?name={json}" suffix into Bundle extras; web links go through webPage; wgt packages go through
 * gotoWgt or WgtLaunchUtils; other targets go through PhoneUtil.call, active, gotoApp and
 * toWeChatMiniProgram. Login gates run first and return without navigating. The only state touched
 * here is the pair of shared-preferences keys reset by clearSpAdData, which inPage, webPage and
 * gotoWgt call after they launch. gotoApp packs a bean as JSON under an adType label, and
 * adAppJumpPage and adAppJumpPageLogin read back that same pair and dispatch on jumpAppLinkType.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.PopularActivityBean;
import com.dalriza.common.bean.WgtVersionBean;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.activity.MingXiV2;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.AppAdBean;
import com.prirovik.obnoren.bean.MessageExtraBean;
import com.prirovik.obnoren.bean.PageItemBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.newly.bean.AdFlowListBean;
import com.prirovik.obnoren.newly.bean.AdIconListBean;
import com.prirovik.obnoren.newly.bean.AdInternalLinkListDTO;
import com.prirovik.obnoren.newly.bean.AdManageColumnsDetailListDTO;
import com.prirovik.obnoren.newly.bean.AdOpenScreenListBean;
import com.prirovik.obnoren.newly.bean.AdPopupListBean;
import com.prirovik.obnoren.newly.bean.AdSuspendListBean;
import com.prirovik.obnoren.newly.bean.TuActiveDTO;
import com.prirovik.obnoren.splash.AppStart;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.XTipPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 广告点击跳转工具类
 */
public class AdUtils {

    /**
     * @description 弹窗广告跳转工具
     */
    public static void popupJumpPage(Activity activity, AdPopupListBean adPopupListBean, String pageType) {
        // The try turns any failure inside the dispatch into the toast below. That includes an
        // empty or null internal link list, since every branch except 2, 4 and 5 reads element 0
        // of getAdInternalLinkList().
        try {
            // Link types 1 to 7 choose the target: 1 native route, 2 web link (or the linked
            // icon), 3 wgt package, 4 phone call, 5 active(), 6 another app after a confirmation,
            // 7 mini program. Any other value does nothing, and no toast is shown.
            switch (adPopupListBean.getLinkType()) {
                case 1:
                    // Only the first internal link entry is read. Its own needLogin flag gates the
                    // route inside inPage.
                    inPage(activity, adPopupListBean.getAdInternalLinkList().get(0).getAndroidLink(), adPopupListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // When the popup carries an icon, the icon's own linkType decides the target.
                    // The callback is null, so an iconType 1 icon whose isLive is not "1" does
                    // nothing at all.
                    if (adPopupListBean.getAdManageIcon() != null) {
                        /**
                         * 弹窗关联icon时按icon跳转
                         */
                        iconJumpPage(activity,adPopupListBean.getAdManageIcon(),pageType,null);
                    } else {
                        // The popup's outLinkLoginFlag is passed as webPage's needLogin argument.
                        // The empty "from" adds nothing to the rebuilt URL beyond what reBuildUrl
                        // does with "".
                        webPage(activity, adPopupListBean.getLink(), adPopupListBean.getOutLinkLoginFlag(), "");
                    }
                    break;
                case 3:
                    // wgtPath starts as "" so that gotoWgt gets an empty path, not null, when the
                    // internal link has no path.
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adPopupListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adPopupListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // gotoWgt checks login first and then returns silently when getWgtVersionVO()
                    // is null, so a popup with no wgt version data does nothing.
                    gotoWgt(activity, adPopupListBean.getWgtVersionVO(), wgtPath, adPopupListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 4:
                    // The phone number is taken from the popup's own link field, not from the
                    // internal link list.
                    PhoneUtil.call(activity, adPopupListBean.getLink());
                    break;
                case 5:
                    // active() needs a logged-in user whatever pageType is, and it gets the popup
                    // link as its "from" value.
                    active(activity, adPopupListBean.getTuActive(), pageType, adPopupListBean.getLink());
                    break;
                case 6:
                    // The other app is only launched from selectOK. Cancel closes the dialog with
                    // no further action. The dialog title names the target using the first
                    // internal link's linkName.
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + adPopupListBean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The adType label "AdPopupListBean" must match a case
                                            // label in adAppJumpPage or adAppJumpPageLogin.
                                            // Otherwise the receiving side treats adData as H5
                                            // JSON. androidJump is the package that gets launched.
                                            gotoApp(activity, adPopupListBean, "AdPopupListBean",adPopupListBean.getAdInternalLinkList().get(0).getAndroidJump(), adPopupListBean.getAdInternalLinkList().get(0).getAppType(),"");
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    // Both microId and link must be non-empty, or toWeChatMiniProgram returns with
                    // no message.
                    toWeChatMiniProgram(activity, adPopupListBean.getAdInternalLinkList().get(0).getMicroId(), adPopupListBean.getAdInternalLinkList().get(0).getLink());
                    break;
            }
        } catch (Exception e) {
            // Told as by the sibling handlers.
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }

    }

    /**
     * @description banner广告跳转工具
     */
    public static void bannerJumpPage(Activity activity, AdBannerListBean adBannerListBean, String pageType) {
        // This is the same dispatch as popupJumpPage, except that link type 2 always opens the
        // banner link as a web page; there is no icon delegation. Unhandled types and exceptions
        // behave as they do there.
        try {
            switch (adBannerListBean.getLinkType()) {
                case 1:
                    inPage(activity, adBannerListBean.getAdInternalLinkList().get(0).getAndroidLink(), adBannerListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // outLinkLoginFlag, not an internal-link needLogin, controls the login gate
                    // for web banners.
                    webPage(activity, adBannerListBean.getLink(), adBannerListBean.getOutLinkLoginFlag(), "");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adBannerListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adBannerListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // The banner's WgtVersionVO supplies the package source, version and appId,
                    // and the internal link supplies only the path and needLogin.
                    gotoWgt(activity, adBannerListBean.getWgtVersionVO(), wgtPath, adBannerListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 4:
                    PhoneUtil.call(activity, adBannerListBean.getLink());
                    break;
                case 5:
                    active(activity, adBannerListBean.getTuActive(), pageType, adBannerListBean.getLink());
                    break;
                case 6:
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + adBannerListBean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The serialized banner is labelled
                                            // "AdBannerListBean", which adAppJumpPage decodes with
                                            // appBannerJumpPage on the receiving side.
                                            gotoApp(activity, adBannerListBean, "AdBannerListBean",adBannerListBean.getAdInternalLinkList().get(0).getAndroidJump(), adBannerListBean.getAdInternalLinkList().get(0).getAppType(),"");
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    // The mini-program path comes from the internal link's link field, not from
                    // the banner's top-level link.
                    toWeChatMiniProgram(activity, adBannerListBean.getAdInternalLinkList().get(0).getMicroId(), adBannerListBean.getAdInternalLinkList().get(0).getLink());
                    break;
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }

    }
    /**
     * @description banner广告跳转工具
     */
    public static void uniBannerJumpPage(Activity activity, AdBannerListBean adBannerListBean, String pageType) {
        // The log call sits outside the try, so a null bean throws to the caller instead of
        // showing the toast.
        LogUtils.e("bannerJumpPage------"+adBannerListBean.getLinkType());
        try {
            // Every handled link type finishes this activity after it starts the target. Values
            // outside 0 to 7 leave it open, and so does an exception thrown after the dialog is
            // shown.
            switch (adBannerListBean.getLinkType()) {
                // Link type 0 has no target and only closes the screen.
                case 0:
                    activity.finish();
                    break;
                case 1:
                    inPage(activity, adBannerListBean.getAdInternalLinkList().get(0).getAndroidLink(), adBannerListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    activity.finish();
                    break;
                case 2:
                    // Links containing "driver-bill" set a trace id first and then log a behaviour
                    // event chosen by pageType. Any pageType other than the three listed sets only
                    // the trace id.
                    if (adBannerListBean.getLink().contains("driver-bill")){
                        PushEvenUtil.setTraceId(activity);
                        switch (pageType){
                            case "new_index_upper":
                            case "normal_index_upper":
                                PushEvenUtil.userBehaviorCollectionAll(activity,"new_driver_order_banner_driver_index");
                                break;
                            case "mine_bottom":
                                PushEvenUtil.userBehaviorCollectionAll(activity,"new_driver_order_banner_driver_home");
                                break;
                        }
                    }
                    // The web page is started before finish(), so the new screen is already
                    // launched when this one closes.
                    webPage(activity, adBannerListBean.getLink(), adBannerListBean.getOutLinkLoginFlag(), "");
                    activity.finish();
                    break;
                case 3:
                    // closeUniMp runs before gotoWgt, so a running mini-app is closed before
                    // another wgt is checked or launched.
                    WgtLaunchUtils.getAppUtils().closeUniMp();
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adBannerListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adBannerListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    gotoWgt(activity, adBannerListBean.getWgtVersionVO(), wgtPath, adBannerListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    activity.finish();
                    break;
                case 4:
                    PhoneUtil.call(activity, adBannerListBean.getLink());
                    activity.finish();
                    break;
                case 5:
                    active(activity, adBannerListBean.getTuActive(), pageType, adBannerListBean.getLink());
                    activity.finish();
                    break;
                // For type 6, finish() is not called at the break. It is deferred to the listener,
                // so the dialog stays attached to this activity until the user picks an option,
                // and both buttons close it.
                case 6:
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + adBannerListBean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            gotoApp(activity, adBannerListBean, "AdBannerListBean",adBannerListBean.getAdInternalLinkList().get(0).getAndroidJump(), adBannerListBean.getAdInternalLinkList().get(0).getAppType(),"");
                                            // finish() runs after gotoApp, so a market redirect or
                                            // app launch is already requested when this screen
                                            // closes.
                                            activity.finish();
                                        }

                                        @Override
                                        public void cancel() {
                                            activity.finish();
                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    toWeChatMiniProgram(activity, adBannerListBean.getAdInternalLinkList().get(0).getMicroId(), adBannerListBean.getAdInternalLinkList().get(0).getLink());
                    activity.finish();
                    break;
            }
        } catch (Exception e) {
            // The activity is finished before the toast, so a failure never leaves this screen on
            // display.
            activity.finish();
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }

    }
    /**
     * @description 栏目位跳转工具
     */
    public static void columnsJumpPage(Activity activity, AdManageColumnsDetailListDTO adManageColumnsDTO, String pageType) {
        // This is the same seven-way dispatch as bannerJumpPage, applied to a column item.
        // Failures show the toast.
        try {
            switch (adManageColumnsDTO.getLinkType()) {
                case 1:
                    inPage(activity, adManageColumnsDTO.getAdInternalLinkList().get(0).getAndroidLink(), adManageColumnsDTO.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // As with banners, the item's outLinkLoginFlag gates the web link.
                    webPage(activity, adManageColumnsDTO.getLink(), adManageColumnsDTO.getOutLinkLoginFlag(), "");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adManageColumnsDTO.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adManageColumnsDTO.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // A null WgtVersionVO makes gotoWgt return quietly, after the login check has
                    // run.
                    gotoWgt(activity, adManageColumnsDTO.getWgtVersionVO(), wgtPath, adManageColumnsDTO.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 4:
                    PhoneUtil.call(activity, adManageColumnsDTO.getLink());
                    break;
                case 5:
                    active(activity, adManageColumnsDTO.getTuActive(), pageType, adManageColumnsDTO.getLink());
                    break;
                case 6:
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + adManageColumnsDTO.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The label "AdManageColumnsDetailListDTO" routes the
                                            // payload to appColumnsJumpPage on the receiving side.
                                            gotoApp(activity, adManageColumnsDTO, "AdManageColumnsDetailListDTO",adManageColumnsDTO.getAdInternalLinkList().get(0).getAndroidJump(), adManageColumnsDTO.getAdInternalLinkList().get(0).getAppType(),"");
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    // The mini-program call is skipped with no message when the first internal
                    // link lacks either microId or link.
                    toWeChatMiniProgram(activity, adManageColumnsDTO.getAdInternalLinkList().get(0).getMicroId(), adManageColumnsDTO.getAdInternalLinkList().get(0).getLink());
                    break;
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }

    }
    /**
     * @description title点击跳转工具
     */
    public static void titleJumpPage(Activity activity, PageItemBean titleItemBean, String pageType) {
        // This is the same dispatch as bannerJumpPage for a title item, but the catch is empty, so
        // a failure here shows nothing to the user.
        try {
            switch (titleItemBean.getLinkType()) {
                case 1:
                    inPage(activity, titleItemBean.getAdInternalLinkList().get(0).getAndroidLink(), titleItemBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // The item's outLinkLoginFlag is passed through as needLogin, and webPage
                    // stops when judgmentLogin returns true.
                    webPage(activity, titleItemBean.getLink(), titleItemBean.getOutLinkLoginFlag(), "");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(titleItemBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = titleItemBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // Login is checked before the null WgtVersionVO test, so a logged-out user is
                    // sent to login even when there is no package to open.
                    gotoWgt(activity, titleItemBean.getWgtVersionVO(), wgtPath, titleItemBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 4:
                    PhoneUtil.call(activity, titleItemBean.getLink());
                    break;
                case 5:
                    active(activity, titleItemBean.getTuActive(), pageType, titleItemBean.getLink());
                    break;
                case 6:
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + titleItemBean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // "PageItemBean" matches none of the case labels in
                                            // adAppJumpPage, so a receiver built on that method
                                            // falls to its default branch and parses adData with
                                            // H5JumpPageRev.
                                            gotoApp(activity, titleItemBean, "PageItemBean",titleItemBean.getAdInternalLinkList().get(0).getAndroidJump(), titleItemBean.getAdInternalLinkList().get(0).getAppType(),"");
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    // toWeChatMiniProgram has its own empty-value and install checks, so this line
                    // needs no guard.
                    toWeChatMiniProgram(activity, titleItemBean.getAdInternalLinkList().get(0).getMicroId(), titleItemBean.getAdInternalLinkList().get(0).getLink());
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * @description 开屏跳转工具
     */
    public static void openScreenJumpPage(Activity activity, AdOpenScreenListBean adOpenScreenListBean, String pageType) {
        // This matches bannerJumpPage except in two places: link type 2 adds the "driver-bill"
        // tracking used in uniBannerJumpPage, and link type 4 also clears the cached ad data.
        try {
            switch (adOpenScreenListBean.getLinkType()) {

                case 1:
                    inPage(activity, adOpenScreenListBean.getAdInternalLinkList().get(0).getAndroidLink(), adOpenScreenListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // If getLink() is null, contains throws and the catch shows the toast before
                    // any tracking or navigation.
                    if (adOpenScreenListBean.getLink().contains("driver-bill")){
                        PushEvenUtil.setTraceId(activity);
                        switch (pageType){
                            case "new_index_upper":
                            case "normal_index_upper":
                                PushEvenUtil.userBehaviorCollectionAll(activity,"new_driver_order_banner_driver_index");
                                break;
                            case "mine_bottom":
                                PushEvenUtil.userBehaviorCollectionAll(activity,"new_driver_order_banner_driver_home");
                                break;
                        }
                    }
                    // The web page opens after the tracking calls, so the trace id is already set
                    // when the page starts.
                    webPage(activity, adOpenScreenListBean.getLink(), adOpenScreenListBean.getOutLinkLoginFlag(), "");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adOpenScreenListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adOpenScreenListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // gotoWgt clears the cached ad data only after it requests the launch. A login
                    // redirect or a null version leaves the cache in place.
                    gotoWgt(activity, adOpenScreenListBean.getWgtVersionVO(), wgtPath, adOpenScreenListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 4:
                    // The call branch here is one of the few that clears the cached ad data,
                    // because PhoneUtil.call, unlike inPage or webPage, does not clear it itself.
                    PhoneUtil.call(activity, adOpenScreenListBean.getLink());
                    // Both keys are reset to "" right after the dial request, so the same
                    // open-screen ad cache is not offered again.
                    clearSpAdData();
                    break;
                case 5:
                    active(activity, adOpenScreenListBean.getTuActive(), pageType, adOpenScreenListBean.getLink());
                    break;
                case 6:
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + adOpenScreenListBean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The label "AdOpenScreenListBean" routes the payload
                                            // to appOpenScreenJumpPage on the receiving side.
                                            gotoApp(activity, adOpenScreenListBean, "AdOpenScreenListBean",adOpenScreenListBean.getAdInternalLinkList().get(0).getAndroidJump(), adOpenScreenListBean.getAdInternalLinkList().get(0).getAppType(),"");
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    // The mini-program id and path both come from the first internal link entry.
                    toWeChatMiniProgram(activity, adOpenScreenListBean.getAdInternalLinkList().get(0).getMicroId(), adOpenScreenListBean.getAdInternalLinkList().get(0).getLink());
                    break;
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }

    }

    /**
     * @description 推送跳转工具
     * pushData 推送data，包含WebPage、page、extdata等信息
     */
    public static void jumpPage(Context activity, String pushData) {
        // Any exception in this whole dispatch, including a failed parse or a failed
        // startActivity, ends in the toast in the outer catch.
        try {
            if (AppManager.getAppManager().getActivity(NewMainActivity.class) == null) { //没有启动MainActivity 跳转到启动页
                // The raw push JSON is handed to AppStart under the "pushDate" extra, so the key
                // must match what AppStart reads.
                Bundle bundle = new Bundle();
                bundle.putString("pushDate", pushData);
                Intent intent = new Intent(activity, AppStart.class);
                intent.putExtras(bundle);
                // NEW_TASK is needed because the context may not be an Activity. CLEAR_TOP removes
                // activities above an existing AppStart in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            } else {
                // A logged-out user gets the login flow and nothing else. The push is not stored
                // here for later.
                if (!UserUtil.getInstance().isLogin()) {
                    // A non-activity context logs in over the current screen.
                    OneKeyLoginUtil.getInstance(activity instanceof Activity ? (Activity) activity : AppManager.getAppManager().currentActivity()).init();
                    return;
                }
                // The push JSON is parsed once into MessageExtraBean, and every branch below reads
                // from that single object.
                MessageExtraBean adPushDataReceivedBean = JsonUtil.toBean(pushData, MessageExtraBean.class);
                String messageId = "";
                // messageId stays "" when the push has none, so the notice call always gets a
                // non-null id.
                if (adPushDataReceivedBean.getMessageId() != null && !TextUtils.isEmpty(adPushDataReceivedBean.getMessageId())) {
                    messageId = adPushDataReceivedBean.getMessageId();
                }
                int messageType = adPushDataReceivedBean.getType();
                // This runs before the dispatch, so it runs even when a later branch throws.
                PushEvenUtil.largeHandcartMsgNoticeTime(messageId, messageType);
                // pushType 1 skips the type checks below and uses activityPushJump in "normal"
                // mode with the foreground activity, not the passed context.
                if (adPushDataReceivedBean.getPushType() == 1) {
                    /**
                     * 当推送类型为1时 抽离外层跳转逻辑
                     */
                    String modulePath = "";
                    // A missing wgt path becomes "", which is the module path given to
                    // checkVersionWgtByModule.
                    if (adPushDataReceivedBean.getWgtPath() != null) {
                        modulePath = adPushDataReceivedBean.getWgtPath();
                    }
                    activityPushJump(AppManager.getAppManager().currentActivity(), adPushDataReceivedBean, modulePath, "normal");
                } else {
                    // isShow becomes true only for type 50, and it decides whether the order
                    // screen gets "push" or "" as premuimChannel.
                    boolean isShow = false;
                    int type = adPushDataReceivedBean.getType();
                    // A non-empty gopage wins over every type check, including the order-detail
                    // types.
                    if (!TextUtils.isEmpty(adPushDataReceivedBean.getGopage())) {
                        activeJumpNewTask(activity, adPushDataReceivedBean.getGopage());
                    } else if (!TextUtils.isEmpty(adPushDataReceivedBean.getOrderno()) && (type == 10 || type == 11 || type == 12 || type == 7 || type == 20 || type == 22 || type == 25 || type == 58 || type == 26 || type == 29 || type == 88 || type == 50 || type == 4 || type == 5 || type == 15 || type == 52 || type == 110) && UserUtil.getInstance().isLogin()) {
                        if (type == 50) {//订单高溢价通知的点击埋点
                            isShow = true;
                            // The event payload is a flat string map turned into JSON by Gson.
                            // Every value except orderNo and customerId is fixed for this click.
                            Map<String, String> map = new HashMap<>();
                            map.put("orderNo", adPushDataReceivedBean.getOrderno());
                            String userId = "";
                            // customerId stays "" when no user is logged in.
                            if (UserUtil.getInstance().isLogin()) {
                                userId = UserUtil.getInstance().getUserBean().getUserid();
                            }
                            map.put("customerId", userId);
                            map.put("channel", "push");
                            map.put("isPush", "1");
                            map.put("isClick", "1");//是否点击（点击为1 没有就为0）
                            map.put("isPremuim", "0"); //是否点击高溢价 （点击为1 没有就为0）
                            map.put("premuimMoney", "0");//点击高溢价弹窗金额（没有则传0）
                            String json = new Gson().toJson(map);
                            PushEvenUtil.userBehaviorCollectionAllViewCustomData(activity, "customer_order_premium_notice", "click", json);

                        }
                        // The order number, status and premuimChannel extras are packed into one
                        // Bundle before the screen starts.
                        Intent intent = new Intent(activity, OrderDetail.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", adPushDataReceivedBean.getOrderno());
                        bundle.putInt("status", adPushDataReceivedBean.getStatus());
                        bundle.putString("premuimChannel", isShow ? "push" : "");
                        intent.putExtras(bundle);
                        // The same NEW_TASK and CLEAR_TOP flags are used because the context may
                        // be an application context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    } else if (type == 1) {
                        // Type 1 pushes use linkType 1 for a native route and 2 for a web page.
                        // Any other linkType opens nothing.
                        if (1 == adPushDataReceivedBean.getLinkType()) {
                            Intent intent = ActivityRouter.getIntent(activity, ActivityRouter.getPageUri(activity, adPushDataReceivedBean.getLink()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                        } else if (2 == adPushDataReceivedBean.getLinkType()) {
                            // Web.startWebActivity is given the raw link, without the
                            // LinkOutUrlBuildUtil rebuild that webPage applies.
                            Web.startWebActivity(activity, "", adPushDataReceivedBean.getLink(), "", true);
                        }
                    } else if (type == 53) {
                        // Type 53 opens MingXiV2 with no extras.
                        ActivityRouter.startActivity(activity, MingXiV2.class);
                    } else if(type == 46){
                        // guarantyNo is appended to the query string as it is, so a null value
                        // becomes the text "null".
                        String path = "pages/detail/index?guarantyNo="+adPushDataReceivedBean.getGuarantyNo()+"&channelId=orderDetail";
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(activity, "__UNI__346E914", false, path);
                    }else if(type == 48){
                        // Type 48 reads its own linkType, GoPageAndroid and link through
                        // chudaPushJump, using the foreground activity.
                        chudaPushJump(AppManager.getAppManager().currentActivity(),adPushDataReceivedBean,"normal");
                    }else if (type == 97) {
                        /**
                         * 代金券推送
                         */
                        Web.startWebActivity(activity, "", LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(),
                                HttpConst.HtmlHOSTNew + "/coupon-manage-h5/", 1, ""), "", true);
                    }else if(type == 111){
                        //按params参数跳转原生页面
                        try {
                            // The bundle starts empty. When androidPage or params is empty, no
                            // keys are added, yet the route is still opened with the empty bundle.
                            Bundle bundle = new Bundle();
                            if (!TextUtils.isEmpty(adPushDataReceivedBean.getAndroidPage())&&!TextUtils.isEmpty(adPushDataReceivedBean.getParams())) {
                                // The params string must be a JSON object. Malformed text throws
                                // JSONException before toPoint, so nothing opens.
                                JSONObject responseObj = new JSONObject(adPushDataReceivedBean.getParams());
                                Iterator iterator = responseObj.keys();
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    // "index" is stored as an int and a non-numeric value becomes
                                    // 0. Every other value is stored as text. For example,
                                    // {"index":"2","tab":3} gives int index 2 and string tab "3".
                                    if (key.equals("index")){
                                        try {
                                            bundle.putInt(key, Integer.parseInt(String.valueOf(responseObj.get(key))));
                                        } catch (Exception e) {
                                            bundle.putInt(key, 0);
                                        }
                                    }else {
                                        bundle.putString(key, String.valueOf(responseObj.get(key)));
                                    }
                                }
                            }
                            // The route is opened inside the try, so a JSONException from the
                            // params skips navigation entirely.
                            ActivityRouter.toPoint(activity, ActivityRouter.getPageUri(activity, adPushDataReceivedBean.getAndroidPage()),bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else if(type == 112){

                        //按params参数跳转原生页面
                        try {
                            // Type 112 is handled exactly like type 111: same fields, same index
                            // rule, same failure path.
                            Bundle bundle = new Bundle();
                            if (!TextUtils.isEmpty(adPushDataReceivedBean.getAndroidPage())&&!TextUtils.isEmpty(adPushDataReceivedBean.getParams())) {
                                JSONObject responseObj = new JSONObject(adPushDataReceivedBean.getParams());
                                Iterator iterator = responseObj.keys();
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    // As in type 111, "index" goes in as an int with a fallback of
                                    // 0, and every other value goes in as a string.
                                    if (key.equals("index")){
                                        try {
                                            bundle.putInt(key, Integer.parseInt(String.valueOf(responseObj.get(key))));
                                        } catch (Exception e) {
                                            bundle.putInt(key, 0);
                                        }
                                    }else {
                                        bundle.putString(key, String.valueOf(responseObj.get(key)));
                                    }
                                }
                            }
                            // Navigation happens only if the params loop finished without a
                            // JSONException.
                            ActivityRouter.toPoint(activity, ActivityRouter.getPageUri(activity, adPushDataReceivedBean.getAndroidPage()),bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    else {
                        // The fallback prefers a native page with extData extras, then a web page,
                        // then the gopage route.
                        if (!TextUtils.isEmpty(adPushDataReceivedBean.getPage())) {
                            // extData is a JSON list of key/data pairs. Each pair becomes a string
                            // extra, and a repeated key keeps the later value.
                            List<MessageExtraBean.KeyDataBean> keyDataBeans = JsonUtil.toList(adPushDataReceivedBean.getExtData(), MessageExtraBean.KeyDataBean.class);
                            Intent intent = ActivityRouter.getIntent(activity, ActivityRouter.getPageUri(activity, adPushDataReceivedBean.getPage()));
                            Bundle bundle = new Bundle();
                            if (keyDataBeans != null && keyDataBeans.size() > 0) {
                                for (int i = 0; i < keyDataBeans.size(); i++) {
                                    bundle.putString(keyDataBeans.get(i).getKey(), keyDataBeans.get(i).getData());
                                }
                            }
                            intent.putExtras(bundle);
                            // These flags let the intent start from a non-Activity context and
                            // reuse an existing instance of the target.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                        } else {
                            if (!TextUtils.isEmpty(adPushDataReceivedBean.getWebPage())) { //跳转静态连接
                                // The web page opens on the foreground activity, not the passed
                                // context, because webPage needs an Activity.
                                AdUtils.webPage(AppManager.getAppManager().currentActivity(), adPushDataReceivedBean.getWebPage(), adPushDataReceivedBean.getNeedLogin(), "");
                            } else {
                                // This route opens with no extras and the same task flags.
                                Intent intent = ActivityRouter.getIntent(activity, ActivityRouter.getPageUri(activity, adPushDataReceivedBean.getGopage()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(intent);

                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The toast covers every unexpected failure above, but not the JSONException already
            // caught in the type 111 and 112 branches.
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }

    }

    /**
     * @description 活动推送跳转工具（软  区分分享  还是APP内跳转）
     */
    public static void activityPushJump(Activity activity, MessageExtraBean adPushDataReceivedBean, String modulePath, String linkType) {
        // Any exception from the dispatch ends in the toast below.
        try {
            int linkJumpType;
            // The text "share" selects the share-specific link type, Android link, link and
            // module. Any other text, such as "normal", selects the regular fields.
            if (linkType.equals("share")) {
                linkJumpType = adPushDataReceivedBean.getShareLinkType();
            } else {
                linkJumpType = adPushDataReceivedBean.getLinkType();

            }
            // Each of the three targets follows the same share-or-normal choice, so they always
            // come from the same set of fields.
            String androiduRLink = linkType.equals("share") ? adPushDataReceivedBean.getShareAndroidLink() : adPushDataReceivedBean.getGoPageAndroid();
            String linkUrl = linkType.equals("share") ? adPushDataReceivedBean.getShareLink() : adPushDataReceivedBean.getLink();
            String module = linkType.equals("share") ? adPushDataReceivedBean.getShareModule() : adPushDataReceivedBean.getModule();

            // Only link types 1 to 4 are handled. Other values do nothing.
            switch (linkJumpType) {
                case 1:
                    // inPage applies the push's needLogin gate before routing.
                    AdUtils.inPage(activity, androiduRLink, adPushDataReceivedBean.getNeedLogin());
                    break;
                case 2:
                    // In share mode this opens the share link, but with the push's regular
                    // needLogin flag.
                    AdUtils.webPage(activity, linkUrl, adPushDataReceivedBean.getNeedLogin(), "");
                    break;
                case 3:
                    // The wgt branch checks login itself because checkVersionWgtByModule has no
                    // needLogin parameter.
                    if (adPushDataReceivedBean.getNeedLogin() == 1 && !UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(activity).init();
                        return;
                    }
                    // The module is chosen by share or normal mode, and modulePath comes from the
                    // caller.
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(activity, "", module, false, modulePath);
                    break;
                case 4:
                    // The call branch always reads getLink(), even in share mode, and stops
                    // quietly when it is null.
                    if (adPushDataReceivedBean.getLink() == null) {
                        return;
                    }
                    PhoneUtil.call(activity, adPushDataReceivedBean.getLink());
                    break;
            }
        } catch (Exception e) {
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * @description 初达常用推送跳转
     */
    public static void chudaPushJump(Activity activity,MessageExtraBean adPushDataReceivedBean,String linkType){
        // The dispatch matches activityPushJump in normal mode, except that the wgt path comes
        // from the push's own getWgtPath. The linkType argument does not affect the choice.
        try{
            int linkJumpType;
            linkJumpType= adPushDataReceivedBean.getLinkType();
            String androiduRLink =  adPushDataReceivedBean.getGoPageAndroid();
            String linkUrl =   adPushDataReceivedBean.getLink();
            switch (linkJumpType) {
                case 1:
                    // The native route comes from GoPageAndroid and is gated by the push's
                    // needLogin.
                    inPage(activity, androiduRLink, adPushDataReceivedBean.getNeedLogin());
                    break;
                case 2:
                    // The web target is the push's top-level link, rebuilt by webPage.
                    webPage(activity, linkUrl, adPushDataReceivedBean.getNeedLogin(),"");
                    break;
                case 3:
                    // The login check runs only when needLogin is 1, so other values open the wgt
                    // module even when no one is logged in.
                    if (adPushDataReceivedBean.getNeedLogin() == 1 && !UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(activity).init();
                        return;
                    }
                    // A null wgt path is passed on as it is; no "" default is applied in this
                    // branch.
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(activity,"",adPushDataReceivedBean.getModule(),false,adPushDataReceivedBean.getWgtPath());
                    break;
                case 4:
                    // A null number stops the call branch quietly, with no toast.
                    if (adPushDataReceivedBean.getLink() == null) {
                        return;
                    }
                    PhoneUtil.call(activity, adPushDataReceivedBean.getLink());
                    break;
            }
        } catch (Exception e) {
            // Failures show the same toast as the other handlers.
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * @description 广告通用跳转
     */
    public static void gotoEachActivity(Activity activity, PopularActivityBean popularActivityBean) {
        // The fields are read straight from PopularActivityBean, since it has no internal link
        // list.
        try {
            switch (popularActivityBean.getLinkType()) {
                case 1:
                    // The bean's needLogin gates the native route inside inPage.
                    inPage(activity, popularActivityBean.getAndroidLink(), popularActivityBean.getNeedLogin());
                    break;
                case 2:
                    // The real activity id is turned into text by string concatenation and passed
                    // as "from". For example, id 42 becomes "42" for reBuildUrl.
                    webPage(activity, popularActivityBean.getLink(), popularActivityBean.getNeedLogin(),"" + popularActivityBean.getRealActivityId());
                    break;
                case 3:
                    // Login is checked here before the module lookup, so a logged-out user never
                    // reaches the version data.
                    if (popularActivityBean.getNeedLogin() == 1 && !UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(activity).init();
                        return;
                    }
                    // wgtPath defaults to "" so that the module launch always gets a non-null
                    // path.
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(popularActivityBean.getWgtPath())) {
                        wgtPath = popularActivityBean.getWgtPath();
                    }
                    // A null WgtVersionVO throws here and is turned into the toast by the catch.
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(activity, "", popularActivityBean.getWgtVersionVO().getModule(), false, wgtPath);
                    break;
                case 4:
                    // A null number stops quietly, before PhoneUtil.call is reached.
                    if (popularActivityBean.getLink() == null) {
                        return;
                    }
                    PhoneUtil.call(activity, popularActivityBean.getLink());
                    break;
            }
        } catch (Exception e) {
            // The toast is shown for any exception in the dispatch above.
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * @description icon广告跳转工具
     */
    public static void iconJumpPage(Activity activity, AdIconListBean adIconListBean, String pageType, CallBack callBack) {
        // The dispatch is like bannerJumpPage, except that link type 2 first checks iconType for
        // live-stream icons. The callback may be null.
        try {
            switch (adIconListBean.getLinkType()) {

                case 1:
                    inPage(activity, adIconListBean.getAdInternalLinkList().get(0).getAndroidLink(), adIconListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // iconType 1 icons never reach webPage. isLive "1" opens liveApp; any other
                    // value runs the callback if one was given. A null isLive throws and shows the
                    // toast.
                    if(adIconListBean.getIconType()==1){
                        if(adIconListBean.getIsLive().equals("1")){
                            liveApp(activity,adIconListBean.getPlatType(),adIconListBean.getLink(), adIconListBean.getOutLinkLoginFlag());
                        }else{
                            if(callBack!=null){
                                callBack.onClick();
                            }
                        }

                        // This break leaves the switch, so the webPage call below runs only for
                        // icons whose iconType is not 1.
                        break;
                    }
                    // Ordinary web icons use outLinkLoginFlag as the login flag, the same as
                    // banners.
                    webPage(activity, adIconListBean.getLink(), adIconListBean.getOutLinkLoginFlag(), "");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adIconListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adIconListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // The icon's WgtVersionVO and the first internal link's path and needLogin
                    // choose the package to open.
                    gotoWgt(activity, adIconListBean.getWgtVersionVO(), wgtPath, adIconListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 4:
                    PhoneUtil.call(activity, adIconListBean.getLink());
                    break;
                case 5:
                    active(activity, adIconListBean.getTuActive(), pageType, adIconListBean.getLink());
                    break;
                case 6:
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + adIconListBean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The label "AdIconListBean" routes the payload to
                                            // appIconJumpPage on the receiving side.
                                            gotoApp(activity, adIconListBean, "AdIconListBean",adIconListBean.getAdInternalLinkList().get(0).getAndroidJump(), adIconListBean.getAdInternalLinkList().get(0).getAppType(),"");
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    toWeChatMiniProgram(activity, adIconListBean.getAdInternalLinkList().get(0).getMicroId(), adIconListBean.getAdInternalLinkList().get(0).getLink());
                    break;
            }
        } catch (Exception e) {
            // Failures show the toast. Callers such as popupJumpPage show their own toast only if
            // an exception gets past this catch, which it does not.
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }

    }
    /**
     * When judgmentLogin returns true, nothing opens. Otherwise platType 0, 1 or 2 checks that its
     * package is installed before opening the link, and any other value opens it through
     * ACTION_VIEW with no check.
     */
    public static void liveApp(Activity activity,int platType,String link,int outLinkLoginFlag){
        if(LinkOutUrlBuildUtil.judgmentLogin(activity,outLinkLoginFlag)){
            return;
        }
        switch (platType){
            case 0:
                // In cases 0 to 2 the intent carries only the Uri and NEW_TASK, with no explicit
                // action or package. A missing package gives a toast instead.
                if(MapUtil.isInstallApk(activity,"com.ss.android.ugc.aweme")){
                    //跳至抖音
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(link));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }else{
                    ToastUtil.show("当前手机未安装抖音");
                }
                break;
            case 1:
                // This is the same pattern as case 0, but with a different package check and toast
                // text.
                if(MapUtil.isInstallApk(activity,"com.smile.gifmaker")){
                    //跳至快手
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(link));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);

                }else{
                    ToastUtil.show("当前手机未安装快手");
                }
                break;
            case 2:
                //跳至淘宝
                if(MapUtil.isInstallApk(activity,"com.taobao.taobao")){
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(link));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }else{
                    ToastUtil.show("当前手机未安装淘宝");
                }
                break;
            default:
                //跳至h5
                Uri uri = Uri.parse(link);
                // Uri.parse throws on a null link, and since liveApp has no catch, the exception
                // reaches the caller's catch.
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * Called only by iconJumpPage, and only for an iconType 1 icon whose isLive is not "1". The
     * caller decides what the click does.
     */
    public interface CallBack {
        void onClick();
    }
    /**
     * @description flow广告通用跳转
     */
    public static void flowJumpPage(Activity activity, AdFlowListBean adFlowBean, String pageType) {
        // This is the same seven-way dispatch as bannerJumpPage for flow items, but the catch is
        // empty, so a failure shows nothing.
        try {
            switch (adFlowBean.getLinkType()) {
                case 1:
                    inPage(activity, adFlowBean.getAdInternalLinkList().get(0).getAndroidLink(), adFlowBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // The flow item's outLinkLoginFlag gates the web link.
                    webPage(activity, adFlowBean.getLink(), adFlowBean.getOutLinkLoginFlag(), "");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adFlowBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adFlowBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // gotoWgt gets "" for the path when the internal link has none.
                    gotoWgt(activity, adFlowBean.getWgtVersionVO(), wgtPath, adFlowBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 4:
                    PhoneUtil.call(activity, adFlowBean.getLink());
                    break;
                case 5:
                    active(activity, adFlowBean.getTuActive(), pageType, adFlowBean.getLink());
                    break;
                case 6:
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + adFlowBean.getAdInternalLinkList().get(0).getLinkName() + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The label "AdFlowListBean" routes the payload to
                                            // appFlowJumpPage on the receiving side.
                                            gotoApp(activity, adFlowBean, "AdFlowListBean",adFlowBean.getAdInternalLinkList().get(0).getAndroidJump(), adFlowBean.getAdInternalLinkList().get(0).getAppType(),"");
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    // Both mini-program values come from the first internal link.
                    toWeChatMiniProgram(activity, adFlowBean.getAdInternalLinkList().get(0).getMicroId(), adFlowBean.getAdInternalLinkList().get(0).getLink());
                    break;
            }
        } catch (Exception e) {

        }

    }


    /**
     * @description 原生内部页面跳转
     */
    public static void inPage(Activity activity, String androidLink, int needLogin) {
        // Only needLogin 1 forces login; any other value routes straight away. The login path
        // returns before the cache is cleared.
        if (needLogin == 1 && !UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(activity).init();
            return;
        }
        // activityJump catches its own errors on the "?" path. A plain route that fails throws out
        // of here and skips clearSpAdData.
        activityJump(activity, androidLink);
        clearSpAdData();
    }

    /**
     * @description 原生内部页面跳转
     */
    public static void activityJump(Activity activity, String androidLink) {
        // A link with no "?" is routed as it is, with no extras.
        if (!androidLink.contains("?")) {
            ActivityRouter.toPoint(activity, ActivityRouter.getPageUri(activity, androidLink));
            return;
        } else {
            try {
                // The page is the text before the first "?", and the JSON is the text between the
                // first "=" and the next "=". For example, Page?p={"index":"1","id":"9"} opens
                // Page with int index 1 and string id "9".
                String[] strings = androidLink.split("\\?");
                String page = strings[0];
                String params = strings[1];
                String[] parms = params.split("=");
                // A suffix without "=" makes this index fail, and the outer catch drops the
                // navigation quietly. A "=" inside the JSON cuts the text, which fails the parse
                // instead.
                params = parms[1];
                Bundle bundle = new Bundle();
                try {

                    // Empty JSON text leaves the bundle empty, and the page still opens.
                    if (!TextUtils.isEmpty(params)) {
                        JSONObject responseObj = new JSONObject(params);
                        Iterator iterator = responseObj.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            // "index" must go in as an int, and a non-numeric value becomes 0. All
                            // other values are stored as strings.
                            if (key.equals("index")){
                                try {
                                    bundle.putInt(key, Integer.parseInt(String.valueOf(responseObj.get(key))));
                                } catch (Exception e) {
                                    bundle.putInt(key, 0);
                                }
                            }else {
                                bundle.putString(key, String.valueOf(responseObj.get(key)));
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed JSON suffix only prints the stack trace. Execution continues, so
                    // the page still opens with whatever keys were added before the failure.
                    e.printStackTrace();
                }
                // The page opens after the JSON step even if that step failed, unlike the
                // three-argument overload.
                ActivityRouter.toPoint(activity, ActivityRouter.getPageUri(activity, page), bundle);
            } catch (Exception e) {

            }

        }
    }

    /**
     * @description 原生内部页面跳转
     */
    public static void activityJump(Activity activity, String androidLink, Bundle bundle) {
        // Without "?", the caller's bundle, which may be null, is passed as it is.
        if (!androidLink.contains("?")) {
            ActivityRouter.toPoint(activity, ActivityRouter.getPageUri(activity, androidLink), bundle);
            return;
        } else {
            try {
                // The page and the JSON are split out the same way as in the two-argument
                // overload, by the first "?" and then the text after the first "=".
                String[] strings = androidLink.split("\\?");
                String page = strings[0];
                String params = strings[1];
                String[] parms = params.split("=");
                params = parms[1];
                try {
                    // A non-null caller bundle is filled in place, so the caller sees the added
                    // keys afterwards. Only a null bundle is replaced with a new one.
                    Bundle bundle1 = new Bundle();
                    if (bundle != null) {
                        bundle1 = bundle;
                    }
                    if (!TextUtils.isEmpty(params)) {
                        JSONObject responseObj = new JSONObject(params);
                        Iterator iterator = responseObj.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            // The same rule applies: "index" goes in as an int with a fallback of
                            // 0, and everything else goes in as a string.
                            if (key.equals("index")){
                                try {
                                    bundle1.putInt(key, Integer.parseInt(String.valueOf(responseObj.get(key))));
                                } catch (Exception e) {
                                    bundle1.putInt(key, 0);
                                }
                            }else {
                                bundle1.putString(key, String.valueOf(responseObj.get(key)));
                            }
                        }
                    }
                    // Here the route opens inside the JSON try, so malformed JSON means nothing
                    // opens.
                    ActivityRouter.toPoint(activity, ActivityRouter.getPageUri(activity, page), bundle1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Same link parsing as activityJump, but it builds an intent for any Context and starts it
     * with NEW_TASK and CLEAR_TOP. The split steps have no catch, so a bad link throws to the
     * caller.
     */
    public static void activeJumpNewTask(Context activity, String androidLink) {
        if (!androidLink.contains("?")) {
            Intent intent = ActivityRouter.getIntent(activity, ActivityRouter.getPageUri(activity, androidLink));
            // These flags let the route start from an application context such as the push
            // handler.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return;
        } else {
            String[] strings = androidLink.split("\\?");
            String page = strings[0];
            String params = strings[1];
            // A suffix without "=" throws ArrayIndexOutOfBoundsException here. In jumpPage that
            // ends in the toast.
            String[] parms = params.split("=");
            params = parms[1];
            Bundle bundle = new Bundle();
            // A JSON failure is caught and the page still opens, with whatever keys were added
            // before it.
            try {
                if (!TextUtils.isEmpty(params)) {
                    JSONObject responseObj = new JSONObject(params);
                    Iterator iterator = responseObj.keys();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // "index" is stored as an int with a fallback of 0, and every other key as
                        // a string.
                        if (key.equals("index")){
                            try {
                                bundle.putInt(key, Integer.parseInt(String.valueOf(responseObj.get(key))));
                            } catch (Exception e) {
                                bundle.putInt(key, 0);
                            }
                        }else {
                            bundle.putString(key, String.valueOf(responseObj.get(key)));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The extras are attached to the intent rather than passed to a router call, because
            // the context may not be an Activity.
            Intent intent = ActivityRouter.getIntent(activity, ActivityRouter.getPageUri(activity, page));
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }

    }

    /**
     * @description WEB页面跳转
     */
    public static void webPage(Activity activity, String link, int needLogin,String from) {
        // When judgmentLogin returns true, nothing opens and the cache is kept.
        if(LinkOutUrlBuildUtil.judgmentLogin(activity,needLogin)){
            return;
        }
        // The URL is rebuilt with the login flag and "from" before it is handed to the web screen.
        // The activity is passed in so that the web screen can be started for a result.
        Web.startWebActivityForResult2(activity, "", LinkOutUrlBuildUtil.reBuildUrl(activity, link, needLogin,from), from, "", true, 101);
        // The cache is cleared only after the web screen has been requested.
        clearSpAdData();
    }

    /**
     * @description 活动广告
     */
    public static void active(Activity activity, TuActiveDTO tuActiveBean, String pageType, String from) {
        // Every active ad needs a logged-in user, whatever its own flags say.
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(activity).init();
            return;
        }
        // adLinkType 2 opens a native route and 3 opens a web link. Other values, and a null bean
        // that throws, open nothing here.
        switch (tuActiveBean.getAdLinkType()) {
            case 2:
                // Tracking runs only for Android links naming InviteNewUserActivity.
                if (!TextUtils.isEmpty(tuActiveBean.getAdLinkUrlAndroid())&&tuActiveBean.getAdLinkUrlAndroid().contains("InviteNewUserActivity")){
                    String behaviorKey = "";
                    // pageType picks the behaviour key. A pageType not listed leaves it "", and
                    // then nothing is tracked.
                    switch (pageType){
                        case "normal_index_upper":
                        case "business_index_bottom":
                            behaviorKey = "invite_customer_banner_customer_index";
                            break;
                        case "mine_middle":
                            behaviorKey = "invite_customer_banner_customer_mine";
                            break;
                        case "customer_home_deliver":
                        case "customer_home_valet":
                            behaviorKey = "ad_manager_banner_customer_home_valet";
                            break;
                    }
                    if(!TextUtils.isEmpty(behaviorKey)){
                        PushEvenUtil.setTraceId(activity);
                        PushEvenUtil.userBehaviorCollectionAll(activity, behaviorKey);
                    }
                }
                // The two-argument activityJump is used, so any "?" suffix becomes the extras.
                activityJump(activity, tuActiveBean.getAdLinkUrlAndroid());
                break;
            case 3:
                // The web link's own isOutLinkVerifyLogin flag is passed to webPage, which may
                // then ask for login again.
                webPage(activity, tuActiveBean.getAdLinkUrl(), tuActiveBean.getIsOutLinkVerifyLogin(), from);
                // This clears the two keys again, after webPage has already done so on its success
                // path.
                clearSpAdData();
                break;

        }
    }

    /**
     * @description 更新wgt包内容
     */
    private static void gotoWgt(Activity activity, WgtVersionBean wgtBean, String wgtPath, int needLogin) {
        // The login check comes before the null check, so a logged-out user is asked to log in
        // even when there is no package data.
        if (needLogin == 1 && !UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(activity).init();
            return;
        }
        // Without version data there is nothing to check or launch, so the method returns quietly
        // and keeps the cache.
        if (wgtBean == null) {
            return;
        }
        // The source, version and appId of the package come from the bean, and wgtPath picks the
        // page inside it.
        WgtLaunchUtils.getAppUtils().checkVersionWgt(activity, false, wgtBean.getSource(), wgtBean.getVersion(), wgtBean.getAppId(), wgtPath);
        // The cache is cleared only after the wgt launch has been requested.
        clearSpAdData();
    }


    /**
     * @description 清除SP中广告缓存
     */
    static void clearSpAdData() {
        // Both keys are set to "" rather than removed, so readers of these keys see an empty
        // string afterwards.
        SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean", "");
        // The second key is reset in the same step, so the two cached values are always cleared
        // together.
        SpUtil.getInstance().setStringValue("KEY_AppAdBean", "");
    }

    /**
     * @description 跳转第三方APP
     * packageName 包名
     * adType AdFlowListBean AdOpenScreenListBean AdManageColumnsDetailListDTO AdPopupListBean  AdBannerListBean widget
     */
    static void gotoApp(Activity activity, Serializable serializable, String adType, String packageName, String appType,String jsonStr) {
        // If the package is not installed, the user is sent to the app market instead of the
        // target app.
        if (AllUtils.checkPackInfo(activity, packageName)) {
            try {
                Bundle bundle = new Bundle();
                // A bean is sent as Gson JSON. When there is no bean, as in the H5 handlers, the
                // raw JSON string is forwarded instead.
                if(serializable!=null){
                    bundle.putString("adData", new Gson().toJson(serializable));
                }else{
                    bundle.putString("adData", jsonStr);
                }
                // adType and appType travel with adData so that the receiver, through
                // adAppJumpPage, can pick its decoder.
                bundle.putString("adType", adType);
                bundle.putString("appType", appType);
                // The target activity name is built from the package name. For example, package
                // "x.y" gives "x.y.splash.OpenClickAdActivity".
                JumpAppUtil.jumpApp(activity, packageName, packageName + ".splash.OpenClickAdActivity", bundle);
            } catch (Exception e) {
                // If the detailed launch throws, the app is opened by package name alone, without
                // the ad extras.
                JumpAppUtil.jumpApp(activity, packageName);
            }
        } else {
            MarketUtils.getTools().startMarket(activity, packageName);
        }
    }

    /**
     * @description 接入外部跳转原生页面页面
     */
    public static void adAppJumpPage(Activity activity, Bundle bundle) {
        // A switch on a null String throws NullPointerException, and this method has no catch, so
        // the bundle must carry "adType".
        switch (bundle.getString("adType")) {
            case "AdFlowListBean":
                // Each label maps to the bean class that gotoApp serialized under that same label.
                appFlowJumpPage(activity, new Gson().fromJson(bundle.getString("adData"), AdFlowListBean.class));
                break;
            case "AdOpenScreenListBean":
                // Open-screen payloads are decoded here and dispatched on jumpAppLinkType, not on
                // linkType.
                appOpenScreenJumpPage(activity, new Gson().fromJson(bundle.getString("adData"), AdOpenScreenListBean.class));
                break;
            case "AdManageColumnsDetailListDTO":
                // Column payloads go to appColumnsJumpPage, which reads only the first internal
                // link.
                appColumnsJumpPage(activity, new Gson().fromJson(bundle.getString("adData"), AdManageColumnsDetailListDTO.class));
                break;
            case "AdPopupListBean":
                // Popup payloads are decoded the same way, with Gson and the matching class.
                appPopupJumpPage(activity, new Gson().fromJson(bundle.getString("adData"), AdPopupListBean.class));
                break;
            case "AdBannerListBean":
                // Banner payloads go to appBannerJumpPage.
                appBannerJumpPage(activity, new Gson().fromJson(bundle.getString("adData"), AdBannerListBean.class));
                break;
            case "AdIconListBean":
                // Icon payloads go to appIconJumpPage, which has no live-stream handling.
                appIconJumpPage(activity, new Gson().fromJson(bundle.getString("adData"), AdIconListBean.class));
                break;
            case "AdSuspendListBean":
                // AdSuspendListBean has no sender in this class, but it is decoded the same way.
                appSuspendJumpPage(activity,new Gson().fromJson(bundle.getString("adData"),AdSuspendListBean.class));
                break;
            default:
                // Any unlisted label, including "H5JumpPage" and "PageItemBean", is parsed as H5
                // JSON keyed by jumpAppLinkType.
                H5JumpPageRev(activity, bundle.getString("adData"));
                break;
        }
    }
    /**
     * @description 接入外部跳转原生页面页面
     */
    public static void adAppJumpPageLogin(Activity activity, AppAdBean appAdBean) {
        // Same label-to-decoder table as adAppJumpPage, but the label and the data come from an
        // AppAdBean instead of a Bundle.
        switch (appAdBean.getAdType()) {
            case "AdFlowListBean":
                // Flow payloads are decoded with Gson into AdFlowListBean.
                appFlowJumpPage(activity, new Gson().fromJson(appAdBean.getAdData(), AdFlowListBean.class));
                break;
            case "AdOpenScreenListBean":
                // Open-screen payloads go to appOpenScreenJumpPage.
                appOpenScreenJumpPage(activity, new Gson().fromJson(appAdBean.getAdData(), AdOpenScreenListBean.class));
                break;
            case "AdManageColumnsDetailListDTO":
                // Column payloads go to appColumnsJumpPage.
                appColumnsJumpPage(activity, new Gson().fromJson(appAdBean.getAdData(), AdManageColumnsDetailListDTO.class));
                break;
            case "AdPopupListBean":
                // Popup payloads go to appPopupJumpPage.
                appPopupJumpPage(activity, new Gson().fromJson(appAdBean.getAdData(), AdPopupListBean.class));
                break;
            case "AdBannerListBean":
                // Banner payloads go to appBannerJumpPage.
                appBannerJumpPage(activity, new Gson().fromJson(appAdBean.getAdData(), AdBannerListBean.class));
                break;
            case "AdIconListBean":
                // Icon payloads go to appIconJumpPage.
                appIconJumpPage(activity, new Gson().fromJson(appAdBean.getAdData(), AdIconListBean.class));
                break;
            case "AdSuspendListBean":
                // Suspend payloads go to appSuspendJumpPage.
                appSuspendJumpPage(activity,new Gson().fromJson(appAdBean.getAdData(),AdSuspendListBean.class));
                break;
            default:
                // Any other adType falls back to H5 JSON parsing.
                H5JumpPageRev(activity, appAdBean.getAdData());
                break;
        }
    }

    /**
     * @description 开屏跳转工具
     */
    public static void appOpenScreenJumpPage(Activity activity, AdOpenScreenListBean adOpenScreenListBean) {
        // On the receiving side, only types 1 to 3 are handled, and every target, including the
        // web link and its login flag, comes from the first internal link. Failures are silent.
        try {
            switch (adOpenScreenListBean.getAdInternalLinkList().get(0).getJumpAppLinkType()) {
                case 1:
                    // The internal link's androidLink and needLogin drive the native route.
                    inPage(activity, adOpenScreenListBean.getAdInternalLinkList().get(0).getAndroidLink(), adOpenScreenListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // The internal link's needLogin is used as the web login flag here, not the
                    // outLinkLoginFlag used in openScreenJumpPage.
                    webPage(activity, adOpenScreenListBean.getAdInternalLinkList().get(0).getLink(), adOpenScreenListBean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adOpenScreenListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adOpenScreenListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // The package data comes from the outer bean's WgtVersionVO, and the path
                    // comes from the internal link.
                    gotoWgt(activity, adOpenScreenListBean.getWgtVersionVO(), wgtPath, adOpenScreenListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * @description banner广告跳转工具
     */
    public static void appBannerJumpPage(Activity activity, AdBannerListBean adBannerListBean) {
        // Same three-way dispatch on jumpAppLinkType as appOpenScreenJumpPage, for banners; the
        // catch is empty.
        try {
            switch (adBannerListBean.getAdInternalLinkList().get(0).getJumpAppLinkType()) {
                case 1:
                    // Native route from the first internal link.
                    inPage(activity, adBannerListBean.getAdInternalLinkList().get(0).getAndroidLink(), adBannerListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // Web link and login flag from the first internal link.
                    webPage(activity, adBannerListBean.getAdInternalLinkList().get(0).getLink(), adBannerListBean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adBannerListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adBannerListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // gotoWgt returns quietly when the banner has no version data.
                    gotoWgt(activity, adBannerListBean.getWgtVersionVO(), wgtPath, adBannerListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * @description flow广告跳转工具
     */
    public static void appFlowJumpPage(Activity activity, AdFlowListBean adFlowListBean) {
        // Same three-way dispatch on jumpAppLinkType for flow items. Failures are silent.
        try {
            switch (adFlowListBean.getAdInternalLinkList().get(0).getJumpAppLinkType()) {
                case 1:
                    // The first internal link supplies the route and its needLogin.
                    inPage(activity, adFlowListBean.getAdInternalLinkList().get(0).getAndroidLink(), adFlowListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // The first internal link supplies the web link and its login flag.
                    webPage(activity, adFlowListBean.getAdInternalLinkList().get(0).getLink(), adFlowListBean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adFlowListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adFlowListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // The path defaults to "" before gotoWgt.
                    gotoWgt(activity, adFlowListBean.getWgtVersionVO(), wgtPath, adFlowListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * @description 浮标广告跳转工具
     */
    public static void appSuspendJumpPage(Activity activity, AdSuspendListBean adSuspendBean) {
        // Same three-way dispatch for suspend items, which are only reached through adAppJumpPage
        // and adAppJumpPageLogin.
        try {
            switch (adSuspendBean.getAdInternalLinkList().get(0).getJumpAppLinkType()) {
                case 1:
                    // Native route from the first internal link.
                    inPage(activity, adSuspendBean.getAdInternalLinkList().get(0).getAndroidLink(), adSuspendBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // Web link from the first internal link.
                    webPage(activity, adSuspendBean.getAdInternalLinkList().get(0).getLink(), adSuspendBean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adSuspendBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adSuspendBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // The suspend bean's WgtVersionVO picks the package.
                    gotoWgt(activity, adSuspendBean.getWgtVersionVO(), wgtPath, adSuspendBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * @description 弹窗广告跳转工具
     */
    public static void appPopupJumpPage(Activity activity, AdPopupListBean adPopupListBean) {
        // Same three-way dispatch for popups. Unlike popupJumpPage, there is no icon delegation
        // and no toast.
        try {
            switch (adPopupListBean.getAdInternalLinkList().get(0).getJumpAppLinkType()) {
                case 1:
                    // Native route from the first internal link.
                    inPage(activity, adPopupListBean.getAdInternalLinkList().get(0).getAndroidLink(), adPopupListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // The web link comes from the internal link, not from the popup's top-level
                    // link.
                    webPage(activity, adPopupListBean.getAdInternalLinkList().get(0).getLink(), adPopupListBean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adPopupListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adPopupListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // A null WgtVersionVO makes gotoWgt return after its login check.
                    gotoWgt(activity, adPopupListBean.getWgtVersionVO(), wgtPath, adPopupListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * @description icon广告跳转
     */
    public static void appIconJumpPage(Activity activity, AdIconListBean adIconListBean) {
        // Same three-way dispatch for icons. The iconType and isLive checks of iconJumpPage are
        // not applied.
        try {
            switch (adIconListBean.getAdInternalLinkList().get(0).getJumpAppLinkType()) {
                case 1:
                    // Native route from the first internal link.
                    inPage(activity, adIconListBean.getAdInternalLinkList().get(0).getAndroidLink(), adIconListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // The web link comes from the first internal link.
                    webPage(activity, adIconListBean.getAdInternalLinkList().get(0).getLink(), adIconListBean.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adIconListBean.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adIconListBean.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // The path defaults to "" before gotoWgt.
                    gotoWgt(activity, adIconListBean.getWgtVersionVO(), wgtPath, adIconListBean.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * @description 栏目位广告跳转
     */
    public static void appColumnsJumpPage(Activity activity, AdManageColumnsDetailListDTO adManageColumnsDTO) {
        // Same three-way dispatch for column items. Failures are silent.
        try {
            switch (adManageColumnsDTO.getAdInternalLinkList().get(0).getJumpAppLinkType()) {
                case 1:
                    // Native route from the first internal link.
                    inPage(activity, adManageColumnsDTO.getAdInternalLinkList().get(0).getAndroidLink(), adManageColumnsDTO.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
                case 2:
                    // The web link comes from the first internal link.
                    webPage(activity, adManageColumnsDTO.getAdInternalLinkList().get(0).getLink(), adManageColumnsDTO.getAdInternalLinkList().get(0).getNeedLogin(),"");
                    break;
                case 3:
                    String wgtPath = "";
                    if (!TextUtils.isEmpty(adManageColumnsDTO.getAdInternalLinkList().get(0).getWgtPath())) {
                        wgtPath = adManageColumnsDTO.getAdInternalLinkList().get(0).getWgtPath();
                    }
                    // The column item's WgtVersionVO picks the package.
                    gotoWgt(activity, adManageColumnsDTO.getWgtVersionVO(), wgtPath, adManageColumnsDTO.getAdInternalLinkList().get(0).getNeedLogin());
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * @description H5跳转内容
     * json 内容{
     * "addType":"H5JumpPage",
     * "androidLink":"AppNormalScheme",
     * "androidJump":包名,
     * "link":链接,
     * "linkType":2,
     * "linkName":名称,
     * "microId":小程序原始ID,
     * "needLogin":"0",
     * "wgtPath":""
     *
     * }
     */
    public static void H5JumpPage(Activity activity, String json) {
        // Empty input does nothing, and any parse failure ends in the toast.
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            // optString gives "" for a missing key, and Integer.valueOf("") throws, so a payload
            // without linkType shows the toast. A numeric 2 reads back as "2".
            int lineType = Integer.valueOf(jsonObject.optString("linkType"));
            // Types 1, 2, 3, 4, 6 and 7 are handled, and type 5 is not.
            switch (lineType) {
                case 1:
                    // needLogin is parsed the same way, so a missing value also leads to the
                    // toast.
                    inPage(activity, jsonObject.optString("androidLink"), Integer.valueOf(jsonObject.optString("needLogin")));
                    break;
                case 2:
                    webPage(activity, jsonObject.optString("link"), Integer.valueOf(jsonObject.optString("needLogin")),"");
                    break;
                case 3:
                    // The wgt branch always requires login and ignores needLogin.
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(activity).init();
                        return;
                    }
                    // The module name and path are read from the JSON, and a missing key gives "".
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(activity, "", jsonObject.optString("module"), false, jsonObject.optString("wgtPath"));
                    break;
                case 4:
                    PhoneUtil.call(activity, jsonObject.optString("link"));
                    // The call branch clears the cached ad data after dialling.
                    clearSpAdData();
                    break;
                case 6:
                    // The dialog names the target using the JSON's linkName, or "" when it is
                    // missing.
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + jsonObject.optString("linkName") + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // With a null bean, gotoApp forwards the whole JSON as
                                            // adData under the label "H5JumpPage", and appType is
                                            // read from the "addType" key.
                                            gotoApp(activity, null, "H5JumpPage", jsonObject.optString("androidJump"), jsonObject.optString("addType"), json);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    // Missing microId or link gives "", and toWeChatMiniProgram then returns
                    // quietly.
                    toWeChatMiniProgram(activity, jsonObject.optString("microId"), jsonObject.optString("link"));
                    break;
            }

        } catch (Exception e) {
            // Malformed JSON and bad numbers both end here.
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * @description H5跳转内容
     * json 内容{
     * "addType":"H5JumpPage",
     * "androidLink":"AppNormalScheme",
     * "androidJump":包名,
     * "link":链接,
     * "jumpAppLinkType":2,
     * "linkName":名称,
     * "microId":小程序原始ID,
     * "needLogin":"0",
     * "wgtPath":""
     * <p>
     * }
     */
    public static void H5JumpPageRev(Activity activity, String json) {
        // Identical to H5JumpPage, except that the type is read from "jumpAppLinkType"; this is
        // the parser adAppJumpPage uses for unlisted labels.
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            // A missing jumpAppLinkType makes Integer.valueOf("") throw, which ends in the toast.
            int lineType = Integer.valueOf(jsonObject.optString("jumpAppLinkType"));
            // The same cases are handled as in H5JumpPage.
            switch (lineType) {
                case 1:
                    // A needLogin value that is missing or not numeric throws, which ends in the
                    // toast.
                    inPage(activity, jsonObject.optString("androidLink"), Integer.valueOf(jsonObject.optString("needLogin")));
                    break;
                case 2:
                    // The web link is rebuilt by webPage with the parsed login flag.
                    webPage(activity, jsonObject.optString("link"), Integer.valueOf(jsonObject.optString("needLogin")),"");
                    break;
                case 3:
                    // Login is required here too, whatever needLogin says.
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(activity).init();
                        return;
                    }
                    // The module name and path come from the JSON.
                    WgtLaunchUtils.getAppUtils().checkVersionWgtByModule(activity, "", jsonObject.optString("module"), false, jsonObject.optString("wgtPath"));
                    break;
                case 4:
                    PhoneUtil.call(activity, jsonObject.optString("link"));
                    // The cached ad data is cleared after the call, as in H5JumpPage.
                    clearSpAdData();
                    break;
                case 6:
                    // The confirmation dialog is the same as in H5JumpPage.
                    new XPopup.Builder(activity)
                            .asCustom(new XTipPopup(activity, "提示", "即将跳转至『" + jsonObject.optString("linkName") + "』", "取消", "确定",
                                    new XTipPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The forwarded JSON keeps the "H5JumpPage" label, so
                                            // a receiver using adAppJumpPage parses it again with
                                            // this method.
                                            gotoApp(activity, null, "H5JumpPage", jsonObject.optString("androidJump"), jsonObject.optString("addType"), json);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }
                            )).show();
                    break;
                case 7:
                    // The mini-program values come from the JSON's microId and link keys.
                    toWeChatMiniProgram(activity, jsonObject.optString("microId"), jsonObject.optString("link"));
                    break;
            }

        } catch (Exception e) {
            // The toast covers parse errors and any exception from the branches above.
            ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
        }
    }

    /**
     * No request is sent unless microId and link are both present and WeChat is installed.
     */
    public static void toWeChatMiniProgram(Activity activity, String microId, String link) {
        if (TextUtils.isEmpty(microId) || TextUtils.isEmpty(link)) {
            return;
        }
        // A missing WeChat app gives a toast instead of a failed request.
        if (!WeChatUtils.isWeChatAppInstalled(activity)) {
            ToastUtil.show("请先安装微信");
            return;
        }
        // A new API object is created on each call, with the fixed app id string.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = microId;  //原始ID
        req.path = link;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The mini-program version type comes from HttpConstHost, not from the ad data.
        req.miniprogramType = HttpConstHost.getMiniprogramType();    //小程序版本类型
        // Only this one mini-program id gets the extra data string. All others are launched
        // without extData.
        if (microId.equals("gh_78183b6d6ee0")) {
            //扩展信息
            req.extData = "{\"userSource \":\"1\"}";
        }
        // The request is sent without checking the result, so no failure is reported to the user.
        api.sendReq(req);
    }

}
