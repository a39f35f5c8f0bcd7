/*
 * Shows a bottom sheet where the user picks an invoice type, agrees to a set of rule and contract
 * documents, and confirms. The constructor records the starting invoice type and agreement state,
 * and keeps copies as a baseline. onCreate wires the views and then calls initStr, which rebuilds
 * the agreement text with one tappable link per document. initStr runs again whenever an invoice
 * option row is tapped. On confirm, the code checks the invoice type and the checkbox, then runs
 * invoiceOrderCustomerPreValidation, which reports the chosen type through SelectListener and
 * closes the sheet when it passes.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AnimationMy;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.Web3;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;

/**
 * Bottom popup whose layout comes from getImplLayoutId; its state lives in the fields below and is
 * changed only by its own click handlers.
 */
public class XinXiDescPopup extends BottomPopupView {
    private Context context;
    LinearLayout remarkview;
    TextView remark;
    LinearLayout ll_view;
    ImageView ivSelect;
    LinearLayout ll_rg_pay;
    TextView tvStr;
    /**
     * Invoice type: 1 is set by the llBg row and 2 by the llBg1 row; the confirm handler treats 0
     * as not chosen yet.
     */
    int needInvoice;
    /**
     * Baseline invoice type that initStr compares against; initStr overwrites it with 2 once it
     * hides the agreement row.
     */
    int oldneedInvoice;

    /**
     * Current state of the agreement checkbox; initStr resets it to false on every rebuild.
     */
    boolean isSelected;
    /**
     * Agreement state at construction; nothing after the constructor changes it.
     */
    boolean oldisSelected;
    /**
     * When true, initStr appends the guarantee-terms link to the agreement text.
     */
    boolean isBaoZhang;//保障条款


    /**
     * Stores both the working values and their baseline copies, so initStr can tell whether the
     * user has changed the invoice type since the popup opened.
     */
    public XinXiDescPopup(@NonNull Context context, boolean isSelected,int needInvoice,boolean isBaoZhang, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.isSelected = isSelected;
        this.needInvoice = needInvoice;
        this.oldneedInvoice = needInvoice;
        this.oldisSelected = isSelected;
        this.isBaoZhang = isBaoZhang;
    }

    LinearLayout llBg;
    LinearLayout llBg1;
    RadioGroup rg_pay;

