/*
 * Shows a two-level list. Each ListTreeBean row shows the getOrderCancelTypeValue text and, when
 * expanded, a nested list of strings driven by YuanYinAdapter1s. A row tap flips the bean's select
 * flag and rebinds, which swaps the icon and shows or hides the nested list. A tap in a nested
 * list comes back through an anonymous listener. That listener stores the string in selected,
 * hands it to the host's OnNoticeListener, and rebinds every row, so each nested adapter is
 * rebuilt with the new choice. Row taps pass through an AndroidAopJoinPoint, which calls the click
 * body by its kept name.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ListTreeBean;

import java.util.ArrayList;
import java.util.List;

public class YuanYinAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * After setList this holds the caller's own list object, so setListItem and clear then change
     * the caller's list too.
     */
    private List<ListTreeBean> list = new ArrayList<>();
    /**
     * One choice is shared by all groups, and "" means none. It is copied into each nested adapter
     * at bind time.
     */
    private String selected = "";
    /**
     * This must be non-null before any nested row is tapped, because the nested callback calls it
     * directly.
     */
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public interface OnNoticeListener {
        void setNoticeListener(String selected);
    }

    public YuanYinAdapter1(Context context, OnNoticeListener onNoticeListener) {
        this.context = context;
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each attach replaces any layout manager the host set with a vertical
        // LinearLayoutManager. Failures are only printed.
        if (recyclerView != null) {
            try {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the last string reported by a nested list. It is "" before any choice and after the
     * choice is cleared.
     */
    public String getSelect() {
        return selected;
    }

    public void setList(List<ListTreeBean> list) {
        // The old list object is emptied only when a different object is passed. Clearing the same
        // object would wipe the incoming data.
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListItem(ListTreeBean item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent; RecyclerView attaches it itself.
        MyHolder myHolder = new MyHolder(View.inflate(context, R.layout.yuanyin_item1, null));
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // position indexes list directly, so list must not change without a notify call.
        ListTreeBean item = list.get(position);
        myHolder.name.setText(item.getOrderCancelTypeValue());
        // Each bean keeps its own flag, so several groups can be expanded at once.
        if (item.isSelect()) {
            myHolder.img.setImageResource(R.mipmap.img268);
            myHolder.recyclerview.setVisibility(View.VISIBLE);
        } else {
            myHolder.img.setImageResource(R.mipmap.img268s);
            myHolder.recyclerview.setVisibility(View.GONE);
        }
        // A fresh nested adapter is built on every bind and seeded with the current shared choice.
        // This is how its row icons catch up after a choice changes.
        YuanYinAdapter1s yuanYinAdapter1s=new YuanYinAdapter1s(context, item.getOrderCancelReasonList(), selected, new YuanYinAdapter1s.OnNoticeListener() {
            @Override
            public void setNoticeListener(String selected) {
                // Store the value before rebinding so every rebuilt nested adapter receives it.
                // Example: tapping "B" in group 2 sets selected to "B". After the rebind, the
                // chosen icon shows on every row equal to "B", in any group.
                YuanYinAdapter1.this.selected=selected;
                onNoticeListener.setNoticeListener(selected);
                notifyDataSetChanged();
            }
        });
        myHolder.recyclerview.setAdapter(yuanYinAdapter1s);
        myHolder.itemview.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOP")
            public final void onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOP(View v) {

                // item is captured at this bind. Flipping its flag and rebinding expands or
                // collapses just this group.
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
            }

            // Routes the click through the AOP join point so the click tracker can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked set-up on the volatile field builds the join point once per
                    // listener instance, even if clicks arrive on several threads.
                    if (onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_YuanYinAdapter1$2$Invoke9ff5e1a7513653cf1ce5cf3050a9ec97",
                                        getClass(), "onClick",
                                        "onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The join point calls back into the click body through this
                                // lambda, with args[0] as the View.
                                point.setInvokeMethod((that, args) -> { onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$7c2ce00e0b4d431493636914a7566db5$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable throwable) {
                    // rethrow always throws by itself. The outer throw only satisfies flow checks
                    // and lets checked throwables pass without wrapping.
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Looks up the four row views by id once per inflated row. recyclerview hosts the nested
     * adapter.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        RelativeLayout itemview;
        RecyclerView recyclerview;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            itemview = itemView.findViewById(R.id.itemview);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }
}
