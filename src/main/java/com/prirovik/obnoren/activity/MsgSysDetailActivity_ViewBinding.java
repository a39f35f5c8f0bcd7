/*
 * Binds the four view fields of a MsgSysDetailActivity by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails if a
 * view is absent or has another type.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class MsgSysDetailActivity_ViewBinding implements Unbinder {
  private MsgSysDetailActivity target;

  public MsgSysDetailActivity_ViewBinding(MsgSysDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgSysDetailActivity_ViewBinding(MsgSysDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgSysDetailActivity target = this.target;
    // Only the first unbind call clears the fields. target is nulled first, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.tv_ok = null;
    target.link = null;
  }
}
