/*
 * Shows a centered dialog that asks the user to confirm cancelling an order's invoice. launch
 * first posts the order number to the cancel-invoice-popup endpoint and builds the popup only when
 * the response supplies a CancelInvoiceBean. Outside touches and back presses do not dismiss the
 * dialog. onCreate picks one of four texts from hasDriverPick and hasPaidTax, each with a tappable
 * contract title, and wires the two buttons to CancelClickListener and ConfirmClickListener. Those
 * listeners reach back into this popup's listener, order and dismiss, and SelectListener reports
 * selectOK after a confirmed cancel and clearOK after the cancel button or certain error statuses.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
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

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.Web3;
import com.prirovik.obnoren.bean.CancelInvoiceBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields are package-private so the click listeners and ConfirmCallback in this package can read
 * them.
 */
public class CancelInvoicePopup extends CenterPopupView {

    /**
     * Order whose number the confirm request sends and whose business type picks which contract
     * the link opens.
     */
    OrderBean orderBean;

    /**
     * May be null; each use in this package checks it before calling.
     */
    SelectListener listener;

    /**
     * Used to start the contract screens from the link's click handler.
     */
    private Context context;

    /**
     * Server data from launch; onCreate reads its two flags directly, so it must be non-null
     * before the popup is shown.
     */
    CancelInvoiceBean cancelInvoiceBean;

