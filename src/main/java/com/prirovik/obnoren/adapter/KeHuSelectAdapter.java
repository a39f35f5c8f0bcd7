/*
 * Shows enterprise customers in a list. The row whose bean id equals the stored id gets a visible
 * image and a distinct title colour. setSelect stores that id and redraws every row. A row tap
 * only hands its bean to SelectListener, so the caller must call setSelect itself to move the
 * mark.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.EnterpriseCustomerBean;

import java.util.List;

public class KeHuSelectAdapter extends BaseQuickAdapter<EnterpriseCustomerBean, BaseViewHolder> {


    SelectListener listener;

    public void setSelect(int i) {
        this.id = i;
        notifyDataSetChanged();
    }

    /**
     * The selected customer id starts at 0, so until setSelect is called, any bean with id 0 is
     * drawn as selected.
     */
    int id;

    public KeHuSelectAdapter(List<EnterpriseCustomerBean> data, SelectListener listener) {
        super(R.layout.item_select_kehu, data);
        this.listener = listener;

    }

    @Override
    protected void convert(BaseViewHolder holder, EnterpriseCustomerBean bean) {
        holder.setText(R.id.title, bean.getEnterpriseName());
        if (id == bean.getId()) {
            holder.setGone(R.id.img, false);
            holder.setTextColor(R.id.title, getContext().getResources().getColor(R.color.color_3268F5));
        } else {
            holder.setGone(R.id.img, true);
            holder.setTextColor(R.id.title, getContext().getResources().getColor(R.color.text));
        }
        // A new listener is set on each bind so that a reused row reports the bean it now shows.
        holder.findView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectOK(bean);
            }
        });


    }

    public interface SelectListener {
        void selectOK(EnterpriseCustomerBean bean);

    }
}
