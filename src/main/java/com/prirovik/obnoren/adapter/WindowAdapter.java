/*
 * Supplies a ListView-style widget with one text row per WindowTextListBean, showing its title.
 * getView reuses a passed-in row view and its tagged ViewHolder when one is given, and inflates
 * windowitem_item otherwise.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.GuarantyConfigBean;

import java.util.List;

public class WindowAdapter  extends BaseAdapter {
    /**
     * Held as given, not copied; getCount reads its size on every call.
     */
    private List<GuarantyConfigBean.WindowTextListBean> list;
    private Context context;

    public WindowAdapter(Context context,List<GuarantyConfigBean.WindowTextListBean> list){
        this.list=list;
        this.context=context;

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
        // The position doubles as the id, so ids do not stay stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if(view==null)
        {
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.windowitem_item,viewGroup,false);
            holder.title=view.findViewById(R.id.title);
            // The tag lets a recycled view skip findViewById on later getView calls.
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
        GuarantyConfigBean.WindowTextListBean bean=list.get(i);

        holder.title.setText(bean.getTitle());

        return view;
    }

    private class ViewHolder
    {
        private TextView title;
    }
}
