/*
 * Shows the user's coupons in one of two modes chosen by the launch bundle: picking a coupon to
 * hand back to the caller, or simply browsing. The base list activity loads data from getURL with
 * the parameters from getParamsMap. It passes the results to onRefreshFinish, which puts the
 * previously chosen coupon first, and onBindData draws each row. Tapping a row's use button either
 * returns that coupon with setResult, after a behaviour report from pushEven, or posts event 3023
 * and opens the main screen. The cancel button returns a null coupon. Clicks on the cancel button
 * and on the empty-view buy button go through an AndroidAOP join point that is built lazily on the
 * first click.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseInfoListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.TimeUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponSelectNewOld extends BaseInfoListActivity<CouponBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Filled in by CouponSelectNewOld_ViewBinding, and shown only in select mode.
     */
    @BindView(R.id.ll_quxiao)
    LinearLayout ll_quxiao;
    /**
     * Join point for this activity's onClick, created once with double-checked locking. It is
     * volatile so that another thread never sees a half-built point.
     */
    private volatile AndroidAopJoinPoint onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOPField;
    /**
     * Amount passed by the caller. It is always sent as the fee parameter, and when it is empty
     * getURL switches to the plain list endpoint.
     */
    String fee = "";
    /**
     * Read from the launch bundle in initView. It decides both how the use button is styled in
     * onBindData and what a tap on it does.
     */
    boolean isSelectCoupon = false;//是否选择优惠券     区分界面和流程  true 去选择优惠券

    @Override
    protected boolean useEventBus() {
        // Returning true is what makes the base class deliver MessageEvents to onEventComing.
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event){
        super.onEventComing(event);
        // Code 3005 reloads the list through getData(false), and every other code is ignored.
        switch (event.getCode()){
            case 3005:
                getData(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        // Missing keys fall back to browse mode and an empty fee. When no oldCoupon was passed it
        // stays null, and nothing is put at the front of the list on refresh.
        isSelectCoupon = bundle.getBoolean("isSelectCoupon", false);
        fee = bundle.getString("fee", "");
        oldCoupon = (CouponBean) bundle.getSerializable("oldCoupon");//之前选择的优惠券
        if (isSelectCoupon) {//选择
            ll_quxiao.setVisibility(View.VISIBLE);
        } else {//单纯查看优惠券
            ll_quxiao.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onTitleListener(View view, int position, String title) {
        super.onTitleListener(view, position, title);
        // Only the title item at position 4 reacts here, opening HtmlTextActivity with the
        // usage-rules title.
        if (position == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "使用规则");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponnew;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_couponnew;
    }

    @Override
    protected void initList() {
        super.initList();
        // Registering tv_use as a child click id is what routes its taps to onItemChildClick
        // below.
        mAdapter.addChildClickViewIds(R.id.tv_use);
        // The adapter shows this view when the list has no items, and its buy button opens
        // CouponBuyNew.
        View view = LayoutInflater.from(this).inflate(R.layout.view_coupon_empty, null);
        view.findViewById(R.id.goumai).setOnClickListener(new View.OnClickListener() {
            // Join point for this listener, built lazily in the same way as the activity's own
            // field.
            private volatile AndroidAopJoinPoint onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOP")
            public final void onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOP(View view) {
                ActivityRouter.startActivity(CouponSelectNewOld.this, CouponBuyNew.class);
            }

            //点击经 AOP 切面分发（埋点）
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOPField == null) {
                                // This runs only on the first click of this listener instance. The
                                // lambda given as the invoke method calls the body above with
                                // args[0] cast to View.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_CouponSelectNewOld$1$Invoke3fb06a76663a13c99e78348b5a95e03f",
                                        getClass(), "onClick",
                                        "onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Every click, the first one included, runs through joinPointExecute with the
                    // clicked view as its only argument.
                    onClick$$f62e7ecee3dde3da88b451d97d6f1633$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the same Throwable back out, so a checked exception leaves
                    // onClick unchanged and unwrapped.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_use:
                        // In select mode the usage report is sent first. The tapped item then goes
                        // back under the "couponBean" key with RESULT_OK, and the screen closes.
                        if (isSelectCoupon) {//选择优惠券
                            pushEven();
                            Intent intent = new Intent();
                            intent.putExtra("couponBean", (CouponBean) adapter.getItem(position));
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {//单纯查看优惠券
                            // In browse mode event 3023 is posted and NewMainActivity opens with
                            // index 0 before this screen closes.
                            postEvent(new MessageEvent(3023));
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 0);
                            ActivityRouter.startActivity(mContext, NewMainActivity.class, bundle);
                            finish();
                        }
                        break;
                }
            }
        });
    }

    //上报使用优惠券事件
    private void pushEven() {
        // The report needs a user id, so nothing is sent when nobody is logged in.
        if (!UserUtil.getInstance().isLogin()) {
            //没有登录不上报
            return;
        }
        try {
            // The body carries appType "2", userType "1", eventType "operation", the user id, and
            // a data array holding one object whose eventType is "use_coupon".
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            Map<String, Object> map = new HashMap<>();
            map.put("eventType", "use_coupon");
            JSONObject jsonObject = new JSONObject(map);
            array.put(jsonObject);

            json.put("appType", "2");
            json.put("userType", "1");
            json.put("eventType", "operation");
            json.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            json.put("data", array);

            // The success callback is empty, so the result of the request is ignored. The caller
            // finishes the activity right after this call without waiting for it.
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                    .tag("operation").upJson(json).execute(new EvenCallback<ResponseBean<String>>() {

                @Override
                public void onSuccess(ResponseBean<String> resultBean) {

                }
            });
        } catch (JSONException e) {
            // A JSON build failure is only logged, and then no request is sent.
            e.printStackTrace();
        }

    }

    @AopKeep(keepName = "onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOP")
    public final void onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOP(View v) {
        // Only the quxiao id is handled. It returns RESULT_OK with a null couponBean extra, unlike
        // a row tap, which returns a real coupon.
        switch (v.getId()) {
            case R.id.quxiao:
                Intent intent = new Intent();
                intent.putExtra("couponBean", (CouponBean) null);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    //点击经 AOP 切面分发（埋点）
    @Override
    @OnClick({R.id.quxiao})
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // The first check skips the lock after setup. The second check, inside the lock, stops
            // two threads that arrive together from each building a point.
            if (onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_CouponSelectNewOld$Invokeaaec59ffe72a9cb69ed233f1d97b3085",
                                CouponSelectNewOld.class, "onClick",
                                "onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        // Unlike the listener above, this join point calls back through the
                        // separate Invoke class, which casts the target to this activity.
                        point.setInvokeMethod(new CouponSelectNewOld$Invokeaaec59ffe72a9cb69ed233f1d97b3085(), false);
                        onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$da007647be3f87c54eb25ae893b00898$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 101 with RESULT_OK reloads the list. Other codes and cancelled
            // results change nothing.
            case 101:
                if (resultCode == RESULT_OK) {
                    getData(false);
                }
                break;
        }
    }

    @Override
    protected void onBindData(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_money, String.valueOf(item.getMoney()));
        helper.setText(R.id.tv_detail, "满" + item.getLimit() + "可用");
        // The coupon time is in seconds, so it is multiplied by 1000L to get milliseconds. The
        // long literal keeps the product from overflowing int.
        helper.setText(R.id.tv_time, TimeUtil.millis2String(item.getTime() * 1000L, new SimpleDateFormat("yyyy.MM.dd")) + "到期");
        // In select mode an isUsable of 0 disables the button and greys it out, while any other
        // value enables it. In browse mode the button is always enabled whatever isUsable holds.
        if (isSelectCoupon) {
            //1.可用 0.不可用
            if (item.getIsUsable() == 0) {
                helper.setBackgroundResource(R.id.tv_use, R.drawable.shape_my_coupon_btn_disable);
                helper.setEnabled(R.id.tv_use, false);
                helper.setText(R.id.tv_use, "不可用");
                helper.setTextColor(R.id.tv_use, Color.parseColor("#898989"));

            } else {
                helper.setBackgroundResource(R.id.tv_use, R.drawable.shape_my_coupon_btn1);
                helper.setEnabled(R.id.tv_use, true);
                helper.setText(R.id.tv_use, "去使用");
                helper.setTextColor(R.id.tv_use, Color.parseColor("#FC5C5D"));

            }
        } else {
            helper.setBackgroundResource(R.id.tv_use, R.drawable.shape_my_coupon_btn1);
            helper.setEnabled(R.id.tv_use, true);
            helper.setText(R.id.tv_use, "去使用");
            helper.setTextColor(R.id.tv_use, Color.parseColor("#FC5C5D"));

        }

    }

    /**
     * Set from the launch bundle in initView and left unchanged afterwards.
     */
    CouponBean oldCoupon;//之前选择的优惠券，刷新时放在列表首位

    @Override
    protected void onRefreshFinish(List<CouponBean> result) {
        loadService.showSuccess();
        if (oldCoupon != null) {
            // The coupon is inserted into the list the loader passed in, so with oldCoupon set, a
            // result of 3 coupons shows 4 rows.
            result.add(0, oldCoupon);
        }
        mAdapter.setList(result);
        // The refresh layout may be absent, so it is finished only when it exists.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
    }

    @Override
    protected String getURL() {
        // For example, a fee of "" requests /api/coupon/myCouponInfo, while "100" requests
        // /api/coupon/couponInfo.
        return TextUtils.isEmpty(fee) ? "/api/coupon/myCouponInfo" : "/api/coupon/couponInfo";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        paramsMap.put("fee", fee);
        // isInvalid is always "0". The map then goes to the base class, which may add its own
        // parameters.
        paramsMap.put("isInvalid", "0");//0:可用
        return super.getParamsMap(paramsMap);
    }

    /**
     * Shared by the activity's onClick. The unchecked cast to T lets any Throwable be thrown
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
