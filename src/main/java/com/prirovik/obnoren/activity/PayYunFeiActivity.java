/*
 * Lets a customer pay an order's freight: the order comes from extras or is fetched by order
 * number, a best coupon may be fetched, and then pay info builds the payment-mode tabs and the
 * channel rows inside rg_pay. initData leads to getAllData, and every path through getAllData ends
 * in getData, which fills alldata, totalPrice and the rows that setPayType, setBalance,
 * checkChange and pay read later. The pay button passes real-name checks, then submitOrderPay
 * hands off to WeChat, Alipay, an aggregate Alipay route or the ABC bank SDK, or completes
 * directly for wallet and company payments. onResume polls pending aggregate or bank payments, and
 * event 3005 closes the screen.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AbcBankPay;
import com.prirovik.obnoren.bean.AliPayResp;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.GetCouponMoneyBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.PayBean;
import com.prirovik.obnoren.bean.PayResp;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.newly.activity.CouponSelectNew;
import com.prirovik.obnoren.utils.BankABCPayUtils;
import com.prirovik.obnoren.utils.HuiPayUtils;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付运费的界面
 */
public class PayYunFeiActivity extends BaseActivity {
    @BindView(R.id.paytypeview)
    LinearLayout paytypeview;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.ll_coupon_select)
    LinearLayout ll_coupon_select;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.rrimg)
    ImageView rrimg;
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;

    /**
     * Balance label inside the personal wallet row. It stays null until a balancepay channel is
     * inflated, and setYue checks that before it updates the personal balance.
     */
    TextView tv_account;

    /**
     * Pay info from orderPayInfo. It is null until getData succeeds, so setPayType returns early
     * and the pay button retries the load while it is null.
     */
    PayResp alldata;
    /**
     * Formatted amount due, taken from the order total or from the coupon's actual paying amount.
     * It is compared with balance as a double to choose between the confirm text and the recharge
     * text.
     */
    String totalPrice = "0";
    /**
     * Coupon currently applied. initData builds it from the order's discount amount for paymode 1,
     * and it is later replaced by the server's best coupon or by the user's pick. It is null when
     * no coupon is chosen. While it is set, the wallet row is greyed out if config forbids
     * combining coupons with balance pay.
     */
    CouponBean optimalCoupon;
    /**
     * Last coupon offered or picked, which is passed to the coupon picker as oldCoupon.
     */
    CouponBean old_optimalCoupon;

    OrderBean orderBean;
    /**
     * Order number from extras. When present, the order is fetched from the server instead of
     * taken from the data extra.
     */
    String orderno;
    /**
     * Personal wallet balance as a string, first taken from the balancepay channel and then
     * refreshed by setYue. It is parsed with Double.parseDouble, so it must stay numeric.
     */
    String balance = "0";

    /**
     * Pay button label for the current mode. setPayType switches it between the pay, pay-deposit
     * and confirm-publish texts.
     */
    String okString = "确认支付";
    /**
     * Order number of an aggregate Alipay payment in flight. While it is non-empty, onResume
     * queries its status, and it is cleared once the query answers.
     */
    String adapayOrderNo = "";
    /**
     * ABC bank order in flight. onResume queries it while it is non-empty and clears it on
     * success, and each tap on the pay button resets it.
     */
    private String payOrderNo = "";
    TextView enabledtext;
    TextView yuezhifu;
    RadioButton rb_wallet;

    /**
     * Channel rows inflated on first need. Each stays null until its alias appears in pay info,
     * and the null check keeps a repeated getData from adding the same row twice.
     */
    View bankAbcItem;
    View aliItem;
    View walletItem;
    View wechatItem;
    View companypayItem;
    View companyPublicPayItem;

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 3005 is the event this screen posts after a successful payment, so receiving it
        // closes the screen.
        if (event.getCode() == 3005) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The order arrives either as a serialized OrderBean under data or as an order number
        // under orderno. With neither, an error toast is shown and the screen finishes.
        orderBean = (OrderBean) extras.getSerializable("data");
        orderno = extras.getString("orderno");
        if (orderBean == null && TextUtils.isEmpty(orderno)) {
            ToastUtil.show("不支持的支付操作");
            finish();
        }
        // These listeners make any later tab or channel change recompute the price and the pay
        // button text.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setPayType(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkChange();
            }
        });
    }

    @Override
    protected void initData() {
        // An order number takes priority: the order is fetched first, and getAllData runs only
        // after it arrives, because the coupon and pay info requests need its order number.
        if (!TextUtils.isEmpty(orderno)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderno", orderno);
            OkUtil.post("/api/order/customerOrderInfo", map, new JsonCallback<ResponseBean<OrderBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderBean> o) {
                    orderBean = o.getData();
                    // A paymode 1 order with a positive discountAmount gets a placeholder coupon
                    // holding only that amount. For example, discountAmount "5" parses to 5.0,
                    // which is greater than 0, so the placeholder is set.
                    if (orderBean.getPaymode()==1 &&!TextUtils.isEmpty(orderBean.getDiscountAmount()) && Double.valueOf(orderBean.getDiscountAmount()) > 0) {
                        optimalCoupon = new CouponBean();
                        optimalCoupon.setMoney(orderBean.getDiscountAmount());
                    }
                    // The mode tabs are locked for enterprise customer type 2, and otherwise for a
                    // positive taxation amount. For example, taxationAmount "3.50" parses to 3.5
                    // and locks them.
                    if (!TextUtils.isEmpty(orderBean.getEnterpriseCustomerType()) && "2".equals(orderBean.getEnterpriseCustomerType())) {
                        tabLayout.setMyEnabled(false);
                    } else {
                        if (!TextUtils.isEmpty(orderBean.getTaxationAmount()) && Double.parseDouble(orderBean.getTaxationAmount()) > 0) {
                            tabLayout.setMyEnabled(false);
                        }
                    }
                    getAllData();
                }
            });
        } else {
            // This branch applies the same rules as the fetched-order path, for an order passed
            // directly in extras.
            if (orderBean != null) {
                if (orderBean.getPaymode()==1&&!TextUtils.isEmpty(orderBean.getDiscountAmount()) && Double.valueOf(orderBean.getDiscountAmount()) > 0) {
                    optimalCoupon = new CouponBean();
                    optimalCoupon.setMoney(orderBean.getDiscountAmount());
                }
                if (!TextUtils.isEmpty(orderBean.getEnterpriseCustomerType()) && "2".equals(orderBean.getEnterpriseCustomerType())) {
                    tabLayout.setMyEnabled(false);
                } else {
                    if (!TextUtils.isEmpty(orderBean.getTaxationAmount()) && Double.parseDouble(orderBean.getTaxationAmount()) > 0) {
                        tabLayout.setMyEnabled(false);
                    }
                }
                getAllData();
            }
        }
    }

    /**
     * Coupons are shown when the user has no rescue company id, or when that id matches neither
     * the order's assigned rescue company nor its pick company. For example, a user in company A
     * on an order assigned to B and picked by C gets true.
     */
    private boolean isShowCoupon() {
        if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
            return true;
        } else if (!UserUtil.getInstance().getUserBean().getRescueCompanyId().equals(orderBean.getAssignRescueCompanyId())
                && !UserUtil.getInstance().getUserBean().getRescueCompanyId().equals(orderBean.getPickCompanyId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Decides whether a coupon applies. It returns false for a null order, status 1, an order
     * handled by the user's own company, or a user role other than 1. It also has a side effect:
     * for an own-company paymode 3 order, it shows the coupon row with a not-usable hint and hides
     * the arrow, and onClick reads that arrow to block the picker.
     */
    private boolean couponStatus() {
        if(orderBean ==null){
            return false;
        }
        if (1 == orderBean.getStatus()) {
            return false;
        } else if (!isShowCoupon()) {
            if(3==orderBean.getPaymode()) {
                ll_coupon_select.setVisibility(View.VISIBLE);
                tv_coupon.setHint("本公司司机接单不可用券");
                rrimg.setVisibility(View.GONE);
            }
            return false;
        } else if (UserUtil.getInstance().getUserBean().getUser_role() != 1) {
            return false;
        } else {
            // Paymode 3 needs pay-on-delivery coupons enabled, and when baseFee is positive it
            // also needs the user price type switch. For example, with that switch off, baseFee 20
            // gives false and baseFee 0 gives true. Other paymodes need the switch and a positive
            // baseFee.
            if (3 == orderBean.getPaymode()) {
                if(!AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()){
                    return false;
                }
                if(!AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()&&orderBean.getBaseFee()>0){
                    return false;
                }
                return true;
            } else {
                if(!AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()){
                    return false;
                }
                if(orderBean.getBaseFee()>0){
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Fetches the best coupon when couponStatus allows and then calls getData. The coupon must be
     * stored first, because getData uses its actual paying amount for totalPrice. On error,
     * getData still runs with the existing coupon.
     */
    private void getAllData() {
        if (couponStatus()) {
            OkUtil.get("/api/order/getOptimalCoupon/" + orderBean.getOrderno(), null, new JsonCallback<ResponseBean<CouponBean>>() {
                @Override
                public void onSuccess(ResponseBean<CouponBean> o) {
                    if (o != null && o.getData() != null) {
                        ll_coupon_select.setVisibility(View.VISIBLE);
                        old_optimalCoupon = o.getData();
                        optimalCoupon = o.getData();
                        tv_coupon.setText("-" + PriceUtil.getPrice(optimalCoupon.getUseAmount()) + "元");
                        // The note appears only when the use amount and the actual reduced amount
                        // differ. For example, use 10 with reduced 8 shows a note with 8.
                        if (Double.parseDouble(o.getData().getUseAmount()) != Double.parseDouble(o.getData().getActualReducedAmount())) {
                            desc.setText("（券后服务费更新，实际立减" + PriceUtil.getPrice(o.getData().getActualReducedAmount()) + "元）");
                        } else {
                            desc.setText("");
                        }
                        getData();
                    } else {
                        // With no coupon returned, the row still shows, with empty text and a
                        // no-coupon hint. Any placeholder coupon set in initData is kept.
                        ll_coupon_select.setVisibility(View.VISIBLE);
                        getData();
                        tv_coupon.setText("");
                        desc.setText("");
                        tv_coupon.setHint("暂无可用券");
                    }
                }

                @Override
                protected void onError(Exception exception) {
                    super.onError(exception);
                    getData();
                }
            });
        } else {
            getData();
        }
    }

    /**
     * Loads pay info, sending is_paylater 1 only for paymode 3 orders. It then sets totalPrice,
     * builds the mode tabs, and adds one row per recognised channel alias; unknown aliases fall to
     * default and are skipped.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>(2);
        params.put("orderno", orderBean.getOrderno());
        params.put("is_paylater",3==orderBean.getPaymode()?"1":"");
        OkUtil.request("/api/order/orderPayInfo", "POST", params, new JsonCallback<ResponseBean<PayResp>>() {
            @Override
            public void onSuccess(ResponseBean<PayResp> o) {
                alldata = o.getData();
                totalPrice = PriceUtil.getPrice(alldata.getOrder().getTotal());
                // The coupon's actual paying amount replaces the order total only while
                // couponStatus still holds and the coupon has a use amount. For example, a total
                // of 100 with a paying amount of 85 shows 85.
                if (optimalCoupon != null && optimalCoupon.getUseAmount() != null && couponStatus()) {
                    totalPrice = PriceUtil.getPrice(optimalCoupon.getActualPayingAmount());
                }
                tv_price.setText(totalPrice);
                // This runs before the channel rows are added, so the button text reflects
                // whichever radio was already checked. The later default checks change it again
                // through the radio group listener.
                checkChange();
                if (alldata.getPaymode() != null && !alldata.getPaymode().isEmpty()) {
                    ll_pay_type.setVisibility(View.VISIBLE);
                    // Tab titles follow the order of the paymode list, so tab index i maps to
                    // paymode entry i. setPayType, onClick and submitOrderPay all rely on this.
                    String[] strs = new String[alldata.getPaymode().size()];
                    for (int i = 0; i < alldata.getPaymode().size(); i++) {
                        strs[i] = alldata.getPaymode().get(i).getTitle();
                    }
                    tabLayout.setTabData(strs);
                    tabLayout.setCurrentTab(0);
                    // setPayType(0) is called directly so that the price and label match the first
                    // mode as soon as the tabs appear.
                    setPayType(0);
                }

                for (int i = 0; i < alldata.getPaytype().size(); i++) {
                    PayBean pay = alldata.getPaytype().get(i);
                    // Each channel is identified by its alias. Its first occurrence inflates its
                    // row and appends it to rg_pay, and a default channel is checked as it is
                    // added.
                    switch (pay.getAlias()) {
                        case "abcpay":
                            if (bankAbcItem == null) {
                                bankAbcItem = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_bankabc_pay, null);
                                TextView tvStr = bankAbcItem.findViewById(R.id.tvStr);
                                tvStr.setText(pay.getTitle());
                                bankAbcItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clicks anywhere on the row are forwarded to the row's
                                        // radio id, so rg_pay's checked id remains the one record
                                        // of the chosen channel.
                                        rg_pay.check(R.id.rb_bankabc);
                                    }
                                });
                                rg_pay.addView(bankAbcItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (pay.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_bankabc);
                                }
                            }
                            break;
                        case "alipay":
                            if (aliItem == null) {
                                aliItem = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_ali_pay, null);
                                TextView tvStr = aliItem.findViewById(R.id.tvStr);
                                tvStr.setText(pay.getTitle());
                                aliItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_alipay);
                                    }
                                });
                                rg_pay.addView(aliItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (pay.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_alipay);
                                }
                            }
                            break;
                        case "balancepay":
                            if (walletItem == null) {
                                walletItem = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_wallet_pay, null);
                                enabledtext = walletItem.findViewById(R.id.enabledtext);
                                yuezhifu = walletItem.findViewById(R.id.yuezhifu);
                                rb_wallet = walletItem.findViewById(R.id.rb_wallet);
                                tv_account = walletItem.findViewById(R.id.tv_account);
                                // The balance starts from the channel entry and is overwritten
                                // later by setYue. setBalance runs here so the new row is enabled
                                // or greyed according to the coupon state.
                                balance = pay.getBalance();
                                tv_account.setText("余额¥" + balance);
                                setBalance();
                                walletItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A row click checks the wallet only if the channel is
                                        // enabled. If a coupon is applied, config must also allow
                                        // either coupon-with-balance or pay-on-delivery coupons.
                                        if (pay.isEnabled()) {
                                            if (optimalCoupon != null) {
                                                if (AppConfigUtil.getInstance().getCouponBalancePayUsable()) {
                                                    rg_pay.check(R.id.rb_wallet);
                                                } else {
                                                    if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                                                        rg_pay.check(R.id.rb_wallet);
                                                    }
                                                }
                                            } else {
                                                rg_pay.check(R.id.rb_wallet);
                                            }
                                        }
                                    }
                                });
                                rg_pay.addView(walletItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (pay.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_wallet);
                                }
                            }
                            break;
                        case "wechat":
                            if (wechatItem == null) {
                                wechatItem = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_wechat_pay, null);
                                TextView tvStr = wechatItem.findViewById(R.id.tvStr);
                                tvStr.setText(pay.getTitle());
                                wechatItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_wechat);
                                    }
                                });
                                rg_pay.addView(wechatItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (pay.isDefaultChannel()) {
                                    rg_pay.check(R.id.rb_wechat);
                                }
                            }
                            break;
                        case "companypay":
                            if (companypayItem == null) {
                                companypayItem = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_companypay_pay, null);
                                TextView tv_account = companypayItem.findViewById(R.id.tv_account);
                                // Wallet statuses 0, 1 and 2 show status texts instead of a
                                // balance, and any other value shows the balance. setYue later
                                // rewrites this label only when it already contains the balance
                                // prefix.
                                if (pay.getWalletStatus().equals("0")) {
                                    tv_account.setText("无权限");
                                } else if (pay.getWalletStatus().equals("1")) {
                                    tv_account.setText("未开通");
                                } else if (pay.getWalletStatus().equals("2")) {
                                    tv_account.setText("未授权");
                                } else {
                                    tv_account.setText("余额¥" + pay.getBalance());
                                }
                                TextView tvStr = companypayItem.findViewById(R.id.tvStr);
                                tvStr.setText(pay.getTitle());
                                companypayItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        rg_pay.check(R.id.rb_companypay);
                                    }
                                });
                                rg_pay.addView(companypayItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                RadioButton rb_companypay = companypayItem.findViewById(R.id.rb_companypay);
                                // A disabled channel is tagged 1, so setYue keeps the row greyed
                                // even when a fresh balance would cover the price.
                                if (!pay.isEnabled()) {
                                    rb_companypay.setTag("1");
                                }
                                // The row is greyed and disabled when the channel is off or its
                                // balance is below the displayed price, and then it is not checked
                                // even as the default. For example, balance 50 against a price of
                                // 80.00 disables it. Both strings must parse as numbers.
                                if (!pay.isEnabled() || Double.parseDouble(pay.getBalance()) < Double.parseDouble(tv_price.getText().toString())) {
                                    rb_companypay.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                    companypayItem.setEnabled(false);
                                } else {
                                    if (pay.isDefaultChannel()) {
                                        rg_pay.check(R.id.rb_companypay);
                                    }
                                    companypayItem.setEnabled(true);
                                }
                            }
                            break;
                        case "companycorpay":
                            // Only inflation, adding the view and the default check are guarded.
                            // The status text, listener and enablement below run on every pass, so
                            // a repeated getData refreshes them. The view is added only if rg_pay
                            // has no rbCompanyPublicPay yet.
                            if (companyPublicPayItem == null) {
                                companyPublicPayItem = LayoutInflater.from(mContext)
                                        .inflate(R.layout.item_company_public_pay, null);
                                if (rg_pay.findViewById(R.id.rbCompanyPublicPay) == null) {
                                    rg_pay.addView(companyPublicPayItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                }
                                if (pay.isDefaultChannel()) {
                                    rg_pay.check(R.id.rbCompanyPublicPay);
                                }
                            }
                            TextView tv_account = companyPublicPayItem.findViewById(R.id.tv_account);
                            // Corporate status 4 shows the balance. Status 3 shows the balance
                            // plus a restriction tip, with the unblock time when one is given.
                            // Statuses 0, 1 and 2 show status texts, and other values leave the
                            // label unchanged.
                            if (pay.getCorporateWalletStatus().equals("4")) {
                                tv_account.setText("余额¥" + pay.getBalance());
                            } else if (pay.getCorporateWalletStatus().equals("0")) {
                                tv_account.setText("无权限");
                            } else if (pay.getCorporateWalletStatus().equals("1")) {
                                tv_account.setText("未开通");
                            } else if (pay.getCorporateWalletStatus().equals("2")) {
                                tv_account.setText("未授权");
                            } else if (pay.getCorporateWalletStatus().equals("3")) {
                                tv_account.setText("余额¥" + pay.getBalance());
                                if (TextUtils.isEmpty(pay.getCorporateWalletStatusUnblockTime())) {
                                    tvErrorTip.setText("企业对公钱包交易异常，已被限制出账");
                                } else {
                                    tvErrorTip.setText("企业对公钱包交易异常，已被限制出账（" + pay.getCorporateWalletStatusUnblockTime() + "解除）");
                                }
                                tvErrorTip.setVisibility(View.VISIBLE);
                            }
                            TextView tvStr = companyPublicPayItem.findViewById(R.id.tvStr);
                            tvStr.setText(pay.getTitle());
                            companyPublicPayItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rg_pay.check(R.id.rbCompanyPublicPay);
                                }
                            });
                            RadioButton rb_companycor = companyPublicPayItem.findViewById(R.id.rbCompanyPublicPay);
                            if (!pay.isEnabled()) {
                                rb_companycor.setTag("1");
                            }
                            // Unlike the company wallet row, the balance comparison is skipped
                            // when the price text is empty, so the row is disabled only if the
                            // channel itself is off.
                            if (!pay.isEnabled() || (!TextUtils.isEmpty(tv_price.getText().toString())
                                    && Double.parseDouble(pay.getBalance()) < Double.parseDouble(tv_price.getText().toString()))) {
                                rb_companycor.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                companyPublicPayItem.setEnabled(false);
                            } else {
                                companyPublicPayItem.setEnabled(true);
                            }
                            break;
                        default:
                            break;
                    }
                }

            }

            @Override
            protected void onError(Exception exception) {
                if (exception instanceof MyException) {
                    // A MyException with status 2 counts as success: it posts 3005, which closes
                    // this screen, and shows a success toast. Other errors go to the default
                    // handling.
                    if ("2".equals(((MyException) exception).getErrorBean().status)) {
                        postEvent(new MessageEvent(3005, 1));
                        ToastUtil.show("成功");
                    } else {
                        super.onError(exception);
                    }
                } else {
                    super.onError(exception);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Applies the mode at a tab position. Id 2 shows the channels and uses the mode's own money as
     * the price, with the deposit label. Id 3 hides the channels and keeps totalPrice, with the
     * publish label. Any other id shows the channels with the normal pay label. checkChange then
     * refreshes the button.
     */
    private void setPayType(int position) {
        if (alldata == null) {//防止空指针
            return;
        }
        if (alldata.getPaymode() == null) {
            return;
        }
        int id = alldata.getPaymode().get(position).getId();
        if (id == 2) {
            paytypeview.setVisibility(View.VISIBLE);
            tv_price.setText(PriceUtil.getPrice(alldata.getPaymode().get(position).getMoney()));
            okString = "支付订金";
        } else if (id == 3) {
            paytypeview.setVisibility(View.GONE);
            tv_price.setText(PriceUtil.getPrice(totalPrice));
            okString = "确认发布";
        } else {
            paytypeview.setVisibility(View.VISIBLE);
            tv_price.setText(PriceUtil.getPrice(totalPrice));
            okString = "确认支付";
        }
        checkChange();
    }

    /**
     * Rechecks the wallet and company rows against the current coupon and price. The wallet row is
     * enabled only if its channel is enabled and either no coupon is applied or coupons may
     * combine with balance pay; when a coupon blocks it, a checked wallet radio is cleared.
     */
    private void setBalance() {
        //设置余额选项状态
        for (int i = 0; i < alldata.getPaytype().size(); i++) {
            if ("balancepay".equals(alldata.getPaytype().get(i).getAlias())) {
                if (walletItem != null) {
                    if (alldata.getPaytype().get(i).isEnabled()) {
                        if (optimalCoupon != null) {
                            if (AppConfigUtil.getInstance().getCouponBalancePayUsable()) {
                                enabledtext.setVisibility(View.GONE);
                                yuezhifu.setTextColor(Color.parseColor("#000000"));
                                rb_wallet.setButtonDrawable(R.drawable.selector_radio_button_pay);
                                walletItem.setEnabled(true);
                            } else {
                                enabledtext.setVisibility(View.VISIBLE);
                                yuezhifu.setTextColor(Color.parseColor("#979797"));
                                rb_wallet.setButtonDrawable(R.mipmap.ic_no_select_gray);
                                walletItem.setEnabled(false);
                                if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
                                    rg_pay.clearCheck();
                                }
                            }
                        } else {
                            enabledtext.setVisibility(View.GONE);
                            yuezhifu.setTextColor(Color.parseColor("#000000"));
                            rb_wallet.setButtonDrawable(R.drawable.selector_radio_button_pay);
                            walletItem.setEnabled(true);
                        }
                        // 可用的余额选项处理完后不再检查其余选项
                        return;
                    } else {
                        yuezhifu.setTextColor(Color.parseColor("#979797"));
                        rb_wallet.setButtonDrawable(R.mipmap.ic_no_select_gray);
                        walletItem.setEnabled(false);
                        if (optimalCoupon != null) {
                            if (!AppConfigUtil.getInstance().getCouponBalancePayUsable()) {
                                enabledtext.setVisibility(View.VISIBLE);
                            } else {
                                enabledtext.setVisibility(View.GONE);
                            }
                        } else {
                            enabledtext.setVisibility(View.GONE);
                        }
                    }
                }
            } else if ("companypay".equals(alldata.getPaytype().get(i).getAlias())) {
                if (companypayItem != null) {
                    RadioButton rb_companypay = companypayItem.findViewById(R.id.rb_companypay);
                    // The company row needs an enabled channel and a balance at least equal to the
                    // shown price. For example, 80 against 80.00 stays enabled, while 79.99 greys
                    // it out and clears its check.
                    if (alldata.getPaytype().get(i).isEnabled() && !(Double.parseDouble(alldata.getPaytype().get(i).getBalance()) < Double.parseDouble(tv_price.getText().toString()))) {
                        rb_companypay.setButtonDrawable(R.drawable.selector_radio_button_pay);
                        companypayItem.setEnabled(true);
                    } else {
                        rb_companypay.setButtonDrawable(R.mipmap.ic_no_select_gray);
                        companypayItem.setEnabled(false);
                        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_companypay) {
                            rg_pay.clearCheck();
                        }
                    }
                }
            }

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payyunfei;
    }

    @Override
    protected void onTitleListener(View v, int leftOrRight, String title) {
        // Every title bar tap, left or right, asks to confirm leaving, the same as the back key.
        showConfirm();
    }

    @OnClick({R.id.tv_pay, R.id.ll_coupon_select
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // Clearing this first stops onResume from querying an earlier bank order once a
                // new attempt starts.
                payOrderNo = "";
                // If pay info never loaded, the tap retries the load instead of paying.
                if (alldata == null) {
                    getAllData();
                    return;
                }
                // Payment proceeds only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    // When the release-order real-name config is on, a user whose auth_status is
                    // not 5 gets a certification prompt instead of paying.
                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
                        new XPopup.Builder(mContext)
                                .asConfirm("", "未完成实名认证不能发单", "取消", "去实名", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("auth_status",UserUtil.getInstance().getUserBean().getAuth_status());
                                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                    }
                                }, null, false).show();
                    } else {
                        if (alldata.getPaymode() != null && alldata.getPaymode().size() > 0) {
                            // The current tab index picks the paymode. Mode 3 submits pay type 1
                            // straight away without using the chosen channel, after an extra
                            // real-name check when freightCollectRealman is on. Other modes, and
                            // orders with no mode list, go through pay().
                            int mode = alldata.getPaymode().get(tabLayout.getCurrentTab()).getId();
                            if (mode == 3) {
                                if (AppConfigUtil.getInstance().freightCollectRealman()) {
                                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                                        new XPopup.Builder(mContext)
                                                .asConfirm("", "实名后方可选择到付", "取消", "去实名", new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("auth_status",UserUtil.getInstance().getUserBean().getAuth_status());
                                                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                                    }
                                                }, null, false).show();

                                    } else {
                                        submitOrderPay(1);
                                    }
                                } else {//不开启到付必须实名
                                    submitOrderPay(1);
                                }
                            } else {
                                pay();
                            }
                        } else {
                            pay();
                        }
                    }
                }
                break;
            case R.id.ll_coupon_select:
                // A hidden arrow marks the coupon row as unusable (couponStatus sets this), so
                // taps are ignored.
                if (rrimg.getVisibility() == View.GONE) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectCoupon", true);
                // The picker receives the current totalPrice as fee and the previous coupon, and
                // its result returns to onActivityResult under request code 11.
                bundle.putString("fee", totalPrice);
                bundle.putString("orderNo", orderBean.getOrderno());
                bundle.putString("couponType", "1");
                bundle.putBoolean("isFromDaofu", true);
                if (old_optimalCoupon != null) {
                    bundle.putSerializable("oldCoupon",old_optimalCoupon);
                }
                PushEvenUtil.setTraceId(mContext);
                // The tap is logged as a behaviour event carrying the order status before the
                // picker opens.
                PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext, "paymode_reach_coupon_button", "click",String.valueOf(orderBean.getStatus()));
                ActivityRouter.startActivityForResult(this, CouponSelectNew.class, 11, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked coupon is priced by the server through getCouponMoney. A null pick clears the
        // coupon texts, resets the price to the order total, and rechecks the rows and the button.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            optimalCoupon = (CouponBean) data.getSerializableExtra("couponBean");
            old_optimalCoupon = optimalCoupon;
            if (optimalCoupon != null) {
                getCouponMoney(optimalCoupon.getId());
            } else {
                tv_coupon.setText("");
                desc.setText("");
                totalPrice = PriceUtil.getPrice(alldata.getOrder().getTotal());
                tv_price.setText(totalPrice);
                setBalance();
                checkChange();
            }
        }
    }

    /**
     * Sets the pay button text. With the wallet selected, it shows okString only if balance covers
     * totalPrice and the recharge text otherwise; for example, 30 against 45.00 shows recharge. It
     * then calls setYue, which fetches the wallet and repeats this decision with the fresh
     * balance.
     */
    private void checkChange() {
        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
            if (Double.parseDouble(balance) >= Double.parseDouble(totalPrice)) {
                tv_pay.setText(okString);
            } else {
                tv_pay.setText("去充值");
            }
        } else {
            tv_pay.setText(okString);
        }
        setYue();
    }

    /**
     * Maps the checked radio to a server pay type: WeChat 2 (only if the app is installed), Alipay
     * 3, wallet 1, ABC bank 6, company wallet 8 and corporate wallet 10. A wallet that does not
     * cover totalPrice opens recharge instead, and with nothing checked the user is asked to
     * choose.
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
            if (Double.parseDouble(balance) >= Double.parseDouble(totalPrice)) {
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
        } else {
            ToastUtil.show("请选择支付方式");
        }
    }

    /**
     * Submits the payment with the pay type, the current tab's paymode when modes exist, and the
     * coupon id when couponStatus allows and an id is set. alipayChannel is always sent as 2, but
     * the channel value in the response decides the Alipay route.
     */
    private void submitOrderPay(final int payType) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderBean.getOrderno());
        map.put("paytype", payType + "");
        map.put("alipayChannel", "2");
        map.put("is_paylater",3==orderBean.getPaymode()?"1":"");
        if (alldata.getPaymode() != null && alldata.getPaymode().size() > 0) {
            map.put("paymode", alldata.getPaymode().get(tabLayout.getCurrentTab()).getId() + "");
        }
        if (couponStatus()) {
            if (optimalCoupon != null && !TextUtils.isEmpty(optimalCoupon.getId())) {
                map.put("couponId", optimalCoupon.getId());
            }
        }
        // The total is read from tv_price, so it is whatever was displayed last, such as the
        // mode's deposit amount under mode 2 or the coupon-adjusted price.
        map.put("total", tv_price.getText().toString());
        OkUtil.post("/api/order/orderPaySubmit", map, new JsonCallback<ResponseBean<PayString>>() {
            @Override
            public void onSuccess(ResponseBean<PayString> data) {
                // Success is dispatched by pay type. WeChat and Alipay hand off to their SDKs.
                // Types 1, 8 and 10 are complete on return and post 3005. Type 6 stores the bank
                // order number so onResume can query it.
                if (payType == 2) {
                    wechatPay(JsonUtil.toBean(data.getData().getWxpayOrderString(), WeChatPay.class));
                } else if (payType == 3) {
                    // Channel 1 uses the Alipay SDK with the order string. Channel 2 goes through
                    // HuiPayUtils and records adapayOrderNo so that onResume polls the result.
                    if (data.getData().getAlipayChannel() == 1) {
                        aliPay(data.getData().getAlipayOrderString());
                    } else if (data.getData().getAlipayChannel() == 2) {
                        adapayOrderNo = data.getData().getAdapayOrderNo();
                        HuiPayUtils.pay(mContext,data.getData().getAdapayAlipayOrderString());
                    }
                } else if (payType == 1 || payType == 8|| payType == 10) {
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent(3005, 1));
                } else if (payType == 6) {
                    AbcBankPay bankPay = JsonUtil.toBean(data.getData().getAbcPayOrderString(), AbcBankPay.class);
                    payOrderNo = bankPay.getOrderNo();
                    BankABCPayUtils.getABCPay().startAbcPay(PayYunFeiActivity.this,"",data.getData().getIsBiggerThanLimit(),bankPay.getTokenId(),bankPay.getPaymentURL(),"com.prirovik.obnoren.activity.PayYunFeiActivity");
                } else{
                    ToastUtil.show(data.getMsg());
                }
            }
            @Override
            protected void onError(Exception exception) {
                // Every failure posts 3004 with true. Status 113 prompts real-name certification,
                // 131 prompts an update of the certification, and 726 closes the screen.
                super.onError(exception);
                postEvent(new MessageEvent(3004, true));
                if (exception instanceof MyException) {
                    MyException errorException =  (MyException)exception;
                    if ("113".equals(errorException.getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asConfirm("", "未完成实名认证不能发单", "取消", "去实名", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("auth_status",UserUtil.getInstance().getUserBean().getAuth_status());
                                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                    }
                                }, null, false).show();
                    } else if ("131".equals(errorException.getErrorBean().status)) {
                        new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "提示", "请先更新您的认证信息后，再来发单哦~", "", "去更新", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void clearOK() {

                            }

                            @Override
                            public void selectOK() {

                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isGuoQi", true);
                                ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                            }
                        })).show();
                    } else if("726".equals(errorException.getErrorBean().status)){
                        finish();
                    }
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    //微信支付
    private void wechatPay(WeChatPay data) {
        // Copies the server's prepay fields into a PayReq, with the timestamp converted to a
        // string, and sends it through an IWXAPI created for the same appid.
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = String.valueOf(data.getTimestamp());
        request.packageValue = data.getPackageX();
        request.sign = data.getSign();
        request.extData = "";
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.getAppid());
        api.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted to mHandler as message 1.
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * This Handler has no Looper argument, so it is bound to the thread that constructs the
     * activity. It turns the Alipay result map into events.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AliPayResp payResp = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
                        // Status 9000 posts 3005, which closes this screen.
                        postEvent(new MessageEvent(3005, 1));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultInfo, "6001")) {
                            // 6001 is treated as a user cancel. Both a cancel and any other
                            // failure post 3004 with true, the same as submit errors.
                            ToastUtil.show("取消支付");
                            postEvent(new MessageEvent(3004, true));
                        } else {
                            // 其他值判断为支付失败
                            ToastUtil.show("支付失败，错误码：" + resultInfo);
                            LogUtils.e(payResult.toString());
                            postEvent(new MessageEvent(3004, true));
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
     * Asks the server for the status of adapayOrderNo. Any successful answer clears the number so
     * the poll is not repeated, and only "succeeded" counts as paid and posts 3005.
     */
    private void getPayStatus() {
        OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                adapayOrderNo = "";
                if ("succeeded".equals(data.getData())) {
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent(3005, 1));
                }
            }
        });
    }

    /**
     * Asks whether to abandon the payment. clearOK posts 3012 and finishes, while selectOK and
     * close do nothing, leaving the user on the screen.
     */
    private void showConfirm() {
        new XPopup.Builder(mContext)
                .asCustom(new DescRadiusPopup(mContext, "提示", "确定放弃本次支付吗？", "暂时放弃", "继续支付", new DescRadiusPopup.SelectListener() {
                    @Override
                    public void clearOK() {
                        postEvent(new MessageEvent(3012));
                        finish();
                    }

                    @Override
                    public void selectOK() {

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
    protected void onResume() {
        // Runs on every return to the screen. It refreshes wallet balances, then polls any pending
        // aggregate Alipay or ABC bank payment. A failed bank query leaves payOrderNo set, so it
        // is queried again on the next resume.
        super.onResume();
        setYue();
        if (!TextUtils.isEmpty(adapayOrderNo)) {
            getPayStatus();
        }
        if (!TextUtils.isEmpty(payOrderNo)) {
            BankABCPayUtils.getABCPay().abcQuery(payOrderNo, new BankABCPayUtils.AbcPayCallback() {
                @Override
                public void onSuccess() {
                    payOrderNo = "";
                    ToastUtil.show("支付成功");
                    postEvent(new MessageEvent(3005, 1));
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Fetches wallet info. The personal part runs only once the wallet row exists, and it
     * recomputes the button exactly as checkChange does.
     */
    private void setYue() {
        OkUtil.get("/api/customer/walletInfo", null, new JsonCallback<ResponseBean<WalletBean>>() {
            @Override
            public void onSuccess(ResponseBean<WalletBean> data) {
                if (tv_account != null) {
                    balance = data.getData().getWallet_balance();
                    tv_account.setText("余额¥" + balance);
                    if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
                        if (Double.parseDouble(balance) >= Double.parseDouble(totalPrice)) {
                            tv_pay.setText(okString);
                        } else {
                            tv_pay.setText("去充值");
                        }
                    } else {
                        tv_pay.setText(okString);
                    }
                }
                // The company label is updated only if it already shows a balance, so status texts
                // stay. The row is disabled, and its check cleared, when it is tagged disabled or
                // the rescue balance is below the displayed price.
                if (companypayItem != null && !TextUtils.isEmpty(data.getData().getRescueWalletBalance())) {
                    TextView tv_account = companypayItem.findViewById(R.id.tv_account);
                    if (tv_account.getText() != null && tv_account.getText().toString().contains("余额¥")) {
                        tv_account.setText("余额¥" + data.getData().getRescueWalletBalance());
                    }
                    RadioButton rb_companypay = companypayItem.findViewById(R.id.rb_companypay);
                    if ((rb_companypay.getTag() != null && !TextUtils.isEmpty(rb_companypay.getTag().toString())) || Double.parseDouble(data.getData().getRescueWalletBalance()) < Double.parseDouble(tv_price.getText().toString())) {
                        rb_companypay.setButtonDrawable(R.mipmap.ic_no_select_gray);
                        companypayItem.setEnabled(false);
                        if (rg_pay.getCheckedRadioButtonId() == R.id.rb_companypay) {
                            rg_pay.clearCheck();
                        }
                    } else {
                        companypayItem.setEnabled(true);
                        rb_companypay.setButtonDrawable(R.drawable.selector_radio_button_pay);
                    }
                }
            }
        });
    }

    /**
     * Prices the chosen coupon for this order on the server. It shows the coupon amount, a note
     * when the actual reduction differs, and the actual paying amount as the new totalPrice.
     * setBalance and checkChange then recheck the rows and the button against that price; for
     * example, coupon 10, reduced 10 and paying 90 gives no note and a price of 90.
     */
    private void getCouponMoney(String couponId) {
        Map<String, String> map = new HashMap<>();
        map.put("couponId", couponId);
        map.put("orderNo", orderBean.getOrderno());
        OkUtil.post("/api/order/getCouponMoney", map, new JsonCallback<ResponseBean<GetCouponMoneyBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetCouponMoneyBean> data) {
                if (data != null) {
                    tv_coupon.setText("-" + PriceUtil.getPrice(data.getData().getCouponMoney()) + "元");
                    if (Double.parseDouble(data.getData().getCouponMoney()) != Double.parseDouble(data.getData().getActualReducedAmount())) {
                        desc.setText("（券后服务费更新，实际立减" + PriceUtil.getPrice(data.getData().getActualReducedAmount()) + "元）");
                    } else {
                        desc.setText("");
                    }
                    totalPrice = PriceUtil.getPrice(data.getData().getActualPayingAmount());
                    tv_price.setText(totalPrice);
                    setBalance();
                    checkChange();
                }
            }
        });
    }

    /**
     * Returning true opts this screen into the base class's event handling, which onEventComing
     * depends on for the 3005 close.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
