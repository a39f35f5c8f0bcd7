/*
 * Binds LeftMenuBean items into myleftmenu_item rows for a RecyclerView through BaseQuickAdapter,
 * which inflates the layout and caches views in its BaseViewHolder. It applies the same name,
 * bubble and icon rules as MyLeftMenuAdapter, with images loaded through GlideUtil.
 */
package com.dalriza.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.R;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.utils.GlideUtil;

import java.util.List;

public class MyMenuAdapter extends BaseQuickAdapter<LeftMenuBean, BaseViewHolder> {
    public MyMenuAdapter(List<LeftMenuBean> list) {
        // The row layout is fixed here, and the list is handed to BaseQuickAdapter as its data.
        super(R.layout.myleftmenu_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftMenuBean bean) {
        helper.setText(R.id.title, bean.getName());
        LinearLayout llBubble = (LinearLayout) helper.getView(R.id.llBubble);
        ImageView ivBubble = (ImageView) helper.getView(R.id.ivBubble);
        ImageView img = (ImageView) helper.getView(R.id.img);
        TextView tvBubble = (TextView) helper.getView(R.id.tvBubble);
        // Both bubble views are set in each case because holders are reused between items.
        if (bean.getEnableBubble() == 1) {
            if (bean.getBubbleType() == 1) {
                llBubble.setVisibility(View.VISIBLE);
                ivBubble.setVisibility(View.GONE);
                tvBubble.setText(bean.getBubbleWords());
            } else if (bean.getBubbleType() == 2) {
                llBubble.setVisibility(View.GONE);
                ivBubble.setVisibility(View.VISIBLE);
                GlideUtil.showImg(getContext(), bean.getBubbleIcon(), ivBubble);
            } else {
                ivBubble.setVisibility(View.GONE);
                llBubble.setVisibility(View.GONE);
            }
        } else {
            ivBubble.setVisibility(View.GONE);
            llBubble.setVisibility(View.GONE);
        }
        // A null or empty imgUrl falls back to getImg() boxed through Integer.valueOf.
        // getContext() is the context BaseQuickAdapter holds.
        if (TextUtils.isEmpty(bean.getImgUrl())) {
            GlideUtil.showImg(getContext(), Integer.valueOf(bean.getImg()), img);
        } else {
            GlideUtil.showImg(getContext(), bean.getImgUrl(), img);
        }
    }
}
