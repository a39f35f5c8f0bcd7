/*
 * Shows the driver quotes for one order and lets the customer accept or refuse each quote, or
 * refuse all of them. The order arrives as the serializable "data" extra, and initData builds the
 * adapter from it. Each pull-to-refresh calls getData, which reloads the order from the server,
 * replaces orderBean and hands its quote list to the adapter. Adapter callbacks post an EventBus
 * message and then either leave the screen or reload, and isPayYunFei reads the latest orderBean
 * to decide whether accepting also opens ChaJiaPay.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.ChaJiaPay;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.newly.adapter.BaoJiaAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 订单报价列表
 */

public class BaoJiaDesc extends BaseActivity {
    @BindView(R.id.recyclerviewjiedan)
    RecyclerView recyclerviewjiedan;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    BaoJiaAdapter baoJiaAdapter;
    /**
     * Starts as the order from the intent and is replaced by each successful getData, so
     * isPayYunFei and the refuse-all request read the most recent server copy.
     */
    OrderBean orderBean;

    @Override
    protected void onTitleListener(View v, int code, String title) {
        super.onTitleListener(v, code, title);
        // Title action code 4 opens a confirmation popup; the refuse-all request is sent only from
        // selectOK.
        if (code == 4) {
            new XPopup.Builder(mContext)
                    .asCustom(new DescRadiusPopup(mContext, "全部拒绝", "确定要拒绝全部司机报价吗？", "取消", "确认", new DescRadiusPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            Map<String, Object> map = new HashMap<>();
                            // This endpoint takes the order number under "orderNo", while getData
                            // sends it as "orderno".
                            map.put("orderNo", orderBean.getOrderno());
                            OkUtil.post("/api/orderQuote/refuseAllQuote", map, new JsonCallback<ResponseBean<Object>>() {
                                @Override
                                public void onSuccess(ResponseBean<Object> bean) {
                                    // autoRefresh triggers onRefresh, which calls getData, so the
                                    // list is reloaded after the refusal; event 3004 with true is
                                    // then posted to EventBus subscribers.
                                    refresh_layout.autoRefresh();
                                    EventBus.getDefault().post(new MessageEvent(3004, true));
                                }
                            });
                        }

                        @Override
                        public void clearOK() {

                        }

                        @Override
                        public void close() {

                        }
                    })).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baojiadesc;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Only pull-to-refresh is used; load more is turned off, though both callbacks would call
        // getData.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        // With no order there is nothing to list or send, so the activity finishes before the
        // adapter is created.
        orderBean = (OrderBean) getIntent().getSerializableExtra("data");
        if (orderBean == null) {
            finish();
            return;
        }
        baoJiaAdapter = new BaoJiaAdapter(this, orderBean, false, new BaoJiaAdapter.OnNoticeListener() {
            @Override
            public void setAgree(String orderno) {
                // ChaJiaPay is opened only when isPayYunFei returns true; either way event 3014 is
                // posted and this activity finishes.
                if(isPayYunFei()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderno", orderno);
                    ActivityRouter.startActivity(mContext, ChaJiaPay.class, bundle);
                }
                EventBus.getDefault().post(new MessageEvent(3014));
                finish();
            }

            @Override
            public void setRefuse() {
                EventBus.getDefault().post(new MessageEvent(3014));
                // Refusing a single quote keeps the screen open and reloads the order so the
                // adapter gets the updated quote list.
                getData();
            }
        });
        recyclerviewjiedan.setAdapter(baoJiaAdapter);
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderno", orderBean.getOrderno());
        OkUtil.post("/api/order/customerOrderInfo", map, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderBean> bean) {
                // Both indicators are stopped on success and on error, so the spinner stops
                // whichever way the request ends.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                orderBean = bean.getData();
                baoJiaAdapter.setList(orderBean.getDriverQuoteRecordList());

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * Returns true when driverReceiptType is "2"; otherwise paymode 1 needs a non-zero paytime and
     * paymode 3 a non-zero reachPaytime, and any other paymode gives false. Example: receipt type
     * "1", paymode 3 and reachPaytime 0 give false; with reachPaytime set they give true.
     */
    private boolean isPayYunFei() {
        boolean hasPayYunFei = false;
        if (!TextUtils.isEmpty(orderBean.getDriverReceiptType()) && "2".equals(orderBean.getDriverReceiptType())) {
            hasPayYunFei = true;
        } else if (orderBean.getPaymode() == 1) {
            if (0 != orderBean.getPaytime()) {
                hasPayYunFei = true;
            }
        } else if (orderBean.getPaymode() == 3) {
            if (0 != orderBean.getReachPaytime()) {
                hasPayYunFei = true;
            }
        }
        return hasPayYunFei;
    }
}
