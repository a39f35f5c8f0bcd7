/*
 * Shows PayMentTypeList entries as a three-column grid of labels with at most one selected,
 * tracked in the adapter's own index. Callers preset the choice with setSelects and read it back
 * with getSelectLabels; tapping a label sets index to its position and redraws every item. Grid
 * layout and spacing are configured only on the first attach.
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

public class MingXiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * A list position, or -1 when nothing is selected.
     */
    private int index = -1;
    /**
     * Kept by reference, not copied; getItemCount reads its size, so it must be non-null once the
     * adapter is attached.
     */
    private List<RecordModuleBean.PayMentTypeList> list ;

    public MingXiTypeAdapter(Context context,List<RecordModuleBean.PayMentTypeList> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Remembers the first RecyclerView so the grid setup runs once per adapter.
     */
    private RecyclerView mRecyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Attaching to a second RecyclerView leaves that view's layout manager and decorations
            // untouched.
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));//每行个数
                // Spacing is added only if the view has no decoration yet, so gaps aren't stacked
                // on an existing one.
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AllUtils.dip2px(context, 10), false));//每个间隔
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelects(int select){
        // A null list or a value at or beyond the size is ignored, while -1 passes and clears the
        // selection; with 3 items, setSelects(3) does nothing and setSelects(1) selects the
        // second.
        if (list == null || list.size() <= select){
            return;
        }
        index = select;
        notifyDataSetChanged();
    }

    /**
     * 获取选中的
     */
    public RecordModuleBean.PayMentTypeList getSelectLabels(){
        // Returns null when the list is null or empty, when nothing is selected, or when index is
        // past a list that has since shrunk; otherwise it returns the selected entry.
        if (list != null){
            if (list.size() != 0 && list.size() > index && -1 != index){
                return list.get(index);
            }
        }
        return null;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's XML layout params are not applied.
        return new MyHolder(View.inflate(context, R.layout.mingxitype_item,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder)holder;
        // Both branches set text colour and background so a recycled view loses the old selection
        // look.
        if (position == index){
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
        }else {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
        }
        myHolder.flow_text.setText(list.get(position).getName());
        // The listener captures position from this bind, so a tap selects the position the view
        // had when it was last bound.
        myHolder.flow_text.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOP")
            public final void onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOP(View v) {
                // Tapping the selected label keeps it selected; unlike the LeiXing lists there is
                // no toggle back to -1.
                index = position;
                // Full refresh restyles both the old and the new selection.
                notifyDataSetChanged();
            }

            // Click goes through the AOP join point (click tracking), which then runs the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The join point is built once on first click under the double-checked lock
                    // and cached in the volatile field.
                    if (onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_MingXiTypeAdapter$1$Invoke0f1c28e51a908b487d798eb7a18d9912",
                                        getClass(), "onClick",
                                        "onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Each click runs the join point with the clicked view, and the wrapped method
                    // runs through the invoke lambda.
                    onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Throwables, checked ones included, leave onClick unchanged through rethrow$.
                    throw rethrow$(undeclared$);
                }
            }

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
     * Holds the single flow_text label, looked up once per holder instead of on every bind.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView flow_text;

        public MyHolder(View itemView) {
            super(itemView);
            flow_text = itemView.findViewById(R.id.flow_text);
        }
    }
}
