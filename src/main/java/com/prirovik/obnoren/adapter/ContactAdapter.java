/*
 * Shows each ContactBean as a single line of name and phone joined by one space. For example, a
 * name and a number appear as "name number".
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ContactBean;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {


    public ContactAdapter(List<ContactBean> datas) {
        super(R.layout.item_contact, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        helper.setText(R.id.tv_name, item.getName() + " " + item.getPhone());
    }
}
