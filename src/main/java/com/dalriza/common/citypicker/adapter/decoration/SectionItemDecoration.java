/*
 * Draws a coloured header band with a label above the first row of each run of list items that
 * share a section name, as City.getSection gives it. getItemOffsets pushes such rows down by the
 * header height, and onDraw paints the band and text into that gap. Both decide by startsSection
 * on the same data list, which setData replaces when the list changes.
 */
package com.dalriza.common.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.R;
import com.dalriza.common.citypicker.model.City;

import java.util.List;

/**
 * Section headers ("定位城市", "A", "B" ...) above the first row of each section.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private List<City> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mSectionHeight;
    private final int mPadding;

    public SectionItemDecoration(Context context, List<City> data) {
        this.mData = data;
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.cp_color_section_bg));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.cp_color_gray));
        mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.cp_section_text_size));
        mSectionHeight = context.getResources().getDimensionPixelSize(R.dimen.cp_section_height);
        mPadding = context.getResources().getDimensionPixelSize(R.dimen.cp_default_padding);
    }

    public void setData(List<City> data) {
        this.mData = data;
    }

    /**
     * A row starts a section when it is the first row or its section differs from the row above; a
     * null list or an out-of-range position gives false, so onDraw only reads mData for valid
     * rows.
     */
    private boolean startsSection(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return false;
        }
        return position == 0 || !mData.get(position).getSection().equals(mData.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsSection(position) ? mSectionHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (!startsSection(position)) {
                continue;
            }
            // The band fills the offset reserved above the row, from the row's top minus the
            // header height down to the row's top.
            int bottom = child.getTop();
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBgPaint);
            String section = mData.get(position).getSection();
            mTextPaint.getTextBounds(section, 0, section.length(), mBounds);
            // The baseline is set so that the text bounds sit roughly centred in the band: with a
            // 60 px band and 20 px text, the baseline is 20 px above the row top.
            c.drawText(section, left + mPadding, bottom - (mSectionHeight - mBounds.height()) / 2f, mTextPaint);
        }
    }
}
