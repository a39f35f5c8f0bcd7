/*
 * Shows a paged, searchable list of route entries for the logisticsId taken from the launch
 * bundle, ten rows per page. getData POSTs the search keyword and logisticsId, with the page
 * number in the URL, and the callback fills the shared dataList that the adapter also holds.
 * Pull-to-refresh resets pageNum to 1, load-more increments it, and search Enter, a successful
 * delete and a RESULT_OK return from the add/edit screen all go through getNewData. Each row's
 * edit button opens NetworkEntryRouteAddActivity with the row id, and its delete button asks for
 * confirmation before calling the delete endpoint.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.NetworkEntryRouteBean;
import com.prirovik.obnoren.newly.adapter.NetworkEntryRouteAdapter;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 往来线路
 */

public class NetworkEntryRouteActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * The adapter is built from this same list instance, so the callback's clear and addAll change
     * what the adapter shows.
     */
    List<NetworkEntryRouteBean> dataList = new ArrayList<>();
    /**
     * Page index starts at 1 and goes into the request path; page 1 also tells the callback to
     * replace the list rather than append to it.
     */
    int pageNum = 1;
    NetworkEntryRouteAdapter networkEntryRouteAdapter = new NetworkEntryRouteAdapter(dataList);
    @BindView(R.id.et_search)
    EditText et_search;
    String logisticsId = "";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // The "" default is replaced here, and becomes null if the bundle has no "logisticsId"
        // entry.
        logisticsId = bundle.getString("logisticsId");

        // Opens the form without an "id", so it creates a new entry; request code 101 is what
        // onActivityResult checks before reloading.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("logisticsId", logisticsId);
                ActivityRouter.startActivityForResult(NetworkEntryRouteActivity.this, NetworkEntryRouteAddActivity.class, 101, bundle);
            }
        });

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Keys report both down and up actions, so the ACTION_UP check runs the search
                // once per Enter press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    SoftKeyboardUtils.closeInoutDecorView(NetworkEntryRouteActivity.this);
                    getNewData();
                }
                // Returning false does not consume the key, so the EditText still handles it too.
                return false;
            }
        });


        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always starts again from the first page, and the callback then
                // clears the old rows.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the callback sees the new
                // page and appends its rows.
                pageNum++;
                getData();
            }
        });
        refresh_layout.setEnableLoadMore(true);

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(networkEntryRouteAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        networkEntryRouteAdapter.setEmptyView(2131493128);
        networkEntryRouteAdapter.addChildClickViewIds(R.id.tvEdit, R.id.tvDel);
        networkEntryRouteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The bean is final so the confirm listener below can read it after this method
                // has returned.
                final NetworkEntryRouteBean networkEntryRouteBean = (NetworkEntryRouteBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tvDel:
                        //删除
                        new XPopup.Builder(mContext)
                                .asConfirm("", "确定删除？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The id goes to the delete request only after the user
                                        // confirms the dialog.
                                        largeBoardLogisticsLineDelete(String.valueOf(networkEntryRouteBean.getId()));
                                    }
                                }).show();
                        break;
                    case R.id.tvEdit:
                        // The edit screen opens only when ClickUtils.isFastClick() returns true.
                        if (ClickUtils.isFastClick()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("logisticsId", logisticsId);
                            // Passing the row id puts the form into edit mode: it loads that
                            // record and submits to the edit endpoint.
                            bundle.putString("id", String.valueOf(networkEntryRouteBean.getId()));
                            ActivityRouter.startActivityForResult(NetworkEntryRouteActivity.this, NetworkEntryRouteAddActivity.class, 101, bundle);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // pageNum is still 1 here, so the first load fills page one without any user action.
        getData();
    }

    /**
     * pageNum is reset before autoRefresh; SmartRefreshLayout's autoRefresh shows the header and
     * fires onRefresh, which calls getData.
     */
    public void getNewData() {
        pageNum = 1;
        refresh_layout.autoRefresh();
    }

    void getData() {
        // When the user is not logged in, no request is sent.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", et_search.getText().toString().trim());
            params.put("logisticsId", logisticsId);
            // Page and page size are path segments; for example pageNum 3 gives
            // "/api/largeBoardLogisticsLine/list/3/10".
            OkUtil.post("/api/largeBoardLogisticsLine/list/" + pageNum + "/10", params, new JsonCallback<ResponseBean<List<NetworkEntryRouteBean>>>() {
                @Override
                public void onSuccess(@NonNull ResponseBean<List<NetworkEntryRouteBean>> bean) {
                    // unbind sets refresh_layout to null, so a reply that arrives after the views
                    // are released returns here without touching them.
                    if (refresh_layout == null) {
                        return;
                    }
                    if (bean != null) {

                        // Only the first page replaces the rows, which keeps a refresh from
                        // stacking duplicates on the old list.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                        if (bean.getData() != null) {
                            // A short page means the last page; for example 7 rows stops
                            // load-more. Exactly 10 leaves it enabled, and an empty next page then
                            // stops it.
                            if (bean.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(bean.getData());
                            // The list passed in is the adapter's own list, so this rebinds the
                            // same instance.
                            networkEntryRouteAdapter.setNewData(dataList);
                        }
                        // This is called on every non-null reply, even for page 1, so a load-more
                        // indicator never stays spinning.
                        refresh_layout.finishLoadMore();
                    }
                    // This also runs when bean is null, so the view stays in step with dataList.
                    networkEntryRouteAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    // Both indicators are stopped because the failed request may have come from
                    // either a refresh or a load-more.
                    if (refresh_layout != null) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is used for both adding and editing, so either result reloads from the first
        // page.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getNewData();
        }
    }

    void largeBoardLogisticsLineDelete(String id) {
        if (UserUtil.getInstance().isLogin()) {
            // The delete is a GET with the id in the path; a null body is passed because the
            // endpoint takes no parameters.
            OkUtil.get("/api/largeBoardLogisticsLine/delete/" + id, null, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(@NonNull ResponseBean<Object> objectResponseBean) {
                    // The whole list is reloaded from page one, not just the deleted row removed.
                    getNewData();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_entry_route;
    }
}
