// Stand-in for ShapeView (com.hjq.shape): AppCompatEditText whose background comes from a ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeEditText extends AppCompatEditText {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeEditText(Context context) {
        super(context);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
