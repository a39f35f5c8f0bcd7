/*
 * Runs the account-cancellation check screen. Each time the screen resumes, it fetches
 * /api/user/cancelAccountCheck and sorts the returned groups into blocking ("banTip") and warning
 * ("warnTip") lists. It then flattens one of these lists into dataList for the RecyclerView
 * adapter. Any blocking group wins: its items are listed, submit is disabled and the title says
 * cancellation cannot finish. Otherwise the warning items are shown with a clickable notice link
 * and submit is enabled. Tapping a blocking item opens the screen that resolves it, chosen by the
 * item's type. Submit hands RESULT_OK back to the caller and finishes, and an EventBus event with
 * code 3023 also closes the screen.
 */
package com.prirovik.obnoren.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.widget.Divider;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.invoicehistory.InvoiceHistory;
import com.prirovik.obnoren.adapter.CancelAccountCheckAdapter;
import com.prirovik.obnoren.bean.CancelAccountCheckBean;
import com.prirovik.obnoren.newly.activity.MyOrderActivity;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountLogOffActivity extends BaseActivity {
    @Override
    protected void onEventComing(MessageEvent event) {
        if (event.getCode() == 3023) {
            finish();
        }
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * banList and warnList hold whole groups from the latest response, and each is cleared before
     * refilling. dataList is the flat item list the adapter was built with, so it is only ever
     * cleared and refilled in place and then followed by notifyDataSetChanged.
     */
    List<CancelAccountCheckBean> banList = new ArrayList<>();
    List<CancelAccountCheckBean> warnList = new ArrayList<>();
    List<CancelAccountCheckBean.UserDataSummaryListDTO> dataList = new ArrayList<>();
    CancelAccountCheckAdapter cancelAccountCheckAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.view_popup_account_log_off;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, @Nullable Bundle persistentState) {
        cancelAccountCheckAdapter = new CancelAccountCheckAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(cancelAccountCheckAdapter);
        // Draws a 1dp divider in the line colour between check items.
        recyclerView.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.line))
                .height(AllUtils.dip2px(this, 1f))
                .build());

        cancelAccountCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CancelAccountCheckBean.UserDataSummaryListDTO item = dataList.get(position);
                // Items tagged "warnTip" by setView are informational and never navigate. getPtype
                // is non-null here only because setView tags every item it adds.
                if (item.getPtype().equals("warnTip")) {
                    return;
                }
                // Picks the destination from the item's type. "register" and any unknown type do
                // nothing.
                switch (item.getType()){
                    case "register":
                        break;
                    case "order":
                        Bundle bundle=new Bundle();
                        // toLink is passed through as the "index" extra of the order list.
                        bundle.putInt("index",item.getToLink());
                        ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
                        break;
                    case "invoice":
                        ActivityRouter.startActivity(mContext, InvoiceHistory.class);
                        break;
                    // "withdraw" and "money" both lead to the same recharge screen.
                    case "withdraw":
                        ActivityRouter.startActivity(mContext, RechargeActivity.class);
                        break;
                    case "money":
                        ActivityRouter.startActivity(mContext, RechargeActivity.class);
                        break;
                    case "coupon":
                        // The coupon page URL is the HtmlHOSTNew host plus the coupon path,
                        // rebuilt by LinkOutUrlBuildUtil and opened in the web screen.
                        String url = LinkOutUrlBuildUtil.reBuildUrl(AccountLogOffActivity.this, HttpConst.HtmlHOSTNew+"/coupon-manage-h5/", 1, "");
                        Web.startWebActivity(mContext, "", url, "", true);
                        break;
                    case "refundOrder":
                        // A refund item navigates only when toLink is 0, opening the order list at
                        // index 0, indexitem 0. Any other value does nothing. bundle is in scope
                        // from the "order" case but not assigned on this path, so it is assigned
                        // again here.
                        if (item.getToLink() == 0) {
                            bundle=new Bundle();
                            bundle.putInt("index",0);
                            bundle.putInt("indexitem",0);
                            ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
                        }
                        break;
                    case "vip":
                        // VIP items are handed to WgtLaunchUtils.checkVersionWgt rather than to a
                        // native screen.
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI_APP_ID__", false, "");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tvSubmit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // The result is delivered only when ClickUtils.isFastClick() returns true. Then
                // the caller receives RESULT_OK and this screen closes.
                if (ClickUtils.isFastClick()) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on every resume lets the list reflect changes made in the order, invoice or
        // recharge screens opened from it.
        getData();
    }

    private void getData() {
        OkUtil.get("/api/user/cancelAccountCheck", null, new JsonCallback<ResponseBean<List<CancelAccountCheckBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CancelAccountCheckBean>> response) {
                // Null or empty data is treated like an error: the list is emptied and submit is
                // disabled. For example, one banTip group with 2 items plus one warnTip group with
                // 3 items gives banList size 1 and warnList size 1, and setView then lists the 2
                // blocking items.
                if (response.getData() != null && response.getData().size() > 0) {
                    banList.clear();
                    warnList.clear();
                    for (CancelAccountCheckBean bean : response.getData()) {
                        // Groups with empty summary lists are dropped, as are groups of any other
                        // type.
                        if (bean.getType().equals("banTip") && bean.getUserDataSummaryList().size() > 0) {
                            banList.add(bean);
                        } else if (bean.getType().equals("warnTip") && bean.getUserDataSummaryList().size() > 0) {
                            warnList.add(bean);
                        }
                    }
                    setView();
                } else {
                    dataList.clear();
                    cancelAccountCheckAdapter.notifyDataSetChanged();
                    tvTitle.setText("注销账号无法完成");
                    tvText.setText("以下原因，暂时无法注销账号");
                    tvSubmit.setEnabled(false);
                    tvSubmit.setBackgroundResource(R.drawable.bg_r40_ffdec2);
                }
            }

            @Override
            protected void onError(Exception e) {
                // A failed request leaves cancellation blocked, exactly like an empty response.
                dataList.clear();
                cancelAccountCheckAdapter.notifyDataSetChanged();
                tvTitle.setText("注销账号无法完成");
                tvText.setText("以下原因，暂时无法注销账号");
                tvSubmit.setEnabled(false);
                tvSubmit.setBackgroundResource(R.drawable.bg_r40_ffdec2);
            }
        });
    }

    /**
     * Rebuilds dataList from the sorted groups. Blocking groups take priority, and warnings are
     * shown only when there are none. Each item is tagged with its group type so the click handler
     * can tell the two apart. The adapter is notified once, after the whole refill.
     */
    private void setView() {
        dataList.clear();
        if (banList.size() > 0) {
            for (CancelAccountCheckBean bean : banList) {
                for (CancelAccountCheckBean.UserDataSummaryListDTO dto : bean.getUserDataSummaryList()) {
                    dto.setPtype("banTip");
                    dataList.add(dto);
                }
            }
            tvTitle.setText("注销账号无法完成");
            tvText.setText("以下原因，暂时无法注销账号");
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundResource(R.drawable.bg_r40_ffdec2);
        } else {
            for (CancelAccountCheckBean bean : warnList) {
                for (CancelAccountCheckBean.UserDataSummaryListDTO dto : bean.getUserDataSummaryList()) {
                    dto.setPtype("warnTip");
                    dataList.add(dto);
                }
            }
            tvTitle.setText("注销账号后，将放弃以下权益和资产");
            // In the warning state the body text is the spannable notice built by initStr, not
            // plain text.
            initStr();
            tvSubmit.setEnabled(true);
            tvSubmit.setBackgroundResource(R.drawable.bg_r40_ff6a00);
        }
        cancelAccountCheckAdapter.notifyDataSetChanged();
    }

    /**
     * Sets tvText to the data-loss notice with its trailing bracketed title made clickable. The
     * span starts at length minus 6, which covers the two brackets and the four characters between
     * them. SPAN_EXCLUSIVE_INCLUSIVE means text appended at the end would join the link.
     */
    private void initStr() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("注销后您的账户信息、钱包余额、身份信息、优惠券及订单信息等都将被清空且无法恢复《注销须知》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The link opens HtmlTextActivity with the notice title as its "title" extra.
                Bundle bundle = new Bundle();
                bundle.putString("title", "注销须知");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the same orange as the enabled submit button and without an
                // underline.
                ds.setColor(Color.parseColor("#FF6A00"));
                ds.setUnderlineText(false);
            }
        }, "注销后您的账户信息、钱包余额、身份信息、优惠券及订单信息等都将被清空且无法恢复《注销须知》".length() - 6, "注销后您的账户信息、钱包余额、身份信息、优惠券及订单信息等都将被清空且无法恢复《注销须知》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvText.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
