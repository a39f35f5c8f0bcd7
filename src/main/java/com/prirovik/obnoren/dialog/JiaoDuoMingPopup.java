/*
 * Shows a bottom popup where the user types how many drivers to call at once, prefilled from the
 * value passed in. The confirm button checks that the entry is present, at least 2 and no more
 * than the configured maximum. It then reports a click event with the value, hands the text to
 * SelectListener and closes. Cancel just closes.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

import java.util.HashMap;

public class JiaoDuoMingPopup extends BottomPopupView {
    EditText editmoney;
    SelectListener listener;
    String callCount;

    public JiaoDuoMingPopup(Context context, String callCount, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.callCount=callCount;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        editmoney = findViewById(R.id.editmoney);
        // Prefill only when a previous count was given, and place the cursor after its last
        // character.
        if (!TextUtils.isEmpty(callCount)){
            editmoney.setText(callCount);
            editmoney.setSelection(callCount.length());
        }
        // The hint text quotes the maximum read from AppConfigUtil when the popup is created.
        editmoney.setHint("支持同时呼叫"+ AppConfigUtil.getInstance().multipleDriversMaxCount()+"名司机");
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(editmoney.getText().toString())){
                    ToastUtil.show("请输入司机数量");
                    return;
                }
                // Lower bound: an entry of 1 is rejected and 2 passes.
                if (2>Integer.parseInt(editmoney.getText().toString())){
                    ToastUtil.show("至少需要叫2名司机");
                    return;
                }

                // The upper bound is parsed from the config on each click; with a maximum of 5,
                // entering 6 is rejected and 5 passes.
                if (Integer.parseInt(AppConfigUtil.getInstance().multipleDriversMaxCount())< Integer.parseInt(editmoney.getText().toString())){
                    ToastUtil.show("发单最多支持一次性同时呼叫"+AppConfigUtil.getInstance().multipleDriversMaxCount()+"名司机");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("selectValue", editmoney.getText().toString());
                TrackHelper.INSTANCE.reportClick(JiaoDuoMingPopup.this.getContext(), "DJ_9_202606161608582545145", map);
                // The listener gets the raw text, not a parsed number, and only after tracking is
                // reported.
                listener.selectOK(editmoney.getText().toString());
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_jiaoduoming;
    }

    public interface SelectListener {
        void selectOK(String selectedValue);
    }
}
