/*
 * Lists points of interest in rows that show a title, a line with distance and address, and a mark
 * when the PoiBean is selected. Rows are recycled through a ViewHolder stored in the view's tag,
 * so child lookups happen only once per inflated row.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.PoiBean;

import java.util.List;

public class MapAdapter extends BaseAdapter {
    private List<PoiBean> list;
    private Context context;


    public MapAdapter(Context mContext, List<PoiBean> mList) {
        this.list = mList;
        this.context = mContext;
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
        // The position serves as the id, so ids are not stable when the list changes order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Child views are inflated and cached only when no recycled row is passed in. A recycled
        // row gives its holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.map_item, viewGroup, false);
            holder.title = view.findViewById(R.id.title);
            holder.desc = view.findViewById(R.id.desc);
            holder.img = view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PoiBean poiBean = list.get(i);
        holder.title.setText(poiBean.title);
        // The distance is written in metres before the address. A distance of 120 and an address X
        // give "120m｜X".
        holder.desc.setText(poiBean._distance + "m｜" + poiBean.address);
        if (poiBean.isSelect()) {
            holder.img.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the mark but keeps its space, so selected and unselected rows keep
            // the same layout.
            holder.img.setVisibility(View.INVISIBLE);
        }


        return view;
    }

    private class ViewHolder {
        TextView title;
        TextView desc;
        ImageView img;
    }

}
