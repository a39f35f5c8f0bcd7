/*
 * Shows module entries as a three-column grid of text cells, with at most one cell highlighted as
 * selected. The selected position lives in index, which changes when a cell is tapped or
 * setSelects is called. Each change calls notifyDataSetChanged, so every cell rebinds and
 * recolors, and getSelectLabels reads the entry at that position. On first attach the adapter
 * installs its own grid layout manager and spacing decoration on the RecyclerView. A tap on a cell
 * goes through an AndroidAOP join point tied to a tracking match class before the selection update
 * runs.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.AllUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RecordModuleBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.List;

public class MingXiTypeAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecordModuleBean.ModuleList> list;
    /**
     * Selected position. -1 means nothing is selected, so getSelectLabels returns null until a
     * cell is tapped or setSelects picks an entry.
     */
    private int index = -1;
    /**
     * The first RecyclerView this adapter attaches to. Once it is set, later attaches skip the
     * layout setup entirely.
     */
    private RecyclerView mRecyclerView;

    public MingXiTypeAdapter1(Context context, List<RecordModuleBean.ModuleList> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first attach sets the layout. The decoration is added only when the view
            // has none, so attaching again does not stack the spacing. The 10dp gap is converted
            // to pixels for the current density.
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AllUtils.dip2px(context, 10), false));
                }
            }
        } catch (Exception e) {
            // Setup errors are swallowed after printing the stack trace, so attaching never fails.
            e.printStackTrace();
        }
    }
    /**
     * Accepts any index below the list size and redraws all cells, so -1 clears the selection. An
     * index at or past the size, or a null list, is ignored and keeps the old selection. With 5
     * entries, setSelects(4) selects the last cell and setSelects(5) changes nothing.
     */
    public void setSelects(int index) {
        if (null != list && list.size() > index) {
            this.index = index;
            notifyDataSetChanged();
        }
    }

    public RecordModuleBean.ModuleList getSelectLabels() {
        // Returns null for a null or empty list, for -1, or when the list has shrunk below the
        // stored index.
        if (null != list && list.size() != 0 && list.size() > index && -1 != index) {
            return list.get(index);
        }
        return null;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(context, R.layout.mingxitype_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;

        // Both branches set color and background because holders are recycled. A cell that was
        // highlighted must be reset when it is rebound to another position.
        if (position == index) {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
        } else {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
        }
        myHolder.flow_text.setText(list.get(position).getModuleTitle());

        // A new listener is created on every bind and captures this bind's position, which is the
        // value a tap selects.
        myHolder.flow_text.setOnClickListener(new View.OnClickListener() {
            // Join point built on the first tap and reused afterwards. The volatile field and the
            // double null check in onClick make sure it is built once, even if taps arrive on
            // several threads.
            private volatile AndroidAopJoinPoint onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOP")
            public final void onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOP(View v) {
                index = position;
                notifyDataSetChanged();
            }

            // Routes the click through the AOP join point so the track match class can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOPField == null) {
                                // The join point gets the tracking match class as its cut, the
                                // single View parameter named v, a void return, and a lambda that
                                // calls the click body above.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_MingXiTypeAdapter1$1$Invoke6ee5919eec6452b19e4fdd45a20dd941",
                                        getClass(), "onClick",
                                        "onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The tapped View is the only argument handed to the join point.
                    onClick$$3067a3f224c6a203386e15d6987f353c$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable throwable) {
                    // Any error from the join point or the click body reaches the caller unchanged
                    // instead of being wrapped.
                    throw rethrow$(throwable);
                }
            }

            // Throws any Throwable, checked or not, by casting it to the type parameter T. The
            // RuntimeException return type only lets callers write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one grid cell and caches the TextView that shows the title and carries the selection
     * colors.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView flow_text;

        public MyHolder(View itemView) {
            super(itemView);
            flow_text = (TextView) itemView.findViewById(R.id.flow_text);
        }
    }
}
