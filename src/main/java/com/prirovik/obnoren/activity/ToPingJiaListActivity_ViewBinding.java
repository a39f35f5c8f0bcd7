/*
 * Finds the pingfennum TextView in ToPingJiaListActivity's window and assigns it to the pingfen
 * field, and unbind clears that field. No click listeners are bound here.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class ToPingJiaListActivity_ViewBinding implements Unbinder {
  private ToPingJiaListActivity target;

  public ToPingJiaListActivity_ViewBinding(ToPingJiaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToPingJiaListActivity_ViewBinding(ToPingJiaListActivity target, View source) {
    this.target = target;

    target.pingfen = Utils.findRequiredViewAsType(source, R.id.pingfennum, "field 'pingfen'", TextView.class);
  }

  @Override
  public void unbind() {
    ToPingJiaListActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingfen = null;
  }
}
