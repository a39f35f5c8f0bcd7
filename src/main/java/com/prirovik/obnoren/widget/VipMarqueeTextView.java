/*
 * A TextView that answers true to isFocused at all times, so TextView behaviour that checks
 * isFocused, notably the ellipsize marquee, runs as if the view were focused even when it does not
 * hold real focus.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 增加自定义方法，让textview一直保持focus
 */
public class VipMarqueeTextView extends TextView {

    public VipMarqueeTextView(Context context) {
        super(context);
    }

    public VipMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VipMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**是否获取焦点*/
    @Override
    public boolean isFocused() {
        return true;
    }

}
