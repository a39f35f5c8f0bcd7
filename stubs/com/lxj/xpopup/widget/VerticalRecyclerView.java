// Stand-in for XPopup (com.lxj.xpopup): a vertical RecyclerView with an optional divider.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {
    private DividerItemDecoration divider;

    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /** Adds a one-pixel divider between rows, dark or light to suit the theme. */
    public void setupDivider(boolean isDarkTheme) {
        if (divider != null) removeItemDecoration(divider);
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        ColorDrawable line = new ColorDrawable(isDarkTheme ? 0xFF4B4B4B : 0xFFEEEEEE) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }
        };
        divider.setDrawable(line);
        addItemDecoration(divider);
    }
}
