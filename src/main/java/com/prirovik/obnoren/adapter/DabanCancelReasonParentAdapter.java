/*
 * Shows groups of cancel reasons. Each group has a title, an arrow and a nested list of child
 * reasons, which is hidden while the group is folded. A click on a child reaches ClickListener as
 * a pair of group position and child position, and the caller is left to update selection or
 * folding in the beans and rebind. Each bind builds a fresh child adapter from the group's current
 * children.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.LogUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.DabanCancelReasonBean;

import java.util.List;

public class DabanCancelReasonParentAdapter extends BaseQuickAdapter<DabanCancelReasonBean, BaseViewHolder> {

    private ClickListener clickListener;

    public DabanCancelReasonParentAdapter(List<DabanCancelReasonBean> datas, ClickListener clickListener) {
        super(R.layout.item_daban_cancel_reason_parent, datas);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DabanCancelReasonBean item) {
        helper.setText(R.id.tvReasonTitle, item.getOrderCancelTypeValue());
        // The fold flag drives both the arrow image and the visibility of the nested list, so the
        // two always agree after a bind.
        helper.setImageResource(R.id.ivArrow, item.isFold() ? R.mipmap.img244 : R.mipmap.img145s);
        RecyclerView reasonRcv = (RecyclerView) helper.findView(R.id.reasonRcv);
        reasonRcv.setVisibility(item.isFold() ? View.GONE : View.VISIBLE);
        // A new layout manager and child adapter on every bind keep the nested rows in step with
        // the current getChildBeans contents.
        reasonRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        DabanCancelReasonAdapter adapter = new DabanCancelReasonAdapter(item.getChildBeans());
        reasonRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The group position is looked up from the item at click time rather than captured
                // at bind time, so it follows later changes to the outer list.
                int parentPositon = getItemPosition(item);
                LogUtils.e("parentPositon:" + parentPositon + "--position:" + position);
                clickListener.onSelect(parentPositon,position);
            }
        });
    }

    public interface ClickListener {
        void onSelect(int parentPosition,int childPosition);
    }
}
