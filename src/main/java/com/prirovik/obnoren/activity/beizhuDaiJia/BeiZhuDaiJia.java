/*
 * Screen for editing an order remark: it seeds the text box from the launch bundle, loads remark
 * tags for the given biz type and lets tapping a tag append it to or strip it from the text,
 * joined by the Chinese comma. A watcher keeps the length counter current after every edit,
 * including those made by tag taps. Confirming sends the text through a sensitive-word check, and
 * only a passing result returns it to the caller as the "remark" extra with RESULT_OK.
 */
package com.prirovik.obnoren.activity.beizhuDaiJia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.EmojiFilter;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BeiZhuDaiJia extends BaseActivity {

    /**
     * Upper bound on remark length, used by both the length filter and the counter.
     */
    private static final int MAX = 100;
    private static final String REMARK_SEPARATOR = "，";   //中文逗号

    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.remarkEditText)
    EditText remarkEditText;
    @BindView(R.id.typeview)
    LinearLayout typeview;
    @BindView(R.id.num)
    TextView num;

    /**
     * remark is the text passed in by the caller and used to preselect tags; remarkBizType is sent
     * as the tag query parameter, defaulting to "1".
     */
    private String remark, remarkBizType;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // A missing bundle is replaced by an empty one so the defaults below apply: an empty
        // remark and biz type "1".
        if (bundle == null) {
            bundle = new Bundle();
        }
        remark = bundle.getString("remark", "");
        remarkBizType = bundle.getString("remarkBizType", "1");

        // setFilters replaces the whole filter array, so only EmojiFilter and the MAX length cap apply to this field.
        remarkEditText.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(MAX)});
        remarkEditText.setText(remark);
        // The watcher is added after setText, so the initial count comes from this direct call.
        updateRemarkCount(remarkEditText.getText());
        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // MAX caps the input, triggers a toast and feeds the counter. For example, 100 characters
                // shows "最多100字" and "100/100".
                if (s.length() >= MAX) {
                    ToastUtil.show("最多" + MAX + "字");
                }
                updateRemarkCount(s);
            }
        });
    }


    @Override
    protected void initData() {
        PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_remark", null);
        //添加备注标签
        getType();
    }

    /**
     * Fetches the tag list for remarkBizType; the tag row is made visible only when the response
     * holds at least one tag.
     */
    private void getType() {
        Map<String, String> map = new HashMap<>();
        map.put("remarkBizType", remarkBizType);

        OkUtil.get(HttpConst.remarkTag, map, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(com.dalriza.common.bean.ResponseBean<List<String>> data) {
                List<String> tagList = data == null ? null : data.getData();
                if (tagList == null || tagList.isEmpty()) {
                    return;
                }

                typeview.setVisibility(View.VISIBLE);
                // Each tag string is used as its own label text and data.
                labels.setLabels(tagList, (label, position, data1) -> data1);

                // 根据已有备注，回显已选中的标签
                if (!TextUtils.isEmpty(remark)) {
                    // Each comma-separated segment selects the first tag equal to it, and segments
                    // matching no tag are skipped. For example, remark "A，x" with tags [A, B]
                    // selects position 0 only.
                    String[] remarkArray = remark.split(REMARK_SEPARATOR);

                    List<Integer> selectPositions = new ArrayList<>();
                    for (String s : remarkArray) {
                        for (int i = 0, size = tagList.size(); i < size; i++) {
                            if (s.equals(tagList.get(i))) {
                                selectPositions.add(i);
                                break;
                            }
                        }
                    }

                    labels.setSelects(selectPositions);
                }

                // The listener is attached after setSelects above, so restoring earlier selections
                // does not run the append logic below.
                labels.setOnLabelSelectChangeListener((label, data1, isSelect, position) -> {
                    if (data1 == null) {
                        return;
                    }

                    String currentRemark = remarkEditText.getText().toString();
                    String needChangeText = data1.toString();

                    // Selecting appends: "A" plus tag B becomes "A，B", and an empty remark plus B
                    // becomes "B". The new text passes the field's filters, so anything past MAX
                    // characters is cut off.
                    if (isSelect) {
                        // 选中标签，如果当前备注原本不为空，且不以中文逗号结尾需要补逗号
                        if (!TextUtils.isEmpty(currentRemark) && !currentRemark.endsWith(REMARK_SEPARATOR)) {
                            currentRemark += REMARK_SEPARATOR;
                        }

                        // 然后追加标签
                        remarkEditText.setText(currentRemark + needChangeText);
                    } else if (currentRemark.contains(needChangeText)) {
                        // 取消选中，以中文逗号包裹则先删除被包裹的内容
                        List<String> parts = new ArrayList<>(Arrays.asList(currentRemark.split(REMARK_SEPARATOR, -1)));
                        parts.removeAll(Collections.singletonList(needChangeText));
                        currentRemark = TextUtils.join(REMARK_SEPARATOR, parts);
                        // Only whole segments equal to the tag are removed, so
                        // one separator survives. For example, deselecting B turns "A，B，C" into
                        // "A，C", and deselecting A turns "A，B" into "B".
                        remarkEditText.setText(currentRemark);
                    }

                    // 移动光标到末尾
                    remarkEditText.setSelection(remarkEditText.getText().toString().length());
                });
            }
        });
    }


    /**
     * Shows the current length over MAX; for example, 37 characters gives "37/100".
     */
    private void updateRemarkCount(CharSequence text) {
        num.setText(String.format(Locale.getDefault(), "%d/%d", text.length(), MAX));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beizhundaijia;
    }

    /**
     * The trimmed text is what gets checked, while the untrimmed field text is what is returned.
     */
    @OnClick(R.id.tianjia)
    public void onClick() {
        WordCheckUtil wordCheckUtil = new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
            @Override
            public void onSuccess(WordCheckBean bean) {
                // A passing check closes the keyboard, reports the click with the remark, then
                // sets the result and finishes, all posted through runOnUiThread.
                if (bean != null && bean.isJudgeOk()) {
                    runOnUiThread(() -> {
                        String remarkText = remarkEditText.getText().toString();
                        SoftKeyboardUtils.closeInoutDecorView(BeiZhuDaiJia.this);
                        // 点击添加备注 -- 确定
                        HashMap trackMap = new HashMap<>();
                        trackMap.put("remark", remarkText);
                        TrackHelper.INSTANCE.reportClick(mContext, "DJ_9_202606161608588520225", trackMap);

                        Intent intent = new Intent();
                        intent.putExtra("remark", remarkText);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    });
                } else if (bean != null) {
                    ToastUtil.show("含有敏感词汇[" + bean.getSensitiveWord() + "]");
                    remarkEditText.requestFocus();
                    remarkEditText.setSelection(remarkEditText.getText().length());
                } else {
                    LogUtils.e("敏感词检测结果为空");
                }
            }

            @Override
            public void onError() {
                LogUtils.e("敏感词检测失败");
                ToastUtil.show("校验失败，请稍后重试");
            }
        });
        // 点击添加备注 -- 确定
        wordCheckUtil.wordCheck(true, remarkEditText.getText().toString().trim());
    }
}
