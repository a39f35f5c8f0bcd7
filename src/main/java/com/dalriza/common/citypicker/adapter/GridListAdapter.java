/*
 * Shows a list of HotCity entries as grid cells, each inflated from cp_grid_item_layout and
 * labelled with the city name, and turns a tap on a cell into dismiss(position, city) on the
 * InnerListener given through setInnerListener. The listener is looked up when the tap happens, so
 * it may be set after the cells are bound; with none set, taps are ignored.
 */
package com.dalriza.common.citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.R;
import com.dalriza.common.citypicker.model.HotCity;

import java.util.List;

/**
 * A grid of city names; a tap hands the city to the inner listener.
 */
public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {
    private final Context mContext;
    private final List<HotCity> mData;
    private InnerListener mInnerListener;

    public GridListAdapter(Context context, List<HotCity> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the cell takes the parent's layout params
        // and RecyclerView adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        final int pos = holder.getAdapterPosition();
        final HotCity data = mData.get(pos);
        holder.name.setText(data.getName());
        // The click reports the position and city captured when this holder was bound.
        holder.itemView.setOnClickListener(v -> {
            if (mInnerListener != null) {
                mInnerListener.dismiss(pos, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty grid.
        return mData == null ? 0 : mData.size();
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        GridViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_gird_item_name);
        }
    }
}
