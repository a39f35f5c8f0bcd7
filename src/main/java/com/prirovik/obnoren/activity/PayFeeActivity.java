/*
 * Lets the user pay an extra amount on an order through one of several channels, and closes the
 * screen once a payment is confirmed. initView reads the order number, amount, tax-inclusive
 * amount and channel from the bundle. initData then fills the amount field and fetches the order's
 * allowed pay types, which setUI turns into rows in the radio group before the wallet balance is
 * loaded. A pay tap sends the chosen type to the tip-save endpoint, and the reply either starts
 * the WeChat, Alipay, HuiPay or ABC flow or reports success at once; confirmed successes post a
 * 3005 event, and onEventComing answers that event by logging a behavior record and finishing.
 * payStatus, adapayOrderNo and payOrderNo keep third-party payments pending across onResume, so
 * their results can be queried when the user comes back.
 */
package com.prirovik.obnoren.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AbcBankPay;
import com.prirovik.obnoren.bean.AliPayResp;
import com.prirovik.obnoren.bean.OrderTipAmountCalculationBean;
import com.prirovik.obnoren.bean.PayBean;
import com.prirovik.obnoren.bean.PayResp;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.utils.BankABCPayUtils;
import com.prirovik.obnoren.utils.HuiPayUtils;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.widget.DescYuanPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayFeeActivity extends BaseActivity {
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.ll_pay_status)
    LinearLayout ll_pay_status;
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;

    /**
     * Row views stay null until setUI inflates them, and the null checks there keep each row from
     * being added twice if setUI runs again.
     */
    View walletItem;
    /**
     * Assigned only when a balancepay row is inflated; getPayInfo checks it for non-null to decide
     * whether to load the balance.
     */
    TextView tv_account;
    /**
     * Kept as a string and parsed as a double in pay(). Until getBalance answers it stays "0", so
     * a wallet payment of 5 falls short (0 < 5) and the user is offered a recharge.
     */
    String balance = "0";
    View wechatItem;
    View aliItem;
    View bankAbcItem;
    View companypayItem;
    View companyPublicPayItem;
    /**
     * Amount passed in by the caller. When it is non-empty the price field is locked and this
     * value is sent as the tip.
     */
    String money;
    /**
     * Holds a tax-inclusive amount, not a rate: it is shown in the price field in place of money
     * and sent as tipIncludeTax.
     */
    String taxRate;
    List<PayBean> payBeanList;
    String orderno = "";
    /**
     * Set only when Alipay is routed through channel 2, and used as the path suffix in
     * getPayStatus.
     */
    String adapayOrderNo = "";
    /**
     * When empty, userBehaviorCollectionAllJiajia sends nothing; the value "push" sets isPush to
     * 1.
     */
    String premuimChannel = "";

    /**
     * Only the value 1 makes onResume query the payment. The first failed query in that state
     * shows no toast and moves the value to 2.
     */
    int payStatus = 0;//1 等待汇付支付结果, 2 未查询到支付结果, 3 支付完成

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fee;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The "" defaults keep these fields non-null, so the isEmpty checks elsewhere decide each
        // case.
        orderno = bundle.getString("orderno", "");
        money = bundle.getString("money", "");
        taxRate = bundle.getString("taxRate", "");
        premuimChannel = bundle.getString("premuimChannel", "");
    }

    @Override
    protected void initData() {
        // Example: money "10" with taxRate "10.6" shows the price of "10.6" and locks the field.
        // Submitting then sends tip 10 and tipIncludeTax 10.6.
        if (!TextUtils.isEmpty(money)) {
            if (!TextUtils.isEmpty(taxRate)) {
                et_price.setText(PriceUtil.getPrice(taxRate));
            } else {
                et_price.setText(PriceUtil.getPrice(money));
            }
            et_price.setEnabled(false);
        } else {
            et_price.setHint("请输入金额");
        }
        tv_pay.setText("确认支付");
        // setUI compares the company wallet balances against the text of this field, so the price
        // is filled in before the pay types are requested.
        getPayInfo();

    }

    private void getPayInfo() {
        OkUtil.post("/api/order/payInfo/" + orderno, null, new JsonCallback<ResponseBean<PayResp>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<PayResp> response) {
                // The balance is fetched only after setUI, because tv_account exists only if a
                // balancepay row was inflated. Without a wallet row, only onResume loads the
                // balance.
                setUI(response.getData());
                if (tv_account != null) {
                    getBalance();
                }
            }
        });
    }

    @Override
    protected void onTitleListener(View v, int ind, String name) {
        // Any title-bar tap, whatever its index, asks before leaving, just as the back key does.
        showConfirm();
    }

    @OnClick({R.id.tv_pay, R.id.tv_pay_already, R.id.tv_pay_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // Clearing this stops an earlier ABC order number from triggering a status query
                // on the next onResume.
                payOrderNo = "";
                // pay() runs only when ClickUtils.isFastClick returns true; otherwise the tap does
                // nothing.
                if (ClickUtils.isFastClick()) {
                    if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
                        ToastUtil.show("请输入加价金额");
                        return;
                    } else {
                        pay();
                    }
                }
                break;
            case R.id.tv_pay_already:
                // Manual check of a HuiPay payment. If no channel-2 Alipay payment was started,
                // adapayOrderNo is still "" and the request path ends at the slash.
                getPayStatus();
                break;
            case R.id.tv_pay_cancel:
                finish();
                break;
        }
    }


    /**
     * Checks the selected radio id in a fixed order and maps it to a type code: 2 WeChat, 3
     * Alipay, 1 wallet, 6 ABC, 8 company, 10 company public. If no button is checked, nothing is
     * sent.
     */
    private void pay() {
//        1-余额支付   2-微信支付  3-支付宝支付
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {//微信支付
            if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
                ToastUtil.show("您未安装微信");
                return;
            }
            submitOrderPay(2);
            return;
        }

        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {//支付宝支付
            submitOrderPay(3);
            return;
        }

        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {//钱包支付
            // Example: balance "20" with price "15" submits type 1, while balance "10" opens the
            // recharge prompt and no request is made.
            if (Double.parseDouble(balance) >= Double.parseDouble(et_price.getText().toString().trim())) {
                submitOrderPay(1);
            } else {
                new XPopup.Builder(mContext).asConfirm("", "余额不足，是否去充值？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ActivityRouter.startActivity(mContext, RechargeActivity.class);
                    }
                }).show();
            }
            return;
        }

        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_bankabc) {//农行支付
            submitOrderPay(6);
            return;
        }

        // These last two branches do not return, but the ids differ, so at most one of them
        // submits.
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_companypay) {//企业支付
            submitOrderPay(8);
        }

        if (rg_pay.getCheckedRadioButtonId() == R.id.rbCompanyPublicPay) {//企业对公支付
            submitOrderPay(10);
        }
    }

    /**
     * Saves the tip together with the chosen pay type, then branches on payType to hand the
     * reply's payload to the matching channel flow.
     */
    private void submitOrderPay(final int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno);
        // tip is the passed-in money, or the typed amount when none was passed in. tipIncludeTax
        // falls back to tip when no tax-inclusive figure is known.
        String tip = TextUtils.isEmpty(money) ? et_price.getText().toString().trim() : money;
        params.put("tip", tip);
