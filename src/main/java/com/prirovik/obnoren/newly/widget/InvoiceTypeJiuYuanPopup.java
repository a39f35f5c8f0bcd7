/*
 * Shows a bottom sheet where a rescue order's customer picks one of up to two server-supplied
 * invoice types, and reports the pick with two signing flags through SelectListener. The static
 * getPop(Context, ...) loads the shared OptionInvoiceBean if needed and refuses to open a second
 * sheet while one shows. It keeps the current instance until onDismiss clears it. onCreate fills
 * both option rows from the static list, formats the first row's service fee and wires click
 * handlers whose bodies run through AndroidAOP join points. Tapping the first row runs an
 * e-signature check that sets isAuthorized and otherSignFlag, and confirming it runs a chained
 * server pre-validation before the listener is told.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.EsignAuthCheckBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.ESignatureContractPopup;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Description : 救援订单发票类型选择弹窗
 */
public class InvoiceTypeJiuYuanPopup extends BottomPopupView {
    /**
     * Payment type given at creation. It is read only in the pre-validation check, where the value
     * 3 triggers the role test against the delivery-payment support lists.
     */
    private int paytype;
    /**
     * Invoice options shared by every instance and by InvoiceTypeJiuYuanPopup$7. setData or the
     * first getPop call fills it, and nothing here clears it, so later sheets reuse it without a
     * new request. onCreate reads it without a null check, which works because getPop shows the
     * sheet only after it is set.
     */
    static OptionInvoiceBean optionInvoiceInfo;
    /**
     * The sheet built by getPop. It is set before show and reset to null in onDismiss, so it also
     * marks whether a sheet is already open.
     */
    private static InvoiceTypeJiuYuanPopup invoiceTypeJiuYuanPopup;

    /**
     * Holds the options ivSelect and ivSelect1. The confirm handler reads its checked id to choose
     * list entry 0 or 1.
     */
    RadioGroup rg_pay;
    /**
     * Private, so every sheet is made through getPop, which makes sure optionInvoiceInfo is loaded
     * first.
     */
    private InvoiceTypeJiuYuanPopup(Context context, int paytype, int needInvoice, boolean isFromAiService, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.needInvoice = needInvoice;
        this.paytype = paytype;
        this.isFromAiService = isFromAiService;
    }
    /**
     * A value of 1 preselects the first option, but only when matching is supported; 2 preselects
     * the second. Any other value leaves nothing checked.
     */
    private int needInvoice;
    /**
     * When true, tapping the first option skips the e-signature check. isAuthorized then stays 1
     * and otherSignFlag keeps its current value.
     */
    private boolean isFromAiService;
    /**
     * Returns the open instance, or null before any was built or once it has been dismissed.
     */
    public static InvoiceTypeJiuYuanPopup getPop() {
        return invoiceTypeJiuYuanPopup;
    }

