/*
 * A centered popup offers two options, tracked in isOther as 0 or 1, and for option 1 outside the
 * create-order flow it also collects a name, ID card and phone. onCreate binds the views and wires
 * the field listeners, then draws the current option with selectView. The two option rows set
 * isOther and redraw. Submit checks the fields only while they are shown, passes the option and
 * all three trimmed texts to the listener, then dismisses the popup.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class ESignatureContractPopup extends CenterPopupView {

    SelectListener selectListener;
    /**
     * Fixed by the constructor. When true, the close icon is hidden and option 1 never shows the
     * edit block.
     */
    boolean isFromCreateOrder;

    public ESignatureContractPopup(Context context, boolean isFromCreateOrder, SelectListener selectListener) {
        super(context);
        this.isFromCreateOrder = isFromCreateOrder;
        this.selectListener = selectListener;
    }

    ImageView ivClose, iv1, iv2;
    LinearLayout llEdit;
    EditText etName, etIdCard, etPhone;
    ImageView ivNameDel, ivIdCardDel, ivPhoneDel;

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_e_signature_contract;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivClose = findViewById(R.id.ivClose);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        llEdit = findViewById(R.id.llEdit);
        etName = findViewById(R.id.etName);
        etIdCard = findViewById(R.id.etIdCard);
        etPhone = findViewById(R.id.etPhone);
        ivNameDel = findViewById(R.id.ivNameDel);
        ivIdCardDel = findViewById(R.id.ivIdCardDel);
        ivPhoneDel = findViewById(R.id.ivPhoneDel);

        if (isFromCreateOrder) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }

        setOnFocusChangeListener(etName);
        setOnFocusChangeListener(etIdCard);
        setOnFocusChangeListener(etPhone);

        addTextChangedListener(etPhone, ivPhoneDel);
        addTextChangedListener(etName, ivNameDel);
        addTextChangedListener(etIdCard, ivIdCardDel);

        // Drawn once before any click so the default option 0 starts selected with the edit block
        // hidden.
        selectView();

        findViewById(R.id.ll1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isOther = 0;
                selectView();
            }
        });

        findViewById(R.id.ll2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isOther = 1;
                selectView();
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    dismiss();
                }
            }
        });

        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    // Signing for someone else requires name, ID card and phone
                    if (!isFromCreateOrder && isOther == 1) {
                        // The fields are checked in the order name, ID card, phone, and only the
                        // first empty one is reported. The toast text is that field's hint from
                        // the layout.
                        if (etName.getText().toString().trim().isEmpty()) {
                            ToastUtil.show(etName.getHint().toString().trim());
                            return;
                        }
                        if (etIdCard.getText().toString().trim().isEmpty()) {
                            ToastUtil.show(etIdCard.getHint().toString().trim());
                            return;
                        }
                        if (etPhone.getText().toString().trim().isEmpty()) {
                            ToastUtil.show(etPhone.getHint().toString().trim());
                            return;
                        }
                    }
                    if (selectListener != null) {
                        // All three texts are sent even for option 0 or in the create-order flow,
                        // where they were not checked. They may be empty, or may hold text typed
                        // before switching back to option 0, because switching never clears the
                        // fields.
                        selectListener.selectOK(isOther, etName.getText().toString().trim(), etIdCard.getText().toString().trim(), etPhone.getText().toString().trim());
                    }
                    // Dismisses even when no listener was given, so the choice is simply dropped
                    // in that case.
                    dismiss();
                }
            }
        });
    }

    /**
     * Shows the delete icon only while the trimmed text is non-empty, so "  " keeps it hidden.
     * Tapping the icon empties the field, and the watcher's own callback then hides the icon
     * again. Until the first edit, the icon keeps its visibility from the layout.
     */
    void addTextChangedListener(EditText edit, ImageView iv) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().isEmpty()) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }


    /**
     * Only 0 and 1 are ever assigned. It is read by selectView and passed to the listener on
     * submit.
     */
    int isOther = 0;

    /**
     * Hides the soft keyboard for the given field whenever that field loses focus.
     */
    void setOnFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    SoftKeyboardUtils.hideKeyboard(getContext(), editText);
                }
            }
        });
    }

    /**
     * Resets both markers and hides the edit block before marking the chosen option. This lets
     * each call redraw the view fully, whatever the previous state was.
     */
    void selectView() {
        iv1.setImageResource(R.mipmap.ic_dialog_n);
        iv2.setImageResource(R.mipmap.ic_dialog_n);
        llEdit.setVisibility(View.GONE);

        if (isOther == 0) {
            iv1.setImageResource(R.mipmap.ic_dialog_s);
        } else if (isOther == 1) {
            iv2.setImageResource(R.mipmap.ic_dialog_s);
            if (!isFromCreateOrder) {
                llEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface SelectListener {
        /**
         * isOther is 0 or 1. The three strings are trimmed and may be empty.
         */
        void selectOK(int isOther, String name, String idCard, String phone);

        void clearOK();
    }

}
