/*
 * Base for fragments that show one server list with pull-to-refresh and paged load-more. initView
 * finds the refresh layout and the recycler by resource name, wraps the layout in a LoadSir state
 * view and builds the adapter, and initData then asks for the first page. getData moves the page
 * counter, sends the subclass URL with the paging parameters, and routes the reply to the refresh
 * or load-more finish hooks, which replace or append the adapter rows. Subclasses supply the URL,
 * the item layout and the row binding, and may override the hooks to change parameters, items or
 * state handling.
 */
package com.dalriza.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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

/**
 * The concrete class must extend this class directly with a concrete first type argument, because
 * getData reads T from that declaration at runtime.
 */
public abstract class BaseListPageFragment<T, K extends BaseViewHolder> extends BaseFragment {
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, K> mAdapter;
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * Starts at 1; getData moves it before each request and getParamsMap sends it.
     */
    protected int page = 1;
    /**
     * A reply with fewer items than this is taken as the last page.
     */
    protected int pageSize = 10;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Ids are looked up by name in the app package, so the subclass layout must contain views
        // with the ids refresh_layout and recycler_view.
        mRefreshLayout = rootView.findViewById(getResources().getIdentifier("refresh_layout", "id", mContext.getPackageName()));
        mRecyclerView = rootView.findViewById(getResources().getIdentifier("recycler_view", "id", mContext.getPackageName()));

        // Loading and error states are drawn over the refresh layout; retrying from the error
        // state shows loading and reloads page 1.
        loadService = LoadSir.getDefault().register(mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData(false);
            }
        });

        if (mAdapter == null) {
            initList();
        }
    }

    @Override
    protected void initData() {
        getData(false);
    }

    protected void initList() {
        layoutManager = getLayoutManager();

        mAdapter = new MyAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_empty);

        // Load-more may fire even when the first page does not fill the screen, and it fires by
        // itself on reaching the end of the list.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setEnableAutoLoadMore(true);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener is attached to mAdapter, so the cast back restores its type
                // arguments for the subclass hook.
                onListItemClick((BaseQuickAdapter<T, K>) adapter, view, position);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onListRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onListLoadMore();
            }
        });
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected void getData(boolean isLoadMore) {
        // Load-more asks for the next page, and any other call restarts at 1. Example: after pages
        // 1 and 2, load-more requests 3, while a refresh requests 1.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        onLoadStart(isLoadMore);
        Type type = ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // Sends as POST unless isPost is overridden to return false.
        OkUtil.request(getURL(), isPost() ? "POST" : "GET", getParamsMap(new HashMap<>()), new JsonCallback<ResponseBean<List<T>>>() {
            @Override
            public void onSuccess(ResponseBean<List<T>> response) {
                Gson gson = new Gson();
                List<T> list = new ArrayList<>();
                // Each item is turned into a JSON tree and read back as T, so the list holds real
                // T instances whatever form the callback produced; each then passes through
                // modifyData.
                for (T datum : response.getData()) {
                    JsonElement jsonElement = gson.toJsonTree(datum);
                    T object = gson.fromJson(jsonElement, type);
                    T m = modifyData(object);
                    list.add(m);
                }
                if (mAdapter == null) {
                    initList();
                }
                if (isLoadMore) {
                    onLoadMoreFinish(list);
                } else {
                    onRefreshFinish(list);
                }
                // Example with pageSize 10: a reply of 7 items marks the end and stops load-more,
                // while 10 items keeps it on, so a last page of exactly 10 costs one more request
                // that comes back empty.
                if (list.size() < pageSize) {
                    loadNoMoreData();
                } else {
                    mRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            protected void onError(Exception e) {
                if (isLoadMore) {
                    // Undoes the increment so the next load-more asks for the same page again; a
                    // failed request for page 3 leaves page at 2.
                    page--;
                    onLoadMoreError(e);
                } else {
                    onRefreshError(e);
                }
            }
        });

    }

    protected boolean isPost() {
        return true;
    }

    protected abstract String getURL();

    /**
     * Overrides must call super or put pageNum and pageSize themselves, or the request carries no
     * paging.
     */
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /**
     * Runs on every parsed item before it reaches the adapter; returning a different object puts
     * that object in the list instead.
     */
    protected T modifyData(T data) {
        return data;
    }

    protected void onLoadStart(boolean isLoadMore) {

    }

    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, View view, int position) {

    }

    protected void onListRefresh() {
        getData(false);
    }

    protected void onListLoadMore() {
        getData(true);
    }

    protected void onLoadMoreFinish(List<T> list) {
        mAdapter.addData(list);
        mRefreshLayout.finishLoadMore();
        onLoadMoreFinishDo();
    }

    protected void onLoadMoreFinishDo() {

    }

    /**
     * Clears any loading or error view, replaces all rows, and ends the refresh animation before
     * the subclass hook runs.
     */
    protected void onRefreshFinish(List<T> list) {
        if (loadService != null) {
            loadService.showSuccess();
        }
        if (mAdapter != null) {
            mAdapter.setList(list);
        }
        mRefreshLayout.finishRefresh();
        onRefreshFinishDo();
    }

    protected void onRefreshFinishDo() {

    }

    /**
     * Ends load-more as failed and leaves the rows already shown in place.
     */
    protected void onLoadMoreError(Exception e) {
        mRefreshLayout.finishLoadMore(false);
    }

    protected void loadNoMoreData() {
        mRefreshLayout.setNoMoreData(true);
    }

    /**
     * The error view shown here retries through the reload listener set in initView.
     */
    protected void onRefreshError(Exception e) {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
        mRefreshLayout.finishRefresh(false);
    }

    protected abstract void onBindData(K holder, T item);

    protected abstract int getItemLayoutID();

    /**
     * An inner class, not a static one, so it can call the fragment's getItemLayoutID and
     * onBindData.
     */
    public class MyAdapter extends BaseQuickAdapter<T, K> {

        public MyAdapter(List<T> data) {
            super(getItemLayoutID(), data);
        }

        @Override
        protected void convert(K holder, T item) {
            onBindData(holder, item);
        }
    }
}
