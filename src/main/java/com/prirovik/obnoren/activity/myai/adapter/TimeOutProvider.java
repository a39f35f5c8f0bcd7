/*
 * Supplies the layout for timeout cards, bound to items of type AI_ITEM_TYPE_TIMEOUT.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.CommonConst;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiChatMultiBean;

public class TimeOutProvider extends BaseItemProvider<AiChatMultiBean> {

    @Override
    public int getItemViewType() {
        return CommonConst.AI_ITEM_TYPE_TIMEOUT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ai_card_timeout;
    }

    /**
     * Nothing is bound, so the card always shows the fixed content of item_ai_card_timeout,
     * whatever the item holds.
     */
    @Override
    public void convert(BaseViewHolder helper, AiChatMultiBean data) {

    }
}
