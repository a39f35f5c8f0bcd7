/*
 * Renders a plain text message of the AI chat, bound to items of type AI_ITEM_TYPE_TXT. It shows
 * the item's ask text and a play icon whose visibility and image come from the item.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.CommonConst;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiChatMultiBean;

public class TxtItemProvider extends BaseItemProvider<AiChatMultiBean> {

    @Override
    public int getItemViewType() {
        return CommonConst.AI_ITEM_TYPE_TXT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ai_txt_msg;
    }

    @Override
    public void convert(BaseViewHolder helper, AiChatMultiBean data) {
        ImageView ivPlay = helper.getView(R.id.ivPlay);

        helper.setText(R.id.tvContent, data.getAsk());
        // The play icon is hidden when msgType is 0 or when there is no fileId, so it shows only
        // when msgType is non-zero and fileId is non-empty.
        helper.setGone(R.id.ivPlay, data.getMsgType() == 0
                || TextUtils.isEmpty(data.getFileId()));
        // A speaker drawable id of 0 falls back to ic_ai_speaker. Any other value is used directly
        // as the resource id.
        helper.setImageResource(R.id.ivPlay,data.getSpeakerDrawerId() == 0?R.mipmap.ic_ai_speaker:data.getSpeakerDrawerId());
    }
}
