/*
 * Shows the names of a list of QianYinBean items as a three-column grid in which at most one item
 * is highlighted. The highlighted position is held in index, which both setSelects and a tap on an
 * item's text change. Each change asks for a full rebind, and onBindViewHolder then gives the row
 * matching index the selected colour, background and visible image. A tap also passes the tapped
 * bean to the listener set through setOnNoticeListener, and getSelectLabels reads the same index
 * back as a bean.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.QianYinBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.List;

public class QianYinStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<QianYinBean> list;
    private Context context;
    /**
     * Position in list of the highlighted item, or -1 for none; getSelectLabels checks it against
     * the list size before using it.
     */
    private int index = -1;//-1表示未选中
    private RecyclerView mRecyclerView;
    public QianYinStateAdapter(Context context, List<QianYinBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try{
            // The layout manager and spacing are set only on the first attach; a later attach to a
            // different RecyclerView keeps the first reference and configures nothing.
            if (mRecyclerView == null){
                //父布局的recyclerView
                mRecyclerView = recyclerView;
                //给父布局设置一个布局管理器，并且设置每行显示多少个数据
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                mRecyclerView.setLayoutManager(layoutManager);
                //添加条目间距
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 25, false));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public interface OnNoticeListener {
        void setNoticeListener(QianYinBean myList);
    }

    /**
     * 设置选中
     */
    public void setSelects(int index) {
        // Indexes at or past the end are ignored, so with 5 items 4 is accepted and 5 is dropped;
        // -1 passes the check and clears the highlight.
        if (list != null && list.size() > index) {
            this.index = index;
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选中标签
     */
    public QianYinBean getSelectLabels() {
        // Null means nothing is selected, so callers must check the result before using it.
        if (list == null || 0 == list.size() || list.size() <= index || -1 == index) {
            return null;
        }
        return list.get(index);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(context, R.layout.qianyin_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myholder = (MyHolder) holder;
        // Holders are recycled, so both branches set colour, background and image visibility; a
        // reused holder would otherwise keep the selected look.
        if (position == index) {
            //选中状态，这里一般设置选中的布局样式
            myholder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myholder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
            myholder.img.setVisibility(View.VISIBLE);
        } else {
            //未选中状态
            myholder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myholder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
            myholder.img.setVisibility(View.GONE);
        }
        myholder.flow_text.setText(list.get(position).getName());
        myholder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at this bind; the full refresh rebinds every row,
                // so the old highlight is cleared and each listener captures its current position.
                index = position;
                notifyDataSetChanged();
                onNoticeListener.setNoticeListener(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor's list is read directly here and in binding, so it must not be null.
        return list.size();
    }

    /**
     * Looks up the label and the selection image once for each inflated item view.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView flow_text;
        ImageView img;
        public MyHolder(View itemView) {
            super(itemView);
            flow_text = itemView.findViewById(R.id.flow_text);
            img = itemView.findViewById(R.id.img);
        }
    }
}
