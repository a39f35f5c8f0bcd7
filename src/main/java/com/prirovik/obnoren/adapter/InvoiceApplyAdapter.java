/*
 * Lists invoice headers vertically with one selectable row. setList swaps the data and clears the
 * selection. A tap on a row selects it and redraws all rows. getSelectItem returns the selected
 * header, or shows a toast and returns null. Taps pass through an AndroidAopJoinPoint whose invoke
 * method runs the body that sets index.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderInitializationean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount works before setList is called.
     */
    private List<OrderInitializationean.OrderInvoiceHeader> list = new ArrayList<>();
    /**
     * Selected position; -1 means nothing has been chosen since the last setList.
     */
    private int index = -1;

    public InvoiceApplyAdapter(Context context ) {
        this.context = context;

    }

    public OrderInitializationean.OrderInvoiceHeader getSelectItem() {
        // With nothing chosen, the toast prompts the user and the caller gets null.
        if (-1 == index) {
            ToastUtil.show("请选择抬头");
            return null;
        }
        return list.get(index);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            try {
                // Sets a vertical list layout, again on every attach.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Keeps the caller's list by reference. A different previously held list is emptied first, and
     * the selected index is reset.
     */
    public void setList(List<OrderInitializationean.OrderInvoiceHeader> list) {

        // Clearing is skipped when the caller passes the list already held, because clearing it
        // would empty the new data too.
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        // Positions from the old list do not apply to the new one.
        index = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(View.inflate(context, R.layout.invoiceapplyadapter_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderd, final int position) {
        MyHolder holder = (MyHolder) holderd;
        OrderInitializationean.OrderInvoiceHeader ean = list.get(position);


        // Type 2 shows the enterprise name; any other type shows the person name.
        if (2 == ean.getType()) {
            holder.name.setText(ean.getEnterprisename());
        } else {
            holder.name.setText(ean.getPersonname());
        }


        // Both branches set the color and the icon because holders are reused.
        if (index == position) {
            holder.name.setTextColor(context.getResources().getColor(R.color.c_006eff));
            holder.img.setImageResource(R.mipmap.icon_checked2);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder.img.setImageResource(R.mipmap.img265);
        }


        // Each bind sets a new listener that captures this row's position.
        holder.oneview.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOP")
            public final void onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOP(View view) {
                // A tap only selects, so tapping the selected row keeps it selected. No callback
                // is made; callers read the choice through getSelectItem.
                index = position;
                // A full refresh clears the previous row's checked icon.
                notifyDataSetChanged();
            }

            // Routes the click through the AOP join point so the click tracking matcher can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The join point is built once per listener on the first click, using
                    // double-checked locking on the volatile field.
                    if (onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_InvoiceApplyAdapter$1$Invoke708d90cbe74e7c7509e546c841583222",
                                        getClass(), "onClick",
                                        "onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The registered invoke method calls the body that sets index.
                                point.setInvokeMethod((that, args) -> { onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ rethrows the Throwable unchanged through an unchecked generic cast.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }

    /**
     * Holds the name text, the check icon and the clickable row container.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        ImageView img;
        LinearLayout oneview;
        TextView name;

        public MyHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            img = view.findViewById(R.id.img);
            oneview = view.findViewById(R.id.oneview);

        }
    }
}
