/*
 * Connects SetPwd2Activity's view fields and click handling to its layout. The constructor looks
 * up three EditTexts, two TextViews and four ImageViews by id and stores them on the activity.
 * Clicks on tvSend and tv_ok go to the activity's onClick through debouncing listeners. unbind
 * undoes this exactly once, nulling the activity fields and detaching both listeners.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class SetPwd2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private SetPwd2Activity target;

  /**
   * Kept apart from target.tvSend because unbind nulls the activity's field before it detaches
   * this view's listener.
   */
  private View tvSendView;
  private View tvOkView;

  @UiThread
  public SetPwd2Activity_ViewBinding(SetPwd2Activity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwd2Activity_ViewBinding(final SetPwd2Activity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call, throwing IllegalStateException that names the description if
    // the id is absent or the view is not an EditText.
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd_2 = Utils.findRequiredViewAsType(source, R.id.et_pwd_2, "field 'et_pwd_2'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Fetched as a plain View so the same reference can be cast into the field and also be given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.ivDel2 = Utils.findRequiredViewAsType(source, R.id.ivDel2, "field 'ivDel2'", ImageView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    target.ivShow2 = Utils.findRequiredViewAsType(source, R.id.ivShow2, "field 'ivShow2'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetPwd2Activity target = this.target;
    // A repeat call stops here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd = null;
    target.et_pwd_2 = null;
    target.et_code = null;
    target.tvSend = null;
    target.tv_ok = null;
    target.ivDel = null;
    target.ivDel2 = null;
    target.ivShow = null;
    target.ivShow2 = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
