/*
 * ButterKnife view binder for CustomizeJiuYuanPopup. The constructor looks up twelve views by id
 * in the source view and assigns them straight into the popup's fields, and unbind nulls those
 * same fields. It must be built after the popup's views exist. unbind works only once; a second
 * call throws IllegalStateException.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CustomizeJiuYuanPopup_ViewBinding implements Unbinder {
  private CustomizeJiuYuanPopup target;

  @UiThread
  public CustomizeJiuYuanPopup_ViewBinding(CustomizeJiuYuanPopup target) {
    // The single-argument form searches the popup itself as the view root.
    this(target, target);
  }

  @UiThread
  public CustomizeJiuYuanPopup_ViewBinding(CustomizeJiuYuanPopup target, View source) {
    this.target = target;

    // Each lookup throws, using the quoted description in its message, if the id is missing or the
    // view has another type. A layout change therefore shows up at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.wheelBase = Utils.findRequiredViewAsType(source, R.id.wheelBase, "field 'wheelBase'", EditText.class);
    target.width = Utils.findRequiredViewAsType(source, R.id.width, "field 'width'", EditText.class);
    target.mingcheng = Utils.findRequiredViewAsType(source, R.id.mingcheng, "field 'mingcheng'", EditText.class);
    target.mingchengview = Utils.findRequiredViewAsType(source, R.id.mingchengview, "field 'mingchengview'", LinearLayout.class);
    target.mingchengclear = Utils.findRequiredViewAsType(source, R.id.mingchengclear, "field 'mingchengclear'", ImageView.class);
    // Field mIndicator is bound to id indicator; the description names the field, not the id.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.wheelBaseView = Utils.findRequiredViewAsType(source, R.id.wheelBaseView, "field 'wheelBaseView'", LinearLayout.class);
    // Looked up as a plain View, so no type check applies.
    target.wheelBaseView1 = Utils.findRequiredView(source, R.id.wheelBaseView1, "field 'wheelBaseView1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizeJiuYuanPopup target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    // Drops the popup's references to each bound view.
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
    target.wheelBaseView = null;
    target.wheelBaseView1 = null;
  }
}
