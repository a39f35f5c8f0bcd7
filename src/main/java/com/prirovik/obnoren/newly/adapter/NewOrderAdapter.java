/*
 * Renders each QuickOrderItemBean as one row of the item_neworder layout. Each bind starts by
 * hiding every optional view and clearing four tags. It then reveals status text, buttons, price,
 * invoice notes and labels according to the order's status, business type, payment state and
 * invoice flags. A separate list of monthly summaries, filled through setTime and addTime,
 * supplies a month header for a row whose month differs from the row before it. Buttons that do
 * not fit, as judged by ishowBt, get the tag "1" instead of being shown, and any such tag reveals
 * the gengduo view at the end of convert.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.hjq.shape.view.ShapeTextView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AbbreviationListBean;
import com.prirovik.obnoren.newly.bean.QuickOrderBean;
import com.prirovik.obnoren.newly.bean.QuickOrderItemBean;
import com.prirovik.obnoren.newly.utils.AbbreviationListUtil;
import com.prirovik.obnoren.widget.TimerTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Month headers depend on the previous row's data, so a row's header can change whenever its
 * neighbour changes.
 */
public class NewOrderAdapter extends BaseQuickAdapter<QuickOrderItemBean, BaseViewHolder> {

    /**
     * Monthly summaries looked up by month string when binding headers; starts empty and is only
     * cleared or appended to, so it is never null.
     */
    private List<QuickOrderBean.AccountPeriodListBean> accountPeriodList = new ArrayList<>();

    public NewOrderAdapter(List<QuickOrderItemBean> data) {
        super(R.layout.item_neworder, data);
    }


    /**
     * Replaces the summaries with a copy of the given entries; null or empty input just clears
     * them. It does not refresh rows itself, so rows already bound keep their old headers until
     * they are bound again.
     */
    public void setTime(List<QuickOrderBean.AccountPeriodListBean> accountPeriodList) {
        if(accountPeriodList == null || accountPeriodList.size() == 0){
            this.accountPeriodList.clear();
            return;
        }
        this.accountPeriodList.clear();
        this.accountPeriodList.addAll(accountPeriodList);
    }

    /**
     * Merges further summaries, keyed by month, for loading more pages. Null or empty input
     * changes nothing. Example: held months A, B plus incoming B, C gives A, B, C, and the held B
     * keeps its own counts. Every held entry must have a non-null month, since equals is called on
     * it.
     */
    public void addTime(List<QuickOrderBean.AccountPeriodListBean> accountPeriodList) {
        if(accountPeriodList == null || accountPeriodList.size() == 0){
            return;
        }
        // Each new month is added once and a month already held is kept.
        int newSize = accountPeriodList.size();
        for(int i = 0; i < newSize; i++){
            boolean exists = false;
            // The size is read again on each outer pass, so entries added earlier in this same
            // call are also checked, and a month repeated inside the incoming list is added only
            // once.
            int size = this.accountPeriodList.size();
            for(int j = 0 ; j < size; j++){
                if(this.accountPeriodList.get(j).getMonth().equals(accountPeriodList.get(i).getMonth())){
                    exists = true;
                    break;
                }
            }
            if(!exists){
                this.accountPeriodList.add(accountPeriodList.get(i));
            }
        }

    }