    /**
     * Shows nothing right away: the popup appears only in onSuccess, after the server answers.
     */
    public static void launch(Context mContext, OrderBean orderBean, SelectListener listener) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderBean.getOrderno());
        OkUtil.post("/api/order/cancelInvoicePopup", map, new JsonCallback<ResponseBean<CancelInvoiceBean>>() {

            @Override
            public void onSuccess(ResponseBean<CancelInvoiceBean> bean) {
                CancelInvoiceBean cancelInvoiceBean = bean.getData();
                // With outside-touch and back-press dismissal off, the dialog closes only through
                // its buttons or the confirm callback.
                new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new CancelInvoicePopup(mContext, orderBean, cancelInvoiceBean, listener)).show();
            }

            @Override
            protected void onError(Exception e) {
                // Base error handling runs first; the extra step applies only to a MyException
                // whose status is 733.
                super.onError(e);
                if (e instanceof MyException) {
                    // On status 733 no popup is shown, and the listener gets clearOK instead.
                    if ("733".equals(((MyException) e).getErrorBean().status)) {
                        if (listener != null) {
                            listener.clearOK();
                        }
                    }
                }
            }
        });
    }


    /**
     * Only stores the arguments; views are looked up in onCreate.
     */
    public CancelInvoicePopup(Context context, OrderBean orderBean, CancelInvoiceBean cancelInvoiceBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderBean = orderBean;
        this.cancelInvoiceBean = cancelInvoiceBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_cancelinvoice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.desc);
        TextView content1 = findViewById(R.id.desc1);
        // Each listener keeps this popup so it can later reach listener, orderBean and dismiss.
        findViewById(R.id.tv_clear).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.tv_ok).setOnClickListener(new ConfirmClickListener(this));
        // Four branches from hasDriverPick and hasPaidTax: with a driver picked, the link follows
        // a note about the contract update if the driver cancels; without one, it follows the
        // consent phrase directly.
        if (cancelInvoiceBean.hasDriverPick) {
            if (cancelInvoiceBean.hasPaidTax) {
                // desc1 gets this fee refund note and is made visible only in the two hasPaidTax
                // branches.
                content1.setText("您已支付的服务费将在完单后一次性退回，同时订单金额将同步更新!");
                content1.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("确定要取消开票吗？取消开票后平台无法代开，请谨慎操作!若当前司机取消订单，系统将自动为您更新");
                builder.append("《平台电子运输合同》");
                builder.append("。点击“确定”即代表您已阅读、理解并同意其全部条款。");
                // Tapping the title logs a visit_contract event, then opens the contract that
                // matches the order and the user.
                ClickableSpan protocol = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //点击事件
                        PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                        // Business type 1 chooses by the user's sign contract type: "2" opens the
                        // in-app HTML page, "1" opens a web page, and with no user or any other
                        // type nothing opens. Every other business type opens the rescue
                        // transportation agreement.
                        if (1 == orderBean.getOrderBusinessType()) {
                            if (UserUtil.getInstance().getUserBean() != null && "2".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "《货物运输合同》");
                                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
                            } else if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                                Web3.startWebActivity(context, "《拖车帝平台电子运输合同》", true);
                            }
                        } else {
                            HtmlTextActivity.launch(context, "rescue_transportation_agreement");
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super runs first so the colour and underline set after it override the
                        // default link style.
                        super.updateDrawState(ds);
                        //设置文字颜色
                        ds.setColor(Color.parseColor("#3268F5"));
                        // 去掉下划线
                        ds.setUnderlineText(false);
                    }
                };
                // The span covers exactly the contract title. Its start is the prefix length, 46
                // characters, and its end adds the title's 10, so the link spans [46, 56).
                builder.setSpan(protocol, "确定要取消开票吗？取消开票后平台无法代开，请谨慎操作!若当前司机取消订单，系统将自动为您更新".length(), "确定要取消开票吗？取消开票后平台无法代开，请谨慎操作!若当前司机取消订单，系统将自动为您更新".length() + "《平台电子运输合同》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                content.setText(builder);
                // 设置TextView可点击
                content.setMovementMethod(LinkMovementMethod.getInstance());
                // content is made visible in both hasDriverPick branches; the two other branches
                // leave its visibility as the layout sets it.
                content.setVisibility(View.VISIBLE);

            } else {
                // Same text and link as the paid-tax branch above, without the refund note in
                // desc1.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("确定要取消开票吗？取消开票后平台无法代开，请谨慎操作!若当前司机取消订单，系统将自动为您更新");
                builder.append("《平台电子运输合同》");
                builder.append("。点击“确定”即代表您已阅读、理解并同意其全部条款。");
                ClickableSpan protocol = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //点击事件
                        PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                        if (1 == orderBean.getOrderBusinessType()) {
                            if (UserUtil.getInstance().getUserBean() != null && "2".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "《货物运输合同》");
                                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
                            } else if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                                Web3.startWebActivity(context, "《拖车帝平台电子运输合同》", true);
                            }
                        } else {
                            HtmlTextActivity.launch(context, "rescue_transportation_agreement");
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置文字颜色
                        ds.setColor(Color.parseColor("#3268F5"));
                        // 去掉下划线
                        ds.setUnderlineText(false);
                    }
                };
                // Same offsets as above, so the link again spans [46, 56).
                builder.setSpan(protocol, "确定要取消开票吗？取消开票后平台无法代开，请谨慎操作!若当前司机取消订单，系统将自动为您更新".length(), "确定要取消开票吗？取消开票后平台无法代开，请谨慎操作!若当前司机取消订单，系统将自动为您更新".length() + "《平台电子运输合同》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                content.setText(builder);
                // 设置TextView可点击
                content.setMovementMethod(LinkMovementMethod.getInstance());
                content.setVisibility(View.VISIBLE);
            }
        } else {
            // No driver picked: a shorter text in which the contract title follows the consent
            // phrase directly.
            if (cancelInvoiceBean.hasPaidTax) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("确定要取消开票吗？“确定”即代表您已阅读、理解并同意");
                builder.append("《平台电子运输合同》");
                builder.append("全部条款。取消开票后平台无法代开，请谨慎操作!");
                ClickableSpan protocol = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //点击事件
                        PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                        if (1 == orderBean.getOrderBusinessType()) {
                            if (UserUtil.getInstance().getUserBean() != null && "2".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "《货物运输合同》");
                                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
                            } else if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                                Web3.startWebActivity(context, "《拖车帝平台电子运输合同》", true);
                            }
                        } else {
                            HtmlTextActivity.launch(context, "rescue_transportation_agreement");
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置文字颜色
                        ds.setColor(Color.parseColor("#3268F5"));
                        // 去掉下划线
                        ds.setUnderlineText(false);
                    }
                };
                // This prefix is 26 characters long, so the 10-character title spans [26, 36).
                builder.setSpan(protocol, "确定要取消开票吗？“确定”即代表您已阅读、理解并同意".length(), "确定要取消开票吗？“确定”即代表您已阅读、理解并同意".length() + "《平台电子运输合同》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                content.setText(builder);
                // 设置TextView可点击
                content.setMovementMethod(LinkMovementMethod.getInstance());
                // Same refund note as in the driver-picked, paid-tax branch.
                content1.setText("您已支付的服务费将在完单后一次性退回，同时订单金额将同步更新!");
                content1.setVisibility(View.VISIBLE);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("确定要取消开票吗？“确定”即代表您已阅读、理解并同意");
                builder.append("《平台电子运输合同》");
                builder.append("全部条款。取消开票后平台无法代开，请谨慎操作!");
                ClickableSpan protocol = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //点击事件
                        PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                        if (1 == orderBean.getOrderBusinessType()) {
                            if (UserUtil.getInstance().getUserBean() != null && "2".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "《货物运输合同》");
                                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
                            } else if (UserUtil.getInstance().getUserBean() != null && "1".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                                Web3.startWebActivity(context, "《拖车帝平台电子运输合同》", true);
                            }
                        } else {
                            HtmlTextActivity.launch(context, "rescue_transportation_agreement");
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置文字颜色
                        ds.setColor(Color.parseColor("#3268F5"));
                        // 去掉下划线
                        ds.setUnderlineText(false);
                    }
                };
                // Same [26, 36) span; desc1 is left as the layout sets it because no service fee
                // was paid.
                builder.setSpan(protocol, "确定要取消开票吗？“确定”即代表您已阅读、理解并同意".length(), "确定要取消开票吗？“确定”即代表您已阅读、理解并同意".length() + "《平台电子运输合同》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                content.setText(builder);
                // 设置TextView可点击
                content.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }


    /**
     * Callbacks to the code that opened the dialog; clearOK can fire even when the popup was never
     * shown, through launch's status-733 path.
     */
    public interface SelectListener {
        /**
         * Called from ConfirmCallback after the cancel-invoice request succeeds, just before the
         * popup is dismissed.
         */
        void selectOK();

        /**
         * Called by the cancel button, by status 733 in launch, and by status 733 or 734 from the
         * confirm request.
         */
        void clearOK();
    }


}
