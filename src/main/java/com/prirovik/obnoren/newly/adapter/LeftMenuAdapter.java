/*
 * Fills a list menu in which each row shows a name, an icon and an optional bubble badge, all
 * taken from a LeftMenuBean. getView reuses recycled row views through a ViewHolder kept in the
 * view's tag, so findViewById runs only when a row is first inflated. Both the row icon and the
 * bubble icon are passed to GlideUtil for display.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;

import java.util.List;

public class LeftMenuAdapter extends BaseAdapter {
    /**
     * The constructor stores this list by reference. getCount and getView read it on every call,
     * so changes show once the adapter is told to redraw.
     */
    private List<LeftMenuBean> list;
    private Context context;

    private static final String TAG = "LeftMenuAdapter";


    public LeftMenuAdapter(Context mContext, List<LeftMenuBean> mList) {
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
        // The row position serves as the id, so ids do not stay with an item when items move.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available. A new row is inflated against the parent
        // without being attached, and its child views are cached in a holder.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.newleftmenu_item, viewGroup, false);
            holder.title = view.findViewById(R.id.title);
            holder.img = view.findViewById(R.id.img);
            holder.llBubble=view.findViewById(R.id.llBubble);
            holder.tvBubble=view.findViewById(R.id.tvBubble);
            holder.ivBubble=view.findViewById(R.id.ivBubble);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        LeftMenuBean leftMenuBean = list.get(i);
        holder.title.setText(leftMenuBean.getName());

        // 在线菜单用图片地址，本地菜单用资源id
        Object img=leftMenuBean.isOnline()?leftMenuBean.getImgUrl():Integer.valueOf(leftMenuBean.getImg());

        // img is typed as Object so that one call can take either the URL string or the boxed
        // resource id.
        GlideUtil.showImg(context, img, holder.img);
        // The bubble shows only when enabled equals 1. Type 1 shows the text bubble and type 2 the
        // icon bubble. Any other type hides both views.
        if(leftMenuBean.getEnableBubble()==1){
            if(leftMenuBean.getBubbleType()==1){
                holder.llBubble.setVisibility(View.VISIBLE);
                holder.ivBubble.setVisibility(View.GONE);
                holder.tvBubble.setText(leftMenuBean.getBubbleWords());
            }else if(leftMenuBean.getBubbleType()==2){
                holder.llBubble.setVisibility(View.GONE);
                holder.ivBubble.setVisibility(View.VISIBLE);
                GlideUtil.showImg(context,leftMenuBean.getBubbleIcon(),holder.ivBubble);
            }else {
                holder.ivBubble.setVisibility(View.GONE);
                holder.llBubble.setVisibility(View.GONE);
            }
        }else {
            holder.ivBubble.setVisibility(View.GONE);
            holder.llBubble.setVisibility(View.GONE);
        }

        return view;
    }

    private class ViewHolder {
        private TextView title;
        ImageView img;
        private LinearLayout llBubble;
        private TextView tvBubble;
        ImageView ivBubble;


    }

}
