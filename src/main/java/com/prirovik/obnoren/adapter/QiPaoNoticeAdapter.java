/*
 * Banner adapter that shows a list of strings as pages, one TextView per page. Each bind sets the
 * text and starts a marquee, so long messages scroll sideways.
 */
package com.prirovik.obnoren.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class QiPaoNoticeAdapter extends BannerAdapter<String, QiPaoNoticeAdapter.BannerTextHolder> {

    public QiPaoNoticeAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.item_qipaonotice));
    }

    @Override
    public void onBindView(BannerTextHolder holder, String data, int position, int size) {
        holder.message.setText(data);

        // A repeat limit of -1 scrolls forever. The marquee runs only while the TextView is
        // selected or focused, which is why focus is requested and selected is set on every bind.
        holder.message.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.message.setMarqueeRepeatLimit(-1);
        holder.message.requestFocus();
        holder.message.setSelected(true);

    }

    class BannerTextHolder extends RecyclerView.ViewHolder {
        public TextView message;

        public BannerTextHolder(View view) {
            super(view);
            message = view.findViewById(R.id.tv_content);
        }

    }
}
