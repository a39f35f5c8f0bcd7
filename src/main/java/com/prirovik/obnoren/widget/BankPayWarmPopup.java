/*
 * Centred notice dialog showing a title, body text and one confirm button. The constructors only
 * store the strings and the listener. onCreate binds them to the views of popup_bankpay_state_tips
 * and wires the button. Each click goes through an AndroidAOP join point before the body calls
 * onConfirm and then dismisses. The four-argument constructor leaves confirmContent at its default
 * label.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class BankPayWarmPopup extends CenterPopupView {
    private String title;
    private String content;
    /**
     * Default button text, replaced only by the five-argument constructor.
     */
    private String confirmContent = "我知道了";

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    /**
     * Must be non-null by the time of the click. onConfirm runs before dismiss, so if it throws,
     * dismiss is never reached.
     */
    private ClickListener mClickListener;

    public interface ClickListener{
        void onConfirm();

    }

    public BankPayWarmPopup(Context context, String title,String content,ClickListener mClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.mClickListener = mClickListener;
    }

    /**
     * A null confirmContent overrides the default, and the button then shows no text.
     */
    public BankPayWarmPopup(Context context, String title,String content,String confirmContent,ClickListener mClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmContent = confirmContent;
        this.mClickListener = mClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvConfirm = findViewById(R.id.tvConfirm);
        // Texts are copied into the views once here, so later changes to the fields do not reach
        // the screen.
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(confirmContent);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            // Built on the first click and reused afterwards; volatile so the double-checked lock
            // below publishes it fully configured.
            private volatile AndroidAopJoinPoint onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOP")
            public final void onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOP(View view) {
                mClickListener.onConfirm();
                dismiss();
            }

            // Routes the click through the AOP join point used for click tracking
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOPField == null) {
                        synchronized (this) {
                            // Re-checks under the lock so concurrent first clicks build only one
                            // join point.
                            if (onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_BankPayWarmPopup$1$Invoke08ed2bfad8acbd1fafa611c3ab6a2c33",
                                        getClass(), "onClick",
                                        "onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The lambda runs the actual confirm body when the join point
                                // proceeds.
                                point.setInvokeMethod((that, args) -> { onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$d40b274eeef1db8538240d0b7fe68b74$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    // Any Throwable from the join point is rethrown unchanged, with no wrapping of
                    // checked exceptions.
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }



    @Override
    protected int getImplLayoutId() {
        // The layout must provide tvTitle, tvContent and tvConfirm, because onCreate looks them up
        // without null checks.
        return R.layout.popup_bankpay_state_tips;
    }


}
