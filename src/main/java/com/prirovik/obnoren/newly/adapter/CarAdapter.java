/*
 * Shows RecommendBean entries as a four-column grid of tappable car model labels, with at most one
 * highlighted as selected. The selection lives in index, which a tap or setSelects changes; each
 * change calls notifyDataSetChanged so every cell rebinds and the old highlight clears.
 * getSelectLabels reads the same index back, and a tap also hands the chosen bean to the
 * registered OnNoticeListener. The adapter installs its own grid layout and spacing the first time
 * it is attached.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.AllUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecommendBean> list;
    /**
     * Position of the selected item; -1 means nothing is selected, which is the starting state.
     */
    private int index = -1;

    public void setOnNoticeListener(CarAdapter.OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    private CarAdapter.OnNoticeListener onNoticeListener;
    private RecyclerView mRecyclerView;

    public CarAdapter(Context context, List<RecommendBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            // Only the first attach configures the view, so a later attach keeps the layout
            // already set.
            if (this.mRecyclerView == null) {
                this.mRecyclerView = recyclerView;
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                this.mRecyclerView.setLayoutManager(layoutManager);
                // Adds spacing only when no decoration exists, so repeated setup does not stack
                // gaps; 10dp is converted to pixels first.
                if (this.mRecyclerView.getItemDecorationCount() == 0) {
                    this.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration
                            (4, AllUtils.dip2px(context, 10), false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelects(int index) {
        // Values not below the list size are ignored without a redraw; with 3 items, setSelects(2)
        // highlights the third and setSelects(3) does nothing.
        if (list != null && list.size() > index) {
            this.index = index;
            notifyDataSetChanged();
        }
    }

    public RecommendBean getSelectLabels() {
        if (list == null || list.size() == 0) return null;
        // Returns null when nothing is selected or the list has shrunk below the stored index.
        if (-1 == index || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(View.inflate(context, R.layout.car_itemnew,
                null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rholder, final int position) {
        MyHolder holder = (MyHolder) rholder;
        final RecommendBean info = list.get(position);
        // Both branches set colour, background and icon, so a recycled holder never keeps another
        // row's highlight.
        if (position == index) {
            holder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            holder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
            holder.img.setVisibility(View.GONE);
        }
        holder.flow_text.setText(info.getCarModel());
        holder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time; the full refresh then clears the
                // previous highlight.
                index = position;
                notifyDataSetChanged();
                // The listener is called without a null check, so it must be registered before the
                // first tap.
                onNoticeListener.setNoticeListener(list.get(position));
            }

        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView flow_text;
        ImageView img;
        private TextView changyong;

        public MyHolder(View itemView) {
            super(itemView);
            flow_text = itemView.findViewById(R.id.flow_text);
            changyong = itemView.findViewById(R.id.changyong);
            img = itemView.findViewById(R.id.img);
        }
    }

    /**
     * Receives the bean of the tapped cell after the selection has moved to it.
     */
    public interface OnNoticeListener {
        void setNoticeListener(RecommendBean info);
    }
}
