/*
 * Shows a bottom sheet where the user picks one of up to three invoice types from a shared
 * OptionInvoiceBean fetched from the server, each with its service-fee rate, and hands a copy of
 * the chosen type to a SelectListener. The static getPop loads that config when it is missing and
 * refuses to show a second popup while one is showing; onDismiss clears the stored instance.
 * onCreate binds the rows, wires the click handlers and preselects a row. Row taps run
 * esignAuthCheck, whose reply sets isAuthorized and otherSignFlag. Confirming leads to
 * invoiceOrderCustomerPreValidation, a chain of three requests that ends in listener.selectOK.
 * optionInvoiceInfo must be non-null before onCreate runs.
 */
package com.prirovik.obnoren.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.activity.InvoiceApplyFaDan;
import com.prirovik.obnoren.newly.activity.QiYeRenZhengList;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class InvoiceTypeNewPopup extends BottomPopupView {
    /**
     * Holds ivSelect, ivSelect1 and ivSelect2, placed in rows llBg, llBg1 and llBg2 for config
     * entries 0, 2 and 1. The checked id decides what confirm does.
     */
    RadioGroup rg_pay;
    /**
     * appName, appName1 and appName2 show the names of entries 0, 2 and 1. The confirm listener
     * sends their text as need_invoice_name.
     */
    TextView appName;
    TextView appName1;
    TextView appName2;
    /**
     * Type requested by the caller. At the end of onCreate, 1, 2 or 3 preselect ivSelect,
     * ivSelect1 or ivSelect2; any other value preselects nothing.
     */
    private int needInvoice;
    private TextView defaultState;
    private TextView enterpriseName;
    private TextView matchedInvoiceTaxPoint;
    private TextView ntoccInvoiceTaxPoint;
    /**
     * Enterprise for the ivSelect2 row. It comes from the caller, from the config's default in
     * onCreate when isQiyeDesc is true and none was given, or from selectData. It reaches the
     * listener only with type id 3.
     */
    OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise;
    /**
     * When true, row 0 shows regardless of the app config flag. For users without a rescue company
     * id, ivSelect2 also shows the enterprise views and confirm requires an enterprise.
     */
    boolean isQiyeDesc;
    /**
     * A non-empty id here turns off header selection everywhere. For rescue-company users it also
     * gates the ivSelect2 row and its e-sign check.
     */
    JiuYuanKeHuBean jiuYuanKeHuBean;
    /**
     * Caller's flag, distinct from the inherited isShow() that getPop calls. When true, confirming
     * ivSelect2 first shows a warning.
     */
    boolean isShow;
    private LinearLayout renzhengokview;
    private LinearLayout renzhengnoview;
    private TextView taitouText;
    /**
     * Header chosen so far, or null for none. It is sent to the listener only for type id 1 when
     * hasSelectedJiuYuanCustomer is false.
     */
    OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader;
    /**
     * When true, no row tap or enterprise selection starts esignAuthCheck, so the flags keep the
     * values set by the last tap.
     */
    boolean isFromAiService;

    /**
     * The instance getPop shows; null before the first one and after onDismiss.
     */
    private static InvoiceTypeNewPopup invoiceTypePopup;
    /**
     * Config shared by all instances. setData or getPop fill it, and onCreate, the confirm
     * listener and the request helpers read it directly. onCreate writes tax points into its
     * entries 0 and 1.
     */
    static OptionInvoiceBean optionInvoiceInfo;
    /**
     * Receives the final choice; when it is null the confirm button only dismisses.
     */
    SelectListener listener;

    /**
     * Payment type from the caller; the value 3 turns on the role check in
     * invoiceOrderCustomerPreValidation.
     */
    private int paytype;

    /**
     * isAuthorized and otherSignFlag start at 1 and 0 and are passed to selectOK as signType and
     * otherSignFlag. Taps on llBg and llBg2 reset isAuthorized to 1. Both flags are overwritten by
     * an esignAuthCheck reply or by the contract popup's choice.
     */
    int isAuthorized = 1;
    int otherSignFlag = 0;

    /**
     * Private so that instances come only from getPop. It stores the arguments only, since the
     * views are looked up later in onCreate.
     */
    private InvoiceTypeNewPopup(Context context, int paytype, int needInvoice, OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise, JiuYuanKeHuBean jiuYuanKeHuBean, boolean isQiyeDesc, boolean isShow, OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader, boolean isFromAiService, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.needInvoice = needInvoice;
        this.invoiceEnterprise = invoiceEnterprise;
        this.isQiyeDesc = isQiyeDesc;
        this.jiuYuanKeHuBean = jiuYuanKeHuBean;
        this.isShow = isShow;
        this.paytype = paytype;
        this.orderInvoiceHeader = orderInvoiceHeader;
        this.isFromAiService = isFromAiService;
    }

    /**
     * Current instance or null; the static overload below checks it so a second popup is not
     * stacked on a showing one.
     */
    public static InvoiceTypeNewPopup getPop() {
        return invoiceTypePopup;
    }

    /**
     * Preloads the shared config so that a later getPop can show at once. It does nothing when the
     * user is logged out, and only a successful reply replaces the stored value.
     */
    public static void setData() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.get("/api/order/getOptionInvoiceInfo", null, new JsonCallback<ResponseBean<OptionInvoiceBean>>() {

            @Override
            public void onSuccess(ResponseBean<OptionInvoiceBean> bean) {
                optionInvoiceInfo = bean.getData();
            }
        });
    }

    /**
     * A cached config is reused without refreshing it. A call made while an instance is showing is
     * ignored, both before the fetch and again when the reply arrives, because another call may
     * have shown a popup in the meantime.
     */
    public static void getPop(Context context, int paytype, int needInvoice, OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise, JiuYuanKeHuBean jiuYuanKeHuBean, boolean isQiyeDesc, boolean isShow, OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader, boolean isFromAiService, SelectListener listener) {
        if (optionInvoiceInfo != null) {
            if (getPop() != null && getPop().isShow()) {
                return;
            }

            invoiceTypePopup = new InvoiceTypeNewPopup(context, paytype, needInvoice,invoiceEnterprise, jiuYuanKeHuBean, isQiyeDesc, isShow, orderInvoiceHeader, isFromAiService, listener);
            new XPopup.Builder(context)
                    .asCustom(invoiceTypePopup).show();
            return;
        }
        OkUtil.get("/api/order/getOptionInvoiceInfo", null, new JsonCallback<ResponseBean<OptionInvoiceBean>>() {
            // Ties the request's loading dialog to the caller's context, because no popup exists
            // yet to supply one.
            @Override
            public Context showLoadingDialog() {
                return context;
            }

            @Override
            public void onSuccess(ResponseBean<OptionInvoiceBean> bean) {
                if (getPop() != null && getPop().isShow()) {
                    return;
                }
                optionInvoiceInfo = bean.getData();
                invoiceTypePopup = new InvoiceTypeNewPopup(context, paytype,needInvoice, invoiceEnterprise, jiuYuanKeHuBean, isQiyeDesc, isShow, orderInvoiceHeader, isFromAiService, listener);
                new XPopup.Builder(context)
                        .asCustom(invoiceTypePopup).show();
            }
        });
    }

    /**
     * Copies id, both names, both contents and the tax point into a new object, so the listener
     * gets data separate from the shared list; any other fields keep their defaults. For entries 0
     * and 1 the copied tax point is the rate onCreate wrote in.
     */
    final OptionInvoiceBean.InvoiceTypeConfigRespList copyInvoiceType(OptionInvoiceBean.InvoiceTypeConfigRespList data) {
        OptionInvoiceBean.InvoiceTypeConfigRespList infoData = new OptionInvoiceBean.InvoiceTypeConfigRespList();
        infoData.setId(data.getId());
        infoData.setAppName(data.getAppName());
        infoData.setAppContent(data.getAppContent());
        infoData.setWebName(data.getWebName());
        infoData.setWebContent(data.getWebContent());
        infoData.setInvoiceTaxPoint(data.getInvoiceTaxPoint());
        return infoData;
    }

    public interface SelectListener {

        /**
         * signType receives isAuthorized. invoiceEnterprise is non-null only for type id 3, and
         * orderInvoiceHeader only for id 1 without a selected jiuYuan customer. The ivSelect1 path
         * passes null for both.
         */
        void selectOK(OptionInvoiceBean.InvoiceTypeConfigRespList data, OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise, OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader, int signType,int otherSignFlag);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clearing lets the next getPop create a fresh instance; getPop() returns null afterwards.
        invoiceTypePopup = null;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Row containers. Each row tap checks its radio button, and onCheckedChanged swaps their
        // backgrounds to mark the selection.
        LinearLayout llBg = findViewById(R.id.llBg);
        LinearLayout llBg1 = findViewById(R.id.llBg1);
        LinearLayout llBg2 = findViewById(R.id.llBg2);
        rg_pay = findViewById(R.id.rg_pay);
        defaultState = findViewById(R.id.defaultState);
        enterpriseName = findViewById(R.id.enterpriseName);
        matchedInvoiceTaxPoint = findViewById(R.id.matchedInvoiceTaxPoint);
        ntoccInvoiceTaxPoint = findViewById(R.id.ntoccInvoiceTaxPoint);

        // renzhengview appears only while ivSelect2 is checked, for a user without a rescue
        // company id and with isQiyeDesc true. Inside it, renzhengokview shows when an enterprise
        // is known and renzhengnoview otherwise.
        LinearLayout renzhengview = findViewById(R.id.renzhengview);
        renzhengokview = findViewById(R.id.renzhengokview);
        renzhengnoview = findViewById(R.id.renzhengnoview);
        appName = findViewById(R.id.appName);
        appName1 = findViewById(R.id.appName1);
        appName2 = findViewById(R.id.appName2);

        taitouText = findViewById(R.id.taitouText);
        // Shown only while ivSelect is checked and header selection is required; taitouText holds
        // the chosen header's name.
        LinearLayout taitouview = findViewById(R.id.taitouview);
        taitouview.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOPField;

            // Opens InvoiceApplyFaDan for a result with request code 103, passing the current
            // header. getContext() must be an Activity or the cast throws ClassCastException.
            @AopKeep(keepName = "onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOP")
            public final void onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOP(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInvoiceHeader", orderInvoiceHeader);
                ActivityRouter.startActivityForResult((Activity) getContext(), InvoiceApplyFaDan.class, 103, bundle);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                // Builds the join point once under double-checked locking on the volatile field,
                // then sends every tap through it. The lambda given to setInvokeMethod ignores its
                // target argument and calls the wrapped method on this listener.
                try {
                    if (onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_InvoiceTypeNewPopup$3$Invokebcc230f003e2762b743989a43f2368b4",
                                        getClass(), "onClick",
                                        "onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOP(((View)args[0])); return null; },
                                        false);
                                onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ lets any Throwable, checked or not, leave onClick unwrapped.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Row 0 appears only when the list is non-empty, matching support is "1", and either
        // isQiyeDesc or the app config's enterprise matching flag is true. The preselection at the
        // end of onCreate repeats this test.
        if (!optionInvoiceInfo.getInvoiceTypeConfigRespList().isEmpty() && "1".equals(optionInvoiceInfo.getIsSupportInvoiceMatching()) && (isQiyeDesc||AppConfigUtil.getInstance().getEnterprise_customer_matchmaking_invoice_config())) {
            llBg.setVisibility(View.VISIBLE);
            // Writes into the shared list, so later copies of entry 0 and the pay-on-delivery
            // check see the matched rate; each reopening writes it again.
            optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0).setInvoiceTaxPoint(optionInvoiceInfo.getMatchedInvoiceTaxPoint());
            TextView appContent = findViewById(R.id.appContent);
            appName.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0).getAppName());
            appContent.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0).getAppContent());

            // Rates arrive as fractions: "0.06" becomes 6.00 and is shown as a 6% service fee.
            BigDecimal taxPointPercent = getTaxPointPercent(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0).getInvoiceTaxPoint());
            if (taxPointPercent.compareTo(BigDecimal.ZERO) > 0) {
                // A positive earlier rate adds a struck-through previous rate and a limited-time
                // label. With "0.08" before and "0.06" now, the row shows 8% crossed out and a
                // limited-time 6%.
                BigDecimal agoTaxPointPercent = getTaxPointPercent(optionInvoiceInfo.getMatchedInvoiceTaxPointBefore());
                if (agoTaxPointPercent.compareTo(BigDecimal.ZERO) > 0) {
                    TextView matchedInvoiceTaxPointBefore = findViewById(R.id.matchedInvoiceTaxPointBefore);
                    matchedInvoiceTaxPointBefore.setVisibility(View.VISIBLE);
                    matchedInvoiceTaxPointBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    matchedInvoiceTaxPointBefore.getPaint().setAntiAlias(true);
                    matchedInvoiceTaxPointBefore.setText("优惠前" + formatTaxPointPercent(agoTaxPointPercent) + "%");
                    matchedInvoiceTaxPoint.setText("限时" + formatTaxPointPercent(taxPointPercent) + "%服务费");
                } else {
                    matchedInvoiceTaxPoint.setText(formatTaxPointPercent(taxPointPercent) + "%服务费");
                }
            } else {
                // A rate of zero or below is shown as free.
                matchedInvoiceTaxPoint.setText("免费");
            }
        }

        // Entry 1 backs the llBg2 row and needs at least two entries plus Ntocc support "1".
        if(optionInvoiceInfo.getInvoiceTypeConfigRespList().size()>1&& "1".equals(optionInvoiceInfo.getIsSupportInvoiceNtocc())){
            llBg2.setVisibility(View.VISIBLE);
            optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1).setInvoiceTaxPoint(optionInvoiceInfo.getNtoccInvoiceTaxPoint());
            TextView appContent2 = findViewById(R.id.appContent2);
            appName2.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1).getAppName());
            appContent2.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1).getAppContent());

            // For rescue-company users whose jiuYuanKeHuBean has type "2", the row is greyed, and
            // InvoiceTypeNewPopup$9 then ignores taps on it.
            if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && jiuYuanKeHuBean != null && "2".equals(jiuYuanKeHuBean.getType())) {
                appName2.setTextColor(getResources().getColor(R.color.c_8989));
                appContent2.setTextColor(getResources().getColor(R.color.c_8989));
                RadioButton ivSelect2 = findViewById(R.id.ivSelect2);
                ivSelect2.setBackgroundResource(R.mipmap.ic_no_select_gray);
            }

            // Same fee display as row 0, using the Ntocc current and earlier rates.
            BigDecimal taxPointPercent = getTaxPointPercent(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1).getInvoiceTaxPoint());
            if (taxPointPercent.compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal agoTaxPointPercent = getTaxPointPercent(optionInvoiceInfo.getNtoccInvoiceTaxPointBefore());
                if (agoTaxPointPercent.compareTo(BigDecimal.ZERO) > 0) {
                    TextView ntoccInvoiceTaxPointBefore = findViewById(R.id.ntoccInvoiceTaxPointBefore);
                    ntoccInvoiceTaxPointBefore.setVisibility(View.VISIBLE);
                    ntoccInvoiceTaxPointBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    ntoccInvoiceTaxPointBefore.getPaint().setAntiAlias(true);
                    ntoccInvoiceTaxPointBefore.setText("优惠前" + formatTaxPointPercent(agoTaxPointPercent) + "%");
                    ntoccInvoiceTaxPoint.setText("限时" + formatTaxPointPercent(taxPointPercent) + "%服务费");
                } else {
                    ntoccInvoiceTaxPoint.setText(formatTaxPointPercent(taxPointPercent) + "%服务费");
                }
            } else {
                ntoccInvoiceTaxPoint.setText("免费");
            }
        }

        // Entry 2 backs llBg1. It has only a size test, with no support flag and no fee display.
        if(optionInvoiceInfo.getInvoiceTypeConfigRespList().size()>2){
            llBg1.setVisibility(View.VISIBLE);
            TextView appContent1 = findViewById(R.id.appContent1);
            appName1.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(2).getAppName());
            appContent1.setText(optionInvoiceInfo.getInvoiceTypeConfigRespList().get(2).getAppContent());
        }

        // Both enterprise views open QiYeRenZhengList for a result with request code 102 and the
        // same two flags, whether or not an enterprise is already chosen.
        renzhengnoview.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOP")
            public final void onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOP(View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isFromCreateOrder", true);
                bundle1.putBoolean("isItemViewCanClick", true);
                ActivityRouter.startActivityForResult((Activity) getContext(), QiYeRenZhengList.class, 102, bundle1);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_InvoiceTypeNewPopup$4$Invoke0fa68c7eefa7c381faacc706941c8d02",
                                        getClass(), "onClick",
                                        "onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOP(((View)args[0])); return null; },
                                        false);
                                onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        renzhengokview.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOP")
            public final void onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOP(View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isFromCreateOrder", true);
                bundle1.putBoolean("isItemViewCanClick", true);
                ActivityRouter.startActivityForResult((Activity) getContext(), QiYeRenZhengList.class, 102, bundle1);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_InvoiceTypeNewPopup$5$Invoke9f77fbc43365ee44d75f92da76e58d90",
                                        getClass(), "onClick",
                                        "onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOP(((View)args[0])); return null; },
                                        false);
                                onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Hides all four optional blocks first, then shows only those the new choice needs, so
        // switching rows never leaves another row's block visible.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                renzhengview.setVisibility(View.GONE);
                renzhengokview.setVisibility(View.GONE);
                renzhengnoview.setVisibility(View.GONE);
                taitouview.setVisibility(View.GONE);
                if (radioButtonId == R.id.ivSelect) {
                    llBg.setBackgroundResource(R.drawable.bg_h_r10_3268f5_ffffff);
                    llBg1.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                    llBg2.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                    // The header row needs the config flag to be exactly 1 and no selected jiuYuan
                    // customer, the same test confirm applies.
                    if (1 == optionInvoiceInfo.getMatchedInvoiceSelectHeader()) {
                        if (!hasSelectedJiuYuanCustomer()) {
                            taitouview.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (radioButtonId == R.id.ivSelect1) {
                    llBg.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                    llBg1.setBackgroundResource(R.drawable.bg_h_r10_3268f5_ffffff);
                    llBg2.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                } else if (radioButtonId == R.id.ivSelect2) {
                    llBg.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                    llBg1.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                    llBg2.setBackgroundResource(R.drawable.bg_h_r10_3268f5_ffffff);
                    // The default badge shows only when the enterprise's defaultState is "1".
                    if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && isQiyeDesc) {
                        renzhengview.setVisibility(View.VISIBLE);
                        if (invoiceEnterprise != null) {
                            renzhengokview.setVisibility(View.VISIBLE);
                            defaultState.setVisibility("1".equals(invoiceEnterprise.getDefaultState()) ? View.VISIBLE : View.GONE);
                            enterpriseName.setText(invoiceEnterprise.getEnterpriseName());
                        } else {
                            renzhengnoview.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        llBg.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOP")
            public final void onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOP(View v) {
                // Resets the flag, then starts a personal check unless isFromAiService. The empty
                // code means no uscc parameter is sent. The row is checked without waiting for the
                // reply.
                isAuthorized = 1;
                if (!isFromAiService) {
                    esignAuthCheck(1, "");
                }
                rg_pay.check(R.id.ivSelect);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_InvoiceTypeNewPopup$7$Invoke5b6e96c10aabfed3cba8ee28c8d43e6a",
                                        getClass(), "onClick",
                                        "onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOP(((View)args[0])); return null; },
                                        false);
                                onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        llBg1.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOP")
            public final void onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOP(View v) {
                // Only checks the radio button. No auth check runs, so isAuthorized and
                // otherSignFlag keep whatever an earlier tap or reply set.
                rg_pay.check(R.id.ivSelect1);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_InvoiceTypeNewPopup$8$Invokeb55451b539fe30ea4a76e5b046f37eef",
                                        getClass(), "onClick",
                                        "onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOP(((View)args[0])); return null; },
                                        false);
                                onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The llBg2 tap logic lives in InvoiceTypeNewPopup$9, and the confirm button's logic in
        // InvoiceTypeNewPopup$11.
        llBg2.setOnClickListener(new InvoiceTypeNewPopup$9(this));
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOP")
            public final void onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_InvoiceTypeNewPopup$10$Invokebfa7bf4b52ca104427c47f2c9a3751e9",
                                        getClass(), "onClick",
                                        "onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOP(((View)args[0])); return null; },
                                        false);
                                onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new InvoiceTypeNewPopup$11(this));

        // Runs after the listeners are set but before preselection, so a preselected ivSelect2
        // already shows the config's default enterprise.
        if(invoiceEnterprise==null&&isQiyeDesc){
            invoiceEnterprise = optionInvoiceInfo.getInvoiceEnterprise();
        }

        // The header text may appear after the popup is shown, since this can wait on a request.
        orderInitializationMessage();//获取发票抬头信息

        // preselect the invoice type requested by the caller
        if (1==this.needInvoice) {
            // Row 0 is preselected only when it is shown, and row 2 only when its support flag is
            // "1". Otherwise nothing is checked and confirm asks for a type.
            if (!optionInvoiceInfo.getInvoiceTypeConfigRespList().isEmpty() && "1".equals(optionInvoiceInfo.getIsSupportInvoiceMatching()) && (isQiyeDesc||AppConfigUtil.getInstance().getEnterprise_customer_matchmaking_invoice_config())) {
                rg_pay.check(R.id.ivSelect);
            }
        } else if (2==this.needInvoice) {
            // Checked without a size or visibility test. Checking a radio button fires
            // onCheckedChanged but no row tap handler, so preselection starts no e-sign check.
            rg_pay.check(R.id.ivSelect1);
        } else if (3==this.needInvoice) {
            // Only the Ntocc support flag is tested here, not the list size.
            if("1".equals(optionInvoiceInfo.getIsSupportInvoiceNtocc())) {
                rg_pay.check(R.id.ivSelect2);
            }
        }
    }


    /**
     * Multiplies the rate string by 100 exactly; "0.065", for example, gives 6.500. A null or
     * non-numeric string throws.
     */
    private BigDecimal getTaxPointPercent(String appName) {
        return new BigDecimal(appName).multiply(BigDecimal.valueOf(100));
    }

    /**
     * Drops trailing zeros and avoids exponent form. 6.500 prints as "6.5". 10.00, which
     * stripTrailingZeros turns into 1E+1, prints as "10".
     */
    private String formatTaxPointPercent(BigDecimal taxPointPercent) {
        return taxPointPercent.stripTrailingZeros().toPlainString();
    }

    /**
     * Accepts an enterprise only while ivSelect2 is checked and ignores it otherwise. It swaps the
     * empty view for the enterprise details and, unless isFromAiService, reruns the enterprise
     * check with the new credit code.
     */
    public void selectData(OptionInvoiceBean.InvoiceEnterprise data) {
        if (rg_pay.getCheckedRadioButtonId() == R.id.ivSelect2) {
            this.invoiceEnterprise = data;
            renzhengnoview.setVisibility(View.GONE);
            renzhengokview.setVisibility(View.VISIBLE);
            defaultState.setVisibility("1".equals(invoiceEnterprise.getDefaultState())?View.VISIBLE:View.GONE);
            enterpriseName.setText(invoiceEnterprise.getEnterpriseName());
            if (!isFromAiService && this.invoiceEnterprise != null) {
                esignAuthCheck(2,invoiceEnterprise.getCreditCode());
            }
        }
    }

    /**
     * Ignored when header selection is off (flag 0) or when a jiuYuan customer with an id is
     * chosen. A null header restores the prompt text. Type 2 shows the enterprise name; other
     * types show the person's name.
     */
    public void selectFaPiaoData(OrderInitializationean.OrderInvoiceHeader data) {
        if (optionInvoiceInfo.getMatchedInvoiceSelectHeader() == 0) {
            return;
        }
        if (hasSelectedJiuYuanCustomer()) {
            return;
        }
        this.orderInvoiceHeader = data;
        if (this.orderInvoiceHeader == null) {
            taitouText.setText("请选择发票抬头");
        } else {
            if (this.orderInvoiceHeader.getType() == 2) {
                taitouText.setText(this.orderInvoiceHeader.getEnterprisename());
            } else {
                taitouText.setText(this.orderInvoiceHeader.getPersonname());
            }
        }
    }

    /**
     * Shows a global loading indicator, then chains three GETs: the customer pre-validation, the
     * user profile (which replaces the stored user bean) and the app config list (which replaces
     * the stored config). The pay-on-delivery rule runs and the listener receives data only when
     * all three succeed. The indicator is hidden by the last request's onFinish or by either error
     * handler.
     */
    final void invoiceOrderCustomerPreValidation(OptionInvoiceBean.InvoiceTypeConfigRespList data) {
        LoadingUtil.getInstance().show();
        OkUtil.get("/api/order/invoiceOrderCustomerPreValidation", null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UserBean> bean) {
                        UserUtil.getInstance().updateUserBean(bean.getData());

                        OkUtil.get("https://api.vendor.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {

                            @Override
                            public void onFinish() {
                                LoadingUtil.getInstance().dismiss();
                            }

                            @Override
                            public void onSuccess(ResponseBean<AppConfigBean> bean) {
                                AppConfigUtil.getInstance().setConfig(bean.getData());
                                //若为到付订单，判断invoiceType数据并提示
                                if (paytype == 3) {

                                    // Blocks a paid type that the user's role cannot use on
                                    // delivery. With paytype 3, id 1 and tax point "0.06", a role
                                    // missing from the matched-invoice roles list gets the toast
                                    // and the popup stays open. A tax point of 0 passes.
                                    if ((1 == data.getId() && Double.parseDouble(data.getInvoiceTaxPoint()) > 0
                                            && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))
                                            || (3 == data.getId() && Double.parseDouble(data.getInvoiceTaxPoint()) > 0
                                            && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())
                                    )) {
                                        ToastUtil.show("当前发票类型不支持到付");
                                        return;
                                    }
                                }
                                // The popup closes only after the listener has received the
                                // choice.
                                listener.selectOK(data,
                                        3 == data.getId() ? invoiceEnterprise : null, 1 == data.getId() && !hasSelectedJiuYuanCustomer() ? orderInvoiceHeader : null,
                                        isAuthorized, otherSignFlag);
                                dismiss();
                            }
                        });
                    }

                    @Override
                    protected void onError(Exception e) {
                        // The third request never starts on this path, so the indicator from the
                        // first request is hidden here.
                        super.onError(e);
                        LoadingUtil.getInstance().dismiss();
                    }
                });
            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.getInstance().dismiss();
                // Only MyException errors get a reaction beyond hiding the indicator.
                if (e instanceof MyException) {
                    ResponseBean responseBean = ((MyException) e).getErrorBean();
                    // Status "138" shows the server's own message and opens CertificationActivity
                    // with isShowOk false.
                    if ("138".equals(responseBean.status)) {
                        new XPopup.Builder(getContext()).asCustom(new DescRadiusPopup(getContext(), "提示", responseBean.getMsg(), "取消", "去实名", new DescRadiusPopup.SelectListener() {

                            @Override
                            public void selectOK() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                bundle.putBoolean("isShowOk", false);
                                ActivityRouter.startActivity(getContext(), CertificationActivity.class, bundle);
                            }

                            @Override
                            public void clearOK() {

                            }

                            @Override
                            public void close() {

                            }
                        })).show();
                    } else if ("113".equals(((MyException) e).getErrorBean().status)) {
                        // Status "113" shows a fixed message saying an order cannot be placed
                        // without real-name verification; its certification launch omits isShowOk.
                        new XPopup.Builder(getContext()).asCustom(new DescRadiusPopup(getContext(), "提示", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {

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
                    } else {
                        // Other statuses fall back to JsonCallback's default error handling.
                        super.onError(e);
                    }
                }
            }
        });
    }

    /**
     * An empty id counts as no selection, so a jiuYuanKeHuBean with an empty id still lets header
     * selection run.
     */
    final boolean hasSelectedJiuYuanCustomer() {
        return jiuYuanKeHuBean != null && !TextUtils.isEmpty(jiuYuanKeHuBean.getId());
    }

    /**
     * Fills the header line when header selection is on and no jiuYuan customer is chosen. A
     * header from the caller is shown as given. Otherwise a POST fetches the order's header, and a
     * null result leaves the prompt text.
     */
    private void orderInitializationMessage() {
        if (optionInvoiceInfo.getMatchedInvoiceSelectHeader() == 0) {
            return;
        }
        if (hasSelectedJiuYuanCustomer()) {
            return;
        }
        if (orderInvoiceHeader != null) {
            selectFaPiaoData(orderInvoiceHeader);
        } else {
            OkUtil.post("/api/order/orderInitializationMessage", null, new JsonCallback<ResponseBean<OrderInitializationean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderInitializationean> bean) {
                    if (bean != null && bean.getData() != null) {
                        selectFaPiaoData(bean.getData().getOrderInvoiceHeader());
                    }
                }
            });
        }
    }


    //认证校验
    final void esignAuthCheck(int accountType, String uscc) {
        // Asks about authorization for a person (accountType 1) or an enterprise (2, with uscc
        // when non-empty), under a loading dialog on the popup's context. The reply sets
        // isAuthorized and otherSignFlag, and a reply without data changes neither. A confirm made
        // before the reply arrives passes the earlier values.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("accountType", String.valueOf(accountType));
        if (!TextUtils.isEmpty(uscc)) {
            paramsMap.put("uscc", uscc);
        }
        OkUtil.get("/api/esign/auth/check", paramsMap, new JsonCallback<ResponseBean<EsignAuthCheckBean>>() {
            @Override
            public Context showLoadingDialog() {
                return getContext();
            }

            @Override
            public void onSuccess(ResponseBean<EsignAuthCheckBean> data) {
                if (data != null && data.getData() != null) {
                    // Personal result: valid with a user_role other than 1 leaves the choice to
                    // ESignatureContractPopup. Valid with role 1 gives 1 and 0. Not valid gives 0
                    // and 0.
                    if (accountType == 1) {//个人
                        if (data.getData().isValid()) {//已有授权书
                            if (UserUtil.getInstance().getUserBean().getUser_role() != 1) {
                                // Outside taps and back presses cannot dismiss this popup, so the
                                // flags change only through its selectOK.
                                new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                        .autoOpenSoftInput(false)
                                        .autoFocusEditText(false)
                                        .asCustom(new ESignatureContractPopup(getContext(), true, new ESignatureContractPopup.SelectListener() {
                                            @Override
                                            public void selectOK(int type, String idName, String idNumber, String idNumberOrHkbsFcfz) {
                                                // Type 0 gives 1 and 0, and type 1 gives 0 and 1;
                                                // any other type leaves both flags as they were.
                                                if (type == 0) {
                                                    isAuthorized = 1;
                                                    otherSignFlag = 0;
                                                } else if (type == 1) {
                                                    isAuthorized = 0;
                                                    otherSignFlag = 1;
                                                }
                                            }

                                            @Override
                                            public void clearOK() {

                                            }
                                        })).show();
                            } else {
                                isAuthorized = 1;
                                otherSignFlag = 0;
                            }
                        } else {
                            isAuthorized = 0;
                            otherSignFlag = 0;
                        }
                    } else if (accountType == 2) {//企业

                        // Enterprise result: valid gives 1 and 0, otherwise 0 and 0.
                        if (data.getData().isValid()) {//已有授权书
                            isAuthorized = 1;
                            otherSignFlag = 0;
                        } else {
                            isAuthorized = 0;
                            otherSignFlag = 0;
                        }
                    }
                }
            }
        });
    }

    /**
     * Layout that holds every id onCreate looks up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_invoice_type_new;
    }
}
