// Stand-in for CityPicker (com.zaaach.citypicker): only the view type is used, by a generated view binding.
package com.zaaach.citypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CityPicker extends LinearLayout {
    public CityPicker(Context context) {
        super(context);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
