/*
 * Bottom popup that lets the user pick one of four time-range filters from a list and hands the
 * chosen ShaiXuanBean back through SelectListener. The constructor stores the listener, the
 * context and the currently applied filter text. onCreate wires the cancel and OK buttons, fills a
 * RecyclerView through ShaiXuanAdapter, and preselects the row whose title equals that filter
 * text. Both clicks pass through a lazily built AndroidAopJoinPoint before reaching their real
 * bodies: cancel only dismisses, while OK will not close until the adapter reports a selection.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ShaiXuanAdapter;
import com.prirovik.obnoren.bean.ShaiXuanBean;

import java.util.ArrayList;
import java.util.List;

public class DepositBillPopup extends BottomPopupView {


    RecyclerView recyclerview;
    SelectListener listener;
    /**
     * Created in onCreate after the button listeners are set; the OK body reads it only at click
     * time, when onCreate has already finished.
     */
    ShaiXuanAdapter depositBillAdapter;
    private Context context;
    /**
     * Filter text the popup opens with; it is compared with each row's title to decide which row
     * starts selected.
     */
    String name;

    /**
     * filter must be non-null because onCreate calls equals on it; listener must be non-null
     * because a successful OK click calls it.
     */
    public DepositBillPopup(Context context, String filter, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.name = filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerview = findViewById(R.id.recyclerview);
        // Cancel closes the popup without notifying the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOP")
            public final void onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOP(View v) {
                dismiss();
            }

            // Clicks run through the AOP join point so the click-tracking cut applies
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The join point is built once per listener instance under double-checked
                    // locking on the volatile field, then reused for each click.
                    if (onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DepositBillPopup$1$Invokeebe550723f4297b7be81e501095a00d5",
                                        getClass(), "onClick",
                                        "onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // OK follows the same join point pattern as cancel, with its own field and its own
        // InvokeMethod class name.
        findViewById(R.id.ok_bt).setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOP")
            public final void onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOP(View v) {
                // With nothing selected the popup stays open and shows a toast asking the user to
                // choose a time filter.
                if(depositBillAdapter.getSelectData()==null){
                    ToastUtil.show("请选择时间筛选");
                    return;
                }
                // getSelectData is read again here rather than kept from the check above, so the
                // listener gets what the adapter returns at this moment; the popup closes
                // afterwards.
                listener.selectOK(depositBillAdapter.getSelectData());
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DepositBillPopup$2$Invoke9eaf4000516cf1f34bba11209c8694ac",
                                        getClass(), "onClick",
                                        "onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Rethrows the caught Throwable as is through rethrow$, whose erased cast lets
                    // checked exceptions pass without a throws clause.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The stored context builds a vertical LinearLayoutManager, so the list shows one filter
        // per row.
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.clearFocus();
        recyclerview.setFocusable(false);

        depositBillAdapter = new ShaiXuanAdapter();
        recyclerview.setAdapter(depositBillAdapter);
        // Four fixed options, each built with false as its first argument, the strings "0" to "3",
        // and labels for no time limit, last week, last month and last three months.
        List<ShaiXuanBean> data = new ArrayList<>();
        data.add(new ShaiXuanBean(false,"0","不限时间"));
        data.add(new ShaiXuanBean(false,"1","近一周"));
        data.add(new ShaiXuanBean(false,"2","近一个月"));
        data.add(new ShaiXuanBean(false,"3","近三个月"));
        depositBillAdapter.setList(data);
        // Linear search for the first row whose title equals the opening filter. For example, a
        // filter equal to the third row's title stops the loop at i = 2 and calls setSelectUI(2).
        // If nothing matches, no row is marked.
        for(int i=0;i<data.size();i++){
            if(name.equals(data.get(i).getTitle())){
                depositBillAdapter.setSelectUI(i);
               break;
            }
        }

    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain recyclerview, tv_cancel and ok_bt, which onCreate looks up by
        // id.
        return R.layout.view_popup_depositbill;
    }

    /**
     * selectOK is the only callback, so cancelling leaves the listener uninformed.
     */
    public interface SelectListener{

        void selectOK(ShaiXuanBean jumpUrlBean);

    }


}
