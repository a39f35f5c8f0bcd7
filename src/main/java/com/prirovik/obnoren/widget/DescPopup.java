/*
 * Centered popup with an optional title, a description and two buttons, whose texts are passed to
 * the constructor and applied in onCreate. Each view is hidden when its text is empty or null.
 * Either button first calls its SelectListener method, if a listener was given, and then always
 * dismisses the popup.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DescPopup extends CenterPopupView {


    private Context context;
    TextView tv_clear;
    TextView tv_ok;
    TextView title;
    TextView desc;


    String titlestr;
    String descstr;
    String clearstr;
    String okstr;

    /**
     * The strings are only stored here, because the views do not exist until onCreate inflates
     * view_popup_desc.
     */
    public DescPopup(Context context, String title, String desc, String clearstr, String okstr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        titlestr = title;
        descstr = desc;
        this.clearstr = clearstr;
        this.okstr = okstr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_desc;
    }

    SelectListener listener;

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);
        // An empty or null string removes the view from the layout with GONE instead of leaving a
        // blank gap.
        if (TextUtils.isEmpty(titlestr)) {
            title.setVisibility(GONE);
        } else {
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(GONE);
        } else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(clearstr)) {
            tv_clear.setVisibility(GONE);
        } else {
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(okstr)) {
            tv_ok.setVisibility(GONE);
        } else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(VISIBLE);
        }
        // A null listener is allowed: the button then only closes the popup.
        tv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clearOK();
                }
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });

    }

    /**
     * clearOK answers the tv_clear button and selectOK the tv_ok button.
     */
    public interface SelectListener {
        void clearOK();

        void selectOK();
    }

}
