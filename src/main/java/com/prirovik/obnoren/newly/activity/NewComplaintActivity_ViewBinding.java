/*
 * Binds the complaint-entry screen's views into the activity's fields and sends clicks on three
 * views to the activity's single onClick, then undoes all of this in unbind. The constructor looks
 * up each view by id under source, and a missing or wrongly typed view throws an exception that
 * names the field or method. The three clickable views are kept in fields of this binding so
 * unbind can remove their listeners. unbind may run once per binding, and a second call throws.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewComplaintActivity_ViewBinding implements Unbinder {
  private NewComplaintActivity target;

  /**
   * The clickable views are held here, apart from the target's fields, because unbind must still
   * reach them to remove their listeners after it drops the target reference.
   */
  private View tvConfirmView;

  private View tvSwitchOrderView;

  private View llSelectDriverView;

  /**
   * Uses the window's decor view as the lookup root, so every view in the activity's content can
   * be found; it has to run after the layout is set, or the required lookups below throw.
   */
  public NewComplaintActivity_ViewBinding(NewComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewComplaintActivity_ViewBinding(final NewComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.rcvType = Utils.findRequiredViewAsType(source, R.id.rcvType, "field 'rcvType'", RecyclerView.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcvImg, "field 'rcvImg'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tvContentNum, "field 'tvContentNum'", TextView.class);
    target.tvSelectDriver = Utils.findRequiredViewAsType(source, R.id.tvSelectDriver, "field 'tvSelectDriver'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tvFabuTime, "field 'tvFabuTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tvFromName, "field 'tvFromName'", TextView.class);
    target.tvFromDetail = Utils.findRequiredViewAsType(source, R.id.tvFromDetail, "field 'tvFromDetail'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tvToName, "field 'tvToName'", TextView.class);
    target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tvToDetail, "field 'tvToDetail'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // The view is stored before its listener is set, so unbind can later find every view that
    // received a listener.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    tvConfirmView = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession, so a fast
    // double tap on confirm reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three clickable views share target.onClick, which has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tvSwitchOrder, "method 'onClick'");
    tvSwitchOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectDriver, "method 'onClick'");
    llSelectDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields can still be
    // nulled through it.
    NewComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call hits the check above and throws, rather than
    // silently nulling the fields again.
    this.target = null;

    target.rcvType = null;
    target.rcvImg = null;
    target.etContent = null;
    target.tvContentNum = null;
    target.tvSelectDriver = null;
    target.tvFabuTime = null;
    target.tvPrice = null;
    target.tvDistance = null;
    target.tvFromName = null;
    target.tvFromDetail = null;
    target.tvToName = null;
    target.tvToDetail = null;
    target.tvOrderStatus = null;

    // The listeners are removed as well as the references, because each anonymous listener holds
    // the activity and the views could outlive this binding.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvSwitchOrderView.setOnClickListener(null);
    tvSwitchOrderView = null;
    llSelectDriverView.setOnClickListener(null);
    llSelectDriverView = null;
  }
}
