/*
 * Connects a XiaoBanHomeFastFragment to the views of its inflated layout through Butter Knife's
 * Unbinder contract. The constructor looks up each id under the given source view, checks it
 * against the type of the matching fragment field and stores it there. For 30 of the views it also
 * installs a debouncing click listener that sends every tap to the fragment's single
 * onClick(View). The binder keeps its own reference to each clickable view, so unbind() can later
 * detach those listeners, and unbind() may run at most once because a second call throws.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amar.library.ui.StickyScrollView;
import com.dalriza.common.widget.NoScrollListView;
import com.dalriza.common.widget.RollTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.lihang.ShadowLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the state that lives between construction and unbind(): the target reference works as the
 * bound/unbound flag, and the ClickView fields are the only way back to the listeners that were
 * installed.
 */
public class XiaoBanHomeFastFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which reads it to detect a repeated call
   * and then clears it.
   */
  private XiaoBanHomeFastFragment target;

  /**
   * Each ClickView field holds one view that got a listener in the constructor. Sixteen of them
   * duplicate a fragment field and fourteen do not (ll_driver through baozhangimg). They are
   * needed because unbind() nulls the fragment's fields before it removes listeners, and some
   * views have no fragment field at all.
   */
  private View qiehuanClickView;
  private View ivSelectClickView;
  private View tvStrClickView;
  private View llCouponSelectClickView;
  private View shanchuClickView;
  private View priceviewClickView;
  private View editmoneyClickView;
  private View shoufeidescimg1ClickView;
  private View fromAgainClickView;
  private View tvOkClickView;
  private View tvOk1ClickView;
  private View oldtvClickView;
  private View tipdescClickView;
  private View daijiedanviewClickView;
  private View dingjinviewClickView;
  private View llNeedInvoiceTypeClickView;
  private View llDriverClickView;
  private View llBeizhuClickView;
  private View gongshiimgClickView;
  private View fromviewClickView;
  private View toviewClickView;
  private View guanbi1ClickView;
  private View llBancheClickView;
  private View llTimeClickView;
  private View shoufeidescClickView;
  private View llModelClickView;
  private View dizhiFromClickView;
  private View dizhiToClickView;
  private View oldcloseClickView;
  private View baozhangimgClickView;

  /**
   * source is the root searched for every id, so all these views must be inflated under it. The
   * first missing id aborts the constructor, and fields assigned before that failure stay set on
   * the fragment because nothing is rolled back. target is final because each anonymous listener
   * below captures it directly.
   */
  public XiaoBanHomeFastFragment_ViewBinding(final XiaoBanHomeFastFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call. With a missing id or
    // a view of another class, Butter Knife throws an IllegalStateException whose message includes
    // the quoted description, e.g. "field 'banner'".
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Reused for every view that needs both a field and a listener, so one lookup serves the cast,
    // the saved ClickView reference and setOnClickListener.
    View view;
    // Lookup and cast are split here because the same View object is used three times. The
    // description names both the field and the method, so an error message points to either
    // binding.
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
    // Saved so unbind() can still reach this view after target.qiehuan has been set to null.
    qiehuanClickView = view;
    // DebouncingOnClickListener drops a click when any of its instances has just dispatched one
    // and the re-enable posted to the main thread has not run yet. So two quick taps on, say,
    // qiehuan and tvStr in the same frame reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick, so the fragment has to tell
        // the views apart by v.getId(). Here v is the clicked view, the same object stored in the
        // matching ClickView field.
        target.onClick(v);
      }
    });
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
    target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
    target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    // Cast to the project's NumberRunningTextView; if the view at price in the layout is a plain
    // TextView, the type check fails and binding stops here.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", NumberRunningTextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
    target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStr, "field 'tvStr' and method 'onClick'");
    target.tvStr = Utils.castView(view, R.id.tvStr, "field 'tvStr'", TextView.class);
    tvStrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as TextView, so any TextView subclass placed at et_model in the layout passes the type
    // check.
    target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.pricedanwei = Utils.findRequiredViewAsType(source, R.id.pricedanwei, "field 'pricedanwei'", TextView.class);
    // Library widget types such as SegmentTabLayout, ShadowLayout, StickyScrollView and
    // MagicIndicator are checked the same way as framework views. The layout must use these
    // classes or subclasses of them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    llCouponSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.couponimg = Utils.findRequiredViewAsType(source, R.id.couponimg, "field 'couponimg'", ImageView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onClick'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", ImageView.class);
    shanchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
    target.youhuipriceno = Utils.findRequiredViewAsType(source, R.id.youhuipriceno, "field 'youhuipriceno'", TextView.class);
    target.fadanview2 = Utils.findRequiredViewAsType(source, R.id.fadanview2, "field 'fadanview2'", ShadowLayout.class);
    target.youhuidescview = Utils.findRequiredViewAsType(source, R.id.youhuidescview, "field 'youhuidescview'", LinearLayout.class);
    // rg_pay is only located here; this binder attaches no checked-change listener to it.
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.priceview, "field 'priceview' and method 'onClick'");
    target.priceview = Utils.castView(view, R.id.priceview, "field 'priceview'", LinearLayout.class);
    priceviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editmoney, "field 'editmoney' and method 'onClick'");
    target.editmoney = Utils.castView(view, R.id.editmoney, "field 'editmoney'", LinearLayout.class);
    editmoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.newprice = Utils.findRequiredViewAsType(source, R.id.newprice, "field 'newprice'", TextView.class);
    target.shoufeidescimg = Utils.findRequiredViewAsType(source, R.id.shoufeidescimg, "field 'shoufeidescimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shoufeidescimg1, "field 'shoufeidescimg1' and method 'onClick'");
    target.shoufeidescimg1 = Utils.castView(view, R.id.shoufeidescimg1, "field 'shoufeidescimg1'", ImageView.class);
    shoufeidescimg1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", StickyScrollView.class);
    target.newpriceno = Utils.findRequiredViewAsType(source, R.id.newpriceno, "field 'newpriceno'", TextView.class);
    target.newpriceyes = Utils.findRequiredViewAsType(source, R.id.newpriceyes, "field 'newpriceyes'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.llFrom, "field 'llFrom'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.llTo, "field 'llTo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.from_again, "field 'from_again' and method 'onClick'");
    target.from_again = Utils.castView(view, R.id.from_again, "field 'from_again'", TextView.class);
    fromAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.to_again = Utils.findRequiredViewAsType(source, R.id.to_again, "field 'to_again'", TextView.class);
    // Two banner libraries are in use: banner and youhuibanner are com.youth.banner.Banner, while
    // xBanner is XBanner. Each field's declared type must match the widget class used at its id.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.menuview = Utils.findRequiredViewAsType(source, R.id.menuview, "field 'menuview'", LinearLayout.class);
    // topicViewPager and topicIndicator are only found here; this binder does not link the
    // indicator to the pager.
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
    target.topicIndicator = Utils.findRequiredViewAsType(source, R.id.topicIndicator, "field 'topicIndicator'", MagicIndicator.class);
    target.youhuiview = Utils.findRequiredViewAsType(source, R.id.youhuiview, "field 'youhuiview'", LinearLayout.class);
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", RollTextView.class);
    target.youhuibanner = Utils.findRequiredViewAsType(source, R.id.youhuibanner, "field 'youhuibanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    // Cast to LinearLayout, not TextView, so the element at tv_ok (and tv_ok1 below) must be a
    // LinearLayout or subclass for binding to succeed.
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", LinearLayout.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok1, "field 'tv_ok1' and method 'onClick'");
    target.tv_ok1 = Utils.castView(view, R.id.tv_ok1, "field 'tv_ok1'", LinearLayout.class);
    tvOk1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oldtv, "field 'oldtv' and method 'onClick'");
    target.oldtv = Utils.castView(view, R.id.oldtv, "field 'oldtv'", TextView.class);
    oldtvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.oldview = Utils.findRequiredViewAsType(source, R.id.oldview, "field 'oldview'", LinearLayout.class);
    // oldview1 is taken as a plain View with no cast, so any view type at that id is accepted;
    // only a missing id fails.
    target.oldview1 = Utils.findRequiredView(source, R.id.oldview1, "field 'oldview1'");
    view = Utils.findRequiredView(source, R.id.tipdesc, "field 'tipdesc' and method 'onClick'");
    target.tipdesc = Utils.castView(view, R.id.tipdesc, "field 'tipdesc'", LinearLayout.class);
    tipdescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.desctext = Utils.findRequiredViewAsType(source, R.id.desctext, "field 'desctext'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.oldprice1 = Utils.findRequiredViewAsType(source, R.id.oldprice1, "field 'oldprice1'", TextView.class);
    target.youhuiprice = Utils.findRequiredViewAsType(source, R.id.youhuiprice, "field 'youhuiprice'", TextView.class);
    target.youhuiprice1 = Utils.findRequiredViewAsType(source, R.id.youhuiprice1, "field 'youhuiprice1'", TextView.class);
    target.daijiedannum = Utils.findRequiredViewAsType(source, R.id.daijiedannum, "field 'daijiedannum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daijiedanview, "field 'daijiedanview' and method 'onClick'");
    target.daijiedanview = Utils.castView(view, R.id.daijiedanview, "field 'daijiedanview'", LinearLayout.class);
    daijiedanviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.daijiedanchujia = Utils.findRequiredViewAsType(source, R.id.daijiedanchujia, "field 'daijiedanchujia'", TextView.class);
    // This binder sets no adapter or layout manager on these RecyclerViews, so that setup falls to
    // the code that uses the fields.
    target.baozhangrecyclerview = Utils.findRequiredViewAsType(source, R.id.baozhangrecyclerview, "field 'baozhangrecyclerview'", RecyclerView.class);
    target.baozhangview = Utils.findRequiredViewAsType(source, R.id.baozhangview, "field 'baozhangview'", LinearLayout.class);
    target.baozhangrecyclerview1 = Utils.findRequiredViewAsType(source, R.id.baozhangrecyclerview1, "field 'baozhangrecyclerview1'", RecyclerView.class);
    target.windowlistview = Utils.findRequiredViewAsType(source, R.id.windowlistview, "field 'windowlistview'", NoScrollListView.class);
    target.bgimg = Utils.findRequiredViewAsType(source, R.id.bgimg, "field 'bgimg'", ImageView.class);
    target.guideBuyText = Utils.findRequiredViewAsType(source, R.id.guideBuyText, "field 'guideBuyText'", TextView.class);
    target.tipdesctext = Utils.findRequiredViewAsType(source, R.id.tipdesctext, "field 'tipdesctext'", TextView.class);
    target.customerPricePromptContent = Utils.findRequiredViewAsType(source, R.id.customerPricePromptContent, "field 'customerPricePromptContent'", TextView.class);
    target.tvNeedInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvNeedInvoiceType, "field 'tvNeedInvoiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dingjinview, "field 'dingjinview' and method 'onClick'");
    target.dingjinview = Utils.castView(view, R.id.dingjinview, "field 'dingjinview'", LinearLayout.class);
    dingjinviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType' and method 'onClick'");
    target.llNeedInvoiceType = Utils.castView(view, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType'", LinearLayout.class);
    llNeedInvoiceTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pricetitle = Utils.findRequiredViewAsType(source, R.id.pricetitle, "field 'pricetitle'", TextView.class);
    target.pricetitle1 = Utils.findRequiredViewAsType(source, R.id.pricetitle1, "field 'pricetitle1'", TextView.class);
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", TextView.class);
    // From here on, views are bound only for clicks. The description names just the method, no
    // fragment field receives the view, and the ClickView field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_driver, "method 'onClick'");
    llDriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beizhu, "method 'onClick'");
    llBeizhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongshiimg, "method 'onClick'");
    gongshiimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fromview, "method 'onClick'");
    fromviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toview, "method 'onClick'");
    toviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbi1, "method 'onClick'");
    guanbi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banche, "method 'onClick'");
    llBancheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoufeidesc, "method 'onClick'");
    shoufeidescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_model, "method 'onClick'");
    llModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_from, "method 'onClick'");
    dizhiFromClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_to, "method 'onClick'");
    dizhiToClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oldclose, "method 'onClick'");
    oldcloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener installed. If every lookup before this succeeded, all 30 ClickView fields are
    // non-null, and unbind() relies on that when it calls setOnClickListener(null) without null
    // checks.
    view = Utils.findRequiredView(source, R.id.baozhangimg, "method 'onClick'");
    baozhangimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases what the constructor set up so the fragment stops holding its layout's views:
   * fragment fields first, then listeners. After it returns, any fragment code that reads these
   * fields sees null, and calling it again throws.
   */
  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared before the fragment's fields are reset.
    XiaoBanHomeFastFragment target = this.target;
    // A null this.target is the only sign of an earlier unbind(), so this check must come before
    // the assignment below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so a call that fails partway still counts as done and a
    // retry throws instead of running the cleanup again.
    this.target = null;

    // Nulls every fragment field the constructor assigned, oldview1 included. Views bound only for
    // clicks have no field here and are handled in the listener section.
    target.banner = null;
    target.qiehuan = null;
    target.from = null;
    target.to = null;
    target.tv_to = null;
    target.to_name = null;
    target.to_phone = null;
    target.tv_from = null;
    target.from_name = null;
    target.from_phone = null;
    target.distance = null;
    target.price = null;
    target.ll_view = null;
    target.ivSelect = null;
    target.llFromManMsg = null;
    target.llToManMsg = null;
    target.tvStr = null;
    target.et_model = null;
    target.tv_time = null;
    target.pricedanwei = null;
    target.tabLayout = null;
    target.ll_coupon_select = null;
    target.tv_coupon = null;
    target.couponimg = null;
    target.tv_driver = null;
    target.shanchu = null;
    target.beizhu = null;
    target.tv_banche = null;
    target.youhuipriceno = null;
    target.fadanview2 = null;
    target.youhuidescview = null;
    target.rg_pay = null;
    target.priceview = null;
    target.editmoney = null;
    target.newprice = null;
    target.shoufeidescimg = null;
    target.shoufeidescimg1 = null;
    target.sv_content = null;
    target.newpriceno = null;
    target.newpriceyes = null;
    target.ll1 = null;
    target.ll2 = null;
    target.llFrom = null;
    target.llTo = null;
    target.from_again = null;
    target.to_again = null;
    target.xBanner = null;
    target.menuview = null;
    target.topicViewPager = null;
    target.topicIndicator = null;
    target.youhuiview = null;
    target.youhui = null;
    target.youhuibanner = null;
    target.tv_ok = null;
    target.tv_ok1 = null;
    target.oldtv = null;
    target.oldview = null;
    target.oldview1 = null;
    target.tipdesc = null;
    target.desctext = null;
    target.oldprice = null;
    target.oldprice1 = null;
    target.youhuiprice = null;
    target.youhuiprice1 = null;
    target.daijiedannum = null;
    target.daijiedanview = null;
    target.daijiedanchujia = null;
    target.baozhangrecyclerview = null;
    target.baozhangview = null;
    target.baozhangrecyclerview1 = null;
    target.windowlistview = null;
    target.bgimg = null;
    target.guideBuyText = null;
    target.tipdesctext = null;
    target.customerPricePromptContent = null;
    target.tvNeedInvoiceType = null;
    target.dingjinview = null;
    target.llNeedInvoiceType = null;
    target.pricetitle = null;
    target.pricetitle1 = null;
    target.dingjin = null;

    // Listeners are detached from the saved views because each one captured the constructor's
    // target parameter, not this.target. Without this step, a view that outlives the binding would
    // still call onClick on the fragment.
    qiehuanClickView.setOnClickListener(null);
    // Dropping the saved reference means the binder no longer keeps this view reachable once its
    // layout is discarded.
    qiehuanClickView = null;
    ivSelectClickView.setOnClickListener(null);
    ivSelectClickView = null;
    tvStrClickView.setOnClickListener(null);
    tvStrClickView = null;
    llCouponSelectClickView.setOnClickListener(null);
    llCouponSelectClickView = null;
    shanchuClickView.setOnClickListener(null);
    shanchuClickView = null;
    priceviewClickView.setOnClickListener(null);
    priceviewClickView = null;
    editmoneyClickView.setOnClickListener(null);
    editmoneyClickView = null;
    shoufeidescimg1ClickView.setOnClickListener(null);
    shoufeidescimg1ClickView = null;
    fromAgainClickView.setOnClickListener(null);
    fromAgainClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    tvOk1ClickView.setOnClickListener(null);
    tvOk1ClickView = null;
    oldtvClickView.setOnClickListener(null);
    oldtvClickView = null;
    tipdescClickView.setOnClickListener(null);
    tipdescClickView = null;
    daijiedanviewClickView.setOnClickListener(null);
    daijiedanviewClickView = null;
    dingjinviewClickView.setOnClickListener(null);
    dingjinviewClickView = null;
    llNeedInvoiceTypeClickView.setOnClickListener(null);
    llNeedInvoiceTypeClickView = null;
    llDriverClickView.setOnClickListener(null);
    llDriverClickView = null;
    llBeizhuClickView.setOnClickListener(null);
    llBeizhuClickView = null;
    gongshiimgClickView.setOnClickListener(null);
    gongshiimgClickView = null;
    fromviewClickView.setOnClickListener(null);
    fromviewClickView = null;
    toviewClickView.setOnClickListener(null);
    toviewClickView = null;
    guanbi1ClickView.setOnClickListener(null);
    guanbi1ClickView = null;
    llBancheClickView.setOnClickListener(null);
    llBancheClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    shoufeidescClickView.setOnClickListener(null);
    shoufeidescClickView = null;
    llModelClickView.setOnClickListener(null);
    llModelClickView = null;
    dizhiFromClickView.setOnClickListener(null);
    dizhiFromClickView = null;
    dizhiToClickView.setOnClickListener(null);
    dizhiToClickView = null;
    oldcloseClickView.setOnClickListener(null);
    oldcloseClickView = null;
    // Handles the last of the fourteen click-only views. Any click binding added to the
    // constructor needs a matching pair of lines here, or its listener stays attached after
    // unbind().
    baozhangimgClickView.setOnClickListener(null);
    baozhangimgClickView = null;
  }
}
