/*
 * A bottom-sheet popup, built on XPopup's BottomPopupView, that lets the user pick one of two
 * entries or cancel. onCreate binds three views from the inflated layout. Cancel only dismisses;
 * vxview reports 0 and bankview reports 1 to the SelectListener, then dismisses. Each listener's
 * onClick does no work itself: on the first click it builds an AndroidAopJoinPoint, caches it in a
 * volatile field, and runs the click through it with the click-tracking match class as the cut.
 * The join point's invoke lambda then calls the listener's kept-name body method, which holds the
 * real click logic.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

public class AddBankTypePopup extends BottomPopupView {
    private Context context;
    /**
     * Receives 0 or 1 from the two choice views; those handlers call it with no null check, so it
     * must be non-null before either is clicked.
     */
    SelectListener listener;
    /**
     * Only stores arguments; views are looked up later in onCreate, once the layout from
     * getImplLayoutId exists.
     */
    public AddBankTypePopup(Context context, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_cancel, vxview and bankview, because onCreate calls
        // setOnClickListener directly on each findViewById result.
        return R.layout.view_popup_addbanktype;
    }


    @Override
    protected void onCreate() {
        // The superclass runs first so the popup's content is in place before the findViewById
        // calls below.
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            // Holds the lazily built join point; volatile so the double-checked lock below
            // publishes a fully configured point to other threads.
            private volatile AndroidAopJoinPoint onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOP")
            public final void onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOP(View v) {
                dismiss();
            }

            // Routes the click through the AOP join point so the click tracker can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking: the unlocked check avoids synchronizing on every
                    // click, and the re-check inside the lock stops two racing clicks from
                    // building two points.
                    if (onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOPField == null) {
                        // Inside this anonymous class, this is the listener, so the lock is per
                        // listener rather than per popup.
                        synchronized (this) {
                            if (onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOPField == null) {
                                // The first argument names this listener's InvokeMethod class,
                                // with the package dots turned into underscores; getClass() is the
                                // anonymous listener class and "onClick" is the intercepted
                                // method.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_AddBankTypePopup$1$Invokecfd7f98daad98841d98ab1d10584a10b",
                                        getClass(), "onClick",
                                        "onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOP", false, this);
                                // Only advice matched by the click-tracking match class applies to
                                // this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // Argument classes, parameter name and return class describe
                                // onClick(View) returning void, and must stay in step with that
                                // signature.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The lambda ignores that and passes args[0], the clicked View
                                // supplied by joinPointExecute, to the body method; it returns
                                // null because the body is void.
                                point.setInvokeMethod((that, args) -> { onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                // Assigned only after every setter has run, so an unlocked reader
                                // never sees a half-configured point.
                                onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is the only argument; the body method runs from inside this
                    // call, after any matched advice.
                    onClick$$d07df0a91ec37f6332b99408b8b3536e$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ always throws, so this throw is never reached; it only tells the
                    // compiler the catch block ends here. Checked throwables from the advice or
                    // body escape unwrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // Throws any Throwable unchanged: the caller lets T be inferred as an unchecked type,
            // so the cast erases to a plain throw and no checked-exception declaration is needed.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // vxview gets the same join-point wrapper as cancel, with its own cached field and its own
        // InvokeMethod name.
        findViewById(R.id.vxview).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOP")
            public final void onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOP(View v) {
               // The listener is told before dismiss, so its code runs while the popup is still
               // showing; 0 identifies this view.
               listener.selectOK(0);
               dismiss();
            }

            // Routes the click through the AOP join point so the click tracker can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_AddBankTypePopup$2$Invoke0079606d893bf60cd51daaf968b59abd",
                                        getClass(), "onClick",
                                        "onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$9ba709fadad2966a6cce2f0bd51e2c1d$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // bankview gets the same wrapper, cached separately from the other two.
        findViewById(R.id.bankview).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOP")
            public final void onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOP(View v) {
                // Reports 1 for this view, again before dismissing.
                listener.selectOK(1);
               dismiss();
            }

            // Routes the click through the AOP join point so the click tracker can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_AddBankTypePopup$3$Invokea33817de4b9630619904b09b90ec12d4",
                                        getClass(), "onClick",
                                        "onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$88fed41ad5dc71c373d6299fa31c957d$$AndroidAOPField.joinPointExecute(new Object[]{v},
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
     * Receives 0 for vxview or 1 for bankview; cancel never calls it.
     */
    public interface SelectListener{
        void selectOK(int position);
    }
}
