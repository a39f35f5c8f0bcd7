/*
 * Shows a centered XPopup dialog with an optional title, description, two optional buttons and an
 * optional close icon. The constructors store the text and listener, onCreate finds the views,
 * hides any part whose text is empty and attaches the three click listeners, which read this
 * popup's listener field. setData can change title and description at any time, and onDismiss
 * reports close to the listener.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 清空或者删除
 * 确定
 */

public class DescBenNiu2Popup extends CenterPopupView {

    String titlestr, descstr, clearstr, okstr;
    TextView title, desc, tv_clear, tv_ok;
    ImageView iv_close;
    /**
     * Left false by the six-argument constructor, so the close icon is then hidden.
     */
    boolean ivCloseShow;
    private Context context;
    /**
     * Package-private so the three click listener classes can read it; may be null.
     */
    SelectListener listener;

    public DescBenNiu2Popup(Context context, String titlestr, String descstr, String clearstr, String okstr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
    }

    public DescBenNiu2Popup(Context context, String titlestr, String descstr, String clearstr, String okstr, boolean ivCloseShow, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
        this.ivCloseShow = ivCloseShow;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_descsbenniu2;
    }

    /**
     * Safe before onCreate: the update methods return early while the views are null, and onCreate
     * applies the stored strings later.
     */
    public void setData(String titlestr, String descstr) {
        this.titlestr = titlestr;
        this.descstr = descstr;
        updateTitleView();
        updateDescView();
    }

    private void updateTitleView() {
        // The view stays null until onCreate has run findViewById.
        if (null == title) return;
        // Both null and "" hide the view rather than showing an empty line.
        if (TextUtils.isEmpty(titlestr)) {
            title.setVisibility(GONE);
        } else {
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }
    }

    private void updateDescView() {
        if (null == desc) return;
        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(GONE);
        } else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);
        iv_close = findViewById(R.id.ivClose);
        if (ivCloseShow) {
            iv_close.setVisibility(VISIBLE);
        } else {
            iv_close.setVisibility(GONE);
        }
        updateTitleView();
        updateDescView();
        // Passing null or "" for a button's text hides that button entirely.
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
        // Each listener holds this popup and reads its listener field at click time, so it sees
        // the current value.
        tv_clear.setOnClickListener(new DescBenNiu2Popup$1(this));
        iv_close.setOnClickListener(new DescBenNiu2Popup$2(this));
        tv_ok.setOnClickListener(new DescBenNiu2Popup$3(this));

    }

    public interface SelectListener {
        void clearOK();

        void selectOK();

        void close();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // This runs on any dismissal, so close is reported whichever way the popup closes.
        if (null != listener) {
            listener.close();
        }
    }
}
