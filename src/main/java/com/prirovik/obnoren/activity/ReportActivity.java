/*
 * Collects feedback text and submits it. A click on tv_ok leads to report, which trims the
 * et_content text and rejects empty input with a toast. Otherwise it posts the text under the key
 * content to the feedback endpoint. On a successful response it shows a success toast and closes
 * the activity.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;

import java.util.HashMap;
import java.util.Map;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_ok:
                // The request goes out only when ClickUtils.isFastClick() returns true; the tv_ok
                // listener is also debounced by its view binding.
                if (ClickUtils.isFastClick()) {
                    report();
                }
                break;
        }
    }

    private void report() {
        String content = et_content.getText().toString().trim();
        // Whitespace-only input counts as empty because the text was trimmed first, so "   " is
        // rejected without a request.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        OkUtil.post("/api/feedback/feedbackSubmit", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                ToastUtil.show("成功");
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
