/*
 * Binds driver customer rows in the same layout pattern as the customer list, using the driver
 * bean's fields. It uses avatar for the picture, pay money for the amount, and order and
 * finished-order counts. The latest time is labelled as an accepted-order time. The latest time
 * and the abnormal reason are shown only when they are not empty.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.CustomerListBeanDriver;

import java.util.List;

public class CustomerListAdapterDriver extends BaseQuickAdapter<CustomerListBeanDriver, BaseViewHolder> {

    public CustomerListAdapterDriver(List<CustomerListBeanDriver> list){
        super(R.layout.item_customer_list_driver,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListBeanDriver item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The mipmap is the fallback image when the avatar cannot be loaded into the round view.
        GlideUtil.showImgCircleWithError(getContext(),item.getAvatar(),imageView,R.mipmap.ic_inu_dialog_head);
        helper.setText(R.id.nickName,item.getNickName());
        helper.setText(R.id.tvRegisterTime,"注册时间:"+item.getRegisterTime());
        helper.setText(R.id.tvFinishMoney,item.getPayMoney());
        helper.setText(R.id.tvPublishOrderNum,item.getOrderCount());
        helper.setText(R.id.tvFinishOrderNum,item.getFinishOrderCount());
        // Rows are reused, so visibility is set on both branches; otherwise a hidden line could
        // stay hidden, or a stale one stay visible, on the next bind.
        if(TextUtils.isEmpty(item.getLatestOrderTime())){
            helper.setGone(R.id.tvLastOrderTime,true);
        }else{
            helper.setGone(R.id.tvLastOrderTime,false);
            helper.setText(R.id.tvLastOrderTime,"最新接单时间:"+item.getLatestOrderTime());
        }
        helper.setText(R.id.tvChanelSourceName,"来源:"+item.getChanelSourceName());
        // Same rule for the abnormal reason: hidden when empty, otherwise shown with its label.
        if(TextUtils.isEmpty(item.getIllegalReason())){
            helper.setGone(R.id.tvAbnormal,true);
        }else{
            helper.setGone(R.id.tvAbnormal,false);
            helper.setText(R.id.tvAbnormal,"异常原因:"+item.getIllegalReason());
        }
    }
}
