/*
 * Shows the payment screen for a session order: it reads the order and a fee quote from the launch
 * bundle, asks the server for the available pay channels and pay modes, and builds one radio row
 * per channel and one tab per mode. Picking a tab sets payModeId, writes it into the order and
 * re-quotes the fee. The pay button quotes again and, only when the fee has not changed, updates
 * the order, submits it and hands off to WeChat, Alipay, the wallet, BankABCPayUtils or a company
 * wallet. The payment callbacks end in payFinish, which opens the order detail and closes the
 * screen.
 */
package com.prirovik.obnoren.activity.myai;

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
import com.dalriza.common.bean.AppConfigBean;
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
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.bean.AbcBankPay;
import com.prirovik.obnoren.bean.AiChatMultiBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.PayBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.PayResp;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.SessionOrderInfo;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.bean.OrderSaveAndPayBean;
import com.prirovik.obnoren.utils.BankABCPayUtils;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wxapi.WXPayEntryActivity;
import com.prirovik.obnoren.wxapi.WxPay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI支付界面
 */

public class PayAiActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;//支付类型
    @BindView(R.id.tv_price)
    TextView tv_price;//价格
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;//支付方式
    @BindView(R.id.tv_pay)
    TextView tv_pay;//支付
    /**
     * Hidden when pay mode 3 is chosen, because pay() skips the channel choice for that mode;
     * shown for every other mode.
     */
    @BindView(R.id.paytypeview)
    LinearLayout paytypeview;
    /**
     * Holds the pay-mode tabs. setUI makes it visible only when the server offers more than one
     * pay mode.
     */
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    /**
     * Made visible only when the corporate wallet reports status "3", carrying the restriction
     * notice.
     */
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;


    /**
     * Each row is inflated at most once by setUI. A null field means that channel has not been
     * added to rg_pay yet.
     */
    View walletItem, wechatItem, aliItem, bankAbcItem, companypayItem, companyPublicPayItem;//支付方式按钮
    /**
     * Balance label of the personal wallet row. It is non-null only after setUI has inflated that
     * row, and getData and onResume test it before fetching the wallet balance.
     */
    private TextView tv_account;

    /**
     * Whole order payload from the launch bundle. updateOrderData serializes all of it with Gson
     * as the updateOrder body.
     */
    private AiChatMultiBean multiBean;
    private SessionOrderInfo orderInfo;
    private List<PayBean> payBeanList;
    private List<PayModeBean> payModeBeanList;
    /**
     * Latest fee quote. checkPrice compares each new quote against it before it is replaced, and
     * updateOrderData reads the amounts to charge from it.
     */
    private OrderFeeBean orderFeeBean;
    /**
     * Wallet balance as text, parsed with Double.parseDouble in checkChange and pay(). It starts
     * at "0" so both parses work before walletInfo answers.
     */
    private String balance = "0";
    /**
     * Pay button label chosen by setPayType from the pay mode. It reaches tv_pay only when
     * checkChange runs.
     */
    private String okString = "确认支付";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payai;
    }

    /**
     * Reads "paydata" and "orderFeeBean" from the launch bundle. The passed quote's coupon becomes
     * defaultCouponId, which setFeeData and updateOrderData send later. The order's paymode is
     * kept twice: originalPayMode stays fixed so payFinish can tell whether the user switched
     * modes, while payModeId follows the selected tab.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle data) {
        multiBean = (AiChatMultiBean) data.getSerializable("paydata");
        orderFeeBean = (OrderFeeBean) data.getSerializable("orderFeeBean");
        if (null != orderFeeBean && null != orderFeeBean.getCoupon()) {
            defaultCouponId = "" + orderFeeBean.getCoupon().getId();
        }
        orderInfo = multiBean.getSessionOrderInfo();
        originalPayMode = orderInfo.getPaymode();
        payModeId = orderInfo.getPaymode();
        tv_price.setText(PriceUtil.getPrice(orderFeeBean.getFee()));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setPayType(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Any channel change re-derives the button label, because checking the wallet can turn it
        // into a recharge prompt.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                checkChange();
            }
        });

    }

    /**
     * Every title-bar action, whatever its action code, goes through showConfirm instead of
     * leaving directly.
     */
    @Override
    protected void onTitleListener(View view, int action, String title) {
        showConfirm();
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Requests the channel and mode lists, adding driverTotal only when the quote carries a driver
     * fee. The wallet balance is fetched inside the success callback, after setUI, because
     * tv_account exists only once setUI has inflated the wallet row. When the server offers no
     * wallet channel, the second request is skipped.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        if (null != orderFeeBean && !TextUtils.isEmpty(orderFeeBean.getDriverFee())) {
            params.put("driverTotal", orderFeeBean.getDriverFee());
        }
        OkUtil.request("/api/order/payInfoV2", "POST", params, new JsonCallback<ResponseBean<PayResp>>() {
            @Override
            public void onSuccess(ResponseBean<PayResp> bean) {
                setUI(bean.getData());
                if (null != tv_account) {
                    OkUtil.get("/api/customer/walletInfo", null, new JsonCallback<ResponseBean<WalletBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<WalletBean> bean) {
                            balance = bean.getData().getWallet_balance();
                            tv_account.setText("余额¥" + balance);
                            checkChange();
                        }
                    });
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    /**
     * Turns the server's channel list into radio rows and, on the first call only, the mode list
     * into tabs. Each known alias gets its own layout, and unknown aliases are ignored. A row
     * click checks its radio button by id, and isDefaultChannel pre-checks it, so when several
     * channels claim the default, the last one checked wins.
     */
    private void setUI(PayResp payInfo) {
        payBeanList = payInfo.getPaytype();
        for (int i = 0; i < payBeanList.size(); i++) {
            PayBean pb = payBeanList.get(i);
            if ("alipay".equals(pb.getAlias())) {//支付宝
                // The null check stops a repeated setUI pass from adding a second copy of the row
                // to rg_pay.
                if (aliItem == null) {
                    aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
                    TextView tvStr = aliItem.findViewById(R.id.tvStr);
                    tvStr.setText(pb.getTitle());
                    aliItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rg_pay.check(R.id.rb_alipay);
                        }
                    });
                    rg_pay.addView(aliItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    if (pb.isDefaultChannel()) {
                        rg_pay.check(R.id.rb_alipay);
                    }
                }
            } else if ("wechat".equals(pb.getAlias())) {
                if (wechatItem == null) {
                    wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
                    TextView tvStr = wechatItem.findViewById(R.id.tvStr);
                    tvStr.setText(pb.getTitle());
                    wechatItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rg_pay.check(R.id.rb_wechat);
                        }
                    });
                    rg_pay.addView(wechatItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    if (pb.isDefaultChannel()) {
                        rg_pay.check(R.id.rb_wechat);
                    }
                }
            } else if ("balancepay".equals(pb.getAlias())) {//钱包
                if (walletItem == null) {
                    walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
                    tv_account = walletItem.findViewById(R.id.tv_account);
                    // The wallet is selectable only when it is enabled and either AppConfigUtil
                    // allows coupons with balance pay or the order has no coupon_id. Otherwise the
                    // row is still shown, but with the notice visible, gray text, its radio button
                    // gone and no click listener, so nothing in this class can check it.
                    if ((AppConfigUtil.getInstance().getCouponBalancePayUsable() || TextUtils.isEmpty(orderInfo.getCoupon_id())) && pb.isEnabled()) {
                        walletItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rg_pay.check(R.id.rb_wallet);
                            }
                        });
                        rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        if (pb.isDefaultChannel()) {
                            rg_pay.check(R.id.rb_wallet);
                        }
                    } else {
                        TextView enabledtext = walletItem.findViewById(R.id.enabledtext);
                        TextView yuezhifu = walletItem.findViewById(R.id.yuezhifu);
                        enabledtext.setVisibility(View.VISIBLE);
                        yuezhifu.setTextColor(getResources().getColor(R.color.textSecondary));
                        RadioButton rb_wallet = walletItem.findViewById(R.id.rb_wallet);
                        rb_wallet.setVisibility(View.GONE);
                        rg_pay.addView(walletItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    }
                } else {
                    // On a repeat pass the wallet row already exists, so only the button label is
                    // refreshed.
                    checkChange();
                }
            } else if ("abcpay".equals(pb.getAlias())) {
                if (bankAbcItem == null) {
                    bankAbcItem = LayoutInflater.from(mContext).inflate(R.layout.item_bankabc_pay, null);
                    TextView tvStr = bankAbcItem.findViewById(R.id.tvStr);
                    tvStr.setText(pb.getTitle());
                    bankAbcItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rg_pay.check(R.id.rb_bankabc);
                        }
                    });
                    rg_pay.addView(bankAbcItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    if (pb.isDefaultChannel()) {
                        rg_pay.check(R.id.rb_bankabc);
                    }
                }
            } else if ("companypay".equals(pb.getAlias())) {    //企业对私钱包
                if (companypayItem == null) {
                    companypayItem = LayoutInflater.from(mContext).inflate(R.layout.item_companypay_pay, null);
                    TextView tv_account = companypayItem.findViewById(R.id.tv_account);

                    // Status "0", "1" and "2" replace the balance with the no-permission,
                    // not-opened or not-authorized label; any other value shows the balance.
                    if (pb.getWalletStatus().equals("0")) {
                        tv_account.setText("无权限");
                    } else if (pb.getWalletStatus().equals("1")) {
                        tv_account.setText("未开通");
                    } else if (pb.getWalletStatus().equals("2")) {
                        tv_account.setText("未授权");
                    } else {
                        tv_account.setText("余额¥" + pb.getBalance());
                    }

                    TextView tvStr = companypayItem.findViewById(R.id.tvStr);
                    tvStr.setText(pb.getTitle());
                    companypayItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rg_pay.check(R.id.rb_companypay);
                        }
                    });
                    rg_pay.addView(companypayItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    RadioButton radioButton = companypayItem.findViewById(R.id.rb_companypay);
                    if (!pb.isEnabled()) {
                        radioButton.setTag("1");
                    }
                    if (pb.isEnabled()) {
                        // An enabled company wallet counts only if its balance covers the price
                        // currently shown. With balance 50.00 against tv_price 80.00, the row is
                        // grayed and disabled and is not pre-checked, even as the default channel.
                        // tv_price therefore has to hold plain numeric text from
                        // PriceUtil.getPrice, or parseDouble throws.
                        if (Double.parseDouble(pb.getBalance()) >= Double.parseDouble(tv_price.getText().toString())) {
                            if (pb.isDefaultChannel()) {
                                rg_pay.check(R.id.rb_companypay);
                            }
                            companypayItem.setEnabled(true);
                        } else {
                            radioButton.setButtonDrawable(R.mipmap.ic_no_select_gray);
                            companypayItem.setEnabled(false);
                        }
                    } else {
                        radioButton.setButtonDrawable(R.mipmap.ic_no_select_gray);
                        companypayItem.setEnabled(false);
                    }
                }
            } else if ("companycorpay".equals(pb.getAlias())) {
                //企业对公钱包支付方式
                if (companyPublicPayItem == null) {
                    companyPublicPayItem = LayoutInflater.from(mContext).inflate(R.layout.item_company_public_pay, null);
                    // The extra lookup keeps a second corporate row out of rg_pay if a view with
                    // that radio id is already inside it.
                    if (rg_pay.findViewById(R.id.rbCompanyPublicPay) == null) {
                        rg_pay.addView(companyPublicPayItem, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Unlike the company wallet, the corporate row is pre-checked by
                    // isDefaultChannel before its balance is tested below.
                    if (pb.isDefaultChannel()) {
                        rg_pay.check(R.id.rbCompanyPublicPay);
                    }
                }
                // The status text, click listener and enabled state below run on every pass, not
                // only when the row is first inflated, so a later setUI call refreshes them.
                TextView tv_account = companyPublicPayItem.findViewById(R.id.tv_account);
                if (pb.getCorporateWalletStatus().equals("4")) {
                    tv_account.setText("余额¥" + pb.getBalance());
                } else if (pb.getCorporateWalletStatus().equals("0")) {
                    tv_account.setText("无权限");
                } else if (pb.getCorporateWalletStatus().equals("1")) {
                    tv_account.setText("未开通");
                } else if (pb.getCorporateWalletStatus().equals("2")) {
                    tv_account.setText("未授权");
                } else if (pb.getCorporateWalletStatus().equals("3")) {
                    tv_account.setText("余额¥" + pb.getBalance());
                    // Status "3" still shows the balance but also reveals tvErrorTip. The unblock
                    // time is appended in parentheses only when the server sends one.
                    if (TextUtils.isEmpty(pb.getCorporateWalletStatusUnblockTime())) {
                        tvErrorTip.setText("企业对公钱包交易异常，已被限制出账");
                    } else {
                        tvErrorTip.setText("企业对公钱包交易异常，已被限制出账（" + pb.getCorporateWalletStatusUnblockTime() + "解除）");
                    }
                    tvErrorTip.setVisibility(View.VISIBLE);
                }
                TextView tvStr = companyPublicPayItem.findViewById(R.id.tvStr);
                tvStr.setText(pb.getTitle());
                companyPublicPayItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rg_pay.check(R.id.rbCompanyPublicPay);
                    }
                });

                RadioButton radioButton = companyPublicPayItem.findViewById(R.id.rbCompanyPublicPay);
                if (!pb.isEnabled()) {
                    radioButton.setTag("1");
                }
                if (pb.isEnabled()) {
                    if (Double.parseDouble(pb.getBalance()) >= Double.parseDouble(tv_price.getText().toString())) {
                        companyPublicPayItem.setEnabled(true);
                    } else {
                        radioButton.setButtonDrawable(R.mipmap.ic_no_select_gray);
                        companyPublicPayItem.setEnabled(false);
                    }
                } else {
                    radioButton.setButtonDrawable(R.mipmap.ic_no_select_gray);
                    companyPublicPayItem.setEnabled(false);
                }
            }
        }

        //支付方式
        if (payModeBeanList == null) {
            // The mode tabs are built only while payModeBeanList is still null, so later setUI
            // calls leave payModeId and the tab data alone. An empty mode list builds no tabs and
            // never calls setPayType.
            payModeBeanList = payInfo.getPaymode();
            if (payModeBeanList != null && !payModeBeanList.isEmpty()) {
                if (payModeBeanList.size() > 1) {
                    ll_pay_type.setVisibility(View.VISIBLE);
                    if (payModeId == 0) {
                        // 未指定支付时机时默认选1
                        payModeId = 1;
                    } else if (payModeId == 2) {
                        // A preset mode 2 is kept only if the server still offers id 2, and then
                        // that mode's money replaces the displayed price. Otherwise the mode falls
                        // back to 1; for example, preset 2 with offered ids [1, 3] ends as 1.
                        boolean result = false;
                        for (PayModeBean mode : payModeBeanList) {
                            if (mode.getId() == payModeId) {
                                tv_price.setText(PriceUtil.getPrice(mode.getMoney()));
                                result = true;
                            }
                        }
                        if (!result) {
                            payModeId = 1;
                        }
                    }
                } else if (payModeBeanList.size() == 1) {
                    // With a single mode, ll_pay_type is not made visible, and that mode's id is
                    // adopted whatever was preset.
                    payModeId = payModeBeanList.get(0).getId();
                }
                // currentIndex is the tab whose id equals payModeId, and stays 0 when none
                // matches; for example, payModeId 1 with ids [3, 1] selects index 1.
                int currentIndex = 0;
                String[] mTitles = new String[payModeBeanList.size()];
                for (int i = 0; i < payModeBeanList.size(); i++) {
                    mTitles[i] = payModeBeanList.get(i).getTitle();
                    if (payModeId == payModeBeanList.get(i).getId()) {
                        currentIndex = i;
                    }
                }
                tabLayout.setTabData(mTitles);
                // For invoice type 1 or 3 with a tax point containing "%", users whose role is
                // missing from the matching AppConfigUtil role list are put on the first tab
                // instead of the preset one.
                if ((1 == orderInfo.getNeedInvoice() && orderInfo.getInvoiceTaxPoint().contains("%")
                        && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))
                        ||
                        (3 == orderInfo.getNeedInvoice() && orderInfo.getInvoiceTaxPoint().contains("%") &&
                                !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))) {//当前专票场景 如果是到付，则不支持
                    setPayType(0);
                } else {
                    setPayType(currentIndex);
                }
            }
        }
    }

    private int payModeId = 0;

    /**
     * Applies the tab at index; an index outside payModeBeanList does nothing. Applying means
     * selecting the tab, copying that mode's id into payModeId and orderInfo, choosing the button
     * label and pay-type visibility, and re-quoting through getNewOrderFee. That re-quote is what
     * finally shows the label, via setMoneyUI and checkChange. Index 1 with invoice 1 or 3 is
     * checked against freshly reloaded roles first.
     */
    private void setPayType(int index) {
        if (payModeBeanList != null && payModeBeanList.size() > index) {
            if (1 == index) {//先刷新用户信息和配置，再判断当前发票类型是否支持到付
                if (multiBean.getInvoice() != null && (1 == multiBean.getInvoice().getId() || 3 == multiBean.getInvoice().getId())) {
                    // Tab clicks stay blocked while the profile and config reload, so the user
                    // cannot switch again until a callback re-enables them.
                    tabLayout.setIsClick(false);
                    OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<UserBean> bean) {
                            UserUtil.getInstance().updateUserBean(bean.getData());
                            OkUtil.get("https://api.towing-app.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
                                @Override
                                public void onSuccess(ResponseBean<AppConfigBean> bean) {
                                    AppConfigUtil.getInstance().setConfig(bean.getData());
                                }

                                // onFinish is the OkGo hook that runs after the config request
                                // ends, on success or error, so the role check uses either the new
                                // or the previous config. Here the tax point is parsed as a number
                                // greater than 0, unlike the "%" test in setUI. A rejected user is
                                // sent back to tab 0 with a toast, and payModeId and the quote
                                // stay unchanged.
                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    tabLayout.setIsClick(true);
                                    if (
                                            (1 == multiBean.getInvoice().getId() && Double.parseDouble(multiBean.getInvoice().getInvoiceTaxPoint()) > 0 && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())) ||
                                                    (3 == multiBean.getInvoice().getId() && Double.parseDouble(multiBean.getInvoice().getInvoiceTaxPoint()) > 0 && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))

                                    ) {
                                        ToastUtil.show("当前发票类型不支持到付");
                                        tabLayout.setCurrentTab(0);
                                    } else {
                                        tabLayout.setCurrentTab(index);
                                        payModeId = payModeBeanList.get(index).getId();
                                        if (payModeId == 2) {
                                            paytypeview.setVisibility(View.VISIBLE);
                                            okString = "支付订金";
                                        } else if (payModeId == 3) {
                                            paytypeview.setVisibility(View.GONE);
                                            okString = "确认发布";
                                        } else {
                                            paytypeview.setVisibility(View.VISIBLE);
                                            okString = "确认支付";
                                        }
                                        orderInfo.setPaymode(payModeId);
                                        getNewOrderFee();
                                    }

                                }
                            });
                        }

                        // If the profile reload fails, the chosen tab is applied without the role
                        // check and tab clicks are re-enabled.
                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            tabLayout.setIsClick(true);
                            tabLayout.setCurrentTab(index);
                            payModeId = payModeBeanList.get(index).getId();
                            if (payModeId == 2) {
                                paytypeview.setVisibility(View.VISIBLE);
                                okString = "支付订金";
                            } else if (payModeId == 3) {
                                paytypeview.setVisibility(View.GONE);
                                okString = "确认发布";
                            } else {
                                paytypeview.setVisibility(View.VISIBLE);
                                okString = "确认支付";
                            }
                            orderInfo.setPaymode(payModeId);
                            getNewOrderFee();
                        }
                    });
                } else {
                    tabLayout.setCurrentTab(index);
                    payModeId = payModeBeanList.get(index).getId();
                    if (payModeId == 2) {
                        paytypeview.setVisibility(View.VISIBLE);
                        okString = "支付订金";
                    } else if (payModeId == 3) {
                        paytypeview.setVisibility(View.GONE);
                        okString = "确认发布";
                    } else {
                        paytypeview.setVisibility(View.VISIBLE);
                        okString = "确认支付";
                    }
                    orderInfo.setPaymode(payModeId);
                    getNewOrderFee();
                }
            } else {
                tabLayout.setCurrentTab(index);
                payModeId = payModeBeanList.get(index).getId();
                if (payModeId == 2) {
                    paytypeview.setVisibility(View.VISIBLE);
                    okString = "支付订金";
                } else if (payModeId == 3) {
                    paytypeview.setVisibility(View.GONE);
                    okString = "确认发布";
                } else {
                    paytypeview.setVisibility(View.VISIBLE);
                    okString = "确认支付";
                }
                orderInfo.setPaymode(payModeId);
                getNewOrderFee();
            }
            // The pay_time_type event is sent at once, with "3" for the first tab and "1" for any
            // other, even when the index 1 check later moves the user back to tab 0.
            PushEven.getInstance().pushEvenNew("pay_time_type", index == 0 ? "3" : "1", "");
        }
    }

    /**
     * Handles the pay button. ClickUtils.isFastClick must return true and the real-name gate must
     * pass; the button then asks for a fresh quote and proceeds to pay() only when checkPrice
     * finds no change. If the fee changed, only the new price is shown and the user has to tap
     * again.
     */
    @OnClick({R.id.tv_pay})
    public void onClick(View v) {
        if (v.getId() != R.id.tv_pay) {
            return;
        }
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // An auth status other than 5 blocks ordering only when
        // AppConfigUtil.getReleaseOrderRealman() is true. The popup can open CertificationActivity
        // with the current status, and the tap ends either way.
        if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
            if (AppConfigUtil.getInstance().getReleaseOrderRealman()) {
                new XPopup.Builder(mContext)
                        .asCustom(new DescRadiusPopup(mContext,
                                "",
                                "未完成实名认证不能发单",
                                "取消",
                                "去实名", new DescRadiusPopup.SelectListener() {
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
        }
        //发布
        OkUtil.cancel("/api/order/orderFeeV4");
        OkUtil.post2("/api/order/orderFeeV4", setFeeData(), new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> bean) {
                // checkPrice must see the old orderFeeBean, so the field is replaced only after it
                // runs. When there was no earlier quote, checkPrice also returns true, so the
                // first tap never pays.
                if (checkPrice(bean.getData())) {
                    setMoneyUI(bean.getData());
                    orderFeeBean = bean.getData();
                } else {
                    orderFeeBean = bean.getData();
                    pay();
                }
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
     * Returns true when the new quote should be shown before paying, and also when there is no
     * earlier quote. With a positive baseFee it checks a range: maxFee is plateFeeBase times
     * customerPriceInputRatioMax, so 200 and 1.5 give 300, and a baseFee of 320 or one below
     * customerPriceMin counts as changed. Inside the range only notExemptedFee is compared.
     * Without a positive baseFee, plateFeeBase and then notExemptedFee are compared. Each change
     * shows a toast and posts event 3022 with 13.
     */
    private boolean checkPrice(OrderFeeBean orderFeeBean1) {
        if (orderFeeBean == null) {
            return true;
        } else {
            if (!TextUtils.isEmpty(orderFeeBean1.getBaseFee()) && Double.parseDouble(orderFeeBean1.getBaseFee()) > 0) {
                double maxFee = Double.parseDouble(orderFeeBean1.getPlateFeeBase()) * Double.parseDouble(orderFeeBean1.getCustomerPriceInputRatioMax());
                if (Double.parseDouble(orderFeeBean1.getBaseFee()) < orderFeeBean1.getCustomerPriceMin() || Double.parseDouble(orderFeeBean1.getBaseFee()) > maxFee) {
                    ToastUtil.show("费用已更新！");
                    postEvent(new MessageEvent<Integer>(3022, 13));
                    return true;
                } else {
                    if (Double.parseDouble(orderFeeBean.getNotExemptedFee()) != Double.parseDouble(orderFeeBean1.getNotExemptedFee())) {
                        ToastUtil.show("费用已更新！");
                        postEvent(new MessageEvent<Integer>(3022, 13));
                        return true;
                    }
                }
            } else {
                if (Double.parseDouble(orderFeeBean.getPlateFeeBase()) != Double.parseDouble(orderFeeBean1.getPlateFeeBase())) {
                    ToastUtil.show("费用已更新！");
                    postEvent(new MessageEvent<Integer>(3022, 13));
                    return true;
                } else {
                    if (Double.parseDouble(orderFeeBean.getNotExemptedFee()) != Double.parseDouble(orderFeeBean1.getNotExemptedFee())) {
                        ToastUtil.show("费用已更新！");
                        postEvent(new MessageEvent<Integer>(3022, 13));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns whether the caller should run its default error handling. Status "755" shows a toast
     * that the fee changed, closes with RESULT_OK and returns false. "756" also closes with
     * RESULT_OK but returns true, so the default handling still runs. Every other error, including
     * ones that are not MyException, returns true.
     */
    private boolean setException(Exception e) {
        if (e instanceof MyException) {
            ResponseBean bean = ((MyException) e).getErrorBean();
            if ("755".equals(bean.getStatus())) {
                ToastUtil.show("当前费用已更新，请重新出价");
                setResult(Activity.RESULT_OK);
                finish();
                return false;
            } else if ("756".equals(bean.getStatus())){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
        return true;
    }

    /**
     * Maps the checked radio button to the pay type code passed to updateOrderData: WeChat 2,
     * Alipay 3, wallet 1, BankABCPayUtils 6, company wallet 8, corporate wallet 10. Mode 3 skips
     * the channels and uses code 0. If no channel is checked, nothing happens.
     */
    private void pay() {
        // Cleared so onResume does not query a bank order left over from an earlier attempt.
        payOrderNo = "";
        if (3 == payModeId) {
            updateOrderData(0);
            return;
        }
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wechat) {
            // Without the WeChat app, the order is not updated at all; only a toast is shown.
            if (WeChatUtils.isWeChatAppInstalled(mContext)) {
                updateOrderData(2);
            } else {
                ToastUtil.show("您未安装微信");
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_alipay) {//支付宝
            updateOrderData(3);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {//钱包
            // The wallet is used only when the balance covers the displayed price; a balance of 30
            // against 45.00 opens RechargeActivity instead.
            if (Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())) {
                updateOrderData(1);
            } else {
                ActivityRouter.startActivity(mContext, RechargeActivity.class);
            }
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_bankabc) {
            updateOrderData(6);
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rb_companypay) {
            updateOrderData(8);//对私企业钱包
        } else if (rg_pay.getCheckedRadioButtonId() == R.id.rbCompanyPublicPay) {
            updateOrderData(10);//企业对公钱包
        }
    }

    //支付前更新订单信息
    private void updateOrderData(int payType) {
        // Copies the pay type, mode, amounts from orderFeeBean, current location and preOrderKey
        // into the session order, then sends the whole multiBean to updateOrder. submitOrderPay
        // starts only after that succeeds, so a failed update stops the payment. Mode 3 always
        // sends coupon "0"; other modes send defaultCouponId.
        multiBean.getSessionOrderInfo().setPaytype(payType + "");
        multiBean.getSessionOrderInfo().setPaymode(payModeId);
        orderInfo.setOriginAmount(orderFeeBean.getNotExemptedFee());
        orderInfo.setDiscountAmount(orderFeeBean.getCoupon() != null ? orderFeeBean.getCoupon().getUseAmount() : "0");
        orderInfo.setAmount(orderFeeBean.getFee());
        // Written as "longitude,latitude". LocationHelper must already hold a current location
        // value at this point.
        multiBean.getSessionOrderInfo().setPlaceOrderLola(LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        if (orderFeeBean != null) {
            multiBean.getSessionOrderInfo().setPreOrderKey(orderFeeBean.getPreOrderKey());
        }
        if (payModeId == 3) {
            multiBean.getSessionOrderInfo().setCoupon_id("0");
        } else {
            multiBean.getSessionOrderInfo().setCoupon_id(defaultCouponId);
        }
        JSONObject jsonBody = null;
        // The body is built by serializing multiBean with Gson and parsing that text into a
        // JSONObject for post1.
        try {
            jsonBody = new JSONObject(new Gson().toJson(multiBean));
        } catch (JSONException e) {
        }
        OkUtil.post1("/smart/Order/updateOrder", jsonBody, new JsonCallback<ResponseBean<AiChatMultiBean>>() {
            @Override
            public void onSuccess(ResponseBean<AiChatMultiBean> bean) {
                submitOrderPay(payType);
            }
        });
    }

    /**
     * Submits the session order by sessionId and starts the chosen channel with the order strings
     * from the reply. orderno is stored before any branch, so payFinish and showConfirm can report
     * the order even when the payment itself fails or is cancelled.
     */
    private void submitOrderPay(int payType) {
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("sessionId", multiBean.getSessionId());
        PostRequest<ResponseBean<OrderSaveAndPayBean>> postRequest = OkGo.<ResponseBean<OrderSaveAndPayBean>>post("https://api.towing-app.example/smart/Order/sessionOrderSubmit")
                .tag("/smart/Order/sessionOrderSubmit");
        postRequest.upJson(new JSONObject(bodyParams))
                .execute(new JsonCallback<ResponseBean<OrderSaveAndPayBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<OrderSaveAndPayBean> bean) {
                        orderno = bean.getData().getOrderno();//提前记录订单号
                        if (3 == payModeId) {
                            payFinish();
                            return;
                        }
                        // WeChat success and failure both call payFinish, so the order detail
                        // opens either way.
                        if (payType == 2) {//微信支付
                            WxPay.getInstance(PayAiActivity.this).pay(JsonUtil.toBean(bean.getData().getWxpayOrderString(), WeChatPay.class), new WXPayEntryActivity.PayResultListener() {
                                @Override
                                public void onSuccess(String code) {
                                    payFinish();
                                }

                                @Override
                                public void onFail(String code) {
                                    payFinish();

                                }
                            });
                        } else if (payType == 3) {//支付宝支付
                            aliPay(bean.getData().getAlipayOrderString());
                        } else if (payType == 1) {
                            // For code 1 the success toast comes straight from the submit reply,
                            // with no further client-side payment step.
                            ToastUtil.show("支付成功");
                            payFinish();
                        } else if (payType == 6) {
                            // payOrderNo is kept so the next onResume queries the bank result.
                            // startAbcPay also receives orderno, the limit flag and this class's
                            // full name.
                            AbcBankPay bankPay = JsonUtil.toBean(bean.getData().getAbcPayOrderString(), AbcBankPay.class);
                            payOrderNo = bankPay.getOrderNo();
                            BankABCPayUtils.getABCPay().startAbcPay(PayAiActivity.this,
                                    orderno,
                                    bean.getData().getIsBiggerThanLimit(),
                                    bankPay.getTokenId(),
                                    bankPay.getPaymentURL(),
                                    "com.prirovik.obnoren.activity.myai.PayAiActivity");
                        } else {
                            // Every other code, which covers 8 and 10, finishes at once and shows
                            // the server's message.
                            payFinish();
                            ToastUtil.show(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        // The default error handling runs first. Then status "113" offers
                        // real-name certification, "131" offers to update it with isGuoQi set, and
                        // "752" or "753" re-quote the fee.
                        super.onError(e);
                        if (e instanceof MyException) {
                            if ("113".equals(((MyException) e).getErrorBean().status)) {
                                new XPopup.Builder(mContext)
                                        .asCustom(new DescRadiusPopup(mContext,
                                                "",
                                                "未完成实名认证不能发单",
                                                "取消",
                                                "去实名", new DescRadiusPopup.SelectListener() {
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
                            } else if ("131".equals(((MyException) e).getErrorBean().status)) {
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
                            } else if ("753".equals(((MyException) e).getErrorBean().status)||"752".equals(((MyException) e).getErrorBean().status)) {
                                getNewOrderFee();
                            }
                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }

    // 支付完成的逻辑
    private String orderno = "";

    /**
     * Shared end of the payment callbacks. When an order number exists, it posts event 4012 and
     * opens OrderDetail with it, adding payModeId only if the user changed the mode from the one
     * the screen started with. The activity finishes even without an order number.
     */
    private void payFinish() {
        if (!TextUtils.isEmpty(orderno)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderno", orderno);
            if (originalPayMode != payModeId) {
                bundle.putInt("payModeId", payModeId);
            }
            postEvent(new MessageEvent<Bundle>(4012, bundle));
            ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
        }
        finish();
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so Alipay
     * results sent from the worker thread are handled there. "6001" and "9000" get the cancel and
     * success toasts, any other status shows its code, and all of them then call payFinish.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    String resultStatus = payResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show("取消支付");
                    } else if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                    } else {
                        ToastUtil.show("支付失败，错误码：" + resultStatus);
                    }
                    payFinish();//支付不成功也结束支付流程
            }
        }
    };
    private static final int SDK_PAY_FLAG = 1;

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread and hands its
     * result map back through mHandler with what set to SDK_PAY_FLAG.
     */
    private void aliPay(String payinfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(payinfo, true);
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
     * Coupon id from the launch quote, or empty. updateOrderData sends it for modes other than 3,
     * and setFeeData sends it only when its coupon conditions hold, "0" otherwise.
     */
    private String defaultCouponId = "";
    private int originalPayMode;
    /**
     * Asks whether to give up the payment. Only clearOK acts: it posts event 4012 with whatever
     * orderno holds, which stays empty until sessionOrderSubmit succeeds, and finishes. selectOK
     * and close leave the screen open.
     */
    private void showConfirm() {
        new XPopup.Builder(mContext)
                .asCustom(new DescRadiusPopup(mContext,
                        "提示",
                        "确定放弃本次支付吗？",
                        "暂时放弃",
                        "继续支付", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void clearOK() {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", orderno);
                        postEvent(new MessageEvent<Bundle>(4012, bundle));
                        finish();
                    }

                    @Override
                    public void close() {
                    }

                    @Override
                    public void selectOK() {

                    }
                }))
                .show();
    }

    /**
     * setPayResultListener is called on the class, so its listener slot outlives this instance and
     * is set to null when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderno = "";
        WXPayEntryActivity.setPayResultListener(null);
    }

    /**
     * Back never calls super. It only opens showConfirm, whose clearOK does the finishing.
     */
    @Override
    public void onBackPressed() {
        showConfirm();
    }

    //获取新订单费用
    private void getNewOrderFee() {
        // Re-quotes the fee with the current setFeeData. The checkPrice result is ignored here, so
        // a change only brings its toast and event 3022, but checkPrice still has to run before
        // orderFeeBean is replaced. A reply with null data leaves the price and quote as they
        // were.
        OkUtil.cancel("/api/order/orderFeeV4");
        OkUtil.post2("/api/order/orderFeeV4", setFeeData(), new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> bean) {
                if (bean.getData() != null) {
                    checkPrice(bean.getData());
                    setMoneyUI(bean.getData());
                    orderFeeBean = bean.getData();
                }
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
     * Builds the orderFeeV4 body from orderInfo, with is_invoice and tip fixed at 0 and paymode
     * sent as a string, so orderInfo.setPaymode must already hold the mode in effect.
     * placeOrderLola is added only for a positive longitude.
     */
    private Map<String, Object> setFeeData() {
        Map<String, Object> params = new HashMap<>();
        params.put("carload_time_start", orderInfo.getCarload_time_start());
        params.put("carload_time_end", orderInfo.getCarload_time_end());
        params.put("origin_lola", orderInfo.getOrigin_lola());
        params.put("destination_lola", orderInfo.getDestination_lola());
        params.put("cartype", orderInfo.getCartype());
        params.put("carstate", orderInfo.getCarstate());
        params.put("vehicle", orderInfo.getVehicle());
        params.put("vehicle_type", orderInfo.getVehicle_type());
        params.put("license_plate", orderInfo.getLicense_plate());
        params.put("is_invoice", 0);
        params.put("needInvoice", orderInfo.getNeedInvoice());
        params.put("cartypeCode", orderInfo.getCartypeCode());
        params.put("useVehicleType", orderInfo.getUseVehicleType());
        params.put("tip", 0);
        params.put("baseFee", orderInfo.getBaseFee());
        params.put("paymode", String.valueOf(orderInfo.getPaymode()));
        params.put("driverEarnestFlag", orderInfo.getDriverEarnestFlag());
        params.put("driverEarnestMoney", orderInfo.getDriverEarnestMoney());
        params.put("enterpriseCustomerType", !TextUtils.isEmpty(orderInfo.getCustomerInvoiceEnterpriseId()) ? 1 : 0);
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            params.put("placeOrderLola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        }
        // This block only sets defaults. The block below overrides both coupon fields, so a coupon
        // is sent only for a logged-in user with user_role 1 whose order has a coupon_id and whose
        // mode is not 3.
        if (UserUtil.getInstance().isLogin() && 1 == UserUtil.getInstance().getUserBean().getUser_role()) {//非普通用户角色不需要处理
            params.put("isAutomaticMatchCoupon", "0");
            if (!TextUtils.isEmpty(defaultCouponId)) {
                params.put("coupon_id", defaultCouponId);
            } else {
                params.put("coupon_id", "0");
            }
            if (!TextUtils.isEmpty(orderInfo.getBaseFee()) && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {//用户输入了固定金额的时候
                params.put("isAutomaticMatchCoupon", "0");
                params.put("coupon_id", "0");
            }
            if (orderInfo.getPaymode() == 3) {//无需支付
                params.put("isAutomaticMatchCoupon", "0");
                params.put("coupon_id", "0");
            }
        } else {
            //未登录用户或者非普通用户
            params.put("isAutomaticMatchCoupon", "0");
            params.put("coupon_id", "0");
        }
        // Mode 1 turns on isAutomaticMatchCoupon with defaultCouponId. For example, role 1, order
        // coupon_id "12", defaultCouponId "34" and mode 1 send "1" and "34". Other modes, such as
        // 2, keep whatever the block above chose.
        if (UserUtil.getInstance().isLogin() && !TextUtils.isEmpty(orderInfo.getCoupon_id()) && 1 == UserUtil.getInstance().getUserBean().getUser_role()) {//用户已经选择了优惠卷，且为用户角色
            if (orderInfo.getPaymode() == 3) {
                params.put("isAutomaticMatchCoupon", "0");
                params.put("coupon_id", "0");
            } else if (orderInfo.getPaymode() == 1) {//开启自动匹配优惠卷
                params.put("isAutomaticMatchCoupon", "1");
                params.put("coupon_id", defaultCouponId);
            }
        } else {
            params.put("isAutomaticMatchCoupon", "0");
            params.put("coupon_id", "0");
        }
        return params;
    }

    /**
     * checkChange runs after the price update because the wallet label depends on the new amount.
     */
    private void setMoneyUI(OrderFeeBean fees) {
        tv_price.setText(PriceUtil.getPrice(fees.getFee()));
        checkChange();
    }

    /**
     * With the wallet checked, the button shows okString when the balance covers the shown price
     * or the mode is not 1, and the recharge label otherwise. For example, balance 30, price 45.00
     * and mode 1 give the recharge label. Both values must parse as numbers.
     */
    private void checkChange() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {//钱包
            if (Double.parseDouble(balance) >= Double.parseDouble(tv_price.getText().toString())
                    || payModeId != 1) {
                tv_pay.setText(okString);
            } else {
                tv_pay.setText("去充值");
            }
        } else {
            tv_pay.setText(okString);
        }
    }

    /**
     * Bank order number from the BankABCPayUtils branch. A non-empty value means a bank payment is
     * waiting to be queried in onResume.
     */
    private String payOrderNo = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume re-quotes the fee and, when the wallet row exists, refreshes the balance, so
        // a balance changed in RechargeActivity shows up on return.
        getNewOrderFee();
        if (null != tv_account) {
            OkUtil.get("/api/customer/walletInfo", null, new JsonCallback<ResponseBean<WalletBean>>() {
                @Override
                public void onSuccess(ResponseBean<WalletBean> bean) {
                    balance = bean.getData().getWallet_balance();
                    tv_account.setText("余额¥" + balance);
                    checkChange();
                }
            });
        }

        // A pending bank payment is queried on resume. Success clears payOrderNo, and both success
        // and failure close the screen through payFinish.
        if (!TextUtils.isEmpty(payOrderNo)) {
            BankABCPayUtils.getABCPay().abcQuery(payOrderNo, new BankABCPayUtils.AbcPayCallback() {
                @Override
                public void onSuccess() {
                    payOrderNo = "";
                    ToastUtil.show("支付成功");
                    payFinish();
                }

                @Override
                public void onFailure() {
                    payFinish();
                }
            });
        }
    }
}
