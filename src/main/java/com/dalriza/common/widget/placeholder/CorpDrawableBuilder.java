/*
 * Builds a placeholder drawable by layering an icon over a colour fill; with no icon only the
 * colour drawable is returned.
 */
package com.dalriza.common.widget.placeholder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

/**
 * Placeholder drawables: an icon kept at its own size, centred on a plain colour.
 */
public class CorpDrawableBuilder {
    public static Drawable build(Drawable icon, int backgroundColor) {
        if (icon == null) {
            return new ColorDrawable(backgroundColor);
        }
        LayerDrawable layer = new LayerDrawable(new Drawable[]{new ColorDrawable(backgroundColor), icon});
        // Layer 1 is the icon; centring it and fixing it to its intrinsic size stops it from
        // stretching over the whole bounds.
        layer.setLayerGravity(1, Gravity.CENTER);
        layer.setLayerSize(1, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        return layer;
    }
}
