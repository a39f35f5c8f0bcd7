/*
 * Shows CarStateBean names as a three-column grid of tags, with at most one tag highlighted. The
 * chosen position lives in index. A tap or setSelects changes it and rebinds every row, and only a
 * tap also reports the chosen bean to the OnNoticeListener. getSelectLabels reads the same index
 * back and returns null when nothing is chosen.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.AllUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.List;

public class CarStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<CarStateBean> list;
    private RecyclerView mRecyclerView;//recycleview容器

    private int index = -1;//选中位置，-1为未选中

    public CarStateAdapter(Context context, List<CarStateBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Layout manager and spacing are set only on the first attach, so attaching again does
            // not replace the grid.
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                // Skipped when the RecyclerView already has any decoration, so the 10dp spacing is
                // never stacked twice.
                if( mRecyclerView.getItemDecorationCount() == 0 ){
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AllUtils.dip2px(context, 10), false));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the bean of a tapped tag. It is called from the click handler in onBindViewHolder,
     * not from setSelects.
     */
    public interface OnNoticeListener {
        /**
         * 点击标签时回调通知父级页面选中的标签。
         */
        void setNoticeListener(CarStateBean selectLabels);
    }

    private OnNoticeListener onNoticeListener;


    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }


    /**
     * Only the upper bound is checked. With a non-null list, -1 always passes and clears the
     * highlight. An index at or past the size is ignored, and so is any call when list is null.
     */
    public void setSelects(int index) {
        if (list != null && list.size() > index) {
            this.index = index;
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选中的标签
     */
    public CarStateBean getSelectLabels() {
        // Returns null for a null or empty list and when index is -1. For example, index 2 with
        // three beans returns the third bean.
        if (list == null || list.size() == 0) {
            return null;
        }
        if (list.size() > index && -1 != index) {
            return list.get(index);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the layout params on the item's XML root are not applied.
        return new MyHolder(View.inflate(context, R.layout.carstate_item, null));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder holder1 = (MyHolder) holder;

        // The style is chosen again on every bind, so a recycled row falls back to the plain look
        // unless its position is the selected one.
        if (position == index) {
            holder1.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            holder1.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
            holder1.img.setVisibility(View.VISIBLE);
        } else {
            holder1.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder1.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
            holder1.img.setVisibility(View.GONE);
        }


        holder1.flow_text.setText(list.get(position).getName());
        holder1.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. The full rebind redraws both the
                // old and the new highlighted rows.
                index = position;

                notifyDataSetChanged();

                // The listener is called without a null check, so setOnNoticeListener must run
                // before the first tap.
                onNoticeListener.setNoticeListener(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list ==null){
            return 0;
        }
        return list.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView flow_text;//标签
        ImageView img;

        public MyHolder(View itemView) {
            super(itemView);
            flow_text = itemView.findViewById(R.id.flow_text);
            img = itemView.findViewById(R.id.img);
        }
    }
}
