/*
 * Runs the checkout page for an existing order. launchPay first asks the cashier endpoint about
 * the order and opens this activity only when that request succeeds. Once open, initView reads the
 * extras, initData fetches the cashier data again, and setUI adds one row to rg_pay for each pay
 * channel (1 wallet, 2 WeChat, 3 Alipay). checkChange keeps the pay button's label in line with
 * the wallet balance. Tapping tv_pay checks real-name status, then pay() calls submitOrderPay,
 * which either starts WeChat, runs Alipay on a worker thread whose result returns through
 * mHandler, or completes a wallet payment. Every finished payment goes through
 * toDaiJiaOrderDetail.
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

public class OrderPayDaiJia extends BaseActivity {

    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;

    /**
     * Starts at "0" so that Double.parseDouble in checkChange and pay works before any cashier
     * data arrives. It is replaced by the wallet channel's available amount only when the wallet
     * row is first built.
     */
    String balance = "0";

    String orderNo;
    String couponId;
    String payType;
    /**
     * launchPay never puts this key in the bundle, so the value is null unless some other caller
     * supplies it. submitOrderPay sends it as it is.
     */
    String feeQuestionId;
    /**
     * Tags Alipay result messages so that mHandler can tell them apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Each row is inflated once. A non-null field means the row is already in rg_pay, so a later
     * setUI call does not add it twice.
     */
    View wechatItem;
    View aliItem;
    View walletItem;






    /**
     * setOkListener is called just before the page opens after a successful cashier request.
     * setNoListener is called only when the error status is "13043".
     */
    public interface  OnNoticeListener{
         void  setOkListener();
         void  setNoListener();

    }

    /**
     * mContext is cast to Activity for the login flow, so it must be an Activity. A user who is
     * not logged in gets one-key login instead, and nothing is requested. An empty orderNo also
     * does nothing. onNoticeListener may be null.
     */
    public static void launchPay(Context mContext,String orderNo,String money,String couponId,String payType ,OnNoticeListener onNoticeListener) {
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance((Activity)mContext).init();
            return;
        }
        if (TextUtils.isEmpty(orderNo)) return;
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("couponId", couponId);
        map.put("payType", payType);
        //获取收银台信息
        OkUtil.post(HttpConst.confirmFeeShowPay, map, new JsonCallback<ResponseBean<CashierBean>>() {
            @Override
            public void onSuccess(ResponseBean<CashierBean> response) {


                if (onNoticeListener!=null){
                    onNoticeListener.setOkListener();
                }

                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("money", money);
                bundle.putString("couponId", couponId);
                bundle.putString("payType", payType);
                // money is passed on only for the first display; getData later replaces it with
                // the server's price.
                ActivityRouter.startActivity(mContext, OrderPayDaiJia.class,bundle);

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Any other failure is handled only by super.onError, and the listener is not
                // called.
                if (e instanceof MyException  && "13043".equals(((MyException) e).getErrorBean().status)){
                    if (onNoticeListener!=null){
                        onNoticeListener.setNoListener();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paydaijia;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        orderNo  = bundle.getString("orderNo");
        payType = bundle.getString("payType");
        couponId = bundle.getString("couponId");
        feeQuestionId = bundle.getString("feeQuestionId");

        // finish() does not stop the rest of initView. No request follows, because getData returns
        // early when orderNo is empty.
        if (TextUtils.isEmpty(orderNo)){
            ToastUtil.show("不支持的支付操作");
            finish();
        }

        String p = bundle.getString("money");
        if (!TextUtils.isEmpty(p)){
            tv_price.setText(PriceUtil.getPrice(p));
        }

        //选中监听
        rg_pay.setOnCheckedChangeListener((group, checkedId) -> checkChange());


    }

    @Override
    protected void initData() {
        getData();
    }


    private void getData(){
        if (TextUtils.isEmpty(orderNo)) return;
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("couponId", couponId);
        map.put("payType", payType);
        //获取收银台信息
        OkUtil.post(HttpConst.confirmFeeShowPay, map, new JsonCallback<ResponseBean<CashierBean>>() {
            @Override
            public void onSuccess(ResponseBean<CashierBean> response) {
                // checkChange and pay parse this text with Double.parseDouble, so
                // PriceUtil.getPrice must return a plain number, or those calls throw.
                tv_price.setText(PriceUtil.getPrice(response.getData().getPrice()));
                setUI(response.getData().getPayChannelList());
            }

        });
    }

    /**
     * Rows appear in the order of the list. Channel values other than 1, 2 and 3 are ignored. When
     * a row is flagged as the default, its radio button is checked right after the row is added.
     */
    private void setUI(List<CashierBean.PayChannel> payChannelList){
        for (int i = 0; i < payChannelList.size(); i++) {
            CashierBean.PayChannel item = payChannelList.get(i);
            switch (item.getPayChannel()) {
                case 1:
                    if (walletItem == null) {
                        walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                        TextView account = walletItem.findViewById(R.id.tv_account);
                        balance = item.getAvailableAmount();
                        account.setText("余额¥" + balance);
                        //判断是否可用
                        if ("0".equals(item.getAvailable())) {
                            if (!TextUtils.isEmpty(couponId))
                                ((TextView)walletItem.findViewById(R.id.enabledtext)).setVisibility(View.VISIBLE);
                            ((TextView) walletItem.findViewById(R.id.yuezhifu)).setTextColor(getResources().getColor(R.color.textSecondary));
                            ((RadioButton) walletItem.findViewById(R.id.rb_wallet)).setVisibility(View.GONE);
                            rg_pay.addView(walletItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        } else {

                            walletItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rg_pay.check(R.id.rb_wallet);
                                }
                            });

                            rg_pay.addView(walletItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            if (item.getDefaultChannel())
                                rg_pay.check(R.id.rb_wallet);
                        }
                    } else {
                        // The wallet row already exists, so only the button label is refreshed.
                        // The balance stays as it was when the row was built.
                        checkChange();
                    }
                    break;
                case 2:
                    if (wechatItem == null) {
                        wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                        ((TextView) wechatItem.findViewById(R.id.tvStr)).setText(item.getPayChannelName());


                        // The whole row is clickable and checks the radio button inside it, so a
                        // tap anywhere on the row selects the channel.
                        wechatItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rg_pay.check(R.id.rb_wechat);
                            }
                        });



                        rg_pay.addView(wechatItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (item.getDefaultChannel())
                            rg_pay.check(R.id.rb_wechat);
                    }
                    break;
                case 3:
                    if (aliItem == null) {
                        aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                        ((TextView) aliItem.findViewById(R.id.tvStr)).setText(item.getPayChannelName());

                        // Same row-wide selection as the other channels, here for the Alipay
                        // button.
                        aliItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                rg_pay.check(R.id.rb_alipay);
                            }
                        });

                        rg_pay.addView(aliItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (item.getDefaultChannel())
                            rg_pay.check(R.id.rb_alipay);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onTitleListener(View view, int i, String s) {
        showConfirm();
    }

    @OnClick({R.id.tv_pay})
    public void onClick(View view){


        switch (view.getId()) {
            case R.id.tv_pay:
                // The payment continues only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {

                    // When the config requires real-name authentication and auth_status is not 5,
                    // the user is offered the certification page and the payment stops there. The
                    // current status is passed along to that page.
                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) { // 未实名
                        new XPopup.Builder(mContext)
                                .asCustom(new DescRadiusPopup(mContext, "", "未完成实名认证不能发单", "取消", "去实名",
                                        new DescRadiusPopup.SelectListener() {
                                            @Override
                                            public void clearOK() {
                                            }

                                            @Override
                                            public void selectOK() {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                                ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                            }

                                        }))
                                .show();
                        return;
                    }
                    pay();
                }

                break;
        }

    }

    /**
     * Example: with the wallet checked, balance "20.00" and price "25.50", the check 20.0 >= 25.5
     * fails and the button reads "去充值". An empty price gives the same label. Any other selection,
     * or none, reads "确认支付".
     */
    private void checkChange() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if (TextUtils.isEmpty(tv_price.getText().toString())){
                tv_pay.setText("去充值");
            }else {
                if (Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())) {
                    tv_pay.setText("确认支付");
                } else {
                    tv_pay.setText("去充值");
                }
            }
        } else {
            tv_pay.setText("确认支付");
        }
    }

    /**
     * If no button is checked, nothing happens. The wallet test here matches the one in
     * checkChange, so the label the user saw predicts the action: recharge when the balance is
     * short, submit otherwise.
     */
    private void pay(){
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            //判断是否安装微信客户端
            if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
                ToastUtil.show("您未安装微信");
                return;
            }
            //提交订单，调起微信
            submitOrderPay(2);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
            submitOrderPay(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            //余额支付
            //判断余额是否充足
            if (!TextUtils.isEmpty(tv_price.getText().toString()) && Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())) {
                submitOrderPay(1);
            } else {
                ActivityRouter.startActivity(mContext, RechargeActivity.class);
            }
        }
    }

    /**
     * payChannel uses the same codes as setUI: 1 wallet, 2 WeChat, 3 Alipay. A null couponId or
     * feeQuestionId is put into the map as it is. showLoadingDialog returning mContext lets the
     * callback show a loading dialog on this page.
     */
    private void submitOrderPay(int payChannel) {
        Map<String, String> map = new HashMap<>();
        map.put("couponId", couponId);
        map.put("orderNo", orderNo);
        map.put("payChannel", String.valueOf(payChannel));
        map.put("payType", payType);
        map.put("feeQuestionId", feeQuestionId);
        OkUtil.post(HttpConst.confirmFeeCommitPay, map, new JsonCallback<ResponseBean<PlaceOrderAndPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<PlaceOrderAndPayBean> response) {
                // Event 3032 is posted as soon as the server accepts the order, before any payment
                // is made. toDaiJiaOrderDetail posts it again, so listeners may receive it more
                // than once for a single payment.
                EventBus.getDefault().post(new MessageEvent<>(3032));

                if (payChannel==2){

                    //调微信支付
                    WxPay.getInstance(OrderPayDaiJia.this).pay(JsonUtil.toBean(response.getData().getWxpayOrderString(), WeChatPay.class), new WXPayEntryActivity.PayResultListener() {
                        @Override
                        public void onSuccess(String message) {
                            //跳转订单详情
                            toDaiJiaOrderDetail();
                        }

                        @Override
                        public void onFail(String message) {
                            //跳转订单详情
                            toDaiJiaOrderDetail();
                        }
                    });
                } else if (payChannel==3){
                    //调用支付宝支付
                    aliPay(response.getData().getAlipayOrderString());
                } else if (payChannel==1){
                    // For the wallet, the server's success response counts as the payment itself,
                    // so the page closes at once.
                    ToastUtil.show("支付成功");
                    //跳转订单详情

                    toDaiJiaOrderDetail();
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (e instanceof MyException  && "13043".equals(((MyException) e).getErrorBean().status)){
                    EventBus.getDefault().post(new MessageEvent<>(3032));
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void toDaiJiaOrderDetail(){

        // Posts 3005 with the value 1, then 3032, then finishes. The WeChat, wallet and Alipay
        // completion paths all end here.
        postEvent(new MessageEvent<>(3005,1));
        EventBus.getDefault().post(new MessageEvent<>(3032));

        finish();
    }

    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on the new thread.
                // Its result map is handed to mHandler rather than touching views from this
                // thread.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // All three outcomes (success "9000", cancel "6001" and any other status)
                    // close the page through toDaiJiaOrderDetail. Only the toast text differs.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        toDaiJiaOrderDetail();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “6001”代表用户取消支付
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultStatus);
                        }

                        //跳转订单详情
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
     * Only clearOK acts: it posts event 3012 and closes the page. selectOK and close leave the
     * page open, so the user can go on paying.
     */
    private void showConfirm(){

        new XPopup.Builder(mContext)
                .asCustom(new DescRadiusPopup(mContext, "提示", "确定放弃本次支付吗？", "暂时放弃", "继续支付",new DescRadiusPopup.SelectListener(){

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
        // Passes null to WXPayEntryActivity.setPayResultListener when the page is destroyed.
        WXPayEntryActivity.setPayResultListener(null);
    }


}
