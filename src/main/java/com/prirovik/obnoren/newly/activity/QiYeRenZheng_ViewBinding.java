/*
 * Connects a QiYeRenZheng screen's form views, that is the edit fields, their text labels,
 * ivSelect, recyclerViewName and the llWarmTips and tvWarmTips views, to its fields. It also
 * routes taps on tvSubmit and ll_view to the same target onClick, which must tell them apart by
 * view id. The lookups run in order and the first missing or mistyped id throws, so the layout
 * must contain every id. unbind nulls each field, detaches both listeners and can run only once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class QiYeRenZheng_ViewBinding implements Unbinder {
  private QiYeRenZheng target;

  /**
   * Held separately so unbind can still detach the listener after target.tvSubmit has been nulled.
   */
  private View tvSubmitView;

  /**
   * ll_view has no field on the target, so this is the only reference to it.
   */
  private View llViewView;

  public QiYeRenZheng_ViewBinding(QiYeRenZheng target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiYeRenZheng_ViewBinding(final QiYeRenZheng target, View source) {
    this.target = target;

    View view;
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.enterpriseName = Utils.findRequiredViewAsType(source, R.id.enterpriseName, "field 'enterpriseName'", EditText.class);
    target.recyclerViewName = Utils.findRequiredViewAsType(source, R.id.recyclerViewName, "field 'recyclerViewName'", RecyclerView.class);
    target.unifiedCreditCode = Utils.findRequiredViewAsType(source, R.id.unifiedCreditCode, "field 'unifiedCreditCode'", EditText.class);
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.etLegalPerson, "field 'etLegalPerson'", EditText.class);
    target.enterprisePhone = Utils.findRequiredViewAsType(source, R.id.enterprisePhone, "field 'enterprisePhone'", EditText.class);
    target.enterpriseAddressDetail = Utils.findRequiredViewAsType(source, R.id.enterpriseAddressDetail, "field 'enterpriseAddressDetail'", EditText.class);
    target.bankDeposit = Utils.findRequiredViewAsType(source, R.id.bankDeposit, "field 'bankDeposit'", EditText.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bankAccount, "field 'bankAccount'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.enterpriseNameText = Utils.findRequiredViewAsType(source, R.id.enterpriseNameText, "field 'enterpriseNameText'", TextView.class);
    target.unifiedCreditCodeText = Utils.findRequiredViewAsType(source, R.id.unifiedCreditCodeText, "field 'unifiedCreditCodeText'", TextView.class);
    target.legalPersonText = Utils.findRequiredViewAsType(source, R.id.legalPersonText, "field 'legalPersonText'", TextView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", TextView.class);
    target.llWarmTips = Utils.findRequiredViewAsType(source, R.id.llWarmTips, "field 'llWarmTips'", LinearLayout.class);
    target.tvWarmTips = Utils.findRequiredViewAsType(source, R.id.tvWarmTips, "field 'tvWarmTips'", TextView.class);
    // The description names both uses, so a missing view reports that it is needed as a field and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    // castView checks the type of the view already found, and no second lookup is made for it.
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_view only gets a click listener; no field is set.
    view = Utils.findRequiredView(source, R.id.ll_view, "method 'onClick'");
    llViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QiYeRenZheng target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the check above.
    this.target = null;

    target.ivSelect = null;
    target.enterpriseName = null;
    target.recyclerViewName = null;
    target.unifiedCreditCode = null;
    target.etLegalPerson = null;
    target.enterprisePhone = null;
    target.enterpriseAddressDetail = null;
    target.bankDeposit = null;
    target.bankAccount = null;
    target.email = null;
    target.enterpriseNameText = null;
    target.unifiedCreditCodeText = null;
    target.legalPersonText = null;
    target.emailText = null;
    target.llWarmTips = null;
    target.tvWarmTips = null;
    target.tvSubmit = null;

    // Removing the listeners stops these views from calling onClick on a screen whose fields are
    // now null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llViewView.setOnClickListener(null);
    llViewView = null;
  }
}
