/*
 * Shows a coupon's usage rules in a centered popup built on XPopup's CenterPopupView. The
 * constructor stores the coupon and three lookup lists, and onCreate binds the views and fills
 * each rule section in turn. The codes stored on the coupon (vehicle ids, car model codes, car
 * state codes, weekday numbers, order business types) are turned into names by matching them
 * against those lists or fixed label tables. Each row's visibility is set at once, while its text
 * is set in a Runnable posted to the view. The confirm button only dismisses the popup.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.widget.FoldUnderlineTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.RecommendBean;

import java.util.Arrays;
import java.util.List;

/**
 * Rule-detail popup for one coupon; every section of onCreate reads from couponBean, so it must be
 * non-null by the time the popup is created.
 */
public class XCouponRuleDaiJiaPopup extends CenterPopupView {

    private TextView tvTitle;
    private LinearLayout orderBizTypeLine;
    private TextView tvConfirm;
    private FoldUnderlineTextView tv11;
    private TextView tv2;
    private FoldUnderlineTextView tv22;
    private TextView tv3;
    private TextView tv4;
    private FoldUnderlineTextView tv44;
    private FoldUnderlineTextView tvLine1;
    private LinearLayout llLine1;
    private FoldUnderlineTextView tvLine2;
    private LinearLayout llLine2;
    private FoldUnderlineTextView tvLine3;
    private LinearLayout llLine3;
    private FoldUnderlineTextView tvLine4;
    private LinearLayout llLine4;
    private FoldUnderlineTextView tvLine5;
    private LinearLayout llLine5;
    private FoldUnderlineTextView tvLine6;
    private LinearLayout llLine6;
    private FoldUnderlineTextView orderBizType;

    private String title;
    private CouponBean couponBean;
    /**
     * Lookup lists for the enabled vehicle, car model and car state rows; each is iterated
     * directly, so it must be non-null whenever its row is enabled.
     */
    List<BanCheNewBean> banCheNewList;
    List<RecommendBean> recommendBeanList;

    List<CarStateBean> carStateBeanList;

