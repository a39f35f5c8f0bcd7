/*
 * Binds route rows from a list of DabanLineDTO into item_daban_line views for a RecyclerView:
 * origin city, destination city, formatted distance and price. onCreateViewHolder inflates a row,
 * and the ViewHolder looks up its views once. onBindViewHolder fills those views for each position
 * and installs a fresh click listener. A click passes through an AndroidAopJoinPoint, which the
 * listener builds on its first click, and then reaches the adapter's OnItemClickListener with the
 * bound item. The callback is read at click time, so setOnItemClickListener may be called before
 * or after binding.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PriceUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DabanLineBean;

import java.util.List;

public class DabanLineAdapter extends RecyclerView.Adapter<DabanLineAdapter.ViewHolder> {
    /**
     * Held by reference, so getItemCount and binding reflect whatever the caller's list holds at
     * that moment.
     */
    private List<DabanLineBean.RankListDTO.DabanLineDTO> list;
    private Context context;

    private int columnCount;

    public DabanLineAdapter(List<DabanLineBean.RankListDTO.DabanLineDTO> list, int
            columnCount, Context context) {
        this.list = list;
        this.context = context;
        this.columnCount = columnCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daban_line, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DabanLineBean.RankListDTO.DabanLineDTO item = list.get(position);
        // A null entry returns before any setter runs, leaving the holder's text and listener as
        // they were.
        if (item == null) {
            return;
        }

        holder.tvFrom.setText(item.getOriginCity());
        holder.tvTo.setText(item.getDestCity());
        // A non-empty distance is parsed as a double, formatted by NumUtil and suffixed with km,
        // and a non-numeric value throws NumberFormatException out of the bind. An empty or null
        // distance clears the text.
        if (!TextUtils.isEmpty(item.getDistance())) {
            holder.tvDistance.setText(NumUtil.numFormat(Double.parseDouble(item.getDistance())) + "km");
        } else {
            holder.tvDistance.setText("");
        }

        holder.tvPrice.setText(PriceUtil.getPrice(item.getTransportFee()));

        // Each bind replaces the row's listener with a new one that captures this position's item,
        // so a reused row reports the item it now shows.
        holder.myitemview.setOnClickListener(new View.OnClickListener() {
            // One join point is cached per listener; volatile lets the double-checked creation in
            // onClick publish a fully set up object.
            private volatile AndroidAopJoinPoint onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOP")
            public final void onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOP(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTopicItemClick(item);
                }
            }

            // Click is routed through the AOP join point so the tracking cut can run
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking on this listener means only the first click builds
                    // the join point, and later clicks reuse the field.
                    if (onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOPField == null) {
                                AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_adapter_DabanLineAdapter$1$Invoke76ca65897f00601157d499888d83a6cc", getClass(), "onClick", "onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOP", false, this);
                                joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                joinPoint.setArgClasses(new Class[]{View.class});
                                joinPoint.setParamNames(new String[]{"view"});
                                joinPoint.setReturnClass(Void.TYPE);
                                // The invoke lambda calls the body above with args[0] cast to
                                // View, matching the single View arg class set earlier.
                                joinPoint.setInvokeMethod((that, args) -> { onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOPField = joinPoint;
                            }
                        }
                    }

                    onClick$$45e10c59643baa6a901afa5bafe41077$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    // Any throwable, checked or unchecked, is rethrown unchanged rather than
                    // wrapped.
                    throw rethrow$(throwable);
                }
            }

            // The cast to T is erased and never checked, so a checked exception escapes without a
            // throws clause. The RuntimeException return type only lets callers write throw
            // rethrow$(...); the method never returns.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFrom, tvTo, tvDistance, tvPrice;
        LinearLayout myitemview;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFrom = itemView.findViewById(R.id.tvFrom);
            tvTo = itemView.findViewById(R.id.tvTo);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            myitemview = itemView.findViewById(R.id.myitemview);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so all rows share one view type.
        return super.getItemViewType(position);
    }

    public interface OnItemClickListener {
        void onTopicItemClick(DabanLineBean.RankListDTO.DabanLineDTO body);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Stores the callback that each click reads; passing null stops clicks from reporting.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
