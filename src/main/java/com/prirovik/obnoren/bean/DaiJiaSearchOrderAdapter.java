/*
 * Binds each order of a search result list to one row of a list. The service label and icons come
 * from bizType, and the time line comes from the reservation flag. Which badges and action buttons
 * show depends on status, bizType and orderType, together with the shared AppConfigUtil switches.
 * Every optional control is hidden first, and then the matching status branch shows only its own
 * controls. Most actions do not touch the list themselves: they post MessageEvent codes 3030, 3031
 * or 3032 on the default EventBus for whatever subscriber handles them, or they open another
 * screen or popup.
 */
package com.prirovik.obnoren.bean;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.pop.AddThankFeeDaiJiaPopup;
import com.prirovik.obnoren.activity.payDaiJia.ChaJiaPayDaiJia;
import com.prirovik.obnoren.activity.payDaiJia.PayDaiJiaAgain;
import com.prirovik.obnoren.dialog.PingPopup;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.widget.TimerTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DaiJiaSearchOrderAdapter extends BaseQuickAdapter<DaiJiaOrderBean.OrderList, BaseViewHolder> {
    /**
     * Every item uses the single layout item_daijiaordersearch, and the given list becomes the
     * adapter's data.
     */
    public DaiJiaSearchOrderAdapter(List<DaiJiaOrderBean.OrderList> data) {
        super(R.layout.item_daijiaordersearch , data);
    }

    /**
     * Runs for every row that is bound. Because row views are reused, each view whose text or
     * visibility can differ between orders has to be set again on every call. That is why the
     * reset block comes before the status branches.
     */
    @Override
    protected void convert(BaseViewHolder helper, DaiJiaOrderBean.OrderList bean) {
        // bizType "4" and "3" share the s-suffixed icons and differ only in their label. Any other
        // value, null included, falls to the 取送车 label, because equals on a literal is null-safe.
        if ("4".equals(bean.getBizType())){
            helper.setText(R.id.bizType, "纯代驾");
            helper.setImageResource(R.id.img, R.mipmap.daijia2img13s);
            helper.setImageResource(R.id.img1, R.mipmap.daijia2img14s);
        }else if ("3".equals(bean.getBizType())){
            helper.setText(R.id.bizType, "代驾");
            helper.setImageResource(R.id.img, R.mipmap.daijia2img13s);
            helper.setImageResource(R.id.img1, R.mipmap.daijia2img14s);
        }else {
            helper.setText(R.id.bizType, "取送车");
            helper.setImageResource(R.id.img, R.mipmap.daijia2img13);
            helper.setImageResource(R.id.img1, R.mipmap.daijia2img14);
        }

        //计费方式: 1-定价; 2-计价
        if (1 == bean.getPriceCalculationType()) {
            // setGone(id, false) makes the view visible, so this tag shows only when the price
            // type is 1. Any other value hides it.
            helper.setGone(R.id.priceCalculationType, false);
        } else {
            helper.setGone(R.id.priceCalculationType, true);
        }

        // Only orderType "2" shows the orderType tag; every other value, null included, hides it.
        if ("2".equals(bean.getOrderType())) {
            helper.setGone(R.id.orderType, false);
        } else {
            helper.setGone(R.id.orderType, true);
        }

        // 0 即时订单 1 预约订单
        if ("1".equals(bean.getReservationFlag())) {
            // Reserved orders show the reservation tag, and their time comes from the pick-up
            // fields instead of orderTime.
            helper.setGone(R.id.reservationFlag, false);

            // With no end time, the start time is shown exactly as stored.
            if (TextUtils.isEmpty(bean.getPickCarTimeEnd())) {
                helper.setText(R.id.orderTime, bean.getPickCarTime());
            } else {
                // Assuming the "yyyy-MM-dd HH:mm:ss" layout used for parsing below, the start
                // loses its last three characters (":ss"), and substring(11, len-3) keeps only
                // "HH:mm" of the end. For example, a start time at 09:00:00 and an end time at
                // 09:30:00 on the same day give the full start date with "09:00" followed by
                // "-09:30". This needs a non-null start and an end of at least 14 characters.
                helper.setText(R.id.orderTime, bean.getPickCarTime().substring(0,bean.getPickCarTime().length()-3) + "-" + bean.getPickCarTimeEnd().substring(11,bean.getPickCarTimeEnd().length()-3));
            }
        } else {
            // Instant orders (flag other than "1") show orderTime unchanged and hide the
            // reservation tag.
            helper.setText(R.id.orderTime, bean.getOrderTime());
            helper.setGone(R.id.reservationFlag, true);
        }
        // The timer is initialised on every bind, and its listener is set again. It is started
        // only in the status "5" branch, so rows in any other status never call startTime here.
        TimerTextView tv = helper.findView(R.id.tv_pay_time);
        tv.initTime();
        tv.setTimeViewListener(new TimerTextView.OnTimeViewListener() {
            @Override
            public void onTimeStart() {

            }

            @Override
            public void onTimeEnd() {
                // When the countdown finishes, posts code 3032 with the flag true. Every other
                // 3032 post in this adapter has no flag.
                EventBus.getDefault().post(new MessageEvent(3032, true));
            }
        });

        // Hides every optional control before the status branches run. Each branch then shows only
        // the ones it needs. Without this, a reused row would keep buttons left over from the
        // order bound to it earlier.
        helper.setGone(R.id.fancheng, true);
        helper.setGone(R.id.tv_again, true);
        helper.setGone(R.id.pingjia, true);
        helper.setGone(R.id.paytext, true);
        helper.setGone(R.id.delimg, true);
        helper.setGone(R.id.btview, true);
        helper.setGone(R.id.jiajia, true);
        helper.setGone(R.id.chajia, true);
        helper.setGone(R.id.songda, true);
        helper.setGone(R.id.paytimeview, true);

        // Resets the price colour to the default, because the metered branch of status "10" turns
        // it orange and a reused row would otherwise keep that colour.
        helper.setTextColor(R.id.tv_price, Color.parseColor("#222222"));

        // Status "10" always shows the jiajia button. The again button, the fancheng button and
        // their btview container depend on the config switches below.
        if ("10".equals(bean.getStatus())) {//待接单
            helper.setText(R.id.tv_status, "待接单");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FD853C"));
            helper.setGone(R.id.jiajia, false);
            // The same gate is repeated in most branches. Nothing is shown unless
            // designatedDrivingService is on. Then bizType "4" also needs pureDrivingEnabled,
            // bizType "3" needs designatedDrivingEnabled, and any other bizType needs no further
            // switch. On top of that, fancheng stays hidden when orderType is "3".
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        helper.setGone(R.id.btview, false);
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        helper.setGone(R.id.btview, false);
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else {
                    helper.setGone(R.id.btview, false);
                    helper.setGone(R.id.tv_again, false);
                    if (!"3".equals(bean.getOrderType())) {
                        helper.setGone(R.id.fancheng, false);
                    }
                }
            }
            // A fixed-price order shows showPrice with the 元 unit. A metered order shows 待计费 in
            // orange with an empty unit.
            if (1 == bean.getPriceCalculationType()) {
                helper.setText(R.id.pricedanwei, "元");
                helper.setText(R.id.tv_price, bean.getShowPrice());
            } else {
                helper.setText(R.id.pricedanwei, "");
                helper.setTextColor(R.id.tv_price, Color.parseColor("#FF6A00"));
                helper.setText(R.id.tv_price, "待计费");
            }
        } else if ("20".equals(bean.getStatus())) {//进行中
            helper.setText(R.id.tv_status, "进行中");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));
            // Exactly one of chajia and jiajia is shown here. chajia is chosen only when
            // canPayDiffFee is "1"; any other value, null included, shows jiajia.
            if ("1".equals(bean.getCanPayDiffFee())) {
                helper.setGone(R.id.chajia, false);
            } else {
                helper.setGone(R.id.jiajia, false);
            }
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        helper.setGone(R.id.btview, false);
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        helper.setGone(R.id.btview, false);
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else {
                    helper.setGone(R.id.btview, false);
                    helper.setGone(R.id.tv_again, false);
                    if (!"3".equals(bean.getOrderType())) {
                        helper.setGone(R.id.fancheng, false);
                    }
                }
            }
            // A metered order in progress shows 计费中 in the default colour that was reset above.
            if (1 == bean.getPriceCalculationType()) {
                helper.setText(R.id.pricedanwei, "元");
                helper.setText(R.id.tv_price, bean.getShowPrice());
            } else {
                helper.setText(R.id.pricedanwei, "");
                helper.setText(R.id.tv_price, "计费中");
            }
        } else if ("5".equals(bean.getStatus())) {//待付款
            helper.setText(R.id.tv_status, "待付款");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF3F40"));

            // In status "5", paytext and btview are shown with no config check. The again and
            // fancheng buttons stay hidden, because this branch never shows them.
            helper.setGone(R.id.paytext, false);
            helper.setGone(R.id.btview, false);

            // 计算时间差
            if (!TextUtils.isEmpty(bean.getTempStatusEndTime()) && !TextUtils.isEmpty(bean.getSystemNowTime())) {
                // The remaining time is measured from the order's systemNowTime, not the device
                // clock, so the countdown does not depend on the phone's time setting. Both
                // strings must be present; otherwise the countdown view stays hidden.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                try {
                    // For example, an end time of 12:15:30 and a now time of 12:00:00 on the same
                    // day give 930000 ms, which becomes 930 seconds. A gap under 1000 ms truncates
                    // to 0 and starts nothing. If either string fails to parse, the countdown
                    // stays hidden and the price below is still set.
                    Date endTime = sdf.parse(bean.getTempStatusEndTime());
                    Date nowTime = sdf.parse(bean.getSystemNowTime());

                    // 计算差值（毫秒）
                    long timeDiff = endTime.getTime() - nowTime.getTime();

                    // 转换为秒
                    long remainingSeconds = timeDiff / 1000;

                    // 确保剩余时间不为负数
                    if (remainingSeconds > 0) {
                        // 显示倒计时视图
                        helper.setGone(R.id.paytimeview, false);
                        // 启动计时器
                        tv.startTime(remainingSeconds);
                    }
                } catch (ParseException e) {
                }
            }

            // Status "5" always shows showPrice with the 元 unit, whatever the pricing type.
            helper.setText(R.id.pricedanwei, "元");
            helper.setText(R.id.tv_price, bean.getShowPrice());
        } else if ("35".equals(bean.getStatus())) {//待确认
            // In status "35", songda and btview are shown with no config check. Here fancheng
            // depends on a non-empty destination instead of on orderType.
            helper.setText(R.id.tv_status, "待确认");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF3F40"));
            helper.setGone(R.id.songda, false);
            helper.setGone(R.id.btview, false);
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        helper.setGone(R.id.tv_again, false);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        helper.setGone(R.id.tv_again, false);
                        if (!TextUtils.isEmpty(bean.getDestination())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else {
                    helper.setGone(R.id.tv_again, false);
                    if (!TextUtils.isEmpty(bean.getDestination())) {
                        helper.setGone(R.id.fancheng, false);
                    }
                }
            }
            helper.setText(R.id.pricedanwei, "元");
            helper.setText(R.id.tv_price, bean.getShowPrice());
        } else if ("30".equals(bean.getStatus())) {//待支付
            // In status "30", btview and paytext are always shown. The again and fancheng buttons
            // follow the usual config gate and orderType rule.
            helper.setText(R.id.tv_status, "待支付");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF3F40"));
            helper.setGone(R.id.btview, false);
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else {
                    helper.setGone(R.id.tv_again, false);
                    if (!"3".equals(bean.getOrderType())) {
                        helper.setGone(R.id.fancheng, false);
                    }
                }
            }
            helper.setGone(R.id.paytext, false);
            helper.setText(R.id.pricedanwei, "元");
            helper.setText(R.id.tv_price, bean.getShowPrice());
        } else if ("40".equals(bean.getStatus())) {//已完成
            // In status "40", btview is shown only through the config gate or through the
            // appraisal check below, so it can stay hidden.
            helper.setText(R.id.tv_status, "已完成");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#898989"));
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        helper.setGone(R.id.btview, false);
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        helper.setGone(R.id.btview, false);
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else {
                    helper.setGone(R.id.btview, false);
                    helper.setGone(R.id.tv_again, false);
                    if (!"3".equals(bean.getOrderType())) {
                        helper.setGone(R.id.fancheng, false);
                    }
                }
            }
            // The appraisal button shows only when both flags are "0". It also shows btview,
            // because the config gate above may have left the container hidden.
            if ("0".equals(bean.getCustomerAppraiseStatus()) && "0".equals(bean.getAppraiseTimeOut())) {
                helper.setGone(R.id.btview, false);
                helper.setGone(R.id.pingjia, false);
            }
            helper.setText(R.id.pricedanwei, "元");
            helper.setText(R.id.tv_price, bean.getShowPrice());
        } else if ("50".equals(bean.getStatus())) {//已取消
            // In status "50", btview and the delete icon are shown, and both the price and the
            // unit are cleared. Any status not matched above keeps every optional control hidden
            // and sets no status text or price.
            helper.setText(R.id.tv_status, "已取消");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#898989"));
            helper.setGone(R.id.btview, false);
            if (AppConfigUtil.getInstance().designatedDrivingService()) {
                if ("4".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().pureDrivingEnabled()) {
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else if ("3".equals(bean.getBizType())) {
                    if (AppConfigUtil.getInstance().designatedDrivingEnabled()) {
                        helper.setGone(R.id.tv_again, false);
                        if (!"3".equals(bean.getOrderType())) {
                            helper.setGone(R.id.fancheng, false);
                        }
                    }
                } else {
                    helper.setGone(R.id.tv_again, false);
                    if (!"3".equals(bean.getOrderType())) {
                        helper.setGone(R.id.fancheng, false);
                    }
                }
            }
            helper.setText(R.id.pricedanwei, "");
            helper.setText(R.id.tv_price, "");
            helper.setGone(R.id.delimg, false);
        }

        // The destination falls back to a placeholder when it is null or empty, so tv_to never
        // keeps an earlier row's text.
        helper.setText(R.id.tv_from, bean.getOrigin());
        if (TextUtils.isEmpty(bean.getDestination())) {
            helper.setText(R.id.tv_to, "暂无终点信息");
        } else {
            helper.setText(R.id.tv_to, bean.getDestination());
        }

        // Listeners are set again on every bind, replacing the old ones, so each listener uses the
        // current row's bean. The delete icon can only be tapped in status "50", where it is
        // visible.
        helper.findView(R.id.delimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(getContext())
                        .asCustom(new DescRadiusPopup(getContext(), "删除订单？", "删除后订单不可恢复哦", "我再想想", "确认删除", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                // The order number is appended to the delete path, with no form
                                // body. Inside onSuccess, the parameter named bean is the response
                                // and hides the order bean. The refresh event 3032 is posted only
                                // when the response data is non-null.
                                OkUtil.post(HttpConst.customerOrderdelete + bean.getOrderNo(), null, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> bean) {
                                        if (null != bean.getData()) {
                                            EventBus.getDefault().post(new MessageEvent(3032));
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
                        }))
                        .show();
            }
        });

        helper.findView(R.id.myitemview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row opens the detail screen for this order number.
                DaiJiaOrderDetail.launch(getContext(), bean.getOrderNo());
            }
        });

        helper.findView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts code 3030 with the order number; the subscriber decides what to do with
                // it.
                EventBus.getDefault().post(new MessageEvent(3030, bean.getOrderNo()));
            }
        });
        helper.findView(R.id.fancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts code 3031 with the order number, for the fancheng button.
                EventBus.getDefault().post(new MessageEvent(3031, bean.getOrderNo()));
            }
        });
        helper.findView(R.id.pingjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The appraisal popup is destroyed on dismiss and opens the soft keyboard focused
                // on its text field. Its selectOK is empty, so no refresh is posted from here.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .asCustom(new PingPopup(getContext(), bean,
                                new PingPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {

                                    }
                                }))
                        .show();
            }
        });

        // paytext is visible only in statuses "5" and "30". Status "5" opens PayDaiJiaAgain, and
        // the other case opens payment through DaiJiaOrderDetail.
        helper.findView(R.id.paytext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //待付款单独页面
                if ("5".equals(bean.getStatus())) {
                    PayDaiJiaAgain.launchPay(getContext(), bean);
                } else {
                    DaiJiaOrderDetail.launchPay(getContext(), bean);
                }
            }
        });
        helper.findView(R.id.jiajia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the popup reports a selection, posts code 3032. The selectId is not used
                // here.
                AddThankFeeDaiJiaPopup.show(getContext(), bean, new AddThankFeeDaiJiaPopup.SelectListener() {
                    @Override
                    public void selectOK(String selectId) {
                        EventBus.getDefault().post(new MessageEvent(3032));
                    }
                });
            }
        });
        helper.findView(R.id.chajia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The difference payment screen receives the order number, payDiffFee under the
                // key "money", the coupon id and the fixed payType "126".
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", bean.getOrderNo());
                bundle.putString("money", bean.getPayDiffFee());
                bundle.putString("couponId", bean.getCouponId());
                bundle.putString("payType", "126");
                ActivityRouter.startActivity(getContext(), ChaJiaPayDaiJia.class, bundle);
            }
        });
        helper.findView(R.id.songda).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(getContext())
                        .asCustom(new DescRadiusPopup(getContext(), "提示", "是否确认司机已送达目的地？", "取消", "确认", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                // The order number is sent as a form field. Unlike delete, code
                                // 3032 is posted on any success callback, without checking the
                                // response data.
                                Map<String, String> map = new HashMap<>();
                                map.put("orderNo", bean.getOrderNo());
                                OkUtil.post(HttpConst.confirmDelivery, map, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> bean) {
                                        EventBus.getDefault().post(new MessageEvent(3032));
                                    }
                                });
                            }

                            @Override
                            public void clearOK() {

                            }

                            @Override
                            public void close() {

                            }
                        }))
                        .show();
            }
        });
    }
}
