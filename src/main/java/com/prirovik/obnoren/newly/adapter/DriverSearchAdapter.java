/*
 * Binds driver search results from DriverSCBean: avatar, driverCategory badge, membership label,
 * name, score, order status, favourite button, dispatch button and insurance badge. Each badge is
 * toggled by a single numeric field. isSelectDriver is adapter-wide state read on every bind, so
 * the dispatch button follows the flag for rows bound after it changes.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DriverSCBean;

import java.util.List;

public class DriverSearchAdapter extends BaseQuickAdapter<DriverSCBean, BaseViewHolder> {

    /**
     * Adapter-wide flag: when true, every row bound afterwards shows the dispatch button
     * tv_paidan.
     */
    boolean isSelectDriver = false;

    public DriverSearchAdapter(List<DriverSCBean> data) {
        super(R.layout.item_driversearch, data);
    }

    public boolean isSelectDriver() {
        return isSelectDriver;
    }

    public void setSelectDriver(boolean selectDriver) {
        isSelectDriver = selectDriver;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverSCBean item) {
        //司机头像
        GlideUtil.showImgCircle(getContext(), item.pic
                , (ImageView) helper.getView(R.id.iv_driver_avatar), R.mipmap.tou, R.mipmap.tou);
        //板车标识
        if (2 == item.driverCategory) {
            // setGone with false makes the badge visible, so only driverCategory 2 shows it.
            helper.setGone(R.id.driverCategory, false);
        } else {
            helper.setGone(R.id.driverCategory, true);
        }

        // msgType sets the default label. 1 gives 铂金会员 when isPlatinum is 1 and 钻石会员 otherwise. 2
        // gives 白银会员 when type is 3 and 普通会员 otherwise. 3 gives 黄金会员, and any other value gives
        // 普通会员. A non-empty driverTypeShowName replaces this label, so msgType 2 with type 3 and
        // an empty name yields "白银会员 | ".
        String newDengJi;
        if (item.msgType == 1) {

            newDengJi = item.isPlatinum == 1 ? "铂金会员" : "钻石会员";
        } else if (item.msgType == 2) {
            if (item.type == 3) {

                newDengJi = "白银会员";
            } else {
                newDengJi = "普通会员";
            }
        } else if (item.msgType == 3) {
            newDengJi = "黄金会员";
        } else {
            newDengJi = "普通会员";
        }
        //等级
        helper.setText(R.id.dengji, (!TextUtils.isEmpty(item.driverTypeShowName) ? item.driverTypeShowName : newDengJi) + " | ");
        //司机姓名
        helper.setText(R.id.tv_driver_name, item.name);
        //司机评分
        helper.setText(R.id.tv_driver_score, ""+PriceUtil.getJuli(String.valueOf(item.avgScore)));
        //司机状态
        TextView statusView = helper.getView(R.id.tv_driver_status);
        // The view's original text colors are saved once in a tag keyed by its own id. The final
        // else restores them, because a reused view may still carry the warning or green color
        // from another driver.
        if (statusView.getTag(R.id.tv_driver_status) == null) {
            statusView.setTag(R.id.tv_driver_status, statusView.getTextColors());
        }
        if (item.orderStatus == 2) {
            helper.setText(R.id.tv_driver_status, "运送中");
            helper.setTextColorRes(R.id.tv_driver_status, R.color.colorWarning);
        } else if (item.orderStatus == 3) {
            helper.setText(R.id.tv_driver_status, "空闲");
            helper.setTextColorRes(R.id.tv_driver_status, R.color.color_77C834);
        } else {
            helper.setText(R.id.tv_driver_status, "未知");
            statusView.setTextColor((ColorStateList) statusView.getTag(R.id.tv_driver_status));
        }
        //根据 collectable 判断是否显示收藏状态
        TextView tvCollect = helper.getView(R.id.tvCollect);//收藏／取消收藏
        // The favourite button appears only when collectable is 1. favoriteStatus 0 offers 收藏 in
        // white on r_qianhong, and any other value offers 取消收藏 in dark grey.
        if (1 == item.collectable) {
            tvCollect.setVisibility(View.VISIBLE);
            if (0 == item.favoriteStatus) {
                tvCollect.setText("收藏");
                tvCollect.setTextColor(Color.parseColor("#ffffff"));
                tvCollect.setBackground(getContext().getResources().getDrawable(R.drawable.r_qianhong));
            } else {
                tvCollect.setText("取消收藏");
                tvCollect.setTextColor(Color.parseColor("#333333"));
                tvCollect.setBackground(getContext().getResources().getDrawable(R.drawable.bg_h_r3_e2e2e2));
            }
        } else {
            tvCollect.setVisibility(View.GONE);
        }

        //选择司机时显示派单按钮
        if (isSelectDriver) {
            helper.setGone(R.id.tv_paidan, false);
        } else {
            helper.setGone(R.id.tv_paidan, true);
        }
        //markerStatus 为 1 时显示保险标识
        helper.setGone(R.id.vBaoxian,true);
        // Both insurance views are hidden first and shown again only for markerStatus 1, so a
        // reused row never keeps them from an earlier driver.
        helper.setGone(R.id.llBaoxian,true);
        if(item.getMarkerStatus()==1){
            helper.setGone(R.id.vBaoxian,false);
            helper.setGone(R.id.llBaoxian,false);
        }
    }


}
