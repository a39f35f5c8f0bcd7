/*
 * Shows a bottom sheet listing OrderDriverBean rows and lets the user pick one. The constructor
 * stores the list and the callback, and onCreate binds the list to a DriverSelectAdapter in a
 * vertical RecyclerView with dividers, then wires two clicks. Tapping a selectable row makes it
 * the only selected item, reports its index through SelectListener and dismisses. The cancel text
 * only dismisses, and its click runs through a lazily built AndroidAopJoinPoint before reaching
 * the real handler.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.widget.Divider;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.DriverSelectAdapter;
import com.prirovik.obnoren.bean.OrderDriverBean;

import java.util.List;

public class ListSelectBottomPopup extends BottomPopupView {

    private TextView tvCancel;
    private RecyclerView recyclerView;
    private DriverSelectAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Context mContext;
    /**
     * Passed to the adapter in onCreate and read again in the row-click handler to check the
     * tapped item's state.
     */
    private List<OrderDriverBean> orderDriverBeans;

    private SelectListener mSelectListener;

    /**
     * Only stores its arguments, because the views are looked up later in onCreate. The listener
     * is called without a null check when a row is chosen.
     */
    public ListSelectBottomPopup(Context context, List<OrderDriverBean> orderDriverBeans, SelectListener selectListener) {
        super(context);
        mContext = context;
        this.orderDriverBeans = orderDriverBeans;
        mSelectListener = selectListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.recyclerView);
        tvCancel = findViewById(R.id.tvCancel);

        adapter = new DriverSelectAdapter(orderDriverBeans);
        recyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.c_e8e8e8)).height(AllUtils.dip2px(mContext, 0.5f)).build());
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            // Holds the join point built on the first click. It is volatile so that the
            // double-checked lock below hands other threads a fully built object.
            private volatile AndroidAopJoinPoint onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOPField;

            // The real cancel body, which is reached through the join point's invoke callback
            // rather than directly by the view.
            @AopKeep(keepName = "onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOP")
            public final void onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOP(View v) {
                dismiss();
            }

            // routes the click through the click-tracking join point, which then calls the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The join point is built once per listener instance. The second null test
                    // inside the lock stops two threads that both saw null from each building one.
                    if (onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_ListSelectBottomPopup$1$Invoke0c094aa75fb81790c9225b313fd08d01",
                                        getClass(), "onClick",
                                        "onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // The argument class, parameter name and void return describe the
                                // wrapped method's signature to the join point.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The callback unpacks args[0] as the View and calls the real
                                // body, returning null because that body is void.
                                point.setInvokeMethod((that, args) -> { onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Each click passes the clicked view as the only argument, matching the single
                    // View class declared above.
                    onClick$$829b11142b2df60c613d909f946e1819$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows whatever the join point threw without wrapping it, including
                    // checked exceptions that onClick cannot declare.
                    throw rethrow$(undeclared$);
                }
            }

            // Generic casts are not checked at run time, so the original Throwable escapes
            // unchanged. The RuntimeException return type only lets the caller write throw in
            // front of the call.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        // Row taps reach this handler directly, with no join point in between.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // items in state 1 can't be selected
                if(orderDriverBeans.get(position).getState() == 1){
                   return;
                }

                // Clears every other flag so that exactly one row is selected. For example, with
                // three rows and a tap at position 1, the loop sets false, true, false.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    OrderDriverBean driverBean = (OrderDriverBean) adapter.getItem(i);
                    if (i == position) {
                        driverBean.setSelect(true);
                    } else {
                        driverBean.setSelect(false);
                    }
                }
                // Redraws all rows so that both the old and the new selection marks update; only
                // then is the index reported and the popup closed.
                adapter.notifyDataSetChanged();
                // The position indexes the list that was given to the constructor.
                mSelectListener.selectOK(position);
                dismiss();
            }
        });
    }

    /**
     * The layout inflated as the popup body must contain the ids recyclerView and tvCancel, or
     * findViewById returns null in onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_list;
    }

    /**
     * Called with the chosen row's index, but not for rows in state 1 and not on cancel.
     */
    public interface SelectListener {
        void selectOK(int position);
    }

}
