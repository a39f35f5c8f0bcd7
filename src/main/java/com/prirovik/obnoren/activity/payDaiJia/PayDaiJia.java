/*
 * Runs a payment screen for an order whose request parameters arrive as a map in the launch
 * Bundle. On start it posts that map to the cashier endpoint, which returns the price and the pay
 * channels, and it adds one radio row per channel. Tapping pay sends the same map, with the pay
 * mode and channel added, to the place-and-pay endpoint, then pays through WeChat, Alipay or the
 * wallet balance. The httpdata map is one shared object that gets written into along the way. The
 * balance field, set from the wallet channel, drives both the button label and the wallet check.
 * Each payment outcome ends in toDaiJiaOrderDetail, which opens the order detail screen, posts
 * events and finishes. The static launch method checks the cashier first and reports errors to the
 * caller through OnNoticeListener.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.activity.confirmorderDaiJiaMap.bean.EmergencyContactBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.bean.CashierBean;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wxapi.WXPayEntryActivity;
import com.prirovik.obnoren.wxapi.WxPay;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PayDaiJia extends BaseActivity {


    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * Each row is inflated once, on the first channel of its type, so a non-null value means the
     * row is already in rg_pay and setUI will not add it again.
     */
    View wechatItem;
    View aliItem;
    View walletItem;
    /**
     * The request map is shared by every call on this screen; getData adds fee, and submitOrderPay
     * adds payMode and payChannel to this same object.
     */
    Map<String, Object> httpdata;
    /**
     * Set from the place-and-pay response before any payment path runs, and read later by
     * toDaiJiaOrderDetail.
     */
    String orderno;
    /**
     * Starts as "0" so Double.parseDouble still works when the server sends no wallet channel; it
     * is replaced by the wallet channel's available amount in setUI.
     */
    String balance = "0";
    /**
     * Holds the last place-and-pay error status among 13043, 13016 and 13010; it is handed back to
     * the caller only when the user gives up payment in showConfirm.
     */
    String onErrorStatus;
    boolean isShowContact = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paydaijia;
    }


    @Override
    protected void onTitleListener(View view, int viewId, String title) {
        // The title bar action leads to the same give-up confirmation as the back button.
        showConfirm();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        httpdata = (Map<String, Object>) bundle.getSerializable("httpdata");
        // finish() does not stop this method, so the rest of initView still runs; getData returns
        // early when the map is null.
        if (httpdata == null) {
            ToastUtil.show("不支持的支付操作");
            finish();
        }
        String money = bundle.getString("money");
        // When money is empty, the price text keeps its layout value, and getData sends that text
        // as the fee.
        if (!TextUtils.isEmpty(money)) {
            tv_price.setText(PriceUtil.getPrice(money));
        }


        // Every change of selection recomputes the pay button label, including the checks that
        // setUI makes programmatically.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkChange();
            }
        });


    }


    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        if (httpdata == null) {
            return;
        }
        // The fee sent is the price text as displayed, after PriceUtil formatting. The response
        // then supplies the price shown and the channel list.
        httpdata.put("fee", tv_price.getText().toString());
        OkUtil.post(HttpConst.temporaryShowPay, httpdata, new JsonCallback<ResponseBean<CashierBean>>() {
            @Override
            public void onSuccess(ResponseBean<CashierBean> bean) {
                tv_price.setText(PriceUtil.getPrice(bean.getData().getPrice()));
                setUI(bean.getData().getPayChannelList());
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (e instanceof MyException) {
                    // Status 13043 closes this screen with RESULT_OK; other errors get only the
                    // base callback handling.
                    if ("13043".equals(((MyException) e).getErrorBean().status)) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Maps channel code 1 to the wallet, 2 to WeChat and 3 to Alipay, and ignores any other code.
     * Rows are appended to rg_pay in list order. Checking a default channel fires
     * onCheckedChanged, which relabels the pay button.
     */
    private void setUI(List<CashierBean.PayChannel> payChannelList) {
        for (int i = 0; i < payChannelList.size(); i++) {
            CashierBean.PayChannel payChannel = payChannelList.get(i);
            switch (payChannel.getPayChannel()) {
                case 1:
                    // Only the first wallet entry builds the row; a repeated wallet entry just
                    // refreshes the button label through checkChange.
                    if (walletItem == null) {
                        walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                        TextView tv_account = walletItem.findViewById(R.id.tv_account);
                        // The balance is stored before the availability check, so the label shows
                        // the amount even when the wallet cannot be chosen.
                        balance = payChannel.getAvailableAmount();
                        tv_account.setText("余额¥" + balance);

                        // The wallet is disabled in two cases: a coupon is in the request and the
                        // app config forbids balance payment with coupons, or the channel reports
                        // available as "0". The cast assumes couponId is stored as a CharSequence
                        // or is absent.
                        if ((!AppConfigUtil.getInstance().getCouponBalancePayUsable() && !TextUtils.isEmpty((CharSequence) httpdata.get("couponId"))) || "0".equals(payChannel.getAvailable())) {
                            // The extra notice appears only in the coupon case, not when the
                            // wallet is simply unavailable.
                            if (!TextUtils.isEmpty((CharSequence) httpdata.get("couponId"))){
                                TextView enabledtext = walletItem.findViewById(R.id.enabledtext);
                                enabledtext.setVisibility(View.VISIBLE);
                            }
                            TextView yuezhifu = walletItem.findViewById(R.id.yuezhifu);
                            yuezhifu.setTextColor(getResources().getColor(R.color.textSecondary));

                            // Hiding the radio button and skipping the click listener leave the
                            // row visible but impossible to select.
                            RadioButton rb_wallet = walletItem.findViewById(R.id.rb_wallet);
                            rb_wallet.setVisibility(View.GONE);
                            rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);

                        } else {
                            walletItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rg_pay.check(R.id.rb_wallet);
                                }
                            });
                            rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                            // Checking the default fires the group listener, so the label reflects
                            // the balance test at once.
                            if (payChannel.getDefaultChannel()) {
                                rg_pay.check(R.id.rb_wallet);
                            }
                        }

                    } else {
                        checkChange();
                    }
                    break;
                case 2:
                    // A second WeChat entry in the list is ignored.
                    if (wechatItem == null) {
                        wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                        TextView tv_account = wechatItem.findViewById(R.id.tvStr);
                        tv_account.setText(payChannel.getPayChannelName());
                        wechatItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rg_pay.check(R.id.rb_wechat);
                            }
                        });
                        rg_pay.addView(wechatItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        if (payChannel.getDefaultChannel()) {
                            rg_pay.check(R.id.rb_wechat);
                        }
                    }

                    break;
                case 3:
                    // A second Alipay entry in the list is ignored.
                    if (aliItem == null) {
                        aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                        TextView tv_account = aliItem.findViewById(R.id.tvStr);
                        tv_account.setText(payChannel.getPayChannelName());
                        aliItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rg_pay.check(R.id.rb_alipay);
                            }
                        });
                        rg_pay.addView(aliItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        if (payChannel.getDefaultChannel()) {
                            rg_pay.check(R.id.rb_alipay);
                        }
                    }
                    break;
            }
        }
    }


    @OnClick({R.id.tv_pay})
    public void onClick(View view) {
        // Payment proceeds only for the tv_pay id and only when ClickUtils.isFastClick() returns
        // true.
        if (view.getId() == R.id.tv_pay && ClickUtils.isFastClick()) {
            // An auth status other than 5 blocks payment only while the app config requires
            // real-name verification; instead of paying, a popup offers the certification screen
            // and passes it the current status.
            if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {// 未实名
                new XPopup.Builder(mContext)
                        .asCustom(new DescRadiusPopup(mContext, "", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                            }

                            @Override
                            public void clearOK() {

                            }
                        })).show();
            } else {
                pay();
            }
        }
    }


    /**
     * With the wallet selected, the label is confirm only if the balance covers the price. For
     * example, a balance of "12.50" against "30.00" shows the recharge label, while "50" against
     * "30.00" shows confirm. Any other selection, or no selection, always shows confirm.
     */
    private void checkChange() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if (!TextUtils.isEmpty(tv_price.getText().toString())
                    && Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())) {
                tv_pay.setText("确认支付");
            } else {
                tv_pay.setText("去充值");
            }

        } else {
            tv_pay.setText("确认支付");
        }


    }


    /**
     * For bizType "3", the emergency contact lookup runs first and the channel dispatch happens
     * only in its onSuccess, so a failed lookup places no order. Other business types dispatch at
     * once. With no channel checked, nothing happens.
     */
    private void pay() {
        // equals only matches when bizType is stored as the String "3", not as a number.
        if ("3".equals(httpdata.get("bizType"))) {
            OkUtil.get(HttpConst.emergencyContactdetail + UserUtil.getInstance().getUserBean().getUserid(), null, new JsonCallback<ResponseBean<EmergencyContactBean>>() {

                @Override
                public void onSuccess(ResponseBean<EmergencyContactBean> bean) {

                    if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getCantactPhone())) {
                        isShowContact = true;
                    } else {
                        isShowContact = false;
                    }

                    if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {


                        // WeChat needs the app installed; otherwise only a toast is shown and no
                        // order request is sent.
                        if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                            submitOrderPay(2);
                        } else {
                            ToastUtil.show("您未安装微信");
                        }

                    } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
                        submitOrderPay(3);
                    } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
                        // This repeats the balance test from checkChange; a short balance opens
                        // the recharge screen instead of placing the order.
                        if (!TextUtils.isEmpty(tv_price.getText().toString())
                                && Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())) {
                            submitOrderPay(1);
                        } else {
                            ActivityRouter.startActivity(mContext, RechargeActivity.class);
                        }
                    }


                }
            });
        } else {


            if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
                if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                    submitOrderPay(2);
                } else {
                    ToastUtil.show("您未安装微信");
                }
            } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
                submitOrderPay(3);
            } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
                // Same wallet rule as the bizType "3" branch: pay from the balance only when it
                // covers the displayed price, otherwise go to recharge.
                if (!TextUtils.isEmpty(tv_price.getText().toString())
                        && Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())) {
                    submitOrderPay(1);
                } else {
                    ActivityRouter.startActivity(mContext, RechargeActivity.class);
                }
            }
        }


    }


    /**
     * payType uses the same codes as the channel list: 1 wallet, 2 WeChat, 3 Alipay. Because map
     * is httpdata itself, payMode and payChannel stay in the shared map for later calls.
     */
    private void submitOrderPay(int payType) {
        Map<String, Object> map = httpdata;
        map.put("payMode", "2");
        map.put("payChannel", String.valueOf(payType));
        OkUtil.post(HttpConst.placeOrderAndPay, map, new JsonCallback<ResponseBean<PlaceOrderAndPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<PlaceOrderAndPayBean> bean) {
                orderno = bean.getData().getOrderNo();
                if (payType == 2) {

                    // The returned order string is parsed as WeChatPay JSON. Both the success and
                    // fail callbacks lead to the order detail screen, and only success passes the
                    // business type.
                    WxPay.getInstance(PayDaiJia.this).pay(
                            JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class),
                            new WXPayEntryActivity.PayResultListener() {
                                @Override
                                public void onSuccess(String code) {
                                    toDaiJiaOrderDetail(true);
                                }

                                @Override
                                public void onFail(String code) {
                                    toDaiJiaOrderDetail(false);
                                }
                            });
                } else if (payType == 3) {
                    // The Alipay result comes back asynchronously through mHandler, not here.
                    aliPay(bean.getData().getAlipayOrderString());
                } else if (payType == 1) {
                    // For the wallet, a successful response already means paid, so the screen goes
                    // straight to the order detail.
                    ToastUtil.show("支付成功");
                    toDaiJiaOrderDetail(true);
                }
            }


            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Statuses 13043, 13016 and 13010 are only recorded here and are surfaced later by
                // showConfirm. Status 13003 instead shows the server message with a button to an
                // existing order.
                if (e instanceof MyException && "13043".equals(((MyException) e).getErrorBean().status)) {
                    onErrorStatus = "13043";
                } else if (e instanceof MyException && "13003".equals(((MyException) e).getErrorBean().status)) {

                    new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", ((MyException) e).getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            // The error payload for 13003 is cast to PlaceOrderAndPayBean to read
                            // the order number of the order it refers to.
                            PlaceOrderAndPayBean data = (PlaceOrderAndPayBean) ((MyException) e).getErrorBean().data;
                            DaiJiaOrderDetail.launch(mContext, data.getOrderNo());
                        }

                        @Override
                        public void clearOK() {

                        }
                    })).show();
                } else if (e instanceof MyException && "13016".equals(((MyException) e).getErrorBean().status)) {
                    onErrorStatus = "13016";
                } else if (e instanceof MyException && "13010".equals(((MyException) e).getErrorBean().status)) {
                    onErrorStatus = "13010";
                }
            }
        });
    }


    /**
     * Success passes the request's bizType to the detail screen, and failure passes an empty
     * string. It then posts event 3005 with payload 1 and event 3033 before closing this screen.
     */
    private void toDaiJiaOrderDetail(boolean isPaySuccess) {

        if (isPaySuccess) {
            DaiJiaOrderDetail.launch(this, orderno, httpdata.get("bizType").toString());
        } else {
            DaiJiaOrderDetail.launch(this, orderno, "");
        }
        postEvent(new MessageEvent<>(3005, 1));
        postEvent(new MessageEvent<>(3033));
        finish();
    }


    /**
     * Marks the message that carries the Alipay result from the worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // msg.obj is the result map returned by PayTask.payV2 in aliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // Status "9000" counts as success.
                        toDaiJiaOrderDetail(true);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “6001”代表用户中途取消
                        if (TextUtils.equals(resultInfo, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultInfo);
                        }
                        // Both cancel ("6001") and any other status still open the order detail,
                        // without the business type.
                        toDaiJiaOrderDetail(false);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler as an SDK_PAY_FLAG message. mContext must be an Activity for the PayTask cast.
     */
    private void aliPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Writes fee into the caller's map, then runs the cashier check before opening this screen;
     * only a successful check starts PayDaiJia, with request code 8. The screen then calls the
     * same endpoint again in getData. A null map does nothing and never calls the listener.
     */
    public static void launch(Activity mContext, Map<String, Object> httpdata, String money, OnNoticeListener onNoticeListener) {
        if (httpdata == null) {
            return;
        }
        httpdata.put("fee", money);
        OkUtil.post(HttpConst.temporaryShowPay, httpdata, new JsonCallback<ResponseBean<CashierBean>>() {
            @Override
            public void onSuccess(ResponseBean<CashierBean> bean) {
                Bundle bundle = new Bundle();
                // The cast requires the caller's map implementation to be Serializable.
                bundle.putSerializable("httpdata", (Serializable) httpdata);
                bundle.putString("money", money);
                ActivityRouter.startActivityForResult(mContext, PayDaiJia.class, 8, bundle);
            }

            @Override
            protected void onError(Exception e) {
                // Statuses 13043 and 13016 get the base handling and are passed to the listener.
                if (e instanceof MyException && "13043".equals(((MyException) e).getErrorBean().status)) {
                    super.onError(e);
                    onNoticeListener.setNoticeListener(((MyException) e).getErrorBean().status);
                } else if (e instanceof MyException && "13016".equals(((MyException) e).getErrorBean().status)) {
                    super.onError(e);
                    onNoticeListener.setNoticeListener(((MyException) e).getErrorBean().status);
                } else if (e instanceof MyException && "13003".equals(((MyException) e).getErrorBean().status)) {

                    // Status 13003 shows the server message with a button to the existing order
                    // and does not call the listener. Its payload is cast to CharSequence-free
                    // CashierBean to read that order number.
                    new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", ((MyException) e).getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            CashierBean data = (CashierBean) ((MyException) e).getErrorBean().data;
                            DaiJiaOrderDetail.launch(mContext, data.getOrderNo());
                        }

                        @Override
                        public void clearOK() {

                        }
                    })).show();
                } else {

                    super.onError(e);
                    // Any other error gets the base handling and reaches the listener, with an
                    // empty status when the exception is not a MyException.
                    onNoticeListener.setNoticeListener(e instanceof MyException ? ((MyException) e).getErrorBean().status : "");

                }

            }
        });
    }

    /**
     * "暂时放弃" (give up for now) takes the clearOK path: it posts event 3012, returns onErrorStatus
     * in the result when one was recorded, and finishes. "继续支付" (continue paying) takes selectOK,
     * which does nothing, so the screen stays.
     */
    private void showConfirm() {

        new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", "确定放弃本次支付吗？", "暂时放弃", "继续支付", new DescRadiusPopup.SelectListener() {
            @Override
            public void selectOK() {
            }


            @Override
            public void clearOK() {
                postEvent(new MessageEvent<>(3012));
                if (!TextUtils.isEmpty(onErrorStatus)) {
                    // The launching intent, with its original extras, is reused as the result
                    // data.
                    Intent data = getIntent();
                    data.putExtra("onErrorStatus", onErrorStatus);
                    setResult(RESULT_OK, data);
                }
                finish();
            }

            @Override
            public void close() {

            }
        })).show();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the confirmation.
        showConfirm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener held by WXPayEntryActivity so a later WeChat result is not delivered
        // to this destroyed screen's callbacks.
        WXPayEntryActivity.setPayResultListener(null);
    }

    /**
     * Lets the caller of launch receive the error status when the pre-launch cashier check fails.
     */
    public interface OnNoticeListener {
        void setNoticeListener(String status);
    }

}