    /**
     * Returns the live internal list, not a copy, so any change a caller makes to it changes the
     * headers shown on the next bind.
     */
    public List<QuickOrderBean.AccountPeriodListBean> getAccountPeriodList() {
        return accountPeriodList;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickOrderItemBean item) {
        //防止重复显示
        helper.setGone(R.id.timeview, true);
        // Row 0 is skipped, so the first row never shows a header from this code. Example: months
        // A, A, B give a header only on the third row.
        if (getItemPosition(item) > 0) {
            // The item's month must be non-empty, and it is compared with the month of the row
            // directly before it in getData.
            if (!TextUtils.isEmpty(item.getMonth()) && !item.getMonth().equals(getData().get(getItemPosition(item) - 1).getMonth())) {
                if (accountPeriodList != null) {
                    // The first summary with a matching month fills the header with its order
                    // count and total, as "N个订单，共X元". If no summary matches, the header stays
                    // hidden.
                    for (int i = 0; i < accountPeriodList.size(); i++) {
                        if (item.getMonth().equals(accountPeriodList.get(i).getMonth())) {
                            helper.setGone(R.id.timeview, false);
                            helper.setText(R.id.month, accountPeriodList.get(i).getMonth());
                            helper.setText(R.id.monthOrderCount, accountPeriodList.get(i).getMonthOrderCount() + "个订单，共" + accountPeriodList.get(i).getMonthOrderTotal() + "元");
                            break;
                        }
                    }
                }
            }
        }
        // The timer view is recycled with the row, so initTime runs on every bind before any
        // startTime call below, and a new listener replaces the old one each time.
        TimerTextView tv_pay_time = helper.findView(R.id.tv_pay_time);
        tv_pay_time.initTime();
        tv_pay_time.setTimeViewListener(new TimerTextView.OnTimeViewListener() {
            @Override
            public void onTimeStart() {

            }

            @Override
            public void onTimeEnd() {
                // When a countdown ends, posts message code 3004 with true; whatever subscribes
                // decides what to do with it.
                EventBus.getDefault().post(new MessageEvent<Boolean>(3004, true));
            }
        });
        // A reused holder keeps visibility from the order it showed before, so every optional view
        // starts gone and each status branch reveals only its own views.
        helper.setGone(R.id.gengduo,true);
        helper.setGone(R.id.hujiaoview,true);
        helper.setGone(R.id.pingjia,true);
        helper.setGone(R.id.tv_again,true);
        helper.setGone(R.id.tv_driver,true);
        helper.setGone(R.id.tv_fee,true);
        helper.setGone(R.id.paytext,true);
        helper.setGone(R.id.LLlijian,true);
        helper.setGone(R.id.cuidan,true);
        helper.setGone(R.id.chujia,true);
        helper.setGone(R.id.insureStatus,true);
        helper.setGone(R.id.orderQuoteCount,true);
        helper.setGone(R.id.shouhuo,true);
        helper.setGone(R.id.desc,true);
        helper.setGone(R.id.iv_delete,true);
        helper.setGone(R.id.tv_service,true);
        helper.setGone(R.id.iv_kaipiao,true);
        helper.setGone(R.id.tv_kaipiao,true);
        helper.setGone(R.id.btview,true);
        helper.setGone(R.id.tvApplyInvoice,true);
        helper.setGone(R.id.paytimeview,true);
        helper.setGone(R.id.fixedPriceFlag,true);
        helper.setGone(R.id.tv_price_desc,true);
        helper.setGone(R.id.bindCouponFlag,true);
        helper.setGone(R.id.tv_price1,true);
        // The tags are reset to an empty string because the check at the end calls toString on
        // each tag, which needs a non-null tag, and a "1" left from an earlier order would
        // otherwise reveal the gengduo view.
        helper.findView(R.id.tv_service).setTag("");
        helper.findView(R.id.iv_delete).setTag("");
        helper.findView(R.id.tv_driver).setTag("");
        helper.findView(R.id.tvApplyInvoice).setTag("");
        helper.setGone(R.id.bindCouponFlag, !item.isBindCouponFlag());
        // The merchant label stays hidden unless the order has a channel source and the shared map
        // holds an entry for its mchId with both an abbreviation and a colour. The colour must
        // also pass regexColor, so Color.parseColor only receives '#' followed by six or eight hex
        // digits.
        ShapeTextView tvLmpTag = helper.getView(R.id.tvLmpTag);
        tvLmpTag.setVisibility(View.GONE);
        if (item.getChannelSource() != null && !TextUtils.isEmpty(item.getChannelSource())) {
            if (!AbbreviationListUtil.getInstance().getDataMap().isEmpty() && AbbreviationListUtil.getInstance().getDataMap().containsKey(item.getMchId())) {
                AbbreviationListBean dataMap = AbbreviationListUtil.getInstance().getDataMap().get(item.getMchId());
                if (!TextUtils.isEmpty(dataMap.getAbbreviation()) && !TextUtils.isEmpty(dataMap.getLabelColor()) && regexColor(dataMap.getLabelColor())) {
                    tvLmpTag.setText(dataMap.getAbbreviation());
                    tvLmpTag.getShapeDrawableBuilder().setSolidColor(Color.parseColor(dataMap.getLabelColor())).intoBackground();
                    tvLmpTag.setVisibility(View.VISIBLE);
                }
            }
        }


        // Status codes 1 to 7 each have a branch; any other value shows "未知状态" in grey and reveals
        // no buttons.
        switch (item.getStatus()) {
            case 1://待付款
                helper.setText(R.id.tv_status, "待付款");
                helper.setTextColorRes(R.id.tv_status, R.color.color_FF3F40);
                helper.setGone(R.id.btview,false);
                // ctime is in seconds (it is multiplied by 1000 for display below), so waitpay is
                // the age of the order in seconds. Example: now 1000, ctime 400 gives 600; with a
                // timeout of 900 the order is not overdue and the countdown starts at 300.
                long waitpay = (System.currentTimeMillis()/1000) - item.getCtime();
                if (waitpay > AppConfigUtil.getInstance().getPending_payment_timeout_order_not_payment_date()) {
                    helper.setGone(R.id.desc, false);
                    helper.setText(R.id.desc, "订单已超时");
                } else {
                    helper.setGone(R.id.paytext, false);
                    helper.setText(R.id.paytext, "立即付款");
                    // Pay mode 3 also needs the pay-on-delivery coupon switch. Both paths need
                    // either the user price-type coupon switch or a baseFee that is not above
                    // zero. Bubble 1 shows "已减…元" and bubble 2 shows "立减…元"; any other bubble
                    // value shows nothing.
                    if (item.getPaymode() == 3) {
                        if (AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() || !(item.getBaseFee() > 0.0))) {
                            if (1 == item.getCouponBubble()) {
                                helper.setGone(R.id.LLlijian, false);
                                helper.setText(R.id.lijian, "已减" + PriceUtil.getPrice(item.getDiscountAmount()) + "元");
                            } else if (2 == item.getCouponBubble()) {
                                helper.setGone(R.id.LLlijian, false);
                                helper.setText(R.id.lijian, "立减" + PriceUtil.getPrice(item.getDiscountAmount()) + "元");
                            }
                        }
                    } else {
                        if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() || !(item.getBaseFee() > 0.0)) {
                            if (1 == item.getCouponBubble()) {
                                helper.setGone(R.id.LLlijian, false);
                                helper.setText(R.id.lijian, "已减" + PriceUtil.getPrice(item.getDiscountAmount()) + "元");
                            } else if (2 == item.getCouponBubble()) {
                                helper.setGone(R.id.LLlijian, false);
                                helper.setText(R.id.lijian, "立减" + PriceUtil.getPrice(item.getDiscountAmount()) + "元");
                            }
                        }
                    }
                    if (1 == item.getStatus() && waitpay < AppConfigUtil.getInstance().getPending_payment_timeout_order_not_payment_date()) {
                        helper.setGone(R.id.paytimeview, false);
                        // The timer is given the seconds still left before the timeout, for
                        // example 900 - 600 = 300.
                        tv_pay_time.startTime(AppConfigUtil.getInstance().getPending_payment_timeout_order_not_payment_date() - waitpay);//开始计时
                    }
                }
                // For business type 1, the insurance marker shows when insureStatus is 0. The
                // service button is revealed directly here, without the ishowBt room check used in
                // statuses 3 to 6.
                if(1 == item.getOrderBusinessType()){
                    if(item.getInsureStatus() == 0){
                        helper.setGone(R.id.insureStatus,false);
                    }
                    if(!item.isReadOnly() && !TextUtils.isEmpty(item.getServiceStaffPhone())){
                        helper.setGone(R.id.tv_service,false);//客服
                    }
                }
                break;
            case 2://待接单
                helper.setText(R.id.tv_status, "待接单");
                helper.setTextColorRes(R.id.tv_status, R.color.color_FD6023);
                helper.setGone(R.id.btview,false);
                // The chujia button needs fixedPriceFlag "0" and a needpickDriver that is empty or
                // "0". Its count badge appears only when at least one quote exists.
                if("0".equals(item.getFixedPriceFlag())){
                    if(TextUtils.isEmpty(item.getNeedpickDriver()) || "0".equals(item.getNeedpickDriver())){
                        helper.setGone(R.id.chujia,false);
                        if(item.getOrderQuoteCount() > 0){
                            helper.setGone(R.id.orderQuoteCount,false);
                            helper.setText(R.id.orderQuoteCount,String.valueOf(item.getOrderQuoteCount()));
                        }
                    }
                }
                if(1 == item.getOrderBusinessType() && item.getInsureStatus() == 0){
                    helper.setGone(R.id.insureStatus,false);
                }
                // The cuidan button needs every one of these: business type 1, both range flags
                // true, an empty needpickDriver (unlike the check above, "0" does not pass here),
                // no assigned rescue company, and a price mode other than "2".
                if(1 == item.getOrderBusinessType() &&
                        item.isInDateRange() && item.isInTimeRange() && TextUtils.isEmpty(item.getNeedpickDriver())
                        && TextUtils.isEmpty(item.getAssignRescueCompanyId()) && !"2".equals(item.getOrderPriceMode())){
                    helper.setGone(R.id.cuidan,false);//催单
                }

