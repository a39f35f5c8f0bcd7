/*
 * Lists orders that can be invoiced, loaded ten per page, and lets the user select single orders
 * or all of them while a selected count and price total update. Pull-to-refresh sets pageNum to 1
 * and load-more increments it; both then call getData, which adds to dataList. After every change
 * getAllPrice rebuilds selectCount, priceStr and the select-all state from the selection flags on
 * the beans. Submit sends the selected order numbers, joined by commas, along with the count and
 * total to NewInvoiceApplyActivity. A successful apply, or event 4002, resets the selection and
 * reloads from page 1.
 */
package com.prirovik.obnoren.newly.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.InvoiceOrderBean;
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;
import com.prirovik.obnoren.newly.activity.invoice.history.NewInvoiceHistoryActivity;
import com.prirovik.obnoren.newly.adapter.NewInvoiceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewInvoiceActivity2 extends BaseActivity {

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The adapter is built on this same list, so flags set through adapter.getData() are the flags
     * getAllPrice reads from dataList.
     */
    List<InvoiceOrderBean> dataList = new ArrayList<>();
    /**
     * A 1-based page index placed into the request path. onRefresh resets it and onLoadMore
     * increments it before fetching.
     */
    int pageNum = 1;
    NewInvoiceAdapter mAdapter = new NewInvoiceAdapter(dataList);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // The title bar's right-hand text opens the invoice history screen.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.startActivity(NewInvoiceActivity2.this, NewInvoiceHistoryActivity.class);
            }
        });
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(mAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        mAdapter.setEmptyView(R.layout.base_empty);
        mAdapter.addChildClickViewIds(R.id.llBg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips this order's selection flag, redraws all rows, and recomputes the count,
                // total and select-all icon.
                InvoiceOrderBean bean = (InvoiceOrderBean) adapter.getData().get(position);
                if (view.getId() == R.id.llBg) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    } else {
                        bean.setSelected(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    getAllPrice();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getNewData();
    }

    @OnClick({R.id.tvSubmit, R.id.ivSelect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelect:
                // isSelectAll is also set by getAllPrice whenever every loaded order is selected.
                // So after the user selects each row by hand, a tap here clears them all.
                if (isSelectAll) {
                    isSelectAll = false;
                    for (InvoiceOrderBean bean :
                            mAdapter.getData()) {
                        bean.setSelected(false);
                    }
                    ivSelect.setImageResource(R.mipmap.icon_unchecked);
                    mAdapter.notifyDataSetChanged();
                    getAllPrice();
                } else {
                    isSelectAll = true;
                    for (InvoiceOrderBean bean :
                            mAdapter.getData()) {
                        bean.setSelected(true);
                    }
                    ivSelect.setImageResource(R.mipmap.icon_checked);
                    mAdapter.notifyDataSetChanged();
                    getAllPrice();
                }
                break;
            case R.id.tvSubmit:
                // selectCount holds the value from the most recent getAllPrice call.
                if (selectCount == 0) {
                    ToastUtil.show("请选择至少一个订单");
                    return;
                }
                String orderNo = "";
                // Joins the selected order numbers. For example, with A1 and B2 selected this
                // builds "A1,B2,", and the next step removes the trailing comma to give "A1,B2".
                for (InvoiceOrderBean bean :
                        mAdapter.getData()) {
                    if (bean.isSelected()) {
                        orderNo += bean.getOrderno() + ",";
                    }
                }
                if (!TextUtils.isEmpty(orderNo)) {
                    orderNo = orderNo.substring(0, orderNo.length() - 1);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("selectCount", selectCount);
                bundle.putString("priceStr", priceStr);
                bundle.putString("order_ids", orderNo);
                // Request code 101 is the code onActivityResult checks for.
                ActivityRouter.startActivityForResult(this, NewInvoiceApplyActivity.class, 101, bundle);
                break;
        }
    }

    void getNewData() {
        // autoRefresh triggers the onRefresh listener, which sets pageNum to 1 before getData
        // runs. Every full reload goes through that path.
        refresh_layout.autoRefresh();
    }

    void getData() {
        Map<String, String> map = new HashMap<>();
        // The path carries the page and page size, so page 3 requests
        // /api/invoice/orderSelect/3/10. The parameter map is empty.
        OkUtil.get("/api/invoice/orderSelect" + "/" + pageNum + "/10", map, new JsonCallback<ResponseBean<List<InvoiceOrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<InvoiceOrderBean>> response) {
                // A null refresh_layout means the views have already been unbound, so the response
                // is dropped.
                if (null == refresh_layout) {
                    return;
                }
                if (null != response) {
                    // Only the first page replaces the list; later pages are appended to it.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if (response.getData() != null) {
                        // A page with fewer than ten rows is taken as the last one, so for example
                        // seven rows on page 2 turns off further load-more.
                        if (response.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(response.getData());
                        mAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                }
                // While select-all is on, rows from newly loaded pages arrive already selected, so
                // the all-selected state still holds after load-more.
                if (isSelectAll) {
                    for (InvoiceOrderBean bean :
                            dataList) {
                        bean.setSelected(true);
                    }
                }


                mAdapter.notifyDataSetChanged();
                getAllPrice();
            }
        });
    }

    int selectCount = 0;
    double priceCount = 0;
    String priceStr = "";
    boolean isSelectAll = false;

    /**
     * Recomputes from scratch over all loaded orders. Each selected bean's total string is parsed
     * with Double.parseDouble, so a total that cannot be parsed throws. For example, selected
     * totals 12.5 and 7.5 are added with Arith.add to 20.0, which Arith.formats then formats with
     * two places into priceStr.
     */
    void getAllPrice() {
        selectCount = 0;
        priceCount = 0;
        priceStr = "";
        for (InvoiceOrderBean bean :
                dataList) {
            if (bean.isSelected()) {
                selectCount += 1;
                priceCount = Arith.add(priceCount, Double.parseDouble(bean.getTotal()));
            }
        }
        // An empty list leaves select-all off and the icon unchecked.
        if (!dataList.isEmpty() && selectCount == dataList.size()) {
            isSelectAll = true;
            ivSelect.setImageResource(R.mipmap.icon_checked);
        } else {
            isSelectAll = false;
            ivSelect.setImageResource(R.mipmap.icon_unchecked);
        }
        // The count label and the total label are both rebuilt from the freshly computed values.
        tvNum.setText("已选" + selectCount + "个订单");
        priceStr = Arith.formats(priceCount, 2);
        tvTotal.setText("共计" + PriceUtil.getPrice(priceStr) + "元");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed apply (RESULT_OK) clears the selection and reloads
        // from page 1.
        if (101 == requestCode && RESULT_OK == resultCode) {
            // isSelectAll is cleared before the reload so the new page 1 does not come back all
            // selected. The labels show zero right away, and getAllPrice runs again once the data
            // arrives.
            isSelectAll = false;

            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");

            getNewData();
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event code 4002 triggers the same reset and reload as a successful apply.
        if (event.getCode() == 4002) {
            isSelectAll = false;

            tvNum.setText("已选0个订单");
            tvTotal.setText("共计0元");

            getNewData();
        }
    }


}
