/*
 * Lists comment entries as rows showing a title and a star rating, for use with an AdapterView.
 * getView reuses a recycled row together with the ViewHolder kept in its tag. It then fills the
 * title and star mark from the bean at that position and calls noOnclick(true) on the stars.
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
import com.prirovik.obnoren.bean.PingJiaListBean;

import java.util.List;

public class StarsAdapter extends BaseAdapter {


    private List<PingJiaListBean.CommentsBean> list;
    private Context context;

    public StarsAdapter(Context context,List<PingJiaListBean.CommentsBean> list){
        this.list=list;
        this.context=context;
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
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once; recycled rows get the ViewHolder
        // from the tag and skip the lookups.
        if(convertView ==null){
            holder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.star_item, parent, false);
            holder.title =  convertView.findViewById(R.id.title);
            holder.stars =  convertView.findViewById(R.id.stars);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();

        }
        // Applied on every bind, not only at inflation, so new rows and recycled rows both get it.
        holder.stars.noOnclick(true);
        PingJiaListBean.CommentsBean myStarBean = list.get(position);
        holder.title.setText(myStarBean.getTitle());
        holder.stars.setStarMark(myStarBean.getScore());
        return convertView;
    }

    private class ViewHolder {
        private TextView title;
        Stars stars;

    }

}
