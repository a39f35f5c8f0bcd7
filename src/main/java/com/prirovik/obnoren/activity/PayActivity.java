/*
 * Collects payment for one of four kinds of bill. initView picks the kind from the first non-empty
 * extra: order ("1"), recharge ("2"), coupon purchase ("3") or guaranty ("4"). It stores the kind
 * in isOrderTypePay and the bill number in pay_no. initData fetches payment info for that kind,
 * and setUI builds one selectable row per channel in rg_pay plus the payment-mode tabs. The pay
 * button turns the checked row into a numeric payType, which submitOrderPay sends. The reply
 * either completes at once (wallet and company channels) or hands off to WeChat, Alipay, the
 * HuiPayUtils Alipay route or the BankABCPayUtils flow. Results come back by three paths: event
 * codes 3005 and 3029 close the screen, mHandler receives the Alipay result, and onResume
 * re-checks adapayOrderNo and payOrderNo after an external app returns. payModeId, totalPrice and
 * balance are shared by setUI, setPayType and checkChange to decide the shown price and the button
 * label.
 */
package com.prirovik.obnoren.activity;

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
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AbcBankPay;
import com.prirovik.obnoren.bean.AliPayResp;
import com.prirovik.obnoren.bean.BaoxianPayResult;
import com.prirovik.obnoren.bean.PayBean;
import com.prirovik.obnoren.bean.PayModeBean;
import com.prirovik.obnoren.bean.PayResp;
import com.prirovik.obnoren.bean.PayResult;
import com.prirovik.obnoren.bean.PayString;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.bean.WeChatPay;
import com.prirovik.obnoren.utils.BankABCPayUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.HuiPayUtils;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayActivity extends BaseActivity {
	@BindView(R.id.tv_pay)
	TextView tv_pay;
	@BindView(R.id.rg_pay)
	RadioGroup rg_pay;
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.ll_pay_type)
	LinearLayout ll_pay_type;
	@BindView(R.id.tabLayout)
	SegmentTabLayout tabLayout;
	@BindView(R.id.ll_pay_status)
	LinearLayout ll_pay_status;
	@BindView(R.id.tvErrorTip)
	TextView tvErrorTip;
	View companypayItem;
	View wechatItem;
	View aliItem;
	View walletItem;
	View companyPublicPayItem, bankAbcItem;
	TextView tv_account;
	@BindView(R.id.paytypeview)
	LinearLayout paytypeview;
	List<PayModeBean> payModeBeanList;
	List<PayBean> payBeanList;
	/**
	 * Wallet balance as a decimal string; it stays "0" until the walletInfo request answers, so
	 * checkChange and pay treat the wallet as empty before then.
	 */
	String balance = "0";
	/**
	 * Selected payment mode id: 0 means none was given, 2 shows the mode's own money instead of
	 * the total, and 3 skips channel choice and submits payType 1; setUI and setPayType overwrite
	 * it.
	 */
	int payModeId = 0;
	/**
	 * Label shown on tv_pay when payment can go ahead; setPayType swaps it per mode and
	 * checkChange applies it.
	 */
	String okString = "确认支付";
	/**
	 * Full amount from the pay-info response; checkChange and pay parse it as a double, so setUI
	 * must have set it before a wallet row is checked.
	 */
	String totalPrice;
	/**
	 * Bill kind: "1" order, "2" recharge, "3" coupon, "4" guaranty; it selects endpoints,
	 * parameter names and which event is posted on success.
	 */
	String isOrderTypePay = "1";
	String pay_no = "";
	String is_paylater = "";
	/**
	 * Set when Alipay goes through HuiPayUtils; onResume and the tv_pay_already button query its
	 * status, and any successful query response clears it.
	 */
	String adapayOrderNo = "";
	/**
	 * "1" stops event 3029 from opening the coupon page before closing.
	 */
	private String fromOrder = "0";
	/**
	 * Order number from the last abcpay submit; while non-empty, onResume runs abcQuery, and a
	 * success clears it.
	 */
	private String payOrderNo = "";

	@Override
	protected void onEventComing(MessageEvent event) {
		super.onEventComing(event);
		// Code 3005 closes the screen; for a guaranty bill it first sends a success result
		// carrying pay_no as JSON under the gotoPayInsure event.
		if (event.getCode() == 3005) {
			if ("4".equals(isOrderTypePay)) {
				BaoxianPayResult result = new BaoxianPayResult();
				result.setResult("1");
				result.setOrderId(pay_no);
				WgtLaunchUtils.getAppUtils().sendEventMsg("gotoPayInsure", new Gson().toJson(result));
			}
			finish();
		} else if (event.getCode() == 3029) {
			if ("3".equals(isOrderTypePay) && !fromOrder.equals("1")) {
				String url = LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew + "/coupon-manage-h5/", 1, "");
				Web.startWebActivity(AppManager.getAppManager().currentActivity(), "", url, "", true);
			}
			finish();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pay;
	}

	@Override
	protected boolean useEventBus() {
		return true;
	}

	@Override
	protected void initView(Bundle saveInstance, Bundle extras) {
		// Missing extras default to empty strings; the first non-empty of orderno, rechargeno,
		// couponbuy and guarantyNo wins, so an intent carrying both orderno and couponbuy pays the
		// order.
		String orderno = extras.getString("orderno", "");
		String rechargeno = extras.getString("rechargeno", "");
		String couponbuy = extras.getString("couponbuy", "");
		String guarantyNo = extras.getString("guarantyNo", "");
		fromOrder = extras.getString("fromOrder", "0");
		is_paylater = extras.getString("is_paylater", "");
		payModeId = extras.getInt("payModeId", 0);
		if (!TextUtils.isEmpty(orderno)) {
			isOrderTypePay = "1";
			pay_no = orderno;
		} else if (!TextUtils.isEmpty(rechargeno)) {
			isOrderTypePay = "2";
			pay_no = rechargeno;
		} else if (!TextUtils.isEmpty(couponbuy)) {
			isOrderTypePay = "3";
			pay_no = couponbuy;
		} else if (!TextUtils.isEmpty(guarantyNo)) {
			isOrderTypePay = "4";
			pay_no = guarantyNo;
		} else {
			ToastUtil.show("不支持的支付操作");
			finish();
		}
		// Switching tabs changes mode, price and button label through setPayType.
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				setPayType(position);
			}

			@Override
			public void onTabReselect(int position) {

			}
		});
		// Any channel change recomputes the button label, for example to the top-up label when the
		// wallet is short.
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
	 * Each bill kind uses its own endpoint and parameter names; recharge is the only GET and puts
	 * the number in the path, e.g. pay_no R1 gives /api/customer/rechargePayInfo/R1.
	 */
	private void getData() {
		Map<String, String> paramsMap = new HashMap<>();
		String type = "POST";
		String url;
		if ("1".equals(isOrderTypePay)) {
			paramsMap.put("orderno", pay_no);
			paramsMap.put("is_paylater", is_paylater);
			url = "/api/order/orderPayInfo";
		} else if ("2".equals(isOrderTypePay)) {
			type = "GET";
			url = "/api/customer/rechargePayInfo/" + pay_no;
		} else if ("3".equals(isOrderTypePay)) {
			paramsMap.put("orderNo", pay_no);
			url = "/api/coupon/orderPayInfo";
		} else if ("4".equals(isOrderTypePay)) {
			paramsMap.put("guarantyNo", pay_no);
			url = "/order/guarantyOrder/guarantyPayInfo";
		} else {
			ToastUtil.show("未知支付方式");
			return;
		}
		OkUtil.request(url, type, paramsMap, new JsonCallback<ResponseBean<PayResp>>() {
			@Override
			public Context showLoadingDialog() {
				return mContext;
			}

			@Override
			public void onSuccess(ResponseBean<PayResp> o) {
				setUI(o.getData());
				// tv_account exists only after setUI built a balancepay row, so the balance is
				// fetched only when the wallet is offered; the reply updates that row and the
				// button label.
				if (tv_account != null) {
					OkUtil.get("/api/customer/walletInfo", null, new JsonCallback<ResponseBean<WalletBean>>() {
						@Override
						public void onSuccess(ResponseBean<WalletBean> o) {
							balance = o.getData().getWallet_balance();
							tv_account.setText("余额:" + balance + "元");
							checkChange();
						}
					});
				}
			}

			@Override
			protected void onError(Exception e) {
				if (e instanceof MyException) {
					MyException exception = (MyException) e;
					// Server status "2" is handled as already paid: the same events as a
					// successful payment are posted, and onEventComing closes the screen.
					if ("2".equals(exception.getErrorBean().status)) {
						if ("1".equals(isOrderTypePay)) {
							postEvent(new MessageEvent(3005, 1));
						} else if ("3".equals(isOrderTypePay)) {
							postEvent(new MessageEvent(3029, 0));
						} else {
							postEvent(new MessageEvent(3005, 0));
						}
						ToastUtil.show("成功");
					} else {
						super.onError(e);
					}
				} else {
					super.onError(e);
				}
			}
		});
	}

	/**
	 * Runs after each pay-info response. It fills totalPrice and adds each channel row to rg_pay
	 * only once, since rows are kept in fields and tested for null. Then it sets up the
	 * payment-mode tabs and applies the current mode.
	 */
	private void setUI(PayResp o) {
		if ("1".equals(isOrderTypePay)) {
			totalPrice = o.getOrder().getTotal();
		} else if ("2".equals(isOrderTypePay)) {
			totalPrice = o.getTotal();
		} else if ("3".equals(isOrderTypePay)) {
			totalPrice = o.getOrder().getTotal();
		} else if ("4".equals(isOrderTypePay)) {
			totalPrice = o.getGuarantyOrder().getTotal();
		}
		// Under mode 2 the price label is set later from that mode's money, so the full total is
		// not shown first.
		if (payModeId != 2)
			tv_price.setText(PriceUtil.getPrice(totalPrice));
		// Coupon responses list their channels under a different field.
		if ("3".equals(isOrderTypePay)) {
			payBeanList = o.getPayTypeList();
		} else {
			payBeanList = o.getPaytype();
		}
		for (int i = 0; i < payBeanList.size(); i++) {
			PayBean bean = payBeanList.get(i);
			// Unknown aliases are skipped; a row marked default is checked as it is added, so if
			// several are default the last one in the list stays checked.
			switch (bean.getAlias()) {
				case "alipay":
					if (aliItem == null) {
						aliItem = LayoutInflater.from(mContext).inflate(R.layout.item_ali_pay, null);
						((TextView) aliItem.findViewById(R.id.tvStr)).setText(bean.getTitle());
						aliItem.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								rg_pay.check(R.id.rb_alipay);
							}
						});
						rg_pay.addView(aliItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						if (bean.isDefaultChannel()) rg_pay.check(R.id.rb_alipay);
					}
					break;
				case "wechat":
					if (wechatItem == null) {
						wechatItem = LayoutInflater.from(mContext).inflate(R.layout.item_wechat_pay, null);
						((TextView) wechatItem.findViewById(R.id.tvStr)).setText(bean.getTitle());
						wechatItem.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								rg_pay.check(R.id.rb_wechat);
							}
						});
						rg_pay.addView(wechatItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						if (bean.isDefaultChannel()) rg_pay.check(R.id.rb_wechat);
					}
					break;
				// A disabled wallet row is added with a grey button and no click listener;
				// tv_account is still kept, so the balance fetch runs.
				case "balancepay":
					if (walletItem == null) {
						walletItem = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, null);
						tv_account = walletItem.findViewById(R.id.tv_account);
						if (!bean.isEnabled()) {
							TextView tips = walletItem.findViewById(R.id.enabledtext);
							tips.setVisibility(View.VISIBLE);
							RadioButton rb_wallet = walletItem.findViewById(R.id.rb_wallet);
							rb_wallet.setButtonDrawable(R.mipmap.ic_no_select_gray);
							rg_pay.addView(walletItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						} else {
							walletItem.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									rg_pay.check(R.id.rb_wallet);
								}
							});
							rg_pay.addView(walletItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							if (bean.isDefaultChannel()) rg_pay.check(R.id.rb_wallet);
						}
					} else {
						// On a repeat setUI the wallet row already exists, so only the button
						// label is refreshed.
						checkChange();
					}
					break;
				case "companypay":
					if (companypayItem == null) {
						companypayItem = LayoutInflater.from(mContext).inflate(R.layout.item_companypay_pay, null);
						TextView tvAccount = companypayItem.findViewById(R.id.tv_account);
						// Wallet status "0", "1" and "2" show no permission, not opened and not
						// authorised; any other value shows the balance.
						if (bean.getWalletStatus().equals("0")) {
							tvAccount.setText("无权限");
						} else if (bean.getWalletStatus().equals("1")) {
							tvAccount.setText("未开通");
						} else if (bean.getWalletStatus().equals("2")) {
							tvAccount.setText("未授权");
						} else {
							tvAccount.setText("余额¥" + bean.getBalance());
						}
						((TextView) companypayItem.findViewById(R.id.tvStr)).setText(bean.getTitle());
						// The row is selectable only when enabled and its balance is not below the
						// price label; e.g. balance 50 against price 80 leaves it grey with no
						// listener.
						if (bean.isEnabled() && !(Double.parseDouble(bean.getBalance()) < Double.parseDouble(tv_price.getText().toString()))) {
							companypayItem.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									rg_pay.check(R.id.rb_companypay);
								}
							});
							rg_pay.addView(companypayItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							if (bean.isDefaultChannel()) rg_pay.check(R.id.rb_companypay);
						} else {
							RadioButton rb_wallet = companypayItem.findViewById(R.id.rb_companypay);
							rb_wallet.setButtonDrawable(R.mipmap.ic_no_select_gray);
							rg_pay.addView(companypayItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						}
					}
					break;
				case "companycorpay":
					// Inflated only once, but the status text, listener and enabled state below
					// are refreshed on every setUI call.
					if (companyPublicPayItem == null) {
						companyPublicPayItem = LayoutInflater.from(mContext).inflate(R.layout.item_company_public_pay, null);
						// Looks for the radio button already inside rg_pay so the row is not added
						// a second time.
						RadioButton rbCompanyPublicPay = rg_pay.findViewById(R.id.rbCompanyPublicPay);
						if (rbCompanyPublicPay == null)
							rg_pay.addView(companyPublicPayItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						if (bean.isDefaultChannel()) rg_pay.check(R.id.rbCompanyPublicPay);
					}
					TextView tvAccountCompanyPubic = companyPublicPayItem.findViewById(R.id.tv_account);
					if (bean.getCorporateWalletStatus().equals("4")) {
						tvAccountCompanyPubic.setText("余额¥" + bean.getBalance());
					} else if (bean.getCorporateWalletStatus().equals("0")) {
						tvAccountCompanyPubic.setText("无权限");
					} else if (bean.getCorporateWalletStatus().equals("1")) {
						tvAccountCompanyPubic.setText("未开通");
					} else if (bean.getCorporateWalletStatus().equals("2")) {
						tvAccountCompanyPubic.setText("未授权");
					} else if (bean.getCorporateWalletStatus().equals("3")) {
						tvAccountCompanyPubic.setText("余额¥" + bean.getBalance());
						if (TextUtils.isEmpty(bean.getCorporateWalletStatusUnblockTime())) {
							tvErrorTip.setText("企业对公钱包交易异常，已被限制出账");
						} else {
							tvErrorTip.setText("企业对公钱包交易异常，已被限制出账（" + bean.getCorporateWalletStatusUnblockTime() + "解除）");
						}
						tvErrorTip.setVisibility(View.VISIBLE);
					}
					((TextView) companyPublicPayItem.findViewById(R.id.tvStr)).setText(bean.getTitle());
					companyPublicPayItem.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							rg_pay.check(R.id.rbCompanyPublicPay);
						}
					});
					RadioButton rb_wallet = companyPublicPayItem.findViewById(R.id.rbCompanyPublicPay);
					// The "1" tag is set only when the server disables the row, not when the
					// balance is merely short.
					if (!bean.isEnabled()) {
						rb_wallet.setTag("1");
					}
					// Greyed and disabled when the server disables it, or when a price is shown
					// and the balance is below it; an empty price label skips the balance test.
					if (!bean.isEnabled() || (!TextUtils.isEmpty(tv_price.getText().toString()) && (Double.parseDouble(bean.getBalance()) < Double.parseDouble(tv_price.getText().toString())))) {
						rb_wallet.setButtonDrawable(R.mipmap.ic_no_select_gray);
						companyPublicPayItem.setEnabled(false);
					} else {
						companyPublicPayItem.setEnabled(true);
					}
					break;
				case "abcpay":
					//农行支付
					if (bankAbcItem == null) {
						bankAbcItem = LayoutInflater.from(mContext).inflate(R.layout.item_bankabc_pay, null);
						((TextView) bankAbcItem.findViewById(R.id.tvStr)).setText(bean.getTitle());
						bankAbcItem.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								rg_pay.check(R.id.rb_bankabc);
							}
						});
						rg_pay.addView(bankAbcItem, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						if (bean.isDefaultChannel()) rg_pay.check(R.id.rb_bankabc);
					}
					break;
			}
		}
		// Modes are read only from the first response; later calls reuse payModeBeanList and keep
		// payModeId. An empty or missing list shows paytypeview and returns before tabs are built.
		if (payModeBeanList == null) {
			payModeBeanList = o.getPaymode();
			if (payModeBeanList == null || payModeBeanList.isEmpty()) {
				paytypeview.setVisibility(View.VISIBLE);
				return;
			}
			// With several modes, no requested mode becomes 1. A requested mode 2 keeps its own
			// price only if the list contains id 2, otherwise it falls back to 1. Any other
			// requested id is kept as it is.
			if (payModeBeanList.size() > 1) {
				ll_pay_type.setVisibility(View.VISIBLE);
				if (payModeId == 0) {
					payModeId = 1;
				} else if (payModeId == 2) {
					boolean isIn = false;
					for (PayModeBean bean : payModeBeanList) {
						if (bean.getId() == payModeId) {
							isIn = true;
							tv_price.setText(PriceUtil.getPrice(bean.getMoney()));
						}
					}
					if (!isIn) {
						payModeId = 1;
					}
				}
			} else if (payModeBeanList.size() == 1) {
				// A single mode forces payModeId to that mode's id.
				payModeId = payModeBeanList.get(0).getId();
			}
		}
		// The tab whose id equals payModeId is selected, else the first; e.g. ids [1,2] with
		// payModeId 2 select tab 1, and setPayType then reads the id back from that tab.
		String[] tabs = new String[payModeBeanList.size()];
		int currentTab = 0;
		for (int i = 0; i < payModeBeanList.size(); i++) {
			tabs[i] = payModeBeanList.get(i).getTitle();
			if (payModeId == payModeBeanList.get(i).getId()) {
				currentTab = i;
			}
		}
		tabLayout.setTabData(tabs);
		tabLayout.setCurrentTab(currentTab);
		setPayType(currentTab);
	}

	@Override
	protected void onTitleListener(View view, int action, String titleName) {
		// The title action asks for confirmation, as the back key does.
		showConfirm();
	}

	@OnClick({R.id.tv_pay, R.id.tv_pay_already, R.id.tv_pay_cancel, R.id.ll_pay_type})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_pay:
				// Clears any earlier ABC order number so onResume does not query it after this
				// attempt.
				payOrderNo = "";
				// Goes on only when ClickUtils.isFastClick returns true.
				if (ClickUtils.isFastClick()) {
					//没实名不能订单提交
					if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
						new XPopup.Builder(mContext)
								.asConfirm("", "未完成实名认证不能发单", "取消", "去实名", new OnConfirmListener() {
									@Override
									public void onConfirm() {
										Bundle bundle = new Bundle();
										bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
										ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
									}
								}, null, false).show();
					} else if (payModeId == 3) {
						if (AppConfigUtil.getInstance().freightCollectRealman() && (UserUtil.getInstance().getUserBean().getAuth_status() != 5)) {
							// 需要实名
							new XPopup.Builder(mContext).asConfirm("", "实名后方可选择到付", "取消", "去实名", new OnConfirmListener() {
								@Override
								public void onConfirm() {
									Bundle bundle = new Bundle();
									bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
									ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
								}
							}, null, false).show();
						} else {
							submitOrderPay(1);
						}
					} else {
						pay();
					}
				}
				break;
			case R.id.tv_pay_already:
				// Asks the server for the state of the pending adapay order.
				getPayStatus();
				break;
			case R.id.tv_pay_cancel:
				finish();
				break;
		}
	}

	/**
	 * Only a checked wallet row can change the label: under mode 1 with balance below total, e.g.
	 * 50 against 80, it becomes the top-up label; otherwise okString is shown. Both strings must
	 * parse as numbers.
	 */
	private void checkChange() {
		if (rg_pay.getCheckedRadioButtonId() == R.id.rb_wallet) {
			if (Double.parseDouble(balance) >= Double.parseDouble(totalPrice) || payModeId != 1) {
				tv_pay.setText(okString);
			} else {
				if (Double.parseDouble(balance) >= Double.parseDouble(totalPrice) || payModeId != 1) {
					tv_pay.setText(okString);
				} else {
					tv_pay.setText("去充值");
				}
			}
		} else {
			tv_pay.setText(okString);
		}
	}

	/**
	 * Maps the checked row to the payType sent to the server: wallet 1, WeChat 2, Alipay 3, abcpay
	 * 6, companypay 8, companycorpay 10. With no row checked nothing happens.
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
			// A short wallet opens RechargeActivity instead of submitting, matching the top-up
			// label checkChange shows under mode 1.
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
		}
	}

	/**
	 * Kinds 1 and 2 send orderno and paytype, while coupon and guaranty send camel-case keys. Any
	 * kind outside "1" to "4" also falls back to the order endpoint.
	 */
	private void submitOrderPay(int payType) {
		Map<String, String> paramsMap = new HashMap<>();
		String url;
		if ("1".equals(isOrderTypePay)) {
			paramsMap.put("orderno", pay_no);
			paramsMap.put("paytype", String.valueOf(payType));
			url = "/api/order/orderPaySubmit";
		} else if ("2".equals(isOrderTypePay)) {
			paramsMap.put("orderno", pay_no);
			paramsMap.put("paytype", String.valueOf(payType));
			url = "/api/customer/rechargePaySubmit";
		} else if ("3".equals(isOrderTypePay)) {
			paramsMap.put("orderNo", pay_no);
			paramsMap.put("payType", String.valueOf(payType));
			url = "/api/coupon/orderPay";
		} else if ("4".equals(isOrderTypePay)) {
			paramsMap.put("payType", String.valueOf(payType));
			paramsMap.put("alipayChannel", "2");
			paramsMap.put("guarantyNo", pay_no);
			url = "/order/guarantyOrder/guarantyPay";
		} else {
			url = "/api/order/orderPaySubmit";
		}
		// Only the order endpoint gets total, copied from the price label, so under mode 2 it
		// carries that mode's amount rather than totalPrice.
		if (url.equals("/api/order/orderPaySubmit")) paramsMap.put("total", tv_price.getText().toString());
		// paymode is blank when the response listed no modes.
		paramsMap.put("paymode", (payModeBeanList != null && payModeBeanList.size() > 0) ? String.valueOf(payModeId) : "");
		paramsMap.put("is_paylater", is_paylater);
		paramsMap.put("alipayChannel", "2");
		OkUtil.post(url, paramsMap, new JsonCallback<ResponseBean<PayString>>() {
			@Override
			public Context showLoadingDialog() {
				return mContext;
			}

			@Override
			public void onSuccess(ResponseBean<PayString> o) {
				// payType decides how the reply is used. WeChat turns its order string into a
				// PayReq. Alipay channel 1 runs the SDK, and channel 2 stores adapayOrderNo and
				// opens HuiPayUtils. Types 1, 8 and 10 are already settled on the server and post
				// the success events.
				if (payType == 2) {
					wechatPay(JsonUtil.toBean(o.getData().getWxpayOrderString(), WeChatPay.class));
				} else if (payType == 3) {
					//支付宝支付
					if (o.getData().getAlipayChannel() == 1) {
						aliPay(o.getData().getAlipayOrderString());
					} else if (o.getData().getAlipayChannel() == 2) {
						//汇付支付宝
						adapayOrderNo = o.getData().getAdapayOrderNo();
						HuiPayUtils.pay(mContext, o.getData().getAdapayAlipayOrderString());
					}
				} else if (payType == 1 || payType == 8 || payType == 10) {
					ToastUtil.show("支付成功");
					if ("1".equals(isOrderTypePay)) {
						postEvent(new MessageEvent(3005, 1));
					} else if ("3".equals(isOrderTypePay)) {
						postEvent(new MessageEvent(3029, 0));
					} else {
						postEvent(new MessageEvent(3005, 0));
					}
				} else if (payType == 6) {
					// payOrderNo is saved before leaving so onResume can query the result on
					// return; the activity's class name is handed to the bank flow.
					AbcBankPay payData = JsonUtil.toBean(o.getData().getAbcPayOrderString(), AbcBankPay.class);
					payOrderNo = payData.getOrderNo();
					BankABCPayUtils.getABCPay().startAbcPay(PayActivity.this, "", o.getData().getIsBiggerThanLimit(), payData.getTokenId(), payData.getPaymentURL(), "com.prirovik.obnoren.activity.PayActivity");
				} else {
					ToastUtil.show(o.getMsg());
				}
			}
		});
	}

	private void wechatPay(WeChatPay data) {
		final PayReq req = new PayReq();
		req.appId = data.getAppid();
		req.partnerId = data.getPartnerid();
		req.prepayId = data.getPrepayid();
		req.nonceStr = data.getNoncestr();
		req.timeStamp = String.valueOf(data.getTimestamp());
		req.packageValue = data.getPackageX();
		req.sign = data.getSign();
		// WeChat returns extData in its pay response, so the bill kind travels with the result.
		req.extData = isOrderTypePay;
		IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, data.getAppid());
		api.sendReq(req);
	}

	private static final int SDK_PAY_FLAG = 1;
	/**
	 * The no-argument Handler binds to the thread creating the activity, so the Alipay result from
	 * the worker thread is handled there, where UI calls and events can be made.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					String resultStatus = payResult.getResultStatus();
					// "9000" is treated as success and posts the same events as other channels;
					// "6001" only shows a cancel toast; any other code is shown and the full
					// result logged.
					if (TextUtils.equals(resultStatus, "9000")) {
						AliPayResp aliPay = JsonUtil.toBean(payResult.getResult(), AliPayResp.class);
						if ("1".equals(isOrderTypePay)) {
							postEvent(new MessageEvent(3005, 1));
						} else if ("3".equals(isOrderTypePay)) {
							postEvent(new MessageEvent(3029, 0));
						} else {
							postEvent(new MessageEvent(3005, 0));
						}
					} else if (TextUtils.equals(resultStatus, "6001")) {
						ToastUtil.show("取消支付");
					} else {
						ToastUtil.show("支付失败，错误码：" + resultStatus);
						LogUtils.e(payResult.toString());
					}
					break;
				}
			}
		}
	};

	private void aliPay(String orderString) {
		// payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes its
		// result map to mHandler tagged SDK_PAY_FLAG.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask((Activity) PayActivity.this.mContext);
				Map<String, String> result = alipay.payV2(orderString, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private void getPayStatus() {
		// Any successful reply clears adapayOrderNo so onResume stops re-querying. A status other
		// than "succeeded", or an error, shows ll_pay_status instead.
		OkUtil.post("/api/adapay/queryPaymentStatus/" + adapayOrderNo, null, new JsonCallback<ResponseBean<String>>() {
			@Override
			public void onSuccess(ResponseBean<String> o) {
				adapayOrderNo = "";
				if ("succeeded".equals(o.getData())) {
					ToastUtil.show("支付成功");
					if ("1".equals(isOrderTypePay)) {
						postEvent(new MessageEvent(3005, 1));
					} else if ("3".equals(isOrderTypePay)) {
						postEvent(new MessageEvent(3029, 0));
					} else {
						postEvent(new MessageEvent(3005, 0));
					}
				} else {
					ll_pay_status.setVisibility(View.VISIBLE);
				}
			}

			@Override
			protected void onError(Exception e) {
				ll_pay_status.setVisibility(View.VISIBLE);
				super.onError(e);
			}
		});
	}

	/**
	 * Mode 2 shows that mode's own money with the deposit label. Mode 3 hides paytypeview and uses
	 * the publish label. Any other mode shows totalPrice. checkChange then applies the chosen
	 * label.
	 */
	private void setPayType(int position) {
		payModeId = payModeBeanList.get(position).getId();
		if (payModeId == 2) {
			paytypeview.setVisibility(View.VISIBLE);
			tv_price.setText(PriceUtil.getPrice(payModeBeanList.get(position).getMoney()));
			okString = "支付订金";
		} else if (payModeId == 3) {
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

	private void showConfirm() {
		// Only clearOK acts: it cancels the bill on the server when it is a coupon purchase, posts
		// event 3012 and closes; the other two callbacks leave the screen open.
		new XPopup.Builder(mContext)
				.asCustom(new DescRadiusPopup(mContext, "提示", "确定放弃本次支付吗？", "暂时放弃", "继续支付", new DescRadiusPopup.SelectListener() {
					@Override
					public void selectOK() {

					}

					@Override
					public void clearOK() {
						orderCancel();
						postEvent(new MessageEvent(3012));
						finish();
					}

					@Override
					public void close() {

					}
				}))
				.show();
	}

	private void orderCancel() {
		// Only coupon purchases are cancelled, and the reply is ignored.
		if (isOrderTypePay.equals("3"))
			OkUtil.post("/api/coupon/orderCancel/" + pay_no, null, new JsonCallback<ResponseBean<Object>>() {
				@Override
				public void onSuccess(ResponseBean<Object> o) {

				}
			});
	}

	@Override
	public void onBackPressed() {
		// Back asks for confirmation instead of closing at once.
		showConfirm();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return, including from WeChat, Alipay or the bank app: the wallet balance
		// is refreshed when a wallet row exists, and any pending adapay or ABC order is checked
		// again.
		if (tv_account != null) {
			OkUtil.get("/api/customer/walletInfo", null, new JsonCallback<ResponseBean<WalletBean>>() {
				@Override
				public void onSuccess(ResponseBean<WalletBean> o) {
					balance = o.getData().getWallet_balance();
					tv_account.setText("余额:" + balance + "元");
					checkChange();
				}
			});
		}
		if (!TextUtils.isEmpty(adapayOrderNo)) {
			getPayStatus();
		}
		if (!TextUtils.isEmpty(payOrderNo)) {
			BankABCPayUtils.getABCPay().abcQuery(payOrderNo, new BankABCPayUtils.AbcPayCallback() {
				@Override
				public void onSuccess() {
					payOrderNo = "";
					ToastUtil.show("支付成功");
					// The ABC success path posts only code 3005, so a coupon purchase paid this
					// way does not post 3029 here.
					if ("1".equals(isOrderTypePay)) {
						postEvent(new MessageEvent(3005, 1));
					} else {
						postEvent(new MessageEvent(3005, 0));
					}
				}

				@Override
				public void onFailure() {

				}
			});
		}
	}
}
