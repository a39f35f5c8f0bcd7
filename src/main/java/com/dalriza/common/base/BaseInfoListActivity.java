/*
 * Base for paged list screens. initView finds the refresh layout and recycler view by resource
 * name and builds the adapter; initData wraps the list in a LoadSir state view and loads page 1.
 * Pull-to-refresh restarts at page 1 and replaces the list, while load-more fetches the next page
 * and appends it; a short page marks the end. Subclasses supply the URL, request parameters, row
 * layout and row binding, and can reshape each item through modifyData.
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
import com.dalriza.common.bean.ListBean;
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

public abstract class BaseInfoListActivity<T, K extends BaseViewHolder> extends BaseActivity {
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;

    /**
     * 1-based number of the last page requested; getData resets or advances it before each
     * request.
     */
    protected int page = 1;
    protected int pageSize = 10;

    protected RecyclerView.LayoutManager layoutManager;

    //adapter
    protected BaseQuickAdapter<T, K> mAdapter;

    protected abstract String getURL();

    /**
     * Gets a fresh empty map on each request; subclasses add parameters and return the map that
     * gets posted.
     */
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        return paramsMap;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        mTitleBar = findViewById(getResources().getIdentifier("titleBar", "id", getPackageName()));
        mRefreshLayout = findViewById(getResources().getIdentifier("refresh_layout", "id", getPackageName()));
        mRecyclerView = findViewById(getResources().getIdentifier("recycler_view", "id", getPackageName()));
        initList();
    }

    @Override
    protected void initData() {
        // Registered on the refresh layout when present, so the whole pull area swaps between
        // loading, error and content states. Retry shows loading and reloads page 1.
        loadService = LoadSir.getDefault().register(mRefreshLayout == null ? mRecyclerView : mRefreshLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        getData(false);
                    }
                });
        getData(false);
    }

    protected void onLoadStart(boolean isLoadMore) {

    }

    protected void initList() {
        layoutManager = getLayoutManager();
        // The adapter starts empty and is filled by onRefreshFinish. It exists before getData
        // runs, because BaseActivity calls initView before initData.
        mAdapter = new MyAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_empty);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                onListItemClick((BaseQuickAdapter<T, K>) adapter, view, position);
            }
        });
        if (mRefreshLayout != null) {
            // Load-more may fire even when the first page does not fill the screen.
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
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
    }

    @SuppressWarnings("all")
    protected T modifyData(T item) {
        return item;
    }

    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, View view, int position) {

    }

    protected void onListRefresh() {
        getData(false);
    }

    protected void onListLoadMore() {
        getData(true);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected void getData(final boolean isLoadMore) {
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        onLoadStart(isLoadMore);
        // Item type taken from the subclass's first type argument
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Page and size go into the path, so a refresh with the default size posts to getURL() +
        // "/1/10".
        OkUtil.post(getURL() + "/" + page + "/" + pageSize,
                getParamsMap(new HashMap<String, String>()),
                new JsonCallback<ResponseBean<ListBean<T>>>() {

                    @Override
                    public void onSuccess(ResponseBean<ListBean<T>> listResponseBean) {
                        Gson gson = new Gson();
                        List<T> list = new ArrayList<>();
                        // Each item is turned back into JSON and parsed with the resolved item
                        // type. List entries then become instances of that class, whatever form
                        // the callback produced, before passing through modifyData.
                        for (T t : listResponseBean.getData().getInfos()) {
                            JsonElement jsonElement = gson.toJsonTree(t);
                            list.add(modifyData(gson.fromJson(jsonElement, type)));
                        }
                        if (isLoadMore) {
                            onLoadMoreFinish(list);
                        } else {
                            onRefreshFinish(list);
                        }
                        if (mRefreshLayout != null) {
                            // A page shorter than pageSize, such as 7 of 10, marks the end. A full
                            // page re-enables load-more, so an exactly full last page leads to one
                            // more request that returns nothing.
                            if (list.size() < pageSize) {
                                loadNoMoreData();
                            } else {
                                mRefreshLayout.setNoMoreData(false);
                            }
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        if (isLoadMore) {
                            // Undoing the increment makes the next load-more retry the same page:
                            // page 3 becomes 4 for the request and goes back to 3 on failure.
                            page--;
                            onLoadMoreError(e);
                        } else {
                            onRefreshError(e);
                        }
                    }
                });
    }

    protected void onLoadMoreFinish(List<T> list) {
        mAdapter.addData(list);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    protected void onRefreshFinish(List<T> list) {
        // This relies on initData having already registered loadService.
        loadService.showSuccess();
        mAdapter.setList(list);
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
     * A failed refresh replaces the list with the error state, whose reload runs getData(false).
     */
    protected void onRefreshError(Exception e) {
        loadService.showCallback(ErrorCallback.class);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * In this class it is called only when mRefreshLayout is non-null; an override called from
     * elsewhere must check for null.
     */
    protected void loadNoMoreData() {
        mRefreshLayout.setNoMoreData(true);
    }

    protected abstract int getItemLayoutID();

    protected abstract void onBindData(K helper, T t);

    /**
     * An inner class, not static, so its constructor can ask the enclosing activity for the row
     * layout and convert can pass binding to onBindData.
     */
    public class MyAdapter extends BaseQuickAdapter<T, K> {
        public MyAdapter(List<T> list) {
            super(getItemLayoutID(), list);
        }

        @Override
        protected void convert(K helper, T t) {
            onBindData(helper, t);
        }
    }
}
