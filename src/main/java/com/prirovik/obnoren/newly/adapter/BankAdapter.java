package com.prirovik.obnoren.newly.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.BankNameBean;

import java.util.List;

/**
 * Lists bank names, putting each BankNameBean's name into the tvText view of item_bank through
 * BaseQuickAdapter's single-layout binding.
 */
public class BankAdapter extends BaseQuickAdapter<BankNameBean, BaseViewHolder> {

    public BankAdapter(List<BankNameBean> addressListItems) {
        super(R.layout.item_bank, addressListItems);

    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankNameBean item) {
        baseViewHolder.setText(R.id.tvText,item.getBankName());
    }

}
