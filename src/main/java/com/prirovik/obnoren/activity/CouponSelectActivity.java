/*
 * Screen that lets the user pick a coupon from a server-backed list and returns the choice to the
 * caller as the "couponBean" extra with RESULT_OK. The list, paging and request come from the base
 * list activity, which calls back into getURL, getParamsMap, getItemLayoutID and onBindData. The
 * "fee" extra is read in initView and shared by the URL choice and the request parameters. The
 * cancel control's click goes through a lazily built AOP join point and reaches
 * onClick$$…$$AndroidAOP via the Invoke adapter, which returns an explicit null coupon.
 */
package com.prirovik.obnoren.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Map;

public class CouponSelectActivity extends BaseInfoListActivity<CouponBean, BaseViewHolder> implements View.OnClickListener {

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        // The two-argument getString returns "0" when the key is missing or null, so fee is never
        // null. It is empty only when the caller passes "".
        fee = bundle.getString("fee","0");
        ll_quxiao.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initList() {
        super.initList();
        // Only the tv_use button of each row fires the child-click listener below. onBindData
        // disables that button for unusable coupons, so those rows cannot be picked.
        mAdapter.addChildClickViewIds(R.id.tv_use);
        // Drops any empty-state view on the adapter, so an empty coupon list shows no placeholder.
        mAdapter.removeEmptyView();
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The chosen CouponBean goes back to the caller under the same key that the cancel
                // path sets to null.
                intent.putExtra("couponBean", (CouponBean) adapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // Click handling is routed through the AOP join point so the tracking match can intercept it
    @Override
    @OnClick(R.id.quxiao)
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // This is double-checked locking on a volatile field, so the join point is built once
            // per activity even if clicks race. Later clicks skip the lock.
            if (onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_CouponSelectActivity$Invoke8c7ae440670f435f724184cd764c06c8",
                                CouponSelectActivity.class, "onClick",
                                "onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOP", false, this);
                        // The TrackOnClickMatch class is named as the cut match, which lets that
                        // matcher wrap the call before the real body runs.
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        // The Invoke adapter is what finally calls onClick$$…$$AndroidAOP with
                        // args[0] cast to View.
                        point.setInvokeMethod(new CouponSelectActivity$Invoke8c7ae440670f435f724184cd764c06c8(), false);
                        onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOPField = point;
                    }
                }
            }
            // The clicked view is passed as the only argument, matching the one View arg class and
            // the param name "v" set above.
            onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw is never reached. It only lets the method
            // compile while any Throwable, checked or not, escapes unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @AopKeep(keepName = "onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOP")
    public final void onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOP(View v) {
        // Only the quxiao id gets a result. Any other view id does nothing.
        if (v.getId() == R.id.quxiao) {
            Intent intent = new Intent();
            // The null is cast to Serializable to pick the matching putExtra overload. The caller
            // gets RESULT_OK with an explicit null coupon, which tells it "no coupon" rather than
            // a cancelled result.
            intent.putExtra("couponBean", (Serializable) null);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    protected void onTitleListener(View v, int position, String title) {
        super.onTitleListener(v, position, title);
        // Title-bar position 4 opens HtmlTextActivity titled "使用规则". Other positions are left to
        // the base class.
        if (position == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("title","使用规则");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class,bundle);
        }
    }

    @Override
    protected void onBindData(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_money, String.valueOf(item.getMoney()));
        // For example, a limit of 100 shows "满100可用".
        helper.setText(R.id.tv_detail, "满" + item.getLimit() + "可用");
        helper.setText(R.id.tv_time,
                TimeUtil.millis2String(item.getTime()*1000L, new SimpleDateFormat("yyyy.MM.dd")) + "到期");
        //是否可用
        if (item.getIsUsable() == 0) {//不可用
            // An isUsable value of exactly 0 gives a grey, disabled "不可用" button. Any other value
            // gives an enabled "去使用" button with white text.
            helper.setBackgroundResource(R.id.tv_use, R.drawable.shape_my_coupon_btn_disable);
            helper.setEnabled(R.id.tv_use, false);
            helper.setText(R.id.tv_use, "不可用");
            helper.setTextColor(R.id.tv_use, Color.parseColor("#898989"));
        } else {
            helper.setBackgroundResource(R.id.tv_use, R.drawable.shape_my_coupon_btn);
            helper.setEnabled(R.id.tv_use, true);
            helper.setText(R.id.tv_use, "去使用");
            helper.setTextColor(R.id.tv_use, Color.parseColor("#ffffff"));
        }
    }

    @Override
    protected String getURL() {
        // An empty fee selects myCouponInfo. Because fee defaults to "0", couponInfo is used
        // unless the caller passes "" explicitly.
        return TextUtils.isEmpty(fee)? "/api/coupon/myCouponInfo":"/api/coupon/couponInfo";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // The fee value is sent on both endpoints, along with isInvalid "0", before the base class
        // adds its own parameters.
        params.put("fee", fee);
        params.put("isInvalid", "0");
        return super.getParamsMap(params);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_coupon2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @BindView(R.id.ll_quxiao)
    LinearLayout ll_quxiao;
    String fee;
    /**
     * This field is volatile so the double-checked lock in onClick sees a fully built join point.
     */
    private volatile AndroidAopJoinPoint onClick$$e032489e7890706396013263d6fd79f5$$AndroidAOPField;
}
