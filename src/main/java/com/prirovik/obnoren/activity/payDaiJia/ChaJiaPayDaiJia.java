/*
 * Cashier screen that pays an order fee through the wallet balance, WeChat or Alipay. The static
 * launchPay checks the order with the server and only then opens the screen with a bundle.
 * initView reads that bundle into orderNo, couponId and payType, and initData asks the server for
 * the price and the payment channels. setUI adds one selectable row for each channel to rg_pay,
 * and each selection change relabels the pay button through checkChange. A tap on the button runs
 * pay, which calls submitOrderPay, which starts the chosen payment. Success ends in
 * toDaiJiaOrderDetail, which posts event 3032 and closes the screen, and several failure paths
 * post the same event.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.annotation.SuppressLint;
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
import com.prirovik.obnoren.bean.CashierBean;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wxapi.WXPayEntryActivity;
import com.prirovik.obnoren.wxapi.WxPay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChaJiaPayDaiJia extends BaseActivity {
    /**
     * orderNo, payType and couponId are filled from the launch bundle in initView and are sent
     * again with both server requests.
     */
    String orderNo;
    String payType;
    String couponId;

    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Value for Message.what that the Alipay worker thread sets, so that mHandler can recognise
     * the payment result.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Does something only for a logged-in user. An empty orderNo returns without calling either
     * listener method. The order is first checked against the same endpoint that getData uses. The
     * screen opens only after that request succeeds, with money, couponId and payType passed
     * through unchanged.
     */
    public static void launchPay(Context mContext, String orderNo, String money,String couponId, String payType, OnNoticeListener onNoticeListener) {
        if (UserUtil.getInstance().isLogin()) {
            if (TextUtils.isEmpty(orderNo)) return;

            Map<String, String> params = new HashMap<>();
            params.put("orderNo", orderNo);
            params.put("couponId", couponId);

            OkUtil.post(HttpConst.orderFeeShowPay, params, new JsonCallback<ResponseBean<CashierBean>>() {
                @Override
                public void onSuccess(ResponseBean<CashierBean> bean) {
                    if (onNoticeListener != null) {
                        onNoticeListener.setOkListener();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("money", money);
                    bundle.putString("couponId", couponId);
                    bundle.putString("payType", payType);
                    ActivityRouter.startActivity(mContext, ChaJiaPayDaiJia.class, bundle);
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    if (e instanceof MyException) {
                        // Only error status "13043" notifies the caller through setNoListener. Any
                        // other failure gets only the default JsonCallback handling, and no
                        // listener method is called.
                        if ("13043".equals(((MyException) e).getErrorBean().status)) {
                            if (onNoticeListener != null) {
                                onNoticeListener.setNoListener();
                            }
                        }
                    }

                }
            });
        } else {
            // mContext must be an Activity here, or the cast throws ClassCastException.
            OneKeyLoginUtil.getInstance((Activity) mContext).init();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        orderNo = bundle.getString("orderNo");
        couponId = bundle.getString("couponId");
        payType = bundle.getString("payType");
        // finish() does not stop this method, so the remaining setup still runs. getData then
        // returns early because orderNo is empty.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.show("不支持的支付操作");
            finish();
        }
        // Shows the price passed by the caller straight away. getData later replaces it with the
        // price the server returns.
        String money = bundle.getString("money");
        if (!TextUtils.isEmpty(money)) {
            tv_price.setText(PriceUtil.getPrice(money));
        }

        // Any change of the selected row, including the programmatic check() calls in setUI,
        // refreshes the pay button label.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                checkChange();
            }
        });


    }

    @Override
    protected void initData() {

        getData();


    }

    /**
     * Sends the same orderNo and couponId pair as launchPay. The returned price is shown, and the
     * returned channel list builds the payment rows.
     */
    private void getData() {
        if (TextUtils.isEmpty(orderNo)) return;

        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("couponId", couponId);

        OkUtil.post(HttpConst.orderFeeShowPay, params, new JsonCallback<ResponseBean<CashierBean>>() {
            @Override
            public void onSuccess(ResponseBean<CashierBean> bean) {
                // checkChange, pay and submitOrderPay read this text back and parse it as a double
                // or send it as orderFee, so the formatted price must be a plain number.
                tv_price.setText(PriceUtil.getPrice(bean.getData().getPrice()));
                setUI(bean.getData().getPayChannelList());
            }
        });
    }

    /**
     * Channel 1 is the wallet, 2 is WeChat and 3 is Alipay, and any other number is skipped. The
     * null checks on the item views mean each row is inflated and added at most once, even if the
     * list repeats a channel. A row marked as the default channel is checked, which fires
     * checkChange through the listener set in initView.
     */
    private void setUI(List<CashierBean.PayChannel> list) {
        for (int i = 0; i < list.size(); i++) {
            CashierBean.PayChannel payChannel = list.get(i);
            switch (payChannel.getPayChannel()) {
                case 1:
                    if (walletItem == null) {
                        walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                        TextView tv_account = walletItem.findViewById(R.id.tv_account);

                        // balance is stored as text and parsed later by checkChange and pay. It is
                        // set only when the wallet row is first built.
                        balance = payChannel.getAvailableAmount();
                        tv_account.setText("余额¥" + balance);
                        // An unavailable wallet ("0") is still shown, but greyed out, with its
                        // radio button hidden and no click listener, so it cannot be selected. The
                        // extra notice appears only when a coupon is applied.
                        if ("0".equals(payChannel.getAvailable())) {
                            if (!TextUtils.isEmpty(couponId)) {
                                ((TextView) walletItem.findViewById(R.id.enabledtext)).setVisibility(View.VISIBLE);

                            }
                            ((TextView) walletItem.findViewById(R.id.yuezhifu)).setTextColor(getResources().getColor(R.color.textSecondary));
                            ((RadioButton) walletItem.findViewById(R.id.rb_wallet)).setVisibility(View.GONE);
                            rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        } else {
                            walletItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rg_pay.check(R.id.rb_wallet);
                                }
                            });
                            rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                            // Checking the wallet here triggers checkChange, which may relabel the
                            // button to the recharge text if the balance is below the price.
                            if (payChannel.getDefaultChannel()) {
                                rg_pay.check(R.id.rb_wallet);
                            }
                        }
                    } else {
                        // If the wallet row already exists, only the button label is refreshed.
                        // balance keeps the value from the first build.
                        checkChange();
                    }

                    break;
                case 2:
                    if (wechatItem == null) {
                        wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                        TextView tvStr = wechatItem.findViewById(R.id.tvStr);
                        tvStr.setText(payChannel.getPayChannelName());
                        wechatItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                    if (aliItem == null) {
                        aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                        TextView tvStr = aliItem.findViewById(R.id.tvStr);
                        tvStr.setText(payChannel.getPayChannelName());
                        aliItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paydaijia;
    }

    /**
     * The title-bar action asks for the same abandon confirmation as the back key.
     */
    @Override
    protected void onTitleListener(View view, int action, String content) {
        showConfirm();
    }

    @OnClick({R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Continues only when ClickUtils.isFastClick() returns true. Otherwise the tap is
                // ignored.
                if (!ClickUtils.isFastClick()) return;
                // Payment is blocked when auth_status is not 5 and the app config
                // getReleaseOrderRealman() is true. In that case the popup can open
                // CertificationActivity, passing the current auth_status.
                if ((UserUtil.getInstance().getUserBean().getAuth_status() != 5) && (AppConfigUtil.getInstance().getReleaseOrderRealman())) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DescRadiusPopup(mContext, "",
                                    "未完成实名认证不能发单",
                                    "取消", "去实名",
                                    new DescRadiusPopup.SelectListener() {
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
                    return;
                }
                pay();
                break;
        }
    }

    /**
     * Starts as "0" so that it always parses, and setUI replaces it with the server's available
     * amount.
     */
    String balance = "0";

    /**
     * When the wallet is selected, the label switches to recharge if the price text is empty or
     * larger than the balance. For example, balance "30.00" and price "45.50" give 30.0 < 45.5, so
     * the button shows 去充值. Every other selection shows 确认支付.
     */
    private void checkChange() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if (TextUtils.isEmpty(tv_price.getText().toString()) || Double.parseDouble(balance) < Double.parseDouble(tv_price.getText().toString())) {
                tv_pay.setText("去充值");
            } else {
                tv_pay.setText("确认支付");
            }
        } else {
            tv_pay.setText("确认支付");
        }
    }

    /**
     * With no row selected, nothing happens. WeChat is used only if its app is installed. A wallet
     * selection that fails the same balance check as checkChange opens RechargeActivity and does
     * not pay.
     */
    private void pay() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if (TextUtils.isEmpty(tv_price.getText().toString()) || Double.parseDouble(balance) < Double.parseDouble(tv_price.getText().toString())) {
                ActivityRouter.startActivity(mContext, RechargeActivity.class);
            } else {
                submitOrderPay(1);
            }
        }
    }

    /**
     * orderFee is the price text exactly as shown on screen. payChannel is 1, 2 or 3, matching the
     * channel numbers used in setUI.
     */
    private void submitOrderPay(int payChannel) {
        Map<String, String> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        params.put("orderFee", tv_price.getText().toString());
        params.put("payChannel", String.valueOf(payChannel));
        OkUtil.post(HttpConst.orderFeeCommitPay, params, new JsonCallback<ResponseBean<PlaceOrderAndPayBean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (e instanceof MyException) {
                    // Status "13043" posts event 3032, the same event that success posts. Other
                    // errors get only the default handling.
                    if ("13043".equals(((MyException) e).getErrorBean().status)) {
                        EventBus.getDefault().post(new MessageEvent<>(3032));
                    }
                }
            }

            @Override
            public void onSuccess(ResponseBean<PlaceOrderAndPayBean> bean) {
                // The reply is handled by channel. WeChat and Alipay hand off to their SDKs with
                // the order string from the server, while the wallet is treated as already paid
                // once the request succeeds.
                if (payChannel == 2) {
                    // 微信
                    WxPay.getInstance(ChaJiaPayDaiJia.this).pay(JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class), new WXPayEntryActivity.PayResultListener() {
                        @Override
                        public void onSuccess(String resp) {
                            toDaiJiaOrderDetail();
                        }

                        @Override
                        public void onFail(String resp) {
                            EventBus.getDefault().post(new MessageEvent<>(3032));
                            ToastUtil.show("取消支付");
                        }
                    });
                } else if (payChannel == 3) {
                    // 支付宝
                    aliPay(bean.getData().getAlipayOrderString());
                } else if (payChannel == 1) {
                    // 余额
                    ToastUtil.show("支付成功");
                    // No further step follows for the wallet: a successful reply is taken as the
                    // payment being complete.
                    toDaiJiaOrderDetail();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Posts event 3032 and closes the screen. Failure paths post 3032 too, so receivers get it for
     * both outcomes.
     */
    private void toDaiJiaOrderDetail() {
        EventBus.getDefault().post(new MessageEvent<>(3032));
        finish();
    }

    /**
     * Built as a field of the activity with the no-argument Handler constructor, so it runs on the
     * thread that creates the activity. That lets the Alipay result from the worker thread show
     * toasts and finish the screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        toDaiJiaOrderDetail();
                    } else {
                        // Every result except "9000" posts 3032. "6001" is shown as a cancelled
                        // payment, and any other status is shown together with its code.
                        EventBus.getDefault().post(new MessageEvent<>(3032));
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultInfo, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultInfo);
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
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is handed to mHandler under SDK_PAY_FLAG. mContext must be an Activity for the PayTask cast.
     */
    private void aliPay(String signedStr) {
        final String orderInfo = signedStr;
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
     * Callbacks for launchPay. setOkListener runs just before the screen opens, and setNoListener
     * runs only when the server returns status "13043".
     */
    public interface OnNoticeListener {
        void setOkListener();

        void setNoListener();
    }

    /**
     * clearOK posts event 3012 and closes the screen. selectOK and close do nothing, so the user
     * stays on the cashier.
     */
    private void showConfirm() {
        new XPopup.Builder(mContext)
                .asCustom(new DescRadiusPopup(mContext, "提示",
                        "确定放弃本次支付吗？",
                        "暂时放弃", "继续支付",
                        new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                            }

                            @Override
                            public void clearOK() {
                                postEvent(new MessageEvent<>(3012));
                                finish();
                            }

                            @Override
                            public void close() {

                            }
                        })).show();
    }

    /**
     * Back does not close the screen directly. It goes through the same confirmation as the title
     * action.
     */
    @Override
    public void onBackPressed() {
        showConfirm();
    }

    /**
     * Clears the listener set on WXPayEntryActivity, so a later WeChat result is not delivered to
     * this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WXPayEntryActivity.setPayResultListener(null);
    }

    /**
     * These row views stay null until setUI inflates them. Their null checks keep each channel row
     * from being added twice.
     */
    View wechatItem;
    View aliItem;
    View walletItem;

}
