/*
 * Lists the user's coupons and hands a chosen one back to the calling screen: tapping a row's use
 * button returns that CouponBean with RESULT_OK and closes. The fee taken from the launching
 * bundle picks the endpoint in getURL and goes into the request parameters along with isInvalid
 * "0". A click on the add button passes through a join point built on first use and reused after
 * that, which ends in the kept handler that opens CouponBuyNew. Title button 4 opens this same
 * screen again.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseInfoListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.TimeUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBean;

import java.text.SimpleDateFormat;
import java.util.Map;

/*
* 优惠券购买历史
* */
public class CouponBuyHistory extends BaseInfoListActivity<CouponBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Fee read from the launching bundle, falling back to "0" when the key is absent or null, so
     * the empty check in getURL only matches when the caller passes an empty string.
     */
    String fee;
    /**
     * Join point for the add button, created on the first click and reused afterwards; volatile so
     * the double-checked locking in onClick never sees a half-assigned object.
     */
    private volatile AndroidAopJoinPoint onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOPField;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        fee = bundle.getString("fee", "0");
    }

    @Override
    protected void initList() {
        super.initList();
        // Only the tv_use child reports clicks, so the listener below needs no switch on the view
        // id.
        mAdapter.addChildClickViewIds(R.id.tv_use);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("couponBean", (CouponBean) adapter.getItem(position));
                // The caller reads the chosen coupon from the result intent under the key
                // couponBean; finish follows at once so that result is delivered.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @AopKeep(keepName = "onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOP")
    public final void onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOP(View v) {
        switch (v.getId()) {
            case R.id.tianjia:
                ActivityRouter.startActivity(this, CouponBuyNew.class);
                break;
        }
    }

    @OnClick(R.id.tianjia)
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        // Routes the click through the AOP join point so the click-tracking aspect runs first
        try {
            if (onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOPField == null) {
                        // The second null check stops a thread that waited on the lock from
                        // building a second join point.
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_CouponBuyHistory$Invoked02f890ca9ae632da25a3b61394eccf6",
                                CouponBuyHistory.class, "onClick",
                                "onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        // Connects the join point to the adapter that casts back to this activity
                        // and calls the kept handler with the View.
                        point.setInvokeMethod(new CouponBuyHistory$Invoked02f890ca9ae632da25a3b61394eccf6(), false);
                        onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            // rethrow$ lets the original throwable, checked or not, propagate unchanged instead of
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onTitleListener(View view, int btnId, String position) {
        super.onTitleListener(view, btnId, position);
        switch (btnId) {
            // Title button 4 opens another instance of this same screen.
            case 4:
                ActivityRouter.startActivity(this, CouponBuyHistory.class);
                break;
        }
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CouponBean couponBean) {
        holder.setText(R.id.tv_money, String.valueOf(couponBean.getMoney()));
        holder.setText(R.id.tv_detail, "满" + couponBean.getLimit() + "可用");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        // The coupon time is treated as seconds and scaled to milliseconds, for example 86400
        // becomes 86400000, then formatted as year.month.day before the 到期 suffix.
        String time = TimeUtil.millis2String(couponBean.getTime() * 1000L, sdf);
        holder.setText(R.id.tv_time, time + "到期");
        // An isUsable of 0 disables and greys out the button; any other value enables it. Both
        // branches set every property because recycled holders keep the previous row's state.
        if (couponBean.getIsUsable() == 0) {
            holder.setBackgroundResource(R.id.tv_use, R.drawable.shape_my_coupon_btn_disable);
            holder.setEnabled(R.id.tv_use, false);
            holder.setText(R.id.tv_use, "不可用");
            holder.setTextColor(R.id.tv_use, Color.parseColor("#898989"));
        } else {
            holder.setBackgroundResource(R.id.tv_use, R.drawable.shape_my_coupon_btn);
            holder.setEnabled(R.id.tv_use, true);
            holder.setText(R.id.tv_use, "去使用");
            holder.setTextColor(R.id.tv_use, Color.parseColor("#ffffff"));
        }

    }


    @Override
    protected String getURL() {
        // With the default "0" this check is false, so couponInfo is used unless the caller passed
        // an empty fee.
        if (TextUtils.isEmpty(fee)) {
            return "/api/coupon/myCouponInfo";
        }
        return "/api/coupon/couponInfo";
    }


    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // fee is sent even when it is empty and myCouponInfo is chosen; isInvalid is always "0".
        map.put("fee", fee);
        map.put("isInvalid", "0");
        return super.getParamsMap(map);
    }


    @Override
    protected int getItemLayoutID() {
        return R.layout.item_couponnew;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponhistory;
    }

    /**
     * The unchecked cast to the erased type parameter lets any Throwable, including checked ones,
     * escape without being declared. It never returns; the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
