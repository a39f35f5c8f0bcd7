/*
 * Feeds a list of strings to a youth banner carousel, with each page inflated from item_bannermsg
 * and showing one string in its title TextView. The banner library calls onCreateHolder to build
 * pages and onBindView to fill them.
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

public class BannerMsgAdapter extends BannerAdapter<String, BannerMsgAdapter.BannerTextHolder> {

    public BannerMsgAdapter(List<String> datas, Context context) {
        // 设置数据
        super(datas);
    }
    //创建ViewHolder
    @Override
    public BannerMsgAdapter.BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView inflates the page layout against the banner's parent view.
        return new BannerMsgAdapter.BannerTextHolder(BannerUtils.getView(parent, R.layout.item_bannermsg));
    }
    @Override
    public void onBindView(BannerMsgAdapter.BannerTextHolder holder, String data, int position, int size) {
        // Only the data string is used, so identical strings show as identical pages.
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
