/*
 * Driver picker that shows a paged list and returns the tapped driver as the "driverBean" extra
 * with RESULT_OK. The list is in one of two modes, held in isHistory. History mode GETs
 * /api/driver/info and search mode POSTs the keyword to /api/search/driver. search(), the enter
 * key and the text watcher switch the mode and reload page 1, while pull-to-refresh and load-more
 * call getData with the shared page counter. The load-state service shows loading, error or
 * success around first-page requests.
 */
package com.prirovik.obnoren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.DriverAdapter;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * The adapter is a DriverAdapter created in initList. getData depends on it, so initList must
     * run before any response arrives.
     */
    BaseQuickAdapter<DriverBean, BaseViewHolder> mAdapter;
    /**
     * This is the 1-based page number of the last requested page. Each request asks for 10 rows.
     */
    int page = 1;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_list_title)
    TextView tv_list_title;
    @BindView(R.id.tvRole)
    TextView tvRole;

    /**
     * The clear icon only empties the field. The text watcher then handles switching back to
     * history and reloading.
     */
    @OnClick({R.id.iv_clear, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                et_keyword.setText("");
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    //是否展示历史记录
    boolean isHistory = true;

    /**
     * This method drives the mode changes. History plus a keyword switches to search. Search plus
     * an empty keyword switches back to history. Search plus a keyword re-runs the search. History
     * with an empty keyword does nothing.
     */
    private void search() {
        String keyword = et_keyword.getText().toString().trim();
        if (isHistory && !TextUtils.isEmpty(keyword)) {
            isHistory = false;
            tv_list_title.setText("从搜索中选择");
            getData(false);
        } else if (!isHistory && TextUtils.isEmpty(keyword)) {
            isHistory = true;
            tv_list_title.setText("从历史记录中选择");
            getData(false);
        } else if (!isHistory && !TextUtils.isEmpty(keyword)) {//搜索结果中搜索
            getData(false);
        }
    }

    @Override
    protected void onTitleListener(View v, int position, String title) {
        super.onTitleListener(v, position, title);
        // Title-bar position 4 opens DriverListActivity.
        if (position == 4) {
            ActivityRouter.startActivity(mContext, DriverListActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        et_keyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key listener checks for ACTION_UP, so one enter press runs the search once,
                // not once for the down event and again for the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    SoftKeyboardUtils.closeInoutDecorView(DriverActivity.this);
                    search();
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default enter handling.
                return false;
            }
        });

        // The load-state view wraps the refresh layout, or the RecyclerView if that is null.
        // Tapping the error state shows loading and reloads page 1.
        loadService = LoadSir.getDefault().register(mRefreshLayout == null ? mRecyclerView : mRefreshLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        getData(false);
                    }
                });

        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field while in search mode returns to history and reloads, so
                // clearing by hand or with the clear icon both restore the history list.
                if (!isHistory && TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                    isHistory = true;
                    tv_list_title.setText("从历史记录中选择");
                    getData(false);
                }
                if (TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        //修改提示
        if (UserUtil.getInstance().getUserBean().getUser_role() != 1) {
            // Any role other than 1 can search by ID, name or phone and sees tvRole. Role 1
            // searches by phone only, and tvRole is INVISIBLE so it still takes up space.
            et_keyword.setHint("请输入ID/姓名/手机号");
            tvRole.setVisibility(View.VISIBLE);
        } else {
            et_keyword.setHint("请输入手机号");
            tvRole.setVisibility(View.INVISIBLE);
        }

        // The list is built after loadService is registered, and initData's first fetch relies on
        // both.
        initList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver;
    }

    @Override
    protected void initData() {
        getData(false);
    }

    protected void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAdapter = new DriverAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        // This empty view appears when setList gets an empty list.
        mAdapter.setEmptyView(R.layout.layout_empty_rv);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // The tapped DriverBean is returned to the caller, and the screen closes.
                intent.putExtra("driverBean", (DriverBean) adapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Load-more is allowed even when the first page does not fill the screen. Auto load-more
        // triggers it when the user scrolls to the end.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
    }

    protected void getData(boolean isLoadMore) {
        // A load-more increments page, for example from 2 to 3. Any other call resets it to 1.
        // onError decrements it again, so a failed page is retried next time.
        page = isLoadMore ? ++page : 1;
        getData(new JsonCallback<ResponseBean<List<DriverBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DriverBean>> responseBean) {
                // A load-more appends rows. A first-page load replaces the list and marks the load
                // state as successful.
                if (isLoadMore) {
                    mAdapter.addData(responseBean.getData());
                    mRefreshLayout.finishLoadMore();
                } else {
                    loadService.showSuccess();
                    mAdapter.setList(responseBean.getData());
                    mRefreshLayout.finishRefresh();
                }
                // The toast appears in search mode whenever a response has no rows, and that
                // includes a load-more that reaches the end.
                if (!isHistory && responseBean.getData().size() == 0) {
                    ToastUtil.show("没有搜索到相关司机");
                }
            }

            @Override
            protected void onError(Exception e) {
                if (isLoadMore) {
                    --page;
                    mRefreshLayout.finishLoadMore(false);
                } else {
                    // A failed first-page load shows the error state, whose reload handler retries
                    // page 1. A failed load-more only finishes the footer with a failure.
                    loadService.showCallback(ErrorCallback.class);
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void getData(JsonCallback<ResponseBean<List<DriverBean>>> callback) {
        Map<String, String> params = new HashMap<>();
        // The mode is read when the request is sent. History mode sends a GET with no parameters.
        if (isHistory) {
            OkUtil.get("/api/driver/info/" + page + "/" + 10, params, callback);
        } else {
            String keyword = et_keyword.getText().toString().trim();
            params.put("keyword", keyword);
            // The keyword is re-read from the field here, so it matches the text at request time.
            OkUtil.post("/api/search/driver/" + page + "/" + 10, params, callback);
        }
    }
}
