/*
 * Lists the log entries of one order. initData reads the OrderBean from the "data" extra, attaches
 * a JieDanAdapter and fetches /api/order/orderLog/{orderno}. Pull-to-refresh and load-more both
 * call the same fetch, which replaces the whole list rather than appending a page.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderLogBean;
import com.prirovik.obnoren.newly.adapter.JieDanAdapter;

import java.util.ArrayList;
import java.util.List;

public class JieDanDesc extends BaseActivity {

  @BindView(R.id.recyclerviewjiedan)
  RecyclerView recyclerviewjiedan;

  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;

  JieDanAdapter mAdapter;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_jiedandesc;
  }

  @Override
  protected void initView(Bundle savedInstanceState, Bundle extras) {
    // Load-more is enabled, but it only re-fetches the full log; no page index is sent.
    refresh_layout.setEnableLoadMore(true);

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

  OrderBean orderBean;
  @Override
  protected void initData() {
    // The starting intent must carry an OrderBean under "data"; getData builds its request path
    // from this order's number.
    orderBean = (OrderBean) getIntent().getSerializableExtra("data");
    mAdapter = new JieDanAdapter(this, true, new ArrayList<>(), orderBean);
    recyclerviewjiedan.setAdapter(mAdapter);

    getData();
  }
  private void getData() {

    // The order number is appended straight to the path, and there are no query parameters.
    OkUtil.get("/api/order/orderLog/"+orderBean.getOrderno(),null,new JsonCallback<ResponseBean<List<OrderLogBean>>>() {
      @Override
      public void onSuccess(ResponseBean<List<OrderLogBean>> listResponseBean) {
        // The null check covers a response arriving after unbind has cleared the view; both
        // indicators stop whatever the payload is.
        if (refresh_layout != null) {
          refresh_layout.finishRefresh();
          refresh_layout.finishLoadMore();
        }
        // A null or empty log leaves the previous entries on screen instead of clearing the list.
        if (listResponseBean != null && listResponseBean.getData() != null && listResponseBean.getData().size() != 0) {
          mAdapter.setList(listResponseBean.getData());

        }
      }
    });

  }

}
