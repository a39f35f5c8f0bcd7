/*
 * Renders a tip line with a supplement button, bound to items of type AI_ITEM_SUPPLEMENT_TIP. The
 * item's expire flag turns the button on or off and sets its background.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.CommonConst;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiChatMultiBean;

public class SupplementTipsItemProvider extends BaseItemProvider<AiChatMultiBean> {

    @Override
    public int getItemViewType() {
        return CommonConst.AI_ITEM_SUPPLEMENT_TIP;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ai_supplement_tips;
    }

    @Override
    public void convert(BaseViewHolder helper, AiChatMultiBean data) {

        TextView tvSupplement = helper.findView(R.id.tvSupplement);
        // Once expired, the button no longer takes input.
        tvSupplement.setEnabled(!data.isExpire());

        // The background swaps with the enabled state: bg_r25_3d9cfd while active, bg_r25_bfbdff
        // once expired.
        tvSupplement.setBackgroundResource(!data.isExpire()?R.drawable.bg_r25_3d9cfd:R.drawable.bg_r25_bfbdff);

        helper.setText(R.id.tvTips,data.getTipMessageStr());
    }
}
