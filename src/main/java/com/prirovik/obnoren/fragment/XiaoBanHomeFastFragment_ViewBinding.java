/*
 * Binds a fragment's widget fields and click handling to views found under an inflated layout
 * root, and later undoes that binding. The constructor looks up each view by resource id under the
 * given root and checks it against the field's widget type. It stores each view in the matching
 * fragment field, and on the clickable ones installs a debouncing listener that forwards every
 * click to the fragment's single onClick. The binding keeps its own reference to each view that
 * received a listener, because unbind first nulls the fragment's fields and then still has to
 * detach those listeners. unbind is meant to run once after construction; a second call throws
 * IllegalStateException.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.RollTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class XiaoBanHomeFastFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null; that null is how a
   * repeated unbind call is detected.
   */
  private XiaoBanHomeFastFragment target;

  /**
   * Each of the following ...ClickView fields holds a view that received a listener in the
   * constructor, so unbind can remove it even after the fragment's own fields are cleared. The
   * first 17, through kehuviewClickView, are the same objects as fragment fields.
   */
  private View qiehuanClickView;

  private View ivSelectClickView;

  private View tvStrClickView;

  private View etModelClickView;

  private View llCouponSelectClickView;

  private View shanchuClickView;

  private View tvBancheClickView;

  private View fromAgainClickView;

  private View youhuiviewClickView;

  private View oldtvClickView;

  private View daijiedanviewClickView;

  private View dingjinviewClickView;

  private View llNeedInvoiceTypeClickView;

  private View baosiviewClickView;

  private View qiyekehuimgClickView;

  private View kehuShanchuClickView;

  private View kehuviewClickView;

  /**
   * This and the nine fields after it hold views that have a click listener but no fragment field
   * at all, so these binding fields are the only references unbind uses to detach their listeners.
   */
  private View llDriverClickView;

  private View llBeizhuClickView;

  private View fromviewClickView;

  private View toviewClickView;

  private View guanbi1ClickView;

  private View llTimeClickView;

  private View dizhiFromClickView;

  private View dizhiToClickView;

  private View oldcloseClickView;

  private View qiyekehuviewClickView;

  /**
   * source is the root to search; every id below must exist under it. The Utils lookups throw
   * IllegalStateException, quoting the given description string, when an id is absent or a view is
   * not the expected type. A failed lookup therefore aborts construction partway, leaving the
   * fields already assigned in place.
   */
  public XiaoBanHomeFastFragment_ViewBinding(XiaoBanHomeFastFragment target, View source) {
    // Stored before any lookup so the same fragment reference is available to unbind; the
    // listeners below capture the parameter itself, not this field.
    this.target = target;

    // findRequiredViewAsType combines the lookup and the type check in one call; it is used for
    // views that only need a field and no listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Reused local for each clickable view, carried from lookup through cast, into the binding's
    // own field, and into setOnClickListener.
    View view;
    // The description names both the field and onClick, so a lookup failure reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
    // castView only checks and narrows the type of the view just found, so target.qiehuan and
    // qiehuanClickView refer to the same object.
    target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
    qiehuanClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a posted reset. A second click on any of these views before that reset runs is dropped;
    // for example, two buttons tapped in the same frame yield one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same target.onClick, passing the clicked
        // view, so the fragment tells the sources apart only by that view or its id.
        target.onClick(clicked);
      }
    });
    // The address, name and phone text views from here on are bound only for reading and writing
    // text; none of them gets a listener.
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
    target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
    target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
    target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStr, "field 'tvStr' and method 'onClick'");
    target.tvStr = Utils.castView(view, R.id.tvStr, "field 'tvStr'", TextView.class);
    tvStrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_model, "field 'et_model' and method 'onClick'");
    // et_model is checked only as a TextView, so any TextView subclass in the layout satisfies it;
    // it is also clickable and routes to onClick like the others.
    target.et_model = Utils.castView(view, R.id.et_model, "field 'et_model'", TextView.class);
    etModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Third-party widget types such as this tab layout go through the same lookup and cast as
    // platform views; a layout view of another class fails the type check.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon_select, "field 'll_coupon_select' and method 'onClick'");
    target.ll_coupon_select = Utils.castView(view, R.id.ll_coupon_select, "field 'll_coupon_select'", LinearLayout.class);
    llCouponSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llCouponPackage = Utils.findRequiredViewAsType(source, R.id.llCouponPackage, "field 'llCouponPackage'", LinearLayout.class);
    target.tvDecodeMoney1 = Utils.findRequiredViewAsType(source, R.id.tvDecodeMoney1, "field 'tvDecodeMoney1'", TextView.class);
    target.tvDecodeMoney = Utils.findRequiredViewAsType(source, R.id.tvDecodeMoney, "field 'tvDecodeMoney'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.couponimg = Utils.findRequiredViewAsType(source, R.id.couponimg, "field 'couponimg'", ImageView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shanchu, "field 'shanchu' and method 'onClick'");
    target.shanchu = Utils.castView(view, R.id.shanchu, "field 'shanchu'", ImageView.class);
    shanchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_banche, "field 'tv_banche' and method 'onClick'");
    target.tv_banche = Utils.castView(view, R.id.tv_banche, "field 'tv_banche'", TextView.class);
    tvBancheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.youhuidescview = Utils.findRequiredViewAsType(source, R.id.youhuidescview, "field 'youhuidescview'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.llFrom, "field 'llFrom'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.llTo, "field 'llTo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.from_again, "field 'from_again' and method 'onClick'");
    target.from_again = Utils.castView(view, R.id.from_again, "field 'from_again'", TextView.class);
    fromAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.to_again = Utils.findRequiredViewAsType(source, R.id.to_again, "field 'to_again'", TextView.class);
    // The two banners, the pager and its indicator are only stored here; wiring them to data and
    // adapters is left to the fragment.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.menuview = Utils.findRequiredViewAsType(source, R.id.menuview, "field 'menuview'", LinearLayout.class);
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
    target.topicIndicator = Utils.findRequiredViewAsType(source, R.id.topicIndicator, "field 'topicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.youhuiview, "field 'youhuiview' and method 'onClick'");
    target.youhuiview = Utils.castView(view, R.id.youhuiview, "field 'youhuiview'", LinearLayout.class);
    youhuiviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", RollTextView.class);
    target.youhuibanner = Utils.findRequiredViewAsType(source, R.id.youhuibanner, "field 'youhuibanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.oldtv, "field 'oldtv' and method 'onClick'");
    target.oldtv = Utils.castView(view, R.id.oldtv, "field 'oldtv'", TextView.class);
    oldtvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.oldview = Utils.findRequiredViewAsType(source, R.id.oldview, "field 'oldview'", LinearLayout.class);
    // oldview1 is fetched with findRequiredView and no cast, so it is stored as a plain View and
    // any view type with this id is accepted.
    target.oldview1 = Utils.findRequiredView(source, R.id.oldview1, "field 'oldview1'");
    target.desctext = Utils.findRequiredViewAsType(source, R.id.desctext, "field 'desctext'", TextView.class);
    target.daijiedannum = Utils.findRequiredViewAsType(source, R.id.daijiedannum, "field 'daijiedannum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daijiedanview, "field 'daijiedanview' and method 'onClick'");
    target.daijiedanview = Utils.castView(view, R.id.daijiedanview, "field 'daijiedanview'", LinearLayout.class);
    daijiedanviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.daijiedanchujia = Utils.findRequiredViewAsType(source, R.id.daijiedanchujia, "field 'daijiedanchujia'", TextView.class);
    target.baozhangview = Utils.findRequiredViewAsType(source, R.id.baozhangview, "field 'baozhangview'", LinearLayout.class);
    target.tvNeedInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvNeedInvoiceType, "field 'tvNeedInvoiceType'", TextView.class);
    target.imgNeedInvoiceType = Utils.findRequiredViewAsType(source, R.id.imgNeedInvoiceType, "field 'imgNeedInvoiceType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dingjinview, "field 'dingjinview' and method 'onClick'");
    target.dingjinview = Utils.castView(view, R.id.dingjinview, "field 'dingjinview'", LinearLayout.class);
    dingjinviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.img_time = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'img_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType' and method 'onClick'");
    target.llNeedInvoiceType = Utils.castView(view, R.id.llNeedInvoiceType, "field 'llNeedInvoiceType'", LinearLayout.class);
    llNeedInvoiceTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", TextView.class);
    target.dingjinimg = Utils.findRequiredViewAsType(source, R.id.dingjinimg, "field 'dingjinimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.baosiview, "field 'baosiview' and method 'onClick'");
    target.baosiview = Utils.castView(view, R.id.baosiview, "field 'baosiview'", LinearLayout.class);
    baosiviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.baosiimg = Utils.findRequiredViewAsType(source, R.id.baosiimg, "field 'baosiimg'", ImageView.class);
    target.baosi = Utils.findRequiredViewAsType(source, R.id.baosi, "field 'baosi'", TextView.class);
    target.qiyekehuallview = Utils.findRequiredViewAsType(source, R.id.qiyekehuallview, "field 'qiyekehuallview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qiyekehuimg, "field 'qiyekehuimg' and method 'onClick'");
    target.qiyekehuimg = Utils.castView(view, R.id.qiyekehuimg, "field 'qiyekehuimg'", ImageView.class);
    qiyekehuimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.qiyekehu = Utils.findRequiredViewAsType(source, R.id.qiyekehu, "field 'qiyekehu'", TextView.class);
    target.yugujiageview = Utils.findRequiredViewAsType(source, R.id.yugujiageview, "field 'yugujiageview'", RelativeLayout.class);
    target.feeTextView = Utils.findRequiredViewAsType(source, R.id.feeTextView, "field 'feeTextView'", TextView.class);
    // enterpriseFreight is the only field in this binding typed as EditText; a plain TextView with
    // this id fails the type check.
    target.enterpriseFreight = Utils.findRequiredViewAsType(source, R.id.enterpriseFreight, "field 'enterpriseFreight'", EditText.class);
    target.enterpriseFreightView = Utils.findRequiredViewAsType(source, R.id.enterpriseFreightView, "field 'enterpriseFreightView'", LinearLayout.class);
    target.enterpriseFreightDesc = Utils.findRequiredViewAsType(source, R.id.enterpriseFreightDesc, "field 'enterpriseFreightDesc'", TextView.class);
    target.enterpriseFreightEditView = Utils.findRequiredViewAsType(source, R.id.enterpriseFreightEditView, "field 'enterpriseFreightEditView'", LinearLayout.class);
    target.kehuname = Utils.findRequiredViewAsType(source, R.id.kehuname, "field 'kehuname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kehu_shanchu, "field 'kehu_shanchu' and method 'onClick'");
    target.kehu_shanchu = Utils.castView(view, R.id.kehu_shanchu, "field 'kehu_shanchu'", ImageView.class);
    kehuShanchuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kehuview, "field 'kehuview' and method 'onClick'");
    target.kehuview = Utils.castView(view, R.id.kehuview, "field 'kehuview'", LinearLayout.class);
    kehuviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // baozhanglist is only located here; setting its adapter and layout manager is left to the
    // fragment.
    target.baozhanglist = Utils.findRequiredViewAsType(source, R.id.baozhanglist, "field 'baozhanglist'", RecyclerView.class);
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    // Like oldview1, allpriceview is stored untyped, so only the presence of the id is required.
    target.allpriceview = Utils.findRequiredView(source, R.id.allpriceview, "field 'allpriceview'");
    target.nsv_bottom = Utils.findRequiredViewAsType(source, R.id.nsv_bottom, "field 'nsv_bottom'", NestedScrollView.class);
    target.nsv_top = Utils.findRequiredViewAsType(source, R.id.nsv_top, "field 'nsv_top'", NestedScrollView.class);
    target.fl_task_reward = Utils.findRequiredViewAsType(source, R.id.fl_task_reward, "field 'fl_task_reward'", FrameLayout.class);
    target.mengbanview = Utils.findRequiredViewAsType(source, R.id.mengbanview, "field 'mengbanview'", RelativeLayout.class);
    target.mengbanview1 = Utils.findRequiredViewAsType(source, R.id.mengbanview1, "field 'mengbanview1'", LinearLayout.class);
    target.title_driver = Utils.findRequiredViewAsType(source, R.id.title_driver, "field 'title_driver'", TextView.class);
    // The description mentions only the method because no fragment field receives this view. Its
    // sole lasting reference here is llDriverClickView, kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_driver, "method 'onClick'");
    llDriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beizhu, "method 'onClick'");
    llBeizhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fromview, "method 'onClick'");
    fromviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toview, "method 'onClick'");
    toviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbi1, "method 'onClick'");
    guanbi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_from, "method 'onClick'");
    dizhiFromClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dizhi_to, "method 'onClick'");
    dizhiToClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.oldclose, "method 'onClick'");
    oldcloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last listener installed; qiyekehuview is separate from qiyekehuimg above, and both route to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.qiyekehuview, "method 'onClick'");
    qiyekehuviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears all bindings in three steps: claim the fragment and mark the binding cleared, null the
   * fragment's view fields, then detach and drop every listener.
   */
  @Override
  public void unbind() {
    // Copied to a local first so this.target can be nulled before the fields are cleared while the
    // fragment is still reachable here.
    XiaoBanHomeFastFragment target = this.target;
    // A second unbind finds target already null and fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null up front, so even if a later step threw, a retry would stop at the check above
    // rather than repeat the work.
    this.target = null;

    // Nulling each fragment field drops the fragment's references to the views bound in the
    // constructor; code in the fragment that reads these fields afterwards gets null.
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
    target.ll_view = null;
    target.ivSelect = null;
    target.llFromManMsg = null;
    target.llToManMsg = null;
    target.tvStr = null;
    target.et_model = null;
    target.tv_time = null;
    target.tabLayout = null;
    target.ll_coupon_select = null;
    target.llCouponPackage = null;
    target.tvDecodeMoney1 = null;
    target.tvDecodeMoney = null;
    target.tv_coupon = null;
    target.couponimg = null;
    target.tv_driver = null;
    target.shanchu = null;
    target.beizhu = null;
    target.tv_banche = null;
    target.youhuidescview = null;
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
    target.oldtv = null;
    target.oldview = null;
    target.oldview1 = null;
    target.desctext = null;
    target.daijiedannum = null;
    target.daijiedanview = null;
    target.daijiedanchujia = null;
    target.baozhangview = null;
    target.tvNeedInvoiceType = null;
    target.imgNeedInvoiceType = null;
    target.dingjinview = null;
    target.img_time = null;
    target.llNeedInvoiceType = null;
    target.dingjin = null;
    target.dingjinimg = null;
    target.baosiview = null;
    target.baosiimg = null;
    target.baosi = null;
    target.qiyekehuallview = null;
    target.qiyekehuimg = null;
    target.qiyekehu = null;
    target.yugujiageview = null;
    target.feeTextView = null;
    target.enterpriseFreight = null;
    target.enterpriseFreightView = null;
    target.enterpriseFreightDesc = null;
    target.enterpriseFreightEditView = null;
    target.kehuname = null;
    target.kehu_shanchu = null;
    target.kehuview = null;
    target.baozhanglist = null;
    target.fl_ad = null;
    target.allpriceview = null;
    target.nsv_bottom = null;
    target.nsv_top = null;
    target.fl_task_reward = null;
    target.mengbanview = null;
    target.mengbanview1 = null;
    target.title_driver = null;

    // Each listener captured the fragment, so a view that outlives this binding would keep the
    // fragment reachable until its listener is set to null. These fields are non-null here because
    // the constructor set every one before returning.
    qiehuanClickView.setOnClickListener(null);
    qiehuanClickView = null;
    ivSelectClickView.setOnClickListener(null);
    ivSelectClickView = null;
    tvStrClickView.setOnClickListener(null);
    tvStrClickView = null;
    etModelClickView.setOnClickListener(null);
    etModelClickView = null;
    llCouponSelectClickView.setOnClickListener(null);
    llCouponSelectClickView = null;
    shanchuClickView.setOnClickListener(null);
    shanchuClickView = null;
    tvBancheClickView.setOnClickListener(null);
    tvBancheClickView = null;
    fromAgainClickView.setOnClickListener(null);
    fromAgainClickView = null;
    youhuiviewClickView.setOnClickListener(null);
    youhuiviewClickView = null;
    oldtvClickView.setOnClickListener(null);
    oldtvClickView = null;
    daijiedanviewClickView.setOnClickListener(null);
    daijiedanviewClickView = null;
    dingjinviewClickView.setOnClickListener(null);
    dingjinviewClickView = null;
    llNeedInvoiceTypeClickView.setOnClickListener(null);
    llNeedInvoiceTypeClickView = null;
    baosiviewClickView.setOnClickListener(null);
    baosiviewClickView = null;
    qiyekehuimgClickView.setOnClickListener(null);
    qiyekehuimgClickView = null;
    kehuShanchuClickView.setOnClickListener(null);
    kehuShanchuClickView = null;
    kehuviewClickView.setOnClickListener(null);
    kehuviewClickView = null;
    // From here on the views have no fragment field, so these binding fields are the only path
    // this method has to them; dropping them leaves the binding holding no views.
    llDriverClickView.setOnClickListener(null);
    llDriverClickView = null;
    llBeizhuClickView.setOnClickListener(null);
    llBeizhuClickView = null;
    fromviewClickView.setOnClickListener(null);
    fromviewClickView = null;
    toviewClickView.setOnClickListener(null);
    toviewClickView = null;
    guanbi1ClickView.setOnClickListener(null);
    guanbi1ClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    dizhiFromClickView.setOnClickListener(null);
    dizhiFromClickView = null;
    dizhiToClickView.setOnClickListener(null);
    dizhiToClickView = null;
    oldcloseClickView.setOnClickListener(null);
    oldcloseClickView = null;
    // After this last pair, the binding holds no target and no views, and any later unbind call
    // throws at the null check above.
    qiyekehuviewClickView.setOnClickListener(null);
    qiyekehuviewClickView = null;
  }
}