                // Business type 1 orders with price mode "2", labelled 报价单 below, get no payment
                // buttons here. Other orders that are paid but still owe an unpaid difference get
                // the pay-difference button, plus the platform-payment note when needInvoice is 1
                // or 3. Every other case shows tv_fee.
                if(1 != item.getOrderBusinessType() || !"2".equals(item.getOrderPriceMode())){
                    if (item.isPayAll()) {//已支付
                        if (1 == item.getQuoteFlag()) {//有差价
                            if (1 == item.getQuotePayStatus()) {//待支付
                                helper.setGone(R.id.paytext, false);
                                helper.setText(R.id.paytext, "支付差价");
                                if(item.getNeedInvoice() == 1 || item.getNeedInvoice()==3){
                                    helper.setGone(R.id.tv_kaipiao,false);
                                    helper.setText(R.id.tv_kaipiao, "该订单为开票订单，请通过本平台支付差价");
                                }
                            } else {
                                helper.setGone(R.id.tv_fee,false);//票据
                            }
                        } else {
                            helper.setGone(R.id.tv_fee,false);//票据
                        }
                    } else {
                        helper.setGone(R.id.tv_fee,false);//票据
                    }
                }
                // The calling banner always shows while waiting; order type "30" gets its own
                // text, and an empty or any other type uses the default text.
                helper.setGone(R.id.hujiaoview, false);
                if (!TextUtils.isEmpty(item.getOrderType())) {
                    switch (item.getOrderType()) {
                        case "30":
                            helper.setText(R.id.tvHjType, "等待司机缴纳订金");
                            break;
                        default:
                            helper.setText(R.id.tvHjType, "正在呼叫司机");
                            break;
                    }

                } else {
                    helper.setText(R.id.tvHjType, "正在呼叫司机");
                }

