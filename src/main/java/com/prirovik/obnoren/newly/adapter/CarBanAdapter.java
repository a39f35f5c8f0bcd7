/*
 * Shows BanCheNewBean entries as a three-column grid of name labels, one of them always marked as
 * selected. The selection is the shared index, changed by a tap, by position through
 * setSelects(int) or by name or id through setSelects(String); each change triggers a full rebind.
 * getSelectLabels returns the item at that index, and a tap also reports the chosen bean to
 * OnNoticeListener. Layout and spacing are set up by the adapter on its first attach.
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

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.List;

public class CarBanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BanCheNewBean> list;
    /**
     * Starts at 0, so the first item shows as selected before any tap or setSelects call.
     */
    private int index = 0;


    public void setOnNoticeListener(CarBanAdapter.OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    private CarBanAdapter.OnNoticeListener onNoticeListener;
    private RecyclerView mRecyclerView;

    public CarBanAdapter(Context context, List<BanCheNewBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            if (this.mRecyclerView == null) {
                this.mRecyclerView = recyclerView;
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                this.mRecyclerView.setLayoutManager(layoutManager);
                if (this.mRecyclerView.getItemDecorationCount() == 0) {
                    // The spacing value 25 is passed as is, with no dp conversion.
                    this.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration
                            (3, 25, false, false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelects(int index) {
        // Stores the position as given and redraws.
        this.index = index;
        notifyDataSetChanged();
    }

    public void setSelects(String label) {
        for (int i = 0; i < list.size(); i++) {
            // Matches either the name or the id as text, and the first match wins; with an item of
            // id 5, "5" selects it whatever its name. With no match the previous index stays, but
            // the list still redraws. label must not be null.
            if (label.equals(list.get(i).getName()) || label.equals(String.valueOf(list.get(i).getId()))) {
                index = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public BanCheNewBean getSelectLabels() {
        // Returns null only for a null or empty list; otherwise the item at index, which is the
        // first item by default.
        if (list == null || list.size() == 0) return null;
        return list.get(index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(View.inflate(context, R.layout.carban_item,
                null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rholder, final int position) {
        MyHolder holder = (MyHolder) rholder;
        // The changyong label is hidden on every bind, so no cell in this grid shows it.
        holder.changyong.setVisibility(View.GONE);
        if (position == index) {

            holder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            holder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
            holder.img.setVisibility(View.GONE);
        }
        holder.flow_text.setText(list.get(position).getName());
        holder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                notifyDataSetChanged();
                // index was just set to position, so this is the tapped item; the listener must
                // already be set.
                onNoticeListener.setNoticeListener(list.get(index));
            }

        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView flow_text;
        private ImageView img;
        private TextView changyong;

        public MyHolder(View itemView) {
            super(itemView);
            flow_text = itemView.findViewById(R.id.flow_text);
            img = itemView.findViewById(R.id.img);
            changyong = itemView.findViewById(R.id.changyong);
        }
    }

    public interface OnNoticeListener {
        void setNoticeListener(BanCheNewBean info);
    }
}