    @Override
    protected void onCreate() {
        super.onCreate();
        remarkview=findViewById(R.id.remarkview);
        remark=findViewById(R.id.remark);
        ll_view =findViewById(R.id.ll_view);
        ivSelect =findViewById(R.id.ivSelect);
        tvStr =findViewById(R.id.tvStr);
        ll_rg_pay=findViewById(R.id.ll_rg_pay);

        // The icon and the text beside it toggle the same flag, so a tap on either keeps the icon
        // and isSelected in step.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
            }
        });
        tvStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.paybt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config chain is null-checked at each level; the invoice type is only
                // required when the config value is "1", which is also the case where the option
                // rows are shown.
                if (needInvoice == 0 && AppConfigUtil.getInstance().getConfig() != null
                        && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced() != null
                        && "1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())) {
                    ToastUtil.show("请选择发票类型");
                    return;
                }
                // The shake runs only while the agreement row is visible; once initStr has hidden
                // it, confirm goes straight to validation whatever isSelected holds.
                if (!isSelected && ll_view.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_checkbox_shake);
                    ll_view.startAnimation(animation);
                    return;
                } else {
                    invoiceOrderCustomerPreValidation(needInvoice);
                }
            }
        });


        llBg = findViewById(R.id.llBg);
        llBg1 = findViewById(R.id.llBg1);

        rg_pay = findViewById(R.id.rg_pay);
        // Highlights whichever of the two option rows is checked and dims the other.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 获取被选中按钮的id
                int selectedId = group.getCheckedRadioButtonId();

                if (selectedId == R.id.ivSelect1) {
                    llBg.setBackgroundResource(R.drawable.bg_h_r10_3268f5_ffffff);
                    llBg1.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                } else if (selectedId == R.id.ivSelect2) {
                    llBg.setBackgroundResource(R.drawable.bg_r10_f9fafb);
                    llBg1.setBackgroundResource(R.drawable.bg_h_r10_3268f5_ffffff);
                }
            }
        });
        // The option rows appear only when the config value is "1" and no type was passed in; a
        // preset type (1 or 2) or a missing config keeps them hidden.
        if(AppConfigUtil.getInstance().getConfig()!=null
                && AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced()!=null
                && "1".equals(AppConfigUtil.getInstance().getConfig().getNewCustomerShowInvoiced().getConfigValue())){
            if(needInvoice!=0){
                ll_rg_pay.setVisibility(View.GONE);
            }else{
                ll_rg_pay.setVisibility(View.VISIBLE);
            }
        }else{
            ll_rg_pay.setVisibility(View.GONE);
        }
        findViewById(R.id.llBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check() fires the RadioGroup listener above, which swaps the row backgrounds
                // before needInvoice is updated.
                rg_pay.check(R.id.ivSelect1);
                needInvoice = 1;
                // Rebuilds the agreement text for type 1, which swaps in the road contract link in
                // place of the electronic one.
                initStr();
                // With an auth status of 1, the user gets a real-name prompt and this sheet
                // closes; the prompt's confirm opens CertificationActivity carrying the current
                // auth status.
                if(needInvoice==1&&UserUtil.getInstance().getUserBean().getAuth_status()==1){
                    new XPopup.Builder(context)
                            .asConfirm("", "需要“开发票”的订单，请完成实名认证", "取消", "去实名", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                    ActivityRouter.startActivity(context, CertificationActivity.class, bundle);
                                }
                            }, null, false).show();

                    dismiss();
                }
            }
        });
        findViewById(R.id.llBg1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting type 2 has no auth check here; invoiceOrderCustomerPreValidation also
                // skips the server call for type 2.
                rg_pay.check(R.id.ivSelect2);
                needInvoice = 2;
                initStr();
            }
        });
        findViewById(R.id.vBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Builds the agreement text once for the initial invoice type; the row-tap handlers call
        // it again later.
        initStr();
    }

    /**
     * Completes the selection: type 2 succeeds at once, and any other type (1, or 0 when the
     * option rows are hidden) first needs a successful server pre-validation.
     */
    private void invoiceOrderCustomerPreValidation(int needInvoiceType) {
        if(2==needInvoiceType){
            listener.selectOK(needInvoiceType);
            dismiss();
            return;
        }

        // The GET request sends no parameters; only the outcome matters, since the response body
        // is ignored on success.
        OkUtil.get("/api/order/invoiceOrderCustomerPreValidation", null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // The listener is called only on success and before dismiss, so the caller
                // receives the type while this popup is still attached.
                listener.selectOK(needInvoiceType);
                dismiss();
            }

            @Override
            protected void onError(Exception e) {
                // MyException errors get handled here. Any other exception falls back to
                // JsonCallback's default error handling.
                if(e instanceof MyException){
                    MyException e1 = (MyException)e;
                    ResponseBean errorBean = e1.getErrorBean();
                    // Status "138" shows the server's own message, and its "go verify" action also
                    // tells CertificationActivity not to show its OK control.
                    if("138".equals(errorBean.status)){
                        new XPopup.Builder(context)
                                .asCustom( new DescRadiusPopup(context, "提示", errorBean.getMsg(), "取消", "去实名",  new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                        bundle.putBoolean("isShowOk",false);
                                        ActivityRouter.startActivity(context, CertificationActivity.class, bundle);
                                    }

                                    @Override
                                    public void clearOK() {
                                    }
                                }))
                                .show();
                    }else if("113".equals(((MyException) e).getErrorBean().status)){
                        // Status "113" shows a fixed message instead of the server's, and opens
                        // certification without the isShowOk extra.
                        new XPopup.Builder(context)
                                .asCustom( new DescRadiusPopup(context, "提示", "未完成实名认证不能发单", "取消", "去实名",  new DescRadiusPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                        ActivityRouter.startActivity(context, CertificationActivity.class, bundle);
                                    }

                                    @Override
                                    public void clearOK() {
                                    }
                                }))
                                .show();
                    }else{
                        // Other error statuses fall back to the default handling in JsonCallback.
                        super.onError(e);
                    }
                }else{
                    super.onError(e);
                }

            }
        });
    }

    /**
     * Rebuilds the agreement checkbox text, or hides the row when the invoice type is unchanged
     * and the user had already agreed at construction.
     */
    private void initStr() {
        //发票类型未变且之前已勾选时 隐藏协议勾选栏
        if (oldneedInvoice == needInvoice && oldisSelected) {
            // After the first hide, the baseline becomes 2. For example, starting at type 1 and
            // agreed: the row hides. Tapping type 1 then rebuilds it, because 1 differs from 2.
            // Tapping type 2 hides it again.
            oldneedInvoice = 2;
            ll_view.setVisibility(View.GONE);
            return;
        }
        // Each rebuild clears the agreement, because the set of linked documents may have changed
        // and must be agreed to afresh.
        isSelected=false;
        ivSelect.setImageResource(R.mipmap.ic_address_uncheck);

        // Shows the row by expanding it with AnimationMy before the new text is set.
        AnimationMy.expand(ll_view);

        SpannableStringBuilder spannableRegisterBuilder = new SpannableStringBuilder();


        //根据不同的情况去展示
        if (needInvoice == 1) {
            roadContractTitle = "《车拖车平台道路货物运输合同》";
            webContractTitle = "";
            textContractTitle = "";
        } else {
            roadContractTitle = "";
            //判断使用哪个协议
            if ("1".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                webContractTitle = "《车拖车平台电子运输合同》";
            } else {
                webContractTitle = "";
            }
            if ("2".equals(UserUtil.getInstance().getUserBean().getSignContractType())) {
                textContractTitle = "《车拖车平台电子运输合同》";
            } else {
                textContractTitle = "";
            }
        }
        if (isBaoZhang) {
            guaranteeTitle = "《保障条款》";
        } else {
            guaranteeTitle = "";
        }
        // The fixed prefix is 7 + 15 + 1 + 15 = 38 characters, and the span offsets below depend
        // on these exact lengths; changing any literal here means recomputing them.
        spannableRegisterBuilder.append("我已阅读并同意");
        spannableRegisterBuilder.append("《车拖车平台货物运输交易规则》");
        spannableRegisterBuilder.append("和");
        spannableRegisterBuilder.append("《车拖车平台货源信息发布规范》");

        spannableRegisterBuilder.append(webContractTitle);
        spannableRegisterBuilder.append(textContractTitle);
        spannableRegisterBuilder.append(roadContractTitle);
        spannableRegisterBuilder.append(guaranteeTitle);

        // Covers characters 7 to 22, the first bracketed title right after the 7-character
        // lead-in.
        spannableRegisterBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                //协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台货物运输交易规则》");
                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 7, 7 + 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Covers 23 to 38: it skips the one-character joiner at 22, then spans the second
        // 15-character title.
        spannableRegisterBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                //协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台货源信息发布规范》");
                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 15 + 8, 15 + 8 + 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // This link covers webContractTitle, so it starts at 38. It opens a web page titled webContractTitle; the other
        // links open HtmlTextActivity.
        spannableRegisterBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Web3.startWebActivity(context, webContractTitle, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 15 + 15 + 8, 15 + 15 + 8 + webContractTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // This link starts right after webContractTitle. If webContractTitle is empty, it starts at 38. If textContractTitle is empty,
        // the span has zero length and covers no text.
        spannableRegisterBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                //协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "《货物运输合同》");
                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 15 + 15 + 8 + webContractTitle.length(), 15 + 15 + 8 + webContractTitle.length() + textContractTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // This link follows webContractTitle and textContractTitle. It is non-empty only for type 1, in which case both of
        // those are empty, so it starts at 38.
        spannableRegisterBuilder.setSpan(new ClickableSpan() {
            // Unlike the earlier links, this link and the guarantee link do not push the
            // visit_contract event.
            @Override
            public void onClick(@NonNull View widget) {
                //协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台道路货物运输合同》");
                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 15 + 15 + 8 + webContractTitle.length() + textContractTitle.length(), 15 + 15 + 8 + webContractTitle.length() + textContractTitle.length() + roadContractTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Guarantee link sits last. For example, with type 2, signContractType "1" and isBaoZhang
        // true: the web link covers 38 to 51 (13 characters), the text and road spans are empty at
        // 51, and this link covers 51 to 57 (6 characters).
        spannableRegisterBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "《保障条款》");
                ActivityRouter.startActivity(context, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, 15 + 15 + 8 + webContractTitle.length() + textContractTitle.length() + roadContractTitle.length(), 15 + 15 + 8 + webContractTitle.length() + textContractTitle.length() + roadContractTitle.length() + guaranteeTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Empty titles give zero-length spans; the EXCLUSIVE_INCLUSIVE flag lets
        // SpannableStringBuilder accept them, which it would not for EXCLUSIVE_EXCLUSIVE.
        tvStr.setText(spannableRegisterBuilder);
        // The ClickableSpans only receive taps while the TextView uses LinkMovementMethod.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * initStr sets these strings before the span offsets are computed from their lengths. The
     * fourth link's onClick reads webContractTitle at tap time.
     */
    String webContractTitle="";
    String textContractTitle="";
    String roadContractTitle="";
    String guaranteeTitle="";

    @Override
    protected int getImplLayoutId() {
        // The layout must provide every view id that onCreate looks up.
        return R.layout.view_popup_xinxidesc;
    }

    public interface SelectListener {
        /**
         * Receives the invoice type the user confirmed: 2 directly, or another type once
         * pre-validation has succeeded.
         */
        void selectOK(int needInvoiceType);
    }

    /**
     * Set once in the constructor and called from invoiceOrderCustomerPreValidation.
     */
    SelectListener listener;
}
