// Stand-in for the Tencent map SDK utilities' IconGenerator: draws a content view into a bitmap for a marker icon.
package com.tencent.tencentmap.mapsdk.vector.utils.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class IconGenerator {
    private final FrameLayout container;

    public IconGenerator(Context context) {
        container = new FrameLayout(context);
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        if (contentView != null) {
            container.addView(contentView);
        }
    }

    /**
     * Only the content view is drawn, with none of the bubble background or padding that the
     * library's generator puts around it; a fixed layout width or height is measured exactly, and
     * an empty result still gives a 1 by 1 bitmap.
     */
    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        View child = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        ViewGroup.LayoutParams lp = child == null ? null : child.getLayoutParams();
        int widthSpec = lp != null && lp.width > 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY) : unspecified;
        int heightSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY) : unspecified;
        container.measure(widthSpec, heightSpec);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
