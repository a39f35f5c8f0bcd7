/*
 * Builds a title bar in code from its XML attributes at construction: an optional filler as tall
 * as the status bar, a bar with left, right and centre parts chosen by leftType, rightType and
 * centerType, and either a bottom line or a gradient shadow. RelativeLayout rules based on
 * generated ids stack the filler, the bar and the line or shadow. Taps on the built-in text and
 * image parts go through onClick to one OnTitleBarListener with an action code; custom layouts get
 * no click handling here. Getters expose the built parts and return null where a part was not
 * created.
 */
package com.dalriza.common.titlebar.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalriza.common.R;

/**
 * Title bar: an optional status-bar filler, then a bar with a left part (text, image button or
 * custom layout), a centred title (with an optional subtitle, or a custom layout) and a right part
 * (text, image button or custom layout), and an optional bottom line or shadow.
 * Parts follow leftType / rightType / centerType when given.
 * Clicks reach the listener with an action: 1 left text, 2 left button, 4 right part.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    /**
     * These are the action codes passed to OnTitleBarListener; the right text and the right image
     * button share ACTION_RIGHT.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT = 4;

    // Values of leftType, rightType and centerType (2 is a search box for the centre).
    private static final int TYPE_NONE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BUTTON = 2;
    private static final int TYPE_SEARCH = 2;
    private static final int TYPE_CUSTOM = 3;

    private View statusBarView;
    private RelativeLayout bar;
    private TextView leftTextView;
    private ImageButton leftImageButton;
    private View leftCustomView;
    private TextView rightTextView;
    private ImageButton rightImageButton;
    private View rightCustomView;
    private LinearLayout centerLayout;
    private TextView centerTextView;
    private TextView centerSubTextView;
    private View centerCustomView;
    private EditText centerSearchView;

    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The styled attributes are read only here; recycling in finally returns the array even when
     * build throws.
     */
    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        try {
            build(context, a);
        } finally {
            a.recycle();
        }
    }

    /**
     * Reads every attribute once and builds the views in order; each view that another is
     * positioned against gets a generated id before the rule that names it, since RelativeLayout
     * rules refer to ids.
     */
    private void build(Context context, TypedArray a) {
        int barColor = a.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE);
        int barHeight = a.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBarHeight, dp(44));

        // Status bar filler on top
        int topId = View.NO_ID;
        if (a.getBoolean(R.styleable.CommonTitleBar_fillStatusBar, false)) {
            statusBarView = new View(context);
            statusBarView.setId(View.generateViewId());
            // The filler takes statusBarColor, or the bar colour when that is not set.
            statusBarView.setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_statusBarColor, barColor));
            addView(statusBarView, new LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight()));
            topId = statusBarView.getId();
        }
        int statusBarMode = a.getInt(R.styleable.CommonTitleBar_statusBarMode, 0);
        Activity activity = findActivity(context);
        // Mode 1 adds the light status bar flag to the host activity's window; other modes leave
        // the flags unchanged, and nothing is done when no activity is found in the context chain.
        if (activity != null && statusBarMode == 1) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bar = new RelativeLayout(context);
        bar.setId(View.generateViewId());
        bar.setBackgroundColor(barColor);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        // The bar is placed below the filler only when a filler exists; otherwise it sits at the
        // top.
        if (topId != View.NO_ID) {
            barParams.addRule(BELOW, topId);
        }
        addView(bar, barParams);

        int padding = dp(12);
        LayoutInflater inflater = LayoutInflater.from(context);

        // Left
        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, TYPE_NONE);
        View left = null;
        if (leftType == TYPE_TEXT) {
            leftTextView = new TextView(context);
            leftTextView.setText(a.getString(R.styleable.CommonTitleBar_leftText));
            leftTextView.setTextColor(a.getColor(R.styleable.CommonTitleBar_leftTextColor, Color.parseColor("#333333")));
            // Sizes are read as dimensions in px and applied as px; the 14 sp default is converted
            // to px the same way.
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CommonTitleBar_leftTextSize, sp(14)));
            leftTextView.setGravity(Gravity.CENTER_VERTICAL);
            leftTextView.setSingleLine();
            Drawable drawable = a.getDrawable(R.styleable.CommonTitleBar_leftDrawable);
            if (drawable != null) {
                leftTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                leftTextView.setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.CommonTitleBar_leftDrawablePadding, dp(5)));
            }
            leftTextView.setPadding(padding, 0, padding, 0);
            leftTextView.setOnClickListener(this);
            left = leftTextView;
        } else if (leftType == TYPE_BUTTON) {
            leftImageButton = new ImageButton(context);
            leftImageButton.setBackgroundColor(Color.TRANSPARENT);
            // the back arrow unless the layout names another image
            leftImageButton.setImageResource(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.mipmap.back));
            leftImageButton.setContentDescription("返回");
            leftImageButton.setPadding(padding, 0, padding, 0);
            leftImageButton.setOnClickListener(this);
            left = leftImageButton;
        } else if (leftType == TYPE_CUSTOM) {
            int layout = a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
            if (layout != 0) {
                // Inflated with the bar as parent but not attached, so the custom root gets
                // RelativeLayout params, which the addView below replaces.
                leftCustomView = inflater.inflate(layout, bar, false);
                left = leftCustomView;
            }
        }
        // All left kinds share one placement: full bar height, at the start edge, vertically
        // centred; left stays null for TYPE_NONE or for a custom type without a layout.
        if (left != null) {
            left.setId(View.generateViewId());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_PARENT_START);
            lp.addRule(CENTER_VERTICAL);
            bar.addView(left, lp);
        }

        // Right: by rightType, or when it is not given, a custom layout, else an image button,
        // else text
        View right;
        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, -1);
        int rightLayout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        int rightImage = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        // For instance, setting only rightImageResource gives TYPE_BUTTON, and setting neither
        // resource gives TYPE_TEXT.
        if (rightType < 0) {
            rightType = rightLayout != 0 ? TYPE_CUSTOM : rightImage != 0 ? TYPE_BUTTON : TYPE_TEXT;
        }
        // The text view is built whatever the type, so getRightTextView is never null, though the
        // view is added to the bar only when it is the chosen right part.
        rightTextView = new TextView(context);
        rightTextView.setText(a.getString(R.styleable.CommonTitleBar_rightText));
        rightTextView.setTextColor(a.getColor(R.styleable.CommonTitleBar_rightTextColor, Color.parseColor("#333333")));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CommonTitleBar_rightTextSize, sp(14)));
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView.setSingleLine();
        rightTextView.setPadding(padding, 0, padding, 0);
        rightTextView.setOnClickListener(this);
        // A custom type without a layout fails both tests and drops to the text view.
        if (rightType == TYPE_CUSTOM && rightLayout != 0) {
            rightCustomView = inflater.inflate(rightLayout, bar, false);
            right = rightCustomView;
        } else if (rightType == TYPE_BUTTON) {
            rightImageButton = new ImageButton(context);
            rightImageButton.setBackgroundColor(Color.TRANSPARENT);
            if (rightImage != 0) {
                rightImageButton.setImageResource(rightImage);
            }
            rightImageButton.setPadding(padding, 0, padding, 0);
            rightImageButton.setOnClickListener(this);
            right = rightImageButton;
        } else {
            right = rightTextView;
        }
        // TYPE_NONE also ends up with the text view, which is added but hidden.
        if (rightType == TYPE_NONE) {
            right.setVisibility(GONE);
        }
        right.setId(View.generateViewId());
        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rp.addRule(ALIGN_PARENT_END);
        rp.addRule(CENTER_VERTICAL);
        bar.addView(right, rp);

        // Centre
        int centerType = a.getInt(R.styleable.CommonTitleBar_centerType, TYPE_TEXT);
        int centerLayoutRes = a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
        // centerType 2 builds the search box; otherwise a centerCustomView layout wins over text
        // whatever the type, and with neither the text title is built, even for TYPE_NONE.
        if (centerType == TYPE_SEARCH) {
            centerSearchView = new EditText(context);
            centerSearchView.setSingleLine();
            centerSearchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            centerSearchView.setEnabled(a.getBoolean(R.styleable.CommonTitleBar_centerSearchEditable, true));
            Drawable searchBg = a.getDrawable(R.styleable.CommonTitleBar_centerSearchBg);
            if (searchBg != null) {
                centerSearchView.setBackground(searchBg);
            }
            centerSearchView.setPadding(padding, 0, padding, 0);
            // The box is 32 dp high and spans the bar width minus 60 dp on each side.
            LayoutParams searchParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(32));
            searchParams.addRule(CENTER_VERTICAL);
            searchParams.leftMargin = dp(60);
            searchParams.rightMargin = dp(60);
            bar.addView(centerSearchView, searchParams);
        } else if (centerLayoutRes != 0) {
            centerCustomView = inflater.inflate(centerLayoutRes, bar, false);
            LayoutParams cp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            cp.addRule(CENTER_IN_PARENT);
            bar.addView(centerCustomView, cp);
        } else {
            centerLayout = new LinearLayout(context);
            centerLayout.setOrientation(LinearLayout.VERTICAL);
            centerLayout.setGravity(Gravity.CENTER);
            centerTextView = new TextView(context);
            centerTextView.setText(a.getString(R.styleable.CommonTitleBar_centerText));
            centerTextView.setTextColor(a.getColor(R.styleable.CommonTitleBar_centerTextColor, Color.parseColor("#333333")));
            centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CommonTitleBar_centerTextSize, sp(18)));
            centerTextView.setGravity(Gravity.CENTER);
            centerTextView.setSingleLine();
            // A marquee needs single-line text, an unlimited repeat (-1) and a selected view
            // before it scrolls; centerTextMarqueeWidth caps the width so long text overflows and
            // scrolls, and 0 leaves the width uncapped.
            if (a.getBoolean(R.styleable.CommonTitleBar_centerTextMarquee, false)) {
                centerTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                centerTextView.setMarqueeRepeatLimit(-1);
                centerTextView.setSelected(true);
                int width = a.getDimensionPixelSize(R.styleable.CommonTitleBar_centerTextMarqueeWidth, 0);
                if (width > 0) {
                    centerTextView.setMaxWidth(width);
                }
            } else {
                // Without a marquee, an overflowing title ends with an ellipsis.
                centerTextView.setEllipsize(TextUtils.TruncateAt.END);
            }
            centerLayout.addView(centerTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            String sub = a.getString(R.styleable.CommonTitleBar_centerSubText);
            centerSubTextView = new TextView(context);
            centerSubTextView.setText(sub);
            centerSubTextView.setTextColor(a.getColor(R.styleable.CommonTitleBar_centerSubTextColor, Color.parseColor("#666666")));
            centerSubTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CommonTitleBar_centerSubTextSize, sp(11)));
            centerSubTextView.setGravity(Gravity.CENTER);
            centerSubTextView.setSingleLine();
            // An empty or missing subtitle is hidden, so the title alone is centred in the bar.
            centerSubTextView.setVisibility(TextUtils.isEmpty(sub) ? GONE : VISIBLE);
            centerLayout.addView(centerSubTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            LayoutParams cp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            cp.addRule(CENTER_IN_PARENT);
            // Keeps a long title clear of the side parts.
            cp.leftMargin = dp(60);
            cp.rightMargin = dp(60);
            // The centre is added after the side parts, so where they overlap it is drawn over
            // them.
            bar.addView(centerLayout, cp);
        }

        // Bottom line or shadow
        if (a.getBoolean(R.styleable.CommonTitleBar_showBottomLine, false)) {
            View line = new View(context);
            line.setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_bottomLineColor, Color.parseColor("#DDDDDD")));
            // At least one pixel: dp truncates, so half a dp at density 1 is 0 and becomes 1.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
            lp.addRule(BELOW, bar.getId());
            addView(line, lp);
        } else {
            // The shadow is built only when no bottom line is shown and its height is positive; it
            // fades from translucent black at the bar's bottom edge to transparent.
            int shadow = a.getDimensionPixelSize(R.styleable.CommonTitleBar_bottomShadowHeight, 0);
            if (shadow > 0) {
                View view = new View(context);
                view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{0x33000000, 0x00000000}));
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, shadow);
                lp.addRule(BELOW, bar.getId());
                addView(view, lp);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Clicks are matched against the built views; extra is the current text for text parts and
        // null for image buttons, and custom views never reach here because no listener was set on
        // them.
        if (v == leftTextView) {
            listener.onClicked(v, ACTION_LEFT_TEXT, leftTextView.getText().toString());
        } else if (v == leftImageButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT, rightTextView.getText().toString());
        } else if (v == rightImageButton) {
            listener.onClicked(v, ACTION_RIGHT, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void setBackgroundColor(int color) {
        // The bar and the filler paint their own colours over this layout, so they are recoloured
        // too; either one is null when it was not created.
        super.setBackgroundColor(color);
        if (bar != null) {
            bar.setBackgroundColor(color);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(color);
        }
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    /**
     * Reads the platform status_bar_height dimen and falls back to 24 dp when the lookup finds
     * none.
     */
    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : dp(24);
    }

    /**
     * Truncates toward zero, so a fraction is lost: 0.5 dp at density 1.5 is 0.75, which gives 0.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Returns unrounded px, used for the default text sizes.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Walks through base contexts of wrappers until it reaches an Activity; a context that is not
     * a wrapper ends the search with null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Title bar clicks; action says which part was clicked, extra carries its text if any.
     */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
