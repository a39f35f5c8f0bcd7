/*
 * Shows a centered confirm dialog with an optional title, an HTML-formatted message and OK and
 * cancel buttons, then reports the user's choice to a SelectListener. The constructor only stores
 * the strings. onCreate binds them to the layout's views and wires both buttons. Each button click
 * first passes through a lazily built click-tracking join point. It then reaches a handler that
 * notifies the listener, sets handled and dismisses. onDismiss turns any other way of closing into
 * a cancel, and uses handled so that a close by a button is not followed by a second cancel.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class XTipPopup extends CenterPopupView {
    /**
     * May be null; every call on it is guarded.
     */
    SelectListener listener;
    /**
     * True from a button click until the next onDismiss, and tells onDismiss that the listener has
     * already heard the outcome.
     */
    private boolean handled;
    TextView tvTitle,tvText,tv_ok,tv_cancel;
    private Context context;
    /**
     * Held until onCreate binds them. A null or empty title or cancelStr hides the matching view.
     */
    String title,text,cancelStr,submitStr;
    public XTipPopup(Context context, String title,String text,String cancelStr,String submitStr,SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
        this.title=title;
        this.text=text;
        this.cancelStr=cancelStr;
        this.submitStr=submitStr;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok=findViewById(R.id.tv_ok);
        tv_cancel=findViewById(R.id.tv_cancel);
        tvTitle=findViewById(R.id.tvTitle);
        tvText=findViewById(R.id.tvText);
        tvTitle.setText(title);
        // The message is parsed as HTML, so tags in text style the message instead of showing as
        // characters.
        tvText.setText(Html.fromHtml(text));
        tv_ok.setText(submitStr);
        tv_cancel.setText(cancelStr);
        // TextUtils.isEmpty counts null as empty, so a null title hides the view as well. The OK
        // button has no such check and always stays visible.
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(cancelStr)){
            tv_cancel.setVisibility(GONE);
        }
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            // Built on the first click, once per listener instance. volatile lets the
            // double-checked null test below see a fully assigned field.
            private volatile AndroidAopJoinPoint onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOP")
            public final void onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOP(View v) {
                if (listener!=null){
                    // Confirm notifies before closing. Closing then runs onDismiss, which skips
                    // cancel for a button that already notified.
                    listener.selectOK();
                }
                // Must be set before dismiss so that onDismiss sees it and skips its cancel
                // callback.
                handled=true;
                dismiss();
            }

            // Routes the click through the click-tracking join point, which then calls the handler above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The outer check keeps later clicks free of the lock. The inner check stops
                    // two threads from each building a join point.
                    if (onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_XTipPopup$1$Invokec4b801b1dde5e46c597f11cd55e8f1dc",
                                        getClass(), "onClick",
                                        "onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOP", false, this);
                                // Ties this join point to the track-on-click match class, so that
                                // cut runs around the click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The join point finishes by calling the handler above, passing
                                // the clicked view as args[0].
                                point.setInvokeMethod((that, args) -> { onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Every click, the first included, goes through joinPointExecute with the view
                    // as its only argument.
                    onClick$$fa35c904eeb488a4d2164b1328621282$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable unchanged, whether checked or not. Its
                    // RuntimeException return type only lets this line be written as a throw.
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is unchecked and erased at run time, so any Throwable passes through
            // without being wrapped.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Mirrors the OK listener, but calls cancel, and keeps its own join point field.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOP")
            public final void onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOP(View v) {
                if (listener!=null){
                    // The listener hears cancel here only; onDismiss skips it when the popup
                    // closes.
                    listener.cancel();
                }
                // Same ordering as the OK handler: handled must be true before onDismiss runs.
                handled=true;
                dismiss();
            }

            // Routes the click through the click-tracking join point, which then calls the handler above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_XTipPopup$2$Invoke21ea4f95918ac736e5d60e042eb34d73",
                                        getClass(), "onClick",
                                        "onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$af6f28e688ee4573214d9e40b0009c2b$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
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
        super.onDismiss();
        if (listener!=null && !handled){
            listener.cancel();
        }
        // Reset so that a later showing of the same instance starts with no outcome recorded.
        handled=false;
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the content layout whose view ids onCreate looks up.
        return R.layout.view_popup_x_tip;
    }
    /**
     * selectOK comes only from the OK button. cancel comes from the cancel button or from any
     * other close.
     */
    public interface SelectListener{
        void selectOK();
        void cancel();

    }
}
