/*
 * Lists PickBean rows in the item_city_list layout. The text comes from getCityName when
 * isFromDaban is 1 and from getName otherwise.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PickBean;

import java.util.List;

public class CityListItemAdapter extends BaseQuickAdapter<PickBean, BaseViewHolder> {

    int index = -1;

    /**
     * Only the value 1 switches the text to getCityName.
     */
    private int isFromDaban;

    public CityListItemAdapter(List<PickBean> datas, int isFromDaban) {
        super(R.layout.item_city_list, datas);
        this.isFromDaban = isFromDaban;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickBean item) {
        helper.setText(R.id.tvText, isFromDaban == 1 ? item.getCityName() : item.getName());
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Notifies the previous and the new positions, then stores the new one. An equal index
        // does nothing.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }
}
