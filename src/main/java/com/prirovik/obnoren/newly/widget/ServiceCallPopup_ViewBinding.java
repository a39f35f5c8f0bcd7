/*
 * Binds ServiceCallPopup's two time labels and both clickable rows, looked up from a source view.
 * Clicks on either row go to the popup's single onClick, which tells them apart by view id. unbind
 * reverses the binding by clearing the fields and the listeners, and it may run only once.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ServiceCallPopup_ViewBinding implements Unbinder {
  private ServiceCallPopup target;

  private View llonlineView;

  private View llphoneView;

  @UiThread
  public ServiceCallPopup_ViewBinding(ServiceCallPopup target) {
    // Uses the popup itself as the root for the view lookups.
    this(target, target);
  }

  @UiThread
  public ServiceCallPopup_ViewBinding(final ServiceCallPopup target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or has the wrong type, so the layout must
    // contain every bound id.
    target.tvTimeOnline = Utils.findRequiredViewAsType(source, R.id.tvTimeOnline, "field 'tvTimeOnline'", TextView.class);
    target.tvTimePhone = Utils.findRequiredViewAsType(source, R.id.tvTimePhone, "field 'tvTimePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llonline, "method 'onClick'");
    llonlineView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llphone, "method 'onClick'");
    llphoneView = view;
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
    ServiceCallPopup target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeOnline = null;
    target.tvTimePhone = null;

    // Removing the listeners drops the views' references to the popup.
    llonlineView.setOnClickListener(null);
    llonlineView = null;
    llphoneView.setOnClickListener(null);
    llphoneView = null;
  }
}
