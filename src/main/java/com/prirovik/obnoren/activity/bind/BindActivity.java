/*
 * Confirmation screen for binding to a company: it shows the company name from the launch bundle
 * and an agreement line whose title opens the agreement text. Confirming requires the agreement
 * box to be checked, then posts type "1" to the binding endpoint; cancelling posts type "2". Both
 * requests are sent only for a logged-in user, and a successful reply closes the screen, with
 * confirm also posting an event.
 */
package com.prirovik.obnoren.activity.bind;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.newly.bean.AgreementBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class BindActivity extends BaseActivity {


    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCompanyNameTip)
    TextView tvCompanyNameTip;

    /**
     * Identifiers read from the launch bundle and sent unchanged with the binding request; userId
     * goes out as dispatcherId.
     */
    String messageId = "";
    String companyId = "";
    String userId = "";

    /**
     * Copies every entry of the given bundle into the intent extras so initView receives them.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        if (bundle != null) {
            messageId = bundle.getString("messageId", "");
            companyId = bundle.getString("companyId", "");
            userId = bundle.getString("userId", "");
            String companyName = bundle.getString("companyName", "");
            // A missing company name defaults to empty, giving "【】" and an empty name in the tip.
            tvCompanyName.setText("【" + companyName + "】");
            tvCompanyNameTip.setText("确认绑定后您的账号只能以“" + companyName + "”名义发单");
        }
    }

    @Override
    protected void initData() {
        agreement("rescue_binding_agreement");
    }

    /**
     * Loads the agreement for the given type and, if one is returned, renders "我已阅读并同意《title》"
     * with only the bracketed title clickable.
     */
    private void agreement(String type) {
        OkUtil.get("/api/agreement/info/" + type, null, new JsonCallback<ResponseBean<AgreementBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementBean> data) {
                AgreementBean bean = data == null ? null : data.getData();
                if (bean == null) {
                    return;
                }
                String mAgreement = "我已阅读并同意";
                SpannableStringBuilder span = new SpannableStringBuilder();
                String title = "《" + bean.getAgreementTitle() + "》";
                span.append(mAgreement).append(title);

                // The span runs from the end of the prefix to the end of the title. The prefix is
                // 7 characters, so a title shown as "《X》" covers indices 7 to 10.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        // The opened page gets a fixed title rather than the fetched agreement
                        // title.
                        bundle.putString("title", "绑定拖车帝从属关系协议");
                        ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#898989"));
                        ds.setUnderlineText(false);
                    }
                }, mAgreement.length(), mAgreement.length() + title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvStr.setText(span);
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                tvStr.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindactivity;
    }

    @OnClick({R.id.ivSelect, R.id.tvCancel, R.id.tianjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSelect:
                // The image's tag string holds the checkbox state: empty means unchecked and "1"
                // checked; each tap flips both the tag and the icon.
                if (TextUtils.isEmpty(ivSelect.getTag().toString())) {
                    ivSelect.setTag("1");
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                } else {
                    ivSelect.setTag("");
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);

                }
                break;
            case R.id.tvCancel:
                if (ClickUtils.isFastClick())
                    login("2");
                break;
            case R.id.tianjia:
                // Both buttons act only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // With the box unchecked, confirm shakes the agreement row and shows a toast
                    // instead of sending.
                    if (TextUtils.isEmpty(ivSelect.getTag().toString())) {
                        Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);//加载动画资源文件
                        ll_view.startAnimation(shake); //给组件播放动画效果
                        ToastUtil.show("请阅读并同意协议");
                        return;
                    }
                    login("1");
                }
                break;
        }
    }

    /**
     * type is "1" to confirm or "2" to cancel; if no user is logged in, nothing is sent and the
     * screen stays open.
     */
    private void login(String type) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("dispatcherId", userId);
        map.put("messageId", messageId);
        map.put("type", type);
        OkUtil.post("/api/message/rescueBinding", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("操作成功");
                // Only a confirmed binding posts MessageEvent(3022, 16); both outcomes finish the
                // screen.
                if ("1".equals(type)) {
                    postEvent(new MessageEvent<>(3022, 16));
                }
                finish();
            }
        });

    }
}
