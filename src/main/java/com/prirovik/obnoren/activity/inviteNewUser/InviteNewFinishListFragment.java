/*
 * Loads and shows one invite activity's invitee orders as a paged list. getData sends the page
 * number, a page size of 10 and this tab's orderStatus to /api/invite/customer/order/search, then
 * merges the answer into dataList, which the adapter shares. Pull-to-refresh, getNewData and
 * onResume restart from page 1, and load-more asks for the next page. loadGeneration ties each
 * answer to the reload it belongs to, so answers from before a newer reload are dropped. Page-1
 * answers also end the host activity's refresh, and an empty list offers a button back to the
 * host's share page.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.InviteOrderListAdapter;
import com.prirovik.obnoren.newly.bean.InviteOrderListBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "finished" tab of a user-invite activity: the invitees' orders with orderStatus 6, 10 a page, with
 * pull-to-refresh and load-more. The hosts set activeId as the activity's number id or as the text id
 * they were started with.
 */
public class InviteNewFinishListFragment extends BaseFragment {

    SmartRefreshLayout refresh_layout;
    RecyclerView recycler_view;

    /**
     * The adapter is built on this same list, so clearing or appending here changes what it shows
     * after notifyDataSetChanged.
     */
    List<InviteOrderListBean> dataList = new ArrayList<>();
    /**
     * The 1-based page that the next getData asks for.
     */
    int pageNum = 1;
    /**
     * Raised on each page-1 request; answers carrying an older value are stale.
     */
    int loadGeneration = 0;
    InviteOrderListAdapter inviteOrderListAdapter = new InviteOrderListAdapter(dataList);
    public Serializable activeId = "";
    String color = "";

    public static InviteNewFinishListFragment newInstance(Serializable activeId, String color) {
        return withArguments(new InviteNewFinishListFragment(), activeId, color);
    }

    /**
     * Puts activeId as a Serializable and color as a string into the fragment's arguments, then
     * returns the same fragment typed as T, so a subclass factory keeps its own type.
     */
    static <T extends InviteNewFinishListFragment> T withArguments(T fragment, Serializable activeId, String color) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("activeId", activeId);
        bundle.putString("color", color);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The orderStatus this tab asks for; null asks for every order. */
    String orderStatus() {
        return "6";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_new_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        refresh_layout = view.findViewById(R.id.refresh_layout);
        recycler_view = view.findViewById(R.id.recycler_view);
        // requireArguments throws IllegalStateException when no arguments were set; the shown
        // factory methods always set them.
        activeId = requireArguments().getSerializable("activeId");
        color = requireArguments().getString("color");

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page, while refresh goes back to page 1.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });

        inviteOrderListAdapter.setColor(color);
        inviteOrderListAdapter.setTvInviteAwardNeedShow(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(inviteOrderListAdapter);

        // Empty view whose button leads to the share page for inviting friends
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_invite_empty, null);
        TextView tvText = emptyView.findViewById(R.id.tvText);
        tvText.setText("邀请好友");
        if (!TextUtils.isEmpty(color)) {
            tvText.setTextColor(Color.parseColor(color));
        }
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    // Only the two host activities get a share-page hop; in any other host the tap
                    // does nothing.
                    if (mContext instanceof InviteNewUserActivity) {
                        ((InviteNewUserActivity) mContext).goToSharePage();
                    } else if (mContext instanceof InviteNewUserRewardActivity) {
                        ((InviteNewUserRewardActivity) mContext).goToSharePage();
                    }
                }
            }
        });
        inviteOrderListAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        getNewData();
    }

    /** Reloads from page 1 and clears the no-more-data state. */
    public void getNewData() {
        pageNum = 1;
        getData();
        // refresh_layout is null before initView. The reset lets load-more run again after a short
        // page had turned it off.
        if (refresh_layout != null) {
            refresh_layout.resetNoMoreData();
        }
    }

    void getData() {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            // String.valueOf gives the id's text for either form, so a number 42 and the string
            // "42" both send 42.
            map.put("activeId", String.valueOf(activeId));
            map.put("pageNum", pageNum + "");
            map.put("pageSize", 10 + "");
            if (orderStatus() != null) {
                map.put("orderStatus", orderStatus());
            }
            if (pageNum == 1) {
                loadGeneration++;
            }
            final int generation = loadGeneration;
            final int requestPage = pageNum;
            OkUtil.get("/api/invite/customer/order/search", map, new JsonCallback<ResponseBean<List<InviteOrderListBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<InviteOrderListBean>> response) {
                    // Answers that arrive after the view is gone, or before the layout was found,
                    // are dropped.
                    if (refresh_layout == null || getView() == null) return;
                    // A stale answer still ends any load-more spinner. Example: page 3 is loading
                    // under generation 2, a pull-to-refresh raises it to 3, and the page-3 answer
                    // is dropped here.
                    if (generation != loadGeneration) {
                        refresh_layout.finishLoadMore();
                        return;
                    }
                    // Old rows stay until the new page 1 arrives, and are then replaced rather
                    // than appended to.
                    if (requestPage == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                        if (mContext instanceof InviteNewUserActivity) {
                            ((InviteNewUserActivity) mContext).finishRefreshLayout();
                        } else if (mContext instanceof InviteNewUserRewardActivity) {
                            ((InviteNewUserRewardActivity) mContext).finishRefreshLayout();
                        }
                    }
                    if (response.getData() != null) {
                        // A page of fewer than 10 rows is the last one. A full final page leaves
                        // load-more on until a request returns fewer rows, for example 0.
                        if (response.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(response.getData());
                        inviteOrderListAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                    inviteOrderListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until initView has found the layout; after that, each resume reloads from page 1
        // and clears the no-more-data state.
        if (refresh_layout != null) {
            getNewData();
        }
    }
}
