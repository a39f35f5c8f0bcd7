/*
 * Lists child cancel reasons with their text and a check image chosen from each item's select
 * flag. It keeps no selection state itself, so callers change the flags and rebind.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.DabanCancelReasonChildBean;

import java.util.List;

public class DabanCancelReasonAdapter extends BaseQuickAdapter<DabanCancelReasonChildBean, BaseViewHolder> {

    public DabanCancelReasonAdapter(List<DabanCancelReasonChildBean> datas) {
        super(R.layout.item_daban_cancel_reason, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DabanCancelReasonChildBean item) {
        helper.setText(R.id.tvContent, item.getContent());
        helper.setImageResource(R.id.ivSelect, item.isSelect() ? R.mipmap.c2s1 : R.mipmap.c2s);
    }
}
