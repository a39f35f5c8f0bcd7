/*
 * Wires PersonalActivity to its layout through ButterKnife. The constructor fills five display
 * fields: avatar, nickname, phone and the two certification labels. It then attaches debounced
 * listeners to five row containers, and all of them call the activity's one onClick, which
 * branches on the view id. The binder keeps the row views itself, because the activity has no
 * fields for them. unbind nulls the activity's fields and removes each row's listener. It succeeds
 * only once.
 */
package com.prirovik.obnoren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * The five row references are kept only so unbind can detach their listeners.
   */
  private View llAvatarView;

  private View llNicknameView;

  private View llPhoneView;

  private View llRenzhengView;

  private View llBusinessView;

  public PersonalActivity_ViewBinding(PersonalActivity activity) {
    // The decor view is the lookup root, so the layout must be inflated before this constructor
    // runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a view of the wrong type throws immediately
    // instead of leaving a null field.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
    // The rows are looked up only as plain Views, since they need a listener but no typed field.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
    llAvatarView = view;
    // The listeners are identical: each sends the clicked view to onClick, where the view id
    // chooses the action. Debouncing drops a repeat click that arrives before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onClick'");
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renzheng, "method 'onClick'");
    llRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business, "method 'onClick'");
    llBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second call throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_nickname = null;
    target.tv_phone = null;
    target.tv_renzheng = null;
    target.tv_business = null;

    // Removing the listeners drops the anonymous classes that hold target, so the rows no longer
    // refer to the activity.
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llRenzhengView.setOnClickListener(null);
    llRenzhengView = null;
    llBusinessView.setOnClickListener(null);
    llBusinessView = null;
  }
}
