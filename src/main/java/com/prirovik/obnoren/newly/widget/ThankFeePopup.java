/*
 * Builds a bottom popup holding a tip amount field and a four-column grid of preset amounts. The
 * cap comes from plateFeeBase: it limits the field through an input filter and drops presets above
 * it. A preset tap writes its amount into the field, and the field's tag tells the text watcher
 * whether an edit came from a preset or from typing. OK hands the trimmed text to the listener;
 * cancel only dismisses.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ThankFeeAdapter;
import com.prirovik.obnoren.newly.bean.ThankFeeBean;
import com.prirovik.obnoren.utils.YunFeiEditInputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tip ("thank fee") of an order being confirmed: preset amounts or a typed whole amount, never
 * more than the order's plate fee base. Confirming reports the amount, or "" for no tip; the order
 * price is then fetched again by the caller.
 */
public class ThankFeePopup extends BottomPopupView {
    private final String currentTip;
    private final String plateFeeBase;
    private final SelectListener listener;
    /**
     * The editable amount; its tag is reused as a one-shot flag, "1" for a preset write and ""
     * otherwise.
     */
    private EditText thankmoney;
    private ThankFeeAdapter adapter;

    public ThankFeePopup(@NonNull Context context, String currentTip, String plateFeeBase, SelectListener listener) {
        super(context);
        this.currentTip = currentTip;
        this.plateFeeBase = plateFeeBase;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_thankfee;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        thankmoney = findViewById(R.id.thankmoney);
        // Zero or less means no usable cap: no filter is set and every preset is offered.
        int max = maxTip();
        if (max > 0) {
            thankmoney.setFilters(new InputFilter[]{new YunFeiEditInputFilter(max)});
        }
        // A current tip of "0" counts as none and leaves the field empty.
        if (!TextUtils.isEmpty(currentTip) && !"0".equals(currentTip)) {
            thankmoney.setText(currentTip);
            thankmoney.setSelection(thankmoney.length());
        }
        // Starts the flag cleared; the prefilled text above was set before the watcher exists, so
        // it clears nothing.
        thankmoney.setTag("");
        adapter = new ThankFeeAdapter(getContext());
        adapter.setOnNoticeListener(new ThankFeeAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(ThankFeeBean bean) {
                // Must be set before setText so that afterTextChanged sees this edit as coming
                // from a preset.
                thankmoney.setTag("1");
                thankmoney.setText(bean.getMoney());
                thankmoney.setSelection(thankmoney.length());
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerview.setAdapter(adapter);
        List<ThankFeeBean> presets = new ArrayList<>();
        for (String money : new String[]{"10", "30", "50", "100"}) {
            // With a cap of 40, only 10 and 30 are kept; each label adds the 元 unit to the amount.
            if (max <= 0 || Integer.parseInt(money) <= max) {
                presets.add(new ThankFeeBean(false, money + "元", money));
            }
        }
        adapter.setList(presets);
        thankmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed edit clears the preset mark; the edit made by a preset keeps it.
                if (TextUtils.isEmpty(String.valueOf(thankmoney.getTag()))) {
                    adapter.setSelect(-1);
                }
                thankmoney.setTag("");
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tip = thankmoney.getText().toString().trim();
                // A typed 0 is reported as "", the same as no tip.
                if ("0".equals(tip)) {
                    tip = "";
                }
                dismiss();
                if (listener != null) {
                    listener.selectOK(tip);
                }
            }
        });
    }

    private int maxTip() {
        try {
            // Fractions are cut off: "88.9" gives 88. A null base throws NullPointerException and
            // a non-numeric one NumberFormatException; both mean no cap.
            return (int) Double.parseDouble(plateFeeBase);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public interface SelectListener {
        void selectOK(String tip);
    }
}
