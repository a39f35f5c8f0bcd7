/*
 * Lists coupon packages for sale from /api/coupon/couponSellList and lets the user change their
 * order or open one. Picking a sort type in CouponBuyTypePop stores its code in ordertype, shows
 * its name on the order label and refreshes the list. getParamsMap then sends that code as "order"
 * with the request. Tapping a row passes its CouponBuyBean to CouponBuyDetail, and the liebiao
 * button opens CouponBuyList, which shows the user's purchase records.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBuyBean;
import com.prirovik.obnoren.widget.CouponBuyTypePop;

import java.util.Map;

public class CouponBuy
        extends BaseListActivity<CouponBuyBean, BaseViewHolder> {

    @BindView(R.id.order)
    TextView order;

    /**
     * Sort code sent as the "order" parameter. It stays empty until the user picks a type, so the
     * first load sends an empty string.
     */
    String ordertype = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponbuy;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
    }

    @OnClick({R.id.liebiao,
            R.id.order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.liebiao:
                ActivityRouter.startActivity(mContext, CouponBuyList.class);
                break;
            case R.id.order:
                // A new popup is built on each tap. Its callback sets the label and ordertype
                // before asking for a refresh, so the reload already carries the new code.
                CouponBuyTypePop typePop = new CouponBuyTypePop(this);
                typePop.setItemListener(new CouponBuyTypePop.OnNoticeListener() {
                    @Override
                    public void setNoticeListener(String typename, String type) {
                        order.setText(typename);
                        ordertype = type;
                        mRefreshLayout.autoRefresh();
                    }
                });
                typePop.showPopupWindow();
                break;
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_couponbuy;
    }

    @Override
    protected void initList() {
        super.initList();
        mAdapter.addChildClickViewIds(
                R.id.item);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item:
                        Bundle bundle = new Bundle();
                        // The key "couponBean" must match the one CouponBuyDetail.initView reads.
                        // The bean travels whole as a Serializable.
                        bundle.putSerializable("couponBean", (CouponBuyBean) adapter.getItem(position));
                        ActivityRouter.startActivity(mContext, CouponBuyDetail.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void onTitleListener(View view, int type, String name) {
        super.onTitleListener(view,type,name);
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CouponBuyBean itemBean) {
        // The + "" turns the numeric getters into strings for setText. The other rows wrap limit,
        // time and amount in fixed Chinese labels.
        holder.setText(R.id.tv_money, itemBean.getMoney() + "");
        holder.setText(R.id.tv_detail, ("满" + itemBean.getLimit() + "可用"));
        holder.setText(R.id.tv_time, ("购买后" + itemBean.getTime() + "天内到期"));
        holder.setText(R.id.money, itemBean.getPrice() + "元");
        holder.setText(R.id.num, ("套餐内包含" + itemBean.getAmount() + "张券"));
    }

    @Override
    protected String getURL() {
        return "/api/coupon/couponSellList";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // Added before delegating, so the base class gets a map that already holds the sort code.
        map.put("order", ordertype);
        return super.getParamsMap(map);
    }
}
