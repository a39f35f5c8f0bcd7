/*
 * Shows a bottom popup where the user decides whether a driver pays a deposit, whether it is
 * refunded, and how much it is. getPop first fetches the deposit config and stores it in
 * AppConfigUtil. It then either reports onDismiss or shows the popup. onCreate binds the views,
 * attaches the amount watcher and the rules, cancel and confirm listeners, and then calls setData.
 * setData fills two two-option lists, and their selection callbacks update the amount section,
 * hint and rule text. The confirm handler DingJinEditPopup$5 reads these package-private fields
 * directly to validate and report the result.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.EarnestConfigBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AnimationMy;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.PriceUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.adapter.DingJinAdapter;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.QianYinBean;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.List;

public class DingJinEditPopup extends BottomPopupView {
    /**
     * Receives selectOK from the confirm handler. In the code shown, it receives onDismiss only
     * from getPop, when the deposit switch is off.
     */
    SelectListener listener;
    //是否需要订金
    RecyclerView recyclerview;
    /**
     * Adapter for the "需要"/"不需要" list (ids 1 and 2). Its selection decides whether the confirm
     * handler validates an amount at all.
     */
    DingJinAdapter dingJinAdapter;

    //是否退还订金
    RecyclerView recyclerview1;
    /**
     * Adapter for the "退还"/"不退还" list (ids 1 and 2). Its selection chooses the upper limit and the
     * reported flag.
     */
    DingJinAdapter dingJinAdapter1;

    /**
     * Amount section, expanded when "需要" is picked and collapsed otherwise.
     */
    LinearLayout xuyaoview;
    /**
     * Warning shown by the text watcher while the amount is not a multiple of ten.
     */
    TextView desc;

    /**
     * Marker for the refund choice. This one is visible for "退还", and img1 is visible for "不退还".
     */
    ImageView img;
    ImageView img1;

    /**
     * Rule text, rewritten on each refund choice with the auto-receive day count.
     */
    TextView guigetext;

    /**
     * Preset for both lists. "0" selects "不需要" and "2" selects "不退还". An empty value falls back to
     * the config default for the refund list.
     */
    String driverEarnestFlag;
    /**
     * Amount written into the field at the end of setData when not empty.
     */
    String driverEarnestMoney;
    EditText editmoney;

    /**
     * Source of the minimum and the two maximum amounts, as strings, used for the hints and the
     * confirm checks.
     */
    OrderFeeBean orderFee;
    /**
     * When true, confirming "需要" only shows a tip dialog.
     */
    boolean isTip;

    public static void getPop(final Context context, final String driverEarnestFlag, final String driverEarnestMoney, final boolean isTip, final OrderFeeBean orderFee, final SelectListener mlistener) {
        // The popup is built only after the config request succeeds, so setData can read the
        // stored config.
        OkUtil.get("https://api.app.example/api/driverEarnest/earnestConfig", null, new JsonCallback<ResponseBean<EarnestConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<EarnestConfigBean> response) {
                // Stores the config before the switch check. isEarnestConfigOk and
                // getEarnestConfig read it later, from inside the popup.
                AppConfigUtil.getInstance().setEarnestConfig(response.getData());

                // With the deposit switch off, no popup is shown and the caller is told through
                // onDismiss instead.
                if (!AppConfigUtil.getInstance().driverEarnestSwitch()) {
                    mlistener.onDismiss();
                    return;
                }
                // Each call builds a new popup, destroyed on dismiss, with the keyboard opened on
                // the amount field.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .asCustom(new DingJinEditPopup(context, driverEarnestFlag, driverEarnestMoney, isTip, orderFee, mlistener))
                        .show();
            }

            @Override
            public Context showLoadingDialog() {
                return context;
            }
        });


    }

    /**
     * Only stores the arguments. Views are bound later in onCreate.
     */
    public DingJinEditPopup(Context context, final String driverEarnestFlag, final String driverEarnestMoney, final boolean isTip, final OrderFeeBean orderFee, SelectListener mlistener) {
        super(context);
        this.listener = mlistener;
        this.driverEarnestFlag = driverEarnestFlag;
        this.driverEarnestMoney = driverEarnestMoney;
        this.isTip = isTip;
        this.orderFee = orderFee;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are found before the listeners and setData because their callbacks write to
        // editmoney, desc, xuyaoview, img, img1 and guigetext.
        guigetext = findViewById(R.id.guigetext);
        editmoney = findViewById(R.id.editmoney);
        xuyaoview = findViewById(R.id.xuyaoview);
        desc = findViewById(R.id.desc);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview1 = findViewById(R.id.recyclerview1);
        img = findViewById(R.id.img);
        img1 = findViewById(R.id.img1);
        editmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the warning, and the confirm handler reports the empty
                // amount instead.
                if (TextUtils.isEmpty(s.toString())) {
                    desc.setVisibility(GONE);
                } else {
                    // For example, "35" gives 35 % 10 = 5 and shows the warning, while "40" hides
                    // it.
                    if (Integer.parseInt(s.toString()) % 10 > 0) {
                        //不是整十
                        desc.setVisibility(VISIBLE);
                    } else {
                        desc.setVisibility(GONE);
                    }
                }

            }
        });
        findViewById(R.id.chakan).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOP")
            public final void onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOP(View v) {
                // Logs a visit_contract event before opening HtmlTextActivity with the rules title
                // in the bundle.
                PushEven.getInstance().pushEvenNew("visit_contract", "", "");
                Bundle bundle = new Bundle();
                bundle.putString("title", "《拖车帝平台订金使用规则》");
                ActivityRouter.startActivity(getContext(), HtmlTextActivity.class, bundle);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Same lazily built join point as the confirm handler, but here the body is
                    // reached through a lambda instead of a separate InvokeMethod class.
                    if (onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DingJinEditPopup$3$Invokeab9b5c1d27786385cafec0eb793e1b81",
                                        getClass(), "onClick",
                                        "onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$dae4425c0bee078960c5246f81a87a59$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOP")
            public final void onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOP(View v) {
                // Cancel closes the popup without calling the listener.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_DingJinEditPopup$4$Invoke3d82f850e34b6ef13e587992a9bab947",
                                        getClass(), "onClick",
                                        "onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$edad92b510e4b0527e80ac76429d474b$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The confirm checks live in DingJinEditPopup$5 and read this popup's fields.
        findViewById(R.id.tv_ok).setOnClickListener(new DingJinEditPopup$5(this));
        // Runs last so the lists are filled after every view and listener is in place.
        setData();
    }


    private void setData() {

        // Ids 1 and 2 are the values the callbacks and the confirm handler test. The list order
        // gives positions 0 and 1 for setSelects.
        ArrayList<QianYinBean> list5 = new ArrayList<QianYinBean>();
        list5.add(new QianYinBean(false, 1, "需要"));
        list5.add(new QianYinBean(false, 2, "不需要"));
        dingJinAdapter = new DingJinAdapter(getActivity(), list5);
        recyclerview.setAdapter(dingJinAdapter);
        dingJinAdapter.setOnNoticeListener(new DingJinAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(QianYinBean houseLabel) {
                // Picking "需要" expands the section, clears the amount and resets the refund choice
                // to the config default.
                if (1 == houseLabel.getId()) {
                    AnimationMy.expand(xuyaoview);

                    //默认金额为空
                    editmoney.setText("");
                    // dingJinAdapter1 is created only after the first list is preset below. The
                    // null check covers the callback firing at that moment.
                    if (dingJinAdapter1 != null && AppConfigUtil.getInstance().isEarnestConfigOk()) {
                        //默认定金选中状态
                        if (1 == AppConfigUtil.getInstance().getEarnestConfig().getDriverEarnestRefundDefault()) {
                            dingJinAdapter1.setSelects(0);
                        } else {
                            dingJinAdapter1.setSelects(1);
                        }
                    }

                } else {
                    // Collapsing keeps the typed amount, but the confirm handler then sends
                    // "0","0" without reading it.
                    AnimationMy.collapse(xuyaoview);
                }
            }
        });

        // "0" presets "不需要" at position 1. Every other value, including null and empty, presets
        // "需要".
        if ("0".equals(driverEarnestFlag)) {
            dingJinAdapter.setSelects(1);
        } else {
            dingJinAdapter.setSelects(0);
        }

        ArrayList<QianYinBean> list6 = new ArrayList<QianYinBean>();
        list6.add(new QianYinBean(false, 1, "退还"));
        list6.add(new QianYinBean(false, 2, "不退还"));
        dingJinAdapter1 = new DingJinAdapter(getActivity(), list6);
        recyclerview1.setAdapter(dingJinAdapter1);
        dingJinAdapter1.setOnNoticeListener(new DingJinAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(QianYinBean houseLabel) {
                // Without a selection or a loaded config, the hint, markers and rule text stay as
                // they are.
                if (houseLabel == null) {
                    return;
                }
                if (!AppConfigUtil.getInstance().isEarnestConfigOk()) {
                    return;
                }
                if (1 == houseLabel.getId()) {
                    // The hint shows the refundable range. For example, a minimum of "50" gives
                    // "必填，请输入50-…元范围内的订金", with the maximum formatted by PriceUtil.
                    editmoney.setHint("必填，请输入" + orderFee.getDriverEarnestMin() + "-" + PriceUtil.getPrice(orderFee.getDriverEarnestRefundMax()) + "元范围内的订金");
                    img.setVisibility(VISIBLE);
                    img1.setVisibility(INVISIBLE);

                    guigetext.setText("司机支付订金到平台保障账户用于接单押金，您确认收货后退还给司机。若您未点击“确认收货”，" + AppConfigUtil.getInstance().getEarnestConfig().getAutoReceiveDays() + "天后自动退还到司机账户，如有问题请联系在线客服解决。");
                } else {
                    // The hint for no refund uses the not-refund maximum as given, unformatted.
                    editmoney.setHint("必填，请输入" + orderFee.getDriverEarnestMin() + "-" + orderFee.getDriverEarnestNotRefundMax() + "元范围内的订金");

                    img.setVisibility(INVISIBLE);
                    img1.setVisibility(VISIBLE);

                    guigetext.setText("司机支付订金到平台保障账户用于接单押金，您确认收货后支付到您的账户中。若您未点击“确认收货”，" + AppConfigUtil.getInstance().getEarnestConfig().getAutoReceiveDays() + "天后自动支付到您的账户，如有问题请联系在线客服解决。");

                }

            }
        });

        // With no preset flag, the refund list follows the config default, or stays unselected if
        // the config is not loaded.
        if (TextUtils.isEmpty(driverEarnestFlag)) {
            //默认定金选中状态
            if (AppConfigUtil.getInstance().isEarnestConfigOk()) {
                if (1 == AppConfigUtil.getInstance().getEarnestConfig().getDriverEarnestRefundDefault()) {
                    dingJinAdapter1.setSelects(0);
                } else {
                    dingJinAdapter1.setSelects(1);
                }
            }
        } else {
            // "2" presets "不退还". Any other non-empty flag, including "0" and "1", presets "退还".
            if ("2".equals(driverEarnestFlag)) {
                dingJinAdapter1.setSelects(1);
            } else {
                dingJinAdapter1.setSelects(0);
            }
        }

        // Filled after both presets, so the amount clearing done by the "需要" callback cannot wipe
        // it. The cursor is placed at the end of the text.
        if (!TextUtils.isEmpty(driverEarnestMoney)) {
            editmoney.setText(driverEarnestMoney);
            editmoney.setSelection(driverEarnestMoney.length());
        }


    }


    @Override
    protected int getImplLayoutId() {
        // Layout that must contain every id looked up in onCreate.
        return R.layout.view_popup_dingjinedit;
    }

    /**
     * 订金设置结果
     */
    public interface SelectListener {
        /**
         * flag is "0" for no deposit, "1" for refund and "2" for no refund. money is "0" or the
         * entered amount text.
         */
        void selectOK(String flag, String money);

        /**
         * Called instead of showing the popup when the fetched config has the deposit switch off.
         */
        void onDismiss();
    }
}
