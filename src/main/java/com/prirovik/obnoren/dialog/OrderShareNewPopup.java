/*
 * Shows a bottom sheet of share options for one order and opens the chosen share flow. onCreate
 * wires five click listeners. The cancel and OK buttons only dismiss the sheet. Each of the three
 * option rows opens an OrderSharePopup with the mode string "1", "2" or "3" and then dismisses the
 * sheet. onCreate reads the order's status once to choose which option rows become visible. Every
 * listener wraps its body in an AndroidAopJoinPoint that it builds on the first click and keeps in
 * a volatile field, so the named match class runs around the body.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.widget.OrderSharePopup;

public class OrderShareNewPopup extends BottomPopupView {

    /**
     * Caller-supplied callback, assigned in the constructor.
     */
    SelectListener listener;

    /**
     * Context from the constructor; the option-row listeners reuse it to build the follow-up
     * OrderSharePopup.
     */
    private Context context;

    /**
     * Order being shared. It must be non-null by onCreate, because its status picks the visible
     * rows and every OrderSharePopup receives it.
     */
    OrderBean orderBean;

    /**
     * Only stores the three arguments; no views exist until XPopup inflates the layout and calls
     * onCreate.
     */
    public OrderShareNewPopup(Context context, OrderBean orderBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderBean = orderBean;
    }


    /**
     * super.onCreate must run first, and every findViewById here expects its id to exist in
     * view_share_dialognew.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Clicks are routed through an AOP join point so the click tracker can intercept them
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            // Join point for this listener, created on the first click and reused afterwards. The
            // field is volatile so the double-checked null test sees a fully built object.
            private volatile AndroidAopJoinPoint onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOPField;

            // Actual click body, which closes the sheet. The name in @AopKeep matches the method
            // name passed to the join point, which reaches the body through the lambda below.
            @AopKeep(keepName = "onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOP")
            public final void onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOP(View v) {
                dismiss();
            }

            // Entry point that View calls. It never runs the body itself; it hands the click to
            // the join point, which calls the body through the registered lambda.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked creation: the unlocked test skips locking after the first
                    // click, and the second test inside the lock stops two racing clicks from each
                    // building a join point.
                    if (onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOPField == null) {
                                // The first argument is the name of the OrderShareNewPopup$1
                                // invoker class with dots replaced by underscores. The two method
                                // names tie the public onClick to the renamed body.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_OrderShareNewPopup$1$Invoke30f20653e5a23b12be056799f60c960a",
                                        getClass(), "onClick",
                                        "onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOP", false, this);
                                // Names TrackOnClickMatch as the match class whose advice wraps
                                // this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // Argument types, parameter names and return type describe the
                                // body's signature to the advice: one View v, returning void.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // Direct call into the body, used when the join point proceeds;
                                // args[0] is the View passed to joinPointExecute below.
                                point.setInvokeMethod((that, args) -> { onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                // Assigned only after every setter has run, so a reader of the
                                // volatile field never sees a half-configured join point.
                                onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the advice with the clicked view as the only argument; the advice and
                    // the join point decide whether the body runs.
                    onClick$$c33910b2e4bde7055be785dacfbbfcdc$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows any Throwable unchanged, checked or not, so onClick needs no throws
                    // clause and callers see the original exception.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast to T lets the throw pass as unchecked. The method always throws;
            // its RuntimeException return type only lets callers write throw rethrow$(...).
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Same join-point wrapping as the cancel listener, using the $2 invoker name; this body
        // also only dismisses the sheet.
        findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOP")
            public final void onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_OrderShareNewPopup$2$Invoke0a02b8d2d63f6e236e855f572b196f28",
                                        getClass(), "onClick",
                                        "onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$53e3f2da1cc411cf63cf31d10d7a9f0f$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The three share-option rows; the order status below sets their visibility.
        LinearLayout xiezuo = findViewById(R.id.xiezuo);
        LinearLayout weixin = findViewById(R.id.weixin);
        LinearLayout pengyouquan = findViewById(R.id.pengyouquan);
        // The switch only makes rows visible and never hides one. Status 2, 8 or 9 shows all three
        // rows, and statuses 3 to 7 show only xiezuo. Any other value changes nothing and leaves
        // the layout's own visibility. For example, status 8 shows xiezuo, weixin and pengyouquan,
        // while status 5 shows xiezuo alone.
        switch (orderBean.getStatus()) {
            case 2:
                xiezuo.setVisibility(View.VISIBLE);
                weixin.setVisibility(View.VISIBLE);
                pengyouquan.setVisibility(View.VISIBLE);
                break;
            case 3:
                xiezuo.setVisibility(View.VISIBLE);
                break;
            case 4:
                xiezuo.setVisibility(View.VISIBLE);
                break;
            case 5:
                xiezuo.setVisibility(View.VISIBLE);
                break;
            case 6:
                xiezuo.setVisibility(View.VISIBLE);
                break;
            case 7:
                xiezuo.setVisibility(View.VISIBLE);
                break;
            case 8:
                xiezuo.setVisibility(View.VISIBLE);
                weixin.setVisibility(View.VISIBLE);
                pengyouquan.setVisibility(View.VISIBLE);
                break;
            case 9:
                xiezuo.setVisibility(View.VISIBLE);
                weixin.setVisibility(View.VISIBLE);
                pengyouquan.setVisibility(View.VISIBLE);
                break;
        }
        // Listeners are attached to all three rows whatever branch the switch took. The wrapping
        // is the same as above, bound to the $3 invoker name.
        xiezuo.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOP")
            public final void onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOP(View v) {
                // This row passes mode "1" to OrderSharePopup. The new popup is built from the
                // stored context and shown before this sheet dismisses itself.
                new XPopup.Builder(context).asCustom(new OrderSharePopup(context, orderBean, "1")).show();
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_OrderShareNewPopup$3$Invoke9558dfa480a9b0c3d51381c8cb20f3d6",
                                        getClass(), "onClick",
                                        "onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$2d80d143348a709d47595ccd9164c131$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Same wrapping, bound to the $4 invoker name.
        weixin.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOP")
            public final void onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOP(View v) {
                // Same flow as the xiezuo row, with mode "2".
                new XPopup.Builder(context).asCustom(new OrderSharePopup(context, orderBean, "2")).show();
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_OrderShareNewPopup$4$Invoke1d03e6b54cbdd165b41ea433801a1193",
                                        getClass(), "onClick",
                                        "onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$efab02daa7ee61aaa2b6f1fa7f78a194$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Same wrapping, bound to the $5 invoker name.
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOP")
            public final void onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOP(View v) {
                // Same flow with mode "3"; the three rows differ only in this string and in their
                // invoker class.
                new XPopup.Builder(context).asCustom(new OrderSharePopup(context, orderBean, "3")).show();
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_OrderShareNewPopup$5$Invoke6cf15126b5df47638cdd018a9196bfc0",
                                        getClass(), "onClick",
                                        "onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$1fce11b81f1d0576971914ae97b4cadb$$AndroidAOPField.joinPointExecute(new Object[]{v},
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
     * XPopup inflates this layout into the bottom sheet, so it must contain every id looked up in
     * onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_share_dialognew;
    }

    /**
     * Callback type taken by the constructor; selectOK carries no data.
     */
    public interface SelectListener {
        void selectOK();
    }
}
