/*
 * Shows the customer's WeChat, Alipay and bank-card payout accounts and lets the user bind,
 * unbind, add or edit them, or pick a bound one and hand it back to the calling screen. initData
 * reads one app-config flag per channel: it hides disabled sections and fetches state only for
 * enabled ones. Each fetch stores its bean in a field and calls the matching show method, which
 * switches that section between a bound view and an add prompt. The bind and unbind flows change
 * the same fields and then re-render. Tapping a bound section returns its bean plus a type string
 * through setResult and finishes.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.SensitiveInfoUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AliPayBean;
import com.prirovik.obnoren.bean.AuthResult;
import com.prirovik.obnoren.bean.BankInfoBean;
import com.prirovik.obnoren.bean.WXAuthBean;
import com.prirovik.obnoren.bean.WXUserInfoBean;
import com.prirovik.obnoren.bean.WeiXinBean;
import com.prirovik.obnoren.newly.widget.BankJieBangPopup;
import com.prirovik.obnoren.wxapi.WXEntryActivity;
import com.prirovik.obnoren.wxapi.WxLogin;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BankList extends BaseActivity {

    /**
     * 用于标记阿里授权
     */
    private static final int SDK_AUTH_FLAG = 2;

    @BindView(R.id.tv_wx_title)
    TextView tv_wx_title;
    @BindView(R.id.tv_wx_add_note)
    TextView tv_wx_add_note;
    @BindView(R.id.iv_wx_bind)
    TextView iv_wx_bind;
    @BindView(R.id.tv_wx_unbind)
    TextView tv_wx_unbind;

    @BindView(R.id.tv_al_title)
    TextView tv_al_title;
    @BindView(R.id.tv_al_add_note)
    TextView tv_al_add_note;
    @BindView(R.id.iv_al_bind)
    TextView iv_al_bind;
    @BindView(R.id.tv_al_unbind)
    TextView tv_al_unbind;

    @BindView(R.id.tv_card_title)
    TextView tv_card_title;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.iv_card_add)
    TextView iv_card_add;
    @BindView(R.id.tv_bank_edit)
    TextView tv_bank_edit;
    @BindView(R.id.editview)
    LinearLayout editview;
    @BindView(R.id.alview)
    LinearLayout alview;
    @BindView(R.id.wxview)
    LinearLayout wxview;

    @BindView(R.id.bankview)
    LinearLayout bankview;

     /**
      * Current WeChat binding. The account counts as bound only when this is non-null and its
      * openId is non-empty, which is the test used by showWX and by the wxview tap.
      */
     WeiXinBean weiXinBean;
     /**
      * Current Alipay binding, which counts as bound only when aliUserId is non-empty; it is set
      * from the server, or set to null by alUnbind.
      */
     AliPayBean aliPayBean;
     /**
      * Current bank card, which counts as present only when number is non-empty; it is set from
      * the server or from CardActivity's result, and nulled after a delete.
      */
     BankInfoBean bankCardBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banklist;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

    }

    @Override
    protected void initData() {
        // Each channel is handled on its own. A disabled flag only hides that section and skips
        // its fetch, so its bean stays null and taps on it do nothing.
        if (AppConfigUtil.getInstance().getCustomer_alipay_withdraw_state()){
            getDataAl();
            alview.setVisibility(View.VISIBLE);
        }else {
            alview.setVisibility(View.GONE);
        }
        if (AppConfigUtil.getInstance().getCustomer_WeChatPay_withdraw_state()){
            getCustomerWxAppOpenid();
            wxview.setVisibility(View.VISIBLE);
        }else {
            wxview.setVisibility(View.GONE);
        }

        if (AppConfigUtil.getInstance().getCustomer_BankCard_withdraw_state()){
            driverBankInfo();
            bankview.setVisibility(View.VISIBLE);
        }else {
            bankview.setVisibility(View.GONE);
        }
    }

    private void getCustomerWxAppOpenid(){
        // Posts with no parameters. Whatever data comes back, including null, replaces weiXinBean,
        // and showWX then renders either the bound or the unbound state.
        OkUtil.post("/wechat/getCustomerWxAppOpenid", null , new JsonCallback<ResponseBean<WeiXinBean>>() {
            @Override
            public void onSuccess(ResponseBean<WeiXinBean> bean) {
                weiXinBean = bean.getData();
                showWX();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    public void  getDataAl() {

        // Also called after a successful Alipay bind, so that the section is refreshed from the
        // server rather than built locally.
        OkUtil.post("/alipay/getCustomerAliInfo", null, new JsonCallback<ResponseBean<AliPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliPayBean> bean) {
                aliPayBean = bean.getData();
                showAl();
            }

        });

    }

    private void driverBankInfo(){
        // Fetched with GET, unlike the two wallet lookups; a null result leaves the section in its
        // add-card state through showCard.
        OkUtil.get("/api/customer/customerBankInfo" , null , new JsonCallback<ResponseBean<BankInfoBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<BankInfoBean> bean) {
                bankCardBean = bean.getData();
                showCard();
            }
        });

    }

    private void showCard(){
        // A bean whose number is empty is treated like no card: the add prompt shows and editview,
        // which holds edit and delete, is hidden.
        if ( bankCardBean != null && !TextUtils.isEmpty(bankCardBean.getNumber())){
            tv_card_title.setText(SensitiveInfoUtils.chineseName(bankCardBean.getName()));
            tv_card_name.setText("卡号后四位："+getCardNum(bankCardBean.getNumber()));
            iv_card_add.setVisibility(View.GONE);
            editview.setVisibility(View.VISIBLE);
        }else {
            tv_card_title.setText("添加银行卡");
            tv_card_name.setText("");
            iv_card_add.setVisibility(View.VISIBLE);
            editview.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the last four characters, e.g. "6222020012345678" gives "5678". A string shorter
     * than four comes back whole ("123" stays "123"), and null or empty gives "".
     */
    public String getCardNum(String num){
        if (TextUtils.isEmpty(num)){
            return "";
        }
        if (num.length() <4){
            return num;
        }else {
            return num.substring(num.length()-4, num.length());
        }
    }

    private void showWX(){
        // Bound is decided by openId alone. The bound state shows the nickname and the unbind
        // control; the unbound state shows the bind button and its note.
        if (weiXinBean!= null &&!TextUtils.isEmpty(weiXinBean.getOpenId())){
            tv_wx_title.setText("微信昵称:"+weiXinBean.getWxNickName());
            tv_wx_unbind.setVisibility(View.VISIBLE);
            iv_wx_bind.setVisibility(View.GONE);
            tv_wx_add_note.setVisibility(View.GONE);
        }else {
            tv_wx_title.setText("绑定微信钱包");
            tv_wx_unbind.setVisibility(View.GONE);
            iv_wx_bind.setVisibility(View.VISIBLE);
            tv_wx_add_note.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same two-state switch as showWX, keyed on aliUserId and using the Alipay views.
     */
    public void  showAl(){
        if (aliPayBean!= null &&!TextUtils.isEmpty(aliPayBean.getAliUserId())){
            tv_al_title.setText("支付宝昵称:"+aliPayBean.getAliNickName());
            tv_al_unbind.setVisibility(View.VISIBLE);
            iv_al_bind.setVisibility(View.GONE);
            tv_al_add_note.setVisibility(View.GONE);
        }else {
            tv_al_title.setText("绑定支付宝钱包");
            tv_al_unbind.setVisibility(View.GONE);
            iv_al_bind.setVisibility(View.VISIBLE);
            tv_al_add_note.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single handler for all ten wired views, dispatched by view id. Taps on the wxview, alview
     * and bankview sections select an account; the other ids manage bindings.
     */
    @OnClick({R.id.iv_wx_bind, R.id.tv_wx_unbind, R.id.iv_card_add, R.id.tv_bank_edit, R.id.tv_bank_del, R.id.wxview, R.id.bankview, R.id.alview, R.id.iv_al_bind, R.id.tv_al_unbind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wx_bind:
                // The loading indicator covers a four-step async chain: SDK login code, server
                // exchange, WeChat userinfo, server save. That is why each error, cancel and
                // finish path below dismisses it.
                LoadingUtil.getInstance().show();
                WxLogin.getInstance().login(new WXEntryActivity.WxLoginResultListener() {
                    @Override
                    public void onSuccess(final String code) {
                        // The login code is sent as a path segment. The reply's code field is then
                        // used as the access_token in the next request.
                        OkUtil.get("/wechat/custInfo/" + code, null, new JsonCallback<ResponseBean<WXAuthBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<WXAuthBean> wxAuthBean) {

                                // Calls the public WeChat userinfo endpoint directly. Its reply is
                                // parsed as a bare WXUserInfoBean, not wrapped in ResponseBean.
                                OkUtil.get("https://api.weixin.qq.com/sns/userinfo?access_token=" +
                                        wxAuthBean.getData().code + "&openid=" +
                                        wxAuthBean.getData().openid, null, new JsonCallback<WXUserInfoBean>() {

                                    @Override
                                    public void onSuccess(final WXUserInfoBean bean) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("openid", bean.openid);
                                        map.put("nickName", bean.nickname);
                                        // Saves openid and nickname to the server. On success the
                                        // local bean is built from these same values instead of
                                        // being fetched again.
                                        OkUtil.post("/wechat/setCustomerWxAppOpenid", map, new JsonCallback<ResponseBean<JSONObject>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<JSONObject> response) {
                                                LoadingUtil.getInstance().dismiss();
                                                 weiXinBean = new WeiXinBean();
                                                 weiXinBean.setWxNickName(bean.nickname);
                                                 weiXinBean.setOpenId(bean.openid);
                                                 showWX();
                                            }

                                            @Override
                                            public void onFinish() {
                                                // onFinish dismisses too, so the indicator is
                                                // cleared whichever way this last request ends.
                                                super.onFinish();
                                                LoadingUtil.getInstance().dismiss();
                                            }
                                        });
                                    }

                                    @Override
                                    protected void onError(Exception e) {
                                        super.onError(e);
                                        LoadingUtil.getInstance().dismiss();
                                    }
                                });
                            }

                            @Override
                            protected void onError(Exception e) {
                                super.onError(e);
                                LoadingUtil.getInstance().dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(String errorType) {
                        LoadingUtil.getInstance().dismiss();
                        if (!TextUtils.isEmpty(errorType)) {
                            ToastUtil.show(errorType);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LoadingUtil.getInstance().dismiss();
                    }
                });

                break;
            case R.id.tv_wx_unbind:
                // Unbinding first asks for confirmation in BankJieBangPopup; wxUnbind runs only
                // when selectOK fires.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(new BankJieBangPopup(mContext, new BankJieBangPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        wxUnbind();
                    }
                })).show();
                break;
            case R.id.iv_card_add:
                // Add and edit both open CardActivity with request code 11 and the current
                // bankCardBean, which is null when no card has been loaded; the result comes back
                // in onActivityResult.
                Bundle cardbundle = new Bundle();
                cardbundle.putSerializable("bankCardBean", bankCardBean);
                ActivityRouter.startActivityForResult((Activity) mContext,CardActivity.class,11,cardbundle);
                break;
            case R.id.tv_bank_edit:
                Bundle carde = new Bundle();
                carde.putSerializable("bankCardBean", bankCardBean);
                ActivityRouter.startActivityForResult((Activity) mContext,CardActivity.class,11,carde);
                break;
            case R.id.tv_bank_del:
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(new BankJieBangPopup(mContext, new BankJieBangPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        // On success the card is cleared locally, MessageEvent(3022, 2) is posted
                        // on the default EventBus for subscribers elsewhere, and the section
                        // re-renders as empty.
                        OkUtil.get( "/api/customer/customerBankClear", null, new JsonCallback<ResponseBean<JSONObject>>() {
                            @Override
                            public void onSuccess(ResponseBean<JSONObject> bean) {
                                bankCardBean = null;
                                EventBus.getDefault().post(new MessageEvent<>(3022, 2));
                                showCard();
                            }

                            @Override
                            public Context showLoadingDialog() {
                                return mContext;
                            }
                        });
                    }
                })).show();
                break;
            case R.id.wxview:
                // Tapping an unbound section does nothing. Returning here skips setResult and
                // finish, so the screen stays open.
                if (weiXinBean == null || TextUtils.isEmpty(weiXinBean.getOpenId())){
                    return;
                }
                Intent intentw = new Intent();
                intentw.putExtra("weiXinBean", weiXinBean);
                // The caller tells the selection apart by this type: "1" for WeChat, "2" for bank
                // card, "3" for Alipay, each with its bean under its own key.
                intentw.putExtra("type", "1");
                setResult(RESULT_OK, intentw);
                finish();
                break;
            case R.id.bankview:
                if (bankCardBean == null || TextUtils.isEmpty(bankCardBean.getNumber())){
                    return;
                }

                Intent intenti = new Intent();
                intenti.putExtra("bankCardBean", bankCardBean);
                intenti.putExtra("type", "2");
                setResult(RESULT_OK, intenti);
                finish();

                break;
            case R.id.alview:
                if (aliPayBean == null || TextUtils.isEmpty(aliPayBean.getAliUserId())){
                    return;
                }

                Intent intente = new Intent();
                intente.putExtra("aliPayBean", aliPayBean);
                intente.putExtra("type", "3");
                setResult(RESULT_OK, intente);
                finish();

                break;

            case R.id.iv_al_bind:
                // Starts the two-step Alipay authorization; the section is refreshed only after
                // bindDriverAlipay succeeds.
                albind();
                break;
                case R.id.tv_al_unbind:
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(new BankJieBangPopup(mContext, new BankJieBangPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            alUnbind();
                        }
                    })).show();

                    break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 from CardActivity is handled. With RESULT_OK, the returned bean
        // replaces bankCardBean without a server refetch.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                bankCardBean = (BankInfoBean) data.getSerializableExtra("bankCardBean");
                showCard();
            }
        }
    }

    /**
     * Clears any ShareSDK WeChat authorization on the device before the server request, so that
     * local authorization is removed whether or not the unbind request succeeds.
     */
    public void wxUnbind(){

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat .isAuthValid()) {
            wechat .removeAccount(true);
        }

        OkUtil.get( "/wechat/unbindCustomerWxOpenid", null, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public void onSuccess(ResponseBean<JSONObject> bean) {
                weiXinBean = null;
                EventBus.getDefault().post(new MessageEvent<>(3022, 2));
                showWX();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so
     * handleMessage runs on that thread's looper. This lets the result from the auth worker thread
     * lead to bindDriverAlipay there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj is the map returned by AuthTask.authV2 in albind; the unchecked cast
                    // holds because only that runnable sends SDK_AUTH_FLAG. Any other status or
                    // code ends here with no message and no change of state.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String authCode = authResult.getAuthCode();
                        String aliOpenId = authResult.getAlipayOpenId();
                        String aliUserId = authResult.getUserId();
                        bindDriverAlipay(authCode, aliOpenId, aliUserId);
                    }
                }
                break;
                default:
                    break;
            }
        }

    };

    /**
     * First Alipay bind step: fetches an auth-info string from the server, then runs
     * AuthTask.authV2 on a new thread and passes its result to mHandler as an SDK_AUTH_FLAG
     * message. A null or empty data string ends the flow without feedback.
     */
    void albind(){
        Map<String, String> map = new HashMap<>();

        OkUtil.post("https://api.tow-service.example/alipay/getAuthorization",  map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                if (bean != null && bean.getData() != null && bean.getData().length() > 0) {
                    final String authInfo = bean.getData();
                    Runnable authRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造AuthTask 对象
                            AuthTask authTask = new AuthTask(BankList.this);
                            // 调用授权接口，获取授权结果
                            Map<String, String> result = authTask.authV2(authInfo, true);

                            Message msg = new Message();
                            msg.what = SDK_AUTH_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 在子线程中执行授权
                    Thread authThread = new Thread(authRunnable);
                    authThread.start();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });


    }

    /**
     * Second Alipay bind step: sends the auth code, open id and user id from the authorization
     * result, then reloads the binding through getDataAl instead of setting aliPayBean directly.
     */
    void bindDriverAlipay(String aliAuthCode, String aliOpenId, String aliUserId) {
        Map<String, String> map = new HashMap<>();

        map.put("aliAuthCode", aliAuthCode);
        map.put("aliOpenId", aliOpenId);
        map.put("aliUserId", aliUserId);

        OkUtil.post("https://api.tow-service.example/alipay/bindCustomerAlipay",  map, new JsonCallback<ResponseBean<Object>>() {


            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                getDataAl();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Runs after popup confirmation. Unlike wxUnbind it clears no SDK authorization and posts no
     * EventBus event; on success only aliPayBean and the Alipay section are reset.
     */
    void alUnbind(){
        Map<String, String> map = new HashMap<>();

        OkUtil.post("https://api.tow-service.example/alipay/unbindCustomerAlipay",  map, new JsonCallback<ResponseBean<Object>>() {


            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                aliPayBean = null;
                showAl();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

}
