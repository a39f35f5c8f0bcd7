/*
 * Shows a list of strings as single-choice rows, each with a text and a selected or unselected
 * image. A row click records its text in str, redraws all rows so the image follows the choice,
 * and passes the text to the OnNoticeListener. The list can be replaced, appended to or cleared,
 * each time followed by a full redraw. getSelect returns the last clicked text.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;

import java.util.ArrayList;
import java.util.List;

public class YuanYinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();
    private OnNoticeListener onNoticeListener;
    /**
     * Last clicked text. It starts empty, so no row is marked before a click unless the list holds
     * an empty string, and setList and clear do not reset it.
     */
    private String str = "";

    public YuanYinAdapter(Context context, OnNoticeListener onNoticeListener) {
        this.context = context;
        this.onNoticeListener = onNoticeListener;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Installs a vertical linear layout manager on attach, replacing any the host set;
        // exceptions are printed and ignored.
        try {
            if (null != recyclerView) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The old list is emptied unless it is the same instance, then the caller's list instance is
     * kept rather than copied. Later setListItem() and clear() therefore change the caller's list.
     */
    public void setList(List<String> list) {
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListItem(String strList) {
        this.list.add(strList);
        notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public String getSelect() {
        return str;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(context, R.layout.yuanyin_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyHolder holder1 = (MyHolder) holder;

        holder1.name.setText(list.get(position));
        // Selection is by text, so every row equal to str is marked, and a chosen text stays
        // marked after the list changes if it is still present.
        if (str.equals(list.get(position))) {
            holder1.img.setImageResource(R.mipmap.img266);
        } else {
            holder1.img.setImageResource(R.mipmap.img265);
        }

        holder1.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was captured at bind time; the full redraw right after rebinds every
                // row, which keeps the captured positions current.
                str = list.get(position);
                notifyDataSetChanged();
                // onNoticeListener must be non-null here; it comes from the constructor or from
                // setOnNoticeListener.
                onNoticeListener.setNoticeListener(list.get(position));
            }
        });
    }

    public interface OnNoticeListener {
        void setNoticeListener(String str);
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        LinearLayout itemview;

        public MyHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            img = view.findViewById(R.id.img);
            itemview = view.findViewById(R.id.itemview);

        }
    }
}
