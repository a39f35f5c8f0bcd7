/*
 * Lists service questions for one category and opens a detail screen for the tapped question. The
 * category name passed to newInstance is read in initData. It decides whether getParamsMap asks
 * /biz/question/questionList for recommended questions or for questions of that type.
 */
package com.prirovik.obnoren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.ServiceQuestionDetailActivity;
import com.prirovik.obnoren.bean.ServiceQuestionListBean;

import java.util.Map;

public class ServiceQuestionFragment extends BaseListFragment<ServiceQuestionListBean, BaseViewHolder> {

    public static ServiceQuestionFragment newInstance(String typeName) {
        ServiceQuestionFragment fragment = new ServiceQuestionFragment();
        Bundle args = new Bundle();
        args.putString("typeName", typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_service_question;
    }

    /**
     * Holds the category read from the arguments. It starts as "" and is replaced in initData
     * before the first request.
     */
    String typeName = "";

    @Override
    protected void initData() {
        typeName = getArguments().getString("typeName");
        getData(false);
    }

    @Override
    protected void onListItemClick(@NonNull BaseQuickAdapter<ServiceQuestionListBean, BaseViewHolder> adapter, @NonNull View view, int position) {
        super.onListItemClick(adapter, view, position);
        // The tapped list item itself is passed to the detail activity under the
        // "ServiceQuestionListBean" key.
        Intent intent = new Intent(requireContext(), ServiceQuestionDetailActivity.class);
        intent.putExtra("ServiceQuestionListBean", adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_service_question;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, ServiceQuestionListBean orderBean) {
        // Each row shows only the question text.
        holder.setText(R.id.tvText, orderBean.getQuestion());
    }

    @Override
    protected String getURL() {
        return "/biz/question/questionList";
    }

    /**
     * The category is matched by exact string, so the recommended query is used only for that
     * precise name.
     */
    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // "猜你想问" 分类按推荐查询，其余按类型查询
        if (typeName.equals("猜你想问")) {
            params.put("isRecommend", "1");
        } else {
            params.put("type", typeName);
        }
        return super.getParamsMap(params);
    }
}
