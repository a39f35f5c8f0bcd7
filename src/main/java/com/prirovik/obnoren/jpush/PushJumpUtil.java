/*
 * Turns a notification's extras JSON into a navigation action. jumpPage parses the string into a
 * MessageExtraBean and tries three routes in order. First, a non-empty gopage for a logged-in user
 * opens the routed page. Second, a non-empty order number with one of the listed order types,
 * again for a logged-in user, opens OrderDetail. Otherwise the type alone selects a page, a web
 * view, a mini-program launch or the one-key login flow. Any exception in the method is caught and
 * ignored, so an unparsable payload leads nowhere.
 */
package com.prirovik.obnoren.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.JsonUtil;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.MessageExtraBean;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;

public class PushJumpUtil {

    public static void jumpPage(Context context, String extraStr) {
        try {
            MessageExtraBean messageExtraBean = JsonUtil.toBean(extraStr, MessageExtraBean.class);
            int type = 0;
            String gopage ="";
            String orderno="";
            type = messageExtraBean.getType();
            gopage = messageExtraBean.getGopage();
            orderno  =messageExtraBean.getOrderno();
            // gopage outranks every type, so a payload with both a gopage and an order number
            // takes this route when logged in. When logged out, control falls to the later
            // branches instead of stopping.
            if (!TextUtils.isEmpty(gopage) && UserUtil.getInstance().isLogin()){
                Intent intent = ActivityRouter.getIntent(context, ActivityRouter.getPageUri(context,gopage));
                Bundle bundle=new Bundle();
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if(!TextUtils.isEmpty(orderno) && (type==10 || type==11 || type == 12 || type == 7 ||
                    type == 4 || type == 5 || type == 15 || type == 20 || type == 22 || type == 25 || type == 26 ||
                    type == 29 || type == 52 || type == 58
            ) && UserUtil.getInstance().isLogin()){
                // Besides the order types the receiver groups under event 3014, this list also
                // accepts 15, 29, 52 and 58. The status is forwarded together with the order
                // number.
                Intent intent = new Intent(context, OrderDetail.class);
                Bundle bundle=new Bundle();
                bundle.putString("orderno",orderno);
                bundle.putInt("status",messageExtraBean.getStatus());
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            else {
                // Reached when neither earlier route applies, e.g. logged out with a gopage, or
                // type 10 without an order number.
                switch (type){
                    case 1:
                        // linkType 1 treats link as an in-app route, and 2 opens it in Web with
                        // the title bar shown. Any other value does nothing.
                        if (1 == messageExtraBean.getLinkType()) {
                            Intent intent = ActivityRouter.getIntent(context,ActivityRouter.getPageUri(context,messageExtraBean.getLink()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (2 == messageExtraBean.getLinkType()) {
                            Intent intent = new Intent(context, Web.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url",  messageExtraBean.getLink());
                            bundle.putString("title","");
                            bundle.putString("html","");
                            bundle.putBoolean("showTitleBar",true);
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;
                    case 53:
                        // Opens recharge regardless of login state, with an empty bundle.
                        Intent intent3 = new Intent(context, RechargeActivity.class);
                        Bundle bundle2=new Bundle();
                        intent3.putExtras(bundle2);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent3);
                        break;
                    case 46:
                        if(UserUtil.getInstance().isLogin()){
                            // The page path carries the guaranty number as a query parameter and
                            // fixes channelId to orderDetail.
                            String wgtPath = "pages/detail/index?guarantyNo="+messageExtraBean.getGuarantyNo()+"&channelId=orderDetail";
                            WgtLaunchUtils.getAppUtils().checkVersionWgt(context, "__UNI__346E914",false,wgtPath);
                        }else{
                            // When logged out, the login flow starts on a separate thread after a
                            // 500 ms pause, with the passed context cast to Activity for the login
                            // helper.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(500);
                                        OneKeyLoginUtil.getInstance(((Activity) context)).init();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }



                                }
                            }).start();
                        }
                        break;
                    case 48:
                        if(UserUtil.getInstance().isLogin()){
                            // Uses AppManager's current activity rather than the passed context.
                            AdUtils.chudaPushJump(AppManager.getAppManager().currentActivity(), messageExtraBean, "normal");
                        }else{
                            OneKeyLoginUtil.getInstance(((Activity) context)).init();
                        }
                        break;
                    case 97:
                        if(UserUtil.getInstance().isLogin()){
                            // Types 97 and 99 behave identically. Logged-in users get the coupon
                            // page URL rebuilt by LinkOutUrlBuildUtil; others get the login flow.
                            Web.startWebActivity(context,"", LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew + "/coupon-manage-h5/", 1, ""),"", true);
                        }else{
                            OneKeyLoginUtil.getInstance(((Activity) context)).init();
                        }
                        break;
                    case 99:
                        if(UserUtil.getInstance().isLogin()){
                            Web.startWebActivity(context,"", LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew + "/coupon-manage-h5/", 1, ""),"", true);
                        }else{
                            OneKeyLoginUtil.getInstance(((Activity) context)).init();
                        }
                        break;
                    default:
                        // Unlisted types act only when pushType is 1, and a null wgtPath is passed
                        // on as an empty string.
                        if (messageExtraBean.getPushType() == 1) {
                            AdUtils.activityPushJump(AppManager.getAppManager().currentActivity(), messageExtraBean, messageExtraBean.getWgtPath() != null ? messageExtraBean.getWgtPath() : "", "normal");
                        }
                        break;
                }
            }
        } catch (Exception e) {

        }
    }
}
