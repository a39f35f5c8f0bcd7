/*
 * Binds one order-card row of the AI chat list from an AiChatMultiBean and its SessionOrderInfo.
 * convert first applies the discard and isNoDaofu state to backgrounds, enabled flags and edit
 * arrows. When order info exists, it then fills the car, vehicle, time, address, fee, coupon,
 * invoice, deposit, driver and pay-mode views. initStr builds the agreement line: its link opens a
 * web page, and its text and checkbox both flip the order info's select flag and rebind the rows
 * through the adapter. Both clicks pass through AndroidAOP join points, which run the matched
 * tracking aspect around the body.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.CommonConst;
import com.dalriza.common.utils.PriceUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.AiChatMultiBean;
import com.prirovik.obnoren.bean.SessionOrderInfo;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for rows of view type CommonConst.AI_ITEM_TYPE_ORDER, inflated from item_ai_card_order, as
 * the two overrides at the end return.
 */
public class OrderCardItemProvider extends BaseItemProvider<AiChatMultiBean> {

    /**
     * Holders are reused, so each view whose state depends on the item is set again on every bind.
     * The discard-driven part runs even when order info is null.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, AiChatMultiBean aiChatMultiBean) {
        SessionOrderInfo sessionOrderInfo = aiChatMultiBean.getSessionOrderInfo();
        LinearLayout llOrderBaseInfo = baseViewHolder.findView(R.id.llOrderBaseInfo);
        LinearLayout llBody = baseViewHolder.findView(R.id.llBody);
        TextView tvMyCar = baseViewHolder.findView(R.id.tvMyCar);
        TextView tvVehicle = baseViewHolder.findView(R.id.tvVehicle);
        TextView tvCarloadTime = baseViewHolder.findView(R.id.tvCarloadTime);
        TextView tvOriginAddr = baseViewHolder.findView(R.id.tvOriginAddr);
        TextView tvDestinationAddr = baseViewHolder.findView(R.id.tvDestinationAddr);
        LinearLayout llFollowInfo = baseViewHolder.findView(R.id.llFollowInfo);
        TextView tvDistance = baseViewHolder.findView(R.id.tvDistance);
        TextView tvBz = baseViewHolder.findView(R.id.tvBz);
        TextView tvInvoice = baseViewHolder.findView(R.id.tvInvoice);
        TextView tvInvoiceTaxPoint = baseViewHolder.findView(R.id.invoiceTaxPointText);
        TextView tvCoupon = baseViewHolder.findView(R.id.tvCoupon);
        TextView tvDeposit = baseViewHolder.findView(R.id.tvDeposit);
        TextView tvDriver = baseViewHolder.findView(R.id.tvDriver);
        ImageView ivDelDriver = baseViewHolder.findView(R.id.ivDelDriver);
        TextView tvYunFee = baseViewHolder.findView(R.id.tvYunFee);
        TextView tvOldFee = baseViewHolder.findView(R.id.tvOldFee);
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the old
        // fee is drawn crossed out, and invalidate redraws it.
        tvOldFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOldFee.getPaint().setAntiAlias(true);
        tvOldFee.invalidate();

        // The pay selector turns darker when the card is discarded or isNoDaofu is true, while the
        // two order buttons switch to their gray look only on discard.
        baseViewHolder.setBackgroundResource(R.id.llPaySelect,
                aiChatMultiBean.isDiscard() || aiChatMultiBean.isNoDaofu() ? R.drawable.bg_r25_e8e8e8_dddee0 : R.drawable.bg_r25_e8e8e8_f9fafb);
        baseViewHolder.setBackgroundResource(R.id.tvSendOrder,
                aiChatMultiBean.isDiscard() ? R.drawable.yongchebg_gray : R.drawable.yongchebgs);
        baseViewHolder.setBackgroundResource(R.id.tvSendOrderYj,
                aiChatMultiBean.isDiscard() ? R.drawable.yongchebg1_gray : R.drawable.yongchebg1s);

        // A discarded card is read-only: every row and button below is disabled, and tvLaterPay is
        // also disabled when isNoDaofu is true.
        baseViewHolder.setEnabled(R.id.llMyCar, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llVehicle, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llCarloadTime, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llOrigin, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llDestination, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llBz, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llInvoiceType, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.tvNowPay, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.tvLaterPay, !aiChatMultiBean.isDiscard() && !aiChatMultiBean.isNoDaofu());
        baseViewHolder.setEnabled(R.id.llCoupon, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llDeposit, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llSelectDriver, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.llUpdateFee, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.ivXieyiSelect, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.tvXieyiStr, !aiChatMultiBean.isDiscard());
        //下单
        baseViewHolder.setEnabled(R.id.tvSendOrder, !aiChatMultiBean.isDiscard());
        //一键寻车
        baseViewHolder.setEnabled(R.id.tvSendOrderYj, !aiChatMultiBean.isDiscard());
        baseViewHolder.setEnabled(R.id.ivDelDriver, !aiChatMultiBean.isDiscard());
        //不能修改时的箭头
        baseViewHolder.setGone(R.id.ivMyCar, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivVehicle, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivCarloadTime, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivOriginAddr, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivDestinationAddr, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivBz, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivInvoice, aiChatMultiBean.isDiscard());
        // This resets ivCoupon on each bind, so a recycled card is not left with the arrow that
        // the coupon checks further down may hide.
        baseViewHolder.setGone(R.id.ivCoupon, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivDeposit, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivSelectDriver, aiChatMultiBean.isDiscard());
        // llUpdateFee is both disabled and removed on discard, so the fee-change row takes no
        // space.
        baseViewHolder.setGone(R.id.llUpdateFee, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivFeeDesc, aiChatMultiBean.isDiscard());
        baseViewHolder.setGone(R.id.ivDelDriver, aiChatMultiBean.isDiscard());

        //优惠券仅对 user_role 为 1 的用户显示
        baseViewHolder.setGone(R.id.llCoupon, 1 != UserUtil.getInstance().getUserBean().getUser_role());

        // Order content is filled only when order info is present; with null info, the text views
        // keep whatever the reused holder last showed.
        if (sessionOrderInfo != null) {
            ImageView ivXieyiSelect = baseViewHolder.findView(R.id.ivXieyiSelect);
            TextView tvXieyiStr = baseViewHolder.findView(R.id.tvXieyiStr);
            // initStr is called again on each bind, so the span and listeners capture this row's
            // order info, not one from an earlier bind.
            initStr(sessionOrderInfo, ivXieyiSelect, tvXieyiStr);
            // Parts are added in a fixed order, and only non-empty ones are joined with a slash.
            // For example, cartype SUV plus undergroundGarage 0 gives SUV/不在地库. Any other
            // non-empty garage value reads as 在地库.
            List<String> carStrs = new ArrayList<>();
            if (!TextUtils.isEmpty(sessionOrderInfo.getCartype())) {
                carStrs.add(sessionOrderInfo.getCartype());
            }
            if (!TextUtils.isEmpty(sessionOrderInfo.getCarstateName())) {
                carStrs.add(sessionOrderInfo.getCarstateName());
            }
            if (!TextUtils.isEmpty(sessionOrderInfo.getUndergroundGarage())) {
                if ("0".equals(sessionOrderInfo.getUndergroundGarage())) {
                    carStrs.add("不在地库");
                } else {
                    carStrs.add("在地库");
                }
            }
            if (!TextUtils.isEmpty(sessionOrderInfo.getPlateNumber())) {
                carStrs.add(sessionOrderInfo.getPlateNumber());
            }
            if (!TextUtils.isEmpty(sessionOrderInfo.getVehicleValuation())) {
                carStrs.add(sessionOrderInfo.getVehicleValuation());
            }
            // An all-empty list joins to an empty string, which clears the field.
            tvMyCar.setText(TextUtils.join("/", carStrs));

            // Vehicle parts are joined with a middle dot. A name and a type name with an empty
            // license name give name·type.
            List<String> vehicleStrs = new ArrayList<>();
            if (!TextUtils.isEmpty(sessionOrderInfo.getVehicleName())) {
                vehicleStrs.add(sessionOrderInfo.getVehicleName());
            }
            if (!TextUtils.isEmpty(sessionOrderInfo.getVehicleTypeName())) {
                vehicleStrs.add(sessionOrderInfo.getVehicleTypeName());
            }
            if (!TextUtils.isEmpty(sessionOrderInfo.getLicenseName())) {
                vehicleStrs.add(sessionOrderInfo.getLicenseName());
            }
            tvVehicle.setText(TextUtils.join("·", vehicleStrs));
            // The follow-info block shows only when state is not 1 and at least one vehicle part
            // was found.
            llFollowInfo.setVisibility(aiChatMultiBean.getState() == 1 || vehicleStrs.isEmpty() ? View.GONE : View.VISIBLE);

            // "1" means use immediately. Otherwise the start/end range is shown, and the text is
            // cleared when the start is empty.
            if ("1".equals(sessionOrderInfo.getUseVehicleType())) {
                tvCarloadTime.setText("立即用车");
            } else {
                if (!TextUtils.isEmpty(sessionOrderInfo.getCarload_time_start())) {
                    // The start is parsed as a long, so a non-numeric value throws
                    // NumberFormatException. The end is formatted as HH:mm, and 00:00 or 23:59 are
                    // shown as 24:00; a slot ending at 23:59 reads as the start text followed by
                    // -24:00.
                    String time = AllUtils.descriptiveData(Long.parseLong(sessionOrderInfo.getCarload_time_start()));
                    String timeEnd = AllUtils.setTime(sessionOrderInfo.getCarload_time_end(), "HH:mm");
                    tvCarloadTime.setText(time + "-" + (timeEnd.equals("00:00") || timeEnd.equals("23:59") ? "24:00" : timeEnd));
                } else {
                    tvCarloadTime.setText("");
                }
            }

            // Each address is province, city, district and street text concatenated with no
            // separators.
            tvOriginAddr.setText(sessionOrderInfo.getOriginProvince() +
                    sessionOrderInfo.getOriginCity() +
                    sessionOrderInfo.getOriginDistrict() +
                    sessionOrderInfo.getOrigin_addr());
            tvDestinationAddr.setText(sessionOrderInfo.getDestinationProvince() +
                    sessionOrderInfo.getDestinationCity() +
                    sessionOrderInfo.getDestinationDistrict() +
                    sessionOrderInfo.getDestination_addr());

            // A distance of 12.5 is shown as 约12.5km, and an empty distance clears the text.
            if (!TextUtils.isEmpty(sessionOrderInfo.getDistance())) {
                tvDistance.setText("约" + sessionOrderInfo.getDistance() + "km");
            } else {
                tvDistance.setText("");
            }

            // Pay mode 3 shows the original amount and hides the struck-through fee; the coupon
            // text is also cleared for this mode further down.
            if (sessionOrderInfo.getPaymode() == 3) {
                //到付时运费显示原价
                tvYunFee.setText(PriceUtil.getPrice(sessionOrderInfo.getOriginAmount()) + "元");
                tvOldFee.setVisibility(View.GONE);
            } else {
                tvYunFee.setText(PriceUtil.getPrice(sessionOrderInfo.getAmount()) + "元");
                // A coupon counts as applied only when its id is non-null, non-empty and not 0. In
                // that case, the original amount is shown struck through beside the current
                // amount.
                if (sessionOrderInfo.getCoupon_id() != null && !TextUtils.isEmpty(sessionOrderInfo.getCoupon_id()) && !sessionOrderInfo.getCoupon_id().equals("0")) {
                    tvOldFee.setVisibility(View.VISIBLE);
                    tvOldFee.setText(PriceUtil.getPrice(sessionOrderInfo.getOriginAmount()) + "元");
                } else
                    tvOldFee.setVisibility(View.GONE);
            }

            /*优惠券标签*/
            if (!TextUtils.isEmpty(sessionOrderInfo.getBaseFee())) {
                // With a base fee, coupons depend on the user-price switch. When it is on, a null
                // id or an applied id gives 暂无可用优惠券, while an empty or 0 id gives 后续在线支付可用 if
                // pay-on-delivery coupons are enabled.
                if (AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                    tvCoupon.setHint(sessionOrderInfo.getCoupon_id() == null
                            || (!TextUtils.isEmpty(sessionOrderInfo.getCoupon_id()) && !sessionOrderInfo.getCoupon_id().equals("0"))
                            ? "暂无可用优惠券"
                            : AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() ? "后续在线支付可用" : "暂无可用优惠券"
                    );
                } else {
                    tvCoupon.setHint("用户出价暂不支持使用");
                }
            } else if (sessionOrderInfo.getPaymode() == 3) {
                // Without a base fee, pay mode 3 makes the same choice as the base-fee branch;
                // every other mode gets 暂无可用优惠券.
                tvCoupon.setHint(sessionOrderInfo.getCoupon_id() == null
                        || (!TextUtils.isEmpty(sessionOrderInfo.getCoupon_id()) && !sessionOrderInfo.getCoupon_id().equals("0"))
                        ? "暂无可用优惠券"
                        : AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable() ? "后续在线支付可用" : "暂无可用优惠券"
                );
            } else
                tvCoupon.setHint("暂无可用优惠券");

