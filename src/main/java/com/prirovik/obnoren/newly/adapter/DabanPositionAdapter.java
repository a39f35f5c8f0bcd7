/*
 * Lists one tab per TransportLocationListDTO, labelled 板车 plus its 1-based position, so the first
 * reads 板车1.
 */
package com.prirovik.obnoren.newly.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.DabanOrderDetailBean;

import java.util.List;

public class DabanPositionAdapter extends BaseQuickAdapter<DabanOrderDetailBean.TransportLocationListDTO, BaseViewHolder> {

    public DabanPositionAdapter(List<DabanOrderDetailBean.TransportLocationListDTO> data) {
        super(R.layout.item_daban_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DabanOrderDetailBean.TransportLocationListDTO item) {

        helper.setText(R.id.tvName, "板车" + (getItemPosition(item) + 1));
        // The underline follows each item's isSelect flag: it is shown when the flag is true and
        // hidden otherwise.
        helper.setVisible(R.id.viewLine, item.isSelect());
    }
}
