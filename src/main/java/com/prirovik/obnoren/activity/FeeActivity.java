/*
 * Lets the user add a tip to an existing order. In mode 1 the tip is paid at once through WeChat,
 * Alipay or the wallet balance; in modes 2 and 3 the tip is only recorded with the order. initView
 * reads the order number and mode from the launch bundle, initData adapts the screen to the mode,
 * and the pay button sends the tip to /api/order/orderTipSave with a paytype code. The screen
 * closes when an event with code 3005 carries this order's number or the stored WeChat prepay id.
 * Such events are posted here after a wallet, recorded or Alipay success. Back and the title bar
 * both ask before leaving.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AliPayResp;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class FeeActivity extends BaseActivity {

    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.ll_wallet)
    LinearLayout ll_wallet;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_account)
    TextView tv_account;
    /**
     * Wallet balance as the server's string. It starts at "0" so the wallet counts as empty until
     * a fetch arrives, and pay() parses it only when the wallet option is chosen.
     */
    String balance = "0";

    String orderno = "";
    /**
     * Payment mode from the launch bundle: 1 pays now, 2 and 3 only record the tip, and any other
     * value makes the pay button show the unknown-mode warning.
     */
    int paymode = 0;
    /**
     * Set after a WeChat request is sent, so that a 3005 event carrying that prepay id also
     * finishes the screen.
     */
    String prepayId = "";


    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Missing keys fall back to an empty order number and mode 0, which initData and onClick
        // treat as an unknown mode.
        orderno = bundle.getString("orderno", "");
        paymode = bundle.getInt("paymode", 0);

    }

    @Override
    protected void initData() {
        // Only mode 1 shows the payment choices and loads the balance. Modes 2 and 3 hide them
        // because their tip is submitted with paytype 0.
        if (paymode == 1) {
            tv_pay_type.setText("全款方式");
            rg_pay.setVisibility(View.VISIBLE);
            getBalance();
            tv_pay.setText("确认支付");
        } else if (paymode == 2) {
            tv_pay_type.setText("定金方式");
            rg_pay.setVisibility(View.GONE);
            tv_pay.setText("确认添加");
        } else if (paymode == 3) {
            tv_pay_type.setText("到付方式");
            rg_pay.setVisibility(View.GONE);
            tv_pay.setText("确认添加");
        } else {
            ToastUtil.warning("未知支付方式");
        }
    }


    @Override
    protected void onTitleListener(View view, int id, String title) {
        showConfirm();
    }

    @OnClick({R.id.tv_pay, R.id.ll_wechat, R.id.ll_ali, R.id.ll_wallet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // The button acts only when ClickUtils.isFastClick() returns true, and a blank
                // amount is rejected before the mode decides between paying now and recording.
                if (ClickUtils.isFastClick()) {
                    if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
                        ToastUtil.warning("请输入小费金额");
                        return;
                    }
                    if (paymode == 1) {
                        pay();
                    } else if (paymode == 2 | paymode == 3) {
                        // Modes 2 and 3 send the typed amount as it stands with paytype 0, without
                        // parsing it.
                        submitOrderPay(0);
                    } else {
                        ToastUtil.warning("未知支付方式");
                        return;
                    }
                }
                break;
            // Tapping a row checks its radio button, so the whole row acts as the selector.
            case R.id.ll_wechat:
                rg_pay.check(R.id.rb_wechat);
                break;
            case R.id.ll_ali:
                rg_pay.check(R.id.rb_alipay);
                break;
            case R.id.ll_wallet:
                rg_pay.check(R.id.rb_wallet);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the paytype from the checked radio button: 2 for WeChat (only when the app is
     * installed), 3 for Alipay, 1 for the wallet. With nothing checked, the tap does nothing.
     */
    private void pay() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                submitOrderPay(2);
            } else {
                ToastUtil.warning("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            double wallet;
            double tip;
            // Both strings are parsed here, so a non-numeric tip or balance stops with a warning
            // instead of reaching the server.
            try {
                wallet = Double.parseDouble(balance);
                tip = Double.parseDouble(et_price.getText().toString().trim());
            } catch (NumberFormatException | NullPointerException e) {
                ToastUtil.warning("金额无效");
                return;
            }
            // For example, balance "12.50" and tip "20" give 12.5 < 20, so instead of paying the
            // user is offered RechargeActivity. On return, onResume reloads the balance.
            if (wallet >= tip) {
                submitOrderPay(1);
            } else {
                new XPopup.Builder(mContext)
                        .asConfirm("", "余额不足，是否去充值？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ActivityRouter.startActivity(mContext, RechargeActivity.class);
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Posts the order number, the trimmed tip and the paytype. onSuccess branches on the paytype
     * captured from this call, not on the response, to continue with WeChat or Alipay or to
     * finish.
     */
    private void submitOrderPay(int payType) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderno);
        map.put("tip", et_price.getText().toString().trim());
        map.put("paytype", String.valueOf(payType));
        OkUtil.post("/api/order/orderTipSave", map,
                new JsonCallback<ResponseBean<PayString>>() {
                    @Override
                    public void onSuccess(ResponseBean<PayString> o) {
                        if (payType == 2) {
                            // WeChat's order arrives as a JSON string, which is parsed into
                            // WeChatPay so its fields can fill the SDK request.
                            WeChatPay weChatPay = JsonUtil.toBean(o.getData().getWxpayOrderString(), WeChatPay.class);
                            wechatPay(weChatPay);
                        } else if (payType == 3) {
                            aliPay(o.getData().getAlipayOrderString());
                        } else if (payType == 1) {
                            ToastUtil.success("成功");
                            postEvent(new MessageEvent<String>(3005, orderno));

                        } else if (payType == 0) {
                            ToastUtil.success("成功");
                            postEvent(new MessageEvent<String>(3005, orderno));
                        } else {
                            ToastUtil.warning(o.getMsg());
                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }


    //微信支付
    private void wechatPay(WeChatPay weChatPay) {
        // Copies the server's order fields one to one into the SDK request. The timestamp is
        // turned into a string because PayReq holds it as text.
        PayReq req = new PayReq();
        req.appId = weChatPay.getAppid();
        req.partnerId = weChatPay.getPartnerid();
        req.prepayId = weChatPay.getPrepayid();
        req.nonceStr = weChatPay.getNoncestr();
        req.timeStamp = String.valueOf(weChatPay.getTimestamp());
        req.packageValue = weChatPay.getPackageX();
        req.sign = weChatPay.getSign();
        req.extData = "";
        IWXAPI api = WXAPIFactory.createWXAPI(FeeActivity.this, weChatPay.getAppid());
        api.sendReq(req);
        // Kept so that a later 3005 event carrying this prepay id finishes the screen.
        prepayId = weChatPay.getPrepayid();
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the main thread, so results from the Alipay worker thread are handled on the UI
     * thread, where the toasts and events are issued.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付宝支付成功后
                        AliPayResp aliPayResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        // The result string is JSON whose out_trade_no becomes the 3005 payload.
                        // It finishes this screen only when it equals orderno or prepayId.
                        postEvent(new MessageEvent<String>(3005, aliPayResp.getAlipay_trade_app_pay_response().getOut_trade_no()));


                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            // The toast here reports a cancellation, so this status gets a warning
                            // rather than the error toast with its code.
                            ToastUtil.warning("取消支付");
                        } else {
                            ToastUtil.error("支付失败，错误码：" + resultStatus);
                            LogUtil.e(payResult.toString());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    private void aliPay(String orderInfo) {
        // payV2 waits for the Alipay flow to return, so it runs on a new thread and hands its
        // result map to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask takes an Activity, so mContext is cast to one.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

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
     * Fetches the wallet, stores its balance string for pay(), shows it in tv_account and marks
     * ll_wallet clickable.
     */
    private void getBalance() {
        OkUtil.get("/api/customer/walletInfo", new HashMap<>(),
                new JsonCallback<ResponseBean<WalletBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<WalletBean> walletBeanResponseBean) {
                        balance = walletBeanResponseBean.getData().getWallet_balance();
                        tv_account.setText("剩余¥" + balance);
                        ll_wallet.setClickable(true);
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }

    /**
     * Confirming finishes the activity. Cancelling only dismisses the popup, which is destroyed on
     * dismiss.
     */
    private void showConfirm() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", "是否放弃支付？", "否", "是",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                //取消
                            }
                        }, false)
                .show();
    }

    @Override
    public void onBackPressed() {
        showConfirm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // balance starts as "0", so the wallet is refetched on every resume in every mode, for
        // example after returning from RechargeActivity, unless a fetch stored an empty value.
        if (!TextUtils.isEmpty(balance)) {
            getBalance();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3005) {
            String code = (String) event.getData();
            // The payload can be the order number (wallet, recorded or Alipay trade number) or the
            // WeChat prepay id. Events for other orders are ignored.
            if (prepayId.equals(code) || orderno.equals(code)) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fee;
    }
}
