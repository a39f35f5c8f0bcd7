/*
 * Binds NewPhoneActivity's views from its layout. It stores the phone field and routes taps on the
 * OK button through a debouncing listener into onClick. Later, unbind clears both, so the binding
 * no longer reaches the activity's views.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewPhoneActivity_ViewBinding implements Unbinder {
  private NewPhoneActivity target;

  private View view7f090db9;

  @UiThread
  public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
    // With no source view given, the window's decor view is searched, so the content layout must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view7f090db9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;

    // Detaching the listener drops its reference back to the activity.
    view7f090db9.setOnClickListener(null);
    view7f090db9 = null;
  }
}
