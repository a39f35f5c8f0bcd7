/*
 * Shows a list of coupon activities in a centered popup as an XBanner carousel, one page per
 * activity, each with a background image, a coupon list, a confirm button and a close button. The
 * constructor only stores the list and listener, and onCreate finds the banner and builds it. With
 * more than one activity, confirm or close asks the banner to remove an item and keeps the popup
 * open; otherwise the popup is dismissed and the listener is told afterwards. Page selection
 * reports an exposure once per activity id through a shared set, and a behavior event every time.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.XCouponAdapter;
import com.prirovik.obnoren.newly.bean.CouponActivityGetBean;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 客户端 - 新人优惠券
 */
public class XCoupouPopupNew extends CenterPopupView {

    /**
     * One banner page per element; its size is checked on each confirm or close tap to choose
     * between removing an item and dismissing, and onPageSelected indexes into it.
     */
    List<CouponActivityGetBean> couponActivityGetBeans;
    XBanner xBanner;
    Context context;
    SelectListener listener;
    /**
     * Activity ids already reported as exposed, kept for the popup's lifetime so each id gets at
     * most one exposure report, even when its page is selected again.
     */
    Set<Integer> exposedActivityIds = new HashSet<>();

    /**
     * Only stores the arguments; views don't exist until onCreate.
     */
    public XCoupouPopupNew(Context context, List<CouponActivityGetBean> couponActivityGetBeans, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.couponActivityGetBeans = couponActivityGetBeans;
    }

    @Override
    protected int getMaxWidth() {
        // Returns the full display width as the popup's maximum, so the popup can span the whole
        // screen.
        return getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_xcoupounew;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before initBanner, which uses xBanner throughout.
        xBanner = findViewById(R.id.xBanner);
        initBanner();
    }