//        1-余额支付   2-微信支付  3-支付宝支付
        params.put("paytype", String.valueOf(payType));
        // Channel "2" is always requested. The reply's own alipayChannel decides the path: 1 calls
        // the Alipay SDK directly, 2 goes through HuiPay.
        params.put("alipayChannel", "2");
        //含税
        params.put("tipIncludeTax", TextUtils.isEmpty(taxRate) ? tip : taxRate);

        OkUtil.post("/api/order/orderTipSave/v2", params, new JsonCallback<ResponseBean<PayString>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<PayString> response) {
                if (payType == 2) {
                    // The WeChat payload arrives as a JSON string and is parsed into WeChatPay.
                    // This method waits for no result afterwards.
                    wechatPay(JsonUtil.toBean(response.getData().getWxpayOrderString(), WeChatPay.class));
                } else if (payType == 3) {
                    if (response.getData().getAlipayChannel() == 1) {
                        aliPay(response.getData().getAlipayOrderString());
                    } else if (response.getData().getAlipayChannel() == 2) {
                        // payStatus is set before HuiPay launches, so the onResume that runs on
                        // return queries adapayOrderNo.
                        payStatus = 1;
                        adapayOrderNo = response.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(mContext, response.getData().getAdapayAlipayOrderString());
                    }

                } else if (payType == 1) {
                    // No client-side step follows for these types: the successful reply itself
                    // counts as payment, and 3005 is posted.
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent(3005));
                } else if (payType == 0 || payType == 8 || payType == 10) {
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent(3005));
                } else if (payType == 6) {
                    AbcBankPay payBean = JsonUtil.toBean(response.getData().getAbcPayOrderString(), AbcBankPay.class);
                    // The ABC order number is kept so that onResume can run abcQuery for it when
                    // the user returns from the bank flow.
                    payOrderNo = payBean.getOrderNo();
                    BankABCPayUtils.getABCPay().startAbcPay(PayFeeActivity.this, "", response.getData().getIsBiggerThanLimit(), payBean.getTokenId(), payBean.getPaymentURL(), "com.prirovik.obnoren.activity.PayFeeActivity");
                } else {
                    ToastUtil.show(response.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {
                // Status "753" triggers setOrderTipAmountCalculation. That locks the field with
                // the recalculated total, and the user then taps pay again.
                super.onError(e);
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    if ("753".equals(myException.getErrorBean().status)) {
                        setOrderTipAmountCalculation();
                    }
                }
            }
        });
    }

    /**
     * 获取加价后的金额
     */
    private void setOrderTipAmountCalculation() {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderno);
        // A typed amount is sent as the tip too; once priced it is kept as money and the field
        // is locked, as when money is passed in, because the field then shows the total.
        final String tip = TextUtils.isEmpty(money) ? et_price.getText().toString().trim() : money;
        params.put("tip", tip);

        OkUtil.post("/api/order/orderTipAmountCalculation", params, new JsonCallback<ResponseBean<OrderTipAmountCalculationBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderTipAmountCalculationBean> response) {
                // Example: a typed "10" whose totalAmount comes back as 10.6 leaves money "10" and
                // taxRate "10.6". The next submit sends tip 10 and tipIncludeTax 10.6, and the
                // wallet check compares the balance to the total shown.
                money = tip;
                et_price.setEnabled(false);
                taxRate = String.valueOf(response.getData().totalAmount);
                et_price.setText(PriceUtil.getPrice(taxRate));
            }
        });
    }

    //////////////////////微信支付///////////////////////////
    private void wechatPay(WeChatPay payString) {
        // Copies the signed fields from the payload into PayReq. PayReq takes the timestamp as a
        // string, hence String.valueOf.
        PayReq request = new PayReq();
        request.appId = payString.getAppid();
        request.partnerId = payString.getPartnerid();
        request.prepayId = payString.getPrepayid();
        request.nonceStr = payString.getNoncestr();
        request.timeStamp = String.valueOf(payString.getTimestamp());
        request.packageValue = payString.getPackageX();
        request.sign = payString.getSign();
        request.extData = "";
        // An API instance is created for each call with the payload's appId, and the return value
        // of sendReq is ignored.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, payString.getAppid());
        iwxapi.sendReq(request);
    }
    //////////////////////微信支付///////////////////////////////////////

    /////////////////////支付宝/////////////////////////////////////////
    private static final int SDK_PAY_FLAG = 1;

    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is handed to mHandler for main-thread handling.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(((Activity) mContext));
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        // Only status 9000 counts as success and posts 3005, which closes the
                        // screen.
                        postEvent(new MessageEvent(3005));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultStatus);
                            LogUtils.e(payResult.toString());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };
    /////////////////////支付宝/////////////////////////////////////////////

    /**
     * 获取支付状态
     */
    private void getPayStatus() {
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                // Only the exact string "succeeded" counts as paid. Anything else reveals
                // ll_pay_status, so the user can query again or cancel.
                if ("succeeded".equals(response.getData())) {
                    ToastUtil.show("支付成功");
                    payStatus = 3;
                    postEvent(new MessageEvent(3005));
                } else {
                    ll_pay_status.setVisibility(View.VISIBLE);
                    // Example: on return from HuiPay, onResume queries with payStatus 1, so a
                    // pending result shows no toast. The status then becomes 2, and a later tap on
                    // tv_pay_already does show the toast.
                    if (payStatus != 1) {
                        ToastUtil.show("未查询到支付结果");
                    }
                    // Moving away from 1 stops onResume from querying again automatically.
                    payStatus = 2;
                }
            }

            @Override
            protected void onError(Exception e) {
                // A failed request also reveals the status row, so the user can retry or leave.
                ll_pay_status.setVisibility(View.VISIBLE);
                super.onError(e);
            }
        });
    }

    /**
     * 获取余额
     */
    private void getBalance() {
        OkUtil.get("/api/customer/walletInfo", new HashMap<String, String>(), new JsonCallback<ResponseBean<WalletBean>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<WalletBean> result) {
                // Replaces the string that pay() parses. tv_account is null when no wallet row was
                // inflated.
                balance = result.getData().getWallet_balance();
                if (tv_account != null) {
                    tv_account.setText("余额:" + balance + "元");
                }
            }
        });
    }

    /**
     * Non-empty only between starting an ABC payment and a confirmed success. onFailure leaves it
     * set, so every resume queries again until a pay tap clears it.
     */
    private String payOrderNo = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance on each resume, for example after RechargeActivity, unless an
        // earlier reply left it empty or null.
        if (!TextUtils.isEmpty(balance)) {
            getBalance();
        }
        if (payStatus == 1) {
            getPayStatus();
        }
        if (!TextUtils.isEmpty(payOrderNo)) {
            BankABCPayUtils.getABCPay().abcQuery(payOrderNo, new BankABCPayUtils.AbcPayCallback() {

                @Override
                public void onSuccess() {
                    payOrderNo = "";
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent(3005));
                }

                @Override
                public void onFailure() {

                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation instead of finishing right away.
        showConfirm();
    }

    private void showConfirm() {
        new XPopup.Builder(mContext)
                .asCustom(new DescYuanPopup(mContext, "提示", "是否放弃支付？",
                        "否", "是",
                        new DescYuanPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                // Only the "是" choice leaves; the other choice does nothing here.
                                finish();
                            }

                            @Override
                            public void clearOK() {

                            }
                        }))
                .show();
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event 3005 is the success signal posted by every confirmed payment path in this class.
        // The behavior record is sent before finishing.
        if (event.getCode() == 3005) {
            userBehaviorCollectionAllJiajia();
            finish();
        }
    }

    void userBehaviorCollectionAllJiajia() {
        // Nothing is recorded unless the screen was opened with a premium channel.
        if (!TextUtils.isEmpty(premuimChannel)) {
            Map<String, String> params = new HashMap<>();
            params.put("orderNo", orderno);
            // customerId is "" when no user is logged in.
            params.put("customerId", UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "");
            params.put("channel", premuimChannel);
            params.put("isPush", premuimChannel.equals("push") ? "1" : "0");
            params.put("isClick", "1");
            params.put("isPremuim", "1");
            // money may have been set by setOrderTipAmountCalculation rather than passed in.
            params.put("premuimMoney", money);
            PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext, "customer_order_premium_notice", "click", new Gson().toJson(params));

        }
    }


    /**
     * Walks the pay types in server order and adds one row per known alias to rg_pay, checking the
     * row marked as default; unknown aliases are skipped. Each row's own click listener checks its
     * radio button by id.
     */
    private void setUI(PayResp payResp) {
        payBeanList = payResp.getPaytype();
        for (int i = 0; i < payBeanList.size(); i++) {
            PayBean payBean = payBeanList.get(i);
            switch (payBean.getAlias()) {
                case "wechat":
                    if (wechatItem == null) {
                        wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                        TextView title = wechatItem.findViewById(R.id.tvStr);
                        title.setText(payBean.getTitle());
                        wechatItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rg_pay.check(R.id.rb_wechat);
                            }
                        });
                        rg_pay.addView(wechatItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        if (payBean.isDefaultChannel()) {
                            rg_pay.check(R.id.rb_wechat);
                        }
                    }
                    break;
                case "alipay":
                    if (aliItem == null) {
                        aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                        TextView title = aliItem.findViewById(R.id.tvStr);
                        title.setText(payBean.getTitle());
                        aliItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rg_pay.check(R.id.rb_alipay);
                            }
                        });
                        rg_pay.addView(aliItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        if (payBean.isDefaultChannel()) {
                            rg_pay.check(R.id.rb_alipay);
                        }
                    }
                    break;
                case "balancepay":
                    if (walletItem == null) {
                        walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                        tv_account = walletItem.findViewById(R.id.tv_account);
                        // A disabled wallet row shows its notice and a gray icon, gets no click
                        // listener and is never checked by default. tv_account is still set, so
                        // the balance loads.
                        if (!payBean.isEnabled()) {
                            TextView disabledtext = walletItem.findViewById(R.id.enabledtext);
                            disabledtext.setVisibility(View.VISIBLE);
                            RadioButton rbWallet = walletItem.findViewById(R.id.rb_wallet);
                            rbWallet.setButtonDrawable(R.mipmap.ic_no_select_gray);
                            rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        } else {
                            walletItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rg_pay.check(R.id.rb_wallet);
                                }
                            });
                            rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                            if (payBean.isDefaultChannel()) {
                                rg_pay.check(R.id.rb_wallet);
                            }
                        }
                    }
                    break;
                case "abcpay":
                    if (bankAbcItem == null) {
                        bankAbcItem = LayoutInflater.from(mContext).inflate(R.layout.item_bankabc_pay, null);
                        TextView title = bankAbcItem.findViewById(R.id.tvStr);
                        title.setText(payBean.getTitle());
                        bankAbcItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rg_pay.check(R.id.rb_bankabc);
                            }
                        });
                        rg_pay.addView(bankAbcItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        if (payBean.isDefaultChannel()) {
                            rg_pay.check(R.id.rb_bankabc);
                        }
                    }
                    break;
                case "companypay":
                    if (companypayItem == null) {
                        companypayItem = LayoutInflater.from(mContext).inflate(R.layout.item_companypay_pay, null);
                        TextView tvAccount = companypayItem.findViewById(R.id.tv_account);
                        // Wallet status codes 0, 1 and 2 show a reason; any other code shows the
                        // balance.
                        if (payBean.getWalletStatus().equals("0")) {
                            tvAccount.setText("无权限");
                        } else if (payBean.getWalletStatus().equals("1")) {
                            tvAccount.setText("未开通");
                        } else if (payBean.getWalletStatus().equals("2")) {
                            tvAccount.setText("未授权");
                        } else {
                            tvAccount.setText("余额¥" + payBean.getBalance());
                        }

                        //可用且余额足够时才能选择
                        if (payBean.isEnabled() && (TextUtils.isEmpty(et_price.getText().toString())
                                || !(Double.parseDouble(payBean.getBalance()) < Double.parseDouble(et_price.getText().toString())))) {
                            companypayItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rg_pay.check(R.id.rb_companypay);
                                }
                            });
                            rg_pay.addView(companypayItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                            if (payBean.isDefaultChannel()) {
                                rg_pay.check(R.id.rb_companypay);
                            }
                        } else {
                            RadioButton rbWallet = companypayItem.findViewById(R.id.rb_companypay);
                            rbWallet.setButtonDrawable(R.mipmap.ic_no_select_gray);
                            rg_pay.addView(companypayItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);

                        }
                    }
                    break;
                case "companycorpay":
                    if (companyPublicPayItem == null) {
                        companyPublicPayItem = LayoutInflater.from(mContext).inflate(R.layout.item_company_public_pay, null);
                        // The row is added only if rg_pay holds no view with that radio id yet.
                        if (rg_pay.findViewById(R.id.rbCompanyPublicPay) == null) {
                            rg_pay.addView(companyPublicPayItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        }
                        if (payBean.isDefaultChannel()) {
                            rg_pay.check(R.id.rbCompanyPublicPay);
                        }
                    }
                    // Unlike the other rows, the text, title, listener and enabled state below run
                    // for every companycorpay entry, even when the row already existed. Status
                    // codes other than 0 to 4 leave the text unchanged.
                    TextView tvAccount = companyPublicPayItem.findViewById(R.id.tv_account);
                    if (payBean.getCorporateWalletStatus().equals("4")) {
                        tvAccount.setText("余额¥" + payBean.getBalance());
                    } else if (payBean.getCorporateWalletStatus().equals("0")) {
                        tvAccount.setText("无权限");
                    } else if (payBean.getCorporateWalletStatus().equals("1")) {
                        tvAccount.setText("未开通");
                    } else if (payBean.getCorporateWalletStatus().equals("2")) {
                        tvAccount.setText("未授权");
                    } else if (payBean.getCorporateWalletStatus().equals("3")) {
                        tvAccount.setText("余额¥" + payBean.getBalance());
                        // Status 3 shows the balance and the restriction notice, adding the
                        // unblock time only if one is given.
                        if (TextUtils.isEmpty(payBean.getCorporateWalletStatusUnblockTime())) {
                            tvErrorTip.setText("企业对公钱包交易异常，已被限制出账");
                        } else {
                            tvErrorTip.setText("企业对公钱包交易异常，已被限制出账（" + payBean.getCorporateWalletStatusUnblockTime() + "解除）");
                        }
                        tvErrorTip.setVisibility(View.VISIBLE);
                    }
                    TextView title = companyPublicPayItem.findViewById(R.id.tvStr);
                    title.setText(payBean.getTitle());
                    companyPublicPayItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rg_pay.check(R.id.rbCompanyPublicPay);
                        }
                    });
                    //余额判断,是否可用
                    RadioButton radioButton = companyPublicPayItem.findViewById(R.id.rbCompanyPublicPay);
                    if (!payBean.isEnabled()) {
                        // A tag of "1" marks the row as disabled; nothing in this class reads it.
                        radioButton.setTag("1");
                    }
                    if (payBean.isEnabled()) {
                        if (!TextUtils.isEmpty(et_price.getText().toString())) {
                            // Example: balance "30" with price "45" grays and disables the row.
                            // The break then leaves the switch, which skips setEnabled(true).
                            if (Double.parseDouble(payBean.getBalance()) < Double.parseDouble(et_price.getText().toString())) {
                                radioButton.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                companyPublicPayItem.setEnabled(false);
                                break;
                            }
                        }
                        companyPublicPayItem.setEnabled(true);
                    } else {
                        radioButton.setButtonDrawable(R.mipmap.ic_no_select_gray);
                        companyPublicPayItem.setEnabled(false);
                    }
                    break;

            }
        }
    }

}
