/*
 * Shows a bottom popup from view_popup_contactdel with two buttons that only close it (tv_cancel,
 * tv_cancel1) and one (tv_ok) that calls SelectListener.selectOK and then closes it. onCreate
 * binds the three listeners. Each listener's public onClick builds an AndroidAopJoinPoint on its
 * first click, names TrackOnClickMatch as the matcher, and hands the clicked View to
 * joinPointExecute. The button's real action lives in a separate final method, which the join
 * point reaches through the lambda passed to setInvokeMethod or through the matching
 * ContactDelPopup$N$Invoke class.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

/**
 * Needs a non-null listener whenever tv_ok can be clicked, because the confirm body calls
 * listener.selectOK without a null check.
 */
public class ContactDelPopup extends BottomPopupView {
    private Context context;
    /**
     * Read only by the tv_ok body, once per confirm click.
     */
    SelectListener listener;
    public ContactDelPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_cancel, tv_cancel1 and tv_ok; otherwise findViewById returns
        // null and onCreate throws when it sets a listener.
        return R.layout.view_popup_contactdel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // tv_cancel closes the popup without notifying the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            // Volatile so that a thread which sees a non-null point also sees every setter call
            // made on it before publication; the double-checked lock below relies on this.
            private volatile AndroidAopJoinPoint onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOP")
            public final void onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                // Any Throwable from joinPointExecute, checked or not, is rethrown unchanged
                // through rethrow$ rather than wrapped.
                try {
                    // join point is built lazily once and routes the click through the track matcher
                    if (onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOPField == null) {
                        // Locks on the listener instance, and the second null check stops two
                        // racing clicks from each building a point.
                        synchronized (this) {
                            if (onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOPField == null) {
                                // The first string is the package of the ContactDelPopup$1$Invoke
                                // class with dots turned into underscores, followed by its class
                                // name; the fourth argument names the body method. Both must
                                // follow any rename of that class or method.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_ContactDelPopup$1$Invoke892d00ad4693aa6cf7d0203e688fb38e",
                                        getClass(), "onClick",
                                        "onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // Argument classes, parameter names and return type describe the
                                // body method's signature and must change together with it.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The lambda calls the body directly with args[0] cast to View;
                                // the field is assigned only after every setter has run, so no
                                // caller sees a half-configured point.
                                point.setInvokeMethod((that, args) -> { onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOP((android.view.View) args[0]); return null; }, false);
                                onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked View is passed as the only argument.
                    onClick$$51e2df2c3ac283c5f7bd05d755fb0040$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // T is inferred as RuntimeException at the call site, so a checked exception escapes
            // without a throws clause; the method never returns normally, and the throw at the
            // call site only satisfies the compiler.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // tv_cancel1 behaves exactly like tv_cancel and is wired the same way, with its own join
        // point and companion Invoke class.
        findViewById(R.id.tv_cancel1).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOP")
            public final void onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_ContactDelPopup$2$Invoke99e14e566a08db2460084ec261bf55ed",
                                        getClass(), "onClick",
                                        "onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOP((android.view.View) args[0]); return null; }, false);
                                onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$cc3cd59ad19f216d965695e649a2b25a$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // tv_ok is the only button that reaches the caller's listener.
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOP")
            public final void onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOP(View v) {
                // selectOK runs while the popup is still showing; if it throws, dismiss is skipped
                // and the popup stays open.
                listener.selectOK();
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_ContactDelPopup$3$Invokeed0101170ea39c38836fce0f0df57114",
                                        getClass(), "onClick",
                                        "onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOP((android.view.View) args[0]); return null; }, false);
                                onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$d39e6ae00b6a8824722aa8c9c693868f$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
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
     * Callers get one callback, for confirmation only; the two cancel buttons produce no callback.
     */
    public interface SelectListener {
        void selectOK();
    }
}
