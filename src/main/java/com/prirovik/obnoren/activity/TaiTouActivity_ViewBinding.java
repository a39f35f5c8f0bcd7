/*
 * Looks up TaiTouActivity's form views in the window and assigns them to its fields, and sends
 * taps on tv_ok to the activity's onClick through a debouncing listener. The constructor must run
 * after the activity's content view is set, because every lookup is required and throws if its id
 * is not in the layout. unbind undoes each assignment and detaches the listener, and it can
 * succeed only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class TaiTouActivity_ViewBinding implements Unbinder {
  private TaiTouActivity target;

  /**
   * Kept so that unbind can remove the click listener it installs.
   */
  private View view7f090db9;

  /**
   * Searches from the window's decor view, so the lookups cover the whole activity window.
   */
  public TaiTouActivity_ViewBinding(TaiTouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaiTouActivity_ViewBinding(final TaiTouActivity target, View source) {
    this.target = target;

    View view;
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.qiye = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'qiye'", LinearLayout.class);
    target.kaihuhang = Utils.findRequiredViewAsType(source, R.id.kaihuhang, "field 'kaihuhang'", EditText.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", EditText.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.recyclerViewName = Utils.findRequiredViewAsType(source, R.id.recyclerViewName, "field 'recyclerViewName'", RecyclerView.class);
    // The quoted description is used in the exception message if tv_ok is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view7f090db9 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps on tv_ok reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and then nulling the field makes a second unbind throw instead of clearing
    // fields again.
    TaiTouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_type = null;
    target.tv_name = null;
    target.et_name = null;
    target.tv_code = null;
    target.et_code = null;
    target.qiye = null;
    target.kaihuhang = null;
    target.zhanghao = null;
    target.dizhi = null;
    target.phone = null;
    target.recyclerViewName = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view7f090db9.setOnClickListener(null);
    view7f090db9 = null;
  }
}
