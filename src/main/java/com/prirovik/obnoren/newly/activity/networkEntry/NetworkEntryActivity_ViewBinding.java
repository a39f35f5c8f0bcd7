package com.prirovik.obnoren.newly.activity.networkEntry;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.obnoren.R;

public class NetworkEntryActivity_ViewBinding implements Unbinder {
  private NetworkEntryActivity target;

  private View tvTab1View;
  private View tvTab2View;
  private View ivPositionView;
  private View ivImg1aView;
  private View ivImg1bView;
  private View ivImg2aView;
  private View ivImg2bView;
  private View ivImg3aView;
  private View ivImg3bView;
  private View ivImg4aView;
  private View tvOkView;
  private View tvLookView;

  @UiThread
  public NetworkEntryActivity_ViewBinding(NetworkEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkEntryActivity_ViewBinding(final NetworkEntryActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNetworkName = Utils.findRequiredViewAsType(source, R.id.etNetworkName, "field 'etNetworkName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivImg1a, "field 'ivImg1a' and method 'onClick'");
    target.ivImg1a = Utils.castView(view, R.id.ivImg1a, "field 'ivImg1a'", ImageView.class);
    ivImg1aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg1b, "field 'ivImg1b' and method 'onClick'");
    target.ivImg1b = Utils.castView(view, R.id.ivImg1b, "field 'ivImg1b'", ImageView.class);
    ivImg1bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg2a, "field 'ivImg2a' and method 'onClick'");
    target.ivImg2a = Utils.castView(view, R.id.ivImg2a, "field 'ivImg2a'", ImageView.class);
    ivImg2aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg2b, "field 'ivImg2b' and method 'onClick'");
    target.ivImg2b = Utils.castView(view, R.id.ivImg2b, "field 'ivImg2b'", ImageView.class);
    ivImg2bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLinkPerson = Utils.findRequiredViewAsType(source, R.id.etLinkPerson, "field 'etLinkPerson'", EditText.class);
    target.etNetworkPhone = Utils.findRequiredViewAsType(source, R.id.etNetworkPhone, "field 'etNetworkPhone'", EditText.class);
    target.etCreateName = Utils.findRequiredViewAsType(source, R.id.etCreateName, "field 'etCreateName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivImg3a, "field 'ivImg3a' and method 'onClick'");
    target.ivImg3a = Utils.castView(view, R.id.ivImg3a, "field 'ivImg3a'", ImageView.class);
    ivImg3aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg3b, "field 'ivImg3b' and method 'onClick'");
    target.ivImg3b = Utils.castView(view, R.id.ivImg3b, "field 'ivImg3b'", ImageView.class);
    ivImg3bView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNetworkAddress = Utils.findRequiredViewAsType(source, R.id.etNetworkAddress, "field 'etNetworkAddress'", EditText.class);
    target.llImg1 = Utils.findRequiredViewAsType(source, R.id.llImg1, "field 'llImg1'", LinearLayout.class);
    target.llImg2 = Utils.findRequiredViewAsType(source, R.id.llImg2, "field 'llImg2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivImg4a, "field 'ivImg4a' and method 'onClick'");
    target.ivImg4a = Utils.castView(view, R.id.ivImg4a, "field 'ivImg4a'", ImageView.class);
    ivImg4aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg3 = Utils.findRequiredViewAsType(source, R.id.llImg3, "field 'llImg3'", LinearLayout.class);
    target.llImg4 = Utils.findRequiredViewAsType(source, R.id.llImg4, "field 'llImg4'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.llCreateName = Utils.findRequiredViewAsType(source, R.id.llCreateName, "field 'llCreateName'", LinearLayout.class);
    target.llLinkPerson = Utils.findRequiredViewAsType(source, R.id.llLinkPerson, "field 'llLinkPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_position, "field 'iv_position' and method 'onClick'");
    target.iv_position = Utils.castView(view, R.id.iv_position, "field 'iv_position'", ImageView.class);
    ivPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLook, "method 'onClick'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvName = null;
    target.tvSize = null;
    target.llTab = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.etNetworkName = null;
    target.ivImg1a = null;
    target.ivImg1b = null;
    target.ivImg2a = null;
    target.ivImg2b = null;
    target.etLinkPerson = null;
    target.etNetworkPhone = null;
    target.etCreateName = null;
    target.ivImg3a = null;
    target.ivImg3b = null;
    target.etNetworkAddress = null;
    target.llImg1 = null;
    target.llImg2 = null;
    target.ivImg4a = null;
    target.llImg3 = null;
    target.llImg4 = null;
    target.etRemark = null;
    target.tvNum = null;
    target.tv_ok = null;
    target.ll1 = null;
    target.llCreateName = null;
    target.llLinkPerson = null;
    target.iv_position = null;
    target.tv_str = null;

    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    ivPositionView.setOnClickListener(null);
    ivPositionView = null;
    ivImg1aView.setOnClickListener(null);
    ivImg1aView = null;
    ivImg1bView.setOnClickListener(null);
    ivImg1bView = null;
    ivImg2aView.setOnClickListener(null);
    ivImg2aView = null;
    ivImg2bView.setOnClickListener(null);
    ivImg2bView = null;
    ivImg3aView.setOnClickListener(null);
    ivImg3aView = null;
    ivImg3bView.setOnClickListener(null);
    ivImg3bView = null;
    ivImg4aView.setOnClickListener(null);
    ivImg4aView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
  }
}
