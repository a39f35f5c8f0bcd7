/*
 * Gives a frame a platform elevation shadow shaped by a rounded-rectangle outline that follows the
 * view's size.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A frame that casts a soft shadow around its rounded bounds.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = getResources().getDisplayMetrics().density;
        // 4dp of elevation converted to pixels through the screen density; at density 3 this is
        // 12px.
        setElevation(4 * density);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the size when the outline is requested, so the 8dp-radius outline matches
                // the current bounds. Clip-to-outline is not turned on, so children are not
                // clipped to the rounded corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * density);
            }
        });
    }
}
