/*
 * Shows a centered popup whose title, HTML-formatted description and two button labels come from
 * constructor strings. The constructor only stores the strings and listener. onCreate then looks
 * up the views by id in the getImplLayoutId layout and fills them. A null or empty string hides
 * its view instead of showing blank text. Either button notifies the optional SelectListener and
 * then dismisses the popup.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DescYuanPopup extends CenterPopupView {
    TextView title, desc;
    TextView tv_clear, tv_ok;
    private Context context;
    SelectListener listener;
    /**
     * Title, description and button texts; each may be null or empty to hide its view.
     */
    String titlestr, descstr, clearstr, okstr;

    public DescYuanPopup(Context context, String titlestr, String descstr,
                         String clearstr, String okstr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = titlestr;
        this.descstr = descstr;
        this.clearstr = clearstr;
        this.okstr = okstr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_descyuan;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);
        // TextUtils.isEmpty is true for both null and "", so either one hides the title.
        if (TextUtils.isEmpty(titlestr)) {
            title.setVisibility(GONE);
        } else {
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(GONE);
        } else {
            // descstr is parsed as HTML, so markup in it renders as styling rather than as literal
            // text.
            desc.setText(Html.fromHtml(descstr));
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
        tv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is skipped, but the popup still dismisses.
                if (listener != null)
                    listener.clearOK();
                // Dismissal comes after the callback, so the callback runs while the popup is
                // still showing.
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.selectOK();
                dismiss();
            }
        });

    }

    /**
     * selectOK is called from tv_ok and clearOK from tv_clear, once per tap, just before
     * dismissal.
     */
    public interface SelectListener {
        void selectOK();

        void clearOK();
    }

}
