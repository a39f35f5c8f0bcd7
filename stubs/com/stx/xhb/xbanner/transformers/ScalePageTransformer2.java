// Stand-in for XBanner (com.stx.xhb.xbanner): shrinks and fades the pages beside the centred one.
package com.stx.xhb.xbanner.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer2 implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
