/*
 * Lets the user pay an added fee on an existing order, chosen by orderNo. initView reads the order
 * number and amount, initData asks the server which payment channels apply, and setUI turns them
 * into rows of one radio group. checkChange relabels the pay button by comparing the wallet
 * balance with the shown price. onClick checks real-name status, then pay picks the channel, and
 * submitOrderPay posts the fee and hands the returned order string to WeChat or Alipay, or treats
 * a wallet reply as paid. WeChat results, Alipay results and wallet success all post event 3032
 * and close the screen.
 */
package com.prirovik.obnoren.activity.payDaiJia;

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
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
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
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wxapi.WXPayEntryActivity;
import com.prirovik.obnoren.wxapi.WxPay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//加价界面
public class JiaJiaPayDaiJia extends BaseActivity {

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * Required for every request; when empty, getData sends nothing.
     */
    String orderNo;
    /**
     * Kept as text and parsed with Double.parseDouble in checkChange and pay; stays "0" until a
     * wallet channel reports its amount.
     */
    String balance = "0";

    /**
     * Each row is inflated at most once; a non-null field means the row is already in rg_pay, so a
     * repeated setUI call cannot add it twice.
     */
    View walletItem;
    View wechatItem;
    View aliItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paydaijia;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bdl) {
        // finish() only requests closing, so the lines below still run; getData then returns early
        // on the same empty check.
        orderNo = bdl.getString("orderNo");
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.show("不支持的支付操作");
            finish();
        }
        String money = bdl.getString("money");
        if (!TextUtils.isEmpty(money)) {
            // The displayed text is what later gets sent as the price and parsed as a double, so
            // it is the amount checkChange and pay compare against the balance.
            tv_price.setText(PriceUtil.getPrice(money));
        }
        // Every selection change, including the default checks made in setUI, relabels the pay
        // button.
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

    private void getData() {
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // With no money extra the label is empty, so an empty price is sent.
        params.put("price", tv_price.getText().toString());
        OkUtil.post(HttpConst.temporaryShowPay, params, new JsonCallback<ResponseBean<CashierBean>>() {
            @Override
            public void onSuccess(ResponseBean<CashierBean> bean) {
                // Only the success path is handled here; on failure no channel rows are added.
                setUI(bean.getData().getPayChannelList());
            }
        });
    }

    private void setUI(List<CashierBean.PayChannel> payChannels) {
        // Channel code 1 is the wallet, 2 WeChat and 3 Alipay; any other code is skipped. Rows are
        // added in list order.
        for (int i = 0; i < payChannels.size(); i++) {
            CashierBean.PayChannel payChannel = payChannels.get(i);
            switch (payChannel.getPayChannel()) {
                case 1:
                    if (walletItem == null) {
                        walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                        TextView content = walletItem.findViewById(R.id.tv_account);
                        // The balance is read only when the wallet row is first built.
                        balance = payChannel.getAvailableAmount();
                        content.setText("余额¥" + balance);
                        // An unavailable wallet is greyed, its radio is hidden and it gets no
                        // click listener, so it cannot be selected and is never checked by
                        // default.
                        if ("0".equals(payChannel.getAvailable())) {
                            ((TextView) walletItem.findViewById(R.id.yuezhifu)).setTextColor(getResources().getColor(R.color.textSecondary));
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
                            // Checking the default radio fires the group listener, which runs
                            // checkChange.
                            if (payChannel.getDefaultChannel()) {
                                rg_pay.check(R.id.rb_wallet);
                            }
                        }
                    } else {
                        // The wallet row already exists, so only the button label is recomputed,
                        // against the stored balance.
                        checkChange();
                    }
                    break;
                case 2:
                    if (wechatItem == null) {
                        wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                        TextView content = wechatItem.findViewById(R.id.tvStr);
                        content.setText(payChannel.getPayChannelName());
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
                    if (aliItem == null) {
                        aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                        TextView content = aliItem.findViewById(R.id.tvStr);
                        content.setText(payChannel.getPayChannelName());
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

    @Override
    protected void onTitleListener(View root, int tag, String str) {
        showConfirm();
    }

    @OnClick({R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                if (ClickUtils.isFastClick()) {
                    // Status 5 counts as verified; the popup appears only when unverified and the
                    // app config requires real-name for orders.
                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
                        new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                Bundle bundle = new Bundle();
                                // Passes the current status so the certification screen can start
                                // from it.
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
                break;
        }
    }

    private void checkChange() {
        // Example: balance "50.00" and price "30.00" gives 50 >= 30, so confirm; price "80" or an
        // empty price gives the recharge label.
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if (!TextUtils.isEmpty(tv_price.getText().toString()) && Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())) {
                tv_pay.setText("确认支付");
            } else {
                tv_pay.setText("去充值");
            }
        } else {
            tv_pay.setText("确认支付");
        }
    }

    private void pay() {
        // With nothing checked none of the branches match and the tap does nothing.
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            // Same balance test as checkChange, so the button label and the action agree.
            if (!TextUtils.isEmpty(tv_price.getText().toString()) && Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())) {
                submitOrderPay(1);
            } else {
                ActivityRouter.startActivity(mContext, RechargeActivity.class);
            }
        }
    }

    private void submitOrderPay(int payType) {
        Map<String, String> params = new HashMap<>();
        // Location is sent only when longitude is above zero, as "longitude,latitude", e.g. 116.4
        // and 39.9 give "116.4,39.9".
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude()>0)
            params.put("lola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        params.put("orderNo", orderNo);
        params.put("price", tv_price.getText().toString());
        params.put("enterPay", "1");
        params.put("payChannel", String.valueOf(payType));
        OkUtil.post(HttpConst.customerOrderFeeaddFee, params, new com.dalriza.common.http.JsonCallback<ResponseBean<PlaceOrderAndPayBean>>() {

            @Override
            public void onSuccess(ResponseBean<PlaceOrderAndPayBean> bean) {
                // payType is the argument of submitOrderPay, captured to pick how the response is
                // used.
                if (payType == 2) {
                    WeChatPay weChatPay = JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class);
                    // Success and failure both leave the screen; onDestroy clears this listener.
                    WxPay.getInstance(JiaJiaPayDaiJia.this).pay(weChatPay, new WXPayEntryActivity.PayResultListener() {
                        @Override
                        public void onSuccess(String orderId) {
                            toDaiJiaOrderDetail();
                        }

                        @Override
                        public void onFail(String message) {
                            toDaiJiaOrderDetail();
                        }
                    });
                } else if (payType == 3) {
                    //支付宝
                    aliPay(bean.getData().getAlipayOrderString());
                } else if (payType == 1) {
                    // A wallet payment needs no SDK step: a successful reply is treated as paid.
                    ToastUtil.show("支付成功");
                    toDaiJiaOrderDetail();
                }
            }

            @Override
            public Context showLoadingDialog() {
                // Hands the callback this screen's context, which it uses for its loading dialog.
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed request still posts event 3032, but the screen stays open.
                EventBus.getDefault().post(new MessageEvent<>(3032));
            }
        });
    }

    private void toDaiJiaOrderDetail() {
        // Shared exit for every payment result: notify listeners with event 3032, then close.
        EventBus.getDefault().post(new MessageEvent<>(3032));
        finish();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built with no Looper argument binds to the thread creating the activity, so Alipay
     * results sent from the worker thread are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toDaiJiaOrderDetail();
                    } else {
                        // 6001 shows a cancel message, any other code a failure message with the
                        // code; both still leave the screen.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultStatus);
                        }
                        toDaiJiaOrderDetail();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void aliPay(final String orderInfo) {
        // payV2 blocks until Alipay returns, so it runs on a new thread and its result map is
        // posted back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                //参数1为订单信息String，参数2为是否展示加载框
                Map<String, String> result = new PayTask((Activity) mContext).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void showConfirm() {
        // Only clearOK acts: it posts event 3012 and closes the screen; close and selectOK leave
        // the payment open.
        new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", "确定放弃本次支付吗？", "暂时放弃", "继续支付", new DescRadiusPopup.SelectListener() {
            @Override
            public void close() {

            }

            @Override
            public void selectOK() {

            }

            @Override
            public void clearOK() {
                postEvent(new MessageEvent<>(3012));
                finish();
            }
        })).show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; leaving goes through the
        // confirm dialog.
        showConfirm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static WeChat result listener so a late result cannot call into this finished
        // activity.
        WXPayEntryActivity.setPayResultListener(null);
    }

}
