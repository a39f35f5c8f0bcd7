package com.dalriza.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * The app's toast look: white text on a rounded, nearly black box in the middle of the screen.
 */
public class MyBlackToastStyle implements IToastStyle<TextView> {
    @Override
    public TextView createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        int h = (int) (24 * density);
        int v = (int) (14 * density);
        view.setPadding(h, v, h, v);
        view.setMaxLines(5);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        view.setBackground(bg);
        return view;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
