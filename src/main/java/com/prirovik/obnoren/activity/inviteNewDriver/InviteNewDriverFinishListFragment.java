/*
 * Shows a paged list of invite orders with orderStatus 6 for one activity id, fetched ten at a
 * time from /inviteDriverOrder/search. Pull-to-refresh and getNewData restart at page 1, while
 * load-more advances pageNum, and every path ends in getData. Its callback appends to dataList,
 * which the adapter shares. On page 1 it also tells the host activity to finish its refresh.
 * getNewData runs from both initData and onResume, so the first page reloads each time the
 * fragment resumes.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.InviteOrderListAdapterDriver;
import com.prirovik.obnoren.newly.bean.InviteOrderListBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteNewDriverFinishListFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The adapter is built with this same list, so clearing or adding here changes what it shows.
     */
    List<InviteOrderListBean> dataList = new ArrayList<>();
    /**
     * Starts at 1. The listener and getNewData change it, and onSuccess checks it to drop outdated
     * responses.
     */
    int pageNum = 1;
    InviteOrderListAdapterDriver inviteOrderListAdapter = new InviteOrderListAdapterDriver(dataList);
    String activeId = "";
    String color = "";

    /**
     * initView reads these arguments through requireArguments, which throws IllegalStateException
     * if the fragment was created without a Bundle.
     */
    public static InviteNewDriverFinishListFragment newInstance(String activeId, String color) {
        InviteNewDriverFinishListFragment inviteNewDriverActivityFragment = new InviteNewDriverFinishListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activeId", activeId);
        bundle.putString("color", color);
        inviteNewDriverActivityFragment.setArguments(bundle);
        return inviteNewDriverActivityFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_new_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // getString returns null for a missing key, and activeId is then sent as a null map value.
        activeId = requireArguments().getString("activeId");
        color = requireArguments().getString("color");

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


        inviteOrderListAdapter.setColor(color);
        inviteOrderListAdapter.setTvInviteAwardNeedShow(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(inviteOrderListAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);

        // Empty view whose button leads to the share page for recommending drivers
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_invite_empty_driver, null);
        TextView tvText = emptyView.findViewById(R.id.tvText);
        tvText.setText("推荐司机");
        // An empty color keeps the default text color, since Color.parseColor throws
        // IllegalArgumentException on strings it cannot parse.
        if (!TextUtils.isEmpty(color)) {
            tvText.setTextColor(Color.parseColor(color));
        }
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share page opens only when isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    // Hosts other than these two activities get no action.
                    if (mContext instanceof InviteNewDriverActivity) {
                        ((InviteNewDriverActivity) mContext).goToSharePage();
                    } else if (mContext instanceof InviteNewDriverRewardActivity) {
                        ((InviteNewDriverRewardActivity) mContext).goToSharePage();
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

    public void getNewData() {
        // Resetting the no-more-data flag lets load-more work again after an earlier short page
        // stopped it.
        pageNum = 1;
        getData();
        if (refresh_layout != null) {
            refresh_layout.resetNoMoreData();
        }
    }

    void getData() {
        // When the user is logged out, no request is made and the list keeps its current contents.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("driverActiveId", activeId);

            map.put("pageNum", pageNum + "");
            // Captures the page for this request so the callback can compare it against pageNum
            // when the response arrives.
            final int requestPage = pageNum;
            // The < 10 check in onSuccess relies on this page size, so the two must change
            // together.
            map.put("pageSize", 10 + "");
            map.put("orderStatus", 6 + "");

            OkUtil.get("/inviteDriverOrder/search", map, new JsonCallback<ResponseBean<List<InviteOrderListBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<InviteOrderListBean>> inviteOrderListBeanResponseBean) {
                    // Once unbind has cleared the bindings, responses are ignored.
                    if (refresh_layout == null) return;
                    // A response for a page other than the current one is outdated and dropped.
                    if (requestPage != pageNum) return;
                    if (inviteOrderListBeanResponseBean != null) {
                        // Page 1 replaces the list rather than appending, so two overlapping
                        // page-1 loads from initData and onResume do not duplicate rows.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                            if (mContext instanceof InviteNewDriverActivity) {
                                ((InviteNewDriverActivity) mContext).finishRefreshLayout();
                            } else if (mContext instanceof InviteNewDriverRewardActivity) {
                                ((InviteNewDriverRewardActivity) mContext).finishRefreshLayout();
                            }
                        }
                        if (inviteOrderListBeanResponseBean.getData() != null) {
                            // A short page is taken as the last one. If 7 items arrive, no more
                            // loading happens. If the last page holds exactly 10, one further
                            // request returns 0 and stops it then.
                            if (inviteOrderListBeanResponseBean.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(inviteOrderListBeanResponseBean.getData());
                            inviteOrderListAdapter.setNewData(dataList);
                        }
                        // This runs for every non-null response, including right after
                        // finishLoadMoreWithNoMoreData.
                        refresh_layout.finishLoadMore();
                    }

                    // This runs even when the response is null, so the list is redrawn with its
                    // existing data.
                    inviteOrderListAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getNewData();
    }
}
