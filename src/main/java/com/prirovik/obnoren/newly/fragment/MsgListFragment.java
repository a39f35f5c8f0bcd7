/*
 * Shows one category of the user's messages as a paged list: pull-to-refresh and load-more change
 * pageNum and call getData, which fetches ten items per page from the server. The callbacks add
 * the results to dataList, the same list the adapter draws, so the data and the adapter stay in
 * step. Tapping an item marks it read through setMessageRead, which does not wait for the answer,
 * and then opens a screen chosen by the item's messageType and subtype. Certain event codes, and
 * initData, reload from page one through getNewData, and restorePageAfterFailure undoes a page
 * step when a request fails or returns nothing.
 */
package com.prirovik.obnoren.newly.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.MsgSysDetailActivity;
import com.prirovik.obnoren.activity.ServiceSuggestListDetail;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.adapter.NewMsgListAdapter;
import com.prirovik.obnoren.newly.bean.MsgListBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MsgListFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * The adapter is built with this same list instance, and the callbacks clear and refill it in
     * place rather than replace it.
     */
    List<MsgListBean> dataList=new ArrayList<>();
    /**
     * One-based page index; refresh resets it to 1, load-more raises it before the request, and
     * restorePageAfterFailure lowers it again on failure.
     */
    int pageNum=1;
    NewMsgListAdapter newMsgListAdapter=new NewMsgListAdapter(dataList);
    /**
     * Category id read from the arguments in initView; it goes into both the list URL and the
     * mark-read URL.
     */
    int messageType=0;
    /**
     * The category travels in the fragment's arguments, which Android restores when it re-creates
     * the fragment, instead of in a field alone.
     */
    public static MsgListFragment newInstance(int messageType) {
        MsgListFragment msgListFragment=new MsgListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("messageType",messageType);
        msgListFragment.setArguments(bundle);
        return msgListFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_list;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

        // requireArguments throws if the fragment was created without arguments, so instances are
        // expected to come from newInstance.
        messageType=requireArguments().getInt("messageType");
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request: from page 2, load-more asks for page 3,
                // and if that fails restorePageAfterFailure puts pageNum back to 2.
                pageNum++;
                getData();
            }
        });


        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(newMsgListAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        newMsgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MsgListBean msgListBean=(MsgListBean) adapter.getItem(position);
                // The read request is sent before navigating and does not wait for its answer; the
                // item's read state changes only when the server replies.
                setMessageRead(msgListBean);
                // The item's own messageType chooses the route; a value other than 1, 2 or 3 opens
                // nothing, though the read request is still sent.
                switch (msgListBean.getMessageType()){
                    case 1:
                        if(!TextUtils.isEmpty(msgListBean.getUrl())){
                            Intent intent = new Intent(requireActivity(), Web.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", msgListBean.getUrl());
                            bundle.putString("title", "");
                            bundle.putString("html", "");
                            bundle.putBoolean("showTitleBar", true);
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(requireActivity(), MsgSysDetailActivity.class);
                            intent.putExtra("messageType",String.valueOf(msgListBean.getMessageType()));
                            intent.putExtra("msgId",String.valueOf(msgListBean.getId()));
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Subtypes 39 to 41 are checked before the URL, so they always go through
                        // the router with request code 101, even when a URL is present.
                        if(msgListBean.getType()==39 || msgListBean.getType()==40 || msgListBean.getType()==41){
                            ActivityRouter.toPointForResult(requireActivity(),ActivityRouter.getPageUri(requireActivity(),msgListBean.getGopageAndroid()),101);
                        }else if(!TextUtils.isEmpty(msgListBean.getUrl())){
                            Intent intent = new Intent(requireActivity(), Web.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", msgListBean.getUrl());
                            bundle.putString("title", "");
                            bundle.putString("html", "");
                            bundle.putBoolean("showTitleBar", true);
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else if(msgListBean.getType()==36 || msgListBean.getType()==37 || msgListBean.getType()==38){
                            if(!TextUtils.isEmpty(msgListBean.getBusinessCode())){
                                Bundle bundle=new Bundle();
                                bundle.putString("id",msgListBean.getBusinessCode());
                                // jumpType is 0 for subtypes 36 and 37 and 1 for 38; the outer
                                // condition guarantees that one of the two branches is taken.
                                if(msgListBean.getType()==36 || msgListBean.getType()==37){
                                    bundle.putInt("jumpType",0);
                                }else if(msgListBean.getType()==38){
                                    bundle.putInt("jumpType",1);
                                }
                                ActivityRouter.startActivity(requireActivity(),ServiceSuggestListDetail.class,bundle);
                            }else {
                                Intent intent = new Intent(requireActivity(), MsgSysDetailActivity.class);
                                intent.putExtra("messageType",String.valueOf(msgListBean.getMessageType()));
                                intent.putExtra("msgId",String.valueOf(msgListBean.getId()));
                                startActivity(intent);
                            }
                        }else {
                            Intent intent = new Intent(requireActivity(), MsgSysDetailActivity.class);
                            intent.putExtra("messageType",String.valueOf(msgListBean.getMessageType()));
                            intent.putExtra("msgId",String.valueOf(msgListBean.getId()));
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        if(!TextUtils.isEmpty(msgListBean.getUrl())){
                            Intent intent = new Intent(requireActivity(), Web.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", msgListBean.getUrl());
                            bundle.putString("title", "");
                            bundle.putString("html", "");
                            bundle.putBoolean("showTitleBar", true);
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else {
                            // With no URL, subtypes 52 and 53 open the system message detail, and
                            // every other subtype opens the order detail for the item's order
                            // number.
                            if(msgListBean.getType()==52 || msgListBean.getType()==53){
                                Intent intent = new Intent(requireActivity(), MsgSysDetailActivity.class);
                                intent.putExtra("messageType",String.valueOf(msgListBean.getMessageType()));
                                intent.putExtra("msgId",String.valueOf(msgListBean.getId()));
                                startActivity(intent);
                            }else {
                                Bundle bundle=new Bundle();
                                bundle.putString("orderno",msgListBean.getOrderno());
                                ActivityRouter.startActivity(mContext, OrderDetail.class,bundle);
                            }
                        }
                        break;
                }
            }
        });
        // Shown by the adapter whenever dataList is empty, including after a first page that
        // returns no items.
        newMsgListAdapter.setEmptyView(R.layout.view_msg_empty);
    }

    @Override
    protected void initData() {
        getNewData();
    }

    /**
     * Public entry point for a full reload. resetNoMoreData turns load-more back on after an
     * earlier short page had switched it off. refresh_layout is null until the views are bound,
     * hence the check.
     */
    public void getNewData(){
        pageNum=1;
        getData();
        if(refresh_layout!=null){
            refresh_layout.resetNoMoreData();
        }
    }

    /**
     * Requests page pageNum of the current category; no request is sent when no user is logged in.
     */
    void getData(){
        if(!UserUtil.getInstance().isLogin()){
            return;
        }

        Map<String,Object> map=new HashMap<>();
        // The path carries category, page and a fixed page size of 10; for example, category 2 on
        // page 3 gives /api/message/messageList/v3/2/3/10. The body map is empty.
        OkUtil.post("/api/message/messageList/v3/"+messageType+"/"+pageNum+"/10",map,new JsonCallback<ResponseBean<List<MsgListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<MsgListBean>> listResponseBean) {
                // The answer can arrive after the views are unbound; in that case it is dropped.
                if(refresh_layout==null){
                    return;
                }
                if(listResponseBean!=null){
                    // Page one replaces the list instead of adding to it, which is what turns a
                    // refresh into a reload.
                    if(pageNum==1){
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if(listResponseBean.getData()!=null){
                        // A page shorter than 10 counts as the last one: for example, 7 items on
                        // page 3 switch off load-more until getNewData resets it.
                        if(listResponseBean.getData().size()<10){
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(listResponseBean.getData());
                        // The list passed here is the one the adapter already holds.
                        newMsgListAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                }else {
                    // A null response is handled the same way as a network error.
                    restorePageAfterFailure();
                }
                newMsgListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(Exception ex) {
                super.onError(ex);
                restorePageAfterFailure();
            }
        });
    }

    /**
     * A failed or empty answer stops the spinners and steps the page back, so the next load-more
     * asks for the same page again.
     */
    private void restorePageAfterFailure(){
        if(pageNum>1){
            pageNum--;
        }
        if(refresh_layout!=null){
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 3019, 3001 and 3006 each reload from page one when a user is logged in; other
        // codes go only to the base class.
        if(event.getCode()==3019){
            if(UserUtil.getInstance().isLogin()){
                getNewData();
            }
        }else if(event.getCode()==3001){
            if(UserUtil.getInstance().isLogin()){
                getNewData();
            }
        }else if(event.getCode()==3006){
            if(UserUtil.getInstance().isLogin()){
                getNewData();
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    /**
     * Marks one item read on the server, using the current category and the item's id. On success
     * it sets the item's isRead to 1 in place, posts event 3021 for other listeners and redraws
     * the list. On failure the item stays unread, and the error goes only to the base callback.
     */
    public void setMessageRead(MsgListBean msgListBean){
        if(!UserUtil.getInstance().isLogin()){
            return;
        }

        Map<String,Object> map=new HashMap<>();
        OkUtil.post("/api/message/setMessageRead/"+messageType+"/"+msgListBean.getId(),map,new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> responseBean) {
                msgListBean.setIsRead(1);
                EventBus.getDefault().post(new MessageEvent(3021));
                newMsgListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(Exception ex) {
                super.onError(ex);
            }
        });
    }

}
