/*
 * Edits a free-text remark, which starts from the caller's "remark" extra, and shows a running
 * character count. A server tag list for remarkBizType "2" is shown as selectable labels.
 * Selecting a label appends its text to the remark with a full-width comma, and deselecting it
 * removes the matching piece. Tags that already appear in the starting remark are pre-selected.
 * The confirm button runs a sensitive-word check on the trimmed text. If it passes, the current
 * remark is returned with RESULT_OK under "remark" and the screen closes. If not, a toast names
 * the offending word and the screen stays open.
 */
package com.prirovik.obnoren.newly.activity.beizhudaijiamap;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeiZhuDaiJiaMap extends BaseActivity {

    @BindView(R.id.remarkEditText)
    EditText remarkEditText;
    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.typeview)
    LinearLayout typeview;
    /**
     * Drives only the counter and the warning toast; nothing here cuts input at this length.
     */
    private final int Max=100;
    private String remark="";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // An absent extra gives an empty remark, which skips tag pre-selection later.
        remark=bundle.getString("remark","");
        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is >=, so reaching exactly 100 characters already warns, and every
                // later change at that length warns again.
                if(s.length()>=Max){
                    ToastUtil.show("最多100字");
                }
                // For example, 37 characters shows "37/100".
                num.setText(s.length()+"/"+Max);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beizhundaijiamap;
    }

    @Override
    protected void initData() {
        remarkEditText.setText(remark);
        PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_remark",null);
        getType();
    }

    /**
     * Fetches the tag list; if the data is null or empty, the tag area's visibility and labels are
     * left as they were.
     */
    private void getType() {
        Map<String, String> params = new HashMap<>();
        params.put("remarkBizType","2");
        OkUtil.get(HttpConst.remarkTag, params, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> bean) {
                if(bean.getData()!=null&&bean.getData().size()>0){
                    typeview.setVisibility(View.VISIBLE);
                    labels.setLabels(bean.getData(), new LabelsView.LabelTextProvider<String>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, String data) {
                            return data;
                        }
                    });
                    if(!TextUtils.isEmpty(remark)){
                        //选中备注中已有的标签
                        String[] split=remark.split("，");
                        List<Integer> list=new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            for (int j = 0; j < bean.getData().size(); j++) {
                                if(split[i].equals(bean.getData().get(j))){
                                    list.add(j);
                                    break;
                                }
                            }
                        }
                        labels.setSelects(list);
                    }
                    // The listener is attached after the pre-selection above, so marking existing
                    // tags does not append them to the remark a second time.
                    labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                        @Override
                        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                            PushEven.getInstance().pushEvenDaiJia("pd_daijia_homepage_remark",null);
                            // Each change starts from the current edit-text content, so text the
                            // user typed by hand is kept.
                            String myremark = remarkEditText.getText().toString();
                            String labelText = data.toString();
                            if (isSelect) {
                                // A separator is added only between non-empty text and the new
                                // tag: "A" plus tag B gives "A，B", "A，" gives "A，B", and an empty
                                // remark gives just "B".
                                if(!TextUtils.isEmpty(myremark)&&!myremark.endsWith("，")){
                                    myremark += "，";
                                }
                                myremark += labelText;
                                remarkEditText.setText(myremark);
                            } else {
                                // The text is split on the separator and only pieces equal to
                                // the tag are dropped, so a single separator stays between
                                // neighbours: "A，B，C" minus B gives "A，C". Typed text that
                                // merely contains the tag is kept.
                                if (myremark.contains(labelText)) {
                                    // The limit of -1 keeps trailing empty pieces, so "A，B，" minus
                                    // B gives ["A", ""], which joins back to "A，" instead of
                                    // losing the trailing comma.
                                    List<String> parts = new ArrayList<>(Arrays.asList(myremark.split("，", -1)));
                                    // Every piece equal to the tag is removed, so "B，A，B" minus B
                                    // becomes "A".
                                    if (parts.removeAll(Collections.singleton(labelText))) {
                                        myremark = TextUtils.join("，", parts);
                                    }
                                    remarkEditText.setText(myremark);
                                }
                            }
                            // Moves the cursor to the end after every rewrite, since setText would
                            // otherwise place it elsewhere.
                            remarkEditText.setSelection(remarkEditText.getText().toString().length());
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.tianjia)
    public void onClick(View view) {
        if (view.getId() == R.id.tianjia) {
            new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
                @Override
                public void onSuccess(WordCheckBean bean) {
                    // Only the passing branch is posted to the UI thread; it hides the keyboard
                    // before finishing.
                    if (bean.isJudgeOk()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SoftKeyboardUtils.closeInoutDecorView(BeiZhuDaiJiaMap.this);
                                Intent intent = new Intent();
                                // Returns the untrimmed current text under the same "remark" key
                                // that initView reads.
                                intent.putExtra("remark", remarkEditText.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        // The cursor is put back at the end of the remark so the user can correct
                        // it in place.
                        ToastUtil.show("含有敏感词汇["+bean.getSensitiveWord()+"]");
                        remarkEditText.requestFocus();
                        remarkEditText.setSelection(remarkEditText.getText().length());
                    }
                }

                // On a check error a toast is shown and the screen stays open.
                @Override
                public void onError() {
                    ToastUtil.show("校验失败，请稍后重试");
                }
            }).wordCheck(true, remarkEditText.getText().toString().trim());
        }
    }
}
