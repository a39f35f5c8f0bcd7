/*
 * Screen that pays a price-difference quote for the order number passed in its bundle. initData
 * fetches the quote, shows the total and builds one RadioGroup row per payment channel the server
 * lists. A tap on tv_pay goes through pay(), which turns the checked radio button into a numeric
 * payType for submitOrderPay. The server reply then either finishes the payment at once (wallet
 * and company types) or hands off to the WeChat SDK, an Alipay PayTask on a worker thread,
 * HuiPayUtils or BankABCPayUtils. adapayOrderNo and payOrderNo remember external payments so
 * onResume can poll their status. Each success path posts MessageEvent 3005, and onEventComing
 * closes the screen when it receives that event.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Context;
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
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AbcBankPay;
import com.prirovik.obnoren.bean.AliPayResp;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.bean.PaymentQuoteDifferenceInfoBean;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.utils.BankABCPayUtils;
import com.prirovik.obnoren.utils.HuiPayUtils;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class ChaJiaPay extends BaseActivity {

    /**
     * Message.what value used to tag the Alipay result; mHandler ignores messages carrying any
     * other code.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Channel rows are inflated lazily in getData; a null field means that row has not been built
     * yet, so a second pass does not add the same channel twice.
     */
    View wechatItem, aliItem, walletItem, bankAbcItem, companypayItem;
    View companyPublicPayItem;
    /**
     * Set only when the wallet row is built; onResume refreshes the balance only while this is
     * non-null.
     */
    TextView tv_account;
    /**
     * Wallet balance as a decimal string, parsed with Double.parseDouble in checkChange and pay;
     * it stays "0" until the server supplies a value.
     */
    String balance = "0";
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    String okString = "确认支付";
    /**
     * Null until getData succeeds; onClick and checkChange return early while it is null.
     */
    PaymentQuoteDifferenceInfoBean alldata;
    /**
     * Set when an Alipay payment goes through channel 2 (HuiPayUtils); while non-empty, onResume
     * queries its status, and getPayStatus clears it after the first reply.
     */
    String adapayOrderNo = "";
    String orderno = "";
    /**
     * Order number of a pending abcpay (type 6) payment; onResume queries it while non-empty, and
     * it is reset on every pay tap and after a confirmed success.
     */
    private String payOrderNo = "";
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chajiapay;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // 3005 is the event this screen posts after each successful payment, so receiving it
        // closes the screen.
        if (event.getCode() == 3005) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // An order number missing or empty in the bundle shows a toast and finishes the screen.
        orderno = bundle.getString("orderno", "");
        if (TextUtils.isEmpty(orderno)) {
            ToastUtil.show("不支持的支付操作");
            finish();
        }
        // Every selection change relabels the pay button through checkChange.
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
        // Requests the quote for orderno; on success it stores alldata, shows the total and adds
        // channel rows to rg_pay in the order of payTypeList.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderno);
        OkUtil.request("/api/orderQuote/getPaymentQuoteDifferenceInfo", "POST", params, new JsonCallback<ResponseBean<PaymentQuoteDifferenceInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<PaymentQuoteDifferenceInfoBean> bean) {
                alldata = bean.getData();
                // The displayed price is reused later: the company channels compare balances
                // against it, and submitOrderPay sends it as "total", so it must be set before the
                // loop runs.
                tv_price.setText(PriceUtil.getPrice(alldata.getOrderQuoteDifferenceFeeResp().getTotal()));
                for (int j = 0; j < alldata.getPayTypeList().size(); j++) {
                    PaymentQuoteDifferenceInfoBean.PayTypeList item = alldata.getPayTypeList().get(j);
                    // Aliases not matched by any case are skipped, so unknown channels never
                    // appear.
                    switch (item.getAlias()) {
                        case "wechat":
                            if (wechatItem == null) {
                                wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                                ((TextView) wechatItem.findViewById(R.id.tvStr)).setText(item.getTitle());
                                // Tapping anywhere on the row checks its radio button by id, which
                                // only works because the row is added into rg_pay.
                                wechatItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rg_pay.check(R.id.rb_wechat);
                                    }
                                });
                                rg_pay.addView(wechatItem, RadioGroup.LayoutParams.MATCH_PARENT,
                                        RadioGroup.LayoutParams.WRAP_CONTENT);
                                // Each default channel calls check in list order, so if several
                                // are flagged the last one stays selected.
                                if (item.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_wechat);
                                }
                            }
                            break;
                        case "alipay":
                            if (aliItem == null) {
                                aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                                ((TextView) aliItem.findViewById(R.id.tvStr)).setText(item.getTitle());
                                aliItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rg_pay.check(R.id.rb_alipay);
                                    }
                                });
                                rg_pay.addView(aliItem, RadioGroup.LayoutParams.MATCH_PARENT,
                                        RadioGroup.LayoutParams.WRAP_CONTENT);
                                if (item.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_alipay);
                                }
                            }
                            break;
                        case "companypay":
                            if (companypayItem == null) {
                                companypayItem = LayoutInflater.from(mContext).inflate(R.layout.item_companypay_pay, null);
                                TextView companyTv = companypayItem.findViewById(R.id.tv_account);
                                // Wallet status "0", "1" and "2" show a text label (no permission,
                                // not opened, not authorized); any other value shows the balance.
                                if (item.getWalletStatus().equals("0")) {
                                    companyTv.setText("无权限");
                                } else if (item.getWalletStatus().equals("1")) {
                                    companyTv.setText("未开通");
                                } else if (item.getWalletStatus().equals("2")) {
                                    companyTv.setText("未授权");
                                } else {
                                    companyTv.setText("余额¥" + item.getBalance());
                                }
                                ((TextView) companypayItem.findViewById(R.id.tvStr)).setText(item.getTitle());
                                // The row is selectable only when the channel is enabled and its
                                // balance is not below the price; e.g. balance "50.00" against
                                // price "80.00" gives 50 < 80, so it takes the else branch.
                                if (item.isEnabled() && !(Double.parseDouble(item.getBalance()) < Double.parseDouble(tv_price.getText().toString()))) {

                                    companypayItem.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            rg_pay.check(R.id.rb_companypay);
                                        }
                                    });
                                    rg_pay.addView(companypayItem, RadioGroup.LayoutParams.MATCH_PARENT,
                                            RadioGroup.LayoutParams.WRAP_CONTENT);
                                    if (item.isDefaultChannel()) {
                                        rg_pay.check(R.id.rb_companypay);
                                    }
                                } else {
                                    // The blocked row is still shown, but with a grey button and
                                    // no row click listener.
                                    RadioButton rb_companypay = companypayItem.findViewById(R.id.rb_companypay);
                                    rb_companypay.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                    rg_pay.addView(companypayItem, RadioGroup.LayoutParams.MATCH_PARENT,
                                            RadioGroup.LayoutParams.WRAP_CONTENT);
                                }
                            }
                            break;
                        case "balancepay":
                            if (walletItem == null) {
                                walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                                tv_account = walletItem.findViewById(R.id.tv_account);
                                // Takes the wallet balance from the quote and relabels the pay
                                // button at once.
                                balance = item.getBalance();
                                tv_account.setText("余额:" + balance + "元");
                                checkChange();
                                if (!item.isEnabled()) {
                                    // A disabled wallet row is added with a grey button and no row
                                    // click listener.
                                    RadioButton rb_wallet = walletItem.findViewById(R.id.rb_wallet);
                                    rb_wallet.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                    rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT,
                                            RadioGroup.LayoutParams.WRAP_CONTENT);
                                } else {
                                    walletItem.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            rg_pay.check(R.id.rb_wallet);
                                        }
                                    });
                                    rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT,
                                            RadioGroup.LayoutParams.WRAP_CONTENT);
                                    if (item.isDefaultChannel()) {
                                        rg_pay.check(R.id.rb_wallet);
                                    }
                                }
                            } else {
                                // When the wallet row already exists only the label is recomputed;
                                // balance keeps its current value.
                                checkChange();
                            }
                            break;
                        case "abcpay":
                            if (bankAbcItem == null) {
                                bankAbcItem = LayoutInflater.from(mContext).inflate(R.layout.item_bankabc_pay, null);
                                ((TextView) bankAbcItem.findViewById(R.id.tvStr)).setText(item.getTitle());
                                bankAbcItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        rg_pay.check(R.id.rb_bankabc);
                                    }
                                });
                                rg_pay.addView(bankAbcItem, RadioGroup.LayoutParams.MATCH_PARENT,
                                        RadioGroup.LayoutParams.WRAP_CONTENT);
                                if (item.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_bankabc);
                                }
                            }
                            break;
                        case "companycorpay":
                            if (companyPublicPayItem == null) {
                                companyPublicPayItem = LayoutInflater.from(mContext).inflate(R.layout.item_company_public_pay, null);
                                // The row is added only if rg_pay has no rbCompanyPublicPay button
                                // yet.
                                if (rg_pay.findViewById(R.id.rbCompanyPublicPay) == null) {
                                    rg_pay.addView(companyPublicPayItem, RadioGroup.LayoutParams.MATCH_PARENT,
                                            RadioGroup.LayoutParams.WRAP_CONTENT);
                                }
                            }

                            // Unlike the other channels, this row's texts, listener and enabled
                            // state are refreshed on every pass, not only when it is first
                            // inflated.
                            TextView tvPublicAccount = companyPublicPayItem.findViewById(R.id.tv_account);
                            // Status "4" shows the balance; "0", "1" and "2" show labels; "3"
                            // shows the balance and also reveals tvErrorTip, with the unblock time
                            // when one is given.
                            if (item.getCorporateWalletStatus().equals("4")) {
                                tvPublicAccount.setText("余额¥" + item.getBalance());
                            } else {
                                if (item.getCorporateWalletStatus().equals("0")) {
                                    tvPublicAccount.setText("无权限");
                                } else if (item.getCorporateWalletStatus().equals("1")) {
                                    tvPublicAccount.setText("未开通");
                                } else if (item.getCorporateWalletStatus().equals("2")) {
                                    tvPublicAccount.setText("未授权");
                                } else if (item.getCorporateWalletStatus().equals("3")) {
                                    tvPublicAccount.setText("余额¥" + item.getBalance());
                                    if (TextUtils.isEmpty(item.getCorporateWalletStatusUnblockTime())) {
                                        tvErrorTip.setText("企业对公钱包交易异常，已被限制出账");
                                    } else {
                                        tvErrorTip.setText("企业对公钱包交易异常，已被限制出账（" + item.getCorporateWalletStatusUnblockTime() + "解除）");
                                    }
                                    tvErrorTip.setVisibility(View.VISIBLE);
                                }
                            }
                            ((TextView) companyPublicPayItem.findViewById(R.id.tvStr)).setText(item.getTitle());
                            companyPublicPayItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rg_pay.check(R.id.rbCompanyPublicPay);
                                }
                            });

                            RadioButton rb_companypublicpay = companyPublicPayItem.findViewById(R.id.rbCompanyPublicPay);
                            if (!item.isEnabled()) {
                                rb_companypublicpay.setTag("1");
                            }
                            // Same rule as the company row: enabled and balance not below the
                            // price; otherwise the button turns grey and the row is disabled.
                            if (item.isEnabled() && !(Double.parseDouble(item.getBalance()) < Double.parseDouble(tv_price.getText().toString()))) {
                                companyPublicPayItem.setEnabled(true);
                            } else {
                                rb_companypublicpay.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                companyPublicPayItem.setEnabled(false);
                            }
                            break;
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                // A MyException with status "2" counts as success: it posts 3005, which closes the
                // screen, and shows a success toast; every other error goes to the default
                // handling.
                if (e instanceof MyException) {
                    if ("2".equals(((MyException) e).getErrorBean().status)) {
                        postEvent(new MessageEvent<>(3005, 0));
                        ToastUtil.show("成功");
                    }else {
                        super.onError(e);
                    }
                }else {
                    super.onError(e);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onTitleListener(View view, int index, String tag) {
        // Any title-bar action, whatever its index or tag, asks for confirmation, the same way the
        // back key does.
        showConfirm();
    }


    @OnClick({R.id.tv_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // Cleared on every tap so onResume does not query an older abcpay order while a
                // new attempt is being made.
                payOrderNo = "";
                if (alldata == null) {
                    return;
                }
                // pay() runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    pay();
                }
                break;
        }
    }

    //1余额 2微信 3支付宝
    private void checkChange() {
        // With the wallet checked, compares balance to the quote total; e.g. balance "30" and
        // total "45.5" gives "去充值", and pay() then opens RechargeActivity. Any other channel, or
        // no selection, shows okString.
        if (alldata == null) {
            return;
        }
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if (Double.parseDouble(balance) >= Double.parseDouble(alldata.getOrderQuoteDifferenceFeeResp().getTotal())) {
                tv_pay.setText(okString);
            } else {
                tv_pay.setText("去充值");
            }
        } else {
            tv_pay.setText(okString);
        }
    }

    private void pay() {
        // Maps the checked button to a payType: wechat 2 (only if WeChat is installed), alipay 3,
        // wallet 1, abcpay 6, companypay 8, company public 10; with nothing checked, nothing
        // happens.
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            // Uses the same comparison as checkChange, so the button label and the action taken
            // agree.
            if (Double.parseDouble(balance) >= Double.parseDouble(alldata.getOrderQuoteDifferenceFeeResp().getTotal())) {
                submitOrderPay(1);
            } else {
                ActivityRouter.startActivity(mContext, RechargeActivity.class);
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_bankabc) {
            submitOrderPay(6);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_companypay) {
            submitOrderPay(8);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rbCompanyPublicPay) {
            submitOrderPay(10);
        }
    }

    private void submitOrderPay(int payType) {
        // alipayChannel "2" and weChatPayType "app" are always sent; the reply is read differently
        // for each payType.
        Map<String, String> map = new HashMap<>();
        map.put("payType", String.valueOf(payType));
        map.put("orderNo", orderno);
        map.put("alipayChannel", "2");
        map.put("weChatPayType", "app");
        map.put("total", tv_price.getText().toString());
        OkUtil.post("/api/orderQuote/paymentQuoteDifferenceSubmit", map, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> bean) {
                if (payType == 2) {
                    // The WeChat order arrives as a JSON string inside the reply and is parsed
                    // into WeChatPay before launching the SDK.
                    WeChatPay wxPayResp = JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class);
                    wechatPay(wxPayResp);
                } else if (payType == 3) {
                    // The reply's alipayChannel picks the route: 1 uses the Alipay SDK directly,
                    // and 2 uses HuiPayUtils and stores adapayOrderNo for polling in onResume.
                    if (bean.getData().getAlipayChannel() == 1) {
                        aliPay(bean.getData().getAlipayOrderString());
                    } else if (bean.getData().getAlipayChannel() == 2) {
                        adapayOrderNo = bean.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(mContext, bean.getData().getAdapayAlipayOrderString());
                    }
                } else if (payType == 1 || payType == 8 || payType == 10) {
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent<>(3005, 0));
                } else if (payType == 6) {
                    AbcBankPay pay = JsonUtil.toBean(bean.getData().getAbcPayOrderString(), AbcBankPay.class);
                    // Stored before the ABC flow starts so that onResume, on return, can query
                    // this order.
                    payOrderNo = pay.getOrderNo();
                    BankABCPayUtils.getABCPay().startAbcPay(ChaJiaPay.this, "", bean.getData().getIsBiggerThanLimit(), pay.getTokenId(),
                            pay.getPaymentURL(), "com.prirovik.obnoren.activity.ChaJiaPay");
                } else {
                    ToastUtil.show(bean.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) {
                // Default error handling runs first; status "726" then finishes the screen and
                // posts event 3004 with true.
                super.onError(e);
                if (e instanceof MyException) {
                    if ("726".equals(((MyException) e).getErrorBean().status)) {
                        finish();
                        postEvent(new MessageEvent<>(3004, true));
                    }
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    private void wechatPay(WeChatPay wxPayResp) {
        // Copies the parsed order fields into a PayReq (timestamp as a string) and sends it
        // through an IWXAPI created with the reply's app id; the result is not handled in this
        // method.
        PayReq req = new PayReq();
        req.appId = wxPayResp.getAppid();
        req.partnerId = wxPayResp.getPartnerid();
        req.prepayId = wxPayResp.getPrepayid();
        req.nonceStr = wxPayResp.getNoncestr();
        req.timeStamp = String.valueOf(wxPayResp.getTimestamp());
        req.packageValue = wxPayResp.getPackageX();
        req.sign = wxPayResp.getSign();
        req.extData = "";
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayResp.getAppid());
        api.sendReq(req);
    }

    private void aliPay(String orderInfo) {
        // payV2 blocks, so it runs on a new thread, and the result map is posted to mHandler to be
        // handled on the handler's thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask needs an Activity, so mContext is cast to one.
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

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Result status "9000" posts 3005, which closes the screen; "6001" shows a cancel
            // toast; any other status shows the code and logs the full result.
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    AliPayResp getRongHeResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                    postEvent(new MessageEvent<>(3005, 0));
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.show("取消支付");
                } else {
                    ToastUtil.show("支付失败，错误码：" + resultStatus);
                    LogUtils.e(payResult.toString());
                }
            }
        }
    };

    private void getPayStatus() {
        // Queries the adapay order by path; any successful reply clears adapayOrderNo, so each
        // pending order is polled once, and only "succeeded" reports success and posts 3005.
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                adapayOrderNo = "";
                if ("succeeded".equals(bean.getData())) {
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent<>(3005, 0));
                }
            }
        });
    }

    private void showConfirm() {
        // clearOK posts event 3012 and finishes the screen; selectOK and close do nothing, so the
        // user stays on the payment screen.
        new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示",
                "确定放弃本次支付吗？",
                "暂时放弃", "继续支付",
                new DescRadiusPopup.SelectListener() {
                    @Override
                    public void clearOK() {
                        postEvent(new MessageEvent<>(3012));
                        finish();
                    }

                    @Override
                    public void selectOK() {

                    }

                    @Override
                    public void close() {

                    }
                })).show();
    }

    @Override
    public void onBackPressed() {
        // Back press always goes through the confirm dialog instead of finishing directly.
        showConfirm();
    }

    @Override
    protected void onResume() {
        // Runs again after returning from external payment apps or RechargeActivity; refreshes the
        // wallet balance if that row exists, then checks pending adapay and abcpay orders.
        super.onResume();
        if (tv_account != null) {
            OkUtil.get("/api/customer/walletInfo", null, new JsonCallback<ResponseBean<WalletBean>>() {
                @Override
                public void onSuccess(ResponseBean<WalletBean> bean) {
                    // Replaces balance with the server's wallet_balance and recomputes the button
                    // label, so money topped up elsewhere is taken into account.
                    balance = bean.getData().getWallet_balance();
                    tv_account.setText("余额:" + balance + "元");
                    checkChange();
                }
            });
        }
        if (!TextUtils.isEmpty(adapayOrderNo)) {
            getPayStatus();
        }
        if (!TextUtils.isEmpty(payOrderNo)) {
            // Success clears payOrderNo so later resumes do not repeat the query, then posts 3005;
            // failure leaves it set, so the next onResume queries again.
            BankABCPayUtils.getABCPay().abcQuery(payOrderNo, new BankABCPayUtils.AbcPayCallback() {

                @Override
                public void onSuccess() {
                    payOrderNo = "";
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent<>(3005, 0));
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }
}