    public XCouponRuleDaiJiaPopup(Context context, String title, CouponBean couponBean, List<BanCheNewBean> banCheNewList, List<RecommendBean> recommendBeanList, List<CarStateBean> carStateBeanList) {
        super(context);
        this.title = title;
        this.couponBean = couponBean;
        this.banCheNewList = banCheNewList;
        this.recommendBeanList = recommendBeanList;
        this.carStateBeanList = carStateBeanList;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must define every id looked up in onCreate, or findViewById returns null and
        // the next call on that view fails.
        return R.layout.view_coupon_rule_daijia;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        orderBizTypeLine = findViewById(R.id.orderBizTypeLine);
        tvConfirm = findViewById(R.id.tvConfirm);
        tv11 = findViewById(R.id.tv11);
        tv2 = findViewById(R.id.tv2);
        tv22 = findViewById(R.id.tv22);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv44 = findViewById(R.id.tv44);
        tvLine1 = findViewById(R.id.tvLine1);
        llLine1 = findViewById(R.id.llLine1);
        tvLine2 = findViewById(R.id.tvLine2);
        llLine2 = findViewById(R.id.llLine2);
        tvLine3 = findViewById(R.id.tvLine3);
        llLine3 = findViewById(R.id.llLine3);
        tvLine4 = findViewById(R.id.tvLine4);
        llLine4 = findViewById(R.id.llLine4);
        tvLine5 = findViewById(R.id.tvLine5);
        llLine5 = findViewById(R.id.llLine5);
        tvLine6 = findViewById(R.id.tvLine6);
        llLine6 = findViewById(R.id.llLine6);
        orderBizType = findViewById(R.id.orderBizType);

        // Row text is posted to the view, not set inline. View.post runs the Runnable after the
        // view is attached, while the visibility calls below run at once; the tv3 check further
        // down depends on that.
        tv11.post(new Runnable() {
            @Override
            public void run() {
                String tvConditionStr = "";
                // Only the exact string "0" counts as "no threshold"; any other value, such as
                // "0.0", produces the "满…元可用" threshold phrase.
                if (couponBean.getMinAmount().equals("0")) {
                    tvConditionStr = "无门槛";
                } else {
                    tvConditionStr = "满" + couponBean.getMinAmount() + "元可用";
                }
                // Discount type 1 is a fixed amount off. Any other type is read as rate based,
                // using discountRate and the discountLimit cap.
                if (couponBean.getDiscountType() == 1) {
                    // A non-empty, numerically non-zero minimum gives the compact "满X减Y元" form.
                    // Otherwise the condition phrase is followed by the amount taken off straight
                    // away.
                    if (!TextUtils.isEmpty(couponBean.getMinAmount()) && Double.valueOf(couponBean.getMinAmount()) != 0) {
                        tv11.setText("满" + PriceUtil.getPrice(couponBean.getMinAmount()) + "减" + PriceUtil.getPrice(couponBean.getDiscountAmount()) + "元");
                    } else {
                        tv11.setText(tvConditionStr + "，立减" + PriceUtil.getPrice(couponBean.getDiscountAmount()) + "元");
                    }
                } else if (!TextUtils.isEmpty(couponBean.getDiscountRate()) && Double.valueOf(couponBean.getDiscountRate()) != 0) {
                    // The rate is divided by 10 before formatting; for example a discountRate of
                    // "85" becomes 8.5 and is passed to PriceUtil.getPrice as "8.5".
                    tv11.setText(tvConditionStr + "，" + PriceUtil.getPrice(Double.valueOf(couponBean.getDiscountRate()) / 10 + "") + "折，" + "最高减" + PriceUtil.getPrice(couponBean.getDiscountLimit()) + "元");
                } else {
                    // An empty or zero rate falls through to the free-order wording, still capped
                    // by discountLimit.
                    tv11.setText(tvConditionStr + "，免单" + "，" + "最高减" + PriceUtil.getPrice(couponBean.getDiscountLimit()) + "元");
                }
            }
        });

        // The time-window row appears only when a usage scope exists and its availableType is 1.
        // Otherwise both the label and its value are hidden.
        if (couponBean.getUsageScope() != null && couponBean.getUsageScope().getAvailableType() == 1) {
            tv2.setVisibility(View.VISIBLE);
            tv22.setVisibility(View.VISIBLE);
            String finalStr2 = "";
            // Interval type 1 is a daily hour range, 2 is chosen weekdays, and 3 is chosen days of
            // the month. Any other value leaves finalStr2 empty, so the row shows blank text.
            switch (couponBean.getUsageScope().getIntervalType()) {
                case 1:
                    finalStr2 = "每天 " + couponBean.getUsageScope().getAvailableHourStart() + ":00 - " + couponBean.getUsageScope().getAvailableHourEnd() + ":00";
                    break;
                case 2:
                    StringBuilder availableDays = new StringBuilder();
                    if (!TextUtils.isEmpty(couponBean.getUsageScope().getWeekAvailableDays())) {
                        // Weekday codes 1 to 7 map to Monday through Sunday labels, each followed
                        // by a comma. Codes outside that range are skipped without error.
                        for (String str : couponBean.getUsageScope().getWeekAvailableDays().split(",")) {
                            switch (str) {
                                case "1":
                                    availableDays.append("周一,");
                                    break;
                                case "2":
                                    availableDays.append("周二,");
                                    break;
                                case "3":
                                    availableDays.append("周三,");
                                    break;
                                case "4":
                                    availableDays.append("周四,");
                                    break;
                                case "5":
                                    availableDays.append("周五,");
                                    break;
                                case "6":
                                    availableDays.append("周六,");
                                    break;
                                case "7":
                                    availableDays.append("周日,");
                                    break;
                            }
                        }
                    }
                    // The trailing comma is cut off, so "1,3" gives "每周 周一,周三 9:00 - 18:00" when
                    // the hours are 9 and 18. If no code matched, the empty builder is used as is.
                    finalStr2 = "每周 " + (!TextUtils.isEmpty(availableDays.toString()) ? availableDays.substring(0, availableDays.length() - 1) : availableDays) + " " + couponBean.getUsageScope().getAvailableHourStart() + ":00 - " + couponBean.getUsageScope().getAvailableHourEnd() + ":00";
                    break;
                case 3:
                    finalStr2 = "每月 " + couponBean.getUsageScope().getMonthAvailableDays() + "号 " + couponBean.getUsageScope().getAvailableHourStart() + ":00 - " + couponBean.getUsageScope().getAvailableHourEnd() + ":00";
                    break;
            }
            // Copied into an effectively final local so the anonymous Runnable can capture it.
            String finalStr = finalStr2;
            tv22.post(new Runnable() {
                @Override
                public void run() {
                    tv22.setText(finalStr);
                }
            });
        } else {
            tv2.setVisibility(View.GONE);
            tv22.setVisibility(View.GONE);
        }

        if (couponBean.getUsageScope() != null && couponBean.getUsageScope().getEnableAppChannel() == 1) {
            llLine1.setVisibility(View.VISIBLE);
            tvLine1.post(new Runnable() {
                @Override
                public void run() {
                    tvLine1.setText(couponBean.getAppChannelName());
                }
            });
        } else {
            llLine1.setVisibility(View.GONE);
        }

        // Each comma-separated vehicle entry holds up to three underscore-separated ids. The first
        // is matched against banCheNewList, the second against that entry's vehicle types and the
        // third against that type's license plates. The names are appended with "/" between levels
        // and "," after a plate.
        if (couponBean.getEnableVehicle() == 1) {
            llLine2.setVisibility(View.VISIBLE);
            String finalStrLine1 = "";
            // Any exception while resolving, for example a non-numeric id passed to
            // Integer.valueOf, is swallowed. finalStrLine1 then stays empty and the row shows
            // blank text.
            try {
                StringBuilder vehiclesTypeName = new StringBuilder();
                if (!TextUtils.isEmpty(couponBean.getVehicles())) {
                    for (String str : couponBean.getVehicles().split(",")) {
                        List<String> vehicles = Arrays.asList(str.split("_"));
                        for (BanCheNewBean banCheNewBean : banCheNewList) {
                            // Each level is checked only when its id segment exists and is
                            // non-empty. An entry like "3" therefore contributes just the
                            // top-level name and its "/".
                            if (!vehicles.isEmpty() && !TextUtils.isEmpty(vehicles.get(0))) {
                                if (banCheNewBean.getId() == Integer.valueOf(vehicles.get(0))) {
                                    vehiclesTypeName.append(banCheNewBean.getName()).append("/");
                                    List<BanCheNewBean.VehicleTypeBean> vehicleTypeBeans = banCheNewBean.getVehicleType();
                                    for (BanCheNewBean.VehicleTypeBean vehicleTypeBean : vehicleTypeBeans) {
                                        if (vehicles.size() > 1 && !TextUtils.isEmpty(vehicles.get(1))) {
                                            if (vehicleTypeBean.getId() == Integer.valueOf(vehicles.get(1))) {
                                                vehiclesTypeName.append(vehicleTypeBean.getName()).append("/");
                                                List<BanCheNewBean.LicensePlateBean> licensePlateBeans = vehicleTypeBean.getLicensePlate();
                                                for (BanCheNewBean.LicensePlateBean licensePlateBean : licensePlateBeans) {
                                                    if (vehicles.size() > 2 && !TextUtils.isEmpty(vehicles.get(2))) {
                                                        if (licensePlateBean.getId() == Integer.valueOf(vehicles.get(2))) {
                                                            vehiclesTypeName.append(licensePlateBean.getName()).append(",");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The last separator is removed. Entry "3_7_2", resolving to names A, B and C,
                // yields "A/B/C".
                finalStrLine1 = (!TextUtils.isEmpty(vehiclesTypeName.toString()) ? vehiclesTypeName.substring(0, vehiclesTypeName.length() - 1) : vehiclesTypeName) + "";
            } catch (Exception e) {

            }
            String finalStrLine = finalStrLine1;
            tvLine2.post(new Runnable() {
                @Override
                public void run() {
                    tvLine2.setText(finalStrLine);
                }
            });
        } else {
            llLine2.setVisibility(View.GONE);
        }
        if (couponBean.getEnableCarTypeCode() == 1) {
            llLine3.setVisibility(View.VISIBLE);
            StringBuilder tss3 = new StringBuilder();
            if (!TextUtils.isEmpty(couponBean.getCarTypeCodes())) {
                // Car type codes are compared by string equality with each RecommendBean's car
                // model code. Codes with no match add nothing, and a code listed twice adds its
                // model twice.
                for (String t : couponBean.getCarTypeCodes().split(",")) {
                    for (RecommendBean z : recommendBeanList) {
                        if (z.getCarModelCode().equals(t)) {
                            tss3.append(z.getCarModel()).append(",");
                        }
                    }
                }
            }
            // Same trailing-separator trim as the other rows; when nothing matched, the row shows
            // an empty string.
            String finalStrLine2 = (!TextUtils.isEmpty(tss3.toString()) ? tss3.substring(0, tss3.length() - 1) : tss3) + "";
            tvLine3.post(new Runnable() {
                @Override
                public void run() {
                    tvLine3.setText(finalStrLine2);
                }
            });
        } else {
            llLine3.setVisibility(View.GONE);
        }
        if (couponBean.getUsageScope() != null && couponBean.getUsageScope().getEnableOriginRegion() == 1) {
            llLine4.setVisibility(View.VISIBLE);
            tvLine4.post(new Runnable() {
                @Override
                public void run() {
                    tvLine4.setText(couponBean.getUsageScope().getOriginRegions());
                }
            });
        } else {
            llLine4.setVisibility(View.GONE);
        }
        // Besides the enable flag, the order business type list must be non-null and non-empty,
        // otherwise the row is hidden.
        if (couponBean.getUsageScope() != null && 1 == couponBean.getUsageScope().getEnableOrderBizType()
            && couponBean.getUsageScope().getOrderBizType() != null && couponBean.getUsageScope().getOrderBizType().size()>0) {
            orderBizTypeLine.setVisibility(View.VISIBLE);
            orderBizTypeLine.post(new Runnable() {
                @Override
                public void run() {
                    // Unlike the other rows, this text is built inside the posted Runnable, so it
                    // reads the coupon's list when the Runnable runs, not when onCreate does.
                    StringBuilder orderBizTypeText = new StringBuilder();
                    int size = couponBean.getUsageScope().getOrderBizType().size();
                    for (int i = 0; i < size; i++) {
                        // Code 1 and code 2 each have their own label. Every other value,
                        // including unknown codes, gets the third label.
                        if (1 == couponBean.getUsageScope().getOrderBizType().get(i)) {
                            orderBizTypeText.append("取送车、");
                        } else if(2 == couponBean.getUsageScope().getOrderBizType().get(i)){
                            orderBizTypeText.append("代驾、");
                        }else{
                            orderBizTypeText.append("纯代驾、");
                        }
                    }

                    // Removes the trailing "、" separator. The list is known to be non-empty here,
                    // so the text always has at least one label.
                    if (!TextUtils.isEmpty(orderBizTypeText.toString())) {
                        orderBizType.setText(orderBizTypeText.substring(0, orderBizTypeText.length() - 1));
                    }
                }
            });
        } else {
            orderBizTypeLine.setVisibility(View.GONE);
        }
        if (couponBean.getUsageScope() != null && couponBean.getUsageScope().getEnableDestRegion() == 1) {
            llLine5.setVisibility(View.VISIBLE);
            tvLine5.post(new Runnable() {
                @Override
                public void run() {
                    tvLine5.setText(couponBean.getUsageScope().getDestRegions());
                }
            });
        } else {
            llLine5.setVisibility(View.GONE);
        }
        if (couponBean.getEnableCarState() == 1) {
            llLine6.setVisibility(View.VISIBLE);
            StringBuilder statusName = new StringBuilder();
            if (!TextUtils.isEmpty(couponBean.getCarStates())) {
                for (String str : couponBean.getCarStates().split(",")) {
                    for (CarStateBean statusBean : carStateBeanList) {
                        // Empty segments from the split are skipped. A non-numeric segment makes
                        // Integer.valueOf throw here, because this row has no try block.
                        if (!TextUtils.isEmpty(str) && statusBean.getCode() == Integer.valueOf(str)) {
                            statusName.append(statusBean.getName()).append(",");
                        }
                    }
                }
            }
            // Matched state names are joined with commas and the last comma removed; for example
            // codes "2,5" resolve to "N2,N5" for matching names N2 and N5.
            String finalStrLine1 = (!TextUtils.isEmpty(statusName.toString()) ? statusName.substring(0, statusName.length() - 1) : statusName) + "";
            tvLine6.post(new Runnable() {
                @Override
                public void run() {
                    tvLine6.setText(finalStrLine1);
                }
            });
        } else {
            llLine6.setVisibility(View.GONE);
        }
        // The rule section header tv3 is shown when at least one of the seven rule rows is
        // visible. This works only because every row's visibility above is set synchronously, so
        // this check must stay after all of them.
        if (llLine1.getVisibility() == View.VISIBLE || llLine2.getVisibility() == View.VISIBLE || llLine3.getVisibility() == View.VISIBLE || llLine4.getVisibility() == View.VISIBLE
            || llLine5.getVisibility() == View.VISIBLE || orderBizTypeLine.getVisibility() == View.VISIBLE || llLine6.getVisibility() == View.VISIBLE) {
            tv3.setVisibility(View.VISIBLE);
        } else {
            tv3.setVisibility(View.GONE);
        }

        // The description is trimmed before both the emptiness check and display. A
        // whitespace-only description hides both its label and its value.
        if (couponBean.getDescription() != null && !TextUtils.isEmpty(couponBean.getDescription().trim())) {
            tv4.setVisibility(View.VISIBLE);
            tv44.setVisibility(View.VISIBLE);
            tv44.post(new Runnable() {
                @Override
                public void run() {
                    tv44.setText(couponBean.getDescription().trim());
                }
            });
        } else {
            tv4.setVisibility(View.GONE);
            tv44.setVisibility(View.GONE);
        }
        // An empty or null title keeps whatever text the layout gives tvTitle.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Confirm only closes the popup; it returns no result to the caller.
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
