/*
 * Shows DrivingLicenseBean names in a four-column grid and tracks one selected position. A tap
 * records the position through setSelects, rebinds every row so only that item is highlighted,
 * then notifies the optional OnNoticeListener. getSelectLabels reads the selection back. The
 * adapter sets the RecyclerView's layout manager and spacing itself on first attach.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.AllUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.confirmorderDaiJia.bean.DrivingLicenseBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.List;

public class JiaZhaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<DrivingLicenseBean> list;
    private Context context;
    private RecyclerView mRecyclerView;
    /**
     * -1 means nothing is selected, which makes getSelectLabels return null.
     */
    private int index = -1;
    private OnNoticeListener onNoticeListener;

    public JiaZhaoAdapter(Context context, List<DrivingLicenseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView is configured; a later attach keeps the first reference
            // and leaves the new view as it is.
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                // Spacing is added only when no decoration exists, so it doesn't stack; 10dp is
                // converted to pixels for the current screen.
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, AllUtils.dip2px(context, 10), false));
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
     * notifyDataSetChanged rebinds every row, which is what removes the old highlight; the
     * position is stored without a range check.
     */
    public void setSelects(int position){
        index = position;
        notifyDataSetChanged();
    }

    public DrivingLicenseBean getSelectLabels() {
        // Returns null for a null or empty list or when nothing is selected; otherwise the item at
        // the stored index.
        if (list== null || list.size()==0 || index==-1){
            return null;
        }
        return list.get(index);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(context, R.layout.jiazhaodesc_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrivingLicenseBean drivingLicense = list.get(position);
        MyHolder myHolder = (MyHolder) holder;
        // The selected row gets the blue text and outlined background; all others get the neutral
        // pair, so recycled views are always reset.
        if(position == index){
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
        }else{
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
        }


        myHolder.flow_text.setText(drivingLicense.getName());
        // The position is captured at bind time and used for both the selection and the callback.
        myHolder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelects(position);
                if (onNoticeListener != null){
                    onNoticeListener.setNoticeListener(drivingLicense,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null for this count.
        return list.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView flow_text;

        public MyHolder(View itemView) {
            super(itemView);
            flow_text = (TextView) itemView.findViewById(R.id.flow_text);
        }
    }

    /**
     * Called after the selection is updated, with the tapped item and its position.
     */
    public interface OnNoticeListener{
        void setNoticeListener(DrivingLicenseBean duty,int position);
    }
}
