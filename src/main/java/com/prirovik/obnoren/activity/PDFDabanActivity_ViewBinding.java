/*
 * Assigns the activity's pdfView from R.id.pdfView, looked up under the window's decor view unless
 * a source view is given, and clears it in unbind.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prirovik.obnoren.R;

public class PDFDabanActivity_ViewBinding implements Unbinder {
  private PDFDabanActivity target;

  public PDFDabanActivity_ViewBinding(PDFDabanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFDabanActivity_ViewBinding(PDFDabanActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PDFDabanActivity target = this.target;
    if (target == null) {
      // A second unbind fails here, because the first unbind set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pdfView = null;
  }
}
