// Stand-in for TagTextView (com.view.text): a TextView with image tags (drawable resources) before its text.
package com.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class TagTextView extends AppCompatTextView {
    // No initialisers: TextView's constructor calls setText before they would run.
    private int[] tags;
    private CharSequence plainText;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these drawables, in order and scaled to the text height, before the text. */
    public void setTextTag(int[] drawableIds) {
        tags = drawableIds == null ? new int[0] : drawableIds;
        setText(plainText == null ? "" : plainText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        plainText = text == null ? "" : text;
        if (tags == null || tags.length == 0) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int size = (int) getTextSize();
        for (int id : tags) {
            Drawable d = ContextCompat.getDrawable(getContext(), id);
            if (d == null) continue;
            int w = d.getIntrinsicHeight() > 0 ? d.getIntrinsicWidth() * size / d.getIntrinsicHeight() : size;
            d.setBounds(0, 0, w, size);
            int start = sb.length();
            sb.append("\uFFFC ");
            sb.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.append(plainText);
        super.setText(sb, BufferType.SPANNABLE);
    }
}
