/*
 * Binds a list of designated-driving orders to list rows, inflating one row layout per item and
 * reusing it through a ViewHolder kept in the row's tag. For each row, getView sets the label and
 * icons from bizType, then branches on the status string to choose which action buttons, price
 * text, discount badge and countdown appear, with many buttons gated by AppConfigUtil switches.
 * Row clicks open the detail screen or payment screens, show confirm, review, thank-fee or cashier
 * popups, or send delete and confirm-delivery POST requests. Outcomes mostly leave the adapter as
 * EventBus MessageEvent posts with codes 3030, 3031 or 3032. The only in-place data change is
 * clearing a cancellation fine and calling notifyDataSetChanged.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.pop.AddThankFeeDaiJiaPopup;
import com.prirovik.obnoren.activity.payDaiJia.ChaJiaPayDaiJia;
import com.prirovik.obnoren.activity.payDaiJia.PayDaiJiaAgain;
import com.prirovik.obnoren.dialog.PingPopup;
import com.prirovik.obnoren.dialog.cashier.dj.DJCashierDialogModel;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.widget.TimerTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public class DaiJiaOrderItemAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and also as the host for every popup, cashier dialog and screen launch
     * started from a row click, so it must be able to show dialogs.
     */
    Context context;
    /**
     * Held by reference, not copied, so the caller's later changes show after
     * notifyDataSetChanged, and the fine-clearing callback in getView changes its elements in
     * place.
     */
    private List<DaiJiaOrderBean.OrderList> list;

    public DaiJiaOrderItemAdapter(Context context, List<DaiJiaOrderBean.OrderList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list, so the list given to the constructor must
        // not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes; hasStableIds
        // keeps the BaseAdapter default of false.
        return position;
    }

    /**
     * Caches the findViewById results of one inflated row, so a recycled convertView is rebound
     * without searching its view tree again.
     */
    private class ViewHolder {
        private TextView bizType;
        private TextView tv_status;
        private TextView priceCalculationType;
        private TextView orderTime;
        private TextView tv_from;
        private TextView tv_to;
        private TextView tv_price;
        private TextView fancheng;
        private TextView tv_again;
        private TextView pingjia;
        private TextView paytext;
        private TextView pricedanwei;
        private TextView orderType;
        private TextView reservationFlag;
        ImageView img;
        ImageView img1;
        ImageView delimg;
        LinearLayout myitemview;
        private TextView tvLijian;
        private TextView jiajia;
        private TextView chajia;
        private TextView songda;
        LinearLayout btview;
        private TextView callCount;
        LinearLayout paytimeview;
        TimerTextView tvPayTime;
        LinearLayout llLijian;

        LinearLayout cancelOrderFineAmountView;
        private TextView cancelOrderFineAmountText;
        private TextView cancelOrderFineAmountPay;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot is false because the list adds the row itself, while passing parent
            // still gives the row its layout params.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_daijiaorder_item, parent, false);
            holder.bizType = (TextView) convertView.findViewById(R.id.bizType);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.priceCalculationType = (TextView) convertView.findViewById(R.id.priceCalculationType);
            holder.orderTime = (TextView) convertView.findViewById(R.id.orderTime);
            holder.tv_from = (TextView) convertView.findViewById(R.id.tv_from);
            holder.tv_to = (TextView) convertView.findViewById(R.id.tv_to);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.fancheng = (TextView) convertView.findViewById(R.id.fancheng);
            holder.tv_again = (TextView) convertView.findViewById(R.id.tv_again);
            holder.pingjia = (TextView) convertView.findViewById(R.id.pingjia);
            holder.paytext = (TextView) convertView.findViewById(R.id.paytext);
            holder.delimg = (ImageView) convertView.findViewById(R.id.delimg);
            holder.myitemview = (LinearLayout) convertView.findViewById(R.id.myitemview);
            holder.pricedanwei = (TextView) convertView.findViewById(R.id.pricedanwei);
            holder.orderType = (TextView) convertView.findViewById(R.id.orderType);
            holder.reservationFlag = (TextView) convertView.findViewById(R.id.reservationFlag);
            holder.btview = (LinearLayout) convertView.findViewById(R.id.btview);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.img1 = (ImageView) convertView.findViewById(R.id.img1);
            holder.tvLijian = convertView.findViewById(R.id.tvLijian);
            holder.llLijian = convertView.findViewById(R.id.llLijian);
            holder.jiajia = convertView.findViewById(R.id.jiajia);
            holder.chajia = convertView.findViewById(R.id.chajia);
            holder.songda = convertView.findViewById(R.id.songda);
            holder.paytimeview = convertView.findViewById(R.id.paytimeview);
            holder.tvPayTime = convertView.findViewById(R.id.tv_pay_time);
            holder.callCount = (TextView) convertView.findViewById(R.id.callCount);
            holder.cancelOrderFineAmountView = (LinearLayout) convertView.findViewById(R.id.cancelOrderFineAmountView);
            holder.cancelOrderFineAmountText = (TextView) convertView.findViewById(R.id.cancelOrderFineAmountText);
            holder.cancelOrderFineAmountPay = (TextView) convertView.findViewById(R.id.cancelOrderFineAmountPay);
            // The holder rides in the row's tag; the else branch below reads it back when the list
            // hands in a recycled row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every click listener below captures this bean and is set again on each bind, so a
        // recycled row acts on the order it now shows, not the one it showed before.
        DaiJiaOrderBean.OrderList bean = list.get(position);

        // Only "4" and "3" get their own label; any other value, including null, falls to the
        // third label. "3" uses the s-suffixed icon pair, and the other two cases share the same
        // icons.
        if ("4".equals(bean.getBizType())) {
            holder.bizType.setText("纯代驾");
            holder.img.setImageResource(R.mipmap.daijia2img13);
            holder.img1.setImageResource(R.mipmap.daijia2img14);
        } else if ("3".equals(bean.getBizType())) {
            holder.bizType.setText("代驾");
            holder.img.setImageResource(R.mipmap.daijia2img13s);
            holder.img1.setImageResource(R.mipmap.daijia2img14s);
        } else {
            holder.bizType.setText("取送车");
            holder.img.setImageResource(R.mipmap.daijia2img13);
            holder.img1.setImageResource(R.mipmap.daijia2img14);
        }

        //1固定费用  2计价计费
        if (1 == bean.getPriceCalculationType()) {
            holder.priceCalculationType.setVisibility(View.VISIBLE);
        } else {
            holder.priceCalculationType.setVisibility(View.GONE);
        }

        //订单类型
        if ("2".equals(bean.getOrderType())) {
            holder.orderType.setVisibility(View.VISIBLE);
        } else {
            holder.orderType.setVisibility(View.GONE);
        }

        // The call-count tag appears only when callCount is a non-empty integer string above 1, so
        // "1" or an empty value hides it. A non-numeric value would make parseInt throw.
        if (!TextUtils.isEmpty(bean.getCallCount()) && Integer.parseInt(bean.getCallCount()) > 1) {
            holder.callCount.setVisibility(View.VISIBLE);
        } else {
            holder.callCount.setVisibility(View.GONE);
        }

        //预约订单
        if ("1".equals(bean.getReservationFlag())) {
            holder.reservationFlag.setVisibility(View.VISIBLE);

            // A reserved order with no end time shows pickCarTime unchanged; with an end time it
            // shows a start-to-end range.
            if (TextUtils.isEmpty(bean.getPickCarTimeEnd())) {
                holder.orderTime.setText(bean.getPickCarTime());
            } else {
                // For values in the form yyyy-MM-dd HH:mm:ss, dropping the last 3 characters of
                // the start leaves yyyy-MM-dd HH:mm, and substring(11, length - 3) of the end
                // leaves HH:mm. The row then reads "yyyy-MM-dd HH:mm-HH:mm". Shorter strings would
                // throw.
                holder.orderTime.setText(bean.getPickCarTime().substring(0, bean.getPickCarTime().length() - 3) + "-" +
                        bean.getPickCarTimeEnd().substring(11, bean.getPickCarTimeEnd().length() - 3));
            }
        } else {
            // Non-reserved orders show orderTime, and the reservation tag is hidden again in case
            // the recycled row had shown it.
            holder.orderTime.setText(bean.getOrderTime());
            holder.reservationFlag.setVisibility(View.GONE);
        }

        // Reset every optional control to hidden and the price colour and text to the default
        // before the status branches. Each branch then only switches on what it needs, and no
        // state leaks in from a recycled row.
        holder.fancheng.setVisibility(View.GONE);
        holder.tv_again.setVisibility(View.GONE);
        holder.pingjia.setVisibility(View.GONE);
        holder.paytext.setVisibility(View.GONE);
        holder.delimg.setVisibility(View.GONE);
        holder.btview.setVisibility(View.GONE);
        holder.jiajia.setVisibility(View.GONE);
        holder.chajia.setVisibility(View.GONE);
        holder.songda.setVisibility(View.GONE);
        holder.paytimeview.setVisibility(View.GONE);
        holder.llLijian.setVisibility(View.GONE);
        holder.tv_price.setTextColor(Color.parseColor("#222222"));
        holder.tv_price.setText("");
        // Status codes are compared as strings, so a null or unlisted status runs none of the
        // branches and leaves the reset controls hidden.
        if ("10".equals(bean.getStatus())) { //待接单
            holder.tv_status.setText("待接单");
            holder.tv_status.setTextColor(Color.parseColor("#FD853C"));
            holder.jiajia.setVisibility(View.VISIBLE);

            // With designatedDrivingService off, a status "10" row gets no pay button, discount
            // badge or reorder and return buttons; it keeps only jiajia and the price.
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("1".equals(bean.getCanPayOrderFee())) {
                    holder.btview.setVisibility(View.VISIBLE);
                    holder.paytext.setVisibility(View.VISIBLE);

                    // The badge needs a discount that parses above zero and a couponBubble of "1"
                    // or "2". The two values differ only in the text prefix, and any other
                    // couponBubble value leaves the badge hidden. Later status branches repeat
                    // this rule.
                    if (!TextUtils.isEmpty(bean.getDiscountAmount()) && Double.parseDouble(bean.getDiscountAmount()) > 0) {
                        if ("1".equals(bean.getCouponBubble())) {
                            holder.llLijian.setVisibility(View.VISIBLE);
                            holder.tvLijian.setText("已减" + PriceUtil.getPrice(bean.getDiscountAmount()) + "元");
                        } else if ("2".equals(bean.getCouponBubble())) {
                            holder.llLijian.setVisibility(View.VISIBLE);
                            holder.tvLijian.setText("立减" + PriceUtil.getPrice(bean.getDiscountAmount()) + "元");
                        }
                    }
                }

                // The reorder button is gated per business type: "4" needs pureDrivingEnabled, "3"
                // needs designatedDrivingEnabled, and other types need no extra switch. The
                // return-trip button further needs a non-empty destination. Later branches repeat
                // this gating.
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        holder.btview.setVisibility(View.VISIBLE);
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        holder.btview.setVisibility(View.VISIBLE);
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.btview.setVisibility(View.VISIBLE);
                    holder.tv_again.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getDestination())) {
                        holder.fancheng.setVisibility(View.VISIBLE);
                    }
                }


            }
            // Type 1 (fixed fee, per the comment above) shows showPrice formatted with its unit;
            // an empty showPrice leaves the text blank from the reset.
            if (1 == bean.getPriceCalculationType()) {
                holder.pricedanwei.setText("元");
                if (!TextUtils.isEmpty(bean.getShowPrice())) {
                    holder.tv_price.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(bean.getShowPrice()))));
                }
            } else {
                // Metered orders show a placeholder in orange with no unit; the orange stays until
                // the reset at the top of the next bind.
                holder.pricedanwei.setText("");
                holder.tv_price.setTextColor(Color.parseColor("#FF6A00"));
                holder.tv_price.setText("待计费");
            }

        } else if ("20".equals(bean.getStatus())) { //20  进行中
            holder.tv_status.setText("进行中");
            holder.tv_status.setTextColor(Color.parseColor("#006EFF"));
            // In progress, the button bar is always visible and shows either the price-difference
            // button (canPayDiffFee "1") or the thank-fee button, never both.
            if ("1".equals(bean.getCanPayDiffFee())) {
                holder.btview.setVisibility(View.VISIBLE);
                holder.chajia.setVisibility(View.VISIBLE);
            } else {
                holder.btview.setVisibility(View.VISIBLE);
                holder.jiajia.setVisibility(View.VISIBLE);
            }


            // Unlike status "10", the pay button here does not depend on designatedDrivingService.
            if ("1".equals(bean.getCanPayOrderFee())) {
                holder.paytext.setVisibility(View.VISIBLE);
                holder.btview.setVisibility(View.VISIBLE);
            }

            // The discount badge for an in-progress order needs one of the two pay flags set to
            // "1", as well as the amount and couponBubble rules used elsewhere.
            if (("1".equals(bean.getCanPayOrderFee()) || "1".equals(bean.getCanPayDiffFee()))) {
                if (!TextUtils.isEmpty(bean.getDiscountAmount()) &&
                        Double.parseDouble(bean.getDiscountAmount()) > 0) {
                    if ("1".equals(bean.getCouponBubble())) {
                        holder.llLijian.setVisibility(View.VISIBLE);
                        holder.tvLijian.setText("已减" + PriceUtil.getPrice(bean.getDiscountAmount()) + "元");
                    } else if ("2".equals(bean.getCouponBubble())) {
                        holder.llLijian.setVisibility(View.VISIBLE);
                        holder.tvLijian.setText("立减" + PriceUtil.getPrice(bean.getDiscountAmount()) + "元");
                    }
                }
            }

            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        holder.btview.setVisibility(View.VISIBLE);
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        holder.btview.setVisibility(View.VISIBLE);
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.btview.setVisibility(View.VISIBLE);
                    holder.tv_again.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getDestination())) {
                        holder.fancheng.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (1 == bean.getPriceCalculationType()) {
                holder.pricedanwei.setText("元");
                if (!TextUtils.isEmpty(bean.getShowPrice())) {
                    holder.tv_price.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(bean.getShowPrice()))));
                }
            } else {
                // Metered in-progress orders show a placeholder in the default dark colour, not
                // the orange used for status "10".
                holder.pricedanwei.setText("");
                holder.tv_price.setText("计费中");
            }

        } else if ("5".equals(bean.getStatus())) {  //待付款
            holder.tv_status.setText("待付款");
            holder.tv_status.setTextColor(Color.parseColor("#FF3F40"));
            // The pay button for status "5" is shown with no config check.
            holder.paytext.setVisibility(View.VISIBLE);
            holder.btview.setVisibility(View.VISIBLE);


            if (!TextUtils.isEmpty(bean.getDiscountAmount()) &&
                    Double.parseDouble(bean.getDiscountAmount()) > 0) {
                if ("1".equals(bean.getCouponBubble())) {
                    holder.llLijian.setVisibility(View.VISIBLE);
                    holder.tvLijian.setText("已减" + PriceUtil.getPrice(bean.getDiscountAmount()) + "元");
                } else if ("2".equals(bean.getCouponBubble())) {
                    holder.llLijian.setVisibility(View.VISIBLE);
                    holder.tvLijian.setText("立减" + PriceUtil.getPrice(bean.getDiscountAmount()) + "元");
                }
            }

            // The countdown needs both times. Both come from the order data, so the device clock
            // plays no part in the difference.
            if (!TextUtils.isEmpty(bean.getTempStatusEndTime()) && !TextUtils.isEmpty(bean.getSystemNowTime())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    Date date = sdf.parse(bean.getTempStatusEndTime());
                    Date nowDate = sdf.parse(bean.getSystemNowTime());
                    // Milliseconds to whole seconds: an end of 12:30:00 against a now of 12:28:30
                    // gives 90000 ms, so 90 seconds are passed to the timer.
                    long duration = (date.getTime() - nowDate.getTime()) / 1000;
                    // A zero or negative remainder keeps the countdown hidden. An unparsable time
                    // lands in the catch, which does nothing, so it also stays hidden.
                    if (duration > 0) {
                        holder.paytimeview.setVisibility(View.VISIBLE);
                        holder.tvPayTime.startTime(duration);
                        // The listener is set only when a countdown starts; rows without one keep
                        // paytimeview hidden.
                        holder.tvPayTime.setTimeViewListener(new TimerTextView.OnTimeViewListener() {
                            @Override
                            public void onTimeStart() {

                            }

                            @Override
                            public void onTimeEnd() {
                                // When the countdown reaches zero it posts code 3032 with true.
                                EventBus.getDefault().post(new MessageEvent<Boolean>(3032, true));
                            }
                        });
                    }
                } catch (ParseException e) {
                }


            }


            // Status "5" always shows the unit and showPrice, whatever the priceCalculationType.
            holder.pricedanwei.setText("元");
            if (!TextUtils.isEmpty(bean.getShowPrice())) {
                holder.tv_price.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(bean.getShowPrice()))));
            }

        } else if ("35".equals(bean.getStatus())) { ////到达目的地，待确认
            holder.tv_status.setText("待确认");
            holder.tv_status.setTextColor(Color.parseColor("#006EFF"));
            // The button bar and the confirm-delivery button show for status "35" with no config
            // check. Only the reorder and return-trip buttons are gated below.
            holder.btview.setVisibility(View.VISIBLE);
            holder.songda.setVisibility(View.VISIBLE);
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.tv_again.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getDestination())) {
                        holder.fancheng.setVisibility(View.VISIBLE);
                    }
                }

            }
            holder.pricedanwei.setText("元");
            if (!TextUtils.isEmpty(bean.getShowPrice())) {
                holder.tv_price.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(bean.getShowPrice()))));
            }

        } else if ("30".equals(bean.getStatus())) { ////待支付

            holder.tv_status.setText("待支付");
            holder.tv_status.setTextColor(Color.parseColor("#FF3F40"));
            // For status "30", the pay button and discount badge sit inside this check, so with
            // the service off the row shows only its status and price.
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.tv_again.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getDestination())) {
                        holder.fancheng.setVisibility(View.VISIBLE);
                    }
                }

                // The bar is made visible here even if none of the reorder branches above matched,
                // because the pay button always needs it.
                holder.btview.setVisibility(View.VISIBLE);
                holder.paytext.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(bean.getDiscountAmount()) && Double.parseDouble(bean.getDiscountAmount()) > 0) {
                    if ("1".equals(bean.getCouponBubble())) {
                        holder.llLijian.setVisibility(View.VISIBLE);
                        holder.tvLijian.setText("已减" + PriceUtil.getPrice(bean.getDiscountAmount()) + "元");
                    } else if ("2".equals(bean.getCouponBubble())) {
                        holder.llLijian.setVisibility(View.VISIBLE);
                        holder.tvLijian.setText("立减" + PriceUtil.getPrice(bean.getDiscountAmount()) + "元");
                    }
                }
            }
            holder.pricedanwei.setText("元");
            if (!TextUtils.isEmpty(bean.getShowPrice())) {
                holder.tv_price.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(bean.getShowPrice()))));
            }

        } else if ("40".equals(bean.getStatus())) { //40 已完成
            holder.tv_status.setText("已完成");
            holder.tv_status.setTextColor(Color.parseColor("#898989"));
            // A completed order shows the bar only through a reorder branch or the review
            // condition below; otherwise it stays hidden from the reset.
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        holder.btview.setVisibility(View.VISIBLE);
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        holder.btview.setVisibility(View.VISIBLE);
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.btview.setVisibility(View.VISIBLE);
                    holder.tv_again.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getDestination())) {
                        holder.fancheng.setVisibility(View.VISIBLE);
                    }
                }

            }

            // The review button needs both flags to be exactly "0"; null or any other value hides
            // it.
            if ("0".equals(bean.getCustomerAppraiseStatus()) && "0".equals(bean.getAppraiseTimeOut())) {
                holder.btview.setVisibility(View.VISIBLE);
                holder.pingjia.setVisibility(View.VISIBLE);
            }

            holder.pricedanwei.setText("元");
            if (!TextUtils.isEmpty(bean.getShowPrice())) {
                holder.tv_price.setText(NumUtil.numFormat(Double.valueOf(Double.parseDouble(bean.getShowPrice()))));
            }

        } else if ("50".equals(bean.getStatus())) { //50 已取消
            holder.tv_status.setText("已取消");
            holder.tv_status.setTextColor(Color.parseColor("#898989"));
            // For a cancelled order, the bar is shown with no config check, so the delete icon can
            // appear even when no reorder button does.
            holder.btview.setVisibility(View.VISIBLE);
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        holder.tv_again.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            holder.fancheng.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    holder.tv_again.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getDestination())) {
                        holder.fancheng.setVisibility(View.VISIBLE);
                    }
                }

            }
            // Cancelled orders show no price or unit, and the delete icon is the only action
            // guaranteed to appear.
            holder.pricedanwei.setText("");
            holder.tv_price.setText("");
            holder.delimg.setVisibility(View.VISIBLE);

        }
        // The origin and destination are set after the status branches and apply to every status.
        // An empty destination gets the placeholder text.
        holder.tv_from.setText(bean.getOrigin());
        if (TextUtils.isEmpty(bean.getDestination())) {
            holder.tv_to.setText("暂无终点信息");
        } else {
            holder.tv_to.setText(bean.getDestination());
        }

        // The fine bar is independent of status: it appears for any order whose cancellation fine
        // parses above zero.
        if (!TextUtils.isEmpty(bean.getCancelOrderFineAmount()) && Double.parseDouble(bean.getCancelOrderFineAmount()) > 0) {
            holder.cancelOrderFineAmountView.setVisibility(View.VISIBLE);
            holder.cancelOrderFineAmountText.setText("请支付取消订单违约金" + NumUtil.numFormat(bean.getCancelOrderFineAmount(), 0) + "元");
            // This listener is set only in this branch. Rows that skip it hide the bar, so any
            // older listener left on a recycled row cannot be clicked.
            holder.cancelOrderFineAmountPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the cashier dialog for this order with code 104 and a give-up prompt.
                    // The Function0 callback runs when the dialog reports completion.
                    new DJCashierDialogModel(bean.getOrderNo(), 104, "确定放弃付款吗？",
                            "", "", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Clears the fine on the bean in place and rebinds every row. The
                            // check above then sees an empty fine and hides the bar, without
                            // reloading from the server.
                            bean.setCancelOrderFineAmount("");
                            DaiJiaOrderItemAdapter.this.notifyDataSetChanged();
                            return null;
                        }
                    }).show(context);

                }
            });
        } else {
            holder.cancelOrderFineAmountView.setVisibility(View.GONE);
        }

        // Set on every row, although delimg is visible only for cancelled orders.
        holder.delimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(new DescRadiusPopup(context, "删除订单？", "删除后订单不可恢复哦"
                                , "我再想想", "确认删除", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                // The order number is appended to the endpoint path, and no body
                                // is sent.
                                OkUtil.post(HttpConst.customerOrderdelete + bean.getOrderNo(), null, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> responseBean) {
                                        // Posts 3032 only when the response carries data. Other
                                        // outcomes get no handling in this callback.
                                        if (responseBean.getData() != null) {
                                            EventBus.getDefault().post(new MessageEvent<>(3032));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void clearOK() {

                            }

                            @Override
                            public void close() {

                            }
                        })).show();

            }
        });


        holder.myitemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row body opens the order detail for this order number.
                DaiJiaOrderDetail.launch(context, bean.getOrderNo());
            }
        });

        holder.tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reorder posts code 3030 with the order number and leaves the action to whichever
                // subscriber handles that code.
                EventBus.getDefault().post(new MessageEvent<String>(3030, bean.getOrderNo()));
            }
        });


        holder.fancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return-trip button posts code 3031 with the order number, in the same way as
                // reorder.
                EventBus.getDefault().post(new MessageEvent<String>(3031, bean.getOrderNo()));
            }
        });

        holder.pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review popup is destroyed on dismiss and opens the keyboard focused on its
                // text field. Its selectOK is empty, so the adapter does nothing after a review.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .asCustom(new PingPopup(context, bean, new PingPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }
                        }))
                        .show();
            }
        });

        holder.paytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "5" pays through PayDaiJiaAgain; every other status that shows the pay
                // button goes through DaiJiaOrderDetail.launchPay.
                if ("5".equals(bean.getStatus())) {
                    PayDaiJiaAgain.launchPay(context, bean);
                } else {
                    DaiJiaOrderDetail.launchPay(context, bean);
                }

            }
        });


        holder.jiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thank-fee popup gets the whole bean; the chosen amount passed to selectOK is
                // not used here, which only posts 3032.
                AddThankFeeDaiJiaPopup.show(context, bean, new AddThankFeeDaiJiaPopup.SelectListener() {
                    @Override
                    public void selectOK(String money) {
                        EventBus.getDefault().post(new MessageEvent<>(3032));
                    }
                });
            }
        });

        holder.chajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The price-difference screen reads these four bundle keys. payType is fixed at
                // "126", and money is the order's payDiffFee.
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", bean.getOrderNo());
                bundle.putString("money", bean.getPayDiffFee());
                bundle.putString("couponId", bean.getCouponId());
                bundle.putString("payType", "126");
                ActivityRouter.startActivity(context, ChaJiaPayDaiJia.class, bundle);
            }
        });

        holder.songda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(context)
                        .asCustom(new DescRadiusPopup(context, "提示", "是否确认司机已送达目的地？"
                                , "取消", "确认", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                // A raw Map with a single orderNo entry is the whole request body.
                                Map map = new HashMap<>();
                                map.put("orderNo", bean.getOrderNo());
                                OkUtil.post(HttpConst.confirmDelivery, map, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> result) {
                                        // Unlike delete, this posts 3032 on any success callback,
                                        // without checking the response data.
                                        EventBus.getDefault().post(new MessageEvent<>(3032));
                                    }
                                });
                            }

                            @Override
                            public void clearOK() {

                            }

                            @Override
                            public void close() {

                            }
                        })).show();
            }
        });
        // The same row view, new or recycled, is returned to the list with all of its fields
        // rebound for this position.
        return convertView;
    }
}
