/*
 * Base for activities that load a list from the server into a RecyclerView, optionally inside a
 * SmartRefreshLayout, with LoadSir loading and error states. initView finds the title bar and list
 * views and builds the adapter at once. initData then registers the state wrapper and fetches page
 * 1, unless isInitData opts out. Refresh and load-more both run through getData, whose URL, HTTP
 * method and paging follow the isPage and isPost hooks, and whose response data is the item list
 * itself. The result handlers check the refresh layout for null, so a list without pull-to-refresh
 * works too.
 */
package com.dalriza.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.R;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListActivity<T, K extends BaseViewHolder> extends BaseActivity {

    /**
     * page is the 1-based number of the last requested page; pageSize is sent in paged URLs and is
     * the threshold for detecting the last page.
     */
    protected int page = 1, pageSize = 10;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, K> mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView.LayoutManager layoutManager;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Views are looked up by resource name; every later use of mRefreshLayout is null-checked,
        // so a layout without refresh_layout is supported.
        mTitleBar = findViewById(getResources().getIdentifier("titleBar", "id", getPackageName()));
        mRefreshLayout = findViewById(getResources().getIdentifier("refresh_layout", "id", getPackageName()));
        mRecyclerView = findViewById(getResources().getIdentifier("recycler_view", "id", getPackageName()));
        // The adapter is built here, before initData runs, so it exists before any response
        // arrives.
        initList();
    }

    @Override
    protected void initData() {
        // When a subclass opts out, this method neither registers loadService nor fetches, which
        // is why the handlers below check loadService for null.
        if (!isInitData()) {
            return;
        }
        // The state views wrap the refresh layout when there is one, else the RecyclerView; reload
        // shows loading and refetches page 1.
        loadService = LoadSir.getDefault().register(mRefreshLayout != null ? mRefreshLayout : mRecyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData(false);
            }
        });
        getData(false);
    }

    protected void initList() {
        layoutManager = getLayoutManager();
        mAdapter = new MyAdapter(new ArrayList<T>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_empty);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                onListItemClick((BaseQuickAdapter<T, K>) adapter, view, position);
            }
        });
        //有些列表不要下拉刷新和加载更多
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onListRefresh();
            }
        });
        //有的列表不能加载更多
        if (isPage()) {
            // Paged lists allow load-more even when the first page does not fill the screen, and
            // trigger it automatically at the end.
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    onListLoadMore();
                }
            });
        } else {
            // Unpaged lists get everything in one request, so load-more is turned off.
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Controls both the page suffix on the URL and whether load-more is enabled in initList.
     */
    protected boolean isPage() {
        return true;
    }

    /**
     * Chooses POST, the default, or GET for the request in getData.
     */
    protected boolean isPost() {
        return true;
    }

    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, View view, int position) {
    }

    /**
     * Returning false skips the automatic first load in initData.
     */
    protected boolean isInitData() {
        return true;
    }

    /**
     * Resets page to 1 on refresh and advances it on load-more. Example: with getURL() "x", page 2
     * and pageSize 10, the URL is "x/2/10" when paged and plain "x" otherwise.
     */
    protected void getData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        onLoadStart(isLoadMore);
        // The runtime class's direct superclass must be declared with type arguments, item type
        // first, or this cast fails.
        ParameterizedType superType = (ParameterizedType) getClass().getGenericSuperclass();
        final Type type = superType.getActualTypeArguments()[0];
        String url = getURL() + (isPage() ? ("/" + page + "/" + pageSize) : "");
        OkUtil.request(url, isPost() ? "POST" : "GET", getParamsMap(new HashMap<String, String>()), new JsonCallback<ResponseBean<List<T>>>() {
            @Override
            public void onSuccess(ResponseBean<List<T>> response) {
                Gson gson = new Gson();
                List<T> data = new ArrayList<>();
                // Round-trips each item through a JSON tree with the resolved type so that
                // elements are instances of it, then passes each one to modifyData.
                for (T t : response.getData()) {
                    JsonElement jsonElement = gson.toJsonTree(t);
                    data.add(modifyData(gson.<T>fromJson(jsonElement, type)));
                }
                // totalNum is called only when the server sent a non-empty total.
                if (!TextUtils.isEmpty(response.total)) {
                    totalNum(response.total);
                }
                if (isLoadMore) {
                    onLoadMoreFinish(data);
                } else {
                    onRefreshFinish(data);
                }
                // Without a refresh layout there is no no-more flag to set. With one, fewer than
                // pageSize items (say 4 of 10) ends loading, and a full page keeps it on.
                if (mRefreshLayout != null) {
                    if (data.size() < pageSize) {
                        loadNoMoreData();
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                if (isLoadMore) {
                    // Undoes the increment so that a retry requests the failed page again.
                    page--;
                    onLoadMoreError(e);
                } else {
                    onRefreshError(e);
                }
            }
        });
    }

    /**
     * Hook for the total count string from the response; it does nothing by default.
     */
    protected void totalNum(String totalNum) {
    }

    protected abstract String getURL();

    protected Map<String, String> getParamsMap(Map<String, String> map) {
        return map;
    }

    protected abstract int getItemLayoutID();

    protected void onLoadStart(boolean isLoadMore) {
    }

    protected T modifyData(T t) {
        return t;
    }

    protected void onListRefresh() {
        getData(false);
    }

    protected void onListLoadMore() {
        getData(true);
    }

    /**
     * Appends the page; a refresh replaces the whole list in onRefreshFinish instead.
     */
    protected void onLoadMoreFinish(List<T> data) {
        mAdapter.addData(data);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Reveals the content view, then replaces all items with the new page.
     */
    protected void onRefreshFinish(List<T> data) {
        if (loadService != null) {
            loadService.showSuccess();
        }
        mAdapter.setList(data);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    protected void onLoadMoreError(Exception e) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Shows the error view, whose reload refetches page 1.
     */
    protected void onRefreshError(Exception e) {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * Calls the refresh layout without a null check; getData reaches it only after checking
     * mRefreshLayout.
     */
    protected void loadNoMoreData() {
        mRefreshLayout.setNoMoreData(true);
    }

    protected abstract void onBindData(K holder, T data);

    /**
     * Inner adapter whose item layout comes from the enclosing activity's getItemLayoutID; each
     * bind is forwarded to onBindData.
     */
    public class MyAdapter extends BaseQuickAdapter<T, K> {

        public MyAdapter(List<T> data) {
            super(getItemLayoutID(), data);
        }

        @Override
        protected void convert(K holder, T data) {
            onBindData(holder, data);
        }
    }

}
