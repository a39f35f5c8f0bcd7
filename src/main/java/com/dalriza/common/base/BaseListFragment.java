/*
 * Base for fragments that show a server-paged list in a RecyclerView inside a SmartRefreshLayout,
 * with LoadSir loading and error states. initView finds the views and registers the state wrapper,
 * initList wires the adapter and listeners, and initData loads page 1. Refresh and load-more share
 * getData, which posts to getURL() with page and pageSize appended and treats the response data as
 * the item list. It reports each page's size through getTotal, then hands the items to the finish
 * or error hooks, which subclasses can override alongside the URL, item layout and binding.
 */
package com.dalriza.common.base;

import android.os.Bundle;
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

/**
 * T is the item type, resolved at runtime by getBeanType for parsing; K is the view holder type
 * passed to onBindData.
 */
public abstract class BaseListFragment<T, K extends BaseViewHolder> extends BaseFragment {

    protected RecyclerView mRecyclerView;

    protected BaseQuickAdapter<T, K> mAdapter;

    protected SmartRefreshLayout mRefreshLayout;

    protected RecyclerView.LayoutManager layoutManager;

    /**
     * page is the 1-based number of the last requested page; pageSize goes into the URL and
     * decides when loading stops.
     */
    protected int page = 1, pageSize = 10;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views are resolved by resource name, so the layout must define refresh_layout and
        // recycler_view; the refresh layout is used without null checks below.
        mRefreshLayout = view.findViewById(getResources().getIdentifier("refresh_layout", "id", mContext.getPackageName()));
        mRecyclerView = view.findViewById(getResources().getIdentifier("recycler_view", "id", mContext.getPackageName()));
        // LoadSir wraps the refresh layout; reload from the error view shows loading and refetches
        // page 1.
        loadService = LoadSir.getDefault().register(mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData(false);
            }
        });
        // The adapter is created only once; repeated initView calls reuse it.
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
        mAdapter = new MyAdapter(new ArrayList<T>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_empty);
        // Load-more may fire even when the first page does not fill the screen, and fires on its
        // own at the list end.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                onListItemClick((BaseQuickAdapter<T, K>) adapter, view, position);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onListRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onListLoadMore();
            }
        });
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, View view, int position) {
    }

    /**
     * A refresh resets page to 1, and a load-more advances it before the request. Example: after
     * page 2, load-more posts to getURL() + "/3/10".
     */
    protected void getData(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        onLoadStart(isLoadMore);
        final Type type = getBeanType();
        OkUtil.post(getURL() + "/" + page + "/" + pageSize, getParamsMap(new HashMap<String, String>()), new JsonCallback<ResponseBean<List<T>>>() {
            @Override
            public void onSuccess(ResponseBean<List<T>> response) {
                Gson gson = new Gson();
                List<T> data = new ArrayList<>();
                // Each item is rebuilt from a JSON tree with the resolved type so it is an
                // instance of that type, then passed through modifyData.
                for (T t : response.getData()) {
                    JsonElement jsonElement = gson.toJsonTree(t);
                    data.add(modifyData(gson.<T>fromJson(jsonElement, type)));
                }
                // getTotal receives the item count of this page only, for example 10 for a full
                // page, not a count summed over pages.
                getTotal(response.getData().size());
                // Builds the list if no adapter exists yet, so the handlers below can use
                // mAdapter.
                if (mAdapter == null) {
                    initList();
                }
                if (isLoadMore) {
                    onLoadMoreFinish(data);
                } else {
                    onRefreshFinish(data);
                }
                // Fewer than pageSize items, say 3 of 10, ends loading; a full page re-enables it,
                // and a following empty page then ends it.
                if (data.size() < pageSize) {
                    loadNoMoreData();
                } else {
                    mRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            protected void onError(Exception e) {
                if (isLoadMore) {
                    // Restores the previous page number so that a retried load-more requests the
                    // same page: 3 fails, page goes back to 2, and the retry asks for 3.
                    page--;
                    onLoadMoreError(e);
                } else {
                    onRefreshError(e);
                }
            }
        });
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

    /**
     * Climbs from the runtime class to the nearest superclass declared with type arguments and
     * returns the first one, so that declaration should list the item type first.
     */
    protected Type getBeanType() {
        Class<?> tClass = getClass();
        while (tClass != null && !(tClass.getGenericSuperclass() instanceof ParameterizedType)) {
            tClass = tClass.getSuperclass();
        }
        return ((ParameterizedType) tClass.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * Hook called on each successful response with that page's item count; it does nothing by
     * default.
     */
    protected void getTotal(int size) {
    }

    protected void onListRefresh() {
        getData(false);
    }

    protected void onListLoadMore() {
        getData(true);
    }

    /**
     * Adds the new page after the existing items, whereas a refresh replaces them.
     */
    protected void onLoadMoreFinish(List<T> data) {
        mAdapter.addData(data);
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Swaps the loading or error state for the content view, then replaces the list.
     */
    protected void onRefreshFinish(List<T> data) {
        if (loadService != null) {
            loadService.showSuccess();
        }
        if (mAdapter != null) {
            mAdapter.setList(data);
        }
        mRefreshLayout.finishRefresh();
    }

    protected void onLoadMoreError(Exception e) {
        mRefreshLayout.finishLoadMore(false);
    }

    /**
     * A failed refresh shows the error view, whose reload retries page 1.
     */
    protected void onRefreshError(Exception e) {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
        mRefreshLayout.finishRefresh(false);
    }

    protected void loadNoMoreData() {
        mRefreshLayout.setNoMoreData(true);
    }

    protected abstract void onBindData(K holder, T data);

    /**
     * Inner adapter taking its item layout from the fragment's getItemLayoutID and forwarding
     * every bind to onBindData.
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
