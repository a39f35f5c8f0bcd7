/*
 * Bottom popup that shows layout view_example and closes itself when its cancel control is tapped.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

public class ExamplePopup extends BottomPopupView {

    private Context context;
    private SelectListener listener;
    public ExamplePopup(Context context, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // onCreate runs after the layout from getImplLayoutId is in place, so iv_cancel can be
        // found here; super.onCreate must run first so the popup library finishes its own setup.
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_example;
    }

    public  interface SelectListener{
        void selectOK();
    }
}
