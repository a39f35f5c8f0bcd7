/*
 * Works the same way as BannerMsgAdapter but inflates item_bannermsg1, so the same string-per-page
 * carousel gets a different page layout. Each page's title TextView shows one string from the list
 * passed in.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerMsgAdapter1 extends BannerAdapter<String, BannerMsgAdapter1.BannerTextHolder> {

    public BannerMsgAdapter1(List<String> datas, Context context) {
        // 设置数据
        super(datas);
    }
    //创建ViewHolder
    @Override
    public BannerMsgAdapter1.BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Layout item_bannermsg1 must contain a view with id title, or the holder's title stays
        // null and binding fails.
        return new BannerMsgAdapter1.BannerTextHolder(BannerUtils.getView(parent, R.layout.item_bannermsg1));
    }
    @Override
    public void onBindView(BannerMsgAdapter1.BannerTextHolder holder, String data, int position, int size) {
        // position and size are not used, and each page shows only its string.
        holder.title.setText(data);
    }
    public class BannerTextHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public BannerTextHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title);
        }
    }
}
