/*
 * Lists PickBean names and colors the row at index with the primary color, and every other row
 * with the normal text color. setIndex moves that highlight by rebinding only the old row and the
 * new row.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PickBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<PickBean, BaseViewHolder> {

    /**
     * Holds an adapter position compared in convert; -1 means no row is highlighted.
     */
    int index = -1;

    public CityAdapter(List<PickBean> datas) {
        super(R.layout.item_city, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickBean item) {
        helper.setText(R.id.tv_content, item.getName());
        if (helper.getAdapterPosition() == index) {
            helper.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
        } else {
            helper.setTextColorRes(R.id.tv_content, R.color.textPrimary);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Both rows are notified before the field changes. The rebind runs later, so each row's
        // convert already sees the new index. An equal index does nothing.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }
}
