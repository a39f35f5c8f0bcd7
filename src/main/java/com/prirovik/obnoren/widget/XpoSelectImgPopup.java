/*
 * Shows a bottom popup with three options laid out by xpo_select_img. Tapping tv1, tv2 or tv3
 * passes 1, 2 or 3 to the listener given at construction, and then closes the popup.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

public class XpoSelectImgPopup extends BottomPopupView {

    private Context context;

    public XpoSelectImgPopup(Context context, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option reports only its fixed code, and does so before the popup closes.
                listener.selectOK(1);
                dismiss();
            }
        });
        findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectOK(2);
                dismiss();
            }
        });
        findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectOK(3);
                dismiss();
            }
        });
    }

    /**
     * Adds nothing to the base dismissal.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_select_img;
    }

    SelectListener listener;

    /**
     * The type argument is 1, 2 or 3, matching tv1, tv2 and tv3.
     */
    public interface SelectListener {
        public void selectOK(int type);
    }
}
