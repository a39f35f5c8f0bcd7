/*
 * Shows the names of a VehicleTypeBean list as a single-choice grid of three columns, with the
 * chosen cell in a highlight color and background and its image visible. The int field index holds
 * the selection: setSelects writes it, onBindViewHolder compares each position with it,
 * getSelectLabels reads the item there, and a click sets it, rebinds all rows and hands the item
 * to the OnNoticeListener. The listener must be set before any cell is clicked, since the click
 * body calls it directly. Grid layout and spacing are installed on the first attach.
 */
package com.prirovik.obnoren.newly.adapter;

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
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CarDunAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Owned by the adapter: setList copies items in, and getList returns this same live list, so
     * edits through it show on the next rebind.
     */
    private List<BanCheNewBean.VehicleTypeBean> list = new ArrayList<>();
    /**
     * Position of the selected cell, starting at 0 so the first cell is highlighted; setList
     * leaves it unchanged when items are replaced.
     */
    private int index = 0;
    private Context context;
    private OnNoticeListener onNoticeListener;
    private RecyclerView mRecyclerView;


    public CarDunAdapter(Context context) {
        this.context = context;
    }

    public interface OnNoticeListener {
        void setNoticeListener(BanCheNewBean.VehicleTypeBean bean);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first attach installs the layout; attaching again, even to another
            // RecyclerView, changes nothing.
            if (mRecyclerView == null) {
                this.mRecyclerView = recyclerView;
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                // Skips the spacing when the RecyclerView already has a decoration, so spacing is
                // not stacked twice.
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 25, false, false));
                }
            }
        } catch (Exception e) {
            // Any setup failure is printed and swallowed, leaving whatever layout the RecyclerView
            // already had.
            e.printStackTrace();
        }
    }
    public void setOnNoticeListener(OnNoticeListener onNoticeListener){
        this.onNoticeListener = onNoticeListener;
    }

    public List<BanCheNewBean.VehicleTypeBean> getList() {
        return list;
    }

    public void setList(List<BanCheNewBean.VehicleTypeBean> list) {
        if (list == null){
            return;
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Stores sel as given; getSelectLabels calls list.get(sel), so by then it must lie between 0
     * and size minus one.
     */
    public void setSelects(int sel){
        index = sel;
        notifyDataSetChanged();
    }

    /**
     * Selects the first item whose name, or id as a string, equals name; with no match index keeps
     * its old value but rows still rebind. For items {name A, id 5} then {name 5, id 7}, passing
     * "5" selects position 0 through the id.
     */
    public void setSelects(String name){
        int szie = list.size();
        for (int i = 0; i < szie; i++) {
            if (name.equals(list.get(i).getName()) || name.equals(String.valueOf(list.get(i).getId()))) {
                index = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public BanCheNewBean.VehicleTypeBean getSelectLabels(){
        if (list == null || list.size() == 0){
            return null;
        }
        return list.get(index);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.cardun_item, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder = (MyHolder) viewHolder;
        myHolder.changyong.setVisibility(View.GONE);
        // Both branches set text color, background and image visibility, so a recycled holder
        // never keeps another cell's selection look.
        if (position == index){
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
            myHolder.img.setVisibility(View.VISIBLE);
        }else {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));
            myHolder.img.setVisibility(View.GONE);
        }
        myHolder.flow_text.setText(list.get(position).getName());
        // A new listener is attached on each bind and captures this bind's position, which stays
        // current because every click rebinds all rows.
        myHolder.flow_text.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOP")
            public final void onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOP(View v) {
                // Marks the clicked cell, redraws every row so the old cell loses its highlight,
                // then gives the newly selected item to the listener.
                index = position;
                notifyDataSetChanged();
                onNoticeListener.setNoticeListener(list.get(index));
            }

            // The click is routed through the AOP join point so the track match can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking on the volatile field, so simultaneous first clicks
                    // still build one join point.
                    if (onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_adapter_CarDunAdapter$1$Invoked3c6f3830d81e04f60ccb1cfa9a38794",
                                        getClass(), "onClick",
                                        "onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The join point reaches the click body through this lambda,
                                // passing along the View it received.
                                point.setInvokeMethod((that, args) -> { onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOP(((View)args[0])); return null; }, false);
                                onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is unchecked and erased, so any Throwable escapes unwrapped; the
            // return type only lets callers write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView flow_text,changyong;
        private ImageView img;
        public MyHolder(View itemView) {
            super(itemView);
            flow_text = (TextView) itemView.findViewById(R.id.flow_text);
            img = (ImageView)itemView.findViewById(R.id.img);
            changyong = itemView.findViewById(R.id.changyong);
        }
    }
}
