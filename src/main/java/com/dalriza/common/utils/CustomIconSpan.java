/*
 * Draws a drawable resource inside text as an image span, centred vertically in the line, with 5
 * px of empty space to its right taken from a widened bitmap.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class CustomIconSpan extends ImageSpan {
    public CustomIconSpan(Context context/* 上下文 */, int resourceId/* 图片资源ID */) {
        super(context, getPaddingDrawable(context, resourceId), ALIGN_CENTER);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This centres the image between top and bottom: with top 0, bottom 40 and bounds 0 to 30,
        // transY is (40 + 0 - 30 + 0) / 2 = 5, which leaves 5 px above and 5 px below.
        int transY = (bottom + top - drawable.getBounds().bottom + drawable.getBounds().top) / 2;
        // The save/restore pair keeps the translation from affecting text drawn after the span.
        canvas.save();
        // 移动位置
        canvas.translate(x, transY);
        // 绘制
        drawable.draw(canvas);
        canvas.restore();
    }

    // 获取Drawable并添加一些内边距
    private static Bitmap getPaddingDrawable(Context context, int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId).mutate();
        // 可以在文字图片之间添加三表边距,例如我这里+5
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth()+5, drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // +5可以控制文字与图片之间的距离
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // 绘制
        drawable.draw(canvas);
        BitmapDrawable drawable1 = new BitmapDrawable(context.getResources(), bitmap);
        return drawable1.getBitmap();
    }
}
