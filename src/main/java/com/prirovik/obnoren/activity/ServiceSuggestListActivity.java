/*
 * Configures BaseListActivity for complaint or suggestion records. The jumpType extra picks the
 * title and the type filter sent with the list request. onBindData fills one row with content,
 * time, type name, a type label and a colour-coded reply status.
 */
package com.prirovik.obnoren.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceSuggestListBean;

import java.util.Map;

public class ServiceSuggestListActivity extends BaseListActivity<ServiceSuggestListBean, BaseViewHolder> {
    /**
     * Stays 0 when the extra is absent, which selects the complaint filter in getParamsMap; any
     * nonzero value selects suggestions.
     */
    int jumpType = 0;

    @Override
    protected void initData() {
        if (getIntent().hasExtra("jumpType")) {
            jumpType = getIntent().getIntExtra("jumpType",0);

            if (jumpType == 0){
                mTitleBar.getCenterTextView().setText("投诉列表");
            }else {
                mTitleBar.getCenterTextView().setText("意见列表");
            }
        }
        // Runs after jumpType is set, so any request built through getParamsMap during the base
        // load already carries the right type.
        super.initData();
    }

    @Override
    protected void onBindData(BaseViewHolder helper, ServiceSuggestListBean item) {
        helper.setText(R.id.tvContent, item.getContent());
        helper.setText(R.id.tvCreateTime, item.getCreateTime());
        helper.setText(R.id.tvTypeName, item.getTypeName());
        // Only types "1" and "2" get a label; any other type sets no text.
        switch (item.getType()){
            case "1":
                helper.setText(R.id.tvType, "投诉");


                break;
            case "2":
                helper.setText(R.id.tvType, "意见/建议");

                break;
        }

        TextView tvReplyStatus = helper.getView(R.id.tvReplyStatus);
        // Statuses 0 and 1 share the blue colour and 2 is greyed; other values set neither text
        // nor colour.
        switch (item.getReplyStatus()) {
            case 0:
                tvReplyStatus.setText("待处理");

                tvReplyStatus.setTextColor(Color.parseColor("#3E8BF8"));
                break;
            case 1:
                tvReplyStatus.setText("处理中");

                tvReplyStatus.setTextColor(Color.parseColor("#3E8BF8"));
                break;
            case 2:
                tvReplyStatus.setText("已处理");

                tvReplyStatus.setTextColor(Color.parseColor("#898989"));
                break;
        }

    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> hashMap) {
        // Maps screen mode to the server's type code, e.g. jumpType 0 sends type=1 and jumpType 3
        // sends type=2, before the base class adds its parameters.
        if (jumpType ==0){
            hashMap.put("type","1");
        }else {
            hashMap.put("type","2");
        }
        return super.getParamsMap(hashMap);
    }

    @Override
    protected String getURL() {
        return "/biz/complaintsSuggestions/list";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_service_suggest;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_suggest_list;
    }
}
