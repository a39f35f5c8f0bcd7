/*
 * Runs Glide's centre crop first, then redraws the result through a bitmap shader as a rounded
 * rectangle on a fresh bitmap from the pool. Corners turned off with setNeedCorner are painted
 * back square from the same shader. equals, hashCode and updateDiskCacheKey all depend on the
 * radius and the four flags, so Glide caches transforms with different settings apart.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform: centre-crops the image and rounds the chosen corners by dip.
 */
public class GlideCornerTransform extends CenterCrop {
    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    public GlideCornerTransform(Context context, float dip) {
        // Converts dip to pixels, e.g. 8 dip at density 3 gives a 24px radius.
        this.radius = dip * context.getResources().getDisplayMetrics().density;
    }

    public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha lets the areas outside the rounded corners stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square off the corners that stay sharp.
        if (!topLeft) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square patch is radius pixels on a side in its corner; with the clamped shader it
        // paints the source pixels there, filling in the rounded cut.
        if (!topRight) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (!bottomLeft) canvas.drawRect(0, height - radius, radius, height, paint);
        if (!bottomRight) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCornerTransform)) return false;
        GlideCornerTransform t = (GlideCornerTransform) o;
        return t.radius == radius && t.topLeft == topLeft && t.topRight == topRight
                && t.bottomLeft == bottomLeft && t.bottomRight == bottomRight;
    }

    @Override
    public int hashCode() {
        // Multiplies the radius in thousandths by 16 and adds the four flags as bits; e.g. radius
        // 24 with all corners on gives 24000 * 16 + 15 = 384015.
        return (int) (radius * 1000) * 16 + (topLeft ? 8 : 0) + (topRight ? 4 : 0) + (bottomLeft ? 2 : 0) + (bottomRight ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name plus hashCode, so settings with different hash codes are
        // cached separately.
        messageDigest.update(("GlideCornerTransform" + hashCode()).getBytes(StandardCharsets.UTF_8));
    }
}
