package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.EditTextWithDel;
import com.prirovik.obnoren.R;

public class DabanCheckFragment_ViewBinding implements Unbinder {
  private DabanCheckFragment target;

  private View origincityView;
  private View carttypeLlView;
  private View carttypeView;
  private View tvOkView;
  private View weixinviewView;
  private View phoneviewView;
  private View serviceView;
  private View tvBeizhuView;
  private View origincityLlView;
  private View destcityLlView;
  private View destcityView;
  private View ivLocationView;

  public DabanCheckFragment_ViewBinding(final DabanCheckFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.origincity, "field 'origincity' and method 'onClick'");
    target.origincity = Utils.castView(view, R.id.origincity, "field 'origincity'", TextView.class);
    origincityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destcity, "field 'destcity' and method 'onClick'");
    target.destcity = Utils.castView(view, R.id.destcity, "field 'destcity'", TextView.class);
    destcityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carttype, "field 'carttype' and method 'onClick'");
    target.carttype = Utils.castView(view, R.id.carttype, "field 'carttype'", TextView.class);
    carttypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditTextWithDel.class);
    target.customers = Utils.findRequiredViewAsType(source, R.id.customers, "field 'customers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBeizhu, "field 'tvBeizhu' and method 'onClick'");
    target.tvBeizhu = Utils.castView(view, R.id.tvBeizhu, "field 'tvBeizhu'", TextView.class);
    tvBeizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carttype_ll, "method 'onClick'");
    carttypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinview, "method 'onClick'");
    weixinviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneview, "method 'onClick'");
    phoneviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.origincity_ll, "method 'onClick'");
    origincityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destcity_ll, "method 'onClick'");
    destcityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DabanCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.origincity = null;
    target.destcity = null;
    target.carttype = null;
    target.phone = null;
    target.customers = null;
    target.tvBeizhu = null;

    origincityView.setOnClickListener(null);
    origincityView = null;
    carttypeLlView.setOnClickListener(null);
    carttypeLlView = null;
    carttypeView.setOnClickListener(null);
    carttypeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    weixinviewView.setOnClickListener(null);
    weixinviewView = null;
    phoneviewView.setOnClickListener(null);
    phoneviewView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    tvBeizhuView.setOnClickListener(null);
    tvBeizhuView = null;
    origincityLlView.setOnClickListener(null);
    origincityLlView = null;
    destcityLlView.setOnClickListener(null);
    destcityLlView = null;
    destcityView.setOnClickListener(null);
    destcityView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
  }
}
