/*
 * Binds invite-order rows, reading the order number and status through getOrderNo and
 * getOrderStatus. Each row shows the number, a status label with its time caption, and a reward
 * line. convert fills the first two and calls setEstimateInviteAward. Its checks run in a fixed
 * order and stop at the first that sets text: cancellation, then the settled award state if
 * tvInviteAwardNeedShow is set, then the pay amount, then the estimated reward. Two helpers do the
 * drawing: one highlights only the amount inside a label, the other highlights the whole message.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.InviteOrderListBean;

import java.util.List;

public class InviteOrderListAdapterDriver extends BaseQuickAdapter<InviteOrderListBean, BaseViewHolder> {
    public void setTvInviteAwardNeedShow(boolean tvInviteAwardNeedShow) {
        this.tvInviteAwardNeedShow = tvInviteAwardNeedShow;
    }

    /**
     * Read at bind time, so rows bound before a change keep their old reward text until they are
     * bound again.
     */
    boolean tvInviteAwardNeedShow;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    String color;

    public InviteOrderListAdapterDriver(List<InviteOrderListBean> data) {
        super(R.layout.item_invite_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteOrderListBean item) {

        helper.setText(R.id.tvOrderno,item.getOrderNo());
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvInviteAward = helper.getView(R.id.tvEstimateInviteAward);
        setEstimateInviteAward(tvInviteAward,item);

        // The caption before getOrderTime follows the code: code 5 gives "送达时间:", while codes 1,
        // 2, 8 and 9 all give "发单时间:". Codes outside 1 to 9 set neither view.
        switch (item.getOrderStatus()){
            case 1:
                tvStatus.setText("待付款");
                tvTime.setText("发单时间:"+item.getOrderTime());
                break;
            case 2:
                tvStatus.setText("待接单");
                tvTime.setText("发单时间:"+item.getOrderTime());
                break;

            case 3:
                tvStatus.setText("待装车");
                tvTime.setText("接单时间:"+item.getOrderTime());
                break;

            case 4:
                tvStatus.setText("运送中");
                tvTime.setText("装车时间:"+item.getOrderTime());
                break;

            case 5:
                tvStatus.setText("已送达");
                tvTime.setText("送达时间:"+item.getOrderTime());
                break;

            case 6:
                tvStatus.setText("已收货");
                tvTime.setText("收货时间:"+item.getOrderTime());
                break;

            case 7:
                tvStatus.setText("客户已取消");
                tvTime.setText("取消时间:"+item.getOrderTime());
                break;

            case 8:
                tvStatus.setText("等待司机缴纳订金");
                tvTime.setText("发单时间:"+item.getOrderTime());
                break;

            case 9:
                tvStatus.setText("待审核");
                tvTime.setText("发单时间:"+item.getOrderTime());
                break;


        }

    }

    /**
     * Example: order status 4, flag on, award state 3 yields empty text with no fallback to the
     * price or estimate. With the flag off, the same order goes on to the price check instead.
     */
    private void setEstimateInviteAward(TextView tvInviteAward, InviteOrderListBean item) {
        // 1. 首先检查订单状态是否为已取消
        if (item.getOrderStatus() == 7) {
            tvInviteAward.setText("");
            return;
        }

        if (tvInviteAwardNeedShow){
            // States 1 and 4 show the PriceUtil-formatted award in yuan or points, 2 shows "不入账"
            // in the body color, and 3 clears the text. Other values continue below.
            int awardStatus = item.getAwardStatus();
            if (awardStatus==1){
                String staticText = "奖励";
                String amount = PriceUtil.getPrice(item.getInviteAward());
                String unit = "元";
                setHighlightedAmountText(tvInviteAward, staticText, amount, unit);
                return;
            }else if (awardStatus==2){
                tvInviteAward.setTextColor(Color.parseColor("#ff222222"));
                tvInviteAward.setText("不入账");
                return;
            }else if (awardStatus==3){
                // Clears only the text, leaving the view's color as it was.
                tvInviteAward.setText("");
                return;
            }else if (awardStatus==4){
                String staticText = "奖励";
                String amount = PriceUtil.getPrice(item.getInviteAward());
                String unit = "积分";
                setHighlightedAmountText(tvInviteAward, staticText, amount, unit);
                return;
            }
        }
        // "暂无价格" covers a null or empty pay amount, text that fails to parse, and a parsed zero
        // such as "0.0".
        if (!TextUtils.isEmpty(item.getPayMoney())){
            try {
                if (Double.parseDouble(item.getPayMoney())==0){
                    setEstimateInviteAwardEmptyText(tvInviteAward, "暂无价格");
                    return;
                }
            } catch (NumberFormatException e) {
                setEstimateInviteAwardEmptyText(tvInviteAward, "暂无价格");
                return;
            }
        }else {
            setEstimateInviteAwardEmptyText(tvInviteAward, "暂无价格");
            return;
        }

        String estimateInviteAward = item.getEstimateInviteAward();
        // 2. 检查数据是否为null
        if (estimateInviteAward == null) {
            tvInviteAward.setText("");
            return;
        }

        // 3. 检查数据是否有效
        boolean isValidData = true;
        try {
            // isEmpty is tested first, so parseDouble never receives an empty string here.
            if (TextUtils.isEmpty(estimateInviteAward) || Double.parseDouble(estimateInviteAward) == 0) {
                isValidData = false;
            }
        } catch (NumberFormatException e) {
            isValidData = false;
        }

        if (!isValidData) {
            tvInviteAward.setTextColor(Color.parseColor("#ff222222"));
            tvInviteAward.setText("暂无奖励");
            return;
        }

        // 4. 数据有效，格式化显示
        String staticText = "预估奖励";
        String amount = estimateInviteAward; // 直接使用原始字符串
        String unit = "元";
        setHighlightedAmountText(tvInviteAward, staticText, amount, unit);
    }
    /**
     * The span runs from the label's length to label plus amount length. Example: "预估奖励" + "3.5" +
     * "元" highlights indexes 4 to 7, and the view's own color covers the label and unit.
     */
    private void setHighlightedAmountText(TextView textView, String staticText, String amount, String unit) {
        String fullText = staticText + amount + unit;
        SpannableString spannableString = new SpannableString(fullText);

        // 设置金额颜色
        int start = staticText.length();
        int end = start + amount.length();
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#ffff3f40")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        textView.setTextColor(Color.parseColor("#ff222222"));
        textView.setText(spannableString);
    }

    /**
     * Used for the no-price message, drawn wholly in the highlight color.
     */
    private void setEstimateInviteAwardEmptyText(TextView textView,String staticText){
        textView.setTextColor(Color.parseColor("#ffff3f40"));
        textView.setText(staticText);
    }




}
