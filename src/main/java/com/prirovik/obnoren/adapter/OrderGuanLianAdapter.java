/*
 * Displays related orders as a horizontal strip of rows, each titled by its 1-based position and
 * coloured by whether its order number matches the current one. setList copies the orders, stores
 * the current order number, refreshes the rows and shows or hides the whole RecyclerView. It
 * relies on onAttachedToRecyclerView having stored that RecyclerView first. onBindViewHolder maps
 * status codes to labels, plays a GIF for the calling state and hides rows with unknown codes. A
 * tapped row's order goes to the listener set through setOnNoticeListener.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderGuanLianAdapter extends RecyclerView.Adapter<OrderGuanLianAdapter.ViewHolder> {
    private final List<DaiJiaOrderBean.OrderList> dataList = new ArrayList<>();
    private Context context;
    /**
     * Only assigned in onAttachedToRecyclerView, and setList dereferences it, so setList must only
     * be called once the adapter is attached.
     */
    private RecyclerView recyclerView;

    public OrderGuanLianAdapter(Context context) {
        this.context = context;
    }


    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    private OnNoticeListener onNoticeListener;
    private String orderNo;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;

        // Attaching the adapter replaces any layout manager the host RecyclerView already had with
        // a horizontal linear one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list are
     * not seen until setList is called again; a null list leaves the adapter empty.
     */
    public void setList(List<DaiJiaOrderBean.OrderList> list, String orderNo) {
        dataList.clear();
        this.orderNo = orderNo;
        if (list != null) {
            dataList.addAll(list);
        }

        notifyDataSetChanged();

        // Hides the whole strip when there is nothing to show, for example after setList(null,
        // no).
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView desc;
        LinearLayout itemview;
        ImageView gifimg;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) itemView.findViewById(R.id.title);
            desc = (TextView) itemView.findViewById(R.id.desc);
            itemview = itemView.findViewById(R.id.itemview);
            gifimg = itemView.findViewById(R.id.gifimg);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_orderguanlian, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        DaiJiaOrderBean.OrderList model = dataList.get(position);

        // Numbering comes from the position, not the data: position 0 is shown as order 1.
        viewHolder.title.setText("订单" + (position + 1));

        // getOrderNo() is called on each model, so it must not return null; a null orderNo
        // argument leaves every row in the unhighlighted colours.
        if (model.getOrderNo().equals(orderNo)) {
            viewHolder.itemview.setBackgroundResource(R.drawable.r_006eff_xian);
            viewHolder.title.setTextColor(Color.parseColor("#006EFF"));
            viewHolder.desc.setTextColor(Color.parseColor("#006EFF"));

        } else {
            viewHolder.itemview.setBackgroundResource(R.drawable.r_a7bef8_xian);
            viewHolder.title.setTextColor(Color.parseColor("#A7BEF8"));
            viewHolder.desc.setTextColor(Color.parseColor("#A7BEF8"));
        }

        // Holders are recycled, so visibility is reset on every bind; otherwise a row hidden for
        // an unknown status would stay hidden when the holder is reused for a known one.
        viewHolder.itemview.setVisibility(View.VISIBLE);

        viewHolder.gifimg.setVisibility(View.GONE);
        if ("10".equals(model.getStatus())) {
            viewHolder.desc.setText("呼叫中");
            viewHolder.gifimg.setVisibility(View.VISIBLE);
            // The animation is loaded only for status "10" and is not cached on disk.
            Glide.with(context)
                    .asGif()
                    .load(R.mipmap.imgzmh7)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(viewHolder.gifimg);

        } else if ("20".equals(model.getStatus())) {
            viewHolder.desc.setText("进行中");
        } else if ("5".equals(model.getStatus())) {
            viewHolder.desc.setText("待付款");
        } else if ("35".equals(model.getStatus())) {
            viewHolder.desc.setText("待确认");
        } else if ("30".equals(model.getStatus())) {
            viewHolder.desc.setText("待支付");
        } else if ("40".equals(model.getStatus())) {
            viewHolder.desc.setText("已完成");
        } else if ("50".equals(model.getStatus())) {
            viewHolder.desc.setText("已取消");
        } else {
            // A status outside the listed codes, such as "15", hides the row's content, but the
            // entry still counts in getItemCount.
            viewHolder.itemview.setVisibility(View.GONE);
        }
        viewHolder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing checks for a missing listener, so setOnNoticeListener must be called
                // before any row can be tapped.
                onNoticeListener.setNoticeListener(model);
            }
        });
    }

    public interface OnNoticeListener {
        void setNoticeListener(DaiJiaOrderBean.OrderList model);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
