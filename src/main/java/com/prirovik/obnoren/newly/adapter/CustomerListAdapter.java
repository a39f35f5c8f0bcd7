/*
 * Binds customer list rows on top of BaseQuickAdapter, which supplies the data list and calls
 * convert once per row. Each row shows a round avatar with a fallback image, the name, the
 * registration time, the finished amount, the published and finished order counts, and the source.
 * Two lines appear only when they have data: the latest order time and the abnormal reason.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.CustomerListBean;

import java.util.List;

public class CustomerListAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> {

    public CustomerListAdapter(List<CustomerListBean> list){
        super(R.layout.item_customer_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The mipmap passed here is shown when the avatar picture cannot be loaded.
        GlideUtil.showImgCircleWithError(getContext(),item.getPic(),imageView,R.mipmap.ic_inu_dialog_head);
        helper.setText(R.id.nickName,item.getNickName());
        helper.setText(R.id.tvRegisterTime,"注册时间:"+item.getRegisterTime());
        helper.setText(R.id.tvFinishMoney,item.getFinishMoney());
        helper.setText(R.id.tvPublishOrderNum,item.getPublishOrderNum());
        helper.setText(R.id.tvFinishOrderNum,item.getFinishOrderNum());
        // An empty time hides the whole line instead of showing a bare label; rows are reused, so
        // both branches set the visibility.
        if(TextUtils.isEmpty(item.getLastOrderTime())){
            helper.setGone(R.id.tvLastOrderTime,true);
        }else{
            helper.setGone(R.id.tvLastOrderTime,false);
            helper.setText(R.id.tvLastOrderTime,"最新下单时间:"+item.getLastOrderTime());
        }
        helper.setText(R.id.tvChanelSourceName,"来源:"+item.getChanelSourceName());
        // The abnormal reason works the same way: hidden when empty, otherwise shown with its
        // label.
        if(TextUtils.isEmpty(item.getIllegalReason())){
            helper.setGone(R.id.tvAbnormal,true);
        }else{
            helper.setGone(R.id.tvAbnormal,false);
            helper.setText(R.id.tvAbnormal,"异常原因:"+item.getIllegalReason());
        }
    }
}
