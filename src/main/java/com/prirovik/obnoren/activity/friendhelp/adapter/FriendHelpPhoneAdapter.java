/*
 * Shows a list of phone strings in a horizontal RecyclerView. replaceAll, addData and removeData
 * change the list, notify the adapter, then show or hide the RecyclerView depending on whether the
 * list is empty. The RecyclerView reference is only set in onAttachedToRecyclerView, so those
 * three methods throw NullPointerException if called before the adapter is attached. In each row,
 * the close icon removes that row, and a tap on the row passes its string to the registered
 * listener.
 */
package com.prirovik.obnoren.activity.friendhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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

public class FriendHelpPhoneAdapter extends RecyclerView.Adapter<FriendHelpPhoneAdapter.ViewHolder> {
    /**
     * Owned by the adapter; callers' lists are copied in with addAll rather than kept.
     */
    private final List<String> dataList = new ArrayList<>();
    /**
     * Must be set before any row is tapped, because the row click calls it without a null check.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private RecyclerView recyclerView;
    private Context context;

    public FriendHelpPhoneAdapter(Context context) {
        this.context = context;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(String data);
    }

    public void setRecyclerViewOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mOnItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * A null or empty argument leaves the list empty and hides the RecyclerView; for example,
     * replaceAll(List.of("1","2")) shows two rows scrolled to the start.
     */
    public void replaceAll(List<String> items) {
        dataList.clear();
        if (null != items && items.size() > 0)
            dataList.addAll(items);
        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        recyclerView.setVisibility(dataList.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The parameter shadows the field, so this.dataList is the adapter's list. The position must
     * be in 0..size, and a null list throws.
     */
    public void addData(int position, List<String> dataList) {
        this.dataList.addAll(position, dataList);
        // Notifies a range equal to the number of inserted items, so existing rows shift instead
        // of being rebound.
        notifyItemRangeInserted(position, dataList.size());
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= position < size.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        recyclerView.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Captured here because the list-changing methods need it to scroll and toggle visibility.
        this.recyclerView = recyclerView;
        // Replaces any layout manager the RecyclerView already had with a horizontal one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.friendhelpphone_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Any exception while binding is caught and ignored.
        try {
            holder.phone.setText(dataList.get(position));
            holder.guanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the bound position goes stale once earlier items are removed
                    int current = holder.getAdapterPosition();
                    // NO_POSITION means the holder is being removed or laid out, so the click is
                    // ignored.
                    if (current != RecyclerView.NO_POSITION)
                        removeData(current);
                }
            });
            holder.itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same live-position lookup as the close icon, so the string passed on matches
                    // the row currently shown.
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION)
                        mOnItemClickListener.onItemClick(dataList.get(current));
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Views are looked up once per inflated row and reused whenever the holder is rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView phone;
        ImageView guanbi;
        LinearLayout itemview;

        public ViewHolder(View view) {
            super(view);
            itemview = view.findViewById(R.id.itemview);
            guanbi = view.findViewById(R.id.guanbi);
            phone = view.findViewById(R.id.phone);
        }
    }
}
