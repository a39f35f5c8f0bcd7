/*
 * Shows rating options in an AdapterView list, each with a title, an icon chosen by its id and a
 * tick when selected. Tapping an item clears every bean's select flag, sets the tapped one and
 * refreshes, so at most one item is selected after a tap. It changes the beans in the list passed
 * to the constructor, so the caller reads the choice from those beans.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PingJiaBean;

import java.util.List;

public class PingJiaAdapter extends BaseAdapter {

    /**
     * Kept by reference, so selection changes made here are visible to the code that owns this
     * list; it must not be null, because getCount calls size on it.
     */
    private List<PingJiaBean.TagInfoBean> list;
    private Context context;

    public PingJiaAdapter(Context context, List<PingJiaBean.TagInfoBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse; the holder stored in the tag
        // saves repeating findViewById on reused rows.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pingjia_item, parent, false);
            holder.title = convertView.findViewById(R.id.title);
            holder.img = convertView.findViewById(R.id.img);
            holder.iv_tip = convertView.findViewById(R.id.iv_tip);
            holder.itemview = convertView.findViewById(R.id.itemview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PingJiaBean.TagInfoBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        // Ids "4", "3" and "2" map to satisfied1, satisfied2 and satisfied3; any other id,
        // including null, gets satisfied4.
        if ("4".equals(bean.getId())) {
            holder.img.setImageResource(R.mipmap.satisfied1);
        } else if ("3".equals(bean.getId())) {
            holder.img.setImageResource(R.mipmap.satisfied2);
        } else if ("2".equals(bean.getId())) {
            holder.img.setImageResource(R.mipmap.satisfied3);
        } else {
            holder.img.setImageResource(R.mipmap.satisfied4);
        }
        if (bean.isSelect()) {
            holder.itemview.setBackgroundResource(R.drawable.bg_h_r5_3268f5);
            holder.iv_tip.setVisibility(View.VISIBLE);
        } else {
            holder.itemview.setBackgroundResource(R.drawable.r_bai10);
            holder.iv_tip.setVisibility(View.GONE);
        }
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag before setting the tapped one, keeping the choice single;
                // position is the final parameter captured when the row was bound.
                for (int i = 0, len = list.size(); i < len; i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                notifyDataSetChanged();

            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView title;
        ImageView img;
        RelativeLayout itemview;
        ImageView iv_tip;

    }

}
