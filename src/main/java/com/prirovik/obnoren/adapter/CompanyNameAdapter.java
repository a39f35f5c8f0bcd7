/*
 * Shows one row per CompanyNameBean, putting its enterprise name into tv_name of the
 * item_company_name layout.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CompanyNameBean;

import java.util.List;

public class CompanyNameAdapter extends BaseQuickAdapter<CompanyNameBean, BaseViewHolder> {


    public CompanyNameAdapter(List<CompanyNameBean> datas) {
        super(R.layout.item_company_name, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNameBean item) {
        helper.setText(R.id.tv_name, item.getEnterpriseName());
    }
}
