/*
 * Binds one evaluation row. Anonymous reviews show a fixed avatar and name and no route. Otherwise
 * the reviewer's avatar, name and origin-destination are shown. The score, optional content, time
 * and a satisfaction badge follow.
 */
package com.prirovik.obnoren.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PingJiaList2Bean;

import java.util.List;

public class DriverInfoCommentList2Adapter extends BaseQuickAdapter<PingJiaList2Bean.RecordsDTO, BaseViewHolder> {
    public DriverInfoCommentList2Adapter(List<PingJiaList2Bean.RecordsDTO> list) {
        super(R.layout.item_driver_comment2, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PingJiaList2Bean.RecordsDTO item) {
        ImageView ivImg = holder.getView(R.id.iv_driver_avatar);
        // Clearing the view's Glide request first stops an image loading for a recycled row from
        // replacing the fixed avatar.
        if (item.getAnonStatus()==1) {
            Glide.with(getContext()).clear(ivImg);
            ivImg.setImageResource(R.mipmap.tou2);
            holder.setText(R.id.tv_driver_name, "匿名用户");
            holder.setVisible(R.id.tvOriginDestination, false);
        } else {
            GlideUtil.showImgCircle(getContext(), item.getEvalPic(), (ImageView) holder.getView(R.id.iv_driver_avatar), R.mipmap.tou, R.mipmap.tou);
            holder.setText(R.id.tv_driver_name, item.getEvalName());
            holder.setVisible(R.id.tvOriginDestination, true);
            holder.setText(R.id.tvOriginDestination, item.getOrigin()+"-"+item.getDestination());
        }
        // The score is shown with the "分" suffix, for example a score of 5 shows as "5分".
        holder.setText(R.id.tv_driver_score, item.getEvaluateScore() + "分");
        if(TextUtils.isEmpty(item.getContent())){
            // Empty or null content hides the content view instead of showing a blank line.
            holder.setGone(R.id.tvContent,true);
        }else{
            holder.setGone(R.id.tvContent,false);
            holder.setText(R.id.tvContent,item.getContent());
        }
        holder.setText(R.id.tvCtime,item.getOccurTime());
        // An empty satisfaction hides the badge. "4", "3" and "2" choose their own icon and text.
        // Any other non-empty value, such as "1" or "5", falls to the last branch.
        if (TextUtils.isEmpty(item.getSatisfaction())) {
            holder.setGone(R.id.safetyScoreView, true);
        } else if ("4".equals(item.getSatisfaction())) {
            holder.setGone(R.id.safetyScoreView, false);
            holder.setImageResource(R.id.safetyScoreImg, R.mipmap.img211);
            holder.setText(R.id.safetyScore, "非常满意");
        }else if ("3".equals(item.getSatisfaction())) {
            holder.setGone(R.id.safetyScoreView, false);
            holder.setImageResource(R.id.safetyScoreImg, R.mipmap.img212);
            holder.setText(R.id.safetyScore, "满意");
        }else if ("2".equals(item.getSatisfaction())) {
            holder.setGone(R.id.safetyScoreView, false);
            holder.setImageResource(R.id.safetyScoreImg, R.mipmap.img213);
            holder.setText(R.id.safetyScore, "一般");
        } else {
            holder.setGone(R.id.safetyScoreView, false);
            holder.setImageResource(R.id.safetyScoreImg, R.mipmap.img214);
            holder.setText(R.id.safetyScore, "不满意");
        }
    }
}
