/*
 * Handles taps on the llBg2 row, which shows config entry 1. It resets the owner's isAuthorized to
 * 1 and runs checks that depend on whether the user has a rescue company id. When a tax or credit
 * code is known and isFromAiService is false, it starts an enterprise e-sign check on the owner.
 * Finally it checks ivSelect2. An early return leaves the radio selection unchanged. onClick
 * routes the tap through an AndroidAOP join point, set up the same way as in the confirm listener.
 */
package com.prirovik.obnoren.widget;

import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.UserUtil;

class InvoiceTypeNewPopup$9 implements View.OnClickListener {
    private volatile AndroidAopJoinPoint onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOPField;
    final InvoiceTypeNewPopup owner;

    InvoiceTypeNewPopup$9(InvoiceTypeNewPopup owner) {
        this.owner = owner;
    }

    @AopKeep(keepName = "onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOP")
    public final void onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOP(View v) {
        // The reset comes first so that a 0 left by an earlier check does not linger.
        // esignAuthCheck may overwrite it when its reply arrives, after the row is already
        // checked.
        owner.isAuthorized = 1;
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
            // A null jiuYuanKeHuBean skips all three tests and the auth check, yet the row is
            // still selected below.
            if(owner.jiuYuanKeHuBean!=null) {
                if (TextUtils.isEmpty(owner.jiuYuanKeHuBean.getId())) {
                    ToastUtil.show("选择该开票类型时，请先选择企业客户");
                    return;
                }else if("2".equals(owner.jiuYuanKeHuBean.getType())){
                    return;
                }else if("0".equals(owner.jiuYuanKeHuBean.isInvoice())){
                    new XPopup.Builder(owner.getContext()).asCustom(new DescYuanPopup(owner.getContext(), "温馨提示", "该企业未维护开票信息，请前去PC端完善该客户的开票信息", "", "我知道了", new InvoiceTypeNewPopup$9$1(this))).show();
                    return;
                }
                if (!owner.isFromAiService) {
                    owner.esignAuthCheck(2, owner.jiuYuanKeHuBean.getIdTax());
                }
            }
        }else if (!owner.isFromAiService && owner.invoiceEnterprise != null) {
            // Without a rescue company id, the check uses the certified enterprise's credit code,
            // and only when an enterprise is already chosen.
            owner.esignAuthCheck(2, owner.invoiceEnterprise.getCreditCode());
        }

        // Checking fires the popup's onCheckedChanged, which highlights llBg2 and shows or hides
        // the enterprise views.
        owner.rg_pay.check(R.id.ivSelect2);
    }

    /**
     * Same lazy, double-checked join point setup as the confirm listener, wired to this class's
     * Invoke adapter and parameter name v.
     */
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            if (onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_InvoiceTypeNewPopup$9$Invoke2558234b7179213501e4eb82795552a7",
                                InvoiceTypeNewPopup$9.class, "onClick",
                                "onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new InvoiceTypeNewPopup$9$Invoke2558234b7179213501e4eb82795552a7(), false);
                        onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
