/*
 * Connects a MsgActivity to its layout as a ButterKnife Unbinder. The constructor fills the title
 * bar, four text views and four tip views into the activity's fields, and sends clicks on the four
 * rows ll1 to ll4 to the activity's onClick(View). unbind reverses this once, clearing the fields
 * and listeners; a second call throws.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  /**
   * Row views kept only so unbind can detach their listeners.
   */
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View ll4View;

  public MsgActivity_ViewBinding(MsgActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // Tip views are plain View fields, so only the id's presence is checked, not a class.
    target.vTip1 = Utils.findRequiredView(source, R.id.vTip1, "field 'vTip1'");
    target.vTip2 = Utils.findRequiredView(source, R.id.vTip2, "field 'vTip2'");
    target.vTip3 = Utils.findRequiredView(source, R.id.vTip3, "field 'vTip3'");
    target.vTip4 = Utils.findRequiredView(source, R.id.vTip4, "field 'vTip4'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
    ll1View = view;
    // All four rows share the activity's onClick, which branches on the clicked view's id; the
    // debouncing listener drops a click that comes while another is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll4, "method 'onClick'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    // Fails on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.vTip1 = null;
    target.vTip2 = null;
    target.vTip3 = null;
    target.vTip4 = null;

    // Removing each listener drops the reference from the row view to the activity that the
    // anonymous listener holds.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
  }
}
