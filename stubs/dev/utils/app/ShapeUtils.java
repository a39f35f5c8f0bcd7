// Stand-in for DevUtils' ShapeUtils (io.github.afkt:DevAppX): builds a GradientDrawable background step by step.
package dev.utils.app;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeUtils {
    private final GradientDrawable drawable;
    // top-left, top-right, bottom-right, bottom-left, each as x and y
    private final float[] radii = new float[8];

    private ShapeUtils(GradientDrawable drawable) {
        this.drawable = drawable;
        float[] current = android.os.Build.VERSION.SDK_INT >= 24 ? drawable.getCornerRadii() : null;
        if (current != null && current.length == 8) {
            System.arraycopy(current, 0, radii, 0, 8);
        } else if (android.os.Build.VERSION.SDK_INT >= 24) {
            java.util.Arrays.fill(radii, drawable.getCornerRadius());
        }
    }

    public static ShapeUtils newShape() {
        return new ShapeUtils(new GradientDrawable());
    }

    public static ShapeUtils newShape(GradientDrawable drawable) {
        return new ShapeUtils(drawable == null ? new GradientDrawable() : drawable);
    }

    private ShapeUtils corners(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        int[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            if (r[i] >= 0) radii[2 * i] = radii[2 * i + 1] = r[i];
        }
        drawable.setCornerRadii(radii.clone());
        return this;
    }

    public ShapeUtils setCornerRadius(int radius) {
        return corners(radius, radius, radius, radius);
    }

    public ShapeUtils setCornerRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        return corners(topLeft, topRight, bottomRight, bottomLeft);
    }

    public ShapeUtils setCornerRadiusLeft(int radius) {
        return corners(radius, -1, -1, radius);
    }

    public ShapeUtils setCornerRadiusTop(int radius) {
        return corners(radius, radius, -1, -1);
    }

    public ShapeUtils setCornerRadiusRight(int radius) {
        return corners(-1, radius, radius, -1);
    }

    public ShapeUtils setCornerRadiusBottom(int radius) {
        return corners(-1, -1, radius, radius);
    }

    public ShapeUtils setColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public ShapeUtils setColors(int[] colors) {
        drawable.setColors(colors);
        return this;
    }

    public ShapeUtils setStroke(int width, int color) {
        drawable.setStroke(width, color);
        return this;
    }

    public ShapeUtils setStroke(int width, int color, int dashWidth, int dashGap) {
        drawable.setStroke(width, color, dashWidth, dashGap);
        return this;
    }

    /** The gradient's angle in degrees, counter-clockwise from left-to-right, in steps of 45. */
    public ShapeUtils setOrientation(int angle) {
        GradientDrawable.Orientation[] byStep = {
                GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
        drawable.setOrientation(byStep[((angle % 360 + 360) % 360) / 45]);
        return this;
    }

    public ShapeUtils setDrawable(View view) {
        if (view != null) view.setBackground(drawable);
        return this;
    }
}
