/*
 * Handles the confirm button of InvoiceTypeNewPopup. It reads which radio button is checked,
 * reports a tracking click, and applies the checks that choice needs. It then either calls the
 * owner's invoiceOrderCustomerPreValidation with a copy of the matching config entry or, for
 * ivSelect1, hands the choice straight to the owner's listener. Each tap enters through onClick,
 * which routes it via an AndroidAOP join point into
 * onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOP. The checks read the owner's
 * package-private fields, so their values at tap time decide the outcome.
 */
package com.prirovik.obnoren.widget;

import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.confirmorderjiuyuan.pop.DescNewPopup;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;

class InvoiceTypeNewPopup$11 implements View.OnClickListener {
    /**
     * Built on the first tap and reused afterwards. It is volatile so that the double-checked
     * locking in onClick hands other threads a fully configured point.
     */
    private volatile AndroidAopJoinPoint onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOPField;
    /**
     * Popup whose fields, listener and helpers each branch reads; set once in the constructor.
     */
    final InvoiceTypeNewPopup owner;

    InvoiceTypeNewPopup$11(InvoiceTypeNewPopup owner) {
        this.owner = owner;
    }

    /**
     * Radio ids map to config list indices in a non-obvious order: ivSelect to 0, ivSelect1 to 2,
     * ivSelect2 to 1. Keep this mapping in step with onCreate.
     */
    @AopKeep(keepName = "onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOP")
    public final void onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOP(View v) {
        // With no listener there is nobody to receive a choice, so the popup closes and the tap is
        // reported without parameters.
        if (owner.listener == null) {
            owner.dismiss();

            TrackHelper.INSTANCE.reportClick(v.getContext(), "XB_1_202602131117280470679", null);
            return;
        }

        // Each branch reports need_invoice as 1, 2 or 3 plus the row's shown name before any
        // check, so a confirm that is later blocked is still tracked.
        if (owner.rg_pay.getCheckedRadioButtonId() == R.id.ivSelect) {
            HashMap<String, String> paramsMap1 = new HashMap<>();
            paramsMap1.put("need_invoice", "1");
            paramsMap1.put("need_invoice_name", owner.appName.getText().toString());
            TrackHelper.INSTANCE.reportClick(v.getContext(), "XB_1_202602131117280470679", paramsMap1);

            // An auth status of 1 stops this row. A prompt leading to CertificationActivity is
            // shown and the invoice popup closes without passing a choice.
            if (UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
                new XPopup.Builder(owner.getContext()).asCustom(new DescRadiusPopup(owner.getContext(), "提示", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new InvoiceTypeNewPopup$11$1(this))).show();
                owner.dismiss();
                return;
            }
            //验证是否需要选择抬头
            if (1 == InvoiceTypeNewPopup.optionInvoiceInfo.getMatchedInvoiceSelectHeader()) {
                // A header is demanded only when the config flag is exactly 1 and there is neither
                // a jiuYuanKeHuBean with an id nor an orderInvoiceHeader. After the toast the
                // popup stays open.
                if (!owner.hasSelectedJiuYuanCustomer() && owner.orderInvoiceHeader == null) {
                    ToastUtil.show("请选择发票抬头");
                    return;
                }
            }

            //校验
            owner.invoiceOrderCustomerPreValidation(owner.copyInvoiceType(InvoiceTypeNewPopup.optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0)));
        } else if (owner.rg_pay.getCheckedRadioButtonId() == R.id.ivSelect1) {
            HashMap<String, String> paramsMap2 = new HashMap<>();
            paramsMap2.put("need_invoice", "2");
            paramsMap2.put("need_invoice_name", owner.appName1.getText().toString());
            TrackHelper.INSTANCE.reportClick(v.getContext(), "XB_1_202602131117280470679", paramsMap2);

            // This row skips the server pre-validation entirely. The listener gets a copy of entry
            // 2, null for enterprise and header, and the current isAuthorized and otherSignFlag,
            // and the popup closes at once.
            owner.listener.selectOK(owner.copyInvoiceType(InvoiceTypeNewPopup.optionInvoiceInfo.getInvoiceTypeConfigRespList().get(2)), null, null, owner.isAuthorized, owner.otherSignFlag);
            owner.dismiss();
        } else if (owner.rg_pay.getCheckedRadioButtonId() == R.id.ivSelect2) {
            HashMap<String, String> paramsMap3 = new HashMap<>();
            paramsMap3.put("need_invoice", "3");
            paramsMap3.put("need_invoice_name", owner.appName2.getText().toString());
            TrackHelper.INSTANCE.reportClick(v.getContext(), "XB_1_202602131117280470679", paramsMap3);

            // Same auth-status gate as the ivSelect branch, with its own prompt listener.
            if (UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
                new XPopup.Builder(owner.getContext()).asCustom(new DescRadiusPopup(owner.getContext(), "提示", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new InvoiceTypeNewPopup$11$2(this))).show();
                owner.dismiss();
                return;
            } else {
                // Users with a rescue company id need a jiuYuanKeHuBean. Other users need an
                // invoiceEnterprise only when isQiyeDesc is true. Each toast leaves the popup open
                // for a correction.
                if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
                    if (owner.jiuYuanKeHuBean == null) {
                        ToastUtil.show("选择该开票类型时，请先选择企业客户");
                        return;
                    }
                } else if (owner.invoiceEnterprise == null && owner.isQiyeDesc) {
                    ToastUtil.show("请选择认证开票企业");
                    return;
                }
            }

            // This reads the owner's isShow field, not the inherited isShow() method. When it is
            // true a warning appears instead of proceeding, and the popup stays open until its
            // clearOK callback continues.
            if (owner.isShow) {
                new XPopup.Builder(owner.getContext()).asCustom(new DescNewPopup(owner.getContext(), "提示", "当前指派的救援公司或司机，无法开承运纸质发票", "取消指派", "重选发票",true, new InvoiceTypeNewPopup$11$3(this))).show();
                return;
            }
            // Entry 1 is the row llBg2 displays. onCreate set its tax point from
            // ntoccInvoiceTaxPoint, so the copy carries that rate into the pay-on-delivery check.
            owner.invoiceOrderCustomerPreValidation(owner.copyInvoiceType(InvoiceTypeNewPopup.optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1)));
        } else {
            // No radio button is checked, which happens when no preselection applied and the user
            // tapped no row.
            TrackHelper.INSTANCE.reportClick(v.getContext(), "XB_1_202602131117280470679", null);

            ToastUtil.show("请选择发票类型");
        }
    }

    /**
     * Creates the join point lazily inside a lock with a second null test, so simultaneous first
     * taps build only one. It names TrackOnClickMatch as the cut match class and a single View
     * parameter v, and uses the Invoke adapter to reach the wrapped method. Later taps skip the
     * lock.
     */
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            if (onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_InvoiceTypeNewPopup$11$Invokef104e4ef3a465c815c99d88b6ccac5ce",
                                InvoiceTypeNewPopup$11.class, "onClick",
                                "onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new InvoiceTypeNewPopup$11$Invokef104e4ef3a465c815c99d88b6ccac5ce(),
                                false);
                        onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves onClick as it is; the throw keyword is
            // there only because rethrow$ is declared to return a value.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so it never fails, and the original throwable
     * propagates without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
