/*
 * Connects NewPersonalActivity's view fields and click handling to the inflated layout under
 * ButterKnife's binding contract. The constructor looks up every bound view by id, assigns it to
 * the activity's package-visible fields, and routes clicks from six rows to the activity's single
 * onClick. unbind reverses all of this. The clickable views are kept in fields here only so that
 * unbind can detach their listeners.
 */
package com.prirovik.obnoren.newly.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NewPersonalActivity_ViewBinding implements Unbinder {
  private NewPersonalActivity target;

  private View llTagView;

  private View llAvatarView;

  private View llNicknameView;

  private View llRenzhengView;

  private View llJinJiView;

  private View llCompanyNameView;

  public NewPersonalActivity_ViewBinding(NewPersonalActivity target) {
    // Binding from an activity searches its window decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewPersonalActivity_ViewBinding(final NewPersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type, so a layout that drops one of these ids fails
    // at bind time.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tvMsgType, "field 'tvMsgType'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    // llTag is both a field and a click source, so it is looked up once, cast for the field, and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.llTag, "field 'llTag' and method 'onClick'");
    target.llTag = Utils.castView(view, R.id.llTag, "field 'llTag'", LinearLayout.class);
    llTagView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until the
    // current one has been handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cantactName = Utils.findRequiredViewAsType(source, R.id.cantactName, "field 'cantactName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvBindingStatus = Utils.findRequiredViewAsType(source, R.id.tvBindingStatus, "field 'tvBindingStatus'", TextView.class);
    target.ivBindingStatus = Utils.findRequiredViewAsType(source, R.id.ivBindingStatus, "field 'ivBindingStatus'", ImageView.class);
    // The remaining rows are bound only for clicks; the activity keeps no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
    llAvatarView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_renzheng, "method 'onClick'");
    llRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llJinJi, "method 'onClick'");
    llJinJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompanyName, "method 'onClick'");
    llCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPersonalActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.iv_avatar = null;
    target.tv_nickname = null;
    target.tv_renzheng = null;
    target.tvMsgType = null;
    target.tvTag = null;
    target.llTag = null;
    target.cantactName = null;
    target.tvCompanyName = null;
    target.tvBindingStatus = null;
    target.ivBindingStatus = null;

    // Removing the listeners drops the views' references to the anonymous listeners and, through
    // them, to the activity.
    llTagView.setOnClickListener(null);
    llTagView = null;
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    llRenzhengView.setOnClickListener(null);
    llRenzhengView = null;
    llJinJiView.setOnClickListener(null);
    llJinJiView = null;
    llCompanyNameView.setOnClickListener(null);
    llCompanyNameView = null;
  }
}
