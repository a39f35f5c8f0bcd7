/*
 * Lays out its own child views: an icon over a label in a centred column, and a small red dot
 * placed over the icon's top-right. Every state change goes through refresh(). refresh() picks the
 * label colour, then an icon URL if one is set for the current state, otherwise the icon resource
 * from the layout. The constructor reads every attribute once, so colours, sizes and built-in
 * icons cannot change later.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;

/**
 * One button of the main screen's bottom bar: an icon over a label, with a red dot for unread
 * content. Checked and unchecked states show their own icon and text colour; icons given by URL
 * (the server's bottom navigation) replace the built-in ones.
 */
public class TabButton extends FrameLayout {
    private final ImageView icon;
    private final TextView label;
    private final android.view.View dot;
    private final int selectedIcon;
    private final int unselectedIcon;
    private final int textColor;
    private final int checkedTextColor;
    private String selectedUrl;
    private String notSelectedUrl;
    private boolean checked;

    public TabButton(Context context) {
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabButton);
        // 0 means no built-in icon; refresh() then leaves the icon as it is unless a URL is set.
        selectedIcon = a.getResourceId(R.styleable.TabButton_tbn_selected_icon, 0);
        unselectedIcon = a.getResourceId(R.styleable.TabButton_tbn_unselected_icon, 0);
        // tbn_text_color is the unchecked colour and tbn_text_colors the checked one.
        textColor = a.getColor(R.styleable.TabButton_tbn_text_color, Color.parseColor("#666666"));
        checkedTextColor = a.getColor(R.styleable.TabButton_tbn_text_colors, Color.parseColor("#FF6A00"));
        int iconSize = a.getDimensionPixelSize(R.styleable.TabButton_tbn_icon_size, dp(24));
        // getDimension already gives pixels, which is why the label's size is set with
        // COMPLEX_UNIT_PX below, so it is not scaled a second time.
        float textSize = a.getDimension(R.styleable.TabButton_tbn_text_size, dp(11));
        String tip = a.getString(R.styleable.TabButton_tbn_tip);
        checked = a.getBoolean(R.styleable.TabButton_tbn_checked, false);
        a.recycle();

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setText(tip);
        label.setGravity(Gravity.CENTER);
        column.addView(label, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        dot = new android.view.View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.parseColor("#FF3B30"));
        dot.setBackground(red);
        LayoutParams dotParams = new LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // With CENTER_HORIZONTAL, this margin moves the dot right of centre: for a 24 dp icon, 14
        // dp right, past the icon's right edge.
        dotParams.leftMargin = iconSize / 2 + dp(2);
        dotParams.topMargin = dp(4);
        addView(dot, dotParams);
        // Hidden until setNum(true).
        dot.setVisibility(GONE);
        setClickable(true);
        // Applies the tbn_checked state from the layout to the colour and icon.
        refresh();
    }

    private int dp(int v) {
        // Truncated to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Icons from the server: the first for the checked state, the second for the unchecked one. */
    public void setmSelectedUrl(String selectedUrl, String notSelectedUrl) {
        // refresh() then shows the URL for the current state at once.
        this.selectedUrl = selectedUrl;
        this.notSelectedUrl = notSelectedUrl;
        refresh();
    }

    /** Shows or hides the unread dot. */
    public void setNum(boolean show) {
        dot.setVisibility(show ? VISIBLE : GONE);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public boolean isChecked() {
        return checked;
    }

    private void refresh() {
        label.setTextColor(checked ? checkedTextColor : textColor);
        String url = checked ? selectedUrl : notSelectedUrl;
        int res = checked ? selectedIcon : unselectedIcon;
        // A URL for the current state wins, and the resource id is passed along with it. An empty
        // URL falls back to the built-in icon.
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.showImgTabIcon(getContext(), url, icon, res);
        } else if (res != 0) {
            icon.setImageResource(res);
        }
    }
}
