/*
 * Connects AiServiceV2Activity to its layout: the constructor looks up 29 views by id, stores 25
 * of them in activity fields of the same name, and attaches a click listener to twelve. Eight
 * clickable views are also fields, while ivKeyboard, ivAudio, tvNewOrder and tvHistoryOrder only
 * get the listener. Every listener forwards the clicked view to target.onClick, so the activity
 * tells the twelve apart by that view. unbind undoes all of this once: it nulls the 25 fields,
 * removes the twelve listeners and drops its own references.
 */
package com.prirovik.obnoren.activity.myai;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.prirovik.obnoren.R;

public class AiServiceV2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already released.
   */
  private AiServiceV2Activity target;

  /**
   * Each holds the plain view a listener was set on, so unbind can remove it, including for the
   * four views that have no field on the target.
   */
  private View llInputClickView;
  private View llLoadingClickView;
  private View llBgBottom2ClickView;
  private View tvFasongClickView;
  private View tvTxtSendClickView;
  private View stvLoadAddrClickView;
  private View stvUnloadAddrClickView;
  private View stvLoadTimeClickView;
  private View ivKeyboardClickView;
  private View ivAudioClickView;
  private View tvNewOrderClickView;
  private View tvHistoryOrderClickView;

  @UiThread
  public AiServiceV2Activity_ViewBinding(AiServiceV2Activity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiServiceV2Activity_ViewBinding(final AiServiceV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout lacking any of these ids fails here rather than leaving a null field.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rlButton, "field 'rlButton'", RelativeLayout.class);
    target.rlAudioPress = Utils.findRequiredViewAsType(source, R.id.rlAudioPress, "field 'rlAudioPress'", RelativeLayout.class);
    // Clickable views take two steps: findRequiredView returns the plain view kept for the
    // listener, then castView gives the typed field; the description names both field and method
    // so a failure mentions each.
    view = Utils.findRequiredView(source, R.id.llInput, "field 'llInput' and method 'onClick'");
    target.llInput = Utils.castView(view, R.id.llInput, "field 'llInput'", LinearLayout.class);
    llInputClickView = view;
    // DebouncingOnClickListener drops a click that comes before the reset posted by the last
    // accepted click has run on the main thread; that flag is shared by all such listeners, so two
    // quick taps on different views give one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llChatEnd = Utils.findRequiredViewAsType(source, R.id.llChatEnd, "field 'llChatEnd'", LinearLayout.class);
    target.llAudioing = Utils.findRequiredViewAsType(source, R.id.llAudioing, "field 'llAudioing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llLoading, "field 'llLoading' and method 'onClick'");
    target.llLoading = Utils.castView(view, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    llLoadingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hsvMenu = Utils.findRequiredViewAsType(source, R.id.hsvMenu, "field 'hsvMenu'", HorizontalScrollView.class);
    target.llLeftMenu = Utils.findRequiredViewAsType(source, R.id.llLeftMenu, "field 'llLeftMenu'", LinearLayout.class);
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tvDisplay, "field 'tvDisplay'", TextView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tvExample, "field 'tvExample'", TextView.class);
    target.tvStateTips = Utils.findRequiredViewAsType(source, R.id.tvStateTips, "field 'tvStateTips'", TextView.class);
    target.llBgBottom = Utils.findRequiredViewAsType(source, R.id.llBgBottom, "field 'llBgBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBgBottom2, "field 'llBgBottom2' and method 'onClick'");
    target.llBgBottom2 = Utils.castView(view, R.id.llBgBottom2, "field 'llBgBottom2'", LinearLayout.class);
    llBgBottom2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInputOperate = Utils.findRequiredViewAsType(source, R.id.llInputOperate, "field 'llInputOperate'", LinearLayout.class);
    target.llInputBottom = Utils.findRequiredViewAsType(source, R.id.llInputBottom, "field 'llInputBottom'", LinearLayout.class);
    target.ivWave = Utils.findRequiredViewAsType(source, R.id.ivWave, "field 'ivWave'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // tvFasong and tvTxtSend below are separate views but reach the same onClick, which gets the
    // clicked view as p0.
    view = Utils.findRequiredView(source, R.id.tvFasong, "field 'tvFasong' and method 'onClick'");
    target.tvFasong = Utils.castView(view, R.id.tvFasong, "field 'tvFasong'", TextView.class);
    tvFasongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBgTop = Utils.findRequiredViewAsType(source, R.id.llBgTop, "field 'llBgTop'", LinearLayout.class);
    target.rcvCarState = Utils.findRequiredViewAsType(source, R.id.rcvCarState, "field 'rcvCarState'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvTxtSend, "field 'tvTxtSend' and method 'onClick'");
    target.tvTxtSend = Utils.castView(view, R.id.tvTxtSend, "field 'tvTxtSend'", TextView.class);
    tvTxtSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three address and time views are cast to ShapeTextView, so these ids must be that class
    // or a subclass in the layout.
    view = Utils.findRequiredView(source, R.id.stvLoadAddr, "field 'stvLoadAddr' and method 'onClick'");
    target.stvLoadAddr = Utils.castView(view, R.id.stvLoadAddr, "field 'stvLoadAddr'", ShapeTextView.class);
    stvLoadAddrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvUnloadAddr, "field 'stvUnloadAddr' and method 'onClick'");
    target.stvUnloadAddr = Utils.castView(view, R.id.stvUnloadAddr, "field 'stvUnloadAddr'", ShapeTextView.class);
    stvUnloadAddrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvLoadTime, "field 'stvLoadTime' and method 'onClick'");
    target.stvLoadTime = Utils.castView(view, R.id.stvLoadTime, "field 'stvLoadTime'", ShapeTextView.class);
    stvLoadTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on views are looked up only for their listener: the description names just the
    // method, and no target field is set or later cleared.
    view = Utils.findRequiredView(source, R.id.ivKeyboard, "method 'onClick'");
    ivKeyboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudio, "method 'onClick'");
    ivAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNewOrder, "method 'onClick'");
    tvNewOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryOrder, "method 'onClick'");
    tvHistoryOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiServiceV2Activity target = this.target;
    // Copying target to a local and nulling the member first makes a second unbind throw instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 25 fields are nulled in the order they were bound; afterwards the activity reads them as
    // null.
    target.rcv = null;
    target.rlButton = null;
    target.rlAudioPress = null;
    target.llInput = null;
    target.llChatEnd = null;
    target.llAudioing = null;
    target.llLoading = null;
    target.hsvMenu = null;
    target.llLeftMenu = null;
    target.tvDisplay = null;
    target.tvExample = null;
    target.tvStateTips = null;
    target.llBgBottom = null;
    target.llBgBottom2 = null;
    target.llInputOperate = null;
    target.llInputBottom = null;
    target.ivWave = null;
    target.etContent = null;
    target.tvFasong = null;
    target.llBgTop = null;
    target.rcvCarState = null;
    target.tvTxtSend = null;
    target.stvLoadAddr = null;
    target.stvUnloadAddr = null;
    target.stvLoadTime = null;

    // Removing each listener drops the anonymous object that captured target, so views that
    // outlive the binding no longer hold the activity; the saved view is then released too.
    llInputClickView.setOnClickListener(null);
    llInputClickView = null;
    llLoadingClickView.setOnClickListener(null);
    llLoadingClickView = null;
    llBgBottom2ClickView.setOnClickListener(null);
    llBgBottom2ClickView = null;
    tvFasongClickView.setOnClickListener(null);
    tvFasongClickView = null;
    tvTxtSendClickView.setOnClickListener(null);
    tvTxtSendClickView = null;
    stvLoadAddrClickView.setOnClickListener(null);
    stvLoadAddrClickView = null;
    stvUnloadAddrClickView.setOnClickListener(null);
    stvUnloadAddrClickView = null;
    stvLoadTimeClickView.setOnClickListener(null);
    stvLoadTimeClickView = null;
    ivKeyboardClickView.setOnClickListener(null);
    ivKeyboardClickView = null;
    ivAudioClickView.setOnClickListener(null);
    ivAudioClickView = null;
    tvNewOrderClickView.setOnClickListener(null);
    tvNewOrderClickView = null;
    // tvHistoryOrder is the last of the twelve; after it no view bound here still calls
    // target.onClick.
    tvHistoryOrderClickView.setOnClickListener(null);
    tvHistoryOrderClickView = null;
  }
}
