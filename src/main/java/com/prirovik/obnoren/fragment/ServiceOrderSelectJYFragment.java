/*
 * Shows the customer's orders as a single-choice list and returns the chosen order to the calling
 * activity, using the fragment_order_jy and item_service_order_select_jy layouts. The arguments
 * from newInstance are read in initData and sent as filters to /api/order/customerOrderList, with
 * orderType always included. A tap marks only that order selected, keeps it in subOrderBean and
 * calls submit. submit returns it directly or, when complaintOrderType is "1", after a server
 * check. Hiding the page clears the selection, and some bus event codes reload or empty the list.
 */
package com.prirovik.obnoren.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseInfoListFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceOrderSelectJYFragment extends BaseInfoListFragment<OrderBean, BaseViewHolder> {
    /**
     * Sent unchanged as the "status" query parameter once initData has read it from the arguments.
     */
    private String status = "";
    /**
     * Always sent as "orderType", even when empty or null.
     */
    private String type = "";
    /**
     * 申请投诉订单类型，为 "1" 时提交前需校验订单是否可投诉
     */
    private String complaintOrderType = "";

    /**
     * The values are kept in the fragment's argument Bundle so they survive re-creation, and
     * initData reads them back by the same keys.
     */
    public static ServiceOrderSelectJYFragment newInstance(String status, String complaintOrderType, String type) {
        ServiceOrderSelectJYFragment fragment = new ServiceOrderSelectJYFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("complaintOrderType", complaintOrderType);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_jy;
    }

    @Override
    protected boolean useEventBus() {
        // Opts in to bus events so that onEventComing below receives them.
        return true;
    }

    @Override
    protected void initData() {
        // Set before getData so that the first request already carries these filters.
        status = getArguments().getString("status");
        complaintOrderType = getArguments().getString("complaintOrderType");
        type = getArguments().getString("type");
        getData(false);
    }

    @Override
    protected void initList() {
        super.initList();
        // The frag_empty layout stands in for rows when the loaded list is empty.
        mAdapter.setEmptyView(R.layout.frag_empty);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                // Clearing all flags before setting one keeps at most one order selected.
                for (OrderBean bean : (List<OrderBean>) data) {
                    bean.setSelected(false);
                }
                OrderBean orderBean = (OrderBean) data.get(position);
                orderBean.setSelected(true);
                // The stored order is what submit checks and backPage returns.
                subOrderBean = (OrderBean) data.get(position);
                // Refreshes every row because the old and new selection both change icons.
                mAdapter.notifyDataSetChanged();
                // Selection and submission happen on the same tap.
                submit();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page drops the selection so an order picked earlier is not submitted later.
        // Nothing happens before the fragment has an activity.
        if (getActivity() != null && !isVisibleToUser) {
            subOrderBean = null;
            for (OrderBean bean : mAdapter.getData()) {
                bean.setSelected(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_service_order_select_jy;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, OrderBean bean) {
        // ctime times 1000 turns seconds into milliseconds, e.g. 90 becomes 90000, before
        // formatting as month, day and time.
        holder.setText(R.id.tv_time, "发布时间：" + TimeUtil.millis2String(bean.getCtime() * 1000L, new SimpleDateFormat("MM月dd日 HH:mm")));
        // Status 9 is labelled and coloured like status 2, and any unlisted value shows 未知状态.
        switch (bean.getStatus()) {
            // 订单状态 1-待付款 2-待接单 3-待装车 4-运送中 5-已送达 6-已完成 7-已取消
            case 1://待付款
                holder.setText(R.id.tv_status, "待付款");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.color_FF3F40);
                break;

            case 2://待接单
                holder.setText(R.id.tv_status, "待接单");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.color_FD6023);
                break;

            case 3://待装车
                holder.setText(R.id.tv_status, "待装车");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                break;

            case 4://运送中
                holder.setText(R.id.tv_status, "运送中");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                break;

            case 5://已送达
                holder.setText(R.id.tv_status, "已送达");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                break;

            case 6://已完成
                holder.setText(R.id.tv_status, "已完成");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.color_898989);
                // Only completed orders set the status image.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                break;

            case 7://已取消
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColorRes(R.id.tv_status, R.color.color_898989);
                holder.setGone(R.id.tv_status, false);
                break;

            case 9://待接单
                holder.setText(R.id.tv_status, "待接单");
                holder.setTextColorRes(R.id.tv_status, R.color.color_FD6023);

                holder.setGone(R.id.tv_status, false);
                break;

            default:
                holder.setText(R.id.tv_status, "未知状态");
                holder.setTextColorRes(R.id.tv_status, R.color.color_898989);
                holder.setGone(R.id.tv_status, false);
                break;
        }
        holder.setText(R.id.tv_from, bean.getOrigin());
        holder.setText(R.id.tv_from_province, bean.getOriginAddress());
        holder.setText(R.id.tv_to, bean.getDestination());
        holder.setText(R.id.tv_to_province, bean.getDestinationAddress());
        holder.setText(R.id.tv_distance, bean.getDistance() + "km");
        // Car type and state are joined with a slash when a state name exists, e.g. "A" + "B"
        // gives "A/B".
        holder.setText(R.id.tv_car, bean.getCartype() + (TextUtils.isEmpty(bean.getCarstateName()) ? "" : ("/" + bean.getCarstateName())));
        // getTotal must hold numeric text, because parseDouble throws NumberFormatException
        // otherwise. The value is then formatted by NumUtil and given a 元 suffix.
        holder.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(bean.getTotal())) + "元");
        ImageView view = holder.getView(R.id.ivSelected);
        // The icon follows the selected flag kept by the click handler and setUserVisibleHint.
        if (bean.isSelected()) {
            view.setImageResource(R.mipmap.icon_checked);
        } else {
            view.setImageResource(R.mipmap.icon_unchecked);
        }
    }

    @Override
    protected String getURL() {
        return "/api/order/customerOrderList";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        params.put("status", status);
        params.put("complaintOrderType", complaintOrderType);
        // Unlike the status filter's optional counterpart in the other picker, orderType is put
        // into the map unconditionally here.
        params.put("orderType", type);
        return super.getParamsMap(params);
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 3001, 3004, 3005 and 3014 trigger a reload. 3002 replaces the data with an empty
        // list without a request.
        if (event.getCode() == 3001) {
            getData(false);
        } else if (event.getCode() == 3002) {
            mAdapter.setNewInstance(new ArrayList<>());
        } else if (event.getCode() == 3004) {
            getData(false);
        } else if (event.getCode() == 3014) {
            getData(false);
        } else if (event.getCode() == 3005) {
            getData(false);
        }
    }

    /**
     * 选择订单
     */
    protected OrderBean subOrderBean;

    /**
     * With no selection, the user gets a toast. Complaint type "1" routes through the server
     * check, and any other type returns the order immediately.
     */
    public void submit() {
        if (subOrderBean != null) {
            if (complaintOrderType.equals("1")) {
                orderComplaintVerification();
            } else {
                backPage();
            }
        } else {
            ToastUtil.show("请选择订单");
        }
    }

    private void orderComplaintVerification() {
        // The order number forms the last path segment of the check request.
        OkUtil.get("/biz/complaintsSuggestions/orderComplaintVerification/" + subOrderBean.getOrderno(), null,
                new JsonCallback<ResponseBean<Object>>() {

                    @Override
                    public void onSuccess(ResponseBean<Object> response) {
                        // Only status "0" lets the order go back to the caller. Every other status
                        // shows a toast and leaves the list open.
                        if (response.getStatus().equals("0")) {
                            backPage();
                        } else {
                            ToastUtil.show("该订单不可投诉");
                        }
                    }
                });
    }

    /**
     * Returns the selection as the "subOrderBean" extra with RESULT_OK, then finishes the host
     * activity.
     */
    protected void backPage() {
        Intent intent = new Intent();
        intent.putExtra("subOrderBean", subOrderBean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void deleteOrder(String orderno) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderno);
        OkUtil.post("/api/order/customerHideOrder", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                ToastUtil.show("成功");
                getData(false);
            }
        });
    }
}
