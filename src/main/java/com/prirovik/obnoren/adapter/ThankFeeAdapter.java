/*
 * Shows fee options as a single-selection grid of four columns that does not scroll on its own.
 * setList replaces the backing list. Tapping a row's title calls setSelect with that row's
 * position, which marks that bean selected, clears the others, reports it through OnNoticeListener
 * and redraws every row. onBindViewHolder then styles each row from its bean's select flag, and
 * myIndex keeps the chosen position for getSelectData.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.ThankFeeBean;

import java.util.ArrayList;
import java.util.List;

public class ThankFeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Adapter-owned list: setList copies into it rather than keeping the caller's list, while
     * getList hands out this live list itself.
     */
    List<ThankFeeBean> newList = new ArrayList<>();

    private OnNoticeListener onNoticeListener;

    public ThankFeeAdapter(Context context) {
        this.context = context;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public void setList(List<ThankFeeBean> list) {
        newList.clear();
        newList.addAll(list);
        notifyDataSetChanged();
    }

    public List<ThankFeeBean> getList() {
        return newList;
    }

    /**
     * Selected position, or -1 for none; setList does not reset it, so after a replacement it
     * refers to whichever bean now sits at that index.
     */
    int myIndex = -1;

    public ThankFeeBean getSelectData(){
        // Returns null when nothing is selected or the stored index is past the end, e.g. myIndex
        // 3 after setList shrank the list to 2 items.
        if (-1==myIndex||myIndex>=newList.size()){
            return null;
        }
        return newList.get(myIndex);
    }

    // -1 clears the selection
    public void setSelect(int index) {
        // Clearing resets the index and every bean's flag but does not call the listener.
        if (-1==index){
            myIndex=index;
            int length = newList.size();
            for (int i = 0; i < length; i++) {
                newList.get(i).setSelect(false);
            }
            notifyDataSetChanged();
            return;
        }
        // An index past the end, such as 5 on a 3-item list, is ignored, leaving the previous
        // selection and flags as they were.
        if (newList.size()<=index){
            return;
        }
        myIndex=index;
        // Requires setOnNoticeListener to have been called beforehand. The listener is told before
        // the flags change; with 3 items, setSelect(1) reports item 1, clears items 0 to 2, then
        // sets item 1.
        onNoticeListener.setNoticeListener(newList.get(index));
        int length = newList.size();
        for (int i = 0; i < length; i++) {
            newList.get(i).setSelect(false);
        }
        newList.get(index).setSelect(true);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.thankfee_item, null));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myholder = (ViewHolder) holder;

        ThankFeeBean bean = newList.get(position);

        myholder.title.setText(bean.getTitle());
        // Selected rows get the blue rounded background, blue text and a visible img marker, and
        // others get the grey background, dark text and a hidden marker. Both branches set all
        // three, so a recycled holder takes its look only from the current bean.
        if (bean.isSelect()) {
            myholder.itemview.setBackgroundResource(R.drawable.rx_3268f5_10);
            myholder.title.setTextColor(Color.parseColor("#3268F5"));
            myholder.img.setVisibility(View.VISIBLE);
        } else {
            myholder.itemview.setBackgroundResource(R.drawable.r_f3f3f5_10);
            myholder.title.setTextColor(Color.parseColor("#222222"));
            myholder.img.setVisibility(View.GONE);
        }


        // Only the title view reacts to taps, and the listener uses the position this row was
        // bound with.
        myholder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    public interface OnNoticeListener {
        void setNoticeListener(ThankFeeBean bean);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            // Four columns with both scroll directions turned off, so the list itself never
            // scrolls and lays items out in rows of four; any failure is only printed.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;//禁止滑动
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public View getLayout(int id) {
        View view = LayoutInflater.from(context).inflate(id, null);
        return view;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView changyong;
        private RelativeLayout itemview;
        private ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            changyong = (TextView) itemView.findViewById(R.id.changyong);
            itemview = (RelativeLayout) itemView.findViewById(R.id.itemview);
            img = (ImageView) itemView.findViewById(R.id.img);

        }

    }

}
