/*
 * Binds the views of the complaint detail layout onto fields of a NewComplaintDetailActivity,
 * wires five clickable views to the activity's single onClick method, and undoes both in unbind.
 * The constructor looks up each view by resource id under a source view and casts it to the
 * field's type, so a missing or mistyped view fails at bind time rather than at first use. The
 * five private View fields keep the clickable views so unbind can detach their listeners. unbind
 * may run only once per binding, because it clears target first and a second call then throws.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private NewComplaintDetailActivity target;

  /**
   * Keeps the appealShowState view so unbind can remove its listener; the next four fields do the
   * same for ll1, ll2, ll3 and chakanview, in that order.
   */
  private View view7f090087;

  private View view7f0905ae;

  private View view7f0905b0;

  private View view7f0905b2;

  private View view7f090168;

  /**
   * Searches the activity window's decor view, so the activity's content view must already be set
   * before this runs, or every required lookup fails.
   */
  public NewComplaintDetailActivity_ViewBinding(NewComplaintDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below; callers whose views live under another root
   * pass that root here.
   */
  public NewComplaintDetailActivity_ViewBinding(final NewComplaintDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, since that view is needed both for the field cast or
    // listener and for the matching private field.
    View view;
    // findRequiredViewAsType finds the id under source and casts it; the quoted text names the
    // field in the error raised when the view is absent or of another class.
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tvReplyContent, "field 'tvReplyContent'", TextView.class);
    target.tvReplyStatus = Utils.findRequiredViewAsType(source, R.id.tvReplyStatus, "field 'tvReplyStatus'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tvReplyTime, "field 'tvReplyTime'", TextView.class);
    target.tvComplainedDriver = Utils.findRequiredViewAsType(source, R.id.tvComplainedDriver, "field 'tvComplainedDriver'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tvFabuTime, "field 'tvFabuTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tvFromName, "field 'tvFromName'", TextView.class);
    target.tvFromDetail = Utils.findRequiredViewAsType(source, R.id.tvFromDetail, "field 'tvFromDetail'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tvToName, "field 'tvToName'", TextView.class);
    target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tvToDetail, "field 'tvToDetail'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llPingJia = Utils.findRequiredViewAsType(source, R.id.llPingJia, "field 'llPingJia'", LinearLayout.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcvImg, "field 'rcvImg'", RecyclerView.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.llDriver, "field 'llDriver'", LinearLayout.class);
    target.tvReplyContent1 = Utils.findRequiredViewAsType(source, R.id.tvReplyContent1, "field 'tvReplyContent1'", TextView.class);
    target.tvReplyContent2 = Utils.findRequiredViewAsType(source, R.id.tvReplyContent2, "field 'tvReplyContent2'", TextView.class);
    target.tvReplyTitle1 = Utils.findRequiredViewAsType(source, R.id.tvReplyTitle1, "field 'tvReplyTitle1'", TextView.class);
    target.tvReplyTime1 = Utils.findRequiredViewAsType(source, R.id.tvReplyTime1, "field 'tvReplyTime1'", TextView.class);
    target.tvReplyTime2 = Utils.findRequiredViewAsType(source, R.id.tvReplyTime2, "field 'tvReplyTime2'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.llContent1, "field 'llContent1'", LinearLayout.class);
    target.llContent2 = Utils.findRequiredViewAsType(source, R.id.llContent2, "field 'llContent2'", LinearLayout.class);
    // appealShowState is both a field and a click source, so it is found once as a plain View,
    // cast for the field, and kept uncast for listener removal.
    view = Utils.findRequiredView(source, R.id.appealShowState, "field 'appealShowState' and method 'onClick'");
    target.appealShowState = Utils.castView(view, R.id.appealShowState, "field 'appealShowState'", TextView.class);
    view7f090087 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onClick once; all five listeners pass the tapped view, and onClick must tell them
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descview = Utils.findRequiredViewAsType(source, R.id.descview, "field 'descview'", TextView.class);
    target.ll1img = Utils.findRequiredViewAsType(source, R.id.ll1img, "field 'll1img'", ImageView.class);
    target.ll2img = Utils.findRequiredViewAsType(source, R.id.ll2img, "field 'll2img'", ImageView.class);
    target.ll3img = Utils.findRequiredViewAsType(source, R.id.ll3img, "field 'll3img'", ImageView.class);
    // ll1, ll2, ll3 and chakanview are bound only for clicks; no field on the target receives
    // them.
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
    view = Utils.findRequiredView(source, R.id.chakanview, "method 'onClick'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads and clears target before touching any view, so a second call finds null and throws
   * instead of writing into the activity again.
   */
  @Override
  public void unbind() {
    NewComplaintDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity stops referencing the
    // views; a field added to one place must be added to the other.
    target.tvReplyContent = null;
    target.tvReplyStatus = null;
    target.tvReplyTime = null;
    target.tvComplainedDriver = null;
    target.tvTypeName = null;
    target.tvContent = null;
    target.tvFabuTime = null;
    target.tvPrice = null;
    target.tvDistance = null;
    target.tvFromName = null;
    target.tvFromDetail = null;
    target.tvToName = null;
    target.tvToDetail = null;
    target.llContent = null;
    target.llPingJia = null;
    target.rcvImg = null;
    target.llDriver = null;
    target.tvReplyContent1 = null;
    target.tvReplyContent2 = null;
    target.tvReplyTitle1 = null;
    target.tvReplyTime1 = null;
    target.tvReplyTime2 = null;
    target.llContent1 = null;
    target.llContent2 = null;
    target.appealShowState = null;
    target.descview = null;
    target.ll1img = null;
    target.ll2img = null;
    target.ll3img = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the activity.
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f0905ae.setOnClickListener(null);
    view7f0905ae = null;
    view7f0905b0.setOnClickListener(null);
    view7f0905b0 = null;
    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
  }
}
