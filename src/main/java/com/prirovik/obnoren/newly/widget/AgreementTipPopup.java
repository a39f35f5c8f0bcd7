/*
 * A centered XPopup dialog that shows a fixed agreement notice with a caller-supplied name
 * inserted into it, and offers cancel and OK. onCreate fills tvText and wires both buttons. Each
 * button reports a position to an optional SelectListener, cancel 0 and OK 1, then dismisses. As
 * in the other popups, each button's onClick lazily builds and caches an AndroidAopJoinPoint with
 * the click-tracking match as its cut. The real handler runs through that join point's invoke
 * lambda.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class AgreementTipPopup extends CenterPopupView {

    private Context context;
    /**
     * May be null; both handlers check it before calling, so the popup can be shown with no
     * callback.
     */
    SelectListener listener;
    /**
     * Bound in onCreate, so it stays null until the popup has been created.
     */
    TextView tvText;
    /**
     * Spliced into the notice by string concatenation, so a null value would appear as the word
     * "null".
     */
    String text;
    public AgreementTipPopup(Context context, String text,SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
        this.text=text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_agreement_tip;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // tvText must exist in view_popup_agreement_tip, since setText is called on it without a
        // null check.
        tvText = findViewById(R.id.tvText);
        // The caller's text is placed between a fixed lead-in and a fixed closing clause, forming
        // one sentence set on every onCreate.
        tvText.setText("您需要阅读并同意我们的"+text+"才能继续使用本应用；若不同意，很遗憾我们将无法为您提供服务。");
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOP")
            public final void onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOP(View v) {
                // The null check makes the callback optional; dismiss runs either way.
                if (listener!=null){
                    listener.selectOK(0);
                }
               dismiss();
            }

            // Routes the click through the AOP join point so the click tracker can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Same double-checked, per-listener lazy build as in AddBankTypePopup; the
                    // point is published only after all setters run.
                    if (onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_AgreementTipPopup$1$Invoke762733d21f77abc3a2f03b5ecbdf3f7e",
                                        getClass(), "onClick",
                                        "onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs any matched tracking advice, then the cancel body with the clicked
                    // view.
                    onClick$$6865bb8e914b01440bf04dfb2c0cde24$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // The same always-throwing rethrow$ pattern lets checked throwables leave
                    // onClick unwrapped.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The OK button gets its own cached join point and its own InvokeMethod name.
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOP")
            public final void onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOP(View v) {
                // Reports 1 for OK, again only when a listener was given, and before dismissing.
                if (listener!=null){
                    listener.selectOK(1);
                }
               dismiss();
            }

            // Routes the click through the AOP join point so the click tracker can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_AgreementTipPopup$2$Invoke5aa7382db70e8b1a4e5e01a678b11b1b",
                                        getClass(), "onClick",
                                        "onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Same execution path as cancel, with the OK body as the target.
                    onClick$$053e2580b5a51232bb94cb44ed27016c$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Gets 0 when cancel is pressed and 1 when OK is pressed; it is never called when the popup
     * was built with a null listener.
     */
    public interface SelectListener{
        void selectOK(int position);
    }
}
