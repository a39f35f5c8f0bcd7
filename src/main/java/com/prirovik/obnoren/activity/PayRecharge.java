/*
 * Recharge checkout screen that takes a recharge number from the launch bundle and fetches the
 * total and the allowed pay types. It builds one selectable row per supported pay type inside a
 * RadioGroup, and separately shows a config description popup. On pay, it checks real-name status,
 * submits the order with pay type 2, 3 or 6, and hands the returned order string to the WeChat,
 * Alipay, HuiPay or ABC bank SDK. Success on any path posts event 3005, which this activity
 * handles by finishing. adapayOrderNo and payOrderNo record a pending external payment, so that
 * onResume can query its status after the user returns.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AbcBankPay;
import com.prirovik.obnoren.bean.AliPayResp;
import com.prirovik.obnoren.bean.PayBean;
import com.prirovik.obnoren.bean.PayResp;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.newly.widget.CancelPromptPopup;
import com.prirovik.obnoren.utils.BankABCPayUtils;
import com.prirovik.obnoren.utils.HuiPayUtils;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值收银台
 */
public class PayRecharge extends BaseActivity {
    /**
     * Shows the recharge total, formatted by PriceUtil in setUI.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;//金额
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    /**
     * These row views stay null until setUI inflates them; the null checks there stop a second
     * setUI call from adding duplicate rows.
     */
    View wechatItem;
    View aliItem;
    View bankAbcItem;

    /**
     * Message.what tag for the Alipay result posted from the worker thread in aliPay to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Recharge number used in the pay-info URL, the submit parameters, and as the ABC query
     * number.
     */
    String pay_no = "";
    /**
     * Non-empty only after an Alipay channel 2 submit; while set, onResume and the already-paid
     * button query its status.
     */
    String adapayOrderNo = "";

