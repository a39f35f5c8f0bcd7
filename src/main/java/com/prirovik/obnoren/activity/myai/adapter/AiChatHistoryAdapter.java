/*
 * Shows the AI chat history as titled groups, each holding a nested list of sessions drawn by
 * AiHistoryChatChildAdapter. A tap on a session goes straight to the ChildClickListener, while the
 * more icon opens a popup offering rename or delete. Rename and delete each post to the server and
 * change the lists only in the success callback. Rename edits the session bean in place; delete
 * removes the row, drops its group once empty, clears matching cached audio files and then calls
 * onItemDel.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.InputPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiChatHistoryBean;
import com.prirovik.obnoren.widget.AiItemMorePopup;
import com.prirovik.obnoren.widget.DescYuanPopup;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiChatHistoryAdapter extends BaseQuickAdapter<AiChatHistoryBean.SessionTitleGroupListDTO, BaseViewHolder> {

    private String lastSessionId;
    /**
     * Receives session taps and post-delete notices; it is called with no null check, so the
     * constructor must be given a non-null listener.
     */
    private ChildClickListener clickListener;

    public AiChatHistoryAdapter(List<AiChatHistoryBean.SessionTitleGroupListDTO> data,String lastSessionId, ChildClickListener clickListener) {
        super(R.layout.item_ai_history, data);
        this.lastSessionId=lastSessionId;
        this.clickListener=clickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AiChatHistoryBean.SessionTitleGroupListDTO item) {
        holder.setText(R.id.tvClassify,item.getTitleKey());
        // Every bind builds a fresh layout manager and child adapter over the group's own session
        // list, so a recycled group row never keeps the previous group's sessions or listeners.
        RecyclerView view = holder.getView(R.id.rcv);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        AiHistoryChatChildAdapter childAdapter = new AiHistoryChatChildAdapter(item.getSessionSimpleInfoList());
        view.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The session is read from the child adapter's data at the tapped position and
                // handed to the listener as is.
                AiChatHistoryBean.SessionSimpleInfoListDTO dto = (AiChatHistoryBean.SessionSimpleInfoListDTO)adapter.getData().get(position);
                clickListener.onItemClick(dto);
            }
        });
        // Only ivMore is registered, so the child-click listener below fires for that view alone;
        // the id check inside is a second guard.
        childAdapter.addChildClickViewIds(R.id.ivMore);
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // bean and position are captured here and used later by the rename and delete
                // callbacks, which run only after the popups close and the network call returns.
                AiChatHistoryBean.SessionSimpleInfoListDTO bean = (AiChatHistoryBean.SessionSimpleInfoListDTO) adapter.getData().get(position);
                if(view.getId()==R.id.ivMore){
                    // The menu popup is anchored to the tapped icon, and isDestroyOnDismiss(false)
                    // keeps it from being destroyed when it closes.
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(false)
                            .atView(view)
                            .isLightStatusBar(true)
                            .hasShadowBg(false)
                            .asCustom(new AiItemMorePopup(getContext(), new AiItemMorePopup.OnMyClickListener() {
                                @Override
                                public void onRename() {
                                    // Opens an input popup prefilled with the current session
                                    // name; the entered text is passed to updateItem as given.
                                    new XPopup.Builder(getContext()).autoOpenSoftInput(true)
                                            .asCustom(new InputPopup(getContext(), "重命名对话", bean.getSessionName(), new InputPopup.OnConfirmListener() {
                                                @Override
                                                public void onConfirm(String str) {
                                                    updateItem(childAdapter,bean,position,str);
                                                }
                                            }))
                                            .show();
                                }

                                @Override
                                public void onDel() {
                                    // A confirm dialog in which only selectOK acts; clearOK does
                                    // nothing.
                                    new XPopup.Builder(getContext())
                                            .asCustom(new DescYuanPopup(getContext(), "删除内容", "删除后内容将无法恢复<br>确认删除选中内容？", "取消", "确定", new DescYuanPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {
                                                    // The delete request is sent only when
                                                    // ClickUtils.isFastClick() returns true.
                                                    if (ClickUtils.isFastClick()) {
                                                        delItem(childAdapter,bean.getSessionId(),position);
                                                    }
                                                }

                                                @Override
                                                public void clearOK() {

                                                }
                                            }))
                                            .show();

                                }
                            }))
                            .show();
                }
            }

        });
    }

    /**
     * Posts the session id and the new title. Only on success is the bean's name set and the
     * single row at position redrawn, so a failed request leaves the list showing the old name.
     */
    private void updateItem(AiHistoryChatChildAdapter adapter, AiChatHistoryBean.SessionSimpleInfoListDTO bean, int position, String str) {
        Map<String,Object> map=new HashMap<>();
        map.put("sessionId",bean.getSessionId());//对话id
        map.put("sessionName",str);//修改后的标题
        OkUtil.post("/smart/Order/session/update", map, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> bean1) {
                ToastUtil.show("修改成功");
                bean.setSessionName(str);
                adapter.notifyItemChanged(position);
            }

            @Override
            public Context showLoadingDialog() {
                return getContext();
            }
        });
    }

    /**
     * On success, the session row is removed, then its group if it is now empty. Audio cache files
     * for the session are deleted, and the listener is told last. For sessionId 42, files whose
     * name is the 13-digit recording time followed by "42android" are deleted.
     */
    private void delItem(AiHistoryChatChildAdapter adapter,int sessionId, int position) {
        Map<String,Object> map=new HashMap<>();
        map.put("sessionId",sessionId);
        OkUtil.post("/smart/Order/session/delete", map, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> bean) {
                ToastUtil.show("删除成功");
                // Removes the row at the position captured when the more icon was tapped.
                adapter.remove(position);
                //当父列表中的二级列表数据为空时，移除整个父项
                if (adapter.getData().isEmpty()) {
                    int parentPosition=getParentPosition(adapter);
                    // -1 means no group matched, and then no group is removed.
                    if(parentPosition!=-1) {
                        remove(parentPosition);
                    }
                }
                // The audio cache is the tencent_audio_sdk_cache folder under the external cache
                // directory; a missing path or one that is not a directory skips the cleanup.
                String cacheDir = getContext().getExternalCacheDir().getPath()+"/tencent_audio_sdk_cache";
                File audioCacheDir = new File(cacheDir); // 外部缓存目录下的音频缓存
                // 检查缓存目录是否存在
                if (audioCacheDir.exists() && audioCacheDir.isDirectory()) {
                    // 获取缓存目录下的所有文件
                    File[] files = audioCacheDir.listFiles();
                    if (files != null) {
                        // 遍历文件并删除该对话的音频
                        for (File file : files) {
                            // matches() must cover the whole name: exactly 13 digits, then the
                            // session id, then android and any suffix. For id 7, 0000000000000
                            // followed by 7android.pcm matches, but 0000000000000 followed by
                            // 77android.pcm does not.
                            if (file.isFile() && file.getName().matches("\\d{13}" + sessionId + "android.*")) { // 确保只删除文件
                                boolean deleted = file.delete(); // 删除文件
                                LogUtils.e("删除本地音频文件: " + file.getName() + ", 结果: " + deleted);
                            }
                        }
                    }
                }
                // Runs after the local cleanup, with the numeric id turned into a String.
                clickListener.onItemDel(sessionId+"");
            }

            @Override
            public Context showLoadingDialog() {
                return getContext();
            }
        });
    }
    // 获取父项的位置
    private int getParentPosition(AiHistoryChatChildAdapter adapter) {
        // Scans the groups in order and returns the first whose session list is the same object
        // (reference ==, not equals) as the child adapter's data, or -1 if none is. The match
        // holds only while the child adapter still has the list it was given in convert.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getSessionSimpleInfoList() == adapter.getData()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Implemented by the host: onItemClick gets a tapped session, and onItemDel gets the id of a
     * session deleted on the server.
     */
    public interface ChildClickListener{
        void onItemClick(AiChatHistoryBean.SessionSimpleInfoListDTO dto);
        void onItemDel(String sessionId);
    }

}
