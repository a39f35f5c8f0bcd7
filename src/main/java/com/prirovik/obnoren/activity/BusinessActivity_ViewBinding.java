/*
 * Connects BusinessActivity to its layout. Each required view is looked up under a root view, cast
 * to its field type and stored on the activity. The six clickable views also get a
 * DebouncingOnClickListener that forwards to BusinessActivity.onClick. The six view fields keep
 * those clickable views so that unbind can detach their listeners after it clears the activity's
 * fields, and unbind must run at most once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it to null, so a null value means the bindings are
   * already cleared.
   */
  private BusinessActivity target;

  private View view2131299723;
  private View view2131299766;
  private View view2131297407;
  private View view2131298020;
  private View view2131297964;
  private View view2131299769;

  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    // findRequiredView fails on any id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // The clickable views use findRequiredView plus castView so the untyped view can also be kept
    // for its listener. Display-only views such as tv_note use findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.tv_is_own, "field 'tv_is_own' and method 'onClick'");
    target.tv_is_own = Utils.castView(view, R.id.tv_is_own, "field 'tv_is_own'", TextView.class);
    view2131299723 = view;
    // Every listener calls the same onClick, which chooses its action by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_own, "field 'tv_not_own' and method 'onClick'");
    target.tv_not_own = Utils.castView(view, R.id.tv_not_own, "field 'tv_not_own'", TextView.class);
    view2131299766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onClick'");
    target.ll_name = Utils.castView(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onClick'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    view2131297964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131299769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_is_own = null;
    target.tv_not_own = null;
    target.tv_note = null;
    target.iv = null;
    target.ll_name = null;
    target.tv_name = null;
    target.ll_address = null;
    target.tv_address = null;
    target.tv_ok = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // refers to the activity.
    view2131299723.setOnClickListener(null);
    view2131299723 = null;
    view2131299766.setOnClickListener(null);
    view2131299766 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131298020.setOnClickListener(null);
    view2131298020 = null;
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131299769.setOnClickListener(null);
    view2131299769 = null;
  }
}
