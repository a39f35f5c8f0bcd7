/*
 * ListView adapter that shows one rating category per row, with its title and a Stars widget. Each
 * CategoryInfoBean holds its score as a string. getView parses that string into the widget and,
 * when the user moves the stars, writes the new mark back into the same bean. It then notifies the
 * adapter's own listener, so a caller can read updated scores from the list it passed in. Marks
 * below 1 are pushed back to 1, and that branch writes nothing to the bean.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalriza.common.widget.Stars;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PingJiaBean;

import java.util.List;

public class PingJiaStarAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference. Rows write scores into its beans in place, so the
     * caller sees every change.
     */
    private List<PingJiaBean.CategoryInfoBean> list;
    /**
     * Optional. While it is null, star changes still update the beans but nobody is told.
     */
    private OnStarChangeListener onStarChangeListener;

    public PingJiaStarAdapter(Context context, List<PingJiaBean.CategoryInfoBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pingjiastar_item, viewGroup, false);
            holder.title = view.findViewById(R.id.title);
            holder.stars = view.findViewById(R.id.stars);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PingJiaBean.CategoryInfoBean mEntity = list.get(i);
        holder.title.setText(mEntity.getTitle());
        ViewHolder finalHolder = holder;
        // the row shows the category's score (5 until the customer changes it); the recycled row's
        // listener is dropped first, so its earlier category keeps its own score
        holder.stars.setOnStarChangeListener(null);
        // Float.parseFloat throws on a null or non-numeric score, so every bean must carry a
        // number string such as "4.5".
        holder.stars.setStarMark(Float.parseFloat(mEntity.getPingfen()));
        holder.stars.setOnStarChangeListener(new Stars.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // The listener is rebuilt on each bind and captures this position's bean, so a
                // change always lands on the category currently shown.
                if (mark < 1) {
                    finalHolder.stars.setStarMark(1f);
                } else {
                    // The mark is stored back as text: 3.5f becomes "3.5", which parses again when
                    // the row is next bound.
                    mEntity.setPingfen(String.valueOf(mark));
                    if (onStarChangeListener != null) {
                        onStarChangeListener.onStarChange();
                    }
                }
            }
        });

        return view;
    }

    public interface OnStarChangeListener {
        void onStarChange();
    }

    private class ViewHolder {
        private TextView title;

        Stars stars;
    }
}
