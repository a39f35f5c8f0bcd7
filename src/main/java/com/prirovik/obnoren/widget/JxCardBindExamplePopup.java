/*
 * Centered popup showing an example image for card binding, with a close button. type 1 selects
 * the first layout and image; any other value selects the second pair.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class JxCardBindExamplePopup extends CenterPopupView {
    private Context context;
    private int type;
    public JxCardBindExamplePopup(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    /**
     * type must be set before this runs, which the constructor ensures, since the layout is chosen
     * from it.
     */
    @Override
    protected int getImplLayoutId() {
        if(type == 1){
            return R.layout.view_jx_popup_card_bind_example;
        }else {
            return R.layout.view_jx_popup_card_bind_example_2;
        }
    }

    private ImageView ivImg;

    @Override
    protected void onCreate() {
        super.onCreate();
        ivImg = findViewById(R.id.ivImg);
        if(type == 1){
            GlideUtil.showImg(context, R.mipmap.ic_text,ivImg);
        }else {
            GlideUtil.showImg(context, R.mipmap.ic_jx_card_other_img_example,ivImg);
        }

        // The close icon only dismisses; nothing is reported back.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A fixed 350dp width, converted to pixels for the current screen density.
     */
    @Override
    protected int getPopupWidth() {
        return AllUtils.dip2px(context,350);
    }
}
