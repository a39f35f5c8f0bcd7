/*
 * Shows vehicle-type options as tappable text chips in a RecyclerView and reports taps to an
 * OnNoticeListener. The adapter never changes selection itself. The listener gets the tapped
 * position and must update isSelect on the shared list and refresh the adapter so onBindViewHolder
 * can restyle the chips.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;

import java.util.List;

public class BanCheAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list, held by reference, so outside edits show after a notify call.
     */
    private List<BanCheNewBean.VehicleTypeBean> list;
    private Context context;
    /**
     * Must be set before any chip is tapped, because the click handler calls it without a null
     * check.
     */
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public BanCheAdapter(Context context, List<BanCheNewBean.VehicleTypeBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root does not get layout params from the
        // RecyclerView.
        return new MyHolder(View.inflate(context, R.layout.banche_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder myHolder = (MyHolder) holder;

        BanCheNewBean.VehicleTypeBean s = list.get(position);

        // Selected rows get the highlight text color, the r_lanxian background and a visible img.
        // Other rows get reset explicitly, because recycled holders keep the styling from their
        // last bind.
        if (s.isSelect()) {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
            myHolder.img.setVisibility(View.VISIBLE);
        } else {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_hui1));
            myHolder.img.setVisibility(View.GONE);
        }

        myHolder.flow_text.setText(s.getName());
        myHolder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not a position looked up
                // at click time.
                onNoticeListener.setNoticeListener(position);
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
        public MyHolder(View view) {
            super(view);
            flow_text = view.findViewById(R.id.flow_text);
            img = view.findViewById(R.id.img);
        }
    }

    //定义一个内部接口;
    public interface OnNoticeListener{
        public void setNoticeListener(int position);

    }

}