    /**
     * Banner 轮播展示优惠券活动，每页有背景图、关闭按钮，
     * 下方按钮文案根据 status 判断
     */
    private void initBanner() {
        // With no activities nothing is built: the popup dismisses itself, closeDo runs after the
        // dismissal finishes, and the return skips all banner setup.
        if (couponActivityGetBeans.isEmpty()) {
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.closeDo();
                    }
                }
            });


            return;
        }

        // Binds each bean to an inflated layout_xcoupounew_item page; loadBanner below fills that
        // page.
        xBanner.setBannerData(R.layout.layout_xcoupounew_item, couponActivityGetBeans);
        xBanner.setPageTransformer(Transformer.Scale);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object o, View view, int position) {
                // The object is an element of the list passed to setBannerData, so the cast holds.
                CouponActivityGetBean bean = (CouponActivityGetBean) o;

                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                TextView tv_ok = view.findViewById(R.id.tv_ok);
                ImageView iv_bg = view.findViewById(R.id.ivBg);

                GlideUtil.showImg(context, bean.getBackground(), iv_bg);


                // Status 1 selects one button text and any other value the other; the same split
                // decides the coupon button behavior and which click event is tracked.
                if (bean.getStatus() == 1) {
                    tv_ok.setText("\u7acb\u5373\u9886\u53d6");
                } else {
                    tv_ok.setText("\u5f00\u5fc3\u6536\u4e0b");
                }

                // When coupons is null the RecyclerView is left with no adapter or layout manager.
                if (bean.getCoupons() != null) {
                    XCouponAdapter couponAdapter = new XCouponAdapter(bean.getCoupons());
                    // The adapter gets the activity status, so its rows can match the chosen
                    // button text.
                    couponAdapter.setStatus(bean.getStatus());
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(couponAdapter);
                    // The child-click handler below only acts for status other than 1: it
                    // dismisses the popup, then passes the tapped coupon's type to jumpType. With
                    // status 1, coupon-button taps do nothing here.
                    couponAdapter.addChildClickViewIds(R.id.tvBtn);
                    couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            CouponActivityGetBean.CouponsDTO item = (CouponActivityGetBean.CouponsDTO) adapter.getItem(position);
                            int id = view.getId();
                            if (id == R.id.tvBtn) {
                                if (bean.getStatus() != 1) {
                                    dismissWith(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listener != null) {
                                                listener.jumpType(item.getCouponType());
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }

                view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole handler runs only when ClickUtils.isFastClick() returns true.
                        if (ClickUtils.isFastClick()) {
                            // The tracked click event id depends on status, with the activity's
                            // own tracking data attached.
                            if (bean.getStatus() == 1) {
                                TrackHelper.INSTANCE.reportClick(context, "XB_1_202605271340262522003", bean.buildTrackingCustomData());
                            } else {
                                TrackHelper.INSTANCE.reportClick(context, "XB_1_202605271339115842286", bean.buildTrackingCustomData());
                            }

                            // For example, with three activities, selectOK(bean, false) fires
                            // immediately and the popup stays open; with one, the popup is
                            // dismissed first and then selectOK(bean, true) runs.
                            if (couponActivityGetBeans.size() > 1) {
                                if (listener != null) {
                                    listener.selectOK(bean, false);
                                }
                                xBanner.removeItem();
                            } else {
                                dismissWith(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.selectOK(bean, true);
                                        }

                                    }
                                });
                            }
                        }
                    }
                });
                // Close taps are tracked without the click guard. With several activities no
                // listener method is called; with one, closeDo runs after the dismissal.
                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackHelper.INSTANCE.reportClick(context, "XB_1_202606111421395288019", bean.buildTrackingCustomData());
                        if (couponActivityGetBeans.size() > 1) {
                            xBanner.removeItem();
                        } else {
                            dismissWith(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.closeDo();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });

        // Only onPageSelected has a body; the scroll callbacks are left empty.
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("\u65b0\u4eba\u4f18\u60e0\u5238  onPageSelected - " + position);
                // The bounds check keeps get() from throwing when the position falls outside the
                // list.
                if (position >= 0 && position < couponActivityGetBeans.size()) {
                    CouponActivityGetBean currentBean = couponActivityGetBeans.get(position);
                    // For example, selecting page 1, then swiping back to page 0 and again to page
                    // 1, sends one exposure per activity id, while the behavior event is sent on
                    // all three selections.
                    if (!exposedActivityIds.contains(currentBean.getActivityId())) {
                        exposedActivityIds.add(currentBean.getActivityId());
                        TrackHelper.INSTANCE.reportExpose(context, "XB_1_202605271337555043952", currentBean.buildTrackingCustomData());
                    }
                    PushEvenUtil.userBehaviorCollectionAllViewCustomData(context, "index_receive_coupon_pop", "view", String.valueOf(currentBean.getActivityId()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets a transformer directly on the underlying ViewPager, after the banner-level
        // setPageTransformer call above.
        xBanner.getViewPager().setPageTransformer(true, new ScalePageTransformer2());
        // Reports the first page's exposure here. The shared set keeps a later onPageSelected(0)
        // from repeating it, but that callback still sends its behavior event.
        if (!couponActivityGetBeans.isEmpty()) {
            LogUtils.e("\u65b0\u4eba\u4f18\u60e0\u5238  \u521d\u59cb\u4e0a\u4f20 - 0");
            CouponActivityGetBean firstBean = couponActivityGetBeans.get(0);
            if (!exposedActivityIds.contains(firstBean.getActivityId())) {
                exposedActivityIds.add(firstBean.getActivityId());
                TrackHelper.INSTANCE.reportExpose(context, "XB_1_202605271337555043952", firstBean.buildTrackingCustomData());
            }
        }
    }

    /**
     * Callbacks to the host. The close flag in selectOK is true only when the popup was dismissed.
     * closeDo follows a dismissal without a selection. jumpType receives a coupon's type.
     */
    public interface SelectListener {
        void selectOK(CouponActivityGetBean bean, boolean close);

        void closeDo();

        void jumpType(int type);
    }
}
