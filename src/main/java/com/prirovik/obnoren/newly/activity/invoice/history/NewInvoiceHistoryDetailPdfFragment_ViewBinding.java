/*
 * Fills the PDF fragment's viewer and text view fields from a given root view, and nulls both
 * again on unbind, which throws if called twice.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prirovik.obnoren.R;

public class NewInvoiceHistoryDetailPdfFragment_ViewBinding implements Unbinder {
  private NewInvoiceHistoryDetailPdfFragment target;

  /**
   * There is no one-argument form here, so the caller passes the fragment's root view; either
   * lookup throws if its id is missing.
   */
  public NewInvoiceHistoryDetailPdfFragment_ViewBinding(NewInvoiceHistoryDetailPdfFragment target,
      View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewInvoiceHistoryDetailPdfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tvText = null;
  }
}
