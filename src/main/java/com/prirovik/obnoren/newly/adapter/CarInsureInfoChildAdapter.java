/*
 * Binds each insurance entry of a nested list: insured name and number, vehicle number, an
 * optional plate number, and an optional guaranty block with a product name and colored status
 * badge. Clicking the guaranty row builds a detail page path from the entry's guarantyNo and
 * passes it to WgtLaunchUtils. Each click runs through an AndroidAOP join point so the
 * click-tracking match can wrap the body.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.LogUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.DabanCarMsgBean;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;

import java.util.List;

public class CarInsureInfoChildAdapter extends BaseQuickAdapter<DabanCarMsgBean.InsuranceInfoListDTO, BaseViewHolder> {
    public CarInsureInfoChildAdapter(List<DabanCarMsgBean.InsuranceInfoListDTO> list) {
        super(R.layout.item_carinsureinfo_child, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DabanCarMsgBean.InsuranceInfoListDTO item) {
        // Labels are fixed prefixes joined by string concatenation, so a null name shows as the
        // text null.
        holder.setText(R.id.tvInsuredName, "被保险人：" + item.getInsuredName());
        holder.setText(R.id.tvInsuredNumber, "证件号：" + item.getInsuredNumber());
        // The plate view is hidden when the plate number is null or empty; its text is set either
        // way.
        holder.setGone(R.id.tvCarPlateNumber, TextUtils.isEmpty(item.getCarPlateNumber()));
        holder.setText(R.id.tvCarPlateNumber, item.getCarPlateNumber());
        holder.setText(R.id.tvVehicleNumber, "车架号：" + item.getVehicleNumber());

        // The whole guaranty row, click target included, is hidden when guarantyNo is null or
        // empty.
        holder.setGone(R.id.llLookBd, TextUtils.isEmpty(item.getGuarantyNo()));
        // An empty product name falls back to a fixed default label.
        holder.setText(R.id.tvName, TextUtils.isEmpty(item.getGuarantyProductName()) ? "优惠保障" : item.getGuarantyProductName());
        holder.setGone(R.id.llBzInfo, TextUtils.isEmpty(item.getGuarantyStatus()));
        // The switch runs only for a non-empty status, since switching on a null String would
        // throw.
        if (!TextUtils.isEmpty(item.getGuarantyStatus())) {
            // Codes 0 to 3 each set the badge text, text color and background; 2 and 3 share the
            // grey background.
            switch (item.getGuarantyStatus()){
                case "0":
                    holder.setText(R.id.tvBzStatus , "未起保");
                    holder.setTextColor(R.id.tvBzStatus, Color.parseColor("#FF6A00"));
                    holder.setBackgroundResource(R.id.tvBzStatus, R.drawable.bg_r2_fdeee0);
                    break;
                case "1":
                    holder.setText(R.id.tvBzStatus , "保障中");
                    holder.setTextColor(R.id.tvBzStatus, Color.parseColor("#FFFFFF"));
                    holder.setBackgroundResource(R.id.tvBzStatus, R.drawable.bg_r2_006eff);
                    break;
                case "2":
                    holder.setText(R.id.tvBzStatus , "已过期");
                    holder.setTextColor(R.id.tvBzStatus, Color.parseColor("#FFFFFF"));
                    holder.setBackgroundResource(R.id.tvBzStatus, R.drawable.bg_r2_b0b0b0);
                    break;
                case "3":
                    holder.setText(R.id.tvBzStatus , "已退保");
                    holder.setTextColor(R.id.tvBzStatus, Color.parseColor("#FFFFFF"));
                    holder.setBackgroundResource(R.id.tvBzStatus, R.drawable.bg_r2_b0b0b0);
                    break;
            }
        }
        // Set on every bind, so the listener captures this row's item rather than one from a
        // recycled holder.
        holder.findView(R.id.llLookBd).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$79051038bff185349196fe6fac11206a$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$79051038bff185349196fe6fac11206a$$AndroidAOP")
            public final void onClick$$79051038bff185349196fe6fac11206a$$AndroidAOP(View view) {
                // For guarantyNo G1 the path is
                // pages/detail/index?guarantyNo=G1&channelId=orderDetail.
                String url = "pages/detail/index?guarantyNo=" + item.getGuarantyNo() + "&channelId=orderDetail";
                LogUtils.e("查看保单-------" + url);
                // Passes the path to checkVersionWgt with the clicked view's context.
                WgtLaunchUtils.getAppUtils().checkVersionWgt(view.getContext(), "YOUR_UNI_APP_ID", false, url);
            }

            // The click is routed through the AOP join point so the track match can intercept it.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking on the volatile field builds the join point once per
                    // listener.
                    if (onClick$$79051038bff185349196fe6fac11206a$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$79051038bff185349196fe6fac11206a$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_adapter_CarInsureInfoChildAdapter$1$Invoke60c60352d647c67632a159c11a4ab605",
                                        getClass(), "onClick",
                                        "onClick$$79051038bff185349196fe6fac11206a$$AndroidAOP", false, this);
                                // Names the click-tracking match class applied to this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The join point reaches the click body through this lambda, with
                                // the View argument.
                                point.setInvokeMethod((that, args) -> { onClick$$79051038bff185349196fe6fac11206a$$AndroidAOP(((View)args[0])); return null; }, false);
                                onClick$$79051038bff185349196fe6fac11206a$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$79051038bff185349196fe6fac11206a$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable unchanged; its unchecked, erased cast
                    // lets checked exceptions leave onClick without wrapping.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
}
