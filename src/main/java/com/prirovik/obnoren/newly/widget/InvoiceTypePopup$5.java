/*
 * Handles taps on the confirm button of InvoiceTypePopup, and every tap first passes through an
 * AndroidAopJoinPoint that then runs the real body. The body reads the popup's listener and its
 * checked radio button. The no-invoice option is reported straight away with type 2. The invoice
 * option either shows a real-name prompt or is sent to invoiceOrderCustomerPreValidation with type
 * 1.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.UserUtil;

class InvoiceTypePopup$5 implements View.OnClickListener {
    /**
     * The join point is built on the first click and reused after that. The field is volatile so
     * the double-checked lock below never hands out a half-built point.
     */
    private volatile AndroidAopJoinPoint onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOPField;
    final InvoiceTypePopup popup;

    InvoiceTypePopup$5(InvoiceTypePopup invoiceTypePopup) {
        this.popup = invoiceTypePopup;
    }

    @AopKeep(keepName = "onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOP")
    public final void onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOP(View view) {
        // With no listener the choice has nowhere to go, so the popup only closes.
        if (this.popup.listener == null) {
            this.popup.dismiss();
        } else if (this.popup.rg_pay.getCheckedRadioButtonId() == R.id.ivSelect) {
            // When auth_status equals 1, the server check is skipped and a prompt offering
            // real-name verification is shown. The invoice popup then closes.
            if (UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
                new XPopup.Builder(this.popup.context).asCustom(new DescRadiusPopup(this.popup.context, "提示", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new InvoiceTypePopup$5$1(this))).show();
                this.popup.dismiss();
                return;
            }
            // The listener is not called here. The server callback reports the choice, and it
            // closes the popup only if validation succeeds.
            this.popup.invoiceOrderCustomerPreValidation("开发票", 1);
        } else if (this.popup.rg_pay.getCheckedRadioButtonId() == R.id.ivSelect1) {
            this.popup.listener.selectOK("不开发票", 2);
            this.popup.dismiss();
        } else {
            // Nothing is checked, for example when the popup opened with empty text and no row was
            // tapped. The popup stays open.
            ToastUtil.show("请选择发票类型");
        }
    }

    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            if (this.onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOPField == null) {
                        AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_InvoiceTypePopup$5$Invoke5ea1633c56e714b5e45cb2564d24da98", InvoiceTypePopup$5.class, "onClick", "onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(
                                new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"v"});
                        androidAopJoinPoint.setReturnClass(Void.TYPE);
                        androidAopJoinPoint.setInvokeMethod(new InvoiceTypePopup$5$Invoke5ea1633c56e714b5e45cb2564d24da98(), false);
                        this.onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOPField = androidAopJoinPoint;
                    }
                }
            }
            this.onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable th) {
            // Throws the original Throwable unchanged, so checked exceptions from aspects are not
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased, so nothing is checked at runtime. The RuntimeException return type
     * lets the caller write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
