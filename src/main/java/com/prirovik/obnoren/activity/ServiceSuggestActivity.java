/*
 * Lets the user pick one suggestion kind from a two-column grid and type a description, then posts
 * both. serviceSuggestList is shared by reference with the adapter, so the grid changes only when
 * that list is filled or flagged and notifyDataSetChanged is called. typeId and typeName hold the
 * pick. The confirm button checks them and the text before submit runs.
 */
package com.prirovik.obnoren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ServiceSuggestAdapter;
import com.prirovik.obnoren.bean.SuggestionsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 意见建议: a suggestion (type "2") with its kind and a description; the title's right text opens
 * the suggestion list.
 */
public class ServiceSuggestActivity extends BaseActivity {

    /**
     * The adapter wraps this exact list, so it must be changed in place and never reassigned.
     */
    List<SuggestionsType> serviceSuggestList = new ArrayList<>();
    ServiceSuggestAdapter serviceSuggestAdapter = new ServiceSuggestAdapter(serviceSuggestList);
    EditText et_content;
    /**
     * Empty until a kind is tapped, which the confirm check relies on.
     */
    String typeId = "";
    String typeName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_suggest;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, @Nullable Bundle intent) {
        et_content = findViewById(R.id.et_content);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(serviceSuggestAdapter);
        serviceSuggestAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag first keeps the selection single: only the tapped kind stays
            // marked.
            for (SuggestionsType t : serviceSuggestList) {
                t.setSelected(false);
            }
            serviceSuggestList.get(position).setSelected(true);
            typeId = String.valueOf(serviceSuggestList.get(position).getId());
            typeName = serviceSuggestList.get(position).getTypeName();
            serviceSuggestAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (TextUtils.isEmpty(typeId)) {
                ToastUtil.show("请选择意见类型");
                return;
            }
            // The text is trimmed, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtil.show("请输入您的意见或建议");
                return;
            }
            submit();
        });
    }

    @Override
    protected void onTitleListener(View v, int action, String extra) {
        super.onTitleListener(v, action, extra);
        // Only action 4 is handled here; other actions are left to the base class.
        if (action == 4) {
            Intent intent = new Intent(this, ServiceSuggestListActivity.class);
            intent.putExtra("jumpType", 1);
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("appType", "customer");
        // Type "2" filters the kinds here and marks the submission in submit as well.
        params.put("type", "2");
        OkUtil.post("/biz/complaintsSuggestions/type/list/1/10", params, new JsonCallback<ResponseBean<List<SuggestionsType>>>() {
            @Override
            public void onSuccess(@NonNull ResponseBean<List<SuggestionsType>> data) {
                // A null list keeps the current kinds; otherwise the list is replaced in place.
                if (data.getData() != null) {
                    serviceSuggestList.clear();
                    serviceSuggestList.addAll(data.getData());
                    serviceSuggestAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void submit() {
        Map<String, Object> data = new HashMap<>();
        data.put("content", et_content.getText().toString().trim());
        // An empty image list is always sent, since this screen collects no pictures.
        data.put("imgList", new ArrayList<String>());
        data.put("type", "2");
        data.put("typeId", typeId);
        data.put("typeName", typeName);
        OkUtil.post("/biz/complaintsSuggestions/submit", data, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(@NonNull ResponseBean<Object> response) {
                ToastUtil.show("感谢您的反馈，我们会认真处理");
                // finish runs only in onSuccess, so in any other case the form stays open with its
                // input.
                finish();
            }
        });
    }
}
