/*
 * Connects a BeiZhuNew screen to the views in its layout. The constructor looks up eleven views by
 * id, stores them in the target's fields, and routes clicks on the tianjia view to target.onClick.
 * unbind reverses this: it clears those fields and removes the click listener so the screen no
 * longer holds its views. unbind may run only once per binding.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prirovik.obnoren.R;

public class BeiZhuNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null to tell that the binding is
   * already cleared.
   */
  private BeiZhuNew target;

  /**
   * Kept apart from target.tianjia because unbind nulls that field before it removes this view's
   * listener.
   */
  private View boundTianjiaView;

  @UiThread
  public BeiZhuNew_ViewBinding(BeiZhuNew target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeiZhuNew_ViewBinding(final BeiZhuNew target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes binding fail, so no
    // field is left null.
    target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.remarkEditText, "field 'remarkEditText'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.typeview = Utils.findRequiredViewAsType(source, R.id.typeview, "field 'typeview'", RelativeLayout.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcvImg, "field 'rcvImg'", RecyclerView.class);
    // tianjia is both a field and a click source, so it is found once with findRequiredView and
    // then cast, instead of going through findRequiredViewAsType.
    View view = Utils.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onClick'");
    target.tianjia = Utils.castView(view, R.id.tianjia, "field 'tianjia'", TextView.class);
    boundTianjiaView = view;
    // A debouncing listener turns a burst of taps in quick succession into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llWarmTips = Utils.findRequiredViewAsType(source, R.id.llWarmTips, "field 'llWarmTips'", LinearLayout.class);
    target.llEditor = Utils.findRequiredViewAsType(source, R.id.llEditor, "field 'llEditor'", LinearLayout.class);
    target.tvLabelTitle = Utils.findRequiredViewAsType(source, R.id.tvLabelTitle, "field 'tvLabelTitle'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.llHint, "field 'llHint'", LinearLayout.class);
    target.tvWarmTips = Utils.findRequiredViewAsType(source, R.id.tvWarmTips, "field 'tvWarmTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeiZhuNew target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkEditText = null;
    target.num = null;
    target.labels = null;
    target.typeview = null;
    target.rcvImg = null;
    target.tianjia = null;
    target.llWarmTips = null;
    target.llEditor = null;
    target.tvLabelTitle = null;
    target.llHint = null;
    target.tvWarmTips = null;

    // Removing the listener drops the anonymous class's reference to the target, which would
    // otherwise keep the screen reachable from this view.
    boundTianjiaView.setOnClickListener(null);
    boundTianjiaView = null;
  }
}
