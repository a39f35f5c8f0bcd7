/*
 * Shows a bottom popup where the user picks between issuing an invoice and not issuing one, then
 * passes the result to a SelectListener. onCreate wires a radio group that restyles two option
 * rows, preselects an option from the text it was given, and routes clicks on the rows and the
 * close button through AndroidAopJoinPoint wrappers. The confirm button's handler,
 * InvoiceTypePopup$5, reads listener, rg_pay and context from this popup. For the no-invoice
 * option it reports to the listener directly. For the invoice option it calls
 * invoiceOrderCustomerPreValidation, which reports the choice only after the server accepts it.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.utils.UserUtil;

/**
 * 发票类型
 */
public class InvoiceTypePopup extends BottomPopupView {
    /**
     * May be null. In that case the confirm button only dismisses the popup.
     */
    SelectListener listener;
    /**
     * These rows are found before the check listener is attached, because that listener changes
     * their backgrounds.
     */
    LinearLayout llBg,llBg1;
    /**
     * Used to build the follow-up dialogs and to start CertificationActivity.
     */
    Context context;
    /**
     * Only the exact strings 开发票 and 不开发票 preselect a radio button.
     */
    String text;
    /**
     * Stores the arguments only. Views are looked up later in onCreate.
     */
    public InvoiceTypePopup(Context context,String text, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context = context;
        this.text =text;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain llBg, llBg1, rg_pay (with ivSelect and ivSelect1), ivClose and
        // tv_ok, because onCreate looks up and uses each of them.
        return R.layout.view_popup_invoice_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llBg =findViewById(R.id.llBg);
        llBg1 =findViewById(R.id.llBg1);
        rg_pay =findViewById(R.id.rg_pay);
        // The listener is attached before the preselection below, so a check made in code also
        // restyles the rows.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int buttonId=group.getCheckedRadioButtonId();
                // Checking ivSelect highlights llBg and resets llBg1, and ivSelect1 does the
                // reverse. Any other id leaves both backgrounds unchanged.
                if (buttonId==R.id.ivSelect){
                    llBg.setBackgroundResource(R.drawable.bg_h_r10_3268f5_f4f8ff);
                    llBg1.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                }else if (buttonId==R.id.ivSelect1){
                    llBg.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                    llBg1.setBackgroundResource(R.drawable.bg_h_r10_3268f5_f4f8ff);
                }
            }
        });
        // If text is null, empty or any other string, nothing is checked, and confirming then
        // shows the 请选择发票类型 toast.
        if (!TextUtils.isEmpty(text)){
            if ("开发票".equals(text)){
                rg_pay.check(R.id.ivSelect);
            }else if ("不开发票".equals(text)){
                rg_pay.check(R.id.ivSelect1);
            }
        }
        // Tapping anywhere on the first row checks the invoice option, and the check listener
        // restyles the rows.
        findViewById(R.id.llBg).setOnClickListener(new View.OnClickListener() {
            // Built on the first click and reused after that. It is volatile so other threads see
            // a fully set-up join point.
            private volatile AndroidAopJoinPoint onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOP")
            public final void onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOP(View view) {
                // This is the real click body. It is reached only through the join point in
                // onClick.
                rg_pay.check(R.id.ivSelect);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked lock: the cheap null test skips the lock on later clicks, and
                    // the test inside the lock stops two threads from building two points.
                    if (onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOPField == null) {
                                // Describes the target: the public method onClick, the body method
                                // that does the work, and this listener as the receiver.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_InvoiceTypePopup$2$Invoke660d5e8525396601b6adc5fbc159f8ae",
                                        getClass(), "onClick",
                                        "onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOP", false, this);
                                // Registers the tracking match class for this join point.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The join point calls this to run the body, casting the one View
                                // argument back out of the array.
                                point.setInvokeMethod((that, args) -> { onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The view goes in a one-element array, matching the single argument class and
                    // parameter name set above.
                    onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable thrown) {
                    // Throws the original Throwable unchanged, so checked exceptions raised during
                    // the join point are not wrapped.
                    throw rethrow(thrown);
                }
            }

            // The cast to T is erased, so nothing is checked at runtime. The RuntimeException
            // return type lets the caller write throw rethrow(...).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Uses the same join-point pattern as the first row, but checks the no-invoice option.
        findViewById(R.id.llBg1).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOP")
            public final void onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOP(View view) {
                rg_pay.check(R.id.ivSelect1);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_InvoiceTypePopup$3$Invokee7ae5eeece2d092439e8f7da3d67c40f",
                                        getClass(), "onClick",
                                        "onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Uses the same join-point pattern for the close button. Its body dismisses without
        // calling the listener.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOP")
            public final void onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOP(View view) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_InvoiceTypePopup$4$Invoke10e2e8be2ef639aea13bb0f0b595a40e",
                                        getClass(), "onClick",
                                        "onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The confirm handler is a separate class that reads this popup's package-private fields.
        findViewById(R.id.tv_ok).setOnClickListener(new InvoiceTypePopup$5(this));
    }

    /**
     * Receives the chosen label and its type: 1 for 开发票 and 2 for 不开发票, as InvoiceTypePopup$5
     * passes them.
     */
    public interface SelectListener{
        void selectOK(String text,int invoice_type);
    }

    /**
     * Assigned in onCreate. The confirm handler reads it to see which option is checked.
     */
    RadioGroup rg_pay;

    /**
     * Callers must have a non-null listener, because onSuccess calls it without a check.
     * InvoiceTypePopup$5 checks for null before calling this.
     */
    final void invoiceOrderCustomerPreValidation(String text,int need_invoice_type){
        // Sends a GET with no parameters. The response body is ignored, and only success versus
        // error matters.
        OkUtil.get("/api/order/invoiceOrderCustomerPreValidation",null,new JsonCallback<ResponseBean<Object>>(){

            @Override
            public void onSuccess(ResponseBean<Object> responseBean) {
                // Reports before dismissing. Because of this, a failed validation never closes the
                // popup.
                listener.selectOK(text,need_invoice_type);
                dismiss();
            }

            @Override
            protected void onError(Exception e) {
                // Only MyException carries an error bean, so other errors fall back to the default
                // JsonCallback error handling.
                if (e instanceof MyException) {
                    ResponseBean responseBean = ((MyException)e).getErrorBean();
                    // Status 138 shows the server's message with a 去实名 button, and 113 shows fixed
                    // text. Any other status, for example 500, goes to the default handling.
                    if ("138".equals(responseBean.status)) {
                        new XPopup.Builder(context).asCustom(new DescRadiusPopup(context, "提示", responseBean.getMsg(), "取消", "去实名",new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                // Only this path sends isShowOk as false. The 113 path sends
                                // auth_status alone.
                                bundle.putBoolean("isShowOk",false);
                                ActivityRouter.startActivity(context, CertificationActivity.class, bundle);
                            }

                            @Override
                            public void clearOK() {

                            }

                            @Override
                            public void close() {

                            }
                        })).show();
                    }else if ("113".equals(((MyException)e).getErrorBean().status)){
                        new XPopup.Builder(context).asCustom(new DescRadiusPopup(context, "提示", "未完成实名认证不能发单", "取消", "去实名",new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                ActivityRouter.startActivity(context, CertificationActivity.class, bundle);
                            }

                            @Override
                            public void clearOK() {

                            }

                            @Override
                            public void close() {

                            }
                        })).show();
                    }else {
                        // Unknown statuses fall back to JsonCallback's default handling. In every
                        // error path the popup stays open.
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });

    }
}
