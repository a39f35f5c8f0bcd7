/*
 * Binds the price fragment's layout: twenty-eight views are looked up and stored in the fragment,
 * and fifteen clickable views get a debouncing listener that forwards to the fragment's single
 * onClick. Nine views only take clicks: the four tv_ok variants, oldclose1, the two mingxiimg
 * views and the two customerPricePromptContent views. The fragment does not store these; like
 * every clickable view, they are held in this object's fields for later cleanup. The constructor
 * runs once on an inflated layout, and unbind releases everything and may be called only once.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.prirovik.obnoren.R;
import com.youth.banner.Banner;

public class XBPriceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Whether it is null is the only record of whether unbind has run.
   */
  private XBPriceFragment target;

  /**
   * One field per view given a listener, fifteen in all. unbind needs them because it nulls the
   * fragment's fields first, and nine of these views have no fragment field.
   */
  private View priceviewView;
  private View priceview1View;
  private View tvOkView;
  private View tvOk2View;
  private View fadanbtview2View;
  private View tvOkFastView;
  private View tvOkFast2View;
  private View oldclose1View;
  private View mingxiimgView;
  private View mingxiimg1View;
  private View customerPricePromptContentView;
  private View customerPricePromptContent1View;
  private View tipdescView;
  private View pricetypeView;
  private View fadanbtview3View;

  /**
   * Binding follows the order of the statements below, not the order of the fields. A missing id
   * or a wrong view type throws IllegalStateException with the quoted description at the first
   * failing lookup, and fragment fields assigned before that point stay set.
   */
  public XBPriceFragment_ViewBinding(final XBPriceFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookup: the view is found by id and cast to the field's type in one call. For example,
    // a TextView under R.id.allview fails here rather than at first use.
    target.allview = Utils.findRequiredViewAsType(source, R.id.allview, "field 'allview'", LinearLayout.class);
    target.xinrenview = Utils.findRequiredViewAsType(source, R.id.xinrenview, "field 'xinrenview'", LinearLayout.class);
    target.msgview = Utils.findRequiredViewAsType(source, R.id.msgview, "field 'msgview'", LinearLayout.class);
    target.timeview = Utils.findRequiredViewAsType(source, R.id.timeview, "field 'timeview'", LinearLayout.class);
    // For a view that is both a field and a click target, the raw view from findRequiredView goes
    // to the listener and the cache field. castView checks its type before the view is stored in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.priceview1, "field 'priceview1' and method 'onClick'");
    target.priceview1 = Utils.castView(view, R.id.priceview1, "field 'priceview1'", LinearLayout.class);
    priceview1View = view;
    // The listener is debounced, so a quick second tap can be dropped before onClick. The
    // anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so the fragment's onClick has to branch on p0's
        // id; priceview1 and priceview share this one handler.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.priceview, "field 'priceview' and method 'onClick'");
    target.priceview = Utils.castView(view, R.id.priceview, "field 'priceview'", LinearLayout.class);
    priceviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fadanview is cast to ShadowLayout and bannermsg to Banner, so the layout must use those
    // widget classes at these ids or binding throws.
    target.fadanview = Utils.findRequiredViewAsType(source, R.id.fadanview, "field 'fadanview'", ShadowLayout.class);
    target.rb_price = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rb_price'", ImageView.class);
    target.rb_price1 = Utils.findRequiredViewAsType(source, R.id.rb_price1, "field 'rb_price1'", ImageView.class);
    // pricetype is stored in the fragment as an ImageView and also kept in pricetypeView, so
    // unbind can still detach its listener after the fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.pricetype, "field 'pricetype' and method 'onClick'");
    target.pricetype = Utils.castView(view, R.id.pricetype, "field 'pricetype'", ImageView.class);
    pricetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.timeyuyue = Utils.findRequiredViewAsType(source, R.id.timeyuyue, "field 'timeyuyue'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.youhuiprice = Utils.findRequiredViewAsType(source, R.id.youhuiprice, "field 'youhuiprice'", TextView.class);
    target.youhuiprice1 = Utils.findRequiredViewAsType(source, R.id.youhuiprice1, "field 'youhuiprice1'", TextView.class);
    target.businessDescription = Utils.findRequiredViewAsType(source, R.id.businessDescription, "field 'businessDescription'", TextView.class);
    target.businessDescription1 = Utils.findRequiredViewAsType(source, R.id.businessDescription1, "field 'businessDescription1'", TextView.class);
    target.fadanbtview = Utils.findRequiredViewAsType(source, R.id.fadanbtview, "field 'fadanbtview'", LinearLayout.class);
    target.fadanbtview1 = Utils.findRequiredViewAsType(source, R.id.fadanbtview1, "field 'fadanbtview1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fadanbtview2, "field 'fadanbtview2' and method 'onClick'");
    target.fadanbtview2 = Utils.castView(view, R.id.fadanbtview2, "field 'fadanbtview2'", TextView.class);
    fadanbtview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fadanbtview3, "field 'fadanbtview3' and method 'onClick'");
    target.fadanbtview3 = Utils.castView(view, R.id.fadanbtview3, "field 'fadanbtview3'", TextView.class);
    fadanbtview3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tuijaincyclerview keeps its spelling from the layout id and must match
    // R.id.tuijaincyclerview exactly for the lookup to succeed.
    target.tuijaincyclerview = Utils.findRequiredViewAsType(source, R.id.tuijaincyclerview, "field 'tuijaincyclerview'", RecyclerView.class);
    target.qiehuanimg = Utils.findRequiredViewAsType(source, R.id.qiehuanimg, "field 'qiehuanimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tipdesc, "field 'tipdesc' and method 'onClick'");
    target.tipdesc = Utils.castView(view, R.id.tipdesc, "field 'tipdesc'", LinearLayout.class);
    tipdescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipdesctext = Utils.findRequiredViewAsType(source, R.id.tipdesctext, "field 'tipdesctext'", TextView.class);
    target.bannermsg = Utils.findRequiredViewAsType(source, R.id.bannermsg, "field 'bannermsg'", Banner.class);
    target.bannertext = Utils.findRequiredViewAsType(source, R.id.bannertext, "field 'bannertext'", TextView.class);
    // From here on, views are bound for clicks only: the description names just the method, and
    // only the cache field keeps the view. tvOkView is therefore the one handle unbind has on this
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_2, "method 'onClick'");
    tvOk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_fast, "method 'onClick'");
    tvOkFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_fast_2, "method 'onClick'");
    tvOkFast2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oldclose1, "method 'onClick'");
    oldclose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxiimg, "method 'onClick'");
    mingxiimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxiimg1, "method 'onClick'");
    mingxiimg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerPricePromptContent, "method 'onClick'");
    customerPricePromptContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerPricePromptContent1, "method 'onClick'");
    customerPricePromptContent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XBPriceFragment target = this.target;
    // Reading this.target into a local and clearing it first means a second call throws "Bindings
    // already cleared." instead of touching the detached views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's twenty-eight view fields are nulled first, so the fragment stops referencing
    // the views before their listeners are removed.
    target.allview = null;
    target.xinrenview = null;
    target.msgview = null;
    target.timeview = null;
    target.priceview1 = null;
    target.priceview = null;
    target.fadanview = null;
    target.rb_price = null;
    target.rb_price1 = null;
    target.pricetype = null;
    target.price = null;
    target.price1 = null;
    target.timeyuyue = null;
    target.distance = null;
    target.youhuiprice = null;
    target.youhuiprice1 = null;
    target.businessDescription = null;
    target.businessDescription1 = null;
    target.fadanbtview = null;
    target.fadanbtview1 = null;
    target.fadanbtview2 = null;
    target.fadanbtview3 = null;
    target.tuijaincyclerview = null;
    target.qiehuanimg = null;
    target.tipdesc = null;
    target.tipdesctext = null;
    target.bannermsg = null;
    target.bannertext = null;

    // Listeners are removed through the cached views, since the fragment fields are null by now.
    // Removal runs in a different order from binding, which does not matter because each view is
    // handled on its own.
    priceviewView.setOnClickListener(null);
    priceviewView = null;
    priceview1View.setOnClickListener(null);
    priceview1View = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvOk2View.setOnClickListener(null);
    tvOk2View = null;
    fadanbtview2View.setOnClickListener(null);
    fadanbtview2View = null;
    tvOkFastView.setOnClickListener(null);
    tvOkFastView = null;
    tvOkFast2View.setOnClickListener(null);
    tvOkFast2View = null;
    oldclose1View.setOnClickListener(null);
    oldclose1View = null;
    mingxiimgView.setOnClickListener(null);
    mingxiimgView = null;
    mingxiimg1View.setOnClickListener(null);
    mingxiimg1View = null;
    customerPricePromptContentView.setOnClickListener(null);
    customerPricePromptContentView = null;
    customerPricePromptContent1View.setOnClickListener(null);
    customerPricePromptContent1View = null;
    tipdescView.setOnClickListener(null);
    tipdescView = null;
    pricetypeView.setOnClickListener(null);
    pricetypeView = null;
    fadanbtview3View.setOnClickListener(null);
    fadanbtview3View = null;
  }
}
