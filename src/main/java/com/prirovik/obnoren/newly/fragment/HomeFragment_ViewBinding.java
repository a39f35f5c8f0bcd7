/*
 * Wires a HomeFragment to the views of its inflated layout and tears that wiring down again. The
 * constructor looks up each view by id in the source view, casts it to the declared widget type
 * and stores it in a field of the fragment. Clickable views also get a listener that forwards
 * every click to the fragment's single onClick method. The binding keeps its own reference to each
 * clickable view so that unbind, which must be called at most once, can detach those listeners and
 * null every field it set.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;
import android.widget.EditText;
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
import com.flyco.tablayout.MySlidingTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.widget.CustomViewPager;
import com.prirovik.obnoren.newly.widget.NumberRunningTextView;
import com.prirovik.obnoren.newly.widget.UMExpandLayout;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the bound fragment plus one private reference per clickable view. The field list here must
 * stay in step with the listener list in the constructor and the clean-up list in unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
     * that the bindings were already released.
     */
    private HomeFragment target;

    /**
     * Each of these 21 fields keeps a view that received a click listener, 9 that also appear as
     * fragment fields and 12 that are bound only for clicks. unbind needs them because the
     * fragment fields are nulled first and the click-only views have no fragment field at all.
     */
    private View view7f0906f8;
    private View view7f0905e0;
    private View view7f090487;
    private View view7f090755;
    private View view7f090516;
    private View view7f0907c8;
    private View view7f0906da;
    private View view7f090275;
    private View view7f090101;
    private View view7f090246;
    private View view7f090253;
    private View view7f090254;
    private View view7f090327;
    private View view7f0904fd;
    private View view7f090627;
    private View view7f090179;
    private View view7f0904fa;
    private View view7f090a5f;
    private View view7f0908e6;
    private View view7f0907ee;
    private View view7f090a62;

    /**
     * Lookups run in the order written, and a missing id or a view of the wrong class throws at
     * that point. The descriptive string passed with each lookup only serves to name the field or
     * method in that error. If one lookup throws, every fragment field assigned before it stays
     * set, and no Unbinder is returned to clear them.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused scratch variable for views that need both a field cast and a listener, so the
        // same view object is cast, stored and given its listener.
        View view;
        // Views that are only displayed or read are fetched and cast in one call, with no listener
        // and no private copy in this class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout1'", MySlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", NumberRunningTextView.class);
        target.customizeView = Utils.findRequiredViewAsType(source, R.id.customizeView, "field 'customizeView'", LinearLayout.class);
        // The five dimension inputs and the name input are all plain EditText fields; any parsing
        // of their text happens in the fragment, not here.
        target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
        target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", EditText.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
        target.wheelBase = Utils.findRequiredViewAsType(source, R.id.wheelBase, "field 'wheelBase'", EditText.class);
        target.width = Utils.findRequiredViewAsType(source, R.id.width, "field 'width'", EditText.class);
        target.mingcheng = Utils.findRequiredViewAsType(source, R.id.mingcheng, "field 'mingcheng'", EditText.class);
        // Clickable views that are also fragment fields take two steps: an untyped lookup first,
        // then a checked cast. The raw view stays available for the private copy and the listener.
        view = Utils.findRequiredView(source, R.id.qiehuan, "field 'qiehuan' and method 'onClick'");
        target.qiehuan = Utils.castView(view, R.id.qiehuan, "field 'qiehuan'", ImageView.class);
        // The private copy is what unbind later uses to remove this listener, because the fragment
        // field is nulled before listeners are detached.
        view7f0906f8 = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
        // previous accepted click has run. That gate is shared by all such listeners, so two taps
        // on different buttons within the same frame produce only one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same fragment method with the clicked
                // view, so the fragment must tell the buttons apart by that view.
                target.onClick(v);
            }
        });
        // Sender and receiver address, contact and distance text views; the ll-prefixed containers
        // for the two contact blocks are bound further down.
        target.fadanview2 = Utils.findRequiredViewAsType(source, R.id.fadanview2, "field 'fadanview2'", LinearLayout.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.from_name = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'from_name'", TextView.class);
        target.from_phone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'from_phone'", TextView.class);
        target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
        target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
        target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
        target.to_name = Utils.findRequiredViewAsType(source, R.id.to_name, "field 'to_name'", TextView.class);
        target.to_phone = Utils.findRequiredViewAsType(source, R.id.to_phone, "field 'to_phone'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.tv_top_location = Utils.findRequiredViewAsType(source, R.id.tv_top_location, "field 'tv_top_location'", TextView.class);
        target.mingchengview = Utils.findRequiredViewAsType(source, R.id.mingchengview, "field 'mingchengview'", LinearLayout.class);
        // The clear button next to the name input is both kept on the fragment and made clickable.
        view = Utils.findRequiredView(source, R.id.mingchengclear, "field 'mingchengclear' and method 'onClick'");
        target.mingchengclear = Utils.castView(view, R.id.mingchengclear, "field 'mingchengclear'", ImageView.class);
        view7f0905e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // UMExpandLayout is a custom widget from this app; it is only located and cast here, and
        // nothing in this class drives its expansion.
        target.gengduiview1 = Utils.findRequiredViewAsType(source, R.id.gengduiview1, "field 'gengduiview1'", UMExpandLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // The left and right image views follow the same field-plus-click pattern, each with its
        // own private copy for unbind.
        view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
        target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
        view7f090487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
        view7f090755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Recommendation title, list and wrapper layouts. The RecyclerView gets no adapter or
        // layout manager here, so the fragment must attach them before it can show items.
        target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.tuijiantitle = Utils.findRequiredViewAsType(source, R.id.tuijiantitle, "field 'tuijiantitle'", TextView.class);
        // llTuiJian is a LinearLayout used as a clickable row; the cast checks LinearLayout, so
        // changing it in the layout to another container class would make this lookup throw.
        view = Utils.findRequiredView(source, R.id.llTuiJian, "field 'llTuiJian' and method 'onClick'");
        target.llTuiJian = Utils.castView(view, R.id.llTuiJian, "field 'llTuiJian'", LinearLayout.class);
        view7f090516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
        target.baiview = Utils.findRequiredViewAsType(source, R.id.baiview, "field 'baiview'", LinearLayout.class);
        target.menuview = Utils.findRequiredViewAsType(source, R.id.menuview, "field 'menuview'", LinearLayout.class);
        // The search row is clickable, while its two text views below are display-only.
        view = Utils.findRequiredView(source, R.id.searchview, "field 'searchview' and method 'onClick'");
        target.searchview = Utils.castView(view, R.id.searchview, "field 'searchview'", LinearLayout.class);
        view7f0907c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.searchtext = Utils.findRequiredViewAsType(source, R.id.searchtext, "field 'searchtext'", TextView.class);
        target.searchdesc = Utils.findRequiredViewAsType(source, R.id.searchdesc, "field 'searchdesc'", TextView.class);
        // Price display views: the newpriceno text and the newpriceyes layout are bound side by
        // side, with no visibility set here; the fragment decides which one shows.
        target.newpriceno = Utils.findRequiredViewAsType(source, R.id.newpriceno, "field 'newpriceno'", TextView.class);
        target.newpriceyes = Utils.findRequiredViewAsType(source, R.id.newpriceyes, "field 'newpriceyes'", LinearLayout.class);
        // The payment RadioGroup gets no checked-change listener here, so the fragment must read
        // or observe the selection itself.
        target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
        // Both the price row and the edit-money row are clickable, and both route to the same
        // onClick as everything else.
        view = Utils.findRequiredView(source, R.id.priceview, "field 'priceview' and method 'onClick'");
        target.priceview = Utils.castView(view, R.id.priceview, "field 'priceview'", LinearLayout.class);
        view7f0906da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.editmoney, "field 'editmoney' and method 'onClick'");
        target.editmoney = Utils.castView(view, R.id.editmoney, "field 'editmoney'", LinearLayout.class);
        view7f090275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.newprice = Utils.findRequiredViewAsType(source, R.id.newprice, "field 'newprice'", TextView.class);
        // The topic pager and its MagicIndicator are only fetched; nothing here links the
        // indicator to the pager or sets an adapter.
        target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
        target.topicIndicator = Utils.findRequiredViewAsType(source, R.id.topicIndicator, "field 'topicIndicator'", MagicIndicator.class);
        // StickyScrollView, the two contact containers and the XBanner carousel are display-only
        // bindings.
        target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", StickyScrollView.class);
        target.llFromManMsg = Utils.findRequiredViewAsType(source, R.id.llFromManMsg, "field 'llFromManMsg'", LinearLayout.class);
        target.llToManMsg = Utils.findRequiredViewAsType(source, R.id.llToManMsg, "field 'llToManMsg'", LinearLayout.class);
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        // Last of the 9 views that are both fragment fields and click targets; after this point,
        // clickable views are bound for their click only.
        view = Utils.findRequiredView(source, R.id.buycoupon, "field 'buycoupon' and method 'onClick'");
        target.buycoupon = Utils.castView(view, R.id.buycoupon, "field 'buycoupon'", ImageView.class);
        view7f090101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only binding: the fragment gets no field for dingwei, so the private copy here is
        // the only reference that lets unbind clear its listener.
        view = Utils.findRequiredView(source, R.id.dingwei, "method 'onClick'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The from and to address pickers use separate ids and listeners, yet both end in the same
        // onClick.
        view = Utils.findRequiredView(source, R.id.dizhi_from, "method 'onClick'");
        view7f090253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dizhi_to, "method 'onClick'");
        view7f090254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // fromview and toview are separate from the dizhi_from and dizhi_to views above; each id
        // has its own listener and private copy.
        view = Utils.findRequiredView(source, R.id.fromview, "method 'onClick'");
        view7f090327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llRoute, "method 'onClick'");
        view7f0904fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Coupon entry point, distinct from the buycoupon image bound earlier as a field.
        view = Utils.findRequiredView(source, R.id.mycoupon, "method 'onClick'");
        view7f090627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Vehicle-type button, bound only for clicks.
        view = Utils.findRequiredView(source, R.id.chexingbt, "method 'onClick'");
        view7f090179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Quick-order row, bound only for clicks.
        view = Utils.findRequiredView(source, R.id.llQuickOrder, "method 'onClick'");
        view7f0904fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_ok and tv_ok_2 are two separate confirm views with separate ids and listeners, and
        // the fragment sees only the view object to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        view7f090a5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toview, "method 'onClick'");
        view7f0908e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fee-description link, the second-to-last click-only binding before tv_ok_2.
        view = Utils.findRequiredView(source, R.id.shoufeidesc, "method 'onClick'");
        view7f0907ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok_2, "method 'onClick'");
        view7f090a62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up. A second call throws IllegalStateException
     * instead of running the clean-up twice on fields that are already null.
     */
    @Override
    public void unbind() {
        // A local copy is taken so the fields can still be cleared through it after this.target is
        // reset.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before any other work makes any later call fail the check above,
        // even if a step below throws.
        this.target = null;

        // Nulls every fragment field the constructor assigned, including the 9 that were also made
        // clickable, so the fragment no longer points at these views. Code in the fragment that
        // reads any of them after unbind gets null.
        target.tabLayout = null;
        target.tabLayout1 = null;
        target.mViewPager = null;
        target.banner = null;
        target.iv_more = null;
        target.price = null;
        target.customizeView = null;
        target.height = null;
        target.length = null;
        target.weight = null;
        target.wheelBase = null;
        target.width = null;
        target.mingcheng = null;
        target.qiehuan = null;
        target.fadanview2 = null;
        target.tv_from = null;
        target.from_name = null;
        target.from_phone = null;
        target.from = null;
        target.to = null;
        target.tv_to = null;
        target.to_name = null;
        target.to_phone = null;
        target.distance = null;
        target.tv_top_location = null;
        target.mingchengview = null;
        target.mingchengclear = null;
        target.gengduiview1 = null;
        target.title = null;
        target.img = null;
        target.left = null;
        target.right = null;
        target.tuijian = null;
        target.recyclerview = null;
        target.ll1 = null;
        target.ll2 = null;
        target.tuijiantitle = null;
        target.llTuiJian = null;
        target.llAddress = null;
        target.baiview = null;
        target.menuview = null;
        target.searchview = null;
        target.searchtext = null;
        target.searchdesc = null;
        target.newpriceno = null;
        target.newpriceyes = null;
        target.rg_pay = null;
        target.priceview = null;
        target.editmoney = null;
        target.newprice = null;
        target.topicViewPager = null;
        target.topicIndicator = null;
        target.sv_content = null;
        target.llFromManMsg = null;
        target.llToManMsg = null;
        target.xBanner = null;
        target.buycoupon = null;

        // Each anonymous listener captured the final target parameter, so a view that kept its
        // listener would keep reaching the fragment. Removing the listener through the private
        // copy, then nulling the copy, drops both that path and this class's own hold on the view.
        view7f0906f8.setOnClickListener(null);
        view7f0906f8 = null;
        view7f0905e0.setOnClickListener(null);
        view7f0905e0 = null;
        view7f090487.setOnClickListener(null);
        view7f090487 = null;
        view7f090755.setOnClickListener(null);
        view7f090755 = null;
        view7f090516.setOnClickListener(null);
        view7f090516 = null;
        view7f0907c8.setOnClickListener(null);
        view7f0907c8 = null;
        view7f0906da.setOnClickListener(null);
        view7f0906da = null;
        view7f090275.setOnClickListener(null);
        view7f090275 = null;
        view7f090101.setOnClickListener(null);
        view7f090101 = null;
        // From here on, the views bound for clicks only are cleared; the private copies are their
        // only references in this class, so skipping one would leave its listener attached.
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f090254.setOnClickListener(null);
        view7f090254 = null;
        view7f090327.setOnClickListener(null);
        view7f090327 = null;
        view7f0904fd.setOnClickListener(null);
        view7f0904fd = null;
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
        view7f090179.setOnClickListener(null);
        view7f090179 = null;
        view7f0904fa.setOnClickListener(null);
        view7f0904fa = null;
        view7f090a5f.setOnClickListener(null);
        view7f090a5f = null;
        view7f0908e6.setOnClickListener(null);
        view7f0908e6 = null;
        view7f0907ee.setOnClickListener(null);
        view7f0907ee = null;
        // tv_ok_2 is the last of the 21 detached views, matching the last listener set in the
        // constructor.
        view7f090a62.setOnClickListener(null);
        view7f090a62 = null;
    }
}
