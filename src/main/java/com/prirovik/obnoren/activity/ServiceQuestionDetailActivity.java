/*
 * Shows one question-and-answer entry. initView reads a ServiceQuestionListBean from the
 * "ServiceQuestionListBean" intent extra, renders its answer as HTML in the web view and puts its
 * question in the title. Without that extra, both views keep what the layout gives them. initData
 * does nothing.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceQuestionListBean;

/**
 * 我的客服详情
 */
public class ServiceQuestionDetailActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_service_question_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        if (getIntent().hasExtra("ServiceQuestionListBean")) {
            ServiceQuestionListBean serviceQuestionListBean = (ServiceQuestionListBean) getIntent().getSerializableExtra("ServiceQuestionListBean");
            // The answer is loaded as inline HTML with a null base URL and UTF-8 encoding, not
            // fetched from a server.
            webView.loadDataWithBaseURL(null, serviceQuestionListBean.getAnswer(), "text/html", "utf-8", null);
            tvTitle.setText(serviceQuestionListBean.getQuestion());
        }
    }

    @Override
    protected void initData() {
    }
}
