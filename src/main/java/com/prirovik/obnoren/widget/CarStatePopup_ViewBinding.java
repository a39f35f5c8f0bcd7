/*
 * Holds the binding between a CarStatePopup and its views for ButterKnife. The constructor looks
 * up the remark panel, the remark text, the list and the title by id and stores them in the
 * popup's fields. unbind later clears those fields and can be called only once.
 */
package com.prirovik.obnoren.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CarStatePopup_ViewBinding implements Unbinder {
    private CarStatePopup target;

    @UiThread
    public CarStatePopup_ViewBinding(CarStatePopup target) {
        // The popup itself serves as the view to search when no separate source is given.
        this(target, target);
    }

    @UiThread
    public CarStatePopup_ViewBinding(CarStatePopup target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, throws and names the field in the message.
        target.remarkview = Utils.findRequiredViewAsType(source, R.id.remarkview, "field 'remarkview'", LinearLayout.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        CarStatePopup target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remarkview = null;
        target.remark = null;
        target.recyclerview = null;
        target.title = null;
    }
}
