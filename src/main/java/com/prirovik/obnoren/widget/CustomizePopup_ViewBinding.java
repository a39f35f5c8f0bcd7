/*
 * Binds the CustomizePopup fields to views found by ID under a source view, and clears them again
 * on unbind. Every lookup uses a required variant, so a missing view or one of the wrong type
 * fails with an exception naming the field during construction, not at later use. The
 * single-argument constructor passes the target itself as the source view, which compiles only
 * because CustomizePopup is a View.
 */
package com.prirovik.obnoren.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomizePopup_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private CustomizePopup target;

  public CustomizePopup_ViewBinding(CustomizePopup target) {
    this(target, target);
  }

  public CustomizePopup_ViewBinding(CustomizePopup target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.wheelBase = Utils.findRequiredViewAsType(source, R.id.wheelBase, "field 'wheelBase'", EditText.class);
    target.width = Utils.findRequiredViewAsType(source, R.id.width, "field 'width'", EditText.class);
    target.mingcheng = Utils.findRequiredViewAsType(source, R.id.mingcheng, "field 'mingcheng'", EditText.class);
    target.mingchengview = Utils.findRequiredViewAsType(source, R.id.mingchengview, "field 'mingchengview'", LinearLayout.class);
    target.mingchengclear = Utils.findRequiredViewAsType(source, R.id.mingchengclear, "field 'mingchengclear'", ImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.remarkview = Utils.findRequiredViewAsType(source, R.id.remarkview, "field 'remarkview'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.wheelBaseView = Utils.findRequiredViewAsType(source, R.id.wheelBaseView, "field 'wheelBaseView'", LinearLayout.class);
    // Bound as a plain View because no specific type is requested for this ID.
    target.wheelBaseView1 = Utils.findRequiredView(source, R.id.wheelBaseView1, "field 'wheelBaseView1'");
  }

  @Override
  public void unbind() {
    CustomizePopup target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the popup whatever happens below.
    this.target = null;

    target.name = null;
    target.height = null;
    target.length = null;
    target.weight = null;
    target.wheelBase = null;
    target.width = null;
    target.mingcheng = null;
    target.mingchengview = null;
    target.mingchengclear = null;
    target.mIndicator = null;
    target.remarkview = null;
    target.remark = null;
    target.recyclerview = null;
    target.wheelBaseView = null;
    target.wheelBaseView1 = null;
  }
}
