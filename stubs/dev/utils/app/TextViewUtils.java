// Stand-in for DevUtils' TextViewUtils (io.github.afkt:DevAppX): paint flags of a TextView.
package dev.utils.app;

import android.graphics.Paint;
import android.widget.TextView;

public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static TextView setBold(TextView textView, boolean isBold) {
        if (textView != null) {
            textView.getPaint().setFakeBoldText(isBold);
            textView.invalidate();
        }
        return textView;
    }

    public static TextView setStrikeThruText(TextView textView) {
        if (textView != null) textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        return textView;
    }

    public static TextView setUnderlineText(TextView textView) {
        if (textView != null) textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        return textView;
    }
}
