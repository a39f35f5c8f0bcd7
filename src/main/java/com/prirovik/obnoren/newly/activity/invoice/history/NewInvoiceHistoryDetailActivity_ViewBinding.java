/*
 * Binds the invoice detail activity's views by finding each one by id in a source view and storing
 * it in the activity's fields. Clicks on the copy, look and email text views go to the activity's
 * single onClick handler. The constructor does all lookups and listener wiring at once, and unbind
 * reverses it by nulling every field and detaching the three listeners. An instance serves one
 * bind and one unbind; a second unbind throws.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewInvoiceHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private NewInvoiceHistoryDetailActivity target;

  /**
   * Holds the copy view apart from the activity's tvCopy field, so unbind can still reach it to
   * detach its listener after that field has been nulled.
   */
  private View tvCopyView;

  private View tvLookBtnView;

  private View tvEmailBtnView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content.
   */
  public NewInvoiceHistoryDetailActivity_ViewBinding(NewInvoiceHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInvoiceHistoryDetailActivity_ViewBinding(final NewInvoiceHistoryDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view or the view has the
    // wrong type; the quoted text names the field in that error.
    target.llOtherSignStatus = Utils.findRequiredViewAsType(source, R.id.llOtherSignStatus, "field 'llOtherSignStatus'", LinearLayout.class);
    target.tvOtherSignerName = Utils.findRequiredViewAsType(source, R.id.tvOtherSignerName, "field 'tvOtherSignerName'", TextView.class);
    target.tvOtherSignStatus = Utils.findRequiredViewAsType(source, R.id.tvOtherSignStatus, "field 'tvOtherSignStatus'", TextView.class);
    View view;
    // Found as a plain View first because the same view both fills a field and gets a click
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and passes the clicked view to
    // onClick, which can tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_from_province = Utils.findRequiredViewAsType(source, R.id.tv_from_province, "field 'tv_from_province'", TextView.class);
    target.tv_licheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tv_licheng'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_to_province = Utils.findRequiredViewAsType(source, R.id.tv_to_province, "field 'tv_to_province'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvSumTotal = Utils.findRequiredViewAsType(source, R.id.tvSumTotal, "field 'tvSumTotal'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvRisename = Utils.findRequiredViewAsType(source, R.id.tvRisename, "field 'tvRisename'", TextView.class);
    target.llTaxpayerno = Utils.findRequiredViewAsType(source, R.id.llTaxpayerno, "field 'llTaxpayerno'", LinearLayout.class);
    target.tvTaxpayerno = Utils.findRequiredViewAsType(source, R.id.tvTaxpayerno, "field 'tvTaxpayerno'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.llBusinessPhone = Utils.findRequiredViewAsType(source, R.id.llBusinessPhone, "field 'llBusinessPhone'", LinearLayout.class);
    target.tvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.tvBusinessPhone, "field 'tvBusinessPhone'", TextView.class);
    target.llBusinessAddress = Utils.findRequiredViewAsType(source, R.id.llBusinessAddress, "field 'llBusinessAddress'", LinearLayout.class);
    target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tvBusinessAddress, "field 'tvBusinessAddress'", TextView.class);
    target.llBankDeposit = Utils.findRequiredViewAsType(source, R.id.llBankDeposit, "field 'llBankDeposit'", LinearLayout.class);
    target.tvBankDeposit = Utils.findRequiredViewAsType(source, R.id.tvBankDeposit, "field 'tvBankDeposit'", TextView.class);
    target.llBankAccount = Utils.findRequiredViewAsType(source, R.id.llBankAccount, "field 'llBankAccount'", LinearLayout.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tvBankAccount, "field 'tvBankAccount'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    // Same two-step lookup as the copy view: cast into the field, keep the raw view for unbind,
    // attach the shared handler.
    view = Utils.findRequiredView(source, R.id.tvLookBtn, "field 'tvLookBtn' and method 'onClick'");
    target.tvLookBtn = Utils.castView(view, R.id.tvLookBtn, "field 'tvLookBtn'", TextView.class);
    tvLookBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmailBtn, "field 'tvEmailBtn' and method 'onClick'");
    target.tvEmailBtn = Utils.castView(view, R.id.tvEmailBtn, "field 'tvEmailBtn'", TextView.class);
    tvEmailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewInvoiceHistoryDetailActivity target = this.target;
    // Reading and clearing the target first makes a repeat call fail here, before it reaches the
    // already nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOtherSignStatus = null;
    target.tvOtherSignerName = null;
    target.tvOtherSignStatus = null;
    target.tvCopy = null;
    target.tv_time = null;
    target.tv_from = null;
    target.tv_from_province = null;
    target.tv_licheng = null;
    target.tv_to = null;
    target.tv_to_province = null;
    target.tv_car = null;
    target.tv_price = null;
    target.tv_status = null;
    target.tvSumTotal = null;
    target.tvType = null;
    target.tvRisename = null;
    target.llTaxpayerno = null;
    target.tvTaxpayerno = null;
    target.llNumber = null;
    target.tvNumber = null;
    target.llBusinessPhone = null;
    target.tvBusinessPhone = null;
    target.llBusinessAddress = null;
    target.tvBusinessAddress = null;
    target.llBankDeposit = null;
    target.tvBankDeposit = null;
    target.llBankAccount = null;
    target.tvBankAccount = null;
    target.tvEmail = null;
    target.tvLookBtn = null;
    target.tvEmailBtn = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // these views no longer keep it reachable.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvLookBtnView.setOnClickListener(null);
    tvLookBtnView = null;
    tvEmailBtnView.setOnClickListener(null);
    tvEmailBtnView = null;
  }
}
