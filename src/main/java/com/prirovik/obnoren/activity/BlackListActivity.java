/*
 * Lists blocked users, using the base list activity with a GET request to the listV2 endpoint and
 * one item layout per entry. Each row shows avatar, name, phone, creation time and a marker for
 * bizType 2. Tapping a row's tv_cancel opens a confirmation popup. Confirming posts the removal
 * and then refreshes the list so the row disappears.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BlackBean;
import com.prirovik.obnoren.widget.DescYuanPopup;

import java.util.HashMap;
import java.util.Map;

public class BlackListActivity  extends BaseListActivity<BlackBean, BaseViewHolder> {

    @Override
    protected boolean isPost() {
        // Tells the base class that list requests are not POST.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected String getURL() {
        return "/api/blacklist/listV2";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_black_list;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, final BlackBean bean) {
        // The tou image is passed for both fallback arguments, so a missing or failed avatar shows
        // the same default picture.
        GlideUtil.showImgCircle(mContext, bean.pic, (ImageView) holder.getView(R.id.iv_avatar), R.mipmap.tou, R.mipmap.tou);
        // A null or empty name is shown as 未知 rather than an empty field.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(bean.name) ? "未知" : bean.name);
        holder.setText(R.id.tv_phone, bean.phone);
        holder.setText(R.id.tv_order, bean.createTime);

        // setGone with false shows the view, so the bizType marker is visible only when bizType is
        // 2.
        if(bean.bizType == 2){
            holder.setGone(R.id.bizType,false);
        }else{
            holder.setGone(R.id.bizType,true);
        }

    }

    @Override
    protected void initList() {
        super.initList();
        // tv_cancel must be registered as a child click view or onItemChildClick never fires for
        // it.
        mAdapter.addChildClickViewIds(R.id.tv_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The entry is captured as final so the popup callback removes the row that was
                // tapped, even if the list changes meanwhile.
                final BlackBean bean = (BlackBean) adapter.getItem(i);
                new XPopup.Builder(mContext).asCustom(new DescYuanPopup(mContext, "温馨提示", "您确认移除已拉黑的客户？移除后将可能 再次接到该客户订单", "仍旧拉黑", "确认移除", new DescYuanPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        Map<String,String> mAodMap =new HashMap<>();
                        // bizType goes with the request only for type 2 entries. Other entries
                        // send only canceledUserId.
                        if(bean.bizType == 2){
                            mAodMap.put("bizType",  "2");
                        }
                        mAodMap.put("canceledUserId",  bean.userId+"");

                        OkUtil.post("/api/blacklist/remove",mAodMap , new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> bean) {
                               ToastUtil.show("已移除");
                                // autoRefresh reloads the list from the server instead of removing
                                // the row locally.
                                mRefreshLayout.autoRefresh();
                            }

                            @Override
                            public Context showLoadingDialog() {
                                return mContext;
                            }
                        });

                    }

                    @Override
                    public void clearOK() {

                    }
                })).show();
            }
        });
    }
}
