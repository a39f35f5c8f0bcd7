/*
 * Centered XPopup dialog that shows an HTML-formatted message above a list of OrderInvoiceHeader
 * items. The constructor keeps the context, message, list and listener, and onCreate binds them
 * and wires three click handlers. guanbi and clear only dismiss the popup, while tv_confirm passes
 * the adapter's selected item to SelectListener.selectOK before dismissing. Every handler sends
 * its click through a lazily built AndroidAOP join point, whose invoke lambda runs the handler
 * body.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.InvoiceApplyAdapter;
import com.prirovik.obnoren.bean.OrderInitializationean;

import java.util.List;

public class InvoiceApplyPopup extends CenterPopupView {
    /**
     * Called only from the confirm button, and only after getSelectItem has returned non-null.
     */
    public interface SelectListener {
        void selectOK(OrderInitializationean.OrderInvoiceHeader data);
    }

    SelectListener listener;
    /**
     * Passed to InvoiceApplyAdapter in onCreate.
     */
    private Context mContext;
    /**
     * If this is null or empty, onCreate dismisses the popup at once.
     */
    private List<OrderInitializationean.OrderInvoiceHeader> datalist;
    /**
     * HTML markup that onCreate renders with Html.fromHtml, so tags such as <b> show as styling
     * rather than as text.
     */
    private String content;
    /**
     * Only stores the arguments; the list is checked in onCreate, not here, so an empty list still
     * builds the popup object.
     */
    public InvoiceApplyPopup(Context context, String content, List<OrderInitializationean.OrderInvoiceHeader> datas, SelectListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.datalist = datas;
        this.content = content;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // With a null list or no items, the popup dismisses immediately and returns before any
        // view lookup, so no click handlers are attached.
        if (datalist == null || datalist.size() == 0) {
            dismiss();
            return;
        }
        TextView tv = findViewById(R.id.tv_content);
        tv.setText(Html.fromHtml(content));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Local adapter, captured by the confirm handler below, which asks it for the selected
        // item on each click.
        InvoiceApplyAdapter invoiceApplyAdapter = new InvoiceApplyAdapter(mContext);
        recyclerView.setAdapter(invoiceApplyAdapter);
        invoiceApplyAdapter.setList(datalist);
        // guanbi only dismisses; its join point key names
        // InvoiceApplyPopup$1$Invoke893c0cd97ef87a122c838ce042651532.
        findViewById(R.id.guanbi).setOnClickListener(new View.OnClickListener() {
            // Built on the first click and then cached; volatile so other threads see a fully
            // set-up join point.
            private volatile AndroidAopJoinPoint onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOP")
            public final void onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking on this listener: the outer test avoids the lock once
                    // the join point is built, and the inner one stops a racing thread from
                    // building a second one.
                    if (onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_InvoiceApplyPopup$1$Invoke893c0cd97ef87a122c838ce042651532",
                                        getClass(), "onClick",
                                        "onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The lambda ignores its target argument and calls this listener's
                                // own body, returning null because the body is void.
                                point.setInvokeMethod((that, args) -> { onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The View becomes the single argument, matching the arg class and param name
                    // set above.
                    onClick$$4050c907575289e5c0889c8b4e196c60$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // Any Throwable, checked ones included, is rethrown unchanged rather than
                    // wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // Unchecked rethrow: T erases to Throwable, so the cast always succeeds and checked
            // exceptions need no throws clause; the method never returns normally.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // clear also only dismisses, without calling the listener; its join point setup mirrors
        // guanbi's but uses its own Invoke key.
        findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOP")
            public final void onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOP(View v) {
                // No callback: closing the popup this way reports nothing to SelectListener.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_InvoiceApplyPopup$2$Invoke478e76b1c42c27d8ff9362c92f53e7a6",
                                        getClass(), "onClick",
                                        "onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$61cc548d635adea0a6ab683b3f0322b0$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Confirm button; its body is the only place the listener is called.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOP")
            public final void onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOP(View v) {

                // If getSelectItem returns null, the click does nothing and the popup stays open.
                if (invoiceApplyAdapter.getSelectItem() == null) {
                    return;
                }
                // listener may be null; the popup still dismisses after a valid selection.
                if (listener != null) {
                    listener.selectOK(invoiceApplyAdapter.getSelectItem());
                }
                // Dismissal comes after selectOK, so the callback runs while the popup is still
                // shown.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Lazy once-only setup as in the other two handlers, with its own key and body
                    // name.
                    if (onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_InvoiceApplyPopup$3$Invoke9075f41c2080495e57bded2c01b32b8c",
                                        getClass(), "onClick",
                                        "onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the aspects for this click; the body above is reached through the
                    // lambda set as the invoke method.
                    onClick$$ee88854ea18f3a1192f3c00c63a53dfc$$AndroidAOPField.joinPointExecute(new Object[]{view},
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
     * Layout inflated by CenterPopupView; it needs tv_content, recyclerView, guanbi, clear and
     * tv_confirm, which onCreate looks up by id.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_invoiceapply;
    }
}
