/*
 * Order cancellation screen: it loads a tree of cancel reasons into a list, checks the typed
 * reason for sensitive words, then posts the cancellation and queries a post-cancel prompt. Two
 * buttons share one handler. tv_confirm sets isAgain, which additionally posts event 3023 with the
 * order number and closes OrderDetail before this screen finishes. The order arrives as the
 * serializable "data" extra, and each request reads its order number from it.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.YuanYinAdapter1;
import com.prirovik.obnoren.bean.ListTreeBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.bean.CancelPromptBean;
import com.prirovik.obnoren.newly.widget.CancelPromptPopup;
import com.prirovik.obnoren.utils.PushEven;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OrderCancel extends BaseActivity {
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.labels1)
    RecyclerView labels1;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.driverEarnestFlag)
    TextView driverEarnestFlag;
    /**
     * Holds the reason list. Its getSelect supplies the chosen reason both for validation and for
     * the cancel request.
     */
    YuanYinAdapter1 yuanYinAdapter1;
    OrderBean orderBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordercancel;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

    }

    @Override
    protected void initData() {
        // May be null; the visibility checks below guard for that case.
        orderBean = (OrderBean) getIntent().getSerializableExtra("data");
        // Shown only when the order has a positive driverEarnestFlag.
        if (orderBean!=null&&orderBean.getDriverEarnestFlag()>0){
            driverEarnestFlag.setVisibility(View.VISIBLE);
        }
        // Hiding tv_confirm for these orders leaves only tv_ok tappable, so isAgain is always
        // false for them.
        if (isEnterpriseCustomerOrder() || isRescueOrder()) {
            tv_confirm.setVisibility(View.GONE);
        }
        // The notice callback does nothing; the selection is read back from the adapter at submit
        // time.
        yuanYinAdapter1 = new YuanYinAdapter1(this, new YuanYinAdapter1.OnNoticeListener() {
            @Override
            public void setNoticeListener(String content) {

            }
        });
        labels1.setAdapter(yuanYinAdapter1);
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // Fixed query values: cancel node 2 and user type 1 select which reason tree the server
        // returns.
        params.put("orderCancelNode", "2");
        params.put("userType", "1");
        OkUtil.get("/api/orderCancelReason/listTree", params, new JsonCallback<ResponseBean<List<ListTreeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ListTreeBean>> bean) {
                if (bean != null && bean.getData() != null) {
                    if (!bean.getData().isEmpty()) {
                        // The first reason is preselected, so a user who types nothing can still
                        // submit with it. An empty or missing list leaves the adapter unchanged.
                        bean.getData().get(0).setSelect(true);
                        yuanYinAdapter1.setList(bean.getData());
                    }
                }
            }
        });
    }

    private boolean isEnterpriseCustomerOrder() {
        // A channel source of 701 or 702 counts as enterprise; a null order counts as neither.
        return orderBean != null && ("701".equals(orderBean.getChannelSource())
                || "702".equals(orderBean.getChannelSource()));
    }

    private boolean isRescueOrder() {
        // Business type 2 counts as rescue.
        return orderBean != null && 2 == orderBean.getOrderBusinessType();
    }

    @OnClick({R.id.tv_ok, R.id.tv_confirm})
    public void onClick(View v) {
        // Captured as final for the word-check callback, which derives isAgain from it.
        final int id = v.getId();
        if (id == R.id.tv_ok || id == R.id.tv_confirm) {
            String content = et_input.getText().toString().trim();
            // Submission is blocked only when both the trimmed text and the selected reason are
            // empty; either one is enough to continue.
            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(yuanYinAdapter1.getSelect())) {
                ToastUtil.show("请选择或输入取消原因");
                return;
            }
            // Only the typed text is checked for sensitive words. On a hit, the cursor moves to
            // the end of the input so the user can edit it. onError leaves the screen unchanged.
            new WordCheckUtil(this, new WordCheckUtil.CallBack() {
                @Override
                public void onSuccess(WordCheckBean bean) {
                    if (bean.isJudgeOk()) {
                        setData(id==R.id.tv_confirm);
                    } else {
                        ToastUtil.show("含有敏感词汇[" + bean.getSensitiveWord() + "]");
                        et_input.requestFocus();
                        et_input.setSelection(et_input.getText().length());
                    }
                }

                @Override
                public void onError() {

                }
            }).wordCheck(true, content);
        }
    }

    /**
     * Reports the cancel click, then posts the cancellation. The follow-up prompt check runs only
     * after the server accepts the cancellation.
     */
    private void setData(final boolean isAgain) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Typed text takes precedence over the selected reason in the tracked cancelReason.
            // The JSON step is wrapped so a failure there never stops the cancel request.
            jsonObject.put("cancelReason", TextUtils.isEmpty(et_input.getText().toString()) ? yuanYinAdapter1.getSelect() : et_input.getText().toString());
            PushEven.getInstance().customerBehaviorDataAll("customer_cancel_order", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderno", orderBean.getOrderno());
        // Both fields go to the server: the selected reason and the raw typed text, which may be
        // empty.
        params.put("canceled_cause", yuanYinAdapter1.getSelect());
        params.put("canceled_supplementary_cause", et_input.getText().toString());
        OkUtil.post("/api/orderTrans/customerCancel", params, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // Event 3004 is posted before the prompt check, so listeners learn of the
                // cancellation even if that check fails.
                postEvent(new MessageEvent(3004, true));
                checkZhaPian(isAgain);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void checkZhaPian(boolean isAgain) {
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", orderBean.getOrderno());
        OkUtil.get("/api/orderTrans/cancel/prompt", param, new JsonCallback<ResponseBean<CancelPromptBean>>() {
            @Override
            public void onSuccess(ResponseBean<CancelPromptBean> bean) {
                // A restriction flag of "1" shows CancelPromptPopup with the server's text, and
                // the screen closes only when the popup is dismissed. Otherwise the screen closes
                // right away with a success toast.
                if ("1".equals(bean.getData().getCustomerOrderRestrictionFlag())) {
                    new XPopup.Builder(OrderCancel.this).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // When isAgain is set: post 3023 with the order number and close
                            // OrderDetail before finishing here.
                            if (isAgain){
                                EventBus.getDefault().post(new MessageEvent(3023, orderBean.getOrderno()));
                                AppManager.getAppManager().finishActivitySafe(OrderDetail.class);
                            }
                            finish();
                        }

                        @Override
                        public void onShow(BasePopupView popupView) {

                        }
                    }).asCustom(new CancelPromptPopup(OrderCancel.this, bean.getData().getCustomerOrderRestrictionPrompt())).show();
                } else {
                    ToastUtil.show("取消成功");
                    if (isAgain){
                        EventBus.getDefault().post(new MessageEvent(3023, orderBean.getOrderno()));
                        AppManager.getAppManager().finishActivitySafe(OrderDetail.class);
                    }
                    finish();
                }
            }

            // The cancel has already succeeded at this point. A failed prompt check therefore
            // still reports success and closes the same way as the no-restriction branch.
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                ToastUtil.show("取消成功");
                if (isAgain){
                    EventBus.getDefault().post(new MessageEvent(3023, orderBean.getOrderno()));
                    AppManager.getAppManager().finishActivitySafe(OrderDetail.class);
                }
                finish();
            }
        });
    }
}
