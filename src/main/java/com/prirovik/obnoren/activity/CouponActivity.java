/*
 * Shows a paged list of the user's valid coupons. BaseInfoListActivity fetches them from
 * "/api/coupon/myCouponInfo" with isInvalid set to 0, and onBindData fills each row. A footer link
 * to invalid coupons is hidden at each load start and shown only by loadNoMoreData, so it appears
 * under the final page. A row's tv_use button posts event 3023 and opens NewMainActivity, and
 * quxiao returns RESULT_OK with a null coupon. The activity's onClick and the footer listener both
 * pass clicks through AndroidAOP join points matched against TrackOnClickMatch, which then invoke
 * the real bodies.
 */
package com.prirovik.obnoren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseInfoListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.TimeUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Map;

public class CouponActivity extends BaseInfoListActivity<CouponBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Null until initFootView runs from initList, yet onLoadStart and loadNoMoreData dereference
     * it, so neither may run before initList.
     */
    RelativeLayout footView;
    /**
     * Built on the first click and reused. It is volatile so the double-checked locking in onClick
     * sees a fully set-up join point.
     */
    private volatile AndroidAopJoinPoint onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOPField;

    @Override
    protected void initView(Bundle bundle, Bundle bundle2) {
        super.initView(bundle, bundle2);
    }

    @Override
    protected void initList() {
        super.initList();
        // Only tv_use clicks reach the listener below, and it ignores the position, so every row
        // does the same thing.
        mAdapter.addChildClickViewIds(R.id.tv_use);
        mAdapter.removeEmptyView();
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                postEvent(new MessageEvent<>(3023));
                ActivityRouter.startActivity(mContext, NewMainActivity.class);
            }
        });
        initFootView();
    }

    @AopKeep(keepName = "onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOP")
    public final void onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOP(View view) {
        // Only quxiao is handled. The "couponBean" extra is put with a null value, so the caller
        // gets RESULT_OK with the key present but holding no coupon.
        if (view.getId() == R.id.quxiao) {
            Intent intent = new Intent();
            intent.putExtra("couponBean", (Serializable) null);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onTitleListener(View view, int i, String str) {
        super.onTitleListener(view, i, str);
        // Only index 4 opens the rules page; every other index is left to the superclass call
        // above.
        if (i == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "使用规则");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
        }
    }

    @Override
    protected void onBindData(BaseViewHolder baseViewHolder, CouponBean couponBean) {
        baseViewHolder.setText(R.id.tv_money, String.valueOf(couponBean.getMoney()));
        baseViewHolder.setText(R.id.tv_detail, "满" + couponBean.getLimit() + "可用");
        // The time is treated as seconds and widened to long before multiplying, so the product
        // cannot overflow int. For example, 1700000000 becomes 1700000000000 ms before it is
        // formatted as yyyy.MM.dd.
        baseViewHolder.setText(R.id.tv_time, TimeUtil.millis2String(((long) couponBean.getTime()) * 1000, new SimpleDateFormat("yyyy.MM.dd")) + "到期");
        // The style and enabled state are set on every row, whatever the coupon data.
        baseViewHolder.setBackgroundResource(R.id.tv_use, R.drawable.shape_my_coupon_btn);
        baseViewHolder.setEnabled(R.id.tv_use, true);
    }

    @Override
    protected String getURL() {
        return "/api/coupon/myCouponInfo";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // The flag is added before the map goes to the superclass, and whatever the superclass
        // returns is used as the request parameters.
        map.put("isInvalid", "0");
        return super.getParamsMap(map);
    }

    @Override
    protected void onLoadStart(boolean z) {
        super.onLoadStart(z);
        // Hidden at every load start, whatever the boolean, so the footer shows again only when
        // loadNoMoreData runs.
        this.footView.setVisibility(View.GONE);
    }

    @Override
    protected void loadNoMoreData() {
        super.loadNoMoreData();
        this.footView.setVisibility(View.VISIBLE);
    }

    private void initFootView() {
        this.footView = new RelativeLayout(this.mContext);
        this.footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        TextView textView = new TextView(this.mContext);
        textView.setLayoutParams(layoutParams);
        textView.setText("查看已失效优惠券");
        // Horizontal padding is 10 raw pixels, while vertical padding is 10dp converted through
        // dip2px.
        textView.setPadding(10, AllUtils.dip2px(this.mContext, 10.0f), 10, AllUtils.dip2px(this.mContext, 10.0f));
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        textView.setTextSize(14.0f);
        textView.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOP")
            public final void onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOP(View view) {
                ActivityRouter.startActivity(CouponActivity.this.mContext, CouponDisableActivity.class);
            }

            // Routes the click through the click-tracking aspect before running the handler
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_CouponActivity$2$Invoke57a88fe96da67cfeb752f82961623c9b",
                                        getClass(), "onClick",
                                        "onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$5601fb87f5b4ec4ba06dcecac2b0ed02$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        this.footView.addView(textView);
        // Starts hidden, and only loadNoMoreData makes it visible.
        this.footView.setVisibility(View.GONE);
        // Added as the adapter's footer, so it scrolls in after the last coupon row.
        this.mAdapter.addFooterView(this.footView);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_coupon2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    // Routes the click through the click-tracking aspect before running the handler
    @Override
    @OnClick({R.id.quxiao})
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The same double-checked locking as the footer listener, but the target is
            // CouponActivity.class. The invoke step is a separate InvokeMethod instance instead of
            // a lambda.
            if (onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_CouponActivity$Invokefbe7553fe3051495e76b05067a18a338",
                                CouponActivity.class, "onClick",
                                "onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new CouponActivity$Invokefbe7553fe3051495e76b05067a18a338(), false);
                        onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOPField = point;
                    }
                }
            }
            // Runs the click through the join point, with the view as the single argument.
            onClick$$48eac76f7b7e76864a1624c8dab64064$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            // The static rethrow$ throws any Throwable unwrapped, including checked ones, through
            // an unchecked generic cast; it never returns normally.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
