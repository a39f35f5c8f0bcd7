/*
 * Narrows the inherited invite list to registered drivers by answering orderStatus with "0" and
 * replacing getData, which pages through /inviteDriverOrder/search and merges the results into the
 * inherited list and adapter. A reload from page 1 bumps listGeneration so answers to older
 * requests are ignored. When hosted by one of the two invite activities, the first page of each
 * reload also ends that activity's pull-to-refresh.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.os.Bundle;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.prirovik.obnoren.newly.bean.InviteOrderListBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "registered" tab of a driver-invite activity: the invited drivers who registered (orderStatus 0),
 * 10 a page, in the finished list's layout and paging.
 */
public class InviteNewDriverRegistListFragment extends InviteNewDriverFinishListFragment {

    /** Counts the requests that start the list from page 1. */
    private int listGeneration;

    public static InviteNewDriverRegistListFragment newInstance(String activeId, String color) {
        InviteNewDriverRegistListFragment fragment = new InviteNewDriverRegistListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activeId", activeId);
        bundle.putString("color", color);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The orderStatus this tab asks for; null asks for every order. */
    String orderStatus() {
        return "0";
    }

    @Override
    void getData() {
        // When no user is logged in, no request is sent and the list stays as it is.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("driverActiveId", activeId);
            map.put("pageNum", pageNum + "");
            map.put("pageSize", 10 + "");
            if (orderStatus() != null) {
                map.put("orderStatus", orderStatus());
            }
            // Only a page-1 request starts a new generation, and load-more requests share the
            // current one. Example: page 2 is in flight under generation 4, a refresh raises it to
            // 5, and the late page-2 answer is dropped.
            if (pageNum == 1) {
                listGeneration++;
            }
            final int requestGeneration = listGeneration;
            final int requestPage = pageNum;
            OkUtil.get("/inviteDriverOrder/search", map, new JsonCallback<ResponseBean<List<InviteOrderListBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<InviteOrderListBean>> response) {
                    if (refresh_layout == null) return;
                    // A stale answer returns here without touching the list or either refresh
                    // layout.
                    if (requestGeneration != listGeneration) return;
                    // The page-1 answer replaces the rows rather than appending, and stops both
                    // the fragment's and the host's refresh spinner.
                    if (requestPage == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                        if (mContext instanceof InviteNewDriverActivity) {
                            ((InviteNewDriverActivity) mContext).finishRefreshLayout();
                        } else if (mContext instanceof InviteNewDriverRewardActivity) {
                            ((InviteNewDriverRewardActivity) mContext).finishRefreshLayout();
                        }
                    }
                    if (response.getData() != null) {
                        // Fewer than 10 rows marks the last page, so an answer of 4 rows disables
                        // further load-more. A full page of 10 leaves it on, so the next request
                        // may return 0 rows.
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
}
