/*
 * Shows comma-separated image paths in a 3-column grid and inserts blank entries so that 1, 2, 4
 * or 5 images land in fixed cells. Blank entries are drawn invisible. Each cell gets a new
 * DetailImgAdapter$1 that reads this adapter's list and context. The padding here and the index
 * arithmetic in that listener must therefore change together.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class DetailImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<String> list = new ArrayList<>();
    Context context;

    /**
     * strings must not be null. An empty string splits into [""], which has size 1 and is padded
     * to three blank cells.
     */
    public DetailImgAdapter(Context context, String strings) {
        this.context = context;

        String[] split = strings.split(",");
        for (String s : split) {
            this.list.add(s);
        }

        // Pad with empty slots so the images line up in the 3-column grid
        if (list.size() == 1) {
            // Both inserts go at the front, so a single image ends up in the right-hand column.
            list.add(0, "");
            list.add(0, "");
        } else if (list.size() == 2) {
            list.add(0, "");
        }else if (list.size() == 4) {
            // Four images become [a, b, c, "", "", d], which puts d in the third column of the
            // second row.
            list.add(3,"");
            list.add(4,"");
        }else if (list.size() == 5) {
            // Five images become [a, b, c, "", d, e], which puts d and e in the last two columns
            // of the second row.
            list.add(3,"");
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            try {
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                recyclerView.clearFocus();
                recyclerView.setFocusable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View getLayout(int layoutname) {
        // With a null parent, the layout_* attributes on the item's root are not applied.
        return LayoutInflater.from(context).inflate(layoutname, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getLayout(R.layout.orderimg_item));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;

        // INVISIBLE rather than GONE keeps the blank cell's space, so the padding still shifts the
        // real images into their columns.
        if (TextUtils.isEmpty(list.get(position))) {
            holder1.img.setVisibility(View.INVISIBLE);
        } else {
            holder1.img.setVisibility(View.VISIBLE);

            GlideUtil.showImg(context, list.get(position), holder1.img);
        }

        // A new listener is made on every bind, holding this adapter and the bound position.
        holder1.img.setOnClickListener(new DetailImgAdapter$1(this, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public interface OnNoticeListener {
        void setNoticeListener(OrderBean.OrderList orderList);
    }

}
