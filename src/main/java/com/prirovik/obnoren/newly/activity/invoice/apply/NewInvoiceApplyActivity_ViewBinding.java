/*
 * Connects NewInvoiceApplyActivity's form fields, price, success panel, attachment list and image
 * views to their layout views. It also sends clicks from tvSubmit, ll_taitou, tv_home and tv_log
 * to the activity's one onClick method. Every lookup is required, so a missing id or a mismatched
 * class throws while binding. unbind reverses both parts: it nulls the activity's fields and
 * detaches the four listeners held in this object.
 */
package com.prirovik.obnoren.newly.activity.invoice.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewInvoiceApplyActivity_ViewBinding implements Unbinder {
  private NewInvoiceApplyActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners, since three of
   * them have no field on the activity.
   */
  private View tvSubmitView;

  private View llTaitouView;

  private View tvHomeView;

  private View tvLogView;

  @UiThread
  public NewInvoiceApplyActivity_ViewBinding(NewInvoiceApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInvoiceApplyActivity_ViewBinding(final NewInvoiceApplyActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and each result is copied into its own field
    // before the next assignment overwrites it.
    View view;
    // tvSubmit is found once as a plain View and then cast, because the same instance is both
    // stored on the activity and given the listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after an accepted click. A quick double tap on submit therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields get no listener, but each is checked against its declared class. For example,
    // etTaxNumber must be a TextView or a subclass of it, such as EditText.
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
    target.fujianview = Utils.findRequiredViewAsType(source, R.id.fujianview, "field 'fujianview'", LinearLayout.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcvImg, "field 'rcvImg'", RecyclerView.class);
    target.llEnterprisename = Utils.findRequiredViewAsType(source, R.id.llEnterprisename, "field 'llEnterprisename'", LinearLayout.class);
    target.llTaxNumber = Utils.findRequiredViewAsType(source, R.id.llTaxNumber, "field 'llTaxNumber'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // ll_taitou, tv_home and tv_log get listeners but no activity field, so the description string
    // names only the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_taitou, "method 'onClick'");
    llTaitouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onClick'");
    tvLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInvoiceApplyActivity target = this.target;
    // Throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views, so code that runs
    // after unbind sees null rather than stale views.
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
    target.fujianview = null;
    target.rcvImg = null;
    target.llEnterprisename = null;
    target.llTaxNumber = null;
    target.img = null;
    target.img1 = null;

    // Each listener captures target. Removing the listener stops these views from calling onClick
    // on an activity whose bindings are cleared. The null check on the view fields is not needed,
    // because construction set all four.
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
