/*
 * Drives the AI service chat list, a multi-type list in which each AiChatMultiBean's item type
 * picks one of seven registered item providers. On attach it sets the RecyclerView's layout
 * manager and animator and keeps the view for later scrolling. The three add methods append a
 * message and then scroll to the end. addOrderData first marks earlier order cards as discarded,
 * and addSupplementTipsData first removes earlier supplement tips, so only the newest tip remains.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.dalriza.common.utils.CommonConst;
import com.prirovik.obnoren.bean.AiChatMultiBean;

import java.util.List;

public class AiServiceAdapter extends BaseProviderMultiAdapter<AiChatMultiBean> {
    /**
     * Set in onAttachedToRecyclerView; setSend and the add methods dereference it, so they must be
     * called only after the adapter is attached.
     */
    private RecyclerView recyclerView;
    public AiServiceAdapter() {
        addItemProvider(new TxtItemProvider());
        addItemProvider(new OrderCardPreItemProvider());
        addItemProvider(new OrderCardItemProvider());
        addItemProvider(new SupplementTipsItemProvider());
        addItemProvider(new SupplementItemProvider());
        addItemProvider(new OrderCardPublishItemProvider());
        addItemProvider(new TimeOutProvider());
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView=recyclerView;
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
        // With no item animator, inserts and the full refresh in addOrderData redraw without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    @Override
    protected int getItemType(@NonNull List<? extends AiChatMultiBean> list, int i) {
        // The bean's own getItemType decides which provider binds the row.
        return list.get(i).getItemType();
    }
    public void setSend(AiChatMultiBean aiChatMultiBean){
        addData(aiChatMultiBean);
        // Posted so the scroll runs after the new item has been laid out; getItemCount() - 1 is
        // the row just added.
        recyclerView.post(() -> recyclerView.scrollToPosition(getItemCount() - 1));
    }

    public void addOrderData(AiChatMultiBean data) {
        for (int i = 0; i < getData().size(); i++) {
            AiChatMultiBean aiChatMultiBean = getData().get(i);
            // Every existing order card and pre-order card is flagged as discarded, and
            // notifyDataSetChanged redraws them before the new card is appended, so the new card
            // is not flagged.
            if(CommonConst.AI_ITEM_TYPE_ORDER==aiChatMultiBean.getItemType()||CommonConst.AI_ITEM_TYPE_ORDER_PRE==aiChatMultiBean.getItemType()) {
                aiChatMultiBean.setDiscard(true);
            }
        }
        notifyDataSetChanged();
        addData(data);
        recyclerView.post(() -> recyclerView.scrollToPosition(getItemCount() - 1));
    }

    public void addSupplementTipsData(AiChatMultiBean data) {
        for (int i = 0; i < getData().size(); i++) {
            if(CommonConst.AI_ITEM_SUPPLEMENT_TIP== getData().get(i).getItemType()) {
                remove(i);
                // Stepping i back after a removal stops the next item, which shifts into slot i,
                // from being skipped. With tips at 2 and 3, removing 2 moves the other tip to 2,
                // where it is checked again.
                i--;
            }
        }
        addData(data);
        recyclerView.post(() -> recyclerView.scrollToPosition(getItemCount() - 1));
    }

}
