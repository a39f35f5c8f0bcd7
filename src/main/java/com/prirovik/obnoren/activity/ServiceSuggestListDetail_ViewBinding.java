/*
 * Binds ServiceSuggestListDetail's view fields by id and hooks ll1, ll2 and ll3 to its onClick.
 * Each lookup is required, so a layout missing one of these ids fails at bind time instead of
 * leaving a null field. unbind undoes both steps, and a second call is refused.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ServiceSuggestListDetail_ViewBinding implements Unbinder {
  private ServiceSuggestListDetail target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View view7f0905ae;

  private View view7f0905b0;

  private View view7f0905b2;

  public ServiceSuggestListDetail_ViewBinding(ServiceSuggestListDetail target) {
    // Binds against the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceSuggestListDetail_ViewBinding(final ServiceSuggestListDetail target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvReplyStatus = Utils.findRequiredViewAsType(source, R.id.tvReplyStatus, "field 'tvReplyStatus'", TextView.class);
    target.llReplyContent = Utils.findRequiredViewAsType(source, R.id.llReplyContent, "field 'llReplyContent'", LinearLayout.class);
    target.llPingJia = Utils.findRequiredViewAsType(source, R.id.llPingJia, "field 'llPingJia'", LinearLayout.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tvReplyContent, "field 'tvReplyContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // Each of the three views gets its own debouncing listener, which drops repeat clicks that
    // arrive too quickly and forwards the rest to target.onClick.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
    view7f0905ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
    view7f0905b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
    view7f0905b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceSuggestListDetail target = this.target;
    // A second unbind throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // The view fields are nulled so the activity drops its references to the views.
    target.tvType = null;
    target.tvReplyStatus = null;
    target.llReplyContent = null;
    target.llPingJia = null;
    target.tvReplyContent = null;
    target.tvCreateTime = null;
    target.tvContent = null;
    target.recycler_view = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // The listeners capture target, so each is detached before its view reference is dropped.
    view7f0905ae.setOnClickListener(null);
    view7f0905ae = null;
    view7f0905b0.setOnClickListener(null);
    view7f0905b0 = null;
    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
  }
}
