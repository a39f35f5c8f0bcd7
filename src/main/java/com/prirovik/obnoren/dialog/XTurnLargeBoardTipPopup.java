/*
 * Center popup that offers a two-way choice plus a remark. The two options set isNeed to 0 or 1,
 * and selectTab repaints the choice icons and shows the remark box only for 1. Submit needs a
 * non-blank remark when isNeed is 1; it then passes isNeed and the trimmed remark to the listener
 * and dismisses the popup. Cancel goes through XTurnLargeBoardTipPopup$4. Every click handler acts
 * only when ClickUtils.isFastClick() returns true.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

/**
 * 转大板提示弹出框
 */
public class XTurnLargeBoardTipPopup extends CenterPopupView {


    ImageView ivNoNeed, ivNeed;
    EditText editTextTextMultiLine;
    /**
     * Selected option, 1 or 0 as in SelectListener. The default of 0 makes the first selectTab in
     * onCreate show the no option and hide the remark.
     */
    int isNeed = 0;
    /**
     * May be null; submit and cancel both check it before calling.
     */
    SelectListener listener;

    public XTurnLargeBoardTipPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface SelectListener {
        //1转大板 0否
        void onSubmit(int isNeed, String des);

        void onCancel();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_turn_large_board;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivNoNeed = findViewById(R.id.ivNoNeed);
        ivNeed = findViewById(R.id.ivNeed);
        editTextTextMultiLine = findViewById(R.id.editTextTextMultiLine);
        editTextTextMultiLine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // 如果EditText失去焦点，退出软键盘
                if (!b) {
                    SoftKeyboardUtils.hideKeyboard(getContext(), editTextTextMultiLine);
                }
            }
        });

        findViewById(R.id.llNoNeed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    isNeed = 0;
                    selectTab();
                }
            }
        });

        findViewById(R.id.llNeed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    isNeed = 1;
                    selectTab();
                }
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new XTurnLargeBoardTipPopup$4(this));
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {

                    // A remark is required only when isNeed is 1. The emptiness check uses the
                    // trimmed text, so a remark of only spaces is treated as missing.
                    if (isNeed == 1 && editTextTextMultiLine.getText().toString().trim().isEmpty()) {
                        ToastUtil.show("请填写备注");
                        return;
                    }
                    if (listener != null) {
                        // The remark is sent even when isNeed is 0, because hiding the box with
                        // GONE does not clear text typed before switching.
                        listener.onSubmit(isNeed, editTextTextMultiLine.getText().toString().trim());
                    }
                    // Dismisses even when there is no listener, but never after a failed remark
                    // check, which returns early and keeps the popup open.
                    dismiss();
                }
            }
        });

        selectTab();
    }

    /**
     * 选择tab
     */
    private void selectTab() {
        // Both icons are reset first, so exactly one ends up with the selected image.
        ivNoNeed.setImageResource(R.mipmap.c2s);
        ivNeed.setImageResource(R.mipmap.c2s);
        if (isNeed == 1) {
            ivNeed.setImageResource(R.mipmap.c2s1);
            editTextTextMultiLine.setVisibility(VISIBLE);
        } else {
            ivNoNeed.setImageResource(R.mipmap.c2s1);
            editTextTextMultiLine.setVisibility(GONE);
        }

    }


}
