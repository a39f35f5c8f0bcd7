/*
 * Lists chat history as day groups, each row holding a nested list of sessions, and relies on
 * BaseListActivity to fetch the list from getURL as configured by the isInitData, isPost and
 * isPage overrides. onBindData builds a child adapter for each group and wires up taps: a session
 * either opens AiServiceV2Activity or closes this screen, and its more button opens a popup for
 * renaming or deleting it. updateItem and delItem post to the server and change the local rows
 * only after success. A delete also removes the group once it is empty, deletes the session's
 * cached audio files and broadcasts event 4013.
 */
package com.prirovik.obnoren.activity.myai;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.InputPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.myai.adapter.AiHistoryChildAdapter;
import com.prirovik.obnoren.bean.AiHistoryBean;
import com.prirovik.obnoren.widget.AiItemMorePopup;
import com.prirovik.obnoren.widget.DescYuanPopup;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AiHistoryActivity extends BaseListActivity<AiHistoryBean, BaseViewHolder> {

    /**
     * Session id passed in through extras; tapping that same session closes this screen.
     */
    private String lastSessionId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_history;
    }

    @Override
    protected boolean isInitData() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
        lastSessionId = extras.getString("sessionId", "");
        // The new-chat button opens AiServiceV2Activity with an empty session id.
        findViewById(R.id.sllNew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    AiServiceV2Activity.launch(AiHistoryActivity.this, "", true,false);
                }
            }
        });
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected String getURL() {
        return "/smart/Order/session/history/list";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        return super.getParamsMap(map);
    }

    @Override
    protected boolean isPage() {
        return false;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_ai_history;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, AiHistoryBean item) {

        helper.setText(R.id.tvClassify, item.getDayGroup());

        RecyclerView recyclerView = helper.getView(R.id.rcv);
        // A fresh layout manager and child adapter are created on every bind, so a recycled row
        // never keeps another group's sessions or listeners.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // getParentPosition later finds this group by comparing list references, so it only
        // matches while the child adapter's data is this same list object.
        AiHistoryChildAdapter adapter = new AiHistoryChildAdapter(item.getHistorySessionList());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The session is read from the child adapter's current data, so the index matches
                // after earlier removals in the same group.
                AiHistoryBean.HistorySessionListDTO item = (AiHistoryBean.HistorySessionListDTO) baseQuickAdapter.getData().get(i);
                if (lastSessionId.equals(item.getSessionId() + "")) {
                    finish();
                } else {
                    if (ClickUtils.isFastClick()) {
                        AiServiceV2Activity.launch(AiHistoryActivity.this, item.getSessionId() + "", true,false);
                    }
                }
            }
        });
        // Registering ivMore is what routes its taps to the child-click listener below.
        adapter.addChildClickViewIds(R.id.ivMore);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {

                AiHistoryBean.HistorySessionListDTO itemBean = (AiHistoryBean.HistorySessionListDTO) adapter1.getData().get(position);

                int id = view.getId();
                if (id == R.id.ivMore) {
                    AiItemMorePopup morePopup = new AiItemMorePopup(mContext, new AiItemMorePopup.OnMyClickListener() {
                        @Override
                        public void onRename() {
                            // The rename dialog is prefilled with the current name, and the
                            // entered text is passed to updateItem unchanged.
                            new XPopup.Builder(mContext)
                                    .asCustom(new InputPopup(mContext, "重命名对话", itemBean.getSessionName(), new InputPopup.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String content) {
                                            updateItem(adapter, itemBean, position, content);
                                        }
                                    }))
                                    .show();
                        }

                        @Override
                        public void onDel() {
                            new XPopup.Builder(mContext)
                                    .asCustom(new DescYuanPopup(mContext, "删除内容", "删除后内容将无法恢复<br>确认删除选中内容？", "取消", "删除", new DescYuanPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The delete request is sent only when
                                            // ClickUtils.isFastClick() returns true.
                                            if (ClickUtils.isFastClick()) {
                                                delItem(adapter, itemBean.getSessionId(), position);
                                            }
                                        }

                                        @Override
                                        public void clearOK() {

                                        }
                                    }))
                                    .show();
                        }
                    });
                    // isDestroyOnDismiss(false) keeps the popup instance after it closes; it is
                    // anchored to the tapped more button.
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(false)
                            .atView(view)
                            .isLightStatusBar(true)
                            .hasShadowBg(false)
                            .asCustom(morePopup)
                            .show();
                }
            }
        });

    }

    /**
     * Posts the session id and new name; only on success is the name written into the shared bean
     * and that row redrawn at the position captured when the menu opened.
     */
    private void updateItem(AiHistoryChildAdapter adapter, AiHistoryBean.HistorySessionListDTO itemBean, int position, String content) {
        Map map = new HashMap<>();
        map.put("sessionId", itemBean.getSessionId());
        map.put("sessionName", content);
        OkUtil.post("/smart/Order/session/update", map, new JsonCallback<ResponseBean<Void>>() {

            @Override
            public void onSuccess(ResponseBean<Void> responseBean) {
                ToastUtil.show("修改成功");
                itemBean.setSessionName(content);
                adapter.notifyItemChanged(position);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

        });
    }

    /**
     * Deletes a session on the server; the local rows, cached audio and event are touched only
     * once the request succeeds.
     */
    private void delItem(AiHistoryChildAdapter adapter, int sessionId, int position) {
        Map map = new HashMap<>();
        map.put("sessionId", sessionId);
        OkUtil.post("/smart/Order/session/delete", map, new JsonCallback<ResponseBean<Void>>() {

            @Override
            public void onSuccess(ResponseBean<Void> responseBean) {
                ToastUtil.show("删除成功");
                // Removes the row from the child list; when it was the group's last session, the
                // whole day-group row is also removed from the outer mAdapter.
                adapter.remove(position);
                if (adapter.getData().isEmpty()) {
                    int parentPosition = getParentPosition(adapter);
                    if (parentPosition != -1) {
                        mAdapter.remove(parentPosition);
                    }
                }
                // remove cached audio files that belong to the deleted session
                String path = mContext.getExternalCacheDir().getPath() + "/tencent_audio_sdk_cache";
                File file = new File(path);
                if (file.exists() && file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (File filei : files) {
                            if (filei.isFile()) {
                                // A recording is named by its 13-digit start time, then the session id
                                // and "android", so the id is matched whole right after the time.
                                if (filei.getName().matches("\\d{13}" + sessionId + "android.*")) {
                                    // Example: for sessionId 57, a file named
                                    // 123456789012357android.pcm is deleted, while
                                    // 1234567890123157android.pcm is kept because the 13 digits
                                    // must be followed directly by 57.
                                    boolean delete = filei.delete();
                                    String abs = filei.getName();
                                    LogUtils.e("删除本地音频文件: " + abs + ", 结果: " + delete);
                                }

                            }

                        }
                    }
                }

                // Posts the same 4013 code that AiChatHistoryActivity's delete callback sends,
                // with the id converted to a string.
                postEvent(new MessageEvent(4013, sessionId + ""));
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

        });
    }

    /**
     * Finds the outer row whose session list is the same object the child adapter shows, comparing
     * identity rather than equals; returns -1 when none matches.
     */
    private int getParentPosition(AiHistoryChildAdapter adapter) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getHistorySessionList() == adapter.getData()) {
                return i;
            }
        }
        return -1;
    }

}
