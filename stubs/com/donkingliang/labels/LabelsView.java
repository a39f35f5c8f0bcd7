// Stand-in for LabelsView (com.donkingliang.labels): labels laid out in wrapping rows, tappable and selectable.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovik.obnoren.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelsView extends ViewGroup {
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /** How taps select: app:selectType in layouts (0 none, 1 single, 2 single that cannot be undone, 3 multi). */
    private static final int NONE = 0, SINGLE = 1, SINGLE_IRREVOCABLY = 2, MULTI = 3;

    private int selectType;
    private int maxSelect;
    private int minSelect;
    private final int wordMargin;
    private final int lineMargin;
    private Drawable labelBackground;
    private Integer labelTextColor;
    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only selectType, maxSelect and minSelect are read from XML; unlike the library, the
        // label background, text colour, padding and margin attributes are ignored, with margins
        // fixed at 8dp and padding at 12dp by 6dp.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = a.getInt(R.styleable.LabelsView_selectType, NONE);
        maxSelect = a.getInt(R.styleable.LabelsView_maxSelect, 0);
        minSelect = a.getInt(R.styleable.LabelsView_minSelect, 0);
        a.recycle();
        float d = context.getResources().getDisplayMetrics().density;
        wordMargin = (int) (8 * d);
        lineMargin = (int) (8 * d);
    }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        selects.clear();
        if (data == null) return;
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final T item = data.get(i);
            labels.add(item);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setPadding(2 * pad, pad, 2 * pad, pad);
            if (labelBackground != null) label.setBackground(copy(labelBackground));
            if (labelTextColor != null) label.setTextColor(labelTextColor);
            label.setText(provider.getLabelText(label, i, item));
            label.setOnClickListener(v -> onLabelTapped(label, item, position));
            addView(label);
        }
    }

    private static Drawable copy(Drawable d) {
        Drawable.ConstantState state = d.getConstantState();
        return state != null ? state.newDrawable().mutate() : d;
    }

    private void onLabelTapped(TextView label, Object data, int position) {
        if (selectType != NONE) {
            boolean selected = selects.contains(position);
            if (selected) {
                if (selectType != SINGLE_IRREVOCABLY && selects.size() > minSelect) setSelected(position, false);
            } else if (selectType == MULTI) {
                if (maxSelect <= 0 || selects.size() < maxSelect) setSelected(position, true);
            } else {
                for (Integer i : new ArrayList<>(selects)) setSelected(i, false);
                setSelected(position, true);
            }
        }
        if (clickListener != null) clickListener.onLabelClick(label, data, position);
    }

    private void setSelected(int position, boolean select) {
        if (position < 0 || position >= getChildCount() || selects.contains(position) == select) return;
        if (select) selects.add(position);
        else selects.remove(Integer.valueOf(position));
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (selectChangeListener != null) selectChangeListener.onLabelSelectChange(label, labels.get(position), select, position);
    }

    public void setSelects(int... positions) {
        setSelects(toList(positions));
    }

    /** Selects exactly these positions. */
    public void setSelects(List<Integer> positions) {
        // Unlike the library, which does nothing when selectType is none and keeps at most one
        // position in the single modes (maxSelect in multi), this stub selects every in-range
        // position given, whatever the select type.
        for (Integer i : new ArrayList<>(selects)) {
            if (!positions.contains(i)) setSelected(i, false);
        }
        for (Integer i : positions) setSelected(i, true);
    }

    private static List<Integer> toList(int[] positions) {
        List<Integer> list = new ArrayList<>();
        for (int p : positions) list.add(p);
        return list;
    }

    public void clearAllSelect() {
        for (Integer i : new ArrayList<>(selects)) setSelected(i, false);
    }

    /** Selected positions in ascending order. */
    public List<Integer> getSelectLabels() {
        List<Integer> list = new ArrayList<>(selects);
        Collections.sort(list);
        return list;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (Integer i : getSelectLabels()) list.add((T) labels.get(i));
        return list;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) new ArrayList<>(labels);
    }

    public void setMinSelect(int minSelect) {
        this.minSelect = minSelect;
    }

    public void setLabelBackgroundDrawable(Drawable drawable) {
        labelBackground = drawable;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setBackground(copy(drawable));
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(color);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(bounded ? maxWidth : 0, bounded ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (x > 0 && bounded && x + wordMargin + w > maxWidth) {
                height += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            x += (x > 0 ? wordMargin : 0) + w;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            if (x > 0 && x + wordMargin + w > maxWidth) {
                y += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            if (x > 0) x += wordMargin;
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