            // Mode 3 clears the text. Otherwise an applied coupon shows its discount as a negative
            // price, else a non-zero couponSize shows a count (3 gives 3张可用), else the text is
            // empty.
            if (sessionOrderInfo.getPaymode() == 3)
                tvCoupon.setText("");
            else
                tvCoupon.setText(sessionOrderInfo.getCoupon_id() != null && !TextUtils.isEmpty(sessionOrderInfo.getCoupon_id()) && !sessionOrderInfo.getCoupon_id().equals("0")
                        ? "-" + PriceUtil.getPrice(sessionOrderInfo.getDiscountAmount()) + "元"
                        : sessionOrderInfo.getCouponSize() != 0
                        ? (sessionOrderInfo.getCouponSize() + "张可用")
                        : ""
                );

            // The hint and text are both set by now. The row is clickable unless its text is empty
            // and its hint is one of the three unavailable messages; the result is stored on the
            // order info, and the arrow is hidden to match.
            if (TextUtils.isEmpty(tvCoupon.getText().toString())
                    && ("暂无可用优惠券".equals(tvCoupon.getHint().toString())
                    || "用户出价暂不支持使用".equals(tvCoupon.getHint().toString())
                    || "后续在线支付可用".equals(tvCoupon.getHint().toString()))) {
                baseViewHolder.setGone(R.id.ivCoupon, true);
                sessionOrderInfo.setCouponClick(false);
            } else {
                sessionOrderInfo.setCouponClick(true);
            }
            // This runs after the check above and overrides it: in mode 3 with pay-on-delivery
            // coupons disabled, the row is made non-clickable with its own hint.
            if (3 == sessionOrderInfo.getPaymode() && !AppConfigUtil.getInstance().getOrderPayOnDeliveryCouponUsable()) {
                baseViewHolder.setGone(R.id.ivCoupon, true);
                sessionOrderInfo.setCouponClick(false);
                tvCoupon.setText("");
                tvCoupon.setHint("到付暂不支持使用");
            }

