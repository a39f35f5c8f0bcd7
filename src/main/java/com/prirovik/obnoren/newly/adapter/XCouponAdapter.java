/*
 * Binds coupon entries to rows of item_x_coupon in a list, filling the name, type, a threshold
 * line, a styled discount figure and a status button. The list base class calls convert once for
 * each row it binds. convert picks the discount text from the discount type, the rate and the
 * coupon count, then hands it to setSpannableString, which bolds and enlarges the figure before
 * putting it on the TextView. The adapter-wide status field, set from outside, decides the button
 * label for every row.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.CouponActivityGetBean;

import java.util.List;

public class XCouponAdapter extends BaseQuickAdapter<CouponActivityGetBean.CouponsDTO, BaseViewHolder> {

    /**
     * Shared by all rows: 1 selects the "待领取" label, and any other value, including the default 0,
     * selects "已到账". Rows already on screen keep their old label until they are bound again, so a
     * change needs the list to be refreshed.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The list passed in becomes BaseQuickAdapter's backing data, with each element laid out as
     * one R.layout.item_x_coupon row.
     */
    public XCouponAdapter(List<CouponActivityGetBean.CouponsDTO> data) {
        super(R.layout.item_x_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponActivityGetBean.CouponsDTO item) {
        helper.setText(R.id.tvName,item.getName());
        helper.setText(R.id.tvCouponType,item.getCouponTypeDesc());

        // A null or empty minimum, or one that parses to 0, shows "无门槛". Otherwise, for example,
        // "100" shows "满" + getPrice("100") + "元可用". A non-numeric string makes Double.valueOf
        // throw NumberFormatException, and the bind fails.
        if (!TextUtils.isEmpty(item.getMinAmount())&&Double.valueOf(item.getMinAmount())!=0){
            helper.setText(R.id.tvMinAmount,"满"+ PriceUtil.getPrice(item.getMinAmount())+"元可用");
        }else {
            helper.setText(R.id.tvMinAmount,"无门槛");
        }

        TextView tvDiscountAmount=helper.getView(R.id.tvDiscountAmount);
        // discountType 1 shows a money amount followed by 元, and any other type goes to the rate
        // branch. The discount argument is the same getPrice result that starts content, so
        // setSpannableString finds it at index 0.
        if (item.getDiscountType()==1){
            String detail=PriceUtil.getPrice(item.getDiscountAmount())+"元";
            // Only a count above 1 adds the " x N张" suffix and passes N to be resized. A count of
            // 1 or less passes an empty count.
            if (item.getCouponCount()>1){
                setSpannableString(detail+" x "+item.getCouponCount()+"张",
                        PriceUtil.getPrice(item.getDiscountAmount()),
                        String.valueOf(item.getCouponCount()),
                        tvDiscountAmount);
            }else {
                setSpannableString(detail,
                        PriceUtil.getPrice(item.getDiscountAmount()),
                        "",
                        tvDiscountAmount);
            }
        }else {
            // The rate is divided by 10 before formatting: "85" becomes 85.0 / 10 = 8.5, so
            // getPrice receives "8.5" and 折 is appended. An empty, null or zero rate goes to the
            // "免单" text instead.
            if (!TextUtils.isEmpty(item.getDiscountRate())&&Double.valueOf(item.getDiscountRate()) !=0) {
                String detail= PriceUtil.getPrice(String.valueOf(Double.valueOf(item.getDiscountRate())/10))+"折";
                if (item.getCouponCount()>1){
                    setSpannableString(detail+" x "+item.getCouponCount()+"张",
                            PriceUtil.getPrice(String.valueOf(Double.valueOf(item.getDiscountRate())/10)),
                            String.valueOf(item.getCouponCount()),
                            tvDiscountAmount);
                }else {
                    setSpannableString(detail,
                            PriceUtil.getPrice(String.valueOf(Double.valueOf(item.getDiscountRate())/10)),
                            "",
                            tvDiscountAmount);
                }
            }else {
                // With no usable rate, "免单" is both the whole text and the styled part, again with
                // the count suffix only when the count exceeds 1.
                if (item.getCouponCount()>1){
                    setSpannableString("免单"+" x "+item.getCouponCount()+"张",
                            "免单",
                            String.valueOf(item.getCouponCount()),
                            tvDiscountAmount);
                }else {
                    setSpannableString("免单",
                            "免单",
                            "",
                            tvDiscountAmount);
                }
            }
        }


        // The label follows the shared status field. Both branches set the same background
        // drawable, so only the text changes.
        TextView tvBtn=helper.getView(R.id.tvBtn);
        if (status==1) {
            tvBtn.setText("待领取");
            tvBtn.setBackgroundResource(R.drawable.bg_r30_f9b17f);
        }else {
            tvBtn.setText("已到账");
            tvBtn.setBackgroundResource(R.drawable.bg_r30_f9b17f);
        }

    }

    /**
     * Makes the first occurrence of discount bold at 18dp and sets the last occurrence of count to 15dp.
     * discount must occur in content, or indexOf returns -1 and setSpan throws.
     */
    private void setSpannableString(String content,String discount,String count,TextView textView){
        // A new builder on each call means a recycled row never keeps spans from the item it
        // showed before, since setText replaces the whole text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        // The bold and 18-size spans cover the same range, starting at the first index of
        // discount, which is 0 for every call made from convert.
        if (!TextUtils.isEmpty(discount)) {
            //加粗
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf(discount),
                    content.indexOf(discount) + discount.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //扩大字体大小
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),content.indexOf(discount),
                    content.indexOf(discount) + discount.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        //设置数量的字体大小
        if (!TextUtils.isEmpty(discount)) {
            // lastIndexOf keeps the count span off the price when the two share digits. For
            // content "2元 x 2张" it styles index 5, not 0. An empty count gives an empty span at the
            // end of the text.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), content.lastIndexOf(count),
                    content.lastIndexOf(count) + count.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(spannableStringBuilder);
    }
}
