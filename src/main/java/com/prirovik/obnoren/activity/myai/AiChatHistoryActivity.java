/*
 * Shows the user's chat sessions grouped under title headings, loaded ten per page from the
 * session history endpoint, with pull-to-refresh and load-more. initData starts the first load.
 * getData requests the current pageNum, and its callback merges each response into the shared data
 * list the adapter displays, then ends the refresh or load-more indicator. Tapping a session
 * either closes this screen, when it is the session passed in through extras, or opens
 * AiServiceV2Activity for it; the new-chat button opens that activity with an empty id. Deletions
 * are announced as event 4013, and event 3023 closes the screen.
 */
package com.prirovik.obnoren.activity.myai;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.myai.adapter.AiChatHistoryAdapter;
import com.prirovik.obnoren.bean.AiChatHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class AiChatHistoryActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Group list handed to the adapter by reference; getData changes it in place and then passes
     * the same list to setNewData.
     */
    private List<AiChatHistoryBean.SessionTitleGroupListDTO> data = new ArrayList<>();
    private AiChatHistoryAdapter adapter;
    /**
     * 1-based page index used in the request path; reset to 1 on refresh and incremented before
     * each load-more.
     */
    private int pageNum = 1;
    @BindView(R.id.sllNew)
    ShapeLinearLayout sllNew;
    /**
     * Id of the session that opened this screen, read from the "sessionId" extra; empty when none
     * was given.
     */
    private String lastSessionId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // extras must be non-null here; a missing "sessionId" key yields an empty string.
        lastSessionId = extras.getString("sessionId", "");
        adapter = new AiChatHistoryAdapter(data, lastSessionId, new AiChatHistoryAdapter.ChildClickListener() {
            @Override
            public void onItemClick(AiChatHistoryBean.SessionSimpleInfoListDTO item) {
                // Tapping the session this screen was opened from only finishes this screen rather
                // than launching AiServiceV2Activity for it again.
                if (lastSessionId.equals(item.getSessionId() + "")) {
                    finish();
                } else {
                    if (ClickUtils.isFastClick()) {
                        AiServiceV2Activity.launch(AiChatHistoryActivity.this, item.getSessionId() + "", true,false);
                    }
                }
            }

            @Override
            public void onItemDel(String sessionId) {
                // Only broadcasts the id as event 4013, the same code AiHistoryActivity posts
                // after a successful delete; this callback does not remove the row itself.
                postEvent(new MessageEvent(4013, sessionId));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty);

        sllNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    AiServiceV2Activity.launch(AiChatHistoryActivity.this, "", true,false);
                }
            }
        });
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                pageNum++;
                LogUtils.e("onLoadMore", pageNum + "");
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears an earlier no-more-data state so load-more works again once the list
                // restarts from page 1.
                refresh_layout.resetNoMoreData();
                pageNum = 1;
                getData();
            }
        });

    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event 3023 closes this screen; useEventBus returning true is what lets onEventComing
        // receive it.
        if (event.getCode() == 3023) {
            finish();
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Page size is fixed at 10 in the path, e.g. pageNum 3 requests
        // /smart/Order/session/history/list/3/10; the size check in onSuccess must stay in step
        // with it.
        OkUtil.get("/smart/Order/session/history/list" + "/" + pageNum + "/" + 10, null, new JsonCallback<ResponseBean<AiChatHistoryBean>>() {

            @Override
            public void onSuccess(ResponseBean<AiChatHistoryBean> responseBean) {
                // The binding's unbind sets the views to null, so a response arriving after that
                // is ignored.
                if (refresh_layout == null) return;
                // An empty first page, meaning either list is null or empty, clears all groups so
                // the adapter shows view_empty.
                if (pageNum == 1 && (responseBean == null || responseBean.getData() == null || responseBean.getData().getSessionSimpleInfoList() == null || responseBean.getData().getSessionSimpleInfoList().size() == 0 || responseBean.getData().getSessionTitleGroupList() == null || responseBean.getData().getSessionTitleGroupList().size() == 0)) {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    data.clear();
                    adapter.setNewData(data);
                } else {
                    // An empty later page leaves the loaded groups untouched and only stops the
                    // indicators.
                    if (responseBean == null || responseBean.getData() == null || responseBean.getData().getSessionSimpleInfoList() == null || responseBean.getData().getSessionSimpleInfoList().size() == 0 || responseBean.getData().getSessionTitleGroupList() == null || responseBean.getData().getSessionTitleGroupList().size() == 0) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        return;
                    }
                    if (pageNum == 1) {
                        data.clear();
                        // Page 1 replaces every group, so a refresh discards sessions merged in
                        // from earlier pages.
                        data.addAll(responseBean.getData().getSessionTitleGroupList());
                    } else {
                        // only add title groups that are not listed yet
                        for (int i = 0; i < responseBean.getData().getSessionTitleGroupList().size(); i++) {
                            boolean isNo = false;
                            for (int p = 0; p < data.size(); p++) {
                                if (data.get(p).getTitleKey().equals(responseBean.getData().getSessionTitleGroupList().get(i).getTitleKey())) {
                                    isNo = true;
                                    break;
                                }
                            }
                            if (!isNo) {
                                data.add(responseBean.getData().getSessionTitleGroupList().get(i));
                            }
                        }
                    }
                    // A short page ends paging: with 7 sessions on page 2, load-more stays
                    // disabled until the next refresh.
                    if (responseBean.getData().getSessionSimpleInfoList().size() < 10) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    }
                    // sort the sessions into their title groups
                    for (int i = 0; i < data.size(); i++) {
                        // Each session of this page is appended to every group with the same
                        // titleKey, so groups kept from earlier pages keep growing; each group's
                        // session list must be non-null and mutable.
                        for (int k = 0; k < responseBean.getData().getSessionSimpleInfoList().size(); k++) {
                            if (data.get(i).getTitleKey().equals(responseBean.getData().getSessionSimpleInfoList().get(k).getTitleKey())) {
                                data.get(i).getSessionSimpleInfoList().add(responseBean.getData().getSessionSimpleInfoList().get(k));
                            }
                        }
                    }
                    // drop groups without sessions
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getSessionSimpleInfoList().size() == 0) {
                            // Stepping i back after remove keeps the element that shifted into
                            // slot i from being skipped.
                            data.remove(i);
                            i--;
                        }
                    }
                    adapter.setNewData(data);
                    adapter.notifyDataSetChanged();
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed load-more gives its page number back so the next attempt asks for it again.
                if (pageNum > 1) pageNum--;
                if (refresh_layout == null) return;
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
