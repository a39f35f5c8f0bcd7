// Stand-in for XPopup (com.lxj.xpopup): titled list along the bottom of the screen (Builder.asBottomList).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void addInnerContent() {
        if (bottomPopupContainer.getChildCount() > 0) return;
        Context c = getContext();
        float d = c.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadii(new float[]{10 * d, 10 * d, 10 * d, 10 * d, 0, 0, 0, 0});
        box.setBackground(bg);
        if (!TextUtils.isEmpty(title)) box.addView(row(c, title, 0xFF999999));
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView item = row(c, data[i], 0xFF333333);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            box.addView(item);
        }
        bottomPopupContainer.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    static TextView row(Context c, CharSequence text, int color) {
        TextView tv = new TextView(c);
        int p = (int) (14 * c.getResources().getDisplayMetrics().density);
        tv.setPadding(p, p, p, p);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setText(text);
        return tv;
    }
}
