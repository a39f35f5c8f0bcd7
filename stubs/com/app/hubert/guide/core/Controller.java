// Stand-in for NewbieGuide (com.app.hubert.guide): shows a guide's pages one after another over the activity's
// decor view: a dim layer with holes at the highlights and the page's layout on top. How often each label has been
// shown is kept in the "NewbieGuide" preferences; without alwaysShow a guide shows only once.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private final Builder builder;
    private final SharedPreferences preferences;
    private int current = -1;
    private GuideLayout layout;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
        preferences = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        int count = preferences.getInt(builder.label, 0);
        if ((!builder.alwaysShow && count >= 1) || builder.guidePages.isEmpty() || showing) return;
        preferences.edit().putInt(builder.label, count + 1).apply();
        showing = true;
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
        showPage(0);
    }

    private void showPage(int index) {
        if (layout != null) ((ViewGroup) layout.getParent()).removeView(layout);
        current = index;
        GuidePage page = builder.guidePages.get(index);
        layout = new GuideLayout(builder.activity, page);
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.layoutResId, layout, false);
            layout.addView(view);
            for (int id : page.clickToDismissIds) {
                View v = view.findViewById(id);
                if (v != null) v.setOnClickListener(x -> showNextOrRemove());
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, this);
        }
    }

    private void showNextOrRemove() {
        if (current + 1 < builder.guidePages.size()) showPage(current + 1);
        else remove();
    }

    public void remove() {
        if (!showing) return;
        showing = false;
        if (layout != null && layout.getParent() != null) ((ViewGroup) layout.getParent()).removeView(layout);
        layout = null;
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }

    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB2000000);
            for (HighLight h : page.highLights) {
                RectF r = h.getRectF(this);
                switch (h.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(r, clear);
                        break;
                    case RECTANGLE:
                        canvas.drawRect(r, clear);
                        break;
                    default:
                        canvas.drawRoundRect(r, h.getRound(), h.getRound(), clear);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (HighLight h : page.highLights) {
                    if (h.getOptions() != null && h.getOptions().onClickListener != null
                            && h.getRectF(this).contains(event.getX(), event.getY())) {
                        h.getOptions().onClickListener.onClick(this);
                        return true;
                    }
                }
                if (page.everywhereCancelable) showNextOrRemove();
            }
            return true;
        }
    }
}
