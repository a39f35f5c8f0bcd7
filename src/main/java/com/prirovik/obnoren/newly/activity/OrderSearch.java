/*
 * Shows the customer's order list from /api/order/customerOrderList and adjusts each row's labels
 * and buttons to the order's status code. The base list activity supplies the request and the
 * rendering through getURL, getParamsMap, getItemLayoutID and onBindData. initData adds the empty
 * view and a single child-click listener that sends the again, review, delete, service, driver and
 * fee buttons to other screens, to phone calls or to requests. Deleting an order posts to the hide
 * endpoint and then reloads the list with getData. Tapping the body of a row opens the order
 * detail screen with that order's number and status.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseInfoListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.MainActivity;
import com.prirovik.obnoren.activity.ModifyContactActivity;
import com.prirovik.obnoren.activity.OrderDetailActivity;
import com.prirovik.obnoren.activity.PayFeeActivity;
import com.prirovik.obnoren.activity.PingJiaActivity;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.widget.VirtualNumberPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * List screen typed on OrderBean rows shown through BaseViewHolder; the base class owns mAdapter
 * and the loading flow.
 */
public class OrderSearch extends BaseInfoListActivity<OrderBean, BaseViewHolder> {

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);

    }

    @Override
    protected void initData() {
        super.initData();
        // Shown in place of the list when the request returns no orders.
        mAdapter.setEmptyView(R.layout.view_home_empty);
        // The adapter passes child clicks to the listener only for ids registered here, so a new
        // button in item_neworder must be added to this list as well.
        mAdapter.addChildClickViewIds(R.id.tv_again, R.id.pingjia, R.id.iv_delete, R.id.tv_service, R.id.tv_driver, R.id.tv_fee);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // This check is not chained to the else-if below, so a tv_again tap also runs
                // through the later comparisons, none of which match its id.
                if (id == R.id.tv_again) {
                    Bundle bundle = new Bundle();
                    // Re-ordering hands the existing order number to MainActivity under the key
                    // orderno.
                    bundle.putString("orderno", ((OrderBean) adapter.getItem(position)).getOrderno());
                    ActivityRouter.startActivity(mContext, MainActivity.class, bundle);
                }
                if (id == R.id.pingjia) {
                    Bundle bundle = new Bundle();
                    // The review screen gets the order's numeric id, turned into a string, under
                    // the key orderno; the other buttons pass getOrderno() under that key.
                    bundle.putString("orderno", "" + ((OrderBean) adapter.getItem(position)).getId());
                    ActivityRouter.startActivity(mContext, PingJiaActivity.class, bundle);
                } else if (id == R.id.iv_delete) {
                    // Asks for confirmation first, because the delete request cannot be undone
                    // from this screen.
                    new XPopup.Builder(mContext).asConfirm("", "确定删除？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The item at this position is read when the user confirms, not when
                            // the icon was tapped.
                            deleteOrder(((OrderBean) adapter.getItem(position)).getOrderno());

                        }
                    }).show();
                } else if (id == R.id.tv_service) {
                    Map<String, String> map = new HashMap<>();
                    // Records a customer-service tap as event type "1". The dial on the next
                    // statement does not wait for this post to finish.
                    map.put("burialPointType", "1");
                    OkUtil.post("/api/eventBurialPoint/submit", map, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Event tracking only; the response is ignored.
                        }
                    });
                    PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getServiceStaffPhone());
                } else if (id == R.id.tv_driver) {
                    // A flag of 1 marks the driver's number as virtual and shows a popup first;
                    // any other value dials the number straight away.
                    if (((OrderBean) adapter.getItem(position)).getDriverPhoneIsVirtualNumber() == 1) {
                        // Tapping outside and pressing back are both turned off, so the popup
                        // closes only through one of its two actions.
                        new XPopup.Builder(OrderSearch.this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                .asCustom(new VirtualNumberPopup(OrderSearch.this, ((OrderBean) adapter.getItem(position)).getDriverPhone(), new VirtualNumberPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        Intent intent = new Intent(OrderSearch.this, ModifyContactActivity.class);
                                        // Opens the contact editor for a result, using request
                                        // code 101.
                                        startActivityForResult(intent, 101);
                                    }

                                    @Override
                                    public void call() {
                                        PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getDriverPhone());
                                    }
                                })).show();
                    } else {
                        PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getDriverPhone());
                    }
                } else if (id == R.id.tv_fee) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderno", ((OrderBean) adapter.getItem(position)).getOrderno());
                    // The fee screen needs both the order number and the payment mode.
                    bundle.putInt("paymode", ((OrderBean) adapter.getItem(position)).getPaymode());
                    ActivityRouter.startActivity(mContext, PayFeeActivity.class, bundle);
                }


            }
        });

    }

    /**
     * Hides the order with number s for this customer; on success it shows a toast and reloads the
     * list.
     */
    private void deleteOrder(String s) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", s);
        OkUtil.post("/api/order/customerHideOrder", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
                // Reloading brings the list back in line with the server, so the hidden order
                // leaves the list.
                getData(false);
            }
        });
    }

    @Override
    protected String getURL() {
        return "/api/order/customerOrderList";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordersearch;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, OrderBean item) {
        // ctime is in seconds and is multiplied by 1000L as a long before formatting; with int
        // arithmetic a value such as 3,000,000 would give 3,000,000,000, which is past the int
        // limit of 2,147,483,647.
        holder.setText(R.id.tv_time, "发布时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(item.getCtime() * 1000L)));
        OrderBean bean = item;
        // Each case sets the visibility of every toggled view, because holders are reused between
        // rows and a view left unset would keep the previous row's state. setGone(id, true) hides
        // the view and false shows it.
        switch (bean.getStatus()) {
            case 1:
                holder.setText(R.id.tv_status, "待付款");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
                holder.setGone(R.id.tv_driver, true);
                holder.setGone(R.id.tv_feeview, true);
                holder.setGone(R.id.pingjia, true);
                break;
            case 2:
                holder.setText(R.id.tv_status, "待接单");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
                holder.setGone(R.id.tv_driver, true);
                holder.setGone(R.id.pingjia, true);
                // Fee rule, repeated for statuses 2 to 4: paymode 1 always shows the fee view, and
                // any other paymode shows it only while isPayAll() is false. For example, paymode
                // 2 with isPayAll() true hides it.
                if (1 == bean.getPaymode()) {
                    holder.setGone(R.id.tv_feeview, false);
                } else {
                    if (bean.isPayAll()) {
                        holder.setGone(R.id.tv_feeview, true);
                    } else {
                        holder.setGone(R.id.tv_feeview, false);
                    }
                }
                break;
            case 3:
                holder.setText(R.id.tv_status, "待装车");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
                // The driver button is visible only for statuses 3, 4 and 5.
                holder.setGone(R.id.tv_driver, false);
                holder.setGone(R.id.pingjia, true);
                if (1 == bean.getPaymode()) {
                    holder.setGone(R.id.tv_feeview, false);
                } else {
                    if (bean.isPayAll()) {
                        holder.setGone(R.id.tv_feeview, true);
                    } else {
                        holder.setGone(R.id.tv_feeview, false);
                    }
                }
                break;
            case 4:
                holder.setText(R.id.tv_status, "运送中");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
                holder.setGone(R.id.tv_driver, false);
                holder.setGone(R.id.pingjia, true);
                if (1 == bean.getPaymode()) {
                    holder.setGone(R.id.tv_feeview, false);
                } else {
                    if (bean.isPayAll()) {
                        holder.setGone(R.id.tv_feeview, true);
                    } else {
                        holder.setGone(R.id.tv_feeview, false);
                    }
                }
                break;
            case 5:
                holder.setText(R.id.tv_status, "已送达");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
                holder.setGone(R.id.tv_driver, false);
                holder.setGone(R.id.tv_feeview, true);
                holder.setGone(R.id.pingjia, true);
                break;
            case 6:
                holder.setGone(R.id.tv_status, true);
                // Status 6 uses an icon instead of the status text and is one of the two statuses
                // that show the delete button.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.iv_delete, false);
                holder.setGone(R.id.tv_driver, true);
                holder.setGone(R.id.tv_feeview, true);
                // The review button stays visible until isComment() returns true.
                holder.setGone(R.id.pingjia, item.isComment());
                break;
            case 7:
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                // Cancelled orders (status 7) can also be deleted.
                holder.setGone(R.id.iv_delete, false);
                holder.setGone(R.id.tv_driver, true);
                holder.setGone(R.id.tv_feeview, true);
                holder.setGone(R.id.pingjia, true);
                break;
            default:
                // Any status outside 1 to 7 gets a generic label and has every action button
                // hidden.
                holder.setText(R.id.tv_status, "未知状态");
                holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
                holder.setGone(R.id.tv_driver, true);
                holder.setGone(R.id.tv_feeview, true);
                holder.setGone(R.id.pingjia, true);
        }
        // Runs after the switch. The service button is hidden when there is no staff phone number
        // and also for statuses 6 and 7, whatever the switch set.
        if (TextUtils.isEmpty(bean.getServiceStaffPhone()) || bean.getStatus() == 6 || bean.getStatus() == 7) {
            holder.setGone(R.id.tv_service, true);
        } else {
            holder.setGone(R.id.tv_service, false);
        }
        // Province, city and district are joined with no separator.
        holder.setText(R.id.tv_from, bean.getOriginProvince() + bean.getOriginCity() + bean.getOriginDistrict());
        holder.setText(R.id.tv_to, bean.getDestinationProvince() + bean.getDestinationCity() + bean.getDestinationDistrict());
        holder.setText(R.id.tv_car, bean.getCartype());
        // getTotal() must hold a numeric string; null or other text makes Double.parseDouble throw
        // while the row is being bound.
        holder.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.parseDouble(bean.getTotal())));
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        // Adds status "0" to the request parameters and then lets the base class finish the map.
        paramsMap.put("status", "0");
        return super.getParamsMap(paramsMap);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_neworder;
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
        // Runs the base handling first, then opens the detail screen with the order number and its
        // status code.
        super.onListItemClick(adapter, view, position);
        Bundle bundle = new Bundle();
        bundle.putString("orderno", adapter.getItem(position).getOrderno());
        bundle.putInt("status", adapter.getItem(position).getStatus());
        ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
    }
}
