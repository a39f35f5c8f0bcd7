/*
 * Shows a cashier screen for paying an existing order, identified by its order number, with a
 * choice of wallet, WeChat or Alipay. launchPay checks login and queries the cashier endpoint
 * before opening the screen with the order in the bundle. initData repeats that query, fills the
 * price, and lets setUI build one radio row per returned channel. The checked radio button drives
 * both the pay button label (checkChange) and the branch taken by pay(), which posts the commit
 * request and then hands off to WxPay, to an Alipay worker thread, or finishes at once for wallet.
 * Each result a payment channel reports ends in toDaiJiaOrderDetail, and leaving early goes
 * through a confirmation popup.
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
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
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

public class PayDaiJiaAgain extends BaseActivity {


    /**
     * Receives the channel rows built in setUI; its checked id (rb_wallet, rb_wechat or rb_alipay)
     * is what checkChange and pay() use to tell which channel is selected.
     */
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * Channel rows stay null until setUI inflates them; the null checks mean each row is added to
     * rg_pay at most once per activity.
     */
    View wechatItem;
    View aliItem;
    View walletItem;

    /**
     * Order passed in by launchPay under the bundle key "data"; its order number and coupon id go
     * into every request made here.
     */
    DaiJiaOrderBean.OrderList orderData;

    /**
     * When logged out, this only starts the login flow. When logged in, it opens the screen only
     * after the cashier query succeeds, so a failed query leaves the caller where it is.
     */
    public static void launchPay(Context mContext, DaiJiaOrderBean.OrderList data) {
        if (UserUtil.getInstance().isLogin()) {

            Map<String, Object> map = new HashMap<>();
            map.put("orderNo", data.getOrderNo());
            map.put("couponId", data.getCouponId());
            // The response body is not used here; JsonCallback's success callback just gates the
            // screen opening.
            OkUtil.post(HttpConst.temporaryShowPay, map, new JsonCallback<ResponseBean<CashierBean>>() {
                @Override
                public void onSuccess(ResponseBean<CashierBean> bean) {
                    Bundle bundle = new Bundle();
                    // The same order object is forwarded, and initView reads it back with the key
                    // "data".
                    bundle.putSerializable("data", data);
                    ActivityRouter.startActivity(mContext, PayDaiJiaAgain.class,bundle);
                }
            });

        } else {
            // mContext must be an Activity here, or the cast throws ClassCastException.
            OneKeyLoginUtil.getInstance((Activity) mContext).init();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paydaijia;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Assumes the launching bundle is non-null; a missing "data" entry yields null, and
        // getData returns early in that case.
        orderData = (DaiJiaOrderBean.OrderList)bundle.getSerializable("data");
        if (orderData ==null){
            ToastUtil.show("不支持的支付操作");
            finish();
        }
        // Any change of selection, including the check() calls made inside setUI, re-labels the
        // pay button.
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

    /**
     * tv_price is filled before setUI runs because checking the default channel inside setUI fires
     * checkChange, which compares the balance against that text.
     */
    private void getData() {
        if (orderData ==null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderData.getOrderNo());
        map.put("couponId", orderData.getCouponId());
        OkUtil.post(HttpConst.temporaryShowPay, map, new JsonCallback<ResponseBean<CashierBean>>() {
            @Override
            public void onSuccess(ResponseBean<CashierBean> bean) {

                tv_price.setText(PriceUtil.getPrice(bean.getData().getPrice()));
                setUI(bean.getData().getPayChannelList());
            }
        });
    }

    /**
     * Wallet balance kept as a string for checkChange and pay(); it stays "0" until a wallet row
     * is first built, and both methods parse it with Double.parseDouble.
     */
    String balance = "0";

    /**
     * Adds rows in list order, switching on channel code 1 (wallet), 2 (WeChat) or 3 (Alipay);
     * other codes are skipped. If several channels are flagged default, the last one checked stays
     * selected because a RadioGroup keeps a single checked button.
     */
    private void setUI(List<CashierBean.PayChannel> list) {
        for (int i = 0; i < list.size(); i++) {
            CashierBean.PayChannel bean = list.get(i);
            switch (bean.getPayChannel()) {
                case 1:
                    if (walletItem == null) {
                        walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                        TextView tv_account = walletItem.findViewById(R.id.tv_account);
                        // balance is captured only here, when the wallet row is built for the
                        // first time.
                        balance = bean.getAvailableAmount();
                        tv_account.setText("余额¥" + balance);
                        // Available "0" means the row is shown greyed out, with its radio button
                        // hidden and no click listener, so the wallet cannot be picked. The extra
                        // note appears only when the order carries a coupon.
                        if ("0".equals(bean.getAvailable())) {
                            if (!TextUtils.isEmpty(orderData.getCouponId())) {
                                ((TextView) walletItem.findViewById(R.id.enabledtext)).setVisibility(View.VISIBLE);
                            }
                            ((TextView) walletItem.findViewById(R.id.yuezhifu)).setTextColor(getResources().getColor(R.color.textSecondary));
                            ((RadioButton) walletItem.findViewById(R.id.rb_wallet)).setVisibility(View.GONE);
                            rg_pay.addView(walletItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        } else {
                            // Tapping anywhere on the row selects the wallet radio button, not
                            // just the button itself.
                            walletItem.setOnClickListener(new View.OnClickListener() {
                                // Holds the join point, built on the first click and reused
                                // afterwards; the field is volatile and onClick double-checks it
                                // under synchronized, so only one instance is ever published.
                                private volatile AndroidAopJoinPoint onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOPField;

                                @AopKeep(keepName = "onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOP")
                                public final void onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOP(View v) {
                                    rg_pay.check(R.id.rb_wallet);
                                }

                                // Routes the click through the click-tracking join point, created lazily once
                                @Override
                                @AopKeep(keepName = "onClick")
                                public void onClick(View v) {
                                    try {
                                        if (onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOPField == null) {
                                            synchronized (this) {
                                                if (onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOPField == null) {
                                                    // The first argument names invoker class $7, whose
                                                    // invoke method calls this same body, just as the
                                                    // lambda below does.
                                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_payDaiJia_PayDaiJiaAgain$7$Invoke80220fc6dfbdff0df81de99f904af437",
                                                            getClass(), "onClick",
                                                            "onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOP", false,
                                                            this);
                                                    // Attaches the click-tracking match class named by
                                                    // this string to the join point.
                                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                                    point.setArgClasses(new Class[]{View.class});
                                                    point.setParamNames(new String[]{"v"});
                                                    point.setReturnClass(void.class);
                                                    // Invoke target: it casts args[0] back to View and
                                                    // calls the body.
                                                    point.setInvokeMethod((that, args) -> { onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOP((View) args[0]); return null; }, false);
                                                    onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOPField = point;
                                                }
                                            }
                                        }
                                        // Every click, first or later, runs through the join point
                                        // with v as its only argument.
                                        onClick$$4a74bc205e96a6eb00f757f63306769f$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                                    } catch (Throwable undeclared$) {
                                        throw rethrow$(undeclared$);
                                    }
                                }

                                // Rethrows any Throwable unchanged: the cast to T is erased, so
                                // checked exceptions from the join point escape without being
                                // wrapped.
                                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                            rg_pay.addView(walletItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Pre-selects the wallet when the server marks it as default; this
                            // fires the change listener and so checkChange.
                            if (bean.getDefaultChannel()) {
                                rg_pay.check(R.id.rb_wallet);
                            }
                        }
                    } else {
                        // The wallet row already exists, meaning setUI ran again, so only the pay
                        // button label is re-evaluated; balance keeps its first value.
                        checkChange();
                    }

                    break;
                case 2:
                    // WeChat row is built once and labelled with the server's channel name; unlike
                    // the wallet row, it has no availability check.
                    if (wechatItem == null) {
                        wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                        TextView tvStr = wechatItem.findViewById(R.id.tvStr);
                        tvStr.setText(bean.getPayChannelName());
                        // Same click wrapper as the wallet row, routed through invoker $5 and
                        // selecting rb_wechat.
                        wechatItem.setOnClickListener(new View.OnClickListener() {
                            private volatile AndroidAopJoinPoint onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOPField;

                            @AopKeep(keepName = "onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOP")
                            public final void onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOP(View v) {
                                rg_pay.check(R.id.rb_wechat);
                            }

                            @Override
                            @AopKeep(keepName = "onClick")
                            public void onClick(View v) {
                                try {
                                    if (onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOPField == null) {
                                        synchronized (this) {
                                            if (onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOPField == null) {
                                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_payDaiJia_PayDaiJiaAgain$5$Invokeaec417c90c69acee975ca35351b4e6a5",
                                                        getClass(), "onClick",
                                                        "onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOP", false,
                                                        this);
                                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                                point.setArgClasses(new Class[]{View.class});
                                                point.setParamNames(new String[]{"v"});
                                                point.setReturnClass(void.class);
                                                point.setInvokeMethod((that, args) -> { onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOP((View) args[0]); return null; }, false);
                                                onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOPField = point;
                                            }
                                        }
                                    }
                                    onClick$$2c2d5b0d73ece68ec49396b08a15242f$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                                } catch (Throwable undeclared$) {
                                    throw rethrow$(undeclared$);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                        rg_pay.addView(wechatItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (bean.getDefaultChannel()) {
                            rg_pay.check(R.id.rb_wechat);
                        }
                    }

                    break;
                case 3:
                    // Alipay row mirrors the WeChat branch, using invoker $6 and rb_alipay.
                    if (aliItem == null) {
                        aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                        TextView tvStr = aliItem.findViewById(R.id.tvStr);
                        tvStr.setText(bean.getPayChannelName());
                        aliItem.setOnClickListener(new View.OnClickListener() {
                            private volatile AndroidAopJoinPoint onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOPField;

                            @AopKeep(keepName = "onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOP")
                            public final void onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOP(View v) {
                                rg_pay.check(R.id.rb_alipay);
                            }

                            @Override
                            @AopKeep(keepName = "onClick")
                            public void onClick(View v) {
                                try {
                                    if (onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOPField == null) {
                                        synchronized (this) {
                                            if (onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOPField == null) {
                                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_payDaiJia_PayDaiJiaAgain$6$Invoke5c6bae93536556f50d7c47d66f238987",
                                                        getClass(), "onClick",
                                                        "onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOP", false,
                                                        this);
                                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                                point.setArgClasses(new Class[]{View.class});
                                                point.setParamNames(new String[]{"v"});
                                                point.setReturnClass(void.class);
                                                point.setInvokeMethod((that, args) -> { onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOP((View) args[0]); return null; }, false);
                                                onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOPField = point;
                                            }
                                        }
                                    }
                                    onClick$$01b2749e6f22c4cf465e7ecc7fe3ca57$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                                } catch (Throwable undeclared$) {
                                    throw rethrow$(undeclared$);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });

                        rg_pay.addView(aliItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (bean.getDefaultChannel()) {
                            rg_pay.check(R.id.rb_alipay);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The title bar action shares the back-button path: it only asks for confirmation and never
     * closes the screen directly.
     */
    @Override
    protected void onTitleListener(View view, int position, String content) {
        showConfirm();
    }

    /**
     * A tap is dropped when ClickUtils.isFastClick() returns false. Otherwise, if the config
     * requires real-name release and auth_status is not 5, a popup offers the certification screen
     * instead of paying.
     */
    @OnClick({R.id.tv_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DescRadiusPopup(mContext,"","未完成实名认证不能发单","取消","去实名",new DescRadiusPopup.SelectListener(){

                                @Override
                                public void selectOK() {
                                    Bundle bundle =new Bundle();
                                    // The current auth_status is forwarded to the certification
                                    // screen.
                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                    ActivityRouter.startActivity(mContext, CertificationActivity.class,bundle);
                                }

                                @Override
                                public void clearOK() {

                                }
                            }))
                            .show();
                } else {
                    pay();
                }


                break;

        }
    }

    /**
     * For wallet, the label switches to recharge when the price text is empty or the balance is
     * below it, and to confirm otherwise; any other selection gets confirm. Example: balance
     * "12.5" and price "30" give 12.5 < 30, so the recharge label is shown. The price text must be
     * a plain number that Double.parseDouble accepts.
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
     * Branches on the checked radio button and passes the same channel codes setUI reads (1
     * wallet, 2 WeChat, 3 Alipay); with no row checked, nothing happens.
     */
    private void pay() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            // A WeChat payment is attempted only when the app is installed; otherwise a toast is
            // shown and no request is sent.
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                submitOrderPay(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            // Same balance test as checkChange, so the label and the action agree: a short balance
            // opens RechargeActivity and submits nothing.
            if (TextUtils.isEmpty(tv_price.getText().toString()) || Double.parseDouble(balance) < Double.parseDouble(tv_price.getText().toString())) {
                ActivityRouter.startActivity(mContext, RechargeActivity.class);
            } else {
                submitOrderPay(1);
            }
        }
    }

    /**
     * payMode is always "2", and couponId is sent only when it is non-empty, whereas getData and
     * launchPay always include it. What happens on success depends on payType.
     */
    private void submitOrderPay(int payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderData.getOrderNo());
        map.put("payMode", "2");
        map.put("payChannel", String.valueOf(payType));
        if (!TextUtils.isEmpty(orderData.getCouponId())) {
            map.put("couponId", orderData.getCouponId());
        }
        OkUtil.post(HttpConst.temporaryCommitPay, map, new JsonCallback<ResponseBean<PlaceOrderAndPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<PlaceOrderAndPayBean> bean) {
                if (payType == 2) {
                    // WeChat: the order string from the response is parsed into a WeChatPay and
                    // handed to WxPay. Both onSuccess and onFail lead to toDaiJiaOrderDetail, so a
                    // failed payment also closes this screen.
                    WxPay.getInstance(PayDaiJiaAgain.this).pay(JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class), new WXPayEntryActivity.PayResultListener() {
                        @Override
                        public void onSuccess(String msg) {
                            toDaiJiaOrderDetail();
                        }

                        @Override
                        public void onFail(String msg) {
                            toDaiJiaOrderDetail();
                        }
                    });
                } else if (payType == 3) {
                    // Alipay continues asynchronously in aliPay, and its result arrives in
                    // mHandler.
                    aliPay(bean.getData().getAlipayOrderString());
                } else if (payType == 1) {
                    // Wallet: a successful commit response counts as the finished payment.
                    ToastUtil.show("支付成功");
                    toDaiJiaOrderDetail();
                }
            }

            @Override
            protected void onError(Exception e) {
                // Default error handling runs first; the checks below only add closing the screen,
                // and any other error leaves it open.
                super.onError(e);
                // Both checks need a MyException: status "13043" on its own, or status "1"
                // together with a message containing the given text.
                if (e instanceof MyException && "13043".equals(((MyException) e).getErrorBean().status)) {
                    postEvent(new MessageEvent(3032));
                    finish();
                } else if (e instanceof MyException && "1".equals(((MyException) e).getErrorBean().status) && ((MyException) e).getErrorBean().msg.contains("失效")) {
                    postEvent(new MessageEvent(3032));
                    finish();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Opens no screen itself: it posts event 3005 with argument 1 and event 3032, then finishes.
     */
    private void toDaiJiaOrderDetail() {

        postEvent(new MessageEvent(3005, 1));
        postEvent(new MessageEvent(3032));

        finish();

    }


    /**
     * Message what value used for the Alipay result that aliPay's worker thread sends.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        toDaiJiaOrderDetail();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败

                        if (TextUtils.equals(resultInfo, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultInfo);
                        }
                        // Any non-9000 result, cancel included, still closes the screen through
                        // toDaiJiaOrderDetail after the toast.
                        toDaiJiaOrderDetail();


                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread, and the
     * result map goes to mHandler as an SDK_PAY_FLAG message. key is the order string from the
     * commit response.
     */
    private void aliPay(String key) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask takes an Activity, so mContext must be this activity.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(key, true);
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
     * Only clearOK acts, posting event 3012 and finishing; selectOK and close are empty, so
     * choosing either of those keeps the screen.
     */
    private void showConfirm() {
        new XPopup.Builder(mContext)
                .asCustom(new DescRadiusPopup(mContext, "提示", "确定放弃本次支付吗？", "暂时放弃", "继续支付", new DescRadiusPopup.SelectListener() {

                    @Override
                    public void selectOK() {

                    }

                    @Override
                    public void clearOK() {
                        postEvent(new MessageEvent(3012));
                        finish();
                    }

                    @Override
                    public void close() {

                    }
                }))
                .show();
    }

    @Override
    public void onBackPressed() {
        showConfirm();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the WeChat result listener held by WXPayEntryActivity, so it no longer refers to
        // this activity's callback.
        WXPayEntryActivity.setPayResultListener(null);
    }
}
