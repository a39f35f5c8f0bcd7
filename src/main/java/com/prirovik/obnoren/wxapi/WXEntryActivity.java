/*
 * Relays callbacks from WeChat: when WeChat opens this activity, onCreate or onNewIntent passes
 * the intent to IWXAPI.handleIntent, which calls back onReq or onResp. onReq handles a page opened
 * from a WeChat message. It parses the message's messageExt JSON into a WxDataBean and saves the
 * invite fields to preferences. It then either routes by linkJumpType, when the user is logged in
 * and NewMainActivity is running, or hands the raw JSON to AppStart. onResp passes a login result
 * to the static listener that WxLogin.login registered, and clears it after use. Every path ends
 * in finish().
 */
package com.prirovik.obnoren.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.splash.AppStart;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Must match WxLogin.WX_LOGIN_STATE (both "obnoren"); a successful auth response whose state
     * differs is ignored, so changing one value means changing the other.
     */
    private final static String mState = "obnoren";

    /**
     * Static, so a listener registered before WeChat opens still reaches the fresh activity
     * instance; it holds at most one pending login and each branch that calls it sets it back to
     * null.
     */
    private static WxLoginResultListener mWxLoginResultListener;
    public static void setWxLoginListener(WxLoginResultListener listener){
        mWxLoginResultListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Created without an app id; in this class it only dispatches incoming intents to onReq
        // and onResp.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // first created this instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.e("-----","onReq: "+baseReq);
        // Only requests that open a page from a WeChat message are processed; any other request
        // goes straight to finish().
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX &&
                baseReq instanceof ShowMessageFromWX.Req){// 页面由微信消息拉起
            String wxData= ((ShowMessageFromWX.Req) baseReq).message.messageExt;
            WxDataBean wxDataBean=null;
            try {
                // Gson returns null for null or empty input, and malformed JSON throws and is
                // swallowed here; either way wxDataBean stays null and the activity just closes.
                wxDataBean=new Gson().fromJson(wxData,WxDataBean.class);
            } catch (Exception e) {
                // 数据格式异常时忽略
            }
            if (wxDataBean==null){
                finish();
                return;
            }

            // Saved before any routing, whatever the login state, so later readers of these keys
            // see this message's invite data; null fields are stored as they come.
            SpUtil.getInstance().setStringValue("activeId",wxDataBean.getActiveId());
            SpUtil.getInstance().setStringValue("activitySource",wxDataBean.getActivitySource());
            SpUtil.getInstance().setStringValue("userIdInvite",wxDataBean.getUserIdInvite());
            SpUtil.getInstance().setStringValue("userTypeInvite",wxDataBean.getUserTypeInvite());


                if (UserUtil.getInstance().isLogin()){// 已经登录
                    // If the main page is already running, the jump happens directly from here;
                    // otherwise AppStart gets the raw JSON so it can route after startup.
                    if (AppManager.getAppManager().getActivity(NewMainActivity.class)!=null){// 主页已启动
                        try {
                        // A null linkJumpType makes the string switch throw NullPointerException,
                        // which the catch below swallows, so nothing opens; values other than "2",
                        // "3" and "5" also do nothing.
                        switch (wxDataBean.getLinkJumpType()){
                            case "2":
                                if (TextUtils.isEmpty(wxDataBean.getLinkInsideAndroid())){
                                    break;
                                }
                                // Type "2": linkInsideAndroid is turned into a page URI and
                                // ActivityRouter opens that in-app page.
                                ActivityRouter.toPoint(this, ActivityRouter.getPageUri(this,wxDataBean.getLinkInsideAndroid()));
                                break;
                            case "3":
                                if (TextUtils.isEmpty(wxDataBean.getLinkOutside())){
                                    break;
                                }
                               // Empty or null gives 0, and "1" gives 1; a non-numeric value such
                               // as "yes" throws NumberFormatException, which the catch swallows,
                               // so no page opens.
                               int isNeedLogin = !TextUtils.isEmpty(wxDataBean.getIsNeedLogin())?Integer.parseInt(wxDataBean.getIsNeedLogin()):0;
                                // Type "3": the outside link is rebuilt with the login flag and
                                // opened in Web with an empty title.
                                Web.startWebActivity(this,"",LinkOutUrlBuildUtil.reBuildUrl(this,wxDataBean.getLinkOutside(),isNeedLogin,""),"",true);
                                break;
                            case "5":
                                if (wxDataBean.getWgtVersion() ==null)
                                    break;
                                // Type "5": source, version and appId from wgtVersion go to
                                // checkVersionWgt; a null wgtVersion skips this.
                                WgtLaunchUtils.getAppUtils()
                                        .checkVersionWgt(
                                                this,
                                                false,
                                                wxDataBean.getWgtVersion().getSource()
                                                , wxDataBean.getWgtVersion().getVersion()
                                                , wxDataBean.getWgtVersion().getAppId(),"");
                                break;

                        }
                        } catch (Exception e) {
                            // 跳转数据异常时忽略
                        }

                    }else{
                        // 主页未启动，交给启动页处理
                        Bundle mBundle = new Bundle();
                        mBundle.putString("wxData",wxData);
                        Intent mIntent = new Intent(this, AppStart.class);
                        mIntent.putExtras(mBundle);
                        // CLEAR_TOP removes any activities above an existing AppStart in the task,
                        // so the launch screen handles wxData in the foreground.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mIntent);
                    }
                }else {
                    // Not logged in: the same handoff to AppStart happens even if the main page is
                    // running, so routing waits until after startup.
                    Bundle mBundle = new Bundle();
                    mBundle.putString("wxData",wxData);
                    Intent mIntent = new Intent(this, AppStart.class);
                    mIntent.putExtras(mBundle);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mIntent);
                }

        }
        // Reached on every path but the early return above; this activity only relays and never
        // stays open.
        finish();
    }


    @Override
    public void onResp(BaseResp resp) {

        LogUtils.e("-----","errStr: "+resp.errStr);
        LogUtils.e("-----","openId: "+resp.openId);
        LogUtils.e("-----","transaction: "+resp.transaction);
        LogUtils.e("-----","errCode: "+resp.errCode);
        LogUtils.e("-----","getType: "+resp.getType());
        LogUtils.e("-----","checkArgs: "+resp.checkArgs());
        // The result code picks the branch; ERR_OK, the denied and cancel codes, and ERR_UNSUPPORT
        // each have a case, and any other code falls to default.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_OK:
                // Only SendAuth responses reach the login listener; successful responses of other
                // types just close the activity.
                if (resp.getType()==ConstantsAPI.COMMAND_SENDAUTH){
                    SendAuth.Resp sendAuthResp=(SendAuth.Resp)resp;
                    if (mState.equals(sendAuthResp.state)){
                        // Copied to a local before use, so the null check and the call work on the
                        // same object even though the field is shared static state.
                        WxLoginResultListener listener=mWxLoginResultListener;
                        if (listener!=null){
                            listener.onSuccess(sendAuthResp.code);
                            // Cleared after one delivery, so a later response cannot call the same
                            // listener again.
                            mWxLoginResultListener =null;
                        }
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (resp.getType()==ConstantsAPI.COMMAND_SENDAUTH){
                    WxLoginResultListener listener=mWxLoginResultListener;
                    if (listener!=null){
                        listener.onCancel();
                        mWxLoginResultListener=null;
                    }
                }
                break;
            // Unlike the other cases, this one does not check the response type, so any
            // unsupported response is reported to a pending login listener.
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                WxLoginResultListener listener=mWxLoginResultListener;
                if (listener!=null){
                    listener.onError("不支持错误");
                    mWxLoginResultListener=null;
                }
                break;
            default:
                if (resp.getType()==ConstantsAPI.COMMAND_SENDAUTH){
                    // This reuses the local declared in the ERR_UNSUPPORT case, because all cases
                    // of a switch share one scope; it is assigned here rather than declared again.
                    listener=mWxLoginResultListener;
                    if (listener!=null){
                        listener.onError("登录失败");
                        mWxLoginResultListener=null;
                    }
                }
                break;
        }
        finish();
    }

    /**
     * Login callbacks: onSuccess receives the auth code from SendAuth.Resp, and onError receives a
     * readable message.
     */
    public interface WxLoginResultListener {
        void onSuccess(String code);

        void onCancel();

        void onError(String message);
    }
}
