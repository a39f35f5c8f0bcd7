/*
 * Shows a centered popup with a title, a description, two text buttons and a close icon; each text
 * view is hidden when its string is empty, and the icon is hidden unless ivCloseShow is true. The
 * constructors only store strings, and onCreate applies them once the views exist, while setData
 * can replace the description before or after that. Taps report to SelectListener: the clear and
 * ok buttons run their callback through dismissWith, and the close icon calls close and then
 * dismisses. onDismiss also reports close.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DescBenNiuPopup extends CenterPopupView {
    private Context context;
    TextView title;
    TextView desc;
    TextView tv_clear;
    TextView tv_ok;
    ImageView iv_close;
    String titlestr, descstr, clearstr, okstr;
    SelectListener listener;
    boolean ivCloseShow;

    /**
     * Leaves ivCloseShow at its default false, so this form always hides the close icon.
     */
    public DescBenNiuPopup(Context context, String titlestr, String descstr, String clearstr, String okstr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
    }

    public DescBenNiuPopup(Context context, String titlestr, String descstr, String clearstr, String okstr, boolean ivCloseShow, SelectListener listener) {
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
        // onCreate looks up title, desc, tv_clear, tv_ok and ivClose in this layout.
        return R.layout.view_popup_descsbenniu;
    }

    /**
     * Before onCreate, desc is still null, so the string is only stored and onCreate shows it
     * later; once desc exists the view changes at once, e.g. setData("") hides it.
     */
    public void setData(String descstr) {
        this.descstr = descstr;
        if (desc == null) return;
        updateDescView();
    }

    private void updateDescView() {
        // Guards direct calls as well as the call from setData.
        if (desc == null) return;
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view instead of
        // showing blank text.
        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(View.GONE);
        } else {
            desc.setText(descstr);
            desc.setVisibility(View.VISIBLE);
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
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(titlestr)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(titlestr);
            title.setVisibility(View.VISIBLE);
        }

        updateDescView();

        if (TextUtils.isEmpty(clearstr)) {
            tv_clear.setVisibility(View.GONE);
        } else {
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(okstr)) {
            tv_ok.setVisibility(View.GONE);
        } else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(View.VISIBLE);
        }

        tv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears clearOK only through the runnable given to dismissWith, not
                // at the moment of the tap.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null)
                            listener.clearOK();
                    }
                });
            }
        });

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the two buttons, close is reported before dismiss is requested.
                if (listener != null) listener.close();
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the clear button, but it reports selectOK.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null)
                            listener.selectOK();
                    }
                });
            }
        });
    }

    @Override
    protected void onDismiss() {
        // Also runs when a button or the close icon dismisses the popup, so close is reported on
        // those paths too.
        super.onDismiss();
        if (listener != null)
            listener.close();
    }


    public interface SelectListener {
        void close();

        void clearOK();

        void selectOK();
    }
}
