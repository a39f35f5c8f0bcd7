/*
 * A single-select grid of QianYinBean names in 3 columns with spacing. Selection changes through
 * setSelects or a cell click. Both paths store the position in index, redraw every cell with
 * notifyDataSetChanged and pass the chosen bean to the registered OnNoticeListener. Each cell's
 * click goes through an AndroidAOP join point that the anonymous listener builds on first use. A
 * lambda then runs the click body.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.QianYinBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.List;

public class DingJinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QianYinBean> list;
    private Context context;
    /**
     * Selected position, or -1 when nothing is selected.
     */
    private int index =-1;
    /**
     * Holds the first RecyclerView this adapter attaches to. A later attach, even to another view,
     * skips the setup below.
     */
    private RecyclerView mRecyclerView;

    public DingJinAdapter(Context context, List<QianYinBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;


                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));

                // The count check keeps repeated setup from stacking spacing decorations. The
                // first argument matches the three-column span.
                if (mRecyclerView.getItemDecorationCount() == 0) {
                    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 25, false));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public interface OnNoticeListener{
        void setNoticeListener(QianYinBean orderList);
    }
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * 设置选中
     * */
    public void setSelects(int position){
        // A null list or a position at or past the end is ignored. -1 passes the check, clears the
        // selection and sends null to the listener.
        if(list==null || list.size()<=position){
            return;
        }
        index = position;
        notifyDataSetChanged();
        if(onNoticeListener!=null){
            onNoticeListener.setNoticeListener(-1 == position ? null : list.get(position));
        }

    }

    /**
     * 获取选中
     * */
    public QianYinBean getSelectLabels(){
        // Returns null for a null or empty list and when nothing is selected. The size check also
        // covers an index left past the end after the list shrank.
        if(list==null || list.size()==0){
            return null;
        }

        if(list.size()>index && -1!=index){
            return list.get(index);
        }
        return null;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(context, R.layout.dingjin_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;

        // Every cell is restyled on each bind, so the previously selected cell loses its highlight
        // after notifyDataSetChanged.
        if(position == index){
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_3268F5));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_lanxian));
        }else {
            myHolder.flow_text.setTextColor(context.getResources().getColor(R.color.color_222222));
            myHolder.flow_text.setBackground(context.getResources().getDrawable(R.drawable.r_f3f3f5));

        }

        myHolder.flow_text.setText(list.get(position).getName());

        myHolder.flow_text.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClickJoinPoint;

            @AopKeep(keepName = "onClick$$a25b6fb6d29d09d1f5c7a772061ab0bf$$AndroidAOP")
            public final void onClick$$a25b6fb6d29d09d1f5c7a772061ab0bf$$AndroidAOP(View v) {
                // position is the one captured at bind time. The full redraw moves the highlight
                // to this cell.
                index = position;

                notifyDataSetChanged();

                if(onNoticeListener!=null){
                    onNoticeListener.setNoticeListener(list.get(position));
                }
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try{
                    if(onClickJoinPoint == null){
                        synchronized(this){
                            if(onClickJoinPoint == null){
                                // getClass() here is the anonymous listener class, and this
                                // listener is the join point's target.
                                AndroidAopJoinPoint anroidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_DingJinAdapter$1$Invoke1dd8757c2395e3319e913014c3c0106c", getClass(), "onClick", "onClick$$a25b6fb6d29d09d1f5c7a772061ab0bf$$AndroidAOP", false, this);
                                anroidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                anroidAopJoinPoint.setArgClasses(new Class[]{View.class});
                                anroidAopJoinPoint.setParamNames(new String[]{"v"});
                                anroidAopJoinPoint.setReturnClass(void.class);
                                // The lambda ignores its target argument and runs the body on this
                                // same listener.
                                anroidAopJoinPoint.setInvokeMethod((that, args) -> { onClick$$a25b6fb6d29d09d1f5c7a772061ab0bf$$AndroidAOP((View)args[0]); return null; },false);
                                onClickJoinPoint = anroidAopJoinPoint;
                            }
                        }
                    }
                    onClickJoinPoint.joinPointExecute(new Object[]{v},null);
                }catch(Throwable throwable){
                    throw rethrow(throwable);
                }
            }

            // Rethrows the caught throwable unchanged, including checked ones, in the same way as
            // the static version in DetailImgAdapter$1.
            private <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
                throw ((T)exc);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder{
        private TextView flow_text;
        ImageView img;
        public MyHolder(@NonNull View itemView) {
            super(itemView);

            flow_text = itemView.findViewById(R.id.flow_text);
            img =  itemView.findViewById(R.id.img);

        }
    }
}