    /**
     * Prefetches the invoice options so that a later getPop can show the sheet at once. Only
     * onSuccess is overridden, so a failed request leaves the stored value as it was.
     */
    public static void setData() {
        OkUtil.get("/api/rescue/order/getInvoiceInfo", null, new JsonCallback<ResponseBean<OptionInvoiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<OptionInvoiceBean> optionInvoiceBeanResponseBean) {
                optionInvoiceInfo = optionInvoiceBeanResponseBean.getData();
            }
        });
    }

    /**
     * Shows the sheet immediately when the options are cached. Otherwise it fetches them first and
     * shows the sheet from the response callback.
     */
    public static void getPop(Context context, int paytype, int needInvoice,boolean isFromAiService, SelectListener listener) {
        if (optionInvoiceInfo != null) {
            // Returns without building anything while a previous sheet is still showing, so
            // repeated taps open at most one sheet.
            if (InvoiceTypeJiuYuanPopup.getPop() != null && InvoiceTypeJiuYuanPopup.getPop().isShow()) {
                return;
            }
            // The instance is stored before show so that getPop() can see it and block a second
            // open.
            invoiceTypeJiuYuanPopup = new InvoiceTypeJiuYuanPopup(context, paytype, needInvoice, isFromAiService, listener);
            new XPopup.Builder(context).asCustom(invoiceTypeJiuYuanPopup).show();
        } else {
            // Without cached options, they come from the same endpoint as setData. Nothing is
            // shown if this request fails.
            OkUtil.get("/api/rescue/order/getInvoiceInfo", null, new JsonCallback<ResponseBean<OptionInvoiceBean>>() {
                @Override
                public void onSuccess(ResponseBean<OptionInvoiceBean> optionInvoiceBeanResponseBean) {
                    // Checked again here because another call may have opened a sheet while this
                    // request was in flight. In that case the fetched data is dropped too, since
                    // the assignment below comes after the return.
                    if (InvoiceTypeJiuYuanPopup.getPop() != null && InvoiceTypeJiuYuanPopup.getPop().isShow()) {
                        return;
                    }
                    // Must be assigned before construction and show, because onCreate reads it.
                    optionInvoiceInfo = optionInvoiceBeanResponseBean.getData();
                    invoiceTypeJiuYuanPopup = new InvoiceTypeJiuYuanPopup(context, paytype, needInvoice, isFromAiService, listener);
                    new XPopup.Builder(context).asCustom(invoiceTypeJiuYuanPopup).show();
                }
            });
        }
    }
    /**
     * Receives the chosen invoice type and the flags. When it is null, the confirm button only
     * closes the sheet.
     */
    SelectListener listener;

    /**
     * Clearing the static reference here is what lets the next getPop call open a fresh sheet.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        invoiceTypeJiuYuanPopup = null;
    }
    /**
     * Sent to the listener with the choice. It starts at 1, is set back to 1 on each tap of the
     * first option, and the e-signature check may then lower it to 0.
     */
    int isAuthorized = 1;
    /**
     * Second flag sent to the listener. Only the e-signature check changes it, setting it to 1
     * when the contract popup answers with code 1.
     */
    int otherSignFlag = 0;
    @Override
    protected void onCreate() {
        super.onCreate();
        // Rows of the two options. This code only ever makes them visible, so their starting
        // visibility comes from the layout.
        LinearLayout llBg = (LinearLayout) findViewById(R.id.llBg);
        LinearLayout llBg1 = (LinearLayout) findViewById(R.id.llBg1);
        rg_pay = findViewById(R.id.rg_pay);
        matchedInvoiceTaxPoint = findViewById(R.id.matchedInvoiceTaxPoint);
        appName = findViewById(R.id.appName);
        appName1 = findViewById(R.id.appName1);
        // The first row is filled only when the list has entries and matching is supported ("1").
        if (!optionInvoiceInfo.getInvoiceTypeConfigRespList().isEmpty() && "1".equals(optionInvoiceInfo.getIsSupportInvoiceMatching())) {
            llBg.setVisibility(View.VISIBLE);
            // Replaces entry 0's tax point in the shared static list with the matched one. The fee
            // shown here, copyInvoiceType and later sheets all then use the matched value.
            optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0).setInvoiceTaxPoint(optionInvoiceInfo.getMatchedInvoiceTaxPoint());
            TextView appId = findViewById(R.id.appContent);
            appName.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0).getAppName());
            appId.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0).getAppContent());
            // The fee as a percentage: for example, "0.06" becomes 6.00 and is shown as "6".
            BigDecimal matchedInvoiceTaxPoint = getTaxPointPercent(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0).getInvoiceTaxPoint());
            // A positive fee is shown, with or without a pre-discount rate. Zero or a negative
            // value shows the free label instead.
            if (matchedInvoiceTaxPoint.compareTo(BigDecimal.ZERO) > 0) {
                // Pre-discount rate, converted the same way. It is shown only when it is also
                // positive.
                BigDecimal matchedInvoiceTaxPointBefore = getTaxPointPercent(optionInvoiceInfo.getMatchedInvoiceTaxPointBefore());
                if (matchedInvoiceTaxPointBefore.compareTo(BigDecimal.ZERO) > 0) {
                    TextView matchedInvoiceTaxPointBeforeTv = findViewById(R.id.matchedInvoiceTaxPointBefore);
                    matchedInvoiceTaxPointBeforeTv.setVisibility(VISIBLE);
                    // A strike-through marks the old rate. setFlags replaces all of the paint's
                    // other flags, which is why anti-aliasing is turned back on right after.
                    matchedInvoiceTaxPointBeforeTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    matchedInvoiceTaxPointBeforeTv.getPaint().setAntiAlias(true);
                    // Example: a pre-discount rate of "0.08" and a matched rate of "0.06" give
                    // "优惠前8%" struck through and "限时6%服务费".
                    matchedInvoiceTaxPointBeforeTv.setText("优惠前" + formatTaxPointPercent(matchedInvoiceTaxPointBefore) + "%");
                    this.matchedInvoiceTaxPoint.setText("限时" + formatTaxPointPercent(matchedInvoiceTaxPoint) + "%服务费");
                } else {
                    this.matchedInvoiceTaxPoint.setText(formatTaxPointPercent(matchedInvoiceTaxPoint) + "%服务费");
                }
            } else {
                this.matchedInvoiceTaxPoint.setText("免费");
            }
        }
        // The second row appears only when the list has at least two entries. Entry 1 is what the
        // confirm handler passes for ivSelect1.
        if (optionInvoiceInfo.getInvoiceTypeConfigRespList().size() > 1) {
            llBg1.setVisibility(View.VISIBLE);
            TextView appId = findViewById(R.id.appContent1);
            appName1.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1).getAppName());
            appId.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1).getAppContent());
        }

        // Highlights the checked option's row and resets the other; a change to any other id
        // leaves both backgrounds alone. It is registered before the preselection below so that
        // preselection also updates the backgrounds.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.ivSelect) {
                    llBg.setBackgroundResource(R.drawable.bg_h_r10_3268f5_ffffff);
                    llBg1.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                } else if (checkedRadioButtonId == R.id.ivSelect1) {
                    llBg.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                    llBg1.setBackgroundResource(R.drawable.bg_h_r10_3268f5_ffffff);
                }
            }
        });

        // Tapping the first row runs the e-signature check and then checks ivSelect. The body goes
        // through an AndroidAOP join point so that TrackOnClickMatch can match the click.
        llBg.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOP")
            public final void onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOP(View v) {
                // Reset so that a result from an earlier tap does not carry over. The check below
                // runs asynchronously and may change the flags after ivSelect is already checked.
                isAuthorized = 1;
                if (!isFromAiService)
                    esignAuthCheck(1, "");
                rg_pay.check(R.id.ivSelect);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking on the volatile field builds the join point once per
                    // listener and reuses it on later clicks.
                    if (onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_InvoiceTypeJiuYuanPopup$4$Invoke6e24be92c12a3dfce6d01a9b94b9354e",
                                        getClass(), "onClick",
                                        "onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The lambda routes the join point back to this listener's body
                                // method with the clicked View.
                                point.setInvokeMethod((that, args) -> { onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the join point with the clicked View as the only argument. The body is
                    // reached through the InvokeMethod set above.
                    onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ lets any Throwable from the join point, checked or not, leave
                    // onClick unwrapped. The cast to the type parameter is erased at runtime, so
                    // no throws clause is needed.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Tapping the second row only checks ivSelect1. No e-signature check runs, so the flags
        // keep whatever values they had.
        llBg1.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOP")
            public final void onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOP(View v) {
                rg_pay.check(R.id.ivSelect1);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_InvoiceTypeJiuYuanPopup$5$Invoked603428b40c5c5b2a72ca9947c01630b",
                                        getClass(), "onClick",
                                        "onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$ceb34ccc5fb1a791c0ac4a0feccb2969$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The close icon dismisses the sheet through the same join-point pattern, without
        // reporting a selection.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOP")
            public final void onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_InvoiceTypeJiuYuanPopup$6$Invoke7c851ea5555628d51a27d56a0ff34bf1",
                                        getClass(), "onClick",
                                        "onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Confirm button. Its handler reads rg_pay, the listener, the flags and optionInvoiceInfo
        // from this instance.
        findViewById(R.id.tv_ok).setOnClickListener(new InvoiceTypeJiuYuanPopup$7(this));
        // Preselection from the caller. rg_pay.check fires the change listener above, so the row
        // highlight follows, but it does not fire the row click handlers. No e-signature check
        // runs, so the flags keep their defaults of 1 and 0.
        switch (needInvoice) {
            case 1:
                // The first option is preselected only when matching is supported, which is part
                // of the condition under which its row is filled.
                if ("1".equals(optionInvoiceInfo.getIsSupportInvoiceMatching())) {
                    rg_pay.check(R.id.ivSelect);
                }
                break;
            case 2:
                rg_pay.check(R.id.ivSelect1);
                break;
        }
    }

    /**
     * Fee label of the first row. A local BigDecimal in onCreate has the same name, which is why
     * the this. prefix is used there.
     */
    private TextView matchedInvoiceTaxPoint;
    private TextView appName, appName1;

    /**
     * Parses a decimal rate string and scales it to percent: for example, "0.065" gives 6.500. A
     * null or non-numeric string makes the BigDecimal constructor throw.
     */
    private BigDecimal getTaxPointPercent(String invoiceTaxPoint) {
        return new BigDecimal(invoiceTaxPoint).multiply(BigDecimal.valueOf(100));
    }

    /**
     * stripTrailingZeros drops the padded scale, and toPlainString avoids exponent form. For
     * example, 6.500 gives "6.5", and 10.0 becomes 1E+1 after stripping, then "10".
     */
    private String formatTaxPointPercent(BigDecimal invoiceTaxPoint) {
        return invoiceTaxPoint.stripTrailingZeros().toPlainString();
    }

    /**
     * Builds a fresh InvoiceTypeConfigRespList carrying the id, app and web names and contents,
     * and the tax point. The listener thus gets an object separate from the shared static list
     * entry.
     */
    final OptionInvoiceBean.InvoiceTypeConfigRespList copyInvoiceType(OptionInvoiceBean.InvoiceTypeConfigRespList data) {
        OptionInvoiceBean.InvoiceTypeConfigRespList respList = new OptionInvoiceBean.InvoiceTypeConfigRespList();
        respList.setId(data.getId());
        respList.setAppName(data.getAppName());
        respList.setAppContent(data.getAppContent());
        respList.setWebName(data.getWebName());
        respList.setWebContent(data.getWebContent());
        respList.setInvoiceTaxPoint(data.getInvoiceTaxPoint());
        return respList;
    }

    /**
     * Checks the first option with the server before reporting it, using three requests:
     * pre-validation, a user profile refresh and an app config reload. Each starts from the
     * previous one's success callback, so the final role check uses fresh user and config data.
     */
    final void invoiceOrderCustomerPreValidation(OptionInvoiceBean.InvoiceTypeConfigRespList InvoiceTaxPoint) {
        // The loading indicator stays up across all three requests. It is hidden in the third
        // request's onFinish, in the second's onError, or in the first's onError.
        LoadingUtil.getInstance().show();
        OkUtil.get("/api/order/invoiceOrderCustomerPreValidation", null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                // Started only after pre-validation succeeds.
                OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UserBean> userBeanResponseBean) {
                        // Stores the fresh profile, so the role read in the check below is
                        // current.
                        UserUtil.getInstance().updateUserBean(userBeanResponseBean.getData());
                        // Loads the app config, which supplies the role lists for the
                        // pay-on-delivery check.
                        OkUtil.get("https://api.towapp.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<AppConfigBean> appConfigBeanResponseBean) {
                                AppConfigUtil.getInstance().setConfig(appConfigBeanResponseBean.getData());
                                //到付时，服务费大于0且当前角色不在支持列表中的发票类型不可选
                                if (paytype == 3 && ((1 == InvoiceTaxPoint.getId() && Double.parseDouble(InvoiceTaxPoint.getInvoiceTaxPoint()) > 0 && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())) ||
                                        (3 == InvoiceTaxPoint.getId() && Double.parseDouble(InvoiceTaxPoint.getInvoiceTaxPoint()) > 0 && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())))) {
                                    // Example: paytype 3, id 1, tax point "0.06" and a role
                                    // missing from the matching list all lead here, and the sheet
                                    // stays open. With tax point "0", the same choice is reported
                                    // instead.
                                    ToastUtil.show("当前发票类型不支持到付");
                                } else {
                                    // The listener gets the copied type with the flags as the last
                                    // e-signature check left them, and then the sheet closes.
                                    listener.selectOK(InvoiceTaxPoint, isAuthorized, otherSignFlag);
                                    dismiss();
                                }
                            }

                            @Override
                            public void onFinish() {
                                LoadingUtil.getInstance().dismiss();
                            }
                        });
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        // Hides the loading indicator after the default handling. The sheet stays
                        // open.
                        LoadingUtil.getInstance().dismiss();
                    }
                });
            }

            @Override
            protected void onError(Exception e) {
                // Hidden first, because no further request follows a failure.
                LoadingUtil.getInstance().dismiss();
                // Only MyException carries a server error bean. Any other exception only hides the
                // loading indicator.
                if (e instanceof MyException) {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    // Status "138" shows the server's own message with a button to certification.
                    // Status "113" shows a fixed message about real-name authentication, and other
                    // statuses fall back to the default error handling.
                    if ("138".equals(errorBean.status)) {
                        new XPopup.Builder(getContext()).
                                asCustom(new DescRadiusPopup(getContext(), "提示", errorBean.getMsg(), "取消",
                                        "去实名",
                                        new DescRadiusPopup.SelectListener() {
                                            @Override
                                            public void selectOK() {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("auth_status",
                                                        UserUtil.getInstance().getUserBean().getAuth_status());
                                                // Unlike the "113" prompt, this one passes isShowOk
                                                // false to CertificationActivity along with
                                                // auth_status.
                                                bundle.putBoolean("isShowOk", false);
                                                ActivityRouter.startActivity(getContext(),
                                                        CertificationActivity.class, bundle);
                                            }

                                            @Override
                                            public void clearOK() {

                                            }

                                            @Override
                                            public void close() {

                                            }
                                        })).show();
                    } else if ("113".equals(((MyException) e).getErrorBean().status)) {
                        new XPopup.Builder(getContext()).
                                asCustom(new DescRadiusPopup(getContext(), "提示", "未完成实名认证不能发单", "取消",
                                        "去实名", new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());

                                        ActivityRouter.startActivity(getContext(), CertificationActivity.class, bundle);
                                    }

                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                })).show();
                    } else  {
                        // Default JsonCallback handling for any other server status.
                        super.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Asks the server whether the account is e-sign authorized and sets isAuthorized and
     * otherSignFlag from the answer. uscc is sent only when it is non-empty, so the call from the
     * first row sends accountType alone.
     */
    private void esignAuthCheck(int accountType, String uscc) {
        Map<String, String> map = new HashMap<>();
        map.put("accountType", String.valueOf(accountType));
        if (!TextUtils.isEmpty(uscc))
            map.put("uscc", uscc);
        OkUtil.get("/api/esign/auth/check", map, new JsonCallback<ResponseBean<EsignAuthCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<EsignAuthCheckBean> esignAuthCheckBeanResponseBean) {
                // A null response or null data leaves both flags unchanged, so they keep their
                // values from before the call.
                if (esignAuthCheckBeanResponseBean != null) {
                    EsignAuthCheckBean data = esignAuthCheckBeanResponseBean.getData();
                    if (data != null) {
                        // For accountType 1, a valid result sets 1 and 0 directly when user_role
                        // is 1; any other role is asked to sign through ESignatureContractPopup.
                        // An invalid result sets both flags to 0.
                        if (accountType == 1) {
                            if (data.isValid()) {
                                if (UserUtil.getInstance().getUserBean().getUser_role() != 1) {
                                    // The contract popup cannot be closed by an outside touch or
                                    // the back button, so the user answers through its callback.
                                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoOpenSoftInput(false).autoFocusEditText(false).
                                            asCustom(new ESignatureContractPopup(getContext(), true, new ESignatureContractPopup.SelectListener() {
                                                @Override
                                                public void selectOK(int code, String tripId, String path, String driveRat) {
                                                    // Code 0 sets the authorized defaults of 1 and 0,
                                                    // and code 1 sets isAuthorized 0 and otherSignFlag
                                                    // 1. Other codes and clearOK leave both flags as
                                                    // they were.
                                                    if (code == 0) {
                                                        isAuthorized = 1;
                                                        otherSignFlag = 0;
                                                    } else if (code == 1) {
                                                        isAuthorized = 0;
                                                        otherSignFlag = 1;
                                                    }
                                                }

                                                @Override
                                                public void clearOK() {

                                                }
                                            }))
                                            .show();
                                } else {
                                    isAuthorized = 1;
                                    otherSignFlag = 0;
                                }

                            } else {
                                isAuthorized = 0;
                                otherSignFlag = 0;
                            }
                        } else if (accountType == 2) {
                            // For accountType 2, isAuthorized follows validity and otherSignFlag
                            // is always reset to 0.
                            if (data.isValid()) {
                                isAuthorized = 1;
                            } else {
                                isAuthorized = 0;
                            }
                            otherSignFlag = 0;
                        }
                    }
                }
            }

            // Gives the callback this sheet's context to use for its loading dialog.
            @Override
            public Context showLoadingDialog() {
                return getContext();
            }
        });
    }

    /**
     * Content layout for the sheet. It must contain every id that onCreate looks up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_invoice_type_jiuyua;
    }

    /**
     * Callback for the final choice. invoiceType is a copy made by copyInvoiceType, and the two
     * ints are the current isAuthorized and otherSignFlag.
     */
    public interface SelectListener {
        void selectOK(OptionInvoiceBean.InvoiceTypeConfigRespList invoiceType, int isAuthorized, int otherSignFlag);
    }

}
