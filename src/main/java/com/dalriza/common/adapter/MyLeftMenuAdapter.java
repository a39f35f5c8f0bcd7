/*
 * Binds LeftMenuBean items into myleftmenu_item rows for a ListView-style BaseAdapter. Each row
 * shows the item's name, an icon and an optional text or image bubble. Views are inflated once per
 * row and cached in a ViewHolder stored as the row's tag, so recycled rows skip the findViewById
 * calls. Images load through GlideUtil with the adapter's context.
 */
package com.dalriza.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.R;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.utils.GlideUtil;

import java.util.List;

public class MyLeftMenuAdapter extends BaseAdapter {
    private Context context;
    private List<LeftMenuBean> list;

    public MyLeftMenuAdapter(Context context, List<LeftMenuBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The row is inflated with
        // attachToRoot false so the parent adds it itself, and its child views are cached in the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.myleftmenu_item, parent, false);
            holder.title = convertView.findViewById(R.id.title);
            holder.img = convertView.findViewById(R.id.img);
            holder.llBubble = convertView.findViewById(R.id.llBubble);
            holder.tvBubble = convertView.findViewById(R.id.tvBubble);
            holder.ivBubble = convertView.findViewById(R.id.ivBubble);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeftMenuBean bean = list.get(position);
        holder.title.setText(bean.getName());
        // With enableBubble 1, type 1 shows the text bubble and type 2 shows the icon bubble; any
        // other type hides both. Each branch
        // sets both views explicitly because the row may be recycled.
        if (bean.getEnableBubble() == 1) {
            if (bean.getBubbleType() == 1) {
                holder.llBubble.setVisibility(View.VISIBLE);
                holder.ivBubble.setVisibility(View.GONE);
                holder.tvBubble.setText(bean.getBubbleWords());
            } else if (bean.getBubbleType() == 2) {
                holder.llBubble.setVisibility(View.GONE);
                holder.ivBubble.setVisibility(View.VISIBLE);
                GlideUtil.showImg(context, bean.getBubbleIcon(), holder.ivBubble);
            } else {
                holder.ivBubble.setVisibility(View.GONE);
                holder.llBubble.setVisibility(View.GONE);
            }
        } else {
            holder.ivBubble.setVisibility(View.GONE);
            holder.llBubble.setVisibility(View.GONE);
        }
        // A null or empty imgUrl falls back to getImg() passed through Integer.valueOf; otherwise
        // the URL is loaded.
        if (TextUtils.isEmpty(bean.getImgUrl())) {
            GlideUtil.showImg(context, Integer.valueOf(bean.getImg()), holder.img);
        } else {
            GlideUtil.showImg(context, bean.getImgUrl(), holder.img);
        }
        return convertView;
    }

    /**
     * Keeps the row's child views so getView looks them up only once per inflated row.
     */
    private class ViewHolder {
        private TextView title;
        ImageView img;
        private LinearLayout llBubble;
        ImageView ivBubble;
        private TextView tvBubble;
    }
}
