/*
 * Shows a centered dialog with a plain-text message and cancel and submit buttons, where only
 * submit reports to the listener. The constructor stores the strings, and onCreate binds them to
 * the layout and wires both buttons. Each click first runs a lazily built click-tracking join
 * point, which then calls that button's handler. Any close other than submit sends no callback at
 * all, because SelectListener has only selectOK and onDismiss adds nothing.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class XpoDelTipPopup extends CenterPopupView {
    /**
     * May be null; the submit handler checks it before calling.
     */
    SelectListener listener;
    TextView tvText,tvCancel,tvSubmit;
    private Context context;
    /**
     * Set as given. No view is hidden here for a null or empty string.
     */
    String text,cancelStr,submitStr;
    public XpoDelTipPopup(Context context, String text, String cancelStr, String submitStr, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
        this.text=text;
        this.cancelStr=cancelStr;
        this.submitStr=submitStr;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        tvText=findViewById(R.id.tvText);
        tvCancel=findViewById(R.id.tvCancel);
        tvSubmit=findViewById(R.id.tvSubmit);
        // Set as plain text, so any markup in text shows exactly as typed.
        tvText.setText(text);
        tvCancel.setText(cancelStr);
        tvSubmit.setText(submitStr);
        // Closes the dialog without telling the listener, and has its own lazily built join point.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            // Created on the first click of this listener. volatile lets the double-checked null
            // test see a fully assigned field.
            private volatile AndroidAopJoinPoint onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOP")
            public final void onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOP(View v) {
                // Only closes, since the listener has no cancel callback to notify.
                dismiss();
            }

            // Routes the click through the click-tracking join point, which then calls the handler above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The outer check keeps later clicks free of the lock. The inner check stops
                    // two threads from each building a join point.
                    if (onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_XpoDelTipPopup$1$Invokea6b7db42fe3fad4a718aa772345b776c",
                                        getClass(), "onClick",
                                        "onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOP", false, this);
                                // Ties this join point to the track-on-click match class, so that
                                // cut runs around the click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The join point finishes by calling the handler above, passing
                                // the clicked view as args[0].
                                point.setInvokeMethod((that, args) -> { onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Every click, the first included, passes through joinPointExecute with the
                    // view as its only argument.
                    onClick$$aa1cdf09ffebec1904488cce660cc60b$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable unchanged, whether checked or not. Its
                    // RuntimeException return type only lets this line be written as a throw.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at run time, so any Throwable passes
                // through without being wrapped.
                throw (T) thrown;
            }
        });
        // Same join point pattern as the cancel listener, but its handler notifies before closing.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOP")
            public final void onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOP(View v) {
                // selectOK runs before dismiss, so the listener acts while the dialog is still
                // open.
                if (listener!=null){
                    listener.selectOK();
                }
                dismiss();
            }

            // Routes the click through the click-tracking join point, which then calls the handler above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_XpoDelTipPopup$2$Invoke3f46243366c5f5615e536d50ff68f3c9",
                                        getClass(), "onClick",
                                        "onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$1c2418ac7cce80f03b2ca33cc18dbee3$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
    @Override
    protected void onDismiss() {
        // Adds nothing to the parent's close handling, so closing here never produces a callback.
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the content layout whose view ids onCreate looks up.
        return R.layout.xpo_del_tip;
    }
    /**
     * Has a single callback, reached only from the submit button.
     */
    public interface SelectListener{
        void selectOK();

    }
}
