/*
 * Feeds menu entries to a ListView-style widget, with each row showing the entry's name and an
 * icon loaded through GlideUtil. Row views are reused through a ViewHolder kept in the view's tag.
 * Tapping a row with a non-empty URL opens the Web activity and passes the URL and the name as the
 * "url" and "title" extras.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.LeftMenuUrlBean;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {

    private List<LeftMenuUrlBean> list;


    private Context context;

    public LeftMenuAdapter(Context context, List<LeftMenuUrlBean> list) {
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so one is inflated and its child views
        // are looked up once and kept in the tag for later calls.
        if (view == null) {

            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.newleftmenu_item, viewGroup, false);
            holder.title = view.findViewById(R.id.title);
            holder.img = view.findViewById(R.id.img);
            holder.itemview = view.findViewById(R.id.itemview);
            view.setTag(holder);
        } else {
            //取出holder
            holder = (ViewHolder) view.getTag();
        }


        // The row is rebound on every call because a reused view may last have shown a different
        // entry.
        LeftMenuUrlBean mEntity = list.get(i);

        holder.title.setText(mEntity.getName());

        GlideUtil.showImg(context, mEntity.getIcon(), holder.img);


        // The listener is replaced on each call so it captures this position's entry. A tap on an
        // entry with a null or empty URL is ignored.
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEntity.getUrl())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", mEntity.getUrl());
                bundle.putString("title", mEntity.getName());
                ActivityRouter.startActivity(context, Web.class, bundle);
            }
        });


        return view;
    }

    private class ViewHolder {
        private TextView title;
        ImageView img;
        LinearLayout itemview;

    }

}
