/*
 * Shows the first pageSize entries of a menu list as one page, binding each CustomerMenuBean to an
 * icon, a name and an optional word or image bubble. RecyclerView makes holders in
 * onCreateViewHolder and rebinds them by position in onBindViewHolder. The list and page size are
 * fixed when the adapter is built. The click listener can be set at any time.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CustomerMenuBean;

import java.util.List;

/**
 * One page of the home service menu: up to pageSize entries, each an icon, a name and, when the
 * server enables it, a bubble (type 1 words, type 2 an image). A tap hands the entry to the
 * listener.
 */
public class HomeNavigationAdapter extends RecyclerView.Adapter<HomeNavigationAdapter.ViewHolder> {
    private final List<CustomerMenuBean> list;
    private final int pageSize;
    private final Context context;
    /**
     * May stay null, and then taps do nothing. It is read when the tap happens, so a listener set
     * after binding still gets taps.
     */
    private OnItemClickListener onItemClickListener;

    public HomeNavigationAdapter(List<CustomerMenuBean> list, int pageSize, Context context) {
        this.list = list;
        this.pageSize = pageSize;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_navigation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CustomerMenuBean item = list.get(position);
        holder.title.setText(item.getMenuName());
        GlideUtil.showImg(context, item.getMenuIcon(), holder.img);
        // Both bubbles are hidden first because holders are reused. Without this, a bubble from an
        // item bound earlier would stay on an item that has none, or whose bubble type is neither
        // 1 nor 2.
        holder.tvBubble.setVisibility(View.GONE);
        holder.ivBubble.setVisibility(View.GONE);
        if (item.getEnableBubble() == 1) {
            if (item.getBubbleType() == 1) {
                holder.tvBubble.setVisibility(View.VISIBLE);
                holder.tvBubble.setText(item.getBubbleWords());
            } else if (item.getBubbleType() == 2) {
                holder.ivBubble.setVisibility(View.VISIBLE);
                GlideUtil.showImg(context, item.getBubbleIcon(), holder.ivBubble);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTopicItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. Otherwise the count is capped at pageSize: 10 entries with
        // pageSize 8 give 8, and 5 entries give 5.
        return list == null ? 0 : Math.min(list.size(), pageSize);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView title;
        final TextView tvBubble;
        final ImageView ivBubble;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            tvBubble = itemView.findViewById(R.id.tvBubble);
            ivBubble = itemView.findViewById(R.id.ivBubble);
        }
    }

    public interface OnItemClickListener {
        void onTopicItemClick(CustomerMenuBean item);
    }
}
