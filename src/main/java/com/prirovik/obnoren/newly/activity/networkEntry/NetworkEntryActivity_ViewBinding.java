/*
 * Binds a NetworkEntryActivity to its layout in one pass. Thirty fields on the target are found by
 * id and cast, and then twelve views get a debounced click listener that hands the view to the
 * target's onClick(View). Eleven of the twelve clicked ids are also fields, so those views are
 * looked up twice; tvLook is clicked but not stored. The binding keeps its own reference to each
 * clicked view for unbind. Unbind must run once, and it leaves the target's fields null and the
 * listeners removed.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

/**
 * Binds the activity's views by id and sends the clicks of its click views to onClick; unbind reverses both.
 */
public class NetworkEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null first, so a later unbind
   * throws.
   */
  private NetworkEntryActivity target;

  /**
   * The twelve *Click fields are the binding's own handles on clicked views, used only by unbind
   * to remove their listeners.
   */
  private View tvTab1Click;

  private View tvTab2Click;

  private View ivPositionClick;

  private View ivImg1aClick;

  private View ivImg1bClick;

  private View ivImg2aClick;

  private View ivImg2bClick;

  private View ivImg3aClick;

  private View ivImg3bClick;

  private View ivImg4aClick;

  private View tvOkClick;

  private View tvLookClick;

  public NetworkEntryActivity_ViewBinding(NetworkEntryActivity target) {
    // Searches the window's decor view, so the content view must already be set; otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkEntryActivity_ViewBinding(final NetworkEntryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException with the quoted field
    // name and stops construction. Fields set before the failure stay set, and no listener has
    // been attached yet because all listeners come after the fields.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    target.etNetworkName = Utils.findRequiredViewAsType(source, R.id.etNetworkName, "field 'etNetworkName'", EditText.class);
    target.ivImg1a = Utils.findRequiredViewAsType(source, R.id.ivImg1a, "field 'ivImg1a'", ImageView.class);
    target.ivImg1b = Utils.findRequiredViewAsType(source, R.id.ivImg1b, "field 'ivImg1b'", ImageView.class);
    target.ivImg2a = Utils.findRequiredViewAsType(source, R.id.ivImg2a, "field 'ivImg2a'", ImageView.class);
    target.ivImg2b = Utils.findRequiredViewAsType(source, R.id.ivImg2b, "field 'ivImg2b'", ImageView.class);
    target.etLinkPerson = Utils.findRequiredViewAsType(source, R.id.etLinkPerson, "field 'etLinkPerson'", EditText.class);
    target.etNetworkPhone = Utils.findRequiredViewAsType(source, R.id.etNetworkPhone, "field 'etNetworkPhone'", EditText.class);
    target.etCreateName = Utils.findRequiredViewAsType(source, R.id.etCreateName, "field 'etCreateName'", EditText.class);
    target.ivImg3a = Utils.findRequiredViewAsType(source, R.id.ivImg3a, "field 'ivImg3a'", ImageView.class);
    target.ivImg3b = Utils.findRequiredViewAsType(source, R.id.ivImg3b, "field 'ivImg3b'", ImageView.class);
    target.etNetworkAddress = Utils.findRequiredViewAsType(source, R.id.etNetworkAddress, "field 'etNetworkAddress'", EditText.class);
    // The ll* containers, llTab and ll1 included, are bound as fields only; none of them receives
    // a click listener here.
    target.llImg1 = Utils.findRequiredViewAsType(source, R.id.llImg1, "field 'llImg1'", LinearLayout.class);
    target.llImg2 = Utils.findRequiredViewAsType(source, R.id.llImg2, "field 'llImg2'", LinearLayout.class);
    target.ivImg4a = Utils.findRequiredViewAsType(source, R.id.ivImg4a, "field 'ivImg4a'", ImageView.class);
    target.llImg3 = Utils.findRequiredViewAsType(source, R.id.llImg3, "field 'llImg3'", LinearLayout.class);
    target.llImg4 = Utils.findRequiredViewAsType(source, R.id.llImg4, "field 'llImg4'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // tv_ok must be a TextView in this layout for the cast to pass.
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.llCreateName = Utils.findRequiredViewAsType(source, R.id.llCreateName, "field 'llCreateName'", LinearLayout.class);
    target.llLinkPerson = Utils.findRequiredViewAsType(source, R.id.llLinkPerson, "field 'llLinkPerson'", LinearLayout.class);
    target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    // This second lookup of an id already bound above returns the same view from source, so the
    // listener sits on the object stored in target.tvTab1.
    view = Utils.findRequiredView(source, R.id.tvTab1, "method 'onClick'");
    tvTab1Click = view;
    // The debounced listener lets one click through and ignores further debounced clicks until its
    // re-enable is posted and run on the main thread, so rapid taps on both tabs reach onClick
    // once. It captures target, keeping the screen reachable from the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "method 'onClick'");
    tvTab2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position, "method 'onClick'");
    ivPositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg1a, "method 'onClick'");
    ivImg1aClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg1b, "method 'onClick'");
    ivImg1bClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg2a, "method 'onClick'");
    ivImg2aClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg2b, "method 'onClick'");
    ivImg2bClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg3a, "method 'onClick'");
    ivImg3aClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg3b, "method 'onClick'");
    ivImg3bClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg4a, "method 'onClick'");
    ivImg4aClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLook is the one clicked id with no matching field, so onClick is the only code here that
    // sees it.
    view = Utils.findRequiredView(source, R.id.tvLook, "method 'onClick'");
    tvLookClick = view;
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
    NetworkEntryActivity target = this.target;
    // Guards against a second call, which would otherwise reach the already-nulled *Click fields
    // below and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the target holding no views; code on the target that reads
    // them after unbind gets null.
    target.ivBg = null;
    target.tvName = null;
    target.tvSize = null;
    target.llTab = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.etNetworkName = null;
    target.ivImg1a = null;
    target.ivImg1b = null;
    target.ivImg2a = null;
    target.ivImg2b = null;
    target.etLinkPerson = null;
    target.etNetworkPhone = null;
    target.etCreateName = null;
    target.ivImg3a = null;
    target.ivImg3b = null;
    target.etNetworkAddress = null;
    target.llImg1 = null;
    target.llImg2 = null;
    target.ivImg4a = null;
    target.llImg3 = null;
    target.llImg4 = null;
    target.etRemark = null;
    target.tvNum = null;
    target.tv_ok = null;
    target.ll1 = null;
    target.llCreateName = null;
    target.llLinkPerson = null;
    target.iv_position = null;
    target.tv_str = null;

    // Removing each listener ends clicks to onClick and drops the listener's reference to target
    // before the binding forgets the view.
    tvTab1Click.setOnClickListener(null);
    tvTab1Click = null;
    tvTab2Click.setOnClickListener(null);
    tvTab2Click = null;
    ivPositionClick.setOnClickListener(null);
    ivPositionClick = null;
    ivImg1aClick.setOnClickListener(null);
    ivImg1aClick = null;
    ivImg1bClick.setOnClickListener(null);
    ivImg1bClick = null;
    ivImg2aClick.setOnClickListener(null);
    ivImg2aClick = null;
    ivImg2bClick.setOnClickListener(null);
    ivImg2bClick = null;
    ivImg3aClick.setOnClickListener(null);
    ivImg3aClick = null;
    ivImg3bClick.setOnClickListener(null);
    ivImg3bClick = null;
    ivImg4aClick.setOnClickListener(null);
    ivImg4aClick = null;
    tvOkClick.setOnClickListener(null);
    tvOkClick = null;
    tvLookClick.setOnClickListener(null);
    tvLookClick = null;
  }
}
