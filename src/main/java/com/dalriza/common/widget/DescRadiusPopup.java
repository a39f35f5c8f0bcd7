/*
 * Shows a centered XPopup dialog with an optional title, description, clear button, OK button and
 * close icon, and reports the tapped choice to a SelectListener. The constructors only store the
 * texts and the listener. onCreate binds the views from the layout, runs setUi to fill them and
 * attaches the click handlers. setData later replaces the texts and refreshes the same views, so
 * it relies on onCreate having run first.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DescRadiusPopup extends CenterPopupView {
    /**
     * Bound in onCreate and null until then.
     */
    private TextView title, desc, tv_clear, tv_ok;
    private String titlestr, descstr, clearstr, okstr;
    private ImageView iv_close;
    /**
     * Left false by the shorter constructor, which keeps the close icon hidden.
     */
    private boolean ivCloseShow;
    /**
     * May be null, so every callback checks it before use.
     */
    SelectListener listener;
    public DescRadiusPopup(Context context, String titlestr, String descstr, String clearstr, String okstr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
    }

    public DescRadiusPopup(Context context, String titlestr, String descstr, String clearstr, String okstr, boolean ivCloseShow, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
        this.ivCloseShow = ivCloseShow;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain the ids title, desc, tv_clear, tv_ok and ivClose, which onCreate
        // looks up.
        return R.layout.view_popup_descradius;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);
        iv_close = findViewById(R.id.ivClose);
        // Runs before the handlers are attached, so the texts and visibility are set when the
        // popup first shows.
        setUi();
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called inside the runnable, only after the dismissal finishes.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.clearOK();
                        }
                    }
                });
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the clear and OK buttons, the close icon notifies the listener before
                // dismissing.
                if (listener != null) {
                    listener.close();
                }
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.selectOK();
                        }
                    }
                });
            }
        });
    }

    /**
     * Each text view gets its string and is shown only when that string is non-empty; a null or
     * empty string hides the view with GONE. For example, a null titlestr and an okstr of "OK"
     * hide the title and show the OK button.
     */
    private void setUi() {
        if (ivCloseShow) {
            iv_close.setVisibility(VISIBLE);
        } else {
            iv_close.setVisibility(GONE);
        }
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
    }

    /**
     * Replaces all four texts at once, so passing null hides that view. Call it only after
     * onCreate, because setUi uses the bound views.
     */
    public void setData(String titlestr, String descstr, String clearstr, String okstr) {
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
        setUi();
    }

    public  interface SelectListener {
        void clearOK();

        void selectOK();
        /**
         * Does nothing by default, so implementers must supply only clearOK and selectOK.
         */
        default void close () {}
    }
}
