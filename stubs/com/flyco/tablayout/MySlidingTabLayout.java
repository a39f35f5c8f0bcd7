// Stand-in for the app's FlycoTabLayout fork (com.flyco.tablayout.MySlidingTabLayout); only the view type is used.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class MySlidingTabLayout extends SlidingTabLayout {
    public MySlidingTabLayout(Context context) {
        super(context);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
