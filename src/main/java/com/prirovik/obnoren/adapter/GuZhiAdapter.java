/*
 * Shows VehicleValuationBean labels in a three-column grid with at most one selected item. The
 * index field holds the selected position, with -1 meaning none. setSelects sets it from outside,
 * a tap toggles it, and getSelectLabels reads it back. Each tap goes through an
 * AndroidAopJoinPoint that lists a click-tracking matcher. Its invoke method runs the real click
 * body, which updates index, redraws every row and tells the OnNoticeListener what is now
 * selected.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.VehicleValuationBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.List;

public class GuZhiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<VehicleValuationBean> list;
    /**
     * Selected position, shared by binding, the click body and getSelectLabels; -1 means nothing
     * is selected.
     */
    private int index = -1;

    private OnNoticeListener onNoticeListener;


    public GuZhiAdapter(Context context, List<VehicleValuationBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * The first RecyclerView this adapter was attached to; once it is set, later attaches skip the
     * setup.
     */
    private RecyclerView mRecyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                // Spacing is added only when the RecyclerView has no decorations yet, so repeated
                // setup does not stack gaps.
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 25, false) );
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * Ignores positions at or past the end: with five items, setSelects(5) does nothing while
     * setSelects(2) selects the third item. The listener is not called here.
     */
    public void setSelects(int index) {
        if (list == null || list.size() <= index) {
            return;
        }
        this.index = index;
        notifyDataSetChanged();
    }

    public VehicleValuationBean getSelectLabels() {
        // Returns null when the list is missing or empty, when nothing is selected, or when the
        // stored index no longer fits the list, for example after the list shrank.
        if (list == null || list.isEmpty() || (list.size() <= index || -1 == index)) {
            return null;
        } else {

            return list.get(index);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(View.inflate(context, R.layout.guzhi_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderd, int position) {
        MyHolder holder = (MyHolder) holderd;

        // The selected row gets the highlight color, background and visible img. Every other row
        // is reset to the plain style because holders are reused.
        if (position == index) {
            holder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            holder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
            holder.img.setVisibility(View.GONE);
        }
        holder.flow_text.setText(list.get(position).getDictLabel());

        // A new listener is set on each bind, so it captures this bind's position.
        holder.flow_text.setOnClickListener (new View.OnClickListener() {
            // Built lazily on the first click and then reused; being volatile, together with the
            // double check in onClick, keeps it to one instance per listener.
            private volatile AndroidAopJoinPoint onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOP")
            public final void onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOP(View v) {
                // Tapping the selected item clears the selection, and tapping another item selects
                // it. With index 2, tapping 2 gives -1 and tapping 4 gives 4.
                if (index == position) {
                    index = -1;
                } else {
                    index = position;
                }
                // A full refresh redraws both the old and the new selected row.
                notifyDataSetChanged();

                if (onNoticeListener != null) {
                    // Reports the new selection, or null after a deselect.
                    onNoticeListener.setNoticeListener(-1 == index ? null : list.get(index));
                }
            }

            // Routes the click through the AOP join point so the click tracking matcher can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOPField == null) {
                                // The first argument names the matching Invoke class; the lambda
                                // below calls the click body directly.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_GuZhiAdapter$1$Invoke191312540c28977d7d22c631da2ec517",
                                        getClass(), "onClick",
                                        "onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable unchanged through an unchecked generic
                    // cast, so checked exceptions pass through without wrapping.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });


    }

    /**
     * Receives the bean selected by a tap, or null when the tap cleared the selection.
     */
    public interface OnNoticeListener {
        void setNoticeListener(VehicleValuationBean name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        ImageView img;
        private TextView flow_text;

        public MyHolder(View view) {
            super(view);
            flow_text = view.findViewById(R.id.flow_text);
            img = view.findViewById(R.id.img);

        }
    }
}
