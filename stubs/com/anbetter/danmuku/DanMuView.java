// Stand-in for DanmukuLight (com.anbetter.danmuku): comments that cross the view from right to left in lanes.
package com.anbetter.danmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anbetter.danmuku.model.DanMuModel;

public class DanMuView extends FrameLayout {
    private static final long CROSS_MS = 8000;
    private boolean prepared;
    private int nextLane;

    public DanMuView(Context context) {
        super(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepare() {
        prepared = true;
    }

    public void add(DanMuModel model) {
        if (!prepared) return;
        TextView item = new TextView(getContext());
        item.setSingleLine();
        item.setText(model.text);
        item.setTextColor(model.textColor);
        if (model.textSize > 0) item.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.textSize);
        if (model.textBackground != null) item.setBackground(model.textBackground.getConstantState() != null
                ? model.textBackground.getConstantState().newDrawable().mutate() : model.textBackground);
        item.setPadding(model.textBackgroundPaddingLeft, model.textBackgroundPaddingTop,
                model.textBackgroundPaddingRight, model.textBackgroundPaddingBottom);
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int itemHeight = item.getMeasuredHeight();
        int lanes = Math.max(1, getHeight() / Math.max(1, itemHeight));
        int lane = nextLane++ % lanes;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = lane * itemHeight;
        addView(item, lp);
        item.setTranslationX(getWidth());
        item.animate().translationX(-item.getMeasuredWidth()).setDuration(CROSS_MS)
                .setInterpolator(new LinearInterpolator()).withEndAction(() -> removeView(item)).start();
    }
}
