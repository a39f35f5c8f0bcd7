/*
 * RecyclerView adapter for a province list with a single highlighted row. The highlighted row is
 * the one whose adapter position equals index. convert gives it the primary text color on a white
 * background, and every other row gets the plain text color on the light grey background. setIndex
 * moves the highlight by asking both the old row and the new row to redraw.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ProvinceBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    /**
     * A value of -1 means no row is highlighted.
     */
    int index = -1;

    public ProvinceAdapter(List<ProvinceBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProvinceBean bean) {
        holder.setText(R.id.tv_content, bean.getName());
        if (holder.getAdapterPosition() == index) {
            holder.setTextColorRes(R.id.tv_content, R.color.colorPrimary).setBackgroundResource(R.id.tv_content, R.color.white);
        } else {
            holder.setTextColorRes(R.id.tv_content, R.color.textPrimary).setBackgroundResource(R.id.tv_content, com.dalriza.common.R.color.color_F7F7F7);
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * The field is updated right after the two notifications, and the rows are redrawn later
     * through convert, which reads the new value. For example, setIndex(5) with index 2 redraws
     * rows 2 and 5. Calling setIndex(5) again does nothing.
     */
    public void setIndex(int index) {
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }
}
