/*
 * Lists complaint records as item_complaint rows and opens NewComplaintDetailActivity for a tapped
 * row. BaseListActivity drives the loading and paging through the hooks here: it requests getURL
 * without POST because isPost returns false, inflates the layouts given, and calls onBindData for
 * each ServiceSuggestListBean. The only state shared with the detail screen is the record id
 * passed in the start bundle.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceSuggestListBean;

public class NewComplaintListActivity extends BaseListActivity<ServiceSuggestListBean, BaseViewHolder> {

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
        // Registered after super.initView, which mAdapter depends on to exist already.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The cast holds only while the adapter's items are ServiceSuggestListBean, as the
                // class's type parameter requires.
                ServiceSuggestListBean listBean = (ServiceSuggestListBean) baseQuickAdapter.getItem(i);
                // String concatenation turns whatever getId returns into text, e.g. 42 becomes
                // "42", and the detail screen reads it under the key "id".
                String id = listBean.getId() + "";
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                ActivityRouter.startActivity(NewComplaintListActivity.this, NewComplaintDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initList() {
        super.initList();

    }

    @Override
    protected void onBindData(BaseViewHolder helper, ServiceSuggestListBean item) {
        helper.setText(R.id.tvCreateTime, item.getCreateTime());
        helper.setText(R.id.tvFrom, item.getOrigin());
        helper.setText(R.id.tvOrigin, item.getOriginAddress());
        // The distance gets a km suffix with no rounding, e.g. 3.5 shows as "3.5km".
        helper.setText(R.id.tvDistance, item.getDistance() + "km");
        helper.setText(R.id.tvTo, item.getDestination());
        helper.setText(R.id.tvDestination, item.getDestinationAddress());
        // A value of 0 hides the driver line; any other value shows the label followed by the
        // driver name and plate number with a space between.
        if (item.getComplainedDriver() == 0) {
            helper.setGone(R.id.tvComplainedDriver, true);
        } else {
            helper.setGone(R.id.tvComplainedDriver, false);
            helper.setText(R.id.tvComplainedDriver, "投诉司机：" +
                    item.getComplainedDriverName() + " " + item.getPlateNumber());
        }
        helper.setText(R.id.tvTypeName, "投诉原因：" +
                item.getTypeName());
        // The result row is hidden when the reply content is null or empty, and its text is still
        // set either way.
        helper.setGone(R.id.tvResult, TextUtils.isEmpty(item.getReplyContent()));
        helper.setText(R.id.tvResult,
                item.getReplyContent());
        TextView tvDealStatus = helper.findView(R.id.tvDealStatus);
        ImageView ivDeal = helper.findView(R.id.ivDeal);
        // Status 0 and 1 show colored status text and hide the icon, and 2 hides the text and
        // shows the icon; any other value sets neither view, so a recycled row keeps its earlier
        // state.
        switch (item.getReplyStatus()) {
            case 0:
                tvDealStatus.setTextColor(getResources().getColor(R.color.c_ff6a00));
                tvDealStatus.setText("待处理");
                tvDealStatus.setVisibility(View.VISIBLE);
                ivDeal.setVisibility(View.GONE);
                break;
            case 1:
                tvDealStatus.setTextColor(getResources().getColor(R.color.c_006eff));
                tvDealStatus.setText("处理中");
                tvDealStatus.setVisibility(View.VISIBLE);
                ivDeal.setVisibility(View.GONE);
                break;
            case 2:
                tvDealStatus.setText("已处理");
                tvDealStatus.setVisibility(View.GONE);
                ivDeal.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected String getURL() {
        return "/biz/complaintsSuggestions/complaintList";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_complaint;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_complaint_list;
    }

    @Override
    protected boolean isPost() {
        return false;
    }
}