    @BindView(R.id.ll_pay_status)
    LinearLayout ll_pay_status;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // 3005 is the success event posted by this class's own success paths, so every success
        // route ends by finishing here.
        if (event.getCode() == 3005) {
            LogUtils.e("---------支付成功");
            finish();
        }

    }

    List<PayBean> payBeanList;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // A missing key gives "", and the pay-info URL then ends with a bare slash.
        pay_no = bundle.getString("rechargeno", "");
    }

    @Override
    protected void initData() {
        // Runs alongside getData; the popup is shown only when the config value is non-empty.
        OkUtil.request("/api/appConfig/selectConfigBykey/customer_recharge_description", "GET", null, new JsonCallback<ResponseBean<AppConfigBean.EnableAutomaticOrderReceivingBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean.EnableAutomaticOrderReceivingBean> responseBean) {
                if (responseBean != null && responseBean.getData() != null&&!TextUtils.isEmpty(responseBean.getData().getConfigValue())) {
                    new XPopup.Builder(mContext)
                            .asCustom(new CancelPromptPopup(mContext,responseBean.getData().getConfigValue()))
                            .show();
                }
            }
        });
        getData();
    }


    private void getData() {
        Map<String, String> parameter = new HashMap<>();
        OkUtil.request("/api/customer/rechargePayInfo/" + pay_no, "GET", parameter, new JsonCallback<ResponseBean<PayResp>>() {
            @Override
            public void onSuccess(ResponseBean<PayResp> data) {
                // Passes the payload straight to setUI, which dereferences it without a null
                // check.
                setUI(data.getData());
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    // Server status "2" means the recharge is already paid; posting 3005 finishes
                    // the page through onEventComing.
                    if ("2".equals(((MyException) e).getErrorBean().status)) {//说明支付成功，关闭此页面
                        postEvent(new MessageEvent<>(3005, 0));
                        ToastUtil.show("成功");
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }


    private void setUI(PayResp bean) {
        tv_price.setText(PriceUtil.getPrice(bean.getTotal()));
        payBeanList = bean.getPaytype();
        // Each known alias (abcpay, alipay, wechat) gets one row, and unknown aliases are skipped;
        // if several entries are marked default, the last one checked stays selected.
        for (int i = 0; i < payBeanList.size(); i++) {
            PayBean payBean = payBeanList.get(i);
            switch (payBean.getAlias()) {
                case "abcpay":
                    if (bankAbcItem == null) {
                        // Inflated with no parent, so the width and height are supplied to addView
                        // instead of coming from the layout root.
                        bankAbcItem = LayoutInflater.from(mContext).inflate(R.layout.item_bankabc_pay, null);
                        TextView textView = bankAbcItem.findViewById(R.id.tvStr);
                        textView.setText(payBean.getTitle());
                        bankAbcItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping anywhere on the row selects its radio button, which is
                                // the id pay() later reads.
                                rg_pay.check(R.id.rb_bankabc);
                            }
                        });
                        rg_pay.addView(bankAbcItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (payBean.isDefaultChannel()) {
                            rg_pay.check(R.id.rb_bankabc);
                        }
                    }

                    break;
                case "alipay":
                    if (aliItem == null) {
                        aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                        TextView textView = aliItem.findViewById(R.id.tvStr);
                        textView.setText(payBean.getTitle());
                        aliItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rg_pay.check(R.id.rb_alipay);
                            }
                        });
                        rg_pay.addView(aliItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        if (payBean.isDefaultChannel()) {
                            rg_pay.check(R.id.rb_alipay);
                        }
                    }
                    break;
                case "wechat":
                    if (wechatItem == null) {
                        wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                        TextView textView = wechatItem.findViewById(R.id.tvStr);
                        textView.setText(payBean.getTitle());
                        wechatItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rg_pay.check(R.id.rb_wechat);
                            }
                        });
                        rg_pay.addView(wechatItem, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        if (payBean.isDefaultChannel()) {
                            rg_pay.check(R.id.rb_wechat);
                        }
                    }
                    break;
            }
        }
        tv_price.setText(PriceUtil.getPrice(tv_price.getText().toString()));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payrecharge;
    }

    @Override
    protected void onTitleListener(View v, int type, String titleText) {
        // Any title-bar event, whatever its type, goes through the abandon-payment confirmation.
        showConfirm();
    }

    @OnClick({R.id.tv_pay, R.id.tv_pay_already, R.id.tv_pay_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Clears any earlier ABC order number so that onResume does not query it after
                // another method is chosen; the ABC success branch sets it again.
                payOrderNo = "";
                // Payment goes ahead only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    // An auth status other than 5 blocks payment when the config requires
                    // real-name for releasing orders; confirming opens CertificationActivity with
                    // the current status.
                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
                        new XPopup.Builder(mContext).asConfirm("", "未完成实名认证不能发单", "取消", "去实名", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                            }
                        }, null, false).show();
                    } else {
                        pay();
                    }
                }
                break;
            case R.id.tv_pay_already:
                // Queries using whatever adapayOrderNo currently holds, including an empty value.
                getPayStatus();
                break;
            case R.id.tv_pay_cancel:
                finish();
                break;
        }
    }

    private void pay() {
        // Maps the selection to server pay types: 2 for WeChat (only if the app is installed), 3
        // for Alipay, 6 for ABC. With no selection, nothing happens.
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (WeChatUtils.isWeChatAppInstalled(mContext))
                submitOrderPay(2);
            else
                ToastUtil.show("您未安装微信");

        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_bankabc) {
            submitOrderPay(6);
        }
    }

    /**
     * 提交订单支付
     */
    private void submitOrderPay(final int payType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderno", pay_no);
        params.put("paytype", String.valueOf(payType));
        // Always requests channel 2; the channel value in the response decides which Alipay path
        // is taken below.
        params.put("alipayChannel", "2");
        OkUtil.post("/api/customer/rechargePaySubmit", params, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> data) {
                if (payType == 2) {
                    WeChatPay weChatPay = JsonUtil.toBean(data.getData().getWxpayOrderString(), WeChatPay.class);
                    wechatPay(weChatPay);
                } else if (payType == 3) {
                    // Channel 1 pays through the native Alipay SDK. Channel 2 goes through
                    // HuiPayUtils and keeps the adapay order number for the status check on
                    // resume.
                    if (data.getData().getAlipayChannel() == 1) {
                        aliPay(data.getData().getAlipayOrderString());
                    } else if (data.getData().getAlipayChannel() == 2) {
                        adapayOrderNo = data.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(mContext, data.getData().getAdapayAlipayOrderString());
                    }
                } else if (payType == 6) {//农业银行
                    // Set before launching the bank app so that onResume runs abcQuery when the
                    // user comes back.
                    payOrderNo = pay_no;
                    AbcBankPay bankPay = JsonUtil.toBean(data.getData().getAbcPayOrderString(), AbcBankPay.class);
                    // Passes this activity's class name as the last argument, next to the limit
                    // flag and the token and URL parsed from the ABC order string.
                    BankABCPayUtils.getABCPay().startAbcPay(PayRecharge.this, "", data.getData().getIsBiggerThanLimit(), bankPay.getTokenId(), bankPay.getPaymentURL(), "com.prirovik.obnoren.activity.PayRecharge");
                } else {
                    // Any other pay type only shows the server message.
                    ToastUtil.show(data.getMsg());
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * 发起微信支付
     */
    private void wechatPay(WeChatPay payString) {
        // Copies the parsed WeChat order fields into the SDK request; the timestamp is converted
        // to a string.
        PayReq payReq = new PayReq();
        payReq.appId = payString.getAppid();
        payReq.partnerId = payString.getPartnerid();
        payReq.prepayId = payString.getPrepayid();
        payReq.nonceStr = payString.getNoncestr();
        payReq.timeStamp = String.valueOf(payString.getTimestamp());
        payReq.packageValue = payString.getPackageX();
        payReq.sign = payString.getSign();
        payReq.extData = "";
        // Creates the API with the order's appid for each call; the payment result is not handled
        // in this method.
        IWXAPI api = WXAPIFactory.createWXAPI(this, payString.getAppid());
        api.sendReq(payReq);
    }

    /**
     * 发起支付宝支付
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until Alipay returns, so it runs on a new thread and sends its result map
        // to mHandler rather than touching the UI itself.
        final Runnable payRunnable = new Runnable() {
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
     * Created during field initialisation, so it handles messages on the thread that constructs
     * the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        AliPayResp paySuccess = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        postEvent(new MessageEvent<>(3005, 0));
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        ToastUtil.show("取消支付");
                    } else {
                        // 该笔订单真实的支付结果，以异步通知为准
                        ToastUtil.show("支付失败，错误码：" + resultInfo);
                        LogUtils.e(payResult.toString());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void getPayStatus() {
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                // Cleared on every successful response so the next onResume does not query the
                // same order again.
                adapayOrderNo = "";
                // Only "succeeded" counts as paid; any other value reveals the status panel so the
                // user can retry or cancel.
                if ("succeeded".equals(data.getData())) {
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent<>(3005, 0));
                } else {
                    ll_pay_status.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(Exception e) {
                // A failed query also reveals the status panel before the default error handling.
                ll_pay_status.setVisibility(View.VISIBLE);
                super.onError(e);
            }
        });
    }


    /**
     * 显示确认
     */
    private void showConfirm() {
        new XPopup.Builder(mContext)
                .asCustom(new DescRadiusPopup(mContext, "提示", "确定放弃本次支付吗？", "暂时放弃", "继续支付", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void selectOK() {

                    }

                    @Override
                    public void clearOK() {
                        // Choosing to abandon posts event 3012 and then finishes; the other two
                        // callbacks take no action.
                        postEvent(new MessageEvent<>(3012));
                        finish();
                    }

                    @Override
                    public void close() {

                    }
                })).show();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page directly; it goes through the same confirmation as the
        // title bar.
        showConfirm();
    }

    /**
     * ABC order awaiting confirmation: set on a successful ABC submit, and cleared on a new pay
     * click or a successful query.
     */
    private String payOrderNo = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from an external pay app, so each pending
        // order is checked again until its query succeeds.
        if (!TextUtils.isEmpty(adapayOrderNo)) getPayStatus();
        if (getIntent().hasExtra("from_bankabc_param")) {
            LogUtils.e("掌银支付回调----", getIntent().getStringExtra("from_bankabc_param"));
        }
        if (!TextUtils.isEmpty(payOrderNo)) {
            BankABCPayUtils.getABCPay().abcQuery(payOrderNo, new BankABCPayUtils.AbcPayCallback() {
                @Override
                public void onSuccess() {
                    // Clears the number before posting 3005 so later resumes do not query it
                    // again.
                    payOrderNo = "";
                    EventBus.getDefault().post(new MessageEvent<>(3005, 0));
                    ToastUtil.show("成功");
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }
}
