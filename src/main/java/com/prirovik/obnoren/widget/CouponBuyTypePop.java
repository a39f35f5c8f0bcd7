/*
 * Shows a full-width bottom popup where the user picks one of three coupon sort orders or cancels.
 * The constructor inflates the layout, configures the window and wires four click listeners. Each
 * listener sends its click through a lazily built AndroidAop join point, and that join point then
 * runs the matching handler method. The three sort handlers report a label and a sort key to the
 * OnNoticeListener given to setItemListener, then dismiss. showPopupWindow dims the host Activity
 * window to half alpha, and the dismiss listener restores it to full.
 */
package com.prirovik.obnoren.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalriza.common.utils.AllUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;

public class CouponBuyTypePop extends PopupWindow {

    /**
     * Root view inflated from R.layout.pop_couponbuy, searched for the four clickable rows and
     * also passed as the parent view to showAtLocation.
     */
    private View conentView;
    /**
     * Must be an Activity, because both the dismiss listener and showPopupWindow cast it to reach
     * its Window, and any other Context throws ClassCastException there.
     */
    private Context context;
    /**
     * Receives the chosen sort and stays null until setItemListener is called; the sort handlers
     * call it without a null check.
     */
    private OnNoticeListener mItemSelectListener;

    public CouponBuyTypePop(final Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's own root LayoutParams are not applied, so the window size
        // is set explicitly below.
        conentView = inflater.inflate(R.layout.pop_couponbuy, null);

        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a back press or a tap outside the popup
        // close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A fully transparent drawable keeps the layout's own look, while a non-null background is
        // what PopupWindow relies on for outside-touch dismissal on older Android versions.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.dialogAnim);
        /**设置popwindow的消失监听**/
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming from showPopupWindow however the popup closed: cancel, a
                // sort choice, an outside tap or back.
                AllUtils.backgroundAlpha(1f, ((Activity) context).getWindow());
            }
        });

        /**点击取消设置popWindow消失**/
        /**点击事件经AOP切面（埋点）转发到实际处理方法**/
        conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            // Join point for this listener, built on the first click and reused afterwards;
            // volatile so the double-checked null test below sees a fully configured point.
            private volatile AndroidAopJoinPoint onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOP")
            public final void onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOP(View v) {
                // Cancel only closes the popup and makes no listener callback.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking on the listener instance: the outer test skips the
                    // lock once the point exists, and the inner test stops two racing clicks from
                    // building it twice.
                    if (onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOPField == null) {
                                // The first argument names this handler's InvokeMethod class, and
                                // the later ones name the intercepted method and the handler it
                                // forwards to.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_CouponBuyTypePop$2$Invoke0e1028ec0b78e2bfd8aa9a574c7e723c",
                                        getClass(), "onClick",
                                        "onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOP", false, this);
                                // Ties the point to the click-tracking match class, so that aspect
                                // runs around this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // This lambda is what finally runs the real handler when the join
                                // point proceeds with its argument array.
                                point.setInvokeMethod((that, args) -> { onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOP((View) args[0]); return null; }, false);
                                // Assigned only after every setter has run, so a thread that sees
                                // a non-null field gets a complete point.
                                onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The View goes in as a one-element array, matching setArgClasses and
                    // setParamNames above.
                    onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Anything thrown, checked or not, leaves onClick unchanged through rethrow$.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The unchecked cast to T lets a checked Throwable escape a method that declares
                // none; the RuntimeException return type only lets callers write throw, since the
                // method never returns.
                throw (T) thrown;
            }
        });
        conentView.findViewById(R.id.youhui).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOP")
            public final void onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOP(View v) {
                // Passes the display text and the key "money" before closing; the other two rows
                // do the same with "price" and "time".
                mItemSelectListener.setNoticeListener("按照优惠额度排列","money");
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Same once-only join point setup as the cancel listener, using this
                    // listener's own handler and InvokeMethod class.
                    if (onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_CouponBuyTypePop$3$Invokedbbbedd30daa8565c982a7b79cba25ca",
                                        getClass(), "onClick",
                                        "onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        conentView.findViewById(R.id.jiage).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOP")
            public final void onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOP(View v) {
                // Sort key "price".
                mItemSelectListener.setNoticeListener("按照价格排列","price");
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Lazily builds and caches this row's join point exactly as the listeners
                    // above do.
                    if (onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_CouponBuyTypePop$4$Invoke40002ce862bad8124510ea3c4240ed89",
                                        getClass(), "onClick",
                                        "onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        conentView.findViewById(R.id.time).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOP")
            public final void onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOP(View v) {
                // Sort key "time".
                mItemSelectListener.setNoticeListener("按照有效时间排列","time");
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Lazily builds and caches this row's join point exactly as the listeners
                    // above do.
                    if (onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_CouponBuyTypePop$5$Invokee35ed0f2fd50a5c6b70e7907f8aa6822",
                                        getClass(), "onClick",
                                        "onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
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
     * Replaces any earlier listener and must be called before a sort row is tapped.
     */
    public void setItemListener(OnNoticeListener listener) {
        this.mItemSelectListener = listener;
    }
    public interface OnNoticeListener {
        /**
         * Called with a readable label as data and a short sort key, "money", "price" or "time",
         * as type.
         */
        public void setNoticeListener(String data,String type);
    }
    /**
     * 显示popupWindow
     */
    public void showPopupWindow() {
        // Skipping when already showing avoids a second showAtLocation call and a second dimming.
        if (!this.isShowing()) {
            // Placed at the bottom edge with zero offsets; it enters with R.style.dialogAnim set
            // in the constructor.
            this.showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
            // Dims the host window, which the dismiss listener sets back to 1.
            AllUtils.backgroundAlpha(0.5f, ((Activity) context).getWindow());
        }
    }
}
