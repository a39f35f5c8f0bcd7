/*
 * Lists recharge options with an amount and optional gift text, and tracks one selected position
 * in index, where -1 means none; the selected row gets the r10x_ff6a00 background.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RechargeBean;

import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    int index = -1;

    public WalletAdapter(List<RechargeBean> data) {
        super(R.layout.item_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.tv_count, item.getRecharge_money());
        // A donation of "0" hides the gift label; the donation must be non-null, since equals is
        // called on it.
        if (item.getRecharge_donate().equals("0")) {
            helper.setGone(R.id.tv_gift, true);
        } else {
            helper.setGone(R.id.tv_gift, false);
            helper.setText(R.id.tv_gift, "赠送" + item.getRecharge_donate() + "元");
        }
        // Each row compares its own position with index, so only the selected row is highlighted.
        if (getItemPosition(item) == index) {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.r10x_ff6a00);
        } else {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.r10x_e8e8e8);
        }
    }

    public RechargeBean getSelect() {
        if (-1 == index) {
            return null;
        }
        return getItem(index);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int i) {
        // The old and new rows are flagged for rebinding before index changes; the rebinds run
        // later, so convert sees the new index. Setting the current index again does nothing.
        if (this.index != i) {
            notifyItemChanged(this.index);
            notifyItemChanged(i);
            this.index = i;
        }

    }
}
