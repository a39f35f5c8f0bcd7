/*
 * Lets the user pay for a vehicle order and reports back whether payment finished. initData calls
 * confirmPay, which fetches the price, a payNo and the allowed channels, then adds one row per
 * channel to rg_pay. Tapping a row sets the shared payType field. The pay button checks real-name
 * status and the balance, then submitOrderPay commits payNo and payType and branches into the
 * WeChat, Alipay or balance path. Every exit goes through setReslut, which returns payResult 1
 * after a successful payment or 0 otherwise.
 */
package com.prirovik.obnoren.newly.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.newly.bean.DabanPayBean;
import com.prirovik.obnoren.newly.bean.DabanPayInfoBean;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.widget.DabanTipsPopup;
import com.prirovik.obnoren.wxapi.WXPayEntryActivity;
import com.prirovik.obnoren.wxapi.WxPay;

import java.util.HashMap;
import java.util.Map;

public class PayDabanActivity extends BaseActivity {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.paytypeview)
    LinearLayout paytypeview;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * These rows are inflated lazily in confirmPay and stay null until a response lists that
     * channel; the null checks there stop a second response from adding duplicate rows.
     */
    View walletItem;
    View wechatItem;
    View aliItem;
    TextView tv_account;

    /**
     * Read from the launch bundle in initView and sent unchanged to /order/vehicleOrder/pay.
     */
    private String orderNo;
    private String payGoodsType;
    private String couponId;
    /**
     * Price and balance are kept as strings and only parsed with Double.parseDouble in pay(), so
     * both must be numeric text; "0" is the value before confirmPay succeeds.
     */
    private String totalPrice="0";//总价格
    private String balance="0";
    private String payNo="";//支付单号
    /**
     * Holds the server's channel code for the chosen row; submitOrderPay only acts on "2", "3" or
     * "1", so with the default "0" a successful commit does nothing.
     */
    private String payType="0";//支付类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_daban;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle paramBundle) {
        // Bundle.getString returns null for a missing key, and that null is then put into the
        // request map as-is.
        orderNo = paramBundle.getString("orderNo");
        payGoodsType = paramBundle.getString("payGoodsType");
        couponId = paramBundle.getString("couponId");

        // The title-bar back arrow goes through the same confirm popup as the system back key
        // instead of finishing directly.
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

    }

    @OnClick({R.id.tv_pay})
    public void onClick(View paramView) {
        // Both the id check and ClickUtils.isFastClick() must pass before anything happens.
        if (paramView.getId() == R.id.tv_pay && ClickUtils.isFastClick()) {
            // Real-name status is only enforced when the app config asks for it; otherwise any
            // auth_status other than 5 may still pay.
            if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
                new XPopup.Builder(mContext)
                        .asConfirm("", "未完成实名认证不能发单", "取消", "去实名", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                // The current auth_status is forwarded so CertificationActivity
                                // can start from the user's present state.
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                            }
                        }, null, false).show();
            } else {
                pay();
            }
        }
    }

    /**
     * The branch is picked from the checked radio button id, not from payType, so the two must
     * agree; when no button is checked nothing happens.
     */
    private void pay(){
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {//微信支付
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                submitOrderPay();
            }else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {//支付宝支付
            submitOrderPay();
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {//余额支付
            // Example: balance "50.00" and totalPrice "30.5" give 50.0 >= 30.5, so the order is
            // committed; with balance "20" the user is sent to RechargeActivity instead.
            if (Double.parseDouble(balance) >= Double.parseDouble(totalPrice)) {
                submitOrderPay();
            }else
                ActivityRouter.startActivity(mContext, RechargeActivity.class);
        }
    }

    //提交支付
    private void submitOrderPay(){
        // Commits the payment for the payNo received in confirmPay, using the channel in payType.
        Map map = new HashMap();
        map.put("alipayChannel", "2");
        map.put("payNo", payNo);
        map.put("payChannel", payType);
        OkUtil.post("/order/vehicleOrder/pay/commit", map, new JsonCallback<ResponseBean<DabanPayInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<DabanPayInfoBean> result) {
                // A response with null data is ignored, and the user stays on the screen.
                if (result.getData() != null){
                    if (payType.equals("2")){//微信支付
                        // The WeChat order arrives as a JSON string and is parsed into WeChatPay
                        // before being handed to WxPay; on failure it only shows a toast, so the
                        // user can retry.
                        WxPay.getInstance(PayDabanActivity.this).pay(JsonUtil.toBean(result.getData().getWxpayOrderString(), WeChatPay.class), new WXPayEntryActivity.PayResultListener() {
                            @Override
                            public void onSuccess(String msg) {
                                ToastUtil.show("支付成功");
                                setReslut(1);
                            }

                            @Override
                            public void onFail(String msg) {
                                ToastUtil.show("支付失败");
                            }
                        });
                    }else if (payType.equals("3")) {//支付宝支付
                        // Alipay finishes asynchronously; the outcome arrives later in mHandler.
                        aliPay(result.getData().getAlipayOrderString());
                    }else if (payType.equals("1")){//余额支付
                        // For the balance channel a successful commit is treated as the completed
                        // payment, with no further client step.
                        ToastUtil.show("支付成功");
                        setReslut(1);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads price, payNo and channels as soon as the screen's data is initialised.
        confirmPay();
    }

    //请求订单接口
    private void confirmPay() {
        // Requests the payment details for this order and coupon, then fills in price, payNo and
        // channel rows from the response.
        Map map = new HashMap();
        map.put("orderNo", orderNo);
        map.put("payGoodsType", payGoodsType);
        map.put("couponId", couponId);
        OkUtil.post("/order/vehicleOrder/pay", map, new JsonCallback<ResponseBean<DabanPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<DabanPayBean> result) {
                if (result.getData() != null){
                    DabanPayBean dabanPayBean = result.getData();
                    tvPrice.setText(dabanPayBean.getPrice());
                    payNo = dabanPayBean.getPayNo();
                    // The displayed price also becomes totalPrice, which pay() compares against
                    // the balance.
                    totalPrice = dabanPayBean.getPrice();
                    //支付信息
                    for (int i=0;i<dabanPayBean.getPayChannelList().size();i++){
                        // Channels are matched by their display name; any name other than the
                        // three cases is skipped and gets no row.
                        DabanPayBean.PayChannelListDTO payBean = dabanPayBean.getPayChannelList().get(i);
                        switch (payBean.getPayChannelName()){
                            case "余额":
                                // The balance is refreshed on every response, but the "余额¥" label
                                // is only written when the row is first created.
                                balance = payBean.getAvailableAmount();
                                if (walletItem == null){
                                    walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                                    tv_account = walletItem.findViewById(R.id.tv_account);
                                    tv_account.setText("余额¥"+balance);
                                    walletItem.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rg_pay.check(R.id.rb_wallet);
                                            // The listener captures this channel's DTO, so tapping
                                            // the row sets payType to that channel's code.
                                            payType = payBean.getPayChannel();
                                        }
                                    });
                                    rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                    // If several channels are flagged as default, the last one in
                                    // the list wins, because each overwrites payType and the
                                    // checked button.
                                    if (payBean.isDefaultChannel()){
                                        payType = payBean.getPayChannel();
                                        rg_pay.check(R.id.rb_wallet);
                                    }
                                }
                                break;
                            case "微信":
                                if (wechatItem == null){
                                    wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                                    ((TextView)wechatItem.findViewById(R.id.tvStr)).setText("微信支付");
                                    wechatItem.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rg_pay.check(R.id.rb_wechat);
                                            payType = payBean.getPayChannel();
                                        }
                                    });
                                    rg_pay.addView(wechatItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                    if (payBean.isDefaultChannel()){
                                        payType = payBean.getPayChannel();
                                        rg_pay.check(R.id.rb_wechat);
                                    }
                                }
                                break;
                            case "支付宝":
                                if (aliItem == null){
                                    aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                                    ((TextView)aliItem.findViewById(R.id.tvStr)).setText("支付宝支付");
                                    aliItem.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rg_pay.check(R.id.rb_alipay);
                                            payType = payBean.getPayChannel();
                                        }
                                    });
                                    rg_pay.addView(aliItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                    if (payBean.isDefaultChannel()){
                                        payType = payBean.getPayChannel();
                                        rg_pay.check(R.id.rb_alipay);
                                    }
                                }
                        }
                    }

                }
            }

            // Reads the error bean from MyException; status "1" shows the server message and
            // "1114" reports an already-paid order, and both close the screen with result 0; other
            // statuses only get the base handling.
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                ResponseBean bean = ((MyException) e).getErrorBean();
                if (bean.getStatus().equals("1")){
                    ToastUtil.show(bean.getMsg());
                    setReslut(0);
                } else if (bean.getStatus().equals("1114")){
                    ToastUtil.show("当前运费已支付，请勿重复支付");
                    setReslut(0);
                }
            }
        });
    }

    /**
     * Marks messages posted by the Alipay worker thread so that mHandler can recognise them.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * payV2 waits until the Alipay flow ends, so it runs on a new thread and sends its result map
     * to mHandler as a Message.
     */
    private void aliPay(String info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(info, true);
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
     * Created with the no-argument constructor during field initialisation, so it uses the looper
     * of the thread that builds the activity, where the toasts and finish() run.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case SDK_PAY_FLAG:
                {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        ToastUtil.show("支付成功");
                        setReslut(1);
                    } else {
                        String resultStatus = payResult.getResultStatus();
                        // Only "9000" closes the screen; a cancel ("6001") or any other code shows
                        // a toast and leaves the screen open for another attempt.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.show("取消支付");
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            ToastUtil.show("支付失败，错误码：" + resultStatus);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    @Override
    public void onBackPressed() {
        // A system back press shows the confirm popup instead of closing the page.
        onBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener held by WXPayEntryActivity, so a later WeChat result no longer calls
        // back into this finished activity.
        WXPayEntryActivity.setPayResultListener(null);
    }

    private void onBack(){
        XPopup.Builder builder = new XPopup.Builder(mContext);
        // The popup's cancel callback leaves the page with result 0, and its OK callback does
        // nothing, so the user stays on the page.
        builder.asCustom(new DabanTipsPopup(this, 3, new DabanTipsPopup.SelectListener() {
            @Override
            public void selectOK() {
            }

            @Override
            public void selectCancel() {
                setReslut(0);
            }
        })).show();
    }

    /**
     * The result code is always RESULT_OK, so the caller has to read the payResult extra (1 for
     * paid, 0 otherwise) to learn the outcome; the activity finishes right after.
     */
    private void setReslut(int result){
        Intent intent = new Intent();
        intent.putExtra("payResult", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
