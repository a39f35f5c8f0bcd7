/*
 * Binds ReportCustomerListBean entries as numbered exception reports, each with an optional
 * description, its creation time and an optional image grid.
 */
package com.prirovik.obnoren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.widget.NoScrollGridView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.ImgGridAdapter;
import com.prirovik.obnoren.newly.bean.ReportCustomerListBean;

import java.util.List;

public class DriverYiChangAdapter extends BaseQuickAdapter<ReportCustomerListBean, BaseViewHolder> {

    public DriverYiChangAdapter(List<ReportCustomerListBean> list) {
        super(R.layout.item_driveryichang, list);
    }



    @Override
    protected void convert(@androidx.annotation.NonNull BaseViewHolder holder, ReportCustomerListBean bean) {
        // A null or empty description hides the view, so no blank gap is left.
        if (TextUtils.isEmpty(bean.getDescription())) {
            holder.setGone(R.id.description, true);
        } else {
            holder.setGone(R.id.description, false);
            holder.setText(R.id.description, bean.getDescription());
        }
        holder.setText(R.id.createTime, bean.getCreateTime());
        // The title number is the 1-based adapter position, so the first item reads 异常上报1 and the
        // third reads 异常上报3.
        holder.setText(R.id.title, "异常上报" + (getItemPosition(bean) + 1));

        // A null or empty image list hides the grid. Otherwise a new ImgGridAdapter is set on
        // every bind, replacing whatever a recycled holder showed before.
        if (bean.getImageUrls() == null || bean.getImageUrls().size() == 0) {
            holder.setGone(R.id.gridview, true);
        } else {
            holder.setGone(R.id.gridview, false);
            NoScrollGridView gridView = holder.findView(R.id.gridview);
            ImgGridAdapter imgGridAdapter = new ImgGridAdapter(getContext(), bean.getImageUrls());
            gridView.setAdapter(imgGridAdapter);
        }
    }
}
