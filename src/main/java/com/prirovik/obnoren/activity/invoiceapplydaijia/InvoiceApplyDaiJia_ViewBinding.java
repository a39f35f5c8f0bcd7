/*
 * Wires an InvoiceApplyDaiJia activity to its layout. The constructor looks up each required view
 * under a root view and stores it in a field of the activity. It also attaches click listeners to
 * four views, and all of them forward to the activity's single onClick(View). unbind() undoes that
 * work once: it nulls the activity's view fields and detaches those listeners. The binding must
 * therefore be built before the fields are used, and unbound at most once.
 */
package com.prirovik.obnoren.activity.invoiceapplydaijia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

/**
 * Holds the activity only between construction and unbind(); a null target marks the binding as
 * already cleared.
 */
public class InvoiceApplyDaiJia_ViewBinding implements Unbinder {
  private InvoiceApplyDaiJia target;

  /**
   * Clickable views are kept here, apart from the activity's fields, because ll_taitou, tv_home
   * and tv_log get no field on the activity, and unbind() still needs all four to remove their
   * listeners.
   */
  private View tvSubmitView;
  private View llTaitouView;
  private View tvHomeView;
  private View tvLogView;

  /**
   * For an activity, the root searched is its window's decor view, so every id below must exist in
   * the activity's content.
   */
  public InvoiceApplyDaiJia_ViewBinding(InvoiceApplyDaiJia target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceApplyDaiJia_ViewBinding(final InvoiceApplyDaiJia target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description when the id is absent, so a layout missing any
    // of these views stops binding here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    // castView checks that the found view is a TextView before it is assigned; the same view
    // object is kept for the click listener.
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so
    // taps in quick succession on submit may reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and type check, so a view whose class differs from
    // the one named fails binding here instead of causing a cast error later.
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.llQi = Utils.findRequiredViewAsType(source, R.id.llQi, "field 'llQi'", LinearLayout.class);
    target.llGr = Utils.findRequiredViewAsType(source, R.id.llGr, "field 'llGr'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
    target.kaihuhang = Utils.findRequiredViewAsType(source, R.id.kaihuhang, "field 'kaihuhang'", TextView.class);
    target.etTaxNumber = Utils.findRequiredViewAsType(source, R.id.etTaxNumber, "field 'etTaxNumber'", TextView.class);
    target.etEnterprisename = Utils.findRequiredViewAsType(source, R.id.etEnterprisename, "field 'etEnterprisename'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", TextView.class);
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    target.llEnterprisename = Utils.findRequiredViewAsType(source, R.id.llEnterprisename, "field 'llEnterprisename'", LinearLayout.class);
    target.llTaxNumber = Utils.findRequiredViewAsType(source, R.id.llTaxNumber, "field 'llTaxNumber'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.fujianview = Utils.findRequiredViewAsType(source, R.id.fujianview, "field 'fujianview'", LinearLayout.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcvImg, "field 'rcvImg'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RelativeLayout.class);
    // Bound only for its click: the activity gets no field for ll_taitou, so onClick must tell the
    // four sources apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_taitou, "method 'onClick'");
    llTaitouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onClick'");
    tvLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceApplyDaiJia target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields sees null.
    target.tvSubmit = null;
    target.et_remarks = null;
    target.et_email = null;
    target.tv_price = null;
    target.llQi = null;
    target.llGr = null;
    target.tvType = null;
    target.phone = null;
    target.dizhi = null;
    target.zhanghao = null;
    target.kaihuhang = null;
    target.etTaxNumber = null;
    target.etEnterprisename = null;
    target.etName = null;
    target.etNumber = null;
    target.ll_success = null;
    target.llEnterprisename = null;
    target.llTaxNumber = null;
    target.img1 = null;
    target.fujianview = null;
    target.rcvImg = null;
    target.img = null;

    // Listeners are removed before the references are dropped, so a click after unbinding no
    // longer calls into the cleared activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llTaitouView.setOnClickListener(null);
    llTaitouView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvLogView.setOnClickListener(null);
    tvLogView = null;
  }
}
