/*
 * Binds coupon packages to item_sale_coupon rows: name, sale price, top saving, a tag with colors
 * from the data, a background image, a struck-through original price, up to two coupon type names
 * and up to two template summaries. The number of templates picks the layout. One template fills
 * the third slot. Two or more fill the first two slots, and the more icon appears from three
 * upward.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PriceUtil;
import com.hjq.shape.view.ShapeTextView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponPackageBean;

import java.util.List;

public class SaleCouponAdapter extends BaseQuickAdapter<CouponPackageBean, BaseViewHolder> {
    public SaleCouponAdapter(List<CouponPackageBean> data) {
        super(R.layout.item_sale_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponPackageBean item) {
        TextView tvOldPrice = helper.findView(R.id.tvOldPrice);
        ImageView ivLeftBg = helper.findView(R.id.ivLeftBg);
        ShapeTextView tvTag = helper.findView(R.id.tvTag);


        // setFlags replaces every paint flag, so strike-through and anti-alias are set together.
        // invalidate then redraws the view with them.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        tvOldPrice.getPaint().setAntiAlias(true);
        tvOldPrice.invalidate();

        helper.setText(R.id.tvPakageName,item.getName());
        helper.setText(R.id.tvSalePrice,PriceUtil.getPrice(item.getSalePrice()));
        helper.setText(R.id.tvDiscountAmount,"最高省"+PriceUtil.getPrice(item.getDiscountAmount())+"元");
        helper.setText(R.id.tvTag,item.getTag());
        // The tag view is gone when the tag text is empty.
        helper.setGone(R.id.tvTag,TextUtils.isEmpty(item.getTag()));
        helper.setText(R.id.tvCouponCountTotal,"共"+item.getCouponCountTotal()+"张");

        // Color.parseColor throws IllegalArgumentException on a string it cannot read. A missing
        // font color falls back to #222222.
        if (item.getLabelFontColour() != null && !TextUtils.isEmpty(item.getLabelFontColour())) {
            helper.setTextColor(R.id.tvTag, Color.parseColor(item.getLabelFontColour()));
        } else {
            helper.setTextColor(R.id.tvTag, Color.parseColor("#222222"));
        }
        if (item.getLabelColour() != null && !TextUtils.isEmpty(item.getLabelColour())){
            // The tag's solid background uses labelColour, or the ARGB default #fffbd894 when
            // labelColour is absent.
            tvTag.getShapeDrawableBuilder().setSolidColor(Color.parseColor(item.getLabelColour())).intoBackground();
        }else{
            tvTag.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#fffbd894")).intoBackground();
        }

        // Loads the package image through GlideUtil, passing bg_sale_coupon4 for both extra
        // arguments. Without an image URL, that same resource is shown directly.
        if (item.getPackageImage() != null && !TextUtils.isEmpty(item.getPackageImage())) {
            GlideUtil.showImg(getContext(), item.getPackageImage(), ivLeftBg, R.mipmap.bg_sale_coupon4, R.mipmap.bg_sale_coupon4);
        } else {
            GlideUtil.showImg(getContext(), R.mipmap.bg_sale_coupon4, ivLeftBg);
        }

        // The old price is shown only when it is non-empty and parses to a value other than zero.
        if (!TextUtils.isEmpty(item.getOriginPrice())) {
            if (Double.parseDouble(item.getOriginPrice()) != 0) {
                tvOldPrice.setVisibility(View.VISIBLE);
                tvOldPrice.setText(PriceUtil.getPrice(item.getOriginPrice()) + "元");
            } else {
                tvOldPrice.setVisibility(View.GONE);
            }
        } else {
            tvOldPrice.setVisibility(View.GONE);
        }



        // Both type labels are cleared first, so a recycled row never keeps old names.
        helper.setText(R.id.tvCouponType1, "");
        helper.setText(R.id.tvCouponType2, "");
        // Codes 1 to 4 map to names and any other code maps to an empty string. Only indexes 0 and
        // 1 are written, so a list [2,3,1] shows 保障券 and 信息费券.
        if (!item.getCouponTypes().isEmpty()){
            String typeName = "";
            for (int i = 0; i < item.getCouponTypes().size(); i++) {
                int type = item.getCouponTypes().get(i);
                switch (type) {
                    case 1:
                        typeName = "拖车券";
                        break;
                    case 2:
                        typeName = "保障券";
                        break;
                    case 3:
                        typeName = "信息费券";
                        break;
                    case 4:
                        typeName = "黄金会员券";
                        break;
                    default:
                        typeName = "";
                        break;
                }
                if (i == 0) {
                    helper.setText(R.id.tvCouponType1, typeName);
                }
                if (i == 1) {
                    helper.setText(R.id.tvCouponType2, typeName);
                }
            }
        }


        if (!item.getCouponPackageTemplateList().isEmpty()) {
            // For n templates: with n=1, only llItem3 shows; with n=2, llItem1 and llItem2 show;
            // with n≥3, ivItemMore also shows. With an empty list none of these views is touched.
            helper.setGone(R.id.ivItemMore,item.getCouponPackageTemplateList().size()<3);
            helper.setGone(R.id.llItem1,item.getCouponPackageTemplateList().size()<2);
            helper.setGone(R.id.llItem2,item.getCouponPackageTemplateList().size()<2);
            helper.setGone(R.id.llItem3,item.getCouponPackageTemplateList().size()>1);
            for (int i = 0; i < item.getCouponPackageTemplateList().size(); i++) {
                CouponPackageBean.CouponPackageTemplateListDTO bean = item.getCouponPackageTemplateList().get(i);
                String priceNum = "";
                String discount = "";
                // Type "1" shows a formatted amount in 元. Any other type uses the rate: a zero
                // rate shows 免单, and otherwise the rate is divided by 10 to scale 2 and shown with
                // 折, so a rate of 85 divides to 8.5.
                if (bean.getDiscountType().equals("1")) {//抵用券
                    priceNum = PriceUtil.getPrice(bean.getDiscountAmount());
                    discount = "元";
                } else {
                    if (Double.parseDouble(bean.getDiscountRate()) == 0){
                        priceNum = "免单";
                        discount = "";
                    }else {
                        priceNum = PriceUtil.getPrice(Arith.divtostring(bean.getDiscountRate(),"10",2));
                        discount = "折";
                    }

                }
                // A single template is written to slot 3. Otherwise only the first two templates
                // fill slots 1 and 2, and any later ones count only toward the more icon.
                if (item.getCouponPackageTemplateList().size() == 1) {//只有一种券 样式不同
                    helper.setText(R.id.tvItemPrice3, priceNum);
                    helper.setText(R.id.tvPriceDanwei3, discount);
                    helper.setText(R.id.tvItemNum3, bean.getCouponCount());
                } else {
                    if (i == 0) {
                        helper.setText(R.id.tvItemPrice1, priceNum);
                        helper.setText(R.id.tvPriceDanwei1, discount);
                        helper.setText(R.id.tvItemNum1, bean.getCouponCount());
                    }
                    if (i == 1) {
                        helper.setText(R.id.tvItemPrice2, priceNum);
                        helper.setText(R.id.tvPriceDanwei2, discount);
                        helper.setText(R.id.tvItemNum2, bean.getCouponCount());
                    }
                }

            }
        }

    }
}