            tvBz.setText(sessionOrderInfo.getRemark());
            tvInvoice.setText(sessionOrderInfo.getInvoiceName());
            // The tax point view shows only for a non-empty value, and 0 is displayed as 免费.
            tvInvoiceTaxPoint.setVisibility(TextUtils.isEmpty(sessionOrderInfo.getInvoiceTaxPoint()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(sessionOrderInfo.getInvoiceTaxPoint())) {
                tvInvoiceTaxPoint.setText(sessionOrderInfo.getInvoiceTaxPoint().equals("0") ? "免费" : sessionOrderInfo.getInvoiceTaxPoint());
            }

            // Config can hide the deposit row. Flags 0, 1 and 2 select the none, refundable and
            // non-refundable text; for example, 200 with flag 1 gives 200元，退还.
            baseViewHolder.setGone(R.id.llDeposit, !AppConfigUtil.getInstance().driverEarnestSwitch());
            if ("0".equals(sessionOrderInfo.getDriverEarnestFlag())) {
                tvDeposit.setText("不需要");
            } else if ("1".equals(sessionOrderInfo.getDriverEarnestFlag())) {
                tvDeposit.setText(sessionOrderInfo.getDriverEarnestMoney() + "元，退还");
            } else if ("2".equals(sessionOrderInfo.getDriverEarnestFlag())) {
                tvDeposit.setText(sessionOrderInfo.getDriverEarnestMoney() + "元，不退还");
            }

            tvDriver.setText(sessionOrderInfo.getDriver_info());
            // The delete-driver icon shows only when a driver id is set.
            ivDelDriver.setVisibility(TextUtils.isEmpty(sessionOrderInfo.getDriver_id()) ? View.GONE : View.VISIBLE);

            // Pay mode 1 highlights tvNowPay with white text on the blue background; every other
            // mode, including 3, highlights tvLaterPay instead.
            baseViewHolder.setTextColor(R.id.tvNowPay, Color.parseColor(sessionOrderInfo.getPaymode() == 1 ? "#FFFFFF" : "#222222"));
            baseViewHolder.setBackgroundResource(R.id.tvNowPay, sessionOrderInfo.getPaymode() == 1 ? R.drawable.bg_r25_006eff : R.drawable.bg_transparent);
            baseViewHolder.setTextColor(R.id.tvLaterPay, Color.parseColor(sessionOrderInfo.getPaymode() == 1 ? "#222222" : "#FFFFFF"));
            baseViewHolder.setBackgroundResource(R.id.tvLaterPay, sessionOrderInfo.getPaymode() == 1 ? R.drawable.bg_transparent : R.drawable.bg_r25_006eff);
        }
    }

    /**
     * Builds the agreement sentence and binds the checkbox for one order info. The span and both
     * listeners are new objects on each call, and each captures orderInfo.
     */
    private void initStr(SessionOrderInfo orderInfo, ImageView ivXieyiSelect, TextView tvXieyiStr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String intro = "我已阅读并同意";
        String agreementTitle = "拖车帝货运相关协议";
        spannableStringBuilder.append(intro);
        spannableStringBuilder.append(agreementTitle);

        // The span covers only the agreement title, indices 7 to 16 for these strings;
        // EXCLUSIVE_INCLUSIVE lets text appended at its end join the span.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The query carries the current App.token and needInvoice. A needInvoice of 0 is
                // sent as 2, and any other value is sent as it is.
                Web.startWebActivity(getContext(),
                        "",
                        HttpConst.HtmlHOSTNew + "/drive-valet-agreement/pages/index/index/?token="
                                + App.token
                                + "&channelSource=101&appEntitySource=101&isRescueOrPickup=1&needInvoice="
                                + (orderInfo.getNeedInvoice() == 0 ? 2 : orderInfo.getNeedInvoice()),
                        "", true);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Default link styling is applied first, then the color is replaced and the
                // underline removed.
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor("#3268F5"));
                textPaint.setUnderlineText(false);
            }
        }, intro.length(), intro.length() + agreementTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvXieyiStr.setText(spannableStringBuilder);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        tvXieyiStr.setMovementMethod(LinkMovementMethod.getInstance());
        // The image reflects isSelect at bind time; clicks only change the flag and rely on the
        // rebind to update it.
        ivXieyiSelect.setImageResource(orderInfo.isSelect() ? R.mipmap.ic_ai_check : R.mipmap.ic_ai_uncheck);
        tvXieyiStr.setOnClickListener(new View.OnClickListener() {
            // Join point for this listener, built on the first click and reused. It is volatile so
            // that the double-checked creation below publishes a fully set-up object.
            private volatile AndroidAopJoinPoint onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOP")
            public final void onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOP(View v) {
                orderInfo.setSelect(!orderInfo.isSelect());
                getAdapter().notifyDataSetChanged();
            }

            // 点击经由 AOP 切面（点击埋点）转发到上面的方法
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking on the listener, so concurrent first clicks build
                    // only one join point.
                    if (onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOPField == null) {
                                // The first argument names the OrderCardItemProvider$2 invoke
                                // class, the target is the body above, and this listener is the
                                // target object.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_myai_adapter_OrderCardItemProvider$2$Invokee1e0a201157195fd8e38fa17c5c1d9df",
                                        getClass(), "onClick",
                                        "onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOP", false, this);
                                // Only aspects matched by TrackOnClickMatch are applied to this
                                // click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // A direct lambda that calls the body, taking the View from
                                // args[0].
                                point.setInvokeMethod((that, args) -> { onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Hands the clicked view to the join point, which runs the matched aspect
                    // around the body.
                    onClick$$d30a6c9c8a9c5ac3f68e6196fd08a24b$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // Any Throwable, checked or not, is rethrown unchanged instead of being
                    // wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is erased, so the original throwable escapes without a throws clause;
            // the RuntimeException return type only lets callers write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Same toggle as the text listener, here on the checkbox image, so tapping either flips
        // the same flag.
        ivXieyiSelect.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOP")
            public final void onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOP(View v) {
                orderInfo.setSelect(!orderInfo.isSelect());
                getAdapter().notifyDataSetChanged();
            }

            // 点击经由 AOP 切面（点击埋点）转发到上面的方法
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOPField == null) {
                                // Names the OrderCardItemProvider$3 invoke class; otherwise it is
                                // set up like the text listener's join point.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_myai_adapter_OrderCardItemProvider$3$Invokeefca4bf02db48e7d07cf080d64f56def",
                                        getClass(), "onClick",
                                        "onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$5e3321da512a80659ef01a07afb362da$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Same unwrapped rethrow as in the text listener.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public int getItemViewType() {
        // This provider is chosen for items whose view type equals this constant.
        return CommonConst.AI_ITEM_TYPE_ORDER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ai_card_order;
    }


}