                break;
            case 3://待装车
                helper.setText(R.id.tv_status, "待装车");
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.btview,false);
                // Same payment logic as status 2, except that an unpaid order also gets "支付运费".
                // Its coupon bubble here is limited to pay mode 3, whereas status 1 also covers
                // other pay modes.
                if(1 != item.getOrderBusinessType() || !"2".equals(item.getOrderPriceMode())) {
                    if (item.isPayAll()) {//已支付
                        if (1 == item.getQuoteFlag()) {//有差价
                            if (1 == item.getQuotePayStatus()) {//待支付
                                helper.setGone(R.id.paytext, false);
                                helper.setText(R.id.paytext, "支付差价");
                                if(item.getNeedInvoice() == 1 || item.getNeedInvoice()==3){
                                    helper.setGone(R.id.tv_kaipiao,false);
                                    helper.setText(R.id.tv_kaipiao, "该订单为开票订单，请通过本平台支付差价");
                                }
                            } else {
                                helper.setGone(R.id.tv_fee,false);//票据
                            }
                        } else {
                            helper.setGone(R.id.tv_fee,false);//票据
                        }
                    } else {
                        helper.setGone(R.id.tv_fee,false);
                        helper.setGone(R.id.paytext, false);
                        helper.setText(R.id.paytext, "支付运费");
                        if(item.getPaymode() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()
                                && (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() || !(item.getBaseFee() > 0.0))){
                            if (1 == item.getCouponBubble()) {
                                helper.setGone(R.id.LLlijian, false);
                                helper.setText(R.id.lijian, "已减" + PriceUtil.getPrice(item.getDiscountAmount()) + "元");
                            } else if (2 == item.getCouponBubble()) {
                                helper.setGone(R.id.LLlijian, false);
                                helper.setText(R.id.lijian, "立减" + PriceUtil.getPrice(item.getDiscountAmount()) + "元");
                            }
                        }
                    }
                }
                if(!item.isReadOnly() && 1 == item.getOrderBusinessType()){
                    helper.setGone(R.id.tv_again, false);
                }

                // ishowBt reads current visibility, so it must run after the payment buttons and
                // tv_again are set. Example: paytext and tv_fee visible gives a count of 2, so
                // tv_driver is shown. That makes 3, so the service check below tags tv_service
                // instead of showing it.
                if(ishowBt(helper)){
                    helper.setGone(R.id.tv_driver,false);
                }else{
                    helper.findView(R.id.tv_driver).setTag("1");
                }

                if(!item.isReadOnly() && 1 == item.getOrderBusinessType()){
                    if(!TextUtils.isEmpty(item.getServiceStaffPhone())){
                        if(ishowBt(helper)){
                            helper.setGone(R.id.tv_service,false);
                        }else{
                            helper.findView(R.id.tv_service).setTag("1");
                        }
                    }
                }

                if(1 == item.getOrderBusinessType() && item.getInsureStatus() == 0){
                    helper.setGone(R.id.insureStatus,false);
                }
                break;
            case 4://运送中
                helper.setText(R.id.tv_status, "运送中");
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.btview,false);

                if(!item.isReadOnly() && 1 == item.getOrderBusinessType()){
                    helper.setGone(R.id.tv_again, false);
                }

                // An unpaid order gets the pay-freight button, tv_fee and, for pay mode 3 under
                // the same coupon switches, a discount bubble. A paid order follows the difference
                // rules used in statuses 2 and 3.
                if(!item.isPayAll()){
                    helper.setGone(R.id.paytext, false);
                    helper.setText(R.id.paytext, "支付运费");
                    helper.setGone(R.id.tv_fee,false);
                    if(item.getPaymode() == 3 && AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() && (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable() || !(item.getBaseFee() > 0.0))){
                        if (1 == item.getCouponBubble()) {
                            helper.setGone(R.id.LLlijian, false);
                            helper.setText(R.id.lijian, "已减" + PriceUtil.getPrice(item.getDiscountAmount()) + "元");
                        } else if (2 == item.getCouponBubble()) {
                            helper.setGone(R.id.LLlijian, false);
                            helper.setText(R.id.lijian, "立减" + PriceUtil.getPrice(item.getDiscountAmount()) + "元");
                        }
                    }
                }else{//已支付
                    if (1 == item.getQuoteFlag()) {//有差价
                        if (1 == item.getQuotePayStatus()) {//待支付
                            helper.setGone(R.id.paytext, false);
                            helper.setText(R.id.paytext, "支付差价");
                            if(item.getNeedInvoice() == 1 || item.getNeedInvoice()==3){
                                helper.setGone(R.id.tv_kaipiao,false);
                                helper.setText(R.id.tv_kaipiao, "该订单为开票订单，请通过本平台支付差价");
                            }
                        } else {
                            helper.setGone(R.id.tv_fee,false);//票据
                        }
                    } else {
                        helper.setGone(R.id.tv_fee,false);//票据
                    }
                }

                if(ishowBt(helper)){
                    helper.setGone(R.id.tv_driver,false);
                }else{
                    helper.findView(R.id.tv_driver).setTag("1");
                }

                if(1 == item.getOrderBusinessType() && !item.isReadOnly()){
                    if(!TextUtils.isEmpty(item.getServiceStaffPhone())){
                        if(ishowBt(helper)){
                            helper.setGone(R.id.tv_service,false);
                        }else{
                            helper.findView(R.id.tv_service).setTag("1");
                        }
                    }
                }
                break;
            case 5://已送达

                helper.setText(R.id.tv_status, "已送达");
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                // tv_driver and shouhuo are shown before any counting, so both take up room when
                // ishowBt decides whether tv_service fits.
                helper.setGone(R.id.tv_driver,false);
                helper.setGone(R.id.btview,false);
                if(!item.isReadOnly() && 1 == item.getOrderBusinessType()){
                    helper.setGone(R.id.tv_again, false);
                }
                helper.setGone(R.id.shouhuo,false);

                if(1 == item.getOrderBusinessType()){
                    if(!item.isReadOnly() && !TextUtils.isEmpty(item.getServiceStaffPhone())){
                        if(ishowBt(helper)){
                            helper.setGone(R.id.tv_service,false);
                        }else{
                            helper.findView(R.id.tv_service).setTag("1");
                        }
                    }
                }
                break;
            case 6://已完成
                helper.setText(R.id.tv_status, "已完成");
                helper.setTextColorRes(R.id.tv_status, R.color.color_898989);

                // Read-only completed orders show no buttons at all, since btview stays hidden.
                if (!item.isReadOnly()) {
                    helper.setGone(R.id.btview,false);
                    if(1 == item.getOrderBusinessType()){
                        helper.setGone(R.id.tv_again, false);
                    }

                    helper.setGone(R.id.iv_delete,false);

                    if (!item.isComment()) {//未评价
                        helper.setGone(R.id.pingjia,false);//去评价
                    }

                    if(!TextUtils.isEmpty(item.getServiceStaffPhone())){
                        if(1 == item.getOrderBusinessType()){
                            if(ishowBt(helper)){
                                helper.setGone(R.id.tv_service,false);
                            }else{
                                helper.findView(R.id.tv_service).setTag("1");
                            }
                        }
                    }

                    // With invoicableState 1, the apply-invoice button shows if there is room. If
                    // there is no room, it is tagged only for business type 1, so other types end
                    // up neither shown nor tagged. States 2 and 3 never show the button and tag it
                    // only for business type 1.
                    if(item.getInvoicableState() == 1){
                        if(ishowBt(helper)){
                            helper.setGone(R.id.tvApplyInvoice,false);
                        }else{
                            if(1 == item.getOrderBusinessType()){
                                helper.findView(R.id.tvApplyInvoice).setTag("1");
                            }

                        }
                    } else if (item.getInvoicableState() == 2 || item.getInvoicableState() == 3) {
                        if(1 == item.getOrderBusinessType()){
                            helper.findView(R.id.tvApplyInvoice).setTag("1");
                        }
                    }
                }
                break;
            case 7://已取消
                helper.setText(R.id.tv_status, "已取消");
                helper.setTextColorRes(R.id.tv_status, R.color.color_898989);
                if (!item.isReadOnly()) {
                    helper.setGone(R.id.btview,false);

                    // Cancelled orders reveal the service button without the room check.
                    if(1 == item.getOrderBusinessType()){
                        helper.setGone(R.id.tv_again, false);
                        if(!TextUtils.isEmpty(item.getServiceStaffPhone())){
                            helper.setGone(R.id.tv_service,false);
                        }
                    }
                    helper.setGone(R.id.iv_delete,false);
                }
                break;
            default:
                helper.setText(R.id.tv_status, "未知状态");
                helper.setTextColorRes(R.id.tv_status, R.color.color_898989);
                break;
        }

        // Business type 1 hides isjiuyuan. It shows the car as cartype or "cartype/carstateName",
        // and the vehicle line as up to three parts joined by "・". Example: name X, type Y, plate
        // P gives "X・Y・P"; an empty name gives "Y・P".
        if(1 == item.getOrderBusinessType()){
            helper.setGone(R.id.isjiuyuan, true);
            helper.setText(R.id.tv_car, item.getCartype() + (TextUtils.isEmpty(item.getCarstateName()) ? "" : ("/" + item.getCarstateName())));
            helper.setText(R.id.banche, (TextUtils.isEmpty(item.getVehicleName()) ? "" : (item.getVehicleName() + "・"))
                    + (TextUtils.isEmpty(item.getVehicleTypeName()) ? "" : (item.getVehicleTypeName() + "・"))
                    + (TextUtils.isEmpty(item.getLicensePlateName()) ? "" : item.getLicensePlateName()));
            //一口价、议价单、报价单标签
            if("0".equals(item.getOrderPriceMode())){
                helper.setGone(R.id.fixedPriceFlag,false);
                helper.setText(R.id.fixedPriceFlag,"一口价");
                helper.setBackgroundResource(R.id.fixedPriceFlag,R.drawable.rx_ff6a00);
                helper.setTextColor(R.id.fixedPriceFlag, Color.parseColor("#FF6A00"));
            }else if("1".equals(item.getOrderPriceMode())){
                helper.setGone(R.id.fixedPriceFlag,false);
                helper.setText(R.id.fixedPriceFlag,"议价单");
                helper.setBackgroundResource(R.id.fixedPriceFlag,R.drawable.rx_006eff);
                helper.setTextColor(R.id.fixedPriceFlag, Color.parseColor("#006EFF"));
            }else if("2".equals(item.getOrderPriceMode())){
                helper.setGone(R.id.fixedPriceFlag,false);
                helper.setText(R.id.fixedPriceFlag,"报价单");
                helper.setBackgroundResource(R.id.fixedPriceFlag,R.drawable.rx_f72478);
                helper.setTextColor(R.id.fixedPriceFlag, Color.parseColor("#F7247B"));
            }

        }else {
            // The vehicle line is set to empty text because a reused holder could still hold text
            // from a type 1 order.
            helper.setGone(R.id.isjiuyuan, false);
            helper.setText(R.id.tv_car, item.getCartype());
            helper.setText(R.id.banche, "");

        }

        // The no-price case shows placeholder text and keeps tv_price_desc hidden. Otherwise,
        // enterprise customer type "2" shows totalDriver as the main price and total as the "实付…元"
        // line. getTotal and getTotalDriver must hold numeric strings, since Double.parseDouble
        // throws on null or unparsable text.
        if (item.isNoPriceFlag()) {
            helper.setText(R.id.tv_price, "暂无价格");
        } else {
            helper.setGone(R.id.bindCouponFlag, !item.isBindCouponFlag());
            helper.setGone(R.id.tv_price_desc, false);
            if ("2".equals(item.getEnterpriseCustomerType())) {
                helper.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(item.getTotalDriver())));
                helper.setText(R.id.tv_price1, "实付" + NumUtil.numFormat(Double.parseDouble(item.getTotal()))+"元");
                helper.setGone(R.id.tv_price1,false);
            } else {
                helper.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(item.getTotal())));
            }
        }

        // The invoice icon shows whenever needInvoice is 1 or 3. The pay-freight note is added
        // only for unpaid orders in statuses other than 5, 6 and 7. It never collides with the
        // pay-difference note, which is set only when isPayAll is true.
        if (!item.isPayAll()) {//未全额支付
            if (item.getNeedInvoice() == 1 || item.getNeedInvoice()==3) {
                helper.setGone(R.id.iv_kaipiao,false);
                if(5 != item.getStatus() && 6 != item.getStatus() && 7 != item.getStatus()){//未完成 未取消 未送达
                    helper.setGone(R.id.tv_kaipiao,false);
                    helper.setText(R.id.tv_kaipiao, "该订单为开票订单，请通过本平台支付运费");
                }
            }
        } else {//全额支付
            if (item.getNeedInvoice() == 1 || item.getNeedInvoice()==3) {
                helper.setGone(R.id.iv_kaipiao,false);
            }
        }

        helper.setText(R.id.tv_distance,  item.getDistance() + "km");
        // ctime seconds times 1000 gives milliseconds; for example 400 becomes 400000, formatted
        // as month, day and time.
        helper.setText(R.id.tv_time, "发布时间：" + TimeUtil.millis2String(item.getCtime() * 1000, new SimpleDateFormat("MM月dd日 HH:mm")));
        helper.setText(R.id.tv_from, item.getOrigin());
        helper.setText(R.id.tv_from_detail, item.getOriginAddress());
        helper.setText(R.id.tv_to, item.getDestination());
        helper.setText(R.id.tv_to_detail, item.getDestinationAddress());

        // Runs after every branch. Any tag set to "1" means a button was kept out for lack of
        // room, so gengduo is shown to reach it. This relies on all four tags having been given
        // non-null values at the start of convert.
        if(!TextUtils.isEmpty(helper.getView(R.id.tv_service).getTag().toString()) ||
        !TextUtils.isEmpty(helper.getView(R.id.iv_delete).getTag().toString()) ||
        !TextUtils.isEmpty(helper.getView(R.id.tv_driver).getTag().toString() )||
        !TextUtils.isEmpty(helper.getView(R.id.tvApplyInvoice).getTag().toString() )){
            helper.setGone(R.id.gengduo,false);
        }

    }

    //可见按钮是否少于3个
    private boolean ishowBt(BaseViewHolder helper){
        int num = 0;
        View view = helper.getView(R.id.paytext);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }
        view = helper.getView(R.id.tv_fee);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }
        view = helper.getView(R.id.cuidan);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }

        view = helper.getView(R.id.chujia);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }

        view = helper.getView(R.id.shouhuo);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }

        view = helper.getView(R.id.pingjia);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }

        view = helper.getView(R.id.tv_again);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }

        view = helper.getView(R.id.iv_delete);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }
        view = helper.getView(R.id.tv_service);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }
        view = helper.getView(R.id.tv_driver);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }
        view = helper.getView(R.id.tvApplyInvoice);
        if(view.getVisibility() == View.VISIBLE){
            num += 1;
        }
        return (num < 3);
    }

    boolean regexColor(String abbreviationColor) {
        // Accepts '#' followed by exactly six or eight hex digits: "#FF6A00" passes, while
        // "FF6A00" and "#FFF" fail. The caller checks for an empty string first, so a null value
        // never reaches matches.
        return abbreviationColor.matches("^#[0-9a-fA-F]{6}$|^#[0-9a-fA-F]{8}$");
    }
}
