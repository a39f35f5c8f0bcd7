/*
 * Drives a RecyclerView from one list of City items whose first rows act as sections. A
 * LocatedCity row comes first, and HotCity rows within the first three positions expand into
 * nested three-column grids over the separate history or hot lists. The locating state is shared
 * between updateLocateState, the bind of the first row and that row's click handler, which can
 * restart locating after a failure. Picked cities and locate requests go out through
 * InnerListener. scrollToSection does nothing until setLayoutManager has been called.
 */
package com.dalriza.common.citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.R;
import com.dalriza.common.citypicker.adapter.decoration.GridItemDecoration;
import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;

import java.util.List;

/**
 * The picker's main list: the located-city row, the recent and the popular cities (as grids),
 * then every city. The kind of row follows the item: LocatedCity, HotCity header, or City.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Locate states taken by the constructor and updateLocateState; this class only compares them
     * for equality, and any value other than SUCCESS or LOCATING is shown as failed.
     */
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;

    /**
     * A distinct view type for each row layout, so RecyclerView recycles each holder only into
     * rows of the same kind.
     */
    private static final int VIEW_TYPE_LOCATION = 10;
    private static final int VIEW_TYPE_HIS = 11;
    private static final int VIEW_TYPE_HOT = 12;
    private static final int VIEW_TYPE_DEFAULT = 13;

    private final Context mContext;
    /**
     * Not final because updateData swaps it; the list is used as given and written to by
     * updateLocateState, so the caller and the adapter share it.
     */
    private List<City> mData;
    private final List<HotCity> mHisData;
    private final List<HotCity> mHotData;
    /**
     * Read when the first row binds and when it is clicked; the click handler changes it too.
     */
    private int locateState;
    private InnerListener mInnerListener;
    private LinearLayoutManager mLayoutManager;
    private boolean autoLocate;
    /**
     * Set once the automatic locate request has fired, so rebinding the row while LOCATING does
     * not ask again; it is never reset.
     */
    private boolean locateRequested;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hisData, List<HotCity> hotData, int state) {
        this.mContext = context;
        this.mData = data;
        this.mHisData = hisData;
        this.mHotData = hotData;
        this.locateState = state;
    }

    public void autoLocate(boolean auto) {
        this.autoLocate = auto;
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.mLayoutManager = manager;
    }

    public void updateData(List<City> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void updateLocateState(LocatedCity city, int state) {
        // Replaces the first item only when it is already a LocatedCity, so a list without that
        // row keeps its items; the first row is redrawn either way.
        if (!mData.isEmpty() && mData.get(0) instanceof LocatedCity) {
            mData.set(0, city);
        }
        this.locateState = state;
        notifyItemChanged(0);
    }

    /**
     * Scrolls to the first row whose section starts with the index text.
     */
    public void scrollToSection(String index) {
        if (mData == null || mLayoutManager == null || index == null) {
            return;
        }
        // A linear scan that stops at the first match. Example: with sections "#", "A", "A", "B",
        // index "B" scrolls to position 3 and puts it at the top with offset 0.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getSection().startsWith(index)) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        City city = mData.get(position);
        if (city instanceof LocatedCity) {
            return VIEW_TYPE_LOCATION;
        }
        // HotCity items count as grid rows only in the first three positions. Example: a hot item
        // at position 1 gives VIEW_TYPE_HOT, and the same item at position 5 binds as a plain city
        // row.
        if (city instanceof HotCity && position < 3) {
            return ((HotCity) city).isHot() ? VIEW_TYPE_HOT : VIEW_TYPE_HIS;
        }
        return VIEW_TYPE_DEFAULT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Any view type not listed falls to the plain city row.
        switch (viewType) {
            case VIEW_TYPE_LOCATION:
                return new LocationViewHolder(inflater.inflate(R.layout.cp_list_item_location_layout, parent, false));
            case VIEW_TYPE_HIS:
                return new GridViewHolder(inflater.inflate(R.layout.cp_list_item_his_layout, parent, false));
            case VIEW_TYPE_HOT:
                return new GridViewHolder(inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false));
            default:
                return new DefaultViewHolder(inflater.inflate(R.layout.cp_list_item_default_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position and item read here are captured by the click lambdas, so a click reports
        // what the holder held at its last bind.
        final int pos = holder.getAdapterPosition();
        final City data = mData.get(pos);
        if (holder instanceof LocationViewHolder) {
            TextView current = ((LocationViewHolder) holder).current;
            // SUCCESS shows the located name; LOCATING shows the placeholder and may start the
            // automatic request; any other state shows the failure text.
            if (locateState == SUCCESS) {
                current.setText(data.getName());
            } else if (locateState == LOCATING) {
                current.setText(R.string.cp_locating);
                // Needs autoLocate, no earlier automatic request and a listener; if the listener
                // arrives after the first bind, the request waits until the row binds again.
                if (autoLocate && !locateRequested && mInnerListener != null) {
                    locateRequested = true;
                    mInnerListener.locate();
                }
            } else {
                current.setText(R.string.cp_locate_failed);
            }
            // A tap picks the located city on SUCCESS. On FAILURE it first switches to LOCATING
            // and redraws the first row, so the placeholder shows while waiting, then asks the
            // listener to locate. While LOCATING a tap does nothing.
            holder.itemView.setOnClickListener(v -> {
                if (mInnerListener == null) {
                    return;
                }
                if (locateState == SUCCESS) {
                    mInnerListener.dismiss(pos, data);
                } else if (locateState == FAILURE) {
                    locateState = LOCATING;
                    notifyItemChanged(0);
                    mInnerListener.locate();
                }
            });
        } else if (holder instanceof GridViewHolder) {
            // The cast holds because only HotCity items get the grid view type. A new
            // GridListAdapter is built on each bind over the hot or history list, chosen by the
            // item's isHot flag.
            boolean hot = ((HotCity) data).isHot();
            GridListAdapter adapter = new GridListAdapter(mContext, hot ? mHotData : mHisData);
            adapter.setInnerListener(mInnerListener);
            ((GridViewHolder) holder).list.setAdapter(adapter);
        } else if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).name.setText(data.getName());
            holder.itemView.setOnClickListener(v -> {
                if (mInnerListener != null) {
                    mInnerListener.dismiss(pos, data);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_list_item_name);
        }
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        final TextView current;

        LocationViewHolder(View itemView) {
            super(itemView);
            current = itemView.findViewById(R.id.cp_list_item_location);
        }
    }

    /**
     * The layout manager and decoration are set once when the holder is created, not on bind, so
     * recycling the holder does not stack decorations on the nested list.
     */
    static class GridViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView list;

        GridViewHolder(View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.cp_hot_list);
            list.setHasFixedSize(true);
            list.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, RecyclerView.VERTICAL, false));
            list.addItemDecoration(new GridItemDecoration(3, 16));
        }
    }
}
