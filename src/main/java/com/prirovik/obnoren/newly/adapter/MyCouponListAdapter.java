/*
 * Draws coupon cards. Each card shows the name, the threshold text, a fixed amount or a discount
 * rate, the validity text, a selection frame and, in the unusable mode, a bottom strip with the
 * reason. The status field is shared by every row. Rows that are already drawn keep their old look
 * until they are bound again after setStatus.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBean;

import java.util.List;

public class MyCouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * A value of 1 switches every card to the unusable layout. Any other value, including the
     * default 0, hides that layout.
     */
    int  status ;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MyCouponListAdapter(List<CouponBean> data) {
        super(R.layout.item_my_coupon_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {


        helper.setText(R.id.tv_detail, item.getCouponName());

        // Resets each row to the money layout first, since a recycled row may still show the
        // tvMianDan text that is set further down.
        helper.setGone(R.id.tvMianDan,true);
        helper.setGone(R.id.llMoney,false);
        // A minimum of exactly "0", or none, reads as no threshold,
        // while "50" reads 满50元可用.
        if(item.getMinAmount() == null || item.getMinAmount().equals("0")){
            helper.setText(R.id.tvWuMenKai,"无门槛");
        }else {
            helper.setText(R.id.tvWuMenKai,"满"+item.getMinAmount()+"元可用");
        }
        // Type 1 is a fixed amount shown in 元 with the limit line blank. Any other type is a rate,
        // shown divided by ten with 折, so "85" becomes 8.5, next to the cap taken from
        // discountLimit.
        if (item.getDiscountType() == 1) {
            if (item.getMinAmount() == null) {
                helper.setText(R.id.tv_limit, "");
            } else if (Double.valueOf(item.getMinAmount()) == 0) {
                helper.setText(R.id.tv_limit, "");
            } else {
                helper.setText(R.id.tv_limit, "");
            }

            helper.setText(R.id.tv_money, PriceUtil.getPrice(item.getDiscountAmount()));

            helper.setText(R.id.tvUnit, "元");
        } else {
            helper.setText(R.id.tv_limit, "最高减" + PriceUtil.getPrice(item.getDiscountLimit()) + "元");
            // An empty or zero rate swaps the money block for tvMianDan. A rate that is not a
            // number makes Double.valueOf throw NumberFormatException.
            if (TextUtils.isEmpty(item.getDiscountRate()) || Double.valueOf(item.getDiscountRate()) == 0) {
                helper.setGone(R.id.llMoney,true);
                helper.setGone(R.id.tvMianDan,false);
            } else {

                helper.setText(R.id.tv_money, PriceUtil.getPrice(String.valueOf((Double.valueOf(item.getDiscountRate()) / 10))));
                helper.setText(R.id.tvUnit, "折");
            }


        }
        helper.setText(R.id.tv_time, item.getValidDesc());
        TextView tv_time=  helper.getView(R.id.tv_time);
        // Only an exact match with either of the two expiry texts gets the #FF3F40 colour.
        // getValidDesc must not be null when it reaches this line.
        if (item.getValidDesc().equals("今日到期")||item.getValidDesc().equals("明日到期")){
            tv_time.setTextColor(Color.parseColor("#FF3F40"));
        }else {
            tv_time.setTextColor(Color.parseColor("#898989"));
        }

        ImageView ivSelect=helper.getView(R.id.ivSelect);
        ConstraintLayout clBg=helper.getView(R.id.clBg);
        if (item.isSelect()){
            clBg.setBackgroundResource(R.drawable.bg_h_r10_ff6a00_fdeee0);
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            clBg.setBackgroundResource(R.drawable.bg_r10_ffffff);
            ivSelect.setVisibility(View.GONE);
        }
        if(status==1){//不可用
            helper.setGone(R.id.llBottom, false);
            helper.setGone(R.id.viewBg, false);
            // The reason text is set in a posted runnable. It is therefore written on a later pass
            // of the main thread, after this bind has returned.
            helper.getView(R.id.llBottom).post(new Runnable() {
                @Override
                public void run() {
                    helper.setText(R.id.tv_noUseReson, "不可用原因：" + item.getNoUseReson());
                }
            });
        }else {
            helper.setGone(R.id.llBottom, true);
            helper.setGone(R.id.viewBg, true);
        }

    }




}
