/*
 * Feeds a banner with text notices, one string per page, and makes each page's text scroll as a
 * marquee. onCreateHolder inflates item_menunotice, BannerTextHolder caches its tv_content view,
 * and onBindView writes the notice into it.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MenuNoticeAdapter extends BannerAdapter<String, MenuNoticeAdapter.BannerTextHolder> {
    public MenuNoticeAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.item_menunotice));
    }

    @Override
    public void onBindView(BannerTextHolder holder, String data, int position, int size) {
        holder.message.setText(data);


        // A TextView marquee scrolls only while the view is selected. For that reason the
        // ellipsize mode, the endless repeat limit of -1, focus and selection are all set again on
        // every bind.
        holder.message.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.message.setMarqueeRepeatLimit(-1);
        holder.message.requestFocus();
        holder.message.setSelected(true);

    }

    class BannerTextHolder extends RecyclerView.ViewHolder {
        public TextView message;

        public BannerTextHolder(@NonNull View view) {
            super(view);
            message = view.findViewById(R.id.tv_content);
        }
    }
}
