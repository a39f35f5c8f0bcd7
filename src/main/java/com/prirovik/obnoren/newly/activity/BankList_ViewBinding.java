/*
 * Connects BankList's view fields and click handling to views found under a root view, and
 * disconnects them again. The constructor looks up each id, assigns the view to the matching
 * target field and, for the ten clickable ids, keeps the view in a field of its own and attaches a
 * listener that forwards to target.onClick. unbind reverses this: it nulls the target's fields and
 * removes those listeners, so it may run only once.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class BankList_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private BankList target;

  /**
   * This and the fields below are kept only so that unbind can remove each click listener; there
   * is one per clickable id, and tv_bank_del has no target field of its own.
   */
  private View wxBindView;
  private View wxUnbindView;
  private View alBindView;
  private View alUnbindView;
  private View cardAddView;
  private View bankEditView;
  private View alviewView;
  private View wxviewView;
  private View bankviewView;
  private View bankDelView;

  public BankList_ViewBinding(BankList target) {
    // Searches the activity's window decor view, so every id must be present in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public BankList_ViewBinding(final BankList target, View source) {
    this.target = target;

    View view;
    target.tv_wx_title = Utils.findRequiredViewAsType(source, R.id.tv_wx_title, "field 'tv_wx_title'", TextView.class);
    target.tv_wx_add_note = Utils.findRequiredViewAsType(source, R.id.tv_wx_add_note, "field 'tv_wx_add_note'", TextView.class);
    // findRequiredView throws if the id is absent, naming the field and method in its message;
    // castView then checks that the view is a TextView before the assignment.
    view = Utils.findRequiredView(source, R.id.iv_wx_bind, "field 'iv_wx_bind' and method 'onClick'");
    target.iv_wx_bind = Utils.castView(view, R.id.iv_wx_bind, "field 'iv_wx_bind'", TextView.class);
    wxBindView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on bind or unbind
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_unbind, "field 'tv_wx_unbind' and method 'onClick'");
    target.tv_wx_unbind = Utils.castView(view, R.id.tv_wx_unbind, "field 'tv_wx_unbind'", TextView.class);
    wxUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_al_title = Utils.findRequiredViewAsType(source, R.id.tv_al_title, "field 'tv_al_title'", TextView.class);
    target.tv_al_add_note = Utils.findRequiredViewAsType(source, R.id.tv_al_add_note, "field 'tv_al_add_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_al_bind, "field 'iv_al_bind' and method 'onClick'");
    target.iv_al_bind = Utils.castView(view, R.id.iv_al_bind, "field 'iv_al_bind'", TextView.class);
    alBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_al_unbind, "field 'tv_al_unbind' and method 'onClick'");
    target.tv_al_unbind = Utils.castView(view, R.id.tv_al_unbind, "field 'tv_al_unbind'", TextView.class);
    alUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_card_title = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tv_card_title'", TextView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_add, "field 'iv_card_add' and method 'onClick'");
    target.iv_card_add = Utils.castView(view, R.id.iv_card_add, "field 'iv_card_add'", TextView.class);
    cardAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_edit, "field 'tv_bank_edit' and method 'onClick'");
    target.tv_bank_edit = Utils.castView(view, R.id.tv_bank_edit, "field 'tv_bank_edit'", TextView.class);
    bankEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editview has no click handling, so it is only assigned and needs no listener removed in
    // unbind.
    target.editview = Utils.findRequiredViewAsType(source, R.id.editview, "field 'editview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.alview, "field 'alview' and method 'onClick'");
    target.alview = Utils.castView(view, R.id.alview, "field 'alview'", LinearLayout.class);
    alviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxview, "field 'wxview' and method 'onClick'");
    target.wxview = Utils.castView(view, R.id.wxview, "field 'wxview'", LinearLayout.class);
    wxviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankview, "field 'bankview' and method 'onClick'");
    target.bankview = Utils.castView(view, R.id.bankview, "field 'bankview'", LinearLayout.class);
    bankviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_bank_del is looked up only for its click; BankList has no field for it, so unbind just
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_bank_del, "method 'onClick'");
    bankDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankList target = this.target;
    // A second unbind throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the fields.
    this.target = null;

    target.tv_wx_title = null;
    target.tv_wx_add_note = null;
    target.iv_wx_bind = null;
    target.tv_wx_unbind = null;
    target.tv_al_title = null;
    target.tv_al_add_note = null;
    target.iv_al_bind = null;
    target.tv_al_unbind = null;
    target.tv_card_title = null;
    target.tv_card_name = null;
    target.iv_card_add = null;
    target.tv_bank_edit = null;
    target.editview = null;
    target.alview = null;
    target.wxview = null;
    target.bankview = null;

    // Listeners are removed through the stored views, because the target's fields are already null
    // at this point.
    wxBindView.setOnClickListener(null);
    wxBindView = null;
    wxUnbindView.setOnClickListener(null);
    wxUnbindView = null;
    alBindView.setOnClickListener(null);
    alBindView = null;
    alUnbindView.setOnClickListener(null);
    alUnbindView = null;
    cardAddView.setOnClickListener(null);
    cardAddView = null;
    bankEditView.setOnClickListener(null);
    bankEditView = null;
    alviewView.setOnClickListener(null);
    alviewView = null;
    wxviewView.setOnClickListener(null);
    wxviewView = null;
    bankviewView.setOnClickListener(null);
    bankviewView = null;
    bankDelView.setOnClickListener(null);
    bankDelView = null;
  }
}
