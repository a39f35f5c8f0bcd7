/*
 * Shows a list of saved addresses, one row per AddressListBean, using BaseQuickAdapter's
 * single-layout binding. convert fills the location line, detail, recipient and phone text, and
 * shows a badge only on the default address. The isRescueCustomerInvoice flag is shared by every
 * row and is read each time a row is bound, so it decides whether rows show the edit icon.
 */
package com.prirovik.obnoren.newly.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AddressListBean;

import java.util.List;

public class AddressListItemAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    /**
     * 救援客户开票
     */
    boolean isRescueCustomerInvoice=false;

    public boolean isRescueCustomerInvoice() {
        return isRescueCustomerInvoice;
    }

    public void setRescueCustomerInvoice(boolean rescueCustomerInvoice) {
        isRescueCustomerInvoice = rescueCustomerInvoice;
    }

    public AddressListItemAdapter(List<AddressListBean> addressListItems) {
        super(R.layout.item_address_list, addressListItems);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressListBean item) {
        // The four parts are joined with no separator, and a null part appears as the text "null"
        // through Java string concatenation.
        baseViewHolder.setText(R.id.tvCity, item.getProvince() + item.getCity() + item.getDistrict() + item.getStreet());
        baseViewHolder.setText(R.id.tvAddressDetail, item.getAddressDetail());
        baseViewHolder.setText(R.id.tvRecipient, item.getRecipient());
        // The phone number goes through PhoneUtil.phoneEncrypt before it is shown, not as stored.
        baseViewHolder.setText(R.id.tvRecipientContact, PhoneUtil.phoneEncrypt(item.getRecipientContact()));
        // setGone(id, true) hides the view, so the badge is hidden for non-default addresses. Both
        // branches set it because recycled holders keep the state from their last bind.
        if (item.isDefaultAddress()){
            baseViewHolder.setGone(R.id.tvDefaultAddress,false);
        }else {
            baseViewHolder.setGone(R.id.tvDefaultAddress,true);
        }
        if (isRescueCustomerInvoice){
            baseViewHolder.setGone(R.id.ivEdit,true);
        } else {
            baseViewHolder.setGone(R.id.ivEdit,false);
        }
    }
}
