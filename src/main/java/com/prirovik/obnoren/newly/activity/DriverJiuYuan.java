/*
 * Shows a two-page pager whose fragments are built from the launch extras and an optional order,
 * and checks an insurance option before an assignment goes ahead. Fields read in initView feed
 * both fragments and the check body, so they must be set before initData builds the fragments. A
 * caller passes a target, an assign type and a continuation to checkNeedInsuranceBeforeAssign,
 * which decides whether that continuation runs. Choosing to continue in the popup turns the option
 * off and sets the flag read through needCancelNeedInsurance.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.DescSquarePopup;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.NeedInsuranceCheckBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.fragment.DriverJiuYuanFragment;
import com.prirovik.obnoren.newly.fragment.JiuYuanGongSiFragment;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DriverJiuYuan extends BaseActivity {


    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    /**
     * The coupon, invoice, earnest flag and location values are handed unchanged to both
     * fragments.
     */
    boolean isCoupon;
    boolean isInvoice;
    String driverEarnestFlag;
    /**
     * Taken from the extras, but replaced by the order's origin whenever an order is passed.
     */
    String currentLola;

    private ArrayList<String> mTitleList = new ArrayList<>(2);
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);
    OrderBean order;
    /**
     * When false, assignment checks skip the network call; the popup's continue path sets it to
     * false.
     */
    boolean isNeedInsuranceSelected;
    int needPickDriverScene;
    String needInsuranceCartypeCode;
    String needInsuranceCarstate;
    String needInsuranceOriginCity;
    String needInsuranceOriginProvince;
    String needInsuranceDestinationCity;
    String needInsuranceDestinationProvince;
    /**
     * Becomes true only when the user continues past the popup outside scene 3, and never returns
     * to false.
     */
    boolean cancelNeedInsurance;
    /**
     * Incremented by each check, so a callback can tell whether a newer check has replaced it.
     */
    int needInsuranceCheckRequestId = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_driverjiuyuan;
    }

    @Override
    protected void initView( Bundle state, Bundle bundle) {
        // Missing extras fall back to false, "" or 0.
        isCoupon=bundle.getBoolean("isCoupon",false);
        isInvoice=bundle.getBoolean("isInvoice",false);
        driverEarnestFlag=bundle.getString("driverEarnestFlag","");
        currentLola=bundle.getString("currentLola","");
        isNeedInsuranceSelected=bundle.getBoolean("isNeedInsuranceSelected",false);
        needPickDriverScene=bundle.getInt("needPickDriverScene",0);
        needInsuranceCarstate=bundle.getString("needInsuranceCarstate","");
        needInsuranceCartypeCode=bundle.getString("needInsuranceCartypeCode","");
        needInsuranceDestinationCity=bundle.getString("needInsuranceDestinationCity","");
        needInsuranceDestinationProvince=bundle.getString("needInsuranceDestinationProvince","");
        needInsuranceOriginCity=bundle.getString("needInsuranceOriginCity","");
        needInsuranceOriginProvince=bundle.getString("needInsuranceOriginProvince","");
        order=  (OrderBean) bundle.getSerializable("order");
        // With an order, currentLola is always overwritten, but the insurance fields are filled
        // only where the extras left them empty. For example, an explicit originCity extra is
        // kept, while an empty one becomes order.getOriginCity().
        if (order != null) {
            currentLola=order.getOriginLola();
            if(TextUtils.isEmpty(needInsuranceCarstate)){
                needInsuranceCarstate=String.valueOf(order.getCarstate());
            }
            if(TextUtils.isEmpty(needInsuranceCartypeCode)){
                needInsuranceCartypeCode=order.getCartypeCode();
            }
            if(TextUtils.isEmpty(needInsuranceDestinationCity)){
                needInsuranceDestinationCity=order.getDestinationCity();
            }
            if(TextUtils.isEmpty(needInsuranceDestinationProvince)){
                needInsuranceDestinationProvince=order.getDestinationProvince();
            }
            if(TextUtils.isEmpty(needInsuranceOriginCity)){
                needInsuranceOriginCity=order.getOriginCity();
            }
            if(TextUtils.isEmpty(needInsuranceOriginProvince)){
                needInsuranceOriginProvince=order.getOriginProvince();
            }
        }
        // Pads the top view by the status bar height so its content sits below the bar.
        findViewById(R.id.topview).setPadding(0, Eyes.getStatusBarHeight(this),0,0);
        PushEvenUtil.rescueCustomData(mContext,"view_rescue_assign_page","view","",true);
    }

    @Override
    protected void initData() {

        initFragmentList();
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(2);

        mTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab styling is applied here for the first page, then changes through onPageSelected via updateTabView.
        mViewPager.setCurrentItem(0);
        updateTabView(0);
    }
    /**
     * Makes the selected title 16dip bold and every other title 15dip normal. For example,
     * position 1 makes tab 0 15dip normal and tab 1 16dip bold.
     */
    private void updateTabView(int position) {
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TextView textView = mTabLayout.getTitleView(i);
            if (i == position) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
    private void initFragmentList() {
        // Both lists are cleared before filling so repeated calls do not duplicate pages. Title
        // index 0 and 1 pair with fragment index 0 and 1.
        mTitleList.clear();
        mTitleList.add("指定司机");
        mTitleList.add("指定救援公司");
        mFragments.clear();
        mFragments.add(DriverJiuYuanFragment.newInstance(isCoupon,isInvoice,order,driverEarnestFlag,currentLola));
        mFragments.add(JiuYuanGongSiFragment.newInstance(isCoupon,isInvoice,order,driverEarnestFlag,currentLola));
    }
    /**
     * Without the option, onContinue runs at once with no request. Otherwise the outcome arrives
     * asynchronously: a missing code continues, three codes only show a toast and never continue,
     * and any other code opens the popup. onContinue may be null.
     */
    public void checkNeedInsuranceBeforeAssign(Object assignTargetId, int assignType, Runnable onContinue) {
        if (!isNeedInsuranceSelected) {
            if (onContinue != null) {
                onContinue.run();
            }
            return;
        }
        // Cancelling the previous request with the same path and raising the counter together make
        // sure only the latest check can act.
        int requestId = ++needInsuranceCheckRequestId;
        OkUtil.cancel("/api/needInsurance/placeOrder/check");
        OkUtil.post2("/api/needInsurance/placeOrder/check", getNeedInsuranceCheckData(assignTargetId, assignType), new JsonCallback<ResponseBean<NeedInsuranceCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<NeedInsuranceCheckBean> responseBean) {
                // Ignore responses of checks superseded by a newer one
                if (requestId != needInsuranceCheckRequestId) {
                    return;
                }
                // An empty or code-less response is treated as no restriction, so the assignment
                // continues.
                if (responseBean == null || responseBean.getData() == null || responseBean.getData().getCode() == null) {
                    if (onContinue != null) {
                        onContinue.run();
                    }
                    return;
                }
                // For these codes onContinue is never run, so the assignment stops, at most with a
                // toast.
                if (responseBean.getData().getCode().equals("60637")
                        || responseBean.getData().getCode().equals("60640")
                        || responseBean.getData().getCode().equals("60641")) {
                    // Repeats the flag test in case the popup turned the option off while this
                    // request was in flight.
                    if (isNeedInsuranceSelected && !TextUtils.isEmpty(responseBean.getData().getDisableReason())) {
                        ToastUtil.show(responseBean.getData().getDisableReason());
                    }
                } else {
                    showNeedInsuranceAssignPopup(responseBean.getData(), onContinue);
                }
            }

            @Override
            protected void onError(Exception e) {
                // Errors from superseded checks are dropped without logging.
                if (requestId != needInsuranceCheckRequestId) {
                    return;
                }
                Log.w("DriverJiuYuan", "need insurance assign check failed", e);
                super.onError(e);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * An empty carstate or cartypeCode is sent as the number 0, while empty city and province
     * values are sent as "". For example, a blank cartypeCode gives cartypeCode=0 and a blank
     * originCity gives originCity="".
     */
    private Map<String, Object> getNeedInsuranceCheckData(Object assignTargetId, int assignType) {
        Map<String, Object> data = new HashMap<>();
        putAssignTargetId(data, assignTargetId);
        data.put("assignType", assignType);
        data.put("carstate", TextUtils.isEmpty(needInsuranceCarstate) ? 0 : needInsuranceCarstate);
        data.put("cartypeCode", TextUtils.isEmpty(needInsuranceCartypeCode) ? 0 : needInsuranceCartypeCode);
        data.put("destinationCity", TextUtils.isEmpty(needInsuranceDestinationCity) ? "" : needInsuranceDestinationCity);
        data.put("destinationProvince", TextUtils.isEmpty(needInsuranceDestinationProvince) ? "" : needInsuranceDestinationProvince);
        data.put("needPickDriverScene", needPickDriverScene);
        data.put("originCity", TextUtils.isEmpty(needInsuranceOriginCity) ? "" : needInsuranceOriginCity);
        data.put("originProvince", TextUtils.isEmpty(needInsuranceOriginProvince) ? "" : needInsuranceOriginProvince);
        return data;
    }

    /**
     * A Number is stored as it is, and anything else is parsed as a long, falling back to its
     * string form. For example, "123" gives 123L, "ab" gives "ab", and null becomes "", which
     * fails to parse and is stored as "".
     */
    private void putAssignTargetId(Map<String, Object> data, Object assignTargetId) {
        if (assignTargetId instanceof Number) {
            data.put("assignTargetId", assignTargetId);
            return;
        }
        String targetId = assignTargetId == null ? "" : String.valueOf(assignTargetId);
        try {
            data.put("assignTargetId", Long.parseLong(targetId));
        } catch (Exception e) {
            data.put("assignTargetId", targetId);
        }
    }

    /**
     * Back presses and outside touches cannot close the popup, so one of its callbacks must end
     * it. In scene 3 selectOK does nothing and only the labels differ; clearOK always closes the
     * activity.
     */
    private void showNeedInsuranceAssignPopup(NeedInsuranceCheckBean data, Runnable onContinue) {
        new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new DescSquarePopup(mContext, "提示", data.getDisableReason(),
                        needPickDriverScene == 3 ? "" : "取消指派",
                        needPickDriverScene == 3 ? "我知道了" : "继续指派",
                        new DescSquarePopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                if (needPickDriverScene != 3) {
                                    // Turning the option off makes later checks on this screen
                                    // continue without a request.
                                    isNeedInsuranceSelected = false;
                                    cancelNeedInsurance = true;
                                    if (onContinue != null) {
                                        onContinue.run();
                                    }
                                }
                            }

                            @Override
                            public void clearOK() {
                                finish();
                            }

                            @Override
                            public void close() {
                            }
                        }))
                .show();
    }

    /**
     * Tells callers whether the user chose to continue without the insurance option.
     */
    public boolean needCancelNeedInsurance() {
        return cancelNeedInsurance;
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels an in-flight check so its callback does not act on a destroyed activity.
        OkUtil.cancel("/api/needInsurance/placeOrder/check");
    }

}
