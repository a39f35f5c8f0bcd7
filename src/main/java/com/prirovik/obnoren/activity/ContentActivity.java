/*
 * Shows a one-field text editor. initView reads its title, hint, flag and starting text from a
 * bundle. On OK, check rejects empty text and sends the trimmed text to a sensitive-word check. If
 * flag is 1, the text is also sent to the server's ID-number check. Accepted text goes back to the
 * caller as the "content" extra with RESULT_OK. When the title equals "昵称", the field is capped at
 * 8 characters and gains a clear button, whose click goes through an AndroidAOP join point.
 */
package com.prirovik.obnoren.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.IDCheckBean;
import com.prirovik.obnoren.utils.FilterUtil;

import java.util.HashMap;
import java.util.Map;

public class ContentActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * A value of 1 sends accepted text through submit's server check first, and any other value
     * returns it at once.
     */
    int flag = 0;
    /**
     * Also shown as the toast when OK is pressed with empty text.
     */
    String hint;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void initView(Bundle bundle, Bundle bundle2) {
        // bundle2 is dereferenced directly, so it must not be null; each missing key falls back to
        // an empty string or 0.
        this.title = bundle2.getString("title", "");
        this.hint = bundle2.getString("hint", "");
        this.flag = bundle2.getInt("flag", 0);
        this.mTitleBar.getCenterTextView().setText(this.title);
        this.et_content.setHint(this.hint);
        this.et_content.setText(bundle2.getString("text", ""));
        // setFilters replaces any filters already on the view, and both FilterUtil filters apply
        // for every title.
        this.et_content.setFilters(new InputFilter[]{FilterUtil.getInputFilterProhibitEmoji(), FilterUtil.getInputFilterProhibitSP()});
        // The length cap and the clear button exist only for this exact title, and ivClear keeps
        // its layout state otherwise.
        if (this.title.equals("昵称")) {
            this.et_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // For example, pasting 10 characters keeps the first 8 and moves the cursor to
                    // the end. The setText call fires this listener again with length 8, which
                    // passes, so trimming happens once.
                    if (charSequence.length() > 8) {
                        ToastUtil.show("最多输入8个汉字");
                        // substring counts UTF-16 units, so characters outside the basic plane
                        // take two of the 8.
                        ContentActivity.this.et_content.setText(charSequence.toString().substring(0, 8));
                        ContentActivity.this.et_content.setSelection(ContentActivity.this.et_content.getText().toString().length());
                    }
                    // Visibility follows the trimmed text, so text made only of whitespace hides
                    // the button.
                    if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                        ContentActivity.this.ivClear.setVisibility(View.VISIBLE);
                    } else {
                        ContentActivity.this.ivClear.setVisibility(View.GONE);
                    }
                }
            });
            this.ivClear.setOnClickListener(new View.OnClickListener() {
                // Built on the first click and reused. It is volatile so the double-checked
                // locking in onClick sees a fully set-up join point.
                private volatile AndroidAopJoinPoint onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOP")
                public final void onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOP(View view) {
                    ContentActivity.this.et_content.setText("");
                    ContentActivity.this.ivClear.setVisibility(View.GONE);
                }

                // Routes the click through the click-tracking aspect before running the handler
                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View view) {
                    try {
                        // Double-checked locking builds the join point once per listener instance,
                        // even if clicks race.
                        if (onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ContentActivity$2$Invokeae37ad8fc2e95f8254ba017cdcbe3418",
                                            getClass(), "onClick",
                                            "onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOP", false, this);
                                    // Names the matcher class that decides which aspect applies to
                                    // this click.
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"view"});
                                    point.setReturnClass(void.class);
                                    // The lambda calls the real body with the first argument cast
                                    // to View.
                                    point.setInvokeMethod((that, args) -> { onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOP((View)args[0]); return null; }, false);
                                    onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOPField = point;
                                }
                            }
                        }
                        // Runs the click through the join point, with the view as the single
                        // argument.
                        onClick$$4523f2dd2371e56416b8e5cd0d19c77d$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                    } catch (Throwable undeclared$) {
                        // rethrow$ throws any Throwable, including checked ones, unwrapped through
                        // an unchecked generic cast; it never returns normally.
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        // tv_ok is the only view bound to this method.
        if (view.getId() == R.id.tv_ok) {
            check();
        }
    }

    /* 敏感词校验 */
    private void check() {
        // Trimmed, so text made only of whitespace counts as empty and the hint is shown instead.
        final String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(hint);
            return;
        }
        WordCheckUtil mWordCheckUtil = new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {

            @Override
            public void onSuccess(WordCheckBean bean) {
                if (bean.isJudgeOk()) {
                    if (flag == 1) {
                        submit(content);
                    } else {
                        finishResult(content);
                    }
                } else {
                    // Rejected text stays in the field with the cursor at its end, so the user can
                    // edit the flagged word.
                    ToastUtil.show("含有敏感词汇[" + bean.getSensitiveWord() + "]");
                    et_content.requestFocus();
                    et_content.setSelection(et_content.getText().length());
                }
            }

            @Override
            public void onError() {

            }
        });
        // Reads the field again instead of reusing content; both are the same trimmed text unless
        // the field changed in between.
        mWordCheckUtil.wordCheck(et_content.getText().toString().trim());
    }

    private void submit(final String content) {
        Map<String, String> params = new HashMap<>();
        // The text is sent under the key "number" to the number-check endpoint.
        params.put("number", content);
        OkUtil.post("/api/auth/checkNumber", params, new JsonCallback<ResponseBean<IDCheckBean>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(final ResponseBean<IDCheckBean> bean) {
                // getData is used without a null check. Only isNumberUsed equal to 0 returns the
                // text; any other value shows a toast and keeps the screen open.
                if (bean.getData().getIsNumberUsed() == 0) {
                    finishResult(content);
                } else {
                    ToastUtil.show("该身份证号已绑定其他账号，暂不支持解绑、更换。");
                }
            }
        });
    }

    private void finishResult(String content) {
        // The caller reads the accepted text from the "content" extra.
        setResult(Activity.RESULT_OK, new Intent().putExtra("content", content));
        finish();
    }
}
