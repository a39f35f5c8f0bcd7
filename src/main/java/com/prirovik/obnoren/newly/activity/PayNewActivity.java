/*
 * Payment screen where the user picks a pay mode from tabs and a payment channel from radio rows,
 * keeps the quoted order fee current, then saves the order and hands off to WeChat, Alipay, ABC
 * bank, wallet or company-wallet payment. Data flows from the "paydata" and "httpdata" extras
 * through getData, which loads modes and channels, into setPayType and orderFee, which re-quote
 * the fee and refresh the price and button label. Tapping pay re-quotes once more, compares with
 * checkPrice, and only on an unchanged fee calls submitOrderPay with a channel code. The httpdata
 * map is shared and mutated in place by orderFee and submitOrderPay, and payModeBeanList must be
 * loaded before any method that indexes it by the current tab. Every payment outcome ends in
 * toOrderDetail, which navigates and finishes the activity.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.bean.AbcBankPay;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.PayResp;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.newly.bean.MyOrderBean;
import com.prirovik.obnoren.newly.bean.OrderSaveAndPayBean;
import com.prirovik.obnoren.utils.BankABCPayUtils;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.PreBaozhangTipsPopup;
import com.prirovik.obnoren.wxapi.WXPayEntryActivity;
import com.prirovik.obnoren.wxapi.WxPay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Channel rows are inflated on demand and kept in fields, so each alias gets at most one row
 * however many times getData reloads.
 */
