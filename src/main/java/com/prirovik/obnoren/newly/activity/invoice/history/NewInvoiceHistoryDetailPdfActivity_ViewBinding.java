/*
 * Connects the PDF activity's pager field and download button. The constructor finds both in the
 * source view and routes button clicks to onClick; unbind clears the field and the listener, and
 * throws on a second call.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewInvoiceHistoryDetailPdfActivity_ViewBinding implements Unbinder {
  private NewInvoiceHistoryDetailPdfActivity target;

  private View ivDownloadBtnView;

  public NewInvoiceHistoryDetailPdfActivity_ViewBinding(NewInvoiceHistoryDetailPdfActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewInvoiceHistoryDetailPdfActivity_ViewBinding(
      final NewInvoiceHistoryDetailPdfActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The button fills no activity field, so this raw view is the only handle unbind has for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.ivDownloadBtn, "method 'onClick'");
    ivDownloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewInvoiceHistoryDetailPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    ivDownloadBtnView.setOnClickListener(null);
    ivDownloadBtnView = null;
  }
}
