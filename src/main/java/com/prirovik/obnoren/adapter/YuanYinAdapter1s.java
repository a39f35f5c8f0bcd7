/*
 * Lists plain strings, each with a chosen or unchosen icon, and reports a single-choice pick to an
 * OnNoticeListener. The constructor copies the strings and takes the current choice from its
 * caller. onBindViewHolder compares each string with selected to pick its icon. A row tap, routed
 * through an AndroidAopJoinPoint to the kept click body, toggles selected and passes the result
 * on. The tap handler does not call notifyDataSetChanged, so icons change only when the owner
 * rebinds, as YuanYinAdapter1 does by building a fresh instance.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;

import java.util.ArrayList;
import java.util.List;

public class YuanYinAdapter1s extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor fills this with its own copy, so the caller's list is not touched until
     * setList swaps in the caller's object.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Compared with equals against each row; "" means nothing chosen.
     */
    private String selected = "";
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public interface OnNoticeListener {
        void setNoticeListener(String selected);
    }

    public YuanYinAdapter1s(Context context, List<String> list,String selected, OnNoticeListener onNoticeListener) {
        this.context = context;
        this.onNoticeListener = onNoticeListener;
        // addAll copies the strings, so a null list throws here.
        this.list.addAll(list);
        this.selected = selected;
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

    public void setList(List<String> list) {
        // The copied list is emptied first, and then the caller's list is kept by reference, so
        // later setListItem and clear change it.
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListItem(String item) {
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
        MyHolder myHolder = new MyHolder(View.inflate(context, R.layout.yuanyin_item1s, null));
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.name.setText(list.get(position));
        // The match is an exact equals, so a string that appears twice marks both rows as chosen.
        if (selected.equals(list.get(position))) {
            myHolder.img.setImageResource(R.mipmap.img266);
        } else {
            myHolder.img.setImageResource(R.mipmap.img265);
        }
        // The listener captures the position from this bind and reads list.get(position) when
        // tapped.
        myHolder.itemview.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOP")
            public final void onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOP(View v) {
                // A click on the selected row clears the selection. A click on any other row
                // picks that row.
                if (TextUtils.isEmpty(selected) || !selected.equals(list.get(position))) {
                    selected = list.get(position);
                } else {
                    selected = "";
                }
                // The host receives "" when the choice is cleared. Example: with selected "A",
                // tapping "A" sends "". Tapping "B" then sends "B".
                onNoticeListener.setNoticeListener(selected);
            }

            // Routes the click through the AOP join point so the click tracker can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked set-up on the volatile field builds the join point once per
                    // listener instance, even if clicks arrive on several threads.
                    if (onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_YuanYinAdapter1s$1$Invoke689c5a5ea467018c6b2f7d2baee8bdbf",
                                        getClass(), "onClick",
                                        "onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The join point calls back into the click body through this
                                // lambda, with args[0] as the View.
                                point.setInvokeMethod((that, args) -> { onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$f89c78c201b2945c274c634a16a0ebb3$$AndroidAOPField.joinPointExecute(new Object[]{view},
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
     * Looks up the row's label, icon and clickable container by id once per inflated row.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        LinearLayout itemview;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
            itemview = itemView.findViewById(R.id.itemview);
        }
    }
}