public class PayNewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paynew;
    }

    /**
     * Container of the channel list; hidden whenever the selected pay mode id is 3.
     */
    @BindView(R.id.paytypeview)
    LinearLayout paytypeview;
    /**
     * Radio group that the channel rows are added to at runtime; the checked radio id decides the
     * paytype code sent on submit.
     */
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    /**
     * Its text is parsed with Double.parseDouble when comparing against balances, so it must hold
     * a plain number, as set by setMoneyUI.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Label is chosen by checkChange: confirm publish, confirm pay, or go recharge.
     */
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    /**
     * Tab position equals the index into payModeBeanList, which is how every method maps the
     * current tab to a pay mode id.
     */
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;

    /**
     * Warning line, shown only when the corporate wallet reports status "3".
     */
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;

    /**
     * Request body for the fee quote and the save-and-pay call; the same map is reused, so keys
     * written for one request remain in later ones.
     */
    private Map<String, Object> httpdata;
    /**
     * Order being paid; its orderFee is replaced by each accepted quote and is the baseline that
     * checkPrice compares against.
     */
    private MyOrderBean paydata;

    /**
     * Order number from the save-and-pay response; stays empty until an order is created, which
     * toOrderDetail and onResume check.
     */
    private String orderno;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // A missing "paydata" extra, or "httpdata" that fails to parse and leaves the map null,
        // makes the screen toast and close right away.
        paydata = (MyOrderBean) extras.getSerializable("paydata");
        try {
            // A parse failure is caught and ignored on purpose, leaving httpdata null so the check
            // below closes the screen.
            httpdata = JSON.parseObject(extras.getString("httpdata"));
        } catch (Exception e) {
        }
        if (paydata == null || httpdata == null) {
            ToastUtil.show("不支持的支付操作");
            finish();
            return;
        }
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs exist only after getData has called setTabData, so payModeBeanList is
                // already filled when this runs.
                setPayType(payModeBeanList.get(position).getId());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any channel switch re-evaluates the pay button label, because wallet selection
                // depends on balance versus price.
                checkChange();
            }
        });
    }

    /**
     * Pay modes from the server with unavailable entries removed; null until the first successful
     * getData.
     */
    private List<PayModeBean> payModeBeanList;

    @Override
    protected void initData() {
        // First load runs with no follow-up action.
        getData(null);
    }

    /**
     * Posts the driver fee to payInfoV3, keeps the available pay modes, picks the mode to show,
     * selects it (which also requests a quote), then builds or refreshes the channel rows;
     * runnable, when given, runs from onFinish after the response is handled.
     */
    private void getData(Runnable runnable) {
        Map<String, String> params = new HashMap<>();
        params.put("driverTotal", paydata.orderFee.getDriverFee());
        OkUtil.request("/api/order/payInfoV3", "POST", params, new JsonCallback<ResponseBean<PayResp>>() {
            @Override
            public void onSuccess(ResponseBean<PayResp> bean) {
                payModeBeanList = bean.getData().getPaymode();
                // Walks backwards so remove(i) never shifts an element that is still to be
                // checked; [A "0", B "0", C "1"] keeps C at i=2, removes B at i=1 and A at i=0,
                // leaving [C].
                for (int i = payModeBeanList.size() - 1; i >= 0; i--) {
                    if ("0".equals(payModeBeanList.get(i).getAvailable())) {
                        payModeBeanList.remove(i);
                    }
                }
                String[] payMode = new String[payModeBeanList.size()];
                boolean isHaveMode = false;
                // Starts from pay mode 1 and uses the paymode already in httpdata when it has one.
                int paymode = 1;
                if (!TextUtils.isEmpty((CharSequence) httpdata.get("paymode"))) {
                    paymode = Integer.parseInt(httpdata.get("paymode").toString());
                }

                // Builds the tab titles and notes whether the requested mode survived the
                // availability filter.
                for (int i = 0; i < payModeBeanList.size(); i++) {
                    payMode[i] = payModeBeanList.get(i).getTitle();
                    if (paymode == payModeBeanList.get(i).getId()) {
                        isHaveMode = true;
                    }
                }

                // When the requested mode is gone, the server default is used; if several are
                // flagged the last one wins, and with none flagged the unmatched id is kept, so
                // setPayType finds no tab and the current tab stays selected.
                if (!isHaveMode) {
                    for (int i = 0; i < payModeBeanList.size(); i++) {
                        if (1 == payModeBeanList.get(i).getIs_default()) {
                            paymode = payModeBeanList.get(i).getId();
                        }
                    }
                }

                // Tab data must be set before setPayType, which selects a tab by index.
                tabLayout.setTabData(payMode);
                setPayType(paymode);
                // Hidden once on first load; a companycorpay entry with status "3" sets it
                // visible, and a reload keeps that state with the existing item.
                if (companyPublicPayItem == null) {
                    tvErrorTip.setVisibility(View.GONE);
                }

                // Rows are created only while their field is null, but wallet balance and its
                // label are refreshed on every load.
                for (int i = 0; i < bean.getData().getPaytype().size(); i++) {
                    PayBean payBean = bean.getData().getPaytype().get(i);
                    // Aliases not listed here fall to default and add no row.
                    switch (payBean.getAlias()) {
                        case "wechat":
                            if (wechatItem == null) {
                                // Tapping anywhere on the row checks its radio button, and the
                                // server default channel is checked on creation.
                                wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                                rg_pay.addView(wechatItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                TextView tv_wechat = wechatItem.findViewById(R.id.tvStr);
                                tv_wechat.setText(payBean.getTitle());
                                wechatItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_wechat);
                                    }
                                });
                                if (payBean.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_wechat);
                                }
                            }
                            break;
                        case "alipay":
                            if (aliItem == null) {
                                aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                                rg_pay.addView(aliItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                TextView tv_ali = aliItem.findViewById(R.id.tvStr);
                                tv_ali.setText(payBean.getTitle());
                                aliItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_alipay);
                                    }
                                });
                                if (payBean.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_alipay);
                                }
                            }
                            break;
                        case "balancepay":
                            // Wallet is selectable only when the payment is enabled and either the
                            // coupon-balance config allows it or no coupon is attached; otherwise
                            // the row gets no click handler, a gray icon and the "enabledtext"
                            // notice.
                            if (walletItem == null) {
                                walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                                rg_pay.addView(walletItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                tv_account = walletItem.findViewById(R.id.tv_account);
                                if ((AppConfigUtil.getInstance().getCouponBalancePayUsable()
                                        || paydata.couponBean == null) && payBean.isEnabled()) {
                                    walletItem.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rg_pay.check(R.id.rb_wallet);
                                        }
                                    });
                                    if (payBean.isDefaultChannel()) {
                                        rg_pay.check(R.id.rb_wallet);
                                    }
                                } else {
                                    TextView tvEnable = walletItem.findViewById(R.id.enabledtext);
                                    tvEnable.setVisibility(View.VISIBLE);

                                    RadioButton rb = walletItem.findViewById(R.id.rb_wallet);
                                    rb.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                }
                            }
                            // The tag keeps the raw balance string that onClick and checkChange
                            // parse and compare with the price.
                            tv_account.setTag(payBean.getBalance());
                            tv_account.setText("余额¥" + payBean.getBalance());
                            // Runs after the tag is set because the pay label depends on the
                            // wallet balance.
                            checkChange();
                            break;
                        case "companypay":
                            if (companypayItem == null) {
                                companypayItem = LayoutInflater.from(mContext).inflate(R.layout.item_companypay_pay, null);
                                rg_pay.addView(companypayItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                TextView tv_account = companypayItem.findViewById(R.id.tv_account);
                                // Wallet status "0", "1" and "2" show a status text instead of a
                                // balance; any other status shows the balance.
                                if (payBean.getWalletStatus().equals("0")) {
                                    tv_account.setText("无权限");
                                } else if (payBean.getWalletStatus().equals("1")) {
                                    tv_account.setText("未开通");
                                } else if (payBean.getWalletStatus().equals("2")) {
                                    tv_account.setText("未授权");
                                } else {
                                    tv_account.setText("余额¥" + payBean.getBalance());
                                }
                                TextView tv_wechat = companypayItem.findViewById(R.id.tvStr);
                                tv_wechat.setText(payBean.getTitle());
                                companypayItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_companypay);
                                    }
                                });
                                RadioButton rb = companypayItem.findViewById(R.id.rb_companypay);
                                // Tag "1" marks a server-disabled row so setYue keeps it disabled
                                // even when the balance later covers the price.
                                if (!payBean.isEnabled()) {
                                    rb.setTag("1");
                                }
                                // Disabled when not enabled or when the balance is below the shown
                                // price; balance "50.00" against price "80.00" gives 50 < 80, so
                                // the icon turns gray and the row stops responding.
                                if (!payBean.isEnabled() || (Double.parseDouble(payBean.getBalance()) < Double.parseDouble(tv_price.getText().toString()))) {
                                    rb.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                    companypayItem.setEnabled(false);
                                } else {
                                    if (payBean.isDefaultChannel()) {
                                        rg_pay.check(R.id.rb_companypay);
                                    }
                                    companypayItem.setEnabled(true);
                                }
                            }
                            break;
                        case "abcpay":
                            if (bankAbcItem == null) {
                                bankAbcItem = LayoutInflater.from(mContext).inflate(R.layout.item_bankabc_pay, null);
                                rg_pay.addView(bankAbcItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                TextView tvAbcPay = bankAbcItem.findViewById(R.id.tvStr);
                                tvAbcPay.setText(payBean.getTitle());
                                bankAbcItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_bankabc);
                                    }
                                });
                                if (payBean.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_bankabc);
                                }
                            }
                            break;

                        case "companycorpay":
                            if (companyPublicPayItem == null) {
                                companyPublicPayItem = LayoutInflater.from(mContext).inflate(R.layout.item_company_public_pay, null);
                                rg_pay.addView(companyPublicPayItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (payBean.isDefaultChannel()) {
                                    rg_pay.check(R.id.rbCompanyPublicPay);
                                }
                                TextView tv_account = companyPublicPayItem.findViewById(R.id.tv_account);
                                // Status "4" shows the balance, "0" to "2" show status text, and
                                // "3" shows the balance plus the outbound-restriction warning with
                                // the unblock time when one is given.
                                if (payBean.getCorporateWalletStatus().equals("4")) {
                                    tv_account.setText("余额¥" + payBean.getBalance());
                                } else if (payBean.getCorporateWalletStatus().equals("0")) {
                                    tv_account.setText("无权限");
                                } else if (payBean.getCorporateWalletStatus().equals("1")) {
                                    tv_account.setText("未开通");
                                } else if (payBean.getCorporateWalletStatus().equals("2")) {
                                    tv_account.setText("未授权");
                                } else if (payBean.getCorporateWalletStatus().equals("3")) {
                                    tv_account.setText("余额¥" + payBean.getBalance());
                                    if (TextUtils.isEmpty(payBean.getCorporateWalletStatusUnblockTime())) {
                                        tvErrorTip.setText("企业对公钱包交易异常，已被限制出账");
                                    } else {
                                        tvErrorTip.setText("企业对公钱包交易异常，已被限制出账（" + payBean.getCorporateWalletStatusUnblockTime() + "解除）");
                                    }
                                    tvErrorTip.setVisibility(View.VISIBLE);
                                }
                                TextView tv_wechat = companyPublicPayItem.findViewById(R.id.tvStr);
                                tv_wechat.setText(payBean.getTitle());
                                companyPublicPayItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rbCompanyPublicPay);
                                    }
                                });
                                RadioButton rb = companyPublicPayItem.findViewById(R.id.rbCompanyPublicPay);
                                if (!payBean.isEnabled()) {
                                    rb.setTag("1");
                                }
                                // Same enablement rule as the company wallet: not enabled, or
                                // balance below the shown price, disables the row.
                                if (!payBean.isEnabled() || (Double.parseDouble(payBean.getBalance()) < Double.parseDouble(tv_price.getText().toString()))) {
                                    rb.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                    companyPublicPayItem.setEnabled(false);
                                } else {
                                    companyPublicPayItem.setEnabled(true);
                                }
                            }
                            break;


                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Lets a caller chain work, such as a fee re-quote, after the pay modes have been
                // reloaded.
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Wallet balance view, null until the wallet row is created; the company rows use local
     * variables of the same name, which shadow this field.
     */
    private TextView tv_account;
    /**
     * Each channel row field stays null until its alias first appears in a getData response.
     */
    private View wechatItem;
    private View companypayItem;
    private View walletItem;
    private View aliItem;
    private View bankAbcItem;
    private View companyPublicPayItem;

    //立即支付按钮点击
    @OnClick(R.id.tv_pay)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pay) {
            // Continues only when ClickUtils.isFastClick returns true.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            String orderFeeUrl;
            // Same endpoint choice as orderFee, so the quote compared here matches the one shown.
            if (paydata.isXiaoBan) {
                orderFeeUrl = "/api/order/orderFeeV4";
            } else {
                orderFeeUrl = "/api/rescue/order/rescueOrderFee";
            }
            OkUtil.post2(orderFeeUrl, httpdata, new JsonCallback<ResponseBean<OrderFeeBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderFeeBean> bean) {
                    // True means the fee changed, so the new amount is shown and nothing is
                    // submitted on this tap.
                    if (checkPrice(bean.getData())) {
                        setMoneyUI(bean.getData());
                    } else {
                        // Storing the accepted quote makes submitOrderPay send its preOrderKey.
                        paydata.orderFee = bean.getData();
                        // Clears any earlier ABC bank order so onResume does not query a stale
                        // one.
                        payOrderNo = "";
                        // Mode 3 hides the channel list and submits with paytype 0, which sends no
                        // "paytype". With no channel checked in other modes, nothing is submitted.
                        // Pay modes failed to load earlier: fetch them again and let the user
                        // tap pay again.
                        if (payModeBeanList == null) {
                            ToastUtil.show("重新加载支付方式");
                            getData(null);
                            return;
                        }
                        if(3 == payModeBeanList.get(tabLayout.getCurrentTab()).getId()){
                            submitOrderPay(0);
                        }else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
                            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                                submitOrderPay(2);
                            } else {
                                ToastUtil.show("您未安装微信");
                            }
                        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {
                            submitOrderPay(3);
                        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
                            // Wallet payment needs balance at least equal to the price; tag "30"
                            // against price "45" opens RechargeActivity instead of paying.
                            if (Double.parseDouble(tv_account.getTag().toString()) >= Double.parseDouble(tv_price.getText().toString())) {
                                submitOrderPay(1);
                            } else {
                                ActivityRouter.startActivity(mContext, RechargeActivity.class);
                            }
                        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_bankabc) {
                            // Paytype codes by channel: wallet 1, WeChat 2, Alipay 3, ABC bank 6,
                            // company wallet 8, corporate wallet 10.
                            submitOrderPay(6);
                        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_companypay) {
                            submitOrderPay(8);
                        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rbCompanyPublicPay) {
                            submitOrderPay(10);
                        }
                    }
                }

                @Override
                protected void onError(Exception e) {
                    // Default error handling runs unless setException already closed the screen
                    // for status 755.
                    if (setException(e)) {
                        super.onError(e);
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return PayNewActivity.this;
                }
            });


        }
    }

    @Override
    protected void onTitleListener(View view, int result, String msg) {
        showConfirm();
    }

    /**
     * Moves the tab to the mode whose id matches payType, shows or hides the channel list,
     * requests a fresh quote and pushes a "pay_time_type" event whose value is "3" only when
     * payType is 0, else "1".
     */
    private void setPayType(int payType) {
        //选中
        for (int m = 0, size = payModeBeanList.size(); m < size; m++) {
            if (payModeBeanList.get(m).getId() == payType) {
                tabLayout.setCurrentTab(m);
                break;
            }
        }
        // Pay mode id 3 needs no channel choice, so the channel list is hidden.
        if (3 == payType) {
            paytypeview.setVisibility(View.GONE);
        } else {
            paytypeview.setVisibility(View.VISIBLE);
        }
        orderFee();
        PushEven.getInstance().pushEvenNew("pay_time_type", payType == 0 ? "3" : "1", "");
    }

    /**
     * Writes the current mode into httpdata and, for user role 1, sets coupon_id to empty for mode
     * 3 or to the order coupon for mode 1, leaving other modes untouched; then posts the quote and
     * always shows the returned fee.
     */
    private void orderFee() {
        httpdata.put("paymode", String.valueOf(payModeBeanList.get(tabLayout.getCurrentTab()).getId()));
        if (UserUtil.getInstance().getUserBean().getUser_role() == 1) {
            if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                httpdata.put("coupon_id", "");
            } else if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 1) {
                httpdata.put("coupon_id", paydata.couponBean != null ? String.valueOf(paydata.couponBean.getId()) : "");
            }
        }
        String orderFeeUrl;
        if (paydata.isXiaoBan) {
            orderFeeUrl = "/api/order/orderFeeV4";
        } else {
            orderFeeUrl = "/api/rescue/order/rescueOrderFee";
        }
        OkUtil.post2(orderFeeUrl, httpdata, new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> bean) {
                // Called only for its "fee updated" toast here; the new fee is shown whatever it
                // returns.
                checkPrice(bean.getData());
                setMoneyUI(bean.getData());
            }

            @Override
            protected void onError(Exception e) {
                if (setException(e)) {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Returns true when the new quote counts as changed from paydata.orderFee; with no earlier fee
     * it always returns true.
     */
    private boolean checkPrice(OrderFeeBean bean) {
        if (paydata.orderFee == null) {
            //没有原费用时视为费用已更新
            return true;
        }
        // A positive base fee means a customer-set price, which must lie within the minimum and
        // the plate-fee ceiling and keep the same non-exempted fee.
        if (!TextUtils.isEmpty(bean.getBaseFee()) && Double.parseDouble(bean.getBaseFee()) > 0) {
            //加价
            double maxPrice = (int) (Double.parseDouble(bean.getPlateFeeBase()) * Double.parseDouble(bean.getCustomerPriceInputRatioMax()));
            if ((maxPrice % 10) > 0) {
                maxPrice = maxPrice - maxPrice % 10 + 10;
            }
            if (Double.parseDouble(bean.getBaseFee()) < bean.getCustomerPriceMin() ||
                    Double.parseDouble(bean.getBaseFee()) > maxPrice) {
                //针对最低价和最大加价校验
                ToastUtil.show("费用已更新");
                return true;
            }
            if (Double.parseDouble(paydata.orderFee.getNotExemptedFee()) != Double.parseDouble(bean.getNotExemptedFee())) {
                ToastUtil.show("费用已更新");
                return true;
            }
        } else {
            //所有费用进行校验
            if (Double.parseDouble(paydata.orderFee.getPlateFeeBase()) != Double.parseDouble(bean.getPlateFeeBase())) {
                ToastUtil.show("费用已更新");
                return true;
            }
            if (Double.parseDouble(paydata.orderFee.getNotExemptedFee()) != Double.parseDouble(bean.getNotExemptedFee())) {
                ToastUtil.show("费用已更新");
                return true;
            }
        }
        return false;
    }


    /**
     * Makes the quote the new baseline, shows its fee formatted by PriceUtil, and refreshes the
     * pay label.
     */
    private void setMoneyUI(OrderFeeBean orderFeeBean) {
        paydata.orderFee = orderFeeBean;
        tv_price.setText(PriceUtil.getPrice(paydata.orderFee.getFee()));
        checkChange();
    }


    /**
     * Handles server statuses that end the screen; returns false only for 755 so the caller skips
     * its default handling, while 756, 860 and 60603 pass the status back in the result and still
     * return true.
     */
    private boolean setException(Exception e) {
        if (e instanceof MyException) {
            ResponseBean bean = ((MyException) e).getErrorBean();
            // Status 755 returns RESULT_OK without data so the caller can ask for a new bid.
            if ("755".equals(bean.getStatus())) {
                ToastUtil.show("当前费用已更新，请重新出价");
                setResult(Activity.RESULT_OK);
                finish();
                return false;
            }
            if ("756".equals(bean.getStatus())) {
                Intent intent = new Intent();
                intent.putExtra("status", "756");
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if ("860".equals(bean.getStatus())) {
                Intent intent = new Intent();
                intent.putExtra("status", "860");
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if ("60603".equals(((MyException) e).getErrorBean().status)) {
                ToastUtil.show(bean.getMsg());
                Intent intent = new Intent();
                intent.putExtra("status", "60603");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        return true;
    }

    /**
     * Pay mode id 3 always shows the publish label; with the wallet checked, balance at least the
     * price shows confirm pay, otherwise recharge, e.g. tag "100" against price "99.5" shows
     * confirm pay; needs payModeBeanList loaded.
     */
    private void checkChange() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if(3 == payModeBeanList.get(tabLayout.getCurrentTab()).getId()){
                tv_pay.setText("确认发布");
            }else {
                if (Double.parseDouble(tv_account.getTag().toString()) >= Double.parseDouble(tv_price.getText().toString())) {
                    tv_pay.setText("确认支付");
                } else {
                    tv_pay.setText("去充值");
                }
            }
        } else {
            if(3 == payModeBeanList.get(tabLayout.getCurrentTab()).getId()){
                tv_pay.setText("确认发布");
            }else {
                tv_pay.setText("确认支付");
            }
        }
    }

    /**
     * ABC bank order waiting for a result; a non-empty value makes onResume query it, and it is
     * cleared when a new pay attempt starts or the query succeeds.
     */
    private String payOrderNo = "";

    /**
     * Fills httpdata with order, location, insurance, quote and channel data, posts it to the
     * save-and-pay endpoint, then routes by pay mode and paytype to the matching payment hand-off
     * or straight to the order detail.
     */
    private void submitOrderPay(int paytype) {
        // params is the httpdata map itself, so everything put here is also sent with later fee
        // quotes.
        Map<String, Object> params = httpdata;
        params.put("is_invoice", "0");
        if (1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 3) {
                // For pay mode id 3 the coupon is cleared only when the pay-on-delivery coupon
                // config is on; otherwise the existing coupon_id stays.
                if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                    params.put("coupon_id", null);
                }
            } else if (payModeBeanList.get(tabLayout.getCurrentTab()).getId() == 1) {
                params.put("coupon_id", paydata.couponBean == null ? "" : String.valueOf(paydata.couponBean.getId()));
            }
        }
        // Location is sent only when the current longitude is positive, formatted as
        // "longitude,latitude".
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            params.put("placeOrderLola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude()
                    + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        }
        if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getIsWhiteOrder())) {
            params.put("isWhiteOrder", "1");
        }
        params.put("weChatPayType", "1");
        params.put("paymode", String.valueOf(payModeBeanList.get(tabLayout.getCurrentTab()).getId()));
        // Paytype 0 sends no "paytype" key, which is how pay mode id 3 is submitted.
        if (paytype != 0) {
            params.put("paytype", String.valueOf(paytype));
        }
        params.put("orderNewOld", "1");
        //保险信息
        if (!TextUtils.isEmpty(paydata.productId)) {
            params.put("customerInsureProductId", paydata.productId);
            // Insurance type maps productIsGift 1 to 1, 0 to 2, and any other value to 0.
            params.put("customerInsureType", paydata.productIsGift == 1 ? 1 : (paydata.productIsGift == 0 ? 2 : 0));
        }
        if (paydata.orderFee != null) {
            // The key from the last accepted quote ties the order to the fee the user saw.
            params.put("preOrderKey", paydata.orderFee.getPreOrderKey());
        }
        params.put("tip", "0");
        params.put("guarantyUpdateTwoFlag", "1");
        params.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        String orderFeeUrl;
        if (paydata.isXiaoBan) {
            orderFeeUrl = "/api/order/orderSaveAndPay/v2";
        } else {
            orderFeeUrl = "/api/rescue/order/rescueOrderSaveAndPay";
        }
        OkGo.<ResponseBean<OrderSaveAndPayBean>>post("https://api.towing-app.example" + orderFeeUrl)
                .tag("/api/order/orderSaveAndPay/v2")
                .upJson(new JSONObject(params))
                .execute(new JsonCallback<ResponseBean<OrderSaveAndPayBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<OrderSaveAndPayBean> bean) {
                        // Saved before branching so toOrderDetail and onResume can find the
                        // created order.
                        orderno = bean.getData().getOrderno();
                        // Pay mode id 3 creates the order without an in-app payment and goes
                        // straight to the success path.
                        if(3 == payModeBeanList.get(tabLayout.getCurrentTab()).getId()){
                            toOrderDetail(true);
                        }else if (paytype == 2) {
                            // The WeChat result decides success or failure routing; onDestroy
                            // clears this listener.
                            WxPay.getInstance(PayNewActivity.this).pay(JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class), new WXPayEntryActivity.PayResultListener() {
                                @Override
                                public void onSuccess(String msg) {
                                    toOrderDetail(true);
                                }
                                @Override
                                public void onFail(String msg) {
                                    toOrderDetail(false);
                                }
                            });
                        } else if (paytype == 3) {
                            aliPay(bean.getData().getAlipayOrderString());
                        } else if (paytype == 1) {
                            ToastUtil.show("支付成功");
                            toOrderDetail(true);
                        } else if (paytype == 6) {
                            AbcBankPay abcBankPay = JsonUtil.toBean(bean.getData().getAbcPayOrderString(), AbcBankPay.class);
                            // Keeps the ABC order number so onResume can query the payment result
                            // once the user returns to this screen.
                            payOrderNo = abcBankPay.getOrderNo();
                            BankABCPayUtils.getABCPay().startAbcPay(PayNewActivity.this, orderno, bean.getData().getIsBiggerThanLimit(), abcBankPay.getTokenId(), abcBankPay.getPaymentURL(), "com.prirovik.obnoren.newly.activity.PayNewActivity");
                        } else {
                            toOrderDetail(true);
                            ToastUtil.show(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        // Runs only when setException has not already finished the screen for
                        // status 755.
                        if (setException(e)) {
                            if (e instanceof MyException) {
                                ResponseBean bean = ((MyException) e).getErrorBean();
                                // Statuses "113" and "11301" offer to open certification with the
                                // user's current auth status.
                                if ("113".equals(bean.status) || "11301".equals(bean.status)) {
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DescRadiusPopup(mContext, "提示", ((MyException) e).getErrorBean().getMsg(), "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                                }

                                                @Override
                                                public void clearOK() {

                                                }

                                                @Override
                                                public void close() {

                                                }
                                            })).show();
                                } else if ("131".equals(bean.status)) {//认证信息过期，需更新证件
                                    // Status "131" opens certification with the expired flag so
                                    // the user can renew documents.
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DescRadiusPopup(mContext, "提示", "请先更新您的认证信息后，再来发单哦~", "", "去更新", new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putBoolean("isGuoQi", true);
                                                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                                }

                                                @Override
                                                public void clearOK() {

                                                }
                                            })).show();
                                } else if ("752".equals(bean.status) || "753".equals(bean.status)) {
                                    // Statuses "752" and "753" trigger a silent re-quote so the
                                    // shown price catches up.
                                    orderFee();
                                } else if ("13003".equals(bean.status)) {
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DescRadiusPopup(mContext, "提示", bean.getMsg(), "", "去支付", new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {
                                                    // The error body's data is read as the order to pay,
                                                    // and its number opens DaiJiaOrderDetail.
                                                    OrderSaveAndPayBean orderSaveAndPayBean = (OrderSaveAndPayBean) ((MyException) e).getErrorBean().data;
                                                    DaiJiaOrderDetail.launch(mContext, orderSaveAndPayBean.getOrderNo());
                                                    finish();
                                                }

                                                @Override
                                                public void clearOK() {

                                                }
                                            })).show();
                                } else if ("60637".equals(bean.status)) {
                                    super.onError(e);
                                    // Status 60637 shows the default error and broadcasts event
                                    // 60637 with value 1.
                                    postEvent(new MessageEvent<>(60637, 1));
                                } else if ("60324".equals(bean.status)
                                        || "60325".equals(bean.status)
                                        || "60323".equals(bean.status)
                                        || "60601".equals(bean.status)
                                        || "757".equals(bean.status)) {
                                    // Channel or fee conflicts show the error, reload pay modes,
                                    // and only after that re-quote, so orderFee uses the refreshed
                                    // list.
                                    super.onError(e);
                                    //重新获取支付方式和费用
                                    getData(() -> orderFee());
                                } else {
                                    super.onError(e);
                                }
                            } else {
                                super.onError(e);
                            }
                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }


    /**
     * Message code that marks an Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * No-arg Handler built during activity construction, so it runs on the main thread and
     * receives Alipay results from the payment thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        //跳转支付成功页面
                        toOrderDetail(true);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultInfo, "6001")) {
                            // "6001" is treated as a user cancel; any other non-"9000" code is
                            // shown in the toast, and both paths open the failure route.
                            ToastUtil.show("取消支付");
                        } else {
                            ToastUtil.show("支付失败，错误码：" + resultInfo);
                        }
                        //跳转支付失败页面
                        toOrderDetail(false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 blocks, so it runs on a new thread and the result map is handed back to
     * mHandler for UI work on the main thread.
     */
    private void aliPay(String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                // The second argument asks the Alipay SDK to show its own loading view.
                Map<String, String> result = alipay.payV2(payInfo, true);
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
     * Asks whether to abandon the payment; clearOK posts event 3012, sets RESULT_OK and finishes,
     * while selectOK and close leave the user on the screen.
     */
    private void showConfirm() {
        new XPopup.Builder(mContext)
                .asCustom(new DescRadiusPopup(mContext, "提示", "确定放弃本次支付吗？", "暂时放弃", "继续支付", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void selectOK() {

                    }

                    @Override
                    public void close() {

                    }

                    @Override
                    public void clearOK() {
                        postEvent(new MessageEvent<>(3012));
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                })).show();
    }

    @Override
    public void onBackPressed() {
        // Skips the default back behaviour, so the screen closes only through the confirmation
        // dialog.
        showConfirm();
    }


    @Override
    protected void onResume() {
        super.onResume();
        setYue();
        if (!TextUtils.isEmpty(payOrderNo)) {
            BankABCPayUtils.getABCPay().abcQuery(payOrderNo, new BankABCPayUtils.AbcPayCallback() {
                @Override
                public void onSuccess() {
                    payOrderNo = "";
                    ToastUtil.show("支付成功");
                    toOrderDetail(true);
                }

                @Override
                public void onFailure() {
                    // A failed ABC query navigates only when an order was created; otherwise the
                    // user stays on this screen.
                    if (!TextUtils.isEmpty(orderno)) {
                        toOrderDetail(false);
                    }
                }
            });
        }
    }

    /**
     * Kept in a field so the delayed task can dismiss it before moving on.
     */
    private PreBaozhangTipsPopup baozhangTipsPopup;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the WeChat pay result listener as the activity goes away.
        WXPayEntryActivity.setPayResultListener(null);
    }

    /**
     * Reloads wallet info; updates the wallet balance and label when that row exists, and
     * re-evaluates the company wallet row against the shown price.
     */
    private void setYue() {
        OkUtil.get("/api/customer/walletInfo", null, new JsonCallback<ResponseBean<WalletBean>>() {
            @Override
            public void onSuccess(ResponseBean<WalletBean> bean) {
                if (tv_account != null) {
                    String wallet_balance = bean.getData().getWallet_balance();
                    tv_account.setTag(wallet_balance);
                    tv_account.setText("余额¥" + wallet_balance);
                    checkChange();
                }
                //刷新企业钱包余额及可选状态
                if (companypayItem != null && !TextUtils.isEmpty(bean.getData().getRescueWalletBalance())) {
                    TextView tv_account = companypayItem.findViewById(R.id.tv_account);
                    // Only rows that already show a balance get the new amount, so status texts
                    // such as no permission stay.
                    if (tv_account.getText() != null && tv_account.getText().toString().contains("余额¥")) {
                        tv_account.setText("余额¥" + bean.getData().getRescueWalletBalance());
                    }
                    RadioButton rb = companypayItem.findViewById(R.id.rb_companypay);
                    // Stays disabled if the server marked it (tag "1") or the balance is below the
                    // price; balance "20" against price "35" disables the row and clears it if it
                    // was checked.
                    if ((rb.getTag() != null && !TextUtils.isEmpty(rb.getTag().toString())) || (Double.parseDouble(bean.getData().getRescueWalletBalance()) < Double.parseDouble(tv_price.getText().toString()))) {
                        rb.setButtonDrawable(R.mipmap.ic_no_select_gray);
                        companypayItem.setEnabled(false);
                        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_companypay) {
                            rg_pay.clearCheck();
                        }
                    } else {
                        companypayItem.setEnabled(true);
                        // Re-enabling restores the normal selector drawable that the disabled
                        // state replaced with the gray icon.
                        rb.setButtonDrawable(R.drawable.selector_radio_button_pay);
                    }
                }
            }
        });
    }

    /**
     * Routes after payment: success or failure both finish the screen, with the target page
     * depending on isXiaoBan, the created order number and whether an insurance product was
     * chosen.
     */
    private void toOrderDetail(boolean isSuccess) {
        if (isSuccess) {
            if (paydata.isXiaoBan) {
                if (!TextUtils.isEmpty(orderno)) {
                    // Event 3005 carries value 1 on the isXiaoBan paths and no value on the
                    // others.
                    postEvent(new MessageEvent<>(3005, 1));
                    if (!TextUtils.isEmpty(paydata.productId)) {
                        //跳转辅导页面
                        baozhangTipsPopup = (PreBaozhangTipsPopup) new XPopup.Builder(mContext).hasShadowBg(false).dismissOnTouchOutside(false)
                                .asCustom(new PreBaozhangTipsPopup(mContext))
                                .show();
                        // The tips popup stays up for 2000 ms before the mini-program page opens
                        // with product id, order number and channel in its path.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (baozhangTipsPopup != null && baozhangTipsPopup.isShow()) {
                                    baozhangTipsPopup.dismiss();
                                }
                                String path = "pages/oneway/index?productId=" + paydata.productId + "&orderno=" + orderno + "&channelId=suggest";
                                WgtLaunchUtils.getAppUtils().checkVersionWgt(
                                        PayNewActivity.this,
                                        "__UNI__346E914",
                                        false,
                                        path
                                );
                                finish();
                            }
                        }, 2000);
                    } else {
                        LogUtils.e("未选保险");
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", orderno);
                        ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
                        finish();
                    }
                } else {
                    // Without an order number on the isXiaoBan success path, the screen just
                    // closes with no navigation.
                    finish();
                }
            } else {
                // Outside isXiaoBan, success and failure take the same route: open the order
                // detail, post 3005 and 3022 with 15, and finish.
                OrderDetail.launch(mContext, orderno);
                postEvent(new MessageEvent<>(3005));
                EventBus.getDefault().post(new MessageEvent<>(3022, 15));
                finish();
            }
        } else {
            if (paydata.isXiaoBan) {
                postEvent(new MessageEvent<>(3005, 1));
                // A failed isXiaoBan payment opens the order detail only when an order was
                // created.
                if (!TextUtils.isEmpty(orderno)) {
                    OrderDetail.launch(mContext, orderno);
                }
                finish();
            } else {
                OrderDetail.launch(mContext, orderno);
                postEvent(new MessageEvent<>(3005));
                EventBus.getDefault().post(new MessageEvent<>(3022, 15));
                finish();
            }
        }
    }

}
