/*
 * Binds message rows whose body depends on messageType. Type 1 shows short text and the look link,
 * type 2 adds an optional picture, and type 3 shows an order route. All optional views are hidden
 * first and each case reveals only its own, so recycled rows start from a clean state. An unread
 * dot follows isRead.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.m7.imkfsdk.view.RoundImageView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.MsgListBean;

import java.util.List;

public class NewMsgListAdapter extends BaseQuickAdapter<MsgListBean, BaseViewHolder> {


    public NewMsgListAdapter(List<MsgListBean> data) {
        super(R.layout.item_msg_list2, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MsgListBean item) {

        View vTip=helper.getView(R.id.vTip);
        TextView tvShortContent1=helper.getView(R.id.tvShortContent1);
        TextView tvShortContent2=helper.getView(R.id.tvShortContent2);
        RoundImageView ivImg=helper.getView(R.id.ivImg);
        ConstraintLayout clOrder=helper.getView(R.id.clOrder);
        LinearLayout llLook=helper.getView(R.id.llLook);

        // This reset runs before the switch. A messageType outside 1 to 3 leaves only the time and
        // the title visible.
        tvShortContent1.setVisibility(View.GONE);
        tvShortContent2.setVisibility(View.GONE);
        ivImg.setVisibility(View.GONE);
        clOrder.setVisibility(View.GONE);
        llLook.setVisibility(View.GONE);

        helper.setText(R.id.tvTime,item.getMessageTime());
        helper.setText(R.id.tvTitle,item.getTitle());
        switch (item.getMessageType()){
            case 1:
                tvShortContent1.setVisibility(View.VISIBLE);

                llLook.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvShortContent1,item.getShortContent());
                break;
            case 2:
                tvShortContent2.setVisibility(View.VISIBLE);

                helper.setText(R.id.tvShortContent2,item.getShortContent());

                if(item.getType()==39||item.getType()==40||item.getType()==41){
                    llLook.setVisibility(View.VISIBLE);
                }else {
                    llLook.setVisibility(View.VISIBLE);

                }
                // An empty picture URL leaves the image hidden by the reset, so a recycled row
                // shows no stale picture.
                if(!TextUtils.isEmpty(item.getPic())){
                    ivImg.setVisibility(View.VISIBLE);
                    GlideUtil.showImg(getContext(),item.getPic(),ivImg);
                }
                break;
            case 3:
                tvShortContent1.setVisibility(View.GONE);
                clOrder.setVisibility(View.VISIBLE);
                llLook.setVisibility(View.VISIBLE);

                // In this case tvShortContent1 receives the text but stays hidden. Each route line
                // is built with Html.fromHtml, so origin A and address B show A on the first line
                // and B below it in #666666.
                helper.setText(R.id.tvShortContent1,item.getShortContent());
                helper.setText(R.id.tv_from, Html.fromHtml(item.getOrigin()+"<br/><font color=\"#666666\">"+item.getOriginAddress()+"</font> "));
                helper.setText(R.id.tv_to, Html.fromHtml(item.getDestination()+"<br/><font color=\"#666666\">"+item.getDestinationAddress()+"</font> "));
                break;

        }

        // Only the value 1 counts as read. Any other value shows the unread dot.
        if(item.getIsRead()==1){
            vTip.setVisibility(View.GONE);
        }else {
            vTip.setVisibility(View.VISIBLE);
        }

    }

}
