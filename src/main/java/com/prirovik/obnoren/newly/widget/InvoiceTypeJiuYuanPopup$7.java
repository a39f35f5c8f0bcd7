/*
 * Handles the confirm button of the invoice-type sheet. onClick builds an AndroidAOP join point on
 * the first click and runs it, and the join point reaches the body method through the InvokeMethod
 * registered on it. The body turns the sheet's checked option into a result: the first option goes
 * through server pre-validation, and the second goes straight to the listener.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.utils.UserUtil;

class InvoiceTypeJiuYuanPopup$7 implements View.OnClickListener {
    /**
     * Built on the first click and reused after that. It is volatile so that the double-checked
     * null test below sees a fully built point.
     */
    private volatile AndroidAopJoinPoint onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOPField;
    final InvoiceTypeJiuYuanPopup popup;

    InvoiceTypeJiuYuanPopup$7(InvoiceTypeJiuYuanPopup invoiceTypeJiuYuanPopup) {
        this.popup = invoiceTypeJiuYuanPopup;
    }

    @AopKeep(keepName = "onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOP")
    public final void onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOP(View v) {
        // With no listener there is nobody to report to, so the sheet only closes.
        if (this.popup.listener == null) {
            this.popup.dismiss();
        } else if (this.popup.rg_pay.getCheckedRadioButtonId() == R.id.ivSelect) {
            // When auth_status is 1 the user gets a real-name prompt instead, and the sheet closes
            // without reporting anything. The prompt's confirm opens CertificationActivity.
            if (UserUtil.getInstance().getUserBean().getAuth_status() == 1) {
                new XPopup.Builder(this.popup.getContext()).asCustom(new DescRadiusPopup(this.popup.getContext(), "提示", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new InvoiceTypeJiuYuanPopup$7$1(this))).show();
                this.popup.dismiss();
                return;
            }
            InvoiceTypeJiuYuanPopup invoiceTypeJiuYuanPopup = this.popup;
            // The first option is not reported here. invoiceOrderCustomerPreValidation reports it
            // and closes the sheet once its server checks pass.
            invoiceTypeJiuYuanPopup.invoiceOrderCustomerPreValidation(invoiceTypeJiuYuanPopup.copyInvoiceType(InvoiceTypeJiuYuanPopup.optionInvoiceInfo.getInvoiceTypeConfigRespList().get(0)));
        } else if (this.popup.rg_pay.getCheckedRadioButtonId() == R.id.ivSelect1) {
            // The second option is reported at once with the current isAuthorized and
            // otherSignFlag, and then the sheet closes.
            this.popup.listener.selectOK(this.popup.copyInvoiceType(InvoiceTypeJiuYuanPopup.optionInvoiceInfo.getInvoiceTypeConfigRespList().get(1)), this.popup.isAuthorized, this.popup.otherSignFlag);
            this.popup.dismiss();
        } else {
            // Nothing is checked, so the sheet stays open with a prompt to choose an invoice type.
            ToastUtil.show("请选择发票类型");
        }
    }

    @Override // android.view.View.OnClickListener
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            if (this.onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_InvoiceTypeJiuYuanPopup$7$Invoke5a145885ef81e614a79e4323d80ca938", InvoiceTypeJiuYuanPopup$7.class, "onClick", "onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOP", false, this);
                        // Cuts matched by TrackOnClickMatch are applied around this click.
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(Void.TYPE);
                        point.setInvokeMethod(new InvoiceTypeJiuYuanPopup$7$Invoke5a145885ef81e614a79e4323d80ca938(), false);
                        this.onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOPField = point;
                    }
                }
            }
            // Runs the join point with the clicked View as the only argument.
            this.onClick$$38a95a073955060957db7002c0b8dc93$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Lets any Throwable leave unwrapped, checked or not: the cast to the type parameter T is
     * erased at runtime, so no throws clause is needed. It is declared to return RuntimeException
     * only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
