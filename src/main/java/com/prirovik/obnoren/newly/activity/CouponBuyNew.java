/*
 * Lists coupons for sale with three sort tabs: ordertype holds the chosen key, which is sent as
 * the order parameter and drives the tab styling in guideStatus. A tab click scrolls to the top,
 * sets the key, asks the refresh layout to reload and restyles the tabs. Tapping a row logs a
 * coupon_purchase event and opens CouponBuyDetail with that CouponBuyBean. Title button 4 logs
 * coupon_purchase_record and opens CouponBuyListNew.
 */
package com.prirovik.obnoren.newly.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CouponBuyDetail;
import com.prirovik.obnoren.bean.CouponBuyBean;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.Map;

/*
 * 带排序功能的购买优惠券
 * */
public class CouponBuyNew extends BaseListActivity<CouponBuyBean, BaseViewHolder> {


    /**
     * Sort key sent as order. Only price, money and time have styling in guideStatus, and price is
     * the initial tab.
     */
    String ordertype = "price";
    @BindView(R.id.jiagetext)
    TextView jiagetext;
    @BindView(R.id.edutext)
    TextView edutext;
    @BindView(R.id.timetext)
    TextView timetext;
    @BindView(R.id.ivArrow1)
    ImageView ivArrow1;
    @BindView(R.id.viewLine1)
    View viewLine1;
    @BindView(R.id.ivArrow2)
    ImageView ivArrow2;
    @BindView(R.id.viewLine2)
    View viewLine2;
    @BindView(R.id.ivArrow3)
    ImageView ivArrow3;
    @BindView(R.id.viewLine3)
    View viewLine3;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        // guideStatus dereferences the bound tab views, so it must run after they are assigned;
        // here it highlights the default price tab.
        guideStatus();
    }

    @OnClick({R.id.jiage, R.id.edu, R.id.time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiage:
                // Every branch scrolls to the top first so the reloaded list starts at its head.
                // It also sets ordertype before requesting the refresh, since getParamsMap reads
                // that field.
                mRecyclerView.scrollToPosition(0);
                ordertype = "price";
                mRefreshLayout.autoRefresh();
                guideStatus();
                break;
            case R.id.edu:
                mRecyclerView.scrollToPosition(0);
                ordertype = "money";
                mRefreshLayout.autoRefresh();
                guideStatus();
                break;
            case R.id.time:
                mRecyclerView.scrollToPosition(0);
                ordertype = "time";
                mRefreshLayout.autoRefresh();
                guideStatus();
                break;
        }
    }


    @Override
    protected void initList() {
        super.initList();
        // Only the item child reports clicks, matching the single case handled in the listener.
        mAdapter.addChildClickViewIds(R.id.item);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.item:
                        // The behavior event is recorded before navigating; the detail screen
                        // receives the bean serialized under couponBean.
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "coupon_purchase");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("couponBean", (CouponBuyBean) adapter.getItem(position));
                        ActivityRouter.startActivity(mContext, CouponBuyDetail.class, bundle);
                        break;
                }
            }
        });

    }

    @Override
    protected void onTitleListener(View view, int btnId, String position) {
        super.onTitleListener(view, btnId, position);
        switch (btnId) {
            // Title button 4 opens the purchase records list.
            case 4:
                PushEvenUtil.userBehaviorCollectionAll(mContext, "coupon_purchase_record");
                Bundle bundle = new Bundle();
                ActivityRouter.startActivity(mContext, CouponBuyListNew.class);
                break;
        }
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CouponBuyBean couponBean) {
        // tv_money and num show raw values, while limit, validity days and price go through
        // PriceUtil.getPrice.
        holder.setText(R.id.tv_money, couponBean.getMoney() + "");
        holder.setText(R.id.tvType, "满" + PriceUtil.getPrice(couponBean.getLimit()) + "元可用");
        holder.setText(R.id.tv_time, "购买后" + PriceUtil.getPrice(couponBean.getTime()) + "天内有效");
        // The title shows the total deduction, money per coupon times amount; for example 5 per
        // coupon with amount 4 gives a total of 20.
        holder.setText(R.id.tvTitle, couponBean.getMoney() * couponBean.getAmount() + "元运费抵扣券");
        holder.setText(R.id.money, PriceUtil.getPrice(couponBean.getPrice()));
        holder.setText(R.id.num, couponBean.getAmount() + "");
    }


    private void guideStatus() {
        // Restyles all three tabs on every call. The active tab gets bold text, #FF6A00, an orange
        // arrow and a visible underline; the others get normal text, #222222, a gray arrow and an
        // INVISIBLE underline, which keeps its space so the row does not shift. Any other
        // ordertype leaves the current styling untouched.
        switch (ordertype) {
            case "price":
                jiagetext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                jiagetext.setTextColor(Color.parseColor("#FF6A00"));
                ivArrow1.setImageResource(R.mipmap.ic_triangle_orange);
                viewLine1.setVisibility(View.VISIBLE);
                edutext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                edutext.setTextColor(Color.parseColor("#222222"));
                ivArrow2.setImageResource(R.mipmap.ic_triangle_gray);
                viewLine2.setVisibility(View.INVISIBLE);
                timetext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                timetext.setTextColor(Color.parseColor("#222222"));
                ivArrow3.setImageResource(R.mipmap.ic_triangle_gray);
                viewLine3.setVisibility(View.INVISIBLE);
                break;
            case "money":
                jiagetext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                jiagetext.setTextColor(Color.parseColor("#222222"));
                ivArrow1.setImageResource(R.mipmap.ic_triangle_gray);
                viewLine1.setVisibility(View.INVISIBLE);
                edutext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                edutext.setTextColor(Color.parseColor("#FF6A00"));
                ivArrow2.setImageResource(R.mipmap.ic_triangle_orange);
                viewLine2.setVisibility(View.VISIBLE);
                timetext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                timetext.setTextColor(Color.parseColor("#222222"));
                ivArrow3.setImageResource(R.mipmap.ic_triangle_gray);
                viewLine3.setVisibility(View.INVISIBLE);
                break;
            case "time":
                jiagetext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                jiagetext.setTextColor(Color.parseColor("#222222"));
                ivArrow1.setImageResource(R.mipmap.ic_triangle_gray);
                viewLine1.setVisibility(View.INVISIBLE);
                edutext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                edutext.setTextColor(Color.parseColor("#222222"));
                ivArrow2.setImageResource(R.mipmap.ic_triangle_gray);
                viewLine2.setVisibility(View.INVISIBLE);
                timetext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                timetext.setTextColor(Color.parseColor("#FF6A00"));
                ivArrow3.setImageResource(R.mipmap.ic_triangle_orange);
                viewLine3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected String getURL() {
        return "/api/coupon/couponSellList";
    }


    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // The current sort key is put into the map before it is handed to the base implementation.
        map.put("order", ordertype);
        return super.getParamsMap(map);
    }


    @Override
    protected int getItemLayoutID() {
        return R.layout.item_couponbuynew_new;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponbuynew_new;
    }
}
