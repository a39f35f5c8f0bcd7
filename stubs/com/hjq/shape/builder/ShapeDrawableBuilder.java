// Stand-in for ShapeView (com.hjq.shape): builds a view's rounded, filled, stroked (optionally shadowed) background.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.prirovik.obnoren.R;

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

    /** Takes the app:shape_* values a layout gives; any of them makes the background. */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this(view);
        if (attrs == null) return;
        // Only the solid, stroke, radius and shadow attributes are read. ShapeView's other shape_
        // attributes, such as gradient and pressed-state colors, do nothing in this stub.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean any = a.getIndexCount() > 0;
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeSize = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeSize, 0);
        radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        shadowColor = a.getColor(R.styleable.ShapeView_shape_shadowColor, 0);
        shadowSize = a.getDimensionPixelSize(R.styleable.ShapeView_shape_shadowSize, 0);
        shadowOffsetX = a.getDimensionPixelSize(R.styleable.ShapeView_shape_shadowOffsetX, 0);
        shadowOffsetY = a.getDimensionPixelSize(R.styleable.ShapeView_shape_shadowOffsetY, 0);
        a.recycle();
        if (any) intoBackground();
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
        // The shadow here is a flat rounded layer under the shape, not the blurred shadow that
        // ShapeView draws.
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
