package com.prirovik.obnoren.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.NoticeBean;
import com.prirovik.obnoren.newly.activity.OrderDetail;

import java.util.List;

public class NoticeActivity extends BaseListActivity<NoticeBean, BaseViewHolder> {

    /**
     * Creation time (getCtime units) used as the read mark. Notices strictly newer than it show in
     * bold. While it is 0, every notice with a positive time is bold.
     */
    long readTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<NoticeBean, BaseViewHolder> adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        NoticeBean noticeBean = adapter.getItem(position);

        int mType = noticeBean.getType();
        // A page link takes priority. Otherwise, only the listed type codes that also have a
        // non-empty order number open the order detail; all other notices do nothing on click.
        if (!TextUtils.isEmpty(noticeBean.getGopageAndroid())) {
            ActivityRouter.toPoint(NoticeActivity.this, ActivityRouter.getPageUri(mContext, noticeBean.getGopageAndroid()));
        } else if (!TextUtils.isEmpty(noticeBean.getOrderno()) && (mType == 10 || mType == 11 || mType == 12 || mType == 7 || mType == 4 || mType == 5 || mType == 20 || mType == 22 || mType == 25 || mType == 26)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderno", noticeBean.getOrderno());
            ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_notice;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // Seconds are turned into milliseconds. 1000L keeps the product in long, e.g.
        // 1,700,000,000 s becomes 1,700,000,000,000 ms, which is past the int range.
        helper.setText(R.id.tv_time, TimeUtil.millis2String(item.getCtime() * 1000L));

        // Both branches set a typeface because recycled item views keep their previous style. A
        // notice at exactly readTime shows as read.
        if (item.getCtime() > readTime) {
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) helper.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) helper.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    protected String getURL() {
        return "/api/message/messageInfo";
    }

    @Override
    protected void onLoadStart(boolean isRefresh) {
        super.onLoadStart(isRefresh);
        // readTime is reread from storage only when loading more. A refresh keeps the value
        // already held.
        if (!isRefresh)
            readTime = SpUtil.getInstance().getLongValue("KEY_READ_TIME");
    }

    @Override
    protected void onRefreshFinish(List<NoticeBean> items) {
        super.onRefreshFinish(items);
        // After a refresh, the first item's time becomes the stored read mark. An empty result
        // leaves the stored value as it was.
        if (items.size() > 0)
            SpUtil.getInstance().setLongValue("KEY_READ_TIME", items.get(0).getCtime());
    }
}
