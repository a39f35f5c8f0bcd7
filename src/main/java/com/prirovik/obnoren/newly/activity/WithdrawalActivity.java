/*
 * Builds the withdrawal screen, where a user picks a payout account, enters an amount and submits
 * a withdrawal request. On load, three independent requests fill in the wallet balance, the
 * service time text, and a default account; the default account is found by trying WeChat, then
 * bank card, then Alipay, each only if its config flag is on, and falling through on empty data or
 * error. The chosen account type is kept only as the tag on the `zhanghu` view ("1" bank, "2"
 * WeChat, "3" Alipay). On submit, that tag is validated against amount limits and sent as
 * `payType`. The loaded `walletBean` supplies the balance cap.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.bean.AliPayBean;
import com.prirovik.obnoren.bean.BankInfoBean;
import com.prirovik.obnoren.bean.ServiceBean;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.bean.WeiXinBean;
import com.prirovik.obnoren.utils.ServiceUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields are injected by the generated view binding, so they are null until binding runs and again
 * after unbind.
 */
public class WithdrawalActivity extends BaseActivity {
    @BindView(R.id.zhanghuimg)
    ImageView zhanghuimg;
    @BindView(R.id.zhanghu)
    TextView zhanghu;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tvTip)
    TextView tvTip;
    /**
     * Set only by `getData()`. It stays null until the wallet request succeeds, and submit does
     * nothing while it is null.
     */
    WalletBean walletBean;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        // 3022: account binding changed, reload the default withdrawal account
        if (messageEvent.getCode() == 3022) {
            // The event payload is unboxed as an int, so this code path expects an Integer in the
            // data for code 3022. Only status 2 reruns the default-account lookup chain.
            int status = (int) messageEvent.getData();
            if (status == 2) {
                getMoRen();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The fee tip is recomputed on every edit. Blank input is mapped to "0" so the tip shows
        // 0.00 instead of going through the parse-failure path.
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().isEmpty()) {
                    getServiceFee("0");
                } else {
                    getServiceFee(s.toString().trim());
                }
            }
        });
    }

    /**
     * Shows a 2% fee rounded half-up to two decimals. For example, "100" gives 100 × 0.02 = 2.00,
     * and "12.34" gives 0.2468, which becomes 0.25. Input BigDecimal cannot parse, such as "." or
     * "abc", falls back to "0.00".
     */
    public void getServiceFee(String money) {
        String value;
        try {
            value = new BigDecimal(money).multiply(new BigDecimal(0.02)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        tvTip.setText("提现费率2% 当前服务费：" + value + "元");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void onTitleListener(View v, int index, String data) {
        super.onTitleListener(v, index, data);
        if (index == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "提现规则");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
        }
    }

    @Override
    protected void initData() {
        // The three requests are started without waiting on each other, so their callbacks can
        // land in any order. Each one writes only its own views.
        getMoRen();
        getData();
        getServiceInfo();
    }

    private void getServiceInfo() {
        OkUtil.get("/api/service/serviceInfo", new HashMap<>(), new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> serviceBeanResponseBean) {
                time.setText(serviceBeanResponseBean.getData().getTime());
            }

        });
    }

    private void getData() {
        OkUtil.get("/api/customer/walletInfo", new HashMap<>(), new JsonCallback<ResponseBean<WalletBean>>() {

            @Override
            public void onSuccess(ResponseBean<WalletBean> bean) {
                // This cached bean is what the submit handler compares against. The displayed
                // `tv_account` text is used only by the "all" button.
                walletBean = bean.getData();
                tv_account.setText(bean.getData().getWallet_balance());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }


        });
    }

    /**
     * This is the entry to the default-account chain. It is called on load and again when event
     * 3022 arrives with status 2.
     */
    private void getMoRen() {
        getCustomerWxAppOpenid();
    }


    /**
     * Step 1 of the chain. A non-empty openId selects WeChat (tag "2"). A null bean, empty openId,
     * request error, or disabled flag moves on to the bank card lookup.
     */
    private void getCustomerWxAppOpenid() {
        if (AppConfigUtil.getInstance().getCustomer_WeChatPay_withdraw_state()){
            OkUtil.post("/wechat/getCustomerWxAppOpenid", null, new JsonCallback<ResponseBean<WeiXinBean>>() {
                @Override
                public void onSuccess(ResponseBean<WeiXinBean> bean) {
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getOpenId())) {
                        zhanghuimg.setVisibility(View.VISIBLE);
                        zhanghuimg.setImageResource(R.mipmap.img175);
                        zhanghu.setText("微信昵称：" + bean.getData().getWxNickName());
                        zhanghu.setTag("2");
                    } else {
                        driverBankInfo();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    driverBankInfo();
                }
            });
        }else {
            driverBankInfo();
        }
    }

    /**
     * Step 2 of the chain. A bank record with a non-empty id selects the card (tag "1") and shows
     * the last four digits of its number. Otherwise control passes to the Alipay lookup.
     */
    private void driverBankInfo() {
        if (AppConfigUtil.getInstance().getCustomer_BankCard_withdraw_state()){
            OkUtil.get("/api/customer/customerBankInfo", null, new JsonCallback<ResponseBean<BankInfoBean>>() {
                @Override
                public void onSuccess(ResponseBean<BankInfoBean> bean) {
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getId())) {
                        zhanghuimg.setVisibility(View.VISIBLE);
                        zhanghuimg.setImageResource(R.mipmap.img173);
                        zhanghu.setText(bean.getData().getName() + " 卡号后四位：" + getCardNum(bean.getData().getNumber()));
                        zhanghu.setTag("1");
                    } else {
                        getDataAl();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    getDataAl();
                }
            });
        }else {
            getDataAl();
        }
    }

    /**
     * Step 3 and the end of the chain. A non-empty aliUserId selects Alipay (tag "3"). Every other
     * outcome hides the icon and sets an empty tag, which makes submit ask the user to bind an
     * account.
     */
    public void getDataAl() {
        if (AppConfigUtil.getInstance().getCustomer_alipay_withdraw_state()){
            OkUtil.post("/alipay/getCustomerAliInfo", null, new JsonCallback<ResponseBean<AliPayBean>>() {
                @Override
                public void onSuccess(ResponseBean<AliPayBean> responseBeanLogin) {
                    if (responseBeanLogin.getData() != null && !TextUtils.isEmpty(responseBeanLogin.getData().getAliUserId())) {
                        zhanghuimg.setVisibility(View.VISIBLE);
                        zhanghuimg.setImageResource(R.mipmap.ic_alipay);
                        zhanghu.setText("支付宝昵称：" + responseBeanLogin.getData().getAliNickName());
                        zhanghu.setTag("3");
                    } else {
                        zhanghuimg.setVisibility(View.GONE);
                        zhanghu.setText("");
                        zhanghu.setTag("");
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    zhanghuimg.setVisibility(View.GONE);
                    zhanghu.setText("");
                    zhanghu.setTag("");
                }
            });
        }else {
            zhanghuimg.setVisibility(View.GONE);
            zhanghu.setText("");
            zhanghu.setTag("");
        }
    }


    @OnClick({R.id.setbankview, R.id.all, R.id.tv_ok, R.id.tvService})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setbankview:
                Bundle bundle = new Bundle();
                // Request code 1 must match the check in `onActivityResult`, or the picked account
                // is ignored.
                ActivityRouter.startActivityForResult((Activity) mContext, BankList.class, 1, bundle);
                break;
            case R.id.all:
                // Copies the balance text exactly as displayed. It is empty until the wallet
                // request has succeeded.
                et_money.setText(tv_account.getText().toString());
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }
                BigDecimal currentMoney;
                try {
                    currentMoney = new BigDecimal(et_money.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }
                // If the wallet has not loaded yet, submit silently does nothing; no toast is
                // shown.
                if (walletBean == null) {
                    return;
                }
                BigDecimal balance = new BigDecimal(walletBean.getWallet_balance());
                // The comparison uses BigDecimal, so "100.0" against a balance of "100" is
                // allowed, because compareTo ignores scale.
                if (balance.compareTo(currentMoney) < 0) {
                    ToastUtil.show("输入金额不能大于可提现金额");
                    return;
                }

                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }
                // An empty tag means the account chain ended with nothing bound and nothing was
                // picked in the account list.
                if (zhanghu.getTag() == null || TextUtils.isEmpty(zhanghu.getTag().toString())) {
                    ToastUtil.show("请绑定提现账号");
                    return;
                }

                // The bank-card minimum comes from config, and an empty value means 0, which is no
                // minimum. For example, with a config of "100", an amount of 50 using tag "1" is
                // rejected, while the same amount using tag "2" passes.
                int withdrawal = 0;
                if (!TextUtils.isEmpty(AppConfigUtil.getInstance().getDriver_BankCard_WithdrawalAmount())){
                    withdrawal = Integer.parseInt(AppConfigUtil.getInstance().getDriver_BankCard_WithdrawalAmount()) ;
                }
                String money = et_money.getText().toString().trim();
                if (Double.parseDouble(money) < withdrawal && zhanghu.getTag().toString().equals("1")) {
                    ToastUtil.show(withdrawal + "元以下不能使用银行卡，请选择其他提现方式");
                    return;
                }

                // Amounts of 10000 or more must use a bank card. For example, 12000 with tag "3"
                // is rejected, and 12000 with tag "1" passes, provided it is within the balance.
                if (Double.parseDouble(money) >= 10000 && !zhanghu.getTag().toString().equals("1")) {
                    ToastUtil.show("10000元以上金额请使用银行卡提现");
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("money", et_money.getText().toString());
                // The server receives the account type as the same tag string set by the lookup
                // chain or by the account list.
                params.put("payType", zhanghu.getTag().toString());
                OkUtil.post("/api/customer/customerWithdraw", params, new JsonCallback<ResponseBean<WalletBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<WalletBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            tv_account.setText(bean.getData().getWallet_balance());
                        }
                        ToastUtil.show("已提交申请，请等待审核通过");
                        // Returns RESULT_OK to the caller so it can react to the submitted request
                        // before this screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }


                });
                break;
            case R.id.tvService:
                ServiceUtil.initYKF();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String type = data.getStringExtra("type");
            // The result's "type" uses its own codes, which are translated into the tag codes
            // here. Type "1" becomes tag "2" (WeChat), and type "2" becomes tag "1" (bank). Any
            // unmatched type leaves the current account unchanged.
            if ("1".equals(type)) {
                WeiXinBean weiXinBean = (WeiXinBean) data.getSerializableExtra("weiXinBean");
                zhanghuimg.setVisibility(View.VISIBLE);
                zhanghuimg.setImageResource(R.mipmap.img175);
                zhanghu.setText("微信昵称：" + weiXinBean.getWxNickName());
                zhanghu.setTag("2");
            } else if ("2".equals(type)) {
                BankInfoBean bankCardBean = (BankInfoBean) data.getSerializableExtra("bankCardBean");
                zhanghuimg.setVisibility(View.VISIBLE);
                zhanghuimg.setImageResource(R.mipmap.img173);
                zhanghu.setText(bankCardBean.getName() + " " + "卡号后四位：" + getCardNum(bankCardBean.getNumber()));
                zhanghu.setTag("1");
            } else if ("3".equals(type)) {
                AliPayBean aliPayBean = (AliPayBean) data.getSerializableExtra("aliPayBean");
                zhanghuimg.setVisibility(View.VISIBLE);
                zhanghuimg.setImageResource(R.mipmap.ic_alipay);
                zhanghu.setText("支付宝昵称：" + aliPayBean.getAliNickName());
                zhanghu.setTag("3");
            }
        }
    }

    /**
     * 获取后四位
     */
    public String getCardNum(String cardNum) {
        // Returns the last four characters, or the whole string if it is shorter than four. For
        // example, "6222020012345678" gives "5678", "123" gives "123", and null or "" gives "".
        if (TextUtils.isEmpty(cardNum)) {
            return "";
        } else if (cardNum.length() < 4) {
            return cardNum;
        } else {
            return cardNum.substring(cardNum.length() - 4, cardNum.length());
        }
    }

}
