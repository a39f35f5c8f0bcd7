/*
 * Binds the camera screen's preview, torch icon and name label into the activity's fields. It
 * sends taps on the capture and torch rows to the activity's onClick through debouncing listeners.
 * unbind clears those fields, detaches both listeners, and may run only once.
 */
package com.prirovik.obnoren.newly.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class CustomCameraActivity_ViewBinding implements Unbinder {
    private CustomCameraActivity target;

    /**
     * Both views are held only so unbind can remove their listeners.
     */
    private View llTakePhoneView;
    private View llLightView;

    @UiThread
    public CustomCameraActivity_ViewBinding(CustomCameraActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomCameraActivity_ViewBinding(final CustomCameraActivity target, View source) {
        this.target = target;

        target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
        target.ivLight = Utils.findRequiredViewAsType(source, R.id.ivLight, "field 'ivLight'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // The capture and torch rows are click targets only and have no fields on the activity.
        View view = Utils.findRequiredView(source, R.id.llTakePhone, "method 'onClick'");
        llTakePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The same local variable is reused; the view it held before is already stored in
        // llTakePhoneView.
        view = Utils.findRequiredView(source, R.id.llLight, "method 'onClick'");
        llLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomCameraActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewView = null;
        target.ivLight = null;
        target.tvName = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        llTakePhoneView.setOnClickListener(null);
        llTakePhoneView = null;
        llLightView.setOnClickListener(null);
        llLightView = null;
    }
}
