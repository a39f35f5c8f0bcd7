// Stand-in for ShapeView (com.hjq.shape): builds a view's rounded, filled, stroked (optionally shadowed) background.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int strokeColor;
    private int strokeSize;
    private float radius;
    private int shadowColor;
    private int shadowSize;
    private int shadowOffsetX;
    private int shadowOffsetY;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShapeDrawableBuilder setShadowColor(int color) {
        shadowColor = color;
        return this;
    }

    public ShapeDrawableBuilder setShadowSize(int size) {
        shadowSize = size;
        return this;
    }

    public ShapeDrawableBuilder setShadowOffsetX(int offset) {
        shadowOffsetX = offset;
        return this;
    }

    public ShapeDrawableBuilder setShadowOffsetY(int offset) {
        shadowOffsetY = offset;
        return this;
    }

    public Drawable buildBackgroundDrawable() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        shape.setCornerRadius(radius);
        if (strokeSize > 0) shape.setStroke(strokeSize, strokeColor);
        if (shadowSize <= 0) return shape;
        GradientDrawable shadow = new GradientDrawable();
        shadow.setColor(shadowColor);
        shadow.setCornerRadius(radius + shadowSize);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{shadow, shape});
        layers.setLayerInset(0, shadowOffsetX, shadowOffsetY, -shadowOffsetX, -shadowOffsetY);
        layers.setLayerInset(1, shadowSize, shadowSize, shadowSize, shadowSize);
        return layers;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
