/*
 * Builds the invite-new-customers screen: it loads the current activity's settings, award total,
 * invite counts, QR code data and share poster over HTTP, then lets the user share the activity to
 * WeChat chats or Moments. Loading starts in initData, which always requests activeInfo and
 * inviteQrCode, and activeInfo's success callback stores activeInfoBean, builds the three list
 * tabs and fires awardReport and defaultPost. Most later actions read the shared activeInfoBean
 * field, so the click handlers return early while it is still null. A CountDownTimer that restarts
 * itself in onFinish feeds award-log lines into a bullet-comment view every three seconds until
 * onDestroy cancels it.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.anbetter.danmuku.DanMuView;
import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.utils.DimensionUtil;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ScaleAnimationUtils;
import com.dalriza.common.utils.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.MingXiV2;
import com.prirovik.obnoren.activity.inviteNewDriver.ImageAdapterDriver;
import com.prirovik.obnoren.newly.bean.ActiveInfoBean;
import com.prirovik.obnoren.newly.bean.AwardReportBean;
import com.prirovik.obnoren.newly.bean.InviteQrCodeBean;
import com.prirovik.obnoren.newly.bean.InviteReportBean;
import com.prirovik.obnoren.newly.widget.InviteNewUserPopup;
import com.prirovik.obnoren.utils.MyPagerAdapter;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WatermarkImageUtil;
import com.prirovik.obnoren.utils.WeChatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TrackPage(pageId = "XB_1_202603201625427099957")
public class InviteNewUserActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Activity id from the launch bundle; when it is empty, initData also loads the award log, and
     * the value is sent unchanged as "id" to activeInfo and as "activeId" to defaultPost.
     */
    String activeId = "";
    AwardReportBean awardReportBean;
    /**
     * Set only by the activeInfo callback; every click handler, the refresh listener and
     * goToSharePage test it for null before use, and awardReport and inviteReport read its id
     * directly, so they must run only after activeInfo has succeeded.
     */
    ActiveInfoBean activeInfoBean;
    InviteReportBean inviteReportBean;
    InviteQrCodeBean inviteQrCodeBean;

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.llBg)
    LinearLayout llBg;

    @BindView(R.id.ivimg)
    ImageView ivimg;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_history_str)
    TextView tv_history_str;
    /**
     * Poster layout that the Moments share renders to a bitmap; initView sizes it, and defaultPost
     * fills its banner and QR images.
     */
    @BindView(R.id.view_invite_new_user_poster)
    View shareView;

    /**
     * The adapter below holds this same list, so activeInfo clears and refills it in place and
     * then calls notifyDataSetChanged instead of building a new adapter.
     */
    List<String> imageList = new ArrayList<>();
    @BindView(R.id.recyclerViewImage)
    RecyclerView recyclerViewImage;
    ImageAdapterDriver imageAdapterDriver = new ImageAdapterDriver(imageList);
    @BindView(R.id.tvInviteAwardAll)
    TextView tvInviteAwardAll;
    @BindView(R.id.tvUnit)
    TextView tvUnit;

    @BindView(R.id.ivWechat)
    ImageView ivWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_wechat_bg)
    LinearLayout ll_wechat_bg;
    @BindView(R.id.llWechatQuan)
    LinearLayout llWechatQuan;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private MyPagerAdapter adapter;
    /**
     * Titles and fragments are kept in matching order (registered, orders placed, completed); the
     * refresh loop and setTabTitle rely on index 0, 1 and 2 meaning those three tabs.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    int positionIndex = 0;
    /**
     * Accent colour passed to each list fragment and to the share and history screens, and used
     * for the tab indicator, selected tab text and the history label.
     */
    String color = "#006eff";
    @BindView(R.id.danMuView)
    DanMuView danMuView;
    /**
     * Fires setDanMuPlay about every 3 seconds over a 60-second window; onFinish restarts it, so
     * it keeps running until onDestroy cancels it.
     */
    CountDownTimer countDownTimer;
    List<String> danMuStrList = new ArrayList<>();
    /**
     * Index of the next award-log line to show; setDanMuPlay wraps it back to 0 once it reaches
     * the list size.
     */
    int danmuPosition = 0;
    List<CustomViewsInfo> bannerAllList = new ArrayList<>();
    /**
     * Read from the launch bundle (default false); when true, the "no activity in progress" toast
     * after activeInfo loads is skipped.
     */
    boolean flog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // A logged-out user gets the one-key login flow and this screen closes at once; initData
        // checks isFinishing so that no requests are sent after this.
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(this).init();
            finish();
            return;
        }
        // getString returns null when the key is absent, and initData's TextUtils.isEmpty test
        // treats that the same as an empty id.
        activeId = bundle.getString("activeId");
        flog = bundle.getBoolean("flog", false);

        danMuView.prepare();
        // 60 * 1000 ms total with 3 * 1000 ms ticks gives roughly twenty comments per cycle before
        // onFinish starts the next cycle.
        countDownTimer = new CountDownTimer(60 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setDanMuPlay();
            }

            @Override
            public void onFinish() {
                countDownTimer.start();
            }
        };

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads data only while the activity status is 2 (the only status any
                // handler treats as running); otherwise it shows "no activity in progress" and
                // ends the refresh animation right away.
                if (activeInfoBean != null && activeInfoBean.getActiveStatus() == 2) {
                    awardReport();
                    defaultPost();
                    inviteReport();
                    // Each fragment is cast by its position, so the order set in initFragment must
                    // be kept; a fourth fragment would reach the default branch and throw
                    // IllegalStateException.
                    for (int n = 0; n < fragments.size(); n++) {
                        switch (n) {
                            case 0:
                                InviteNewRegistListFragment fragment = (InviteNewRegistListFragment) fragments.get(n);
                                fragment.activeId = activeInfoBean.getId();
                                fragment.getNewData();
                                break;
                            case 1:
                                InviteNewSendListFragment fragment1 = (InviteNewSendListFragment) fragments.get(n);
                                fragment1.activeId = activeInfoBean.getId();
                                fragment1.getNewData();
                                break;
                            case 2:
                                InviteNewFinishListFragment fragment2 = (InviteNewFinishListFragment) fragments.get(n);
                                fragment2.activeId = activeInfoBean.getId();
                                fragment2.getNewData();
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + n);
                        }
                    }
                } else {
                    ToastUtil.show("没有进行中的活动");
                    refreshLayout.finishRefresh();
                }

            }
        });

        // Only pull-to-refresh is used on this screen; paging happens inside the list fragments.
        refreshLayout.setEnableLoadMore(false);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset != 0) {
                    int chaV = appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset);
                }
                // Runs on every app-bar offset change, so the floating WeChat bar is re-checked
                // whenever the header scrolls.
                setWechatView();
            }
        });

        // Poster width is the screen width and height is width / 9 * 19 in integer steps: 1080 px
        // gives 120 * 19 = 2280 px, while 1000 px gives 111 * 19 = 2109 px because the division
        // truncates first.
        ViewGroup.LayoutParams viewGroup = shareView.getLayoutParams();
        viewGroup.width = getWindowManager().getDefaultDisplay().getWidth();
        viewGroup.height = viewGroup.width / 9 * 19;
        shareView.setLayoutParams(viewGroup);

        ScaleAnimationUtils.pulse(ll_wechat);
        ScaleAnimationUtils.pulse(llWechatQuan);
        PushEvenUtil.userBehaviorCollectionAllView(mContext, "invite_customer_detail_page", "view");

        // Vertical scrolling is turned off for the award image list, so the list never scrolls
        // itself and only moves with the page around it.
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewImage.setAdapter(imageAdapterDriver);
    }

    /**
     * Shows the floating WeChat bar only when the inline WeChat button is out of view: the
     * button's on-screen top must be below the screen top and its bottom must lie lower than the
     * title bar height for the bar to stay hidden.
     */
    void setWechatView() {
        int[] location = new int[2];
        ivWechat.getLocationOnScreen(location);
        int y = location[1];
        // 获取屏幕高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // With a 150 px title bar and a 100 px button, y = 60 gives 60 + 100 - 150 = 10 > 0, so
        // the bar is hidden; y = 40 gives -10, so the bar appears.
        if (y < screenHeight && y + ivWechat.getHeight() - mTitleBar.getHeight() > 0) {
            ll_wechat_bg.setVisibility(View.GONE);
        } else {
            ll_wechat_bg.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.llErCode, R.id.llMingXi, R.id.llSharePoint, R.id.tv_history, R.id.tv_guize, R.id.ivWechat, R.id.ll_wechat, R.id.llWechatQuan})
    public void onClick(View view) {
        // Every case acts only when ClickUtils.isFastClick() returns true, and the sharing cases
        // also need activeInfoBean loaded and status 2, otherwise showing "this activity has
        // ended".
        switch (view.getId()) {
            case R.id.llErCode:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBean == null) {
                        return;
                    }
                    if (activeInfoBean.getActiveStatus() == 2) {
                        // The popup receives inviteQrCodeBean as it stands now, which stays null
                        // until the inviteQrCode request has succeeded.
                        new XPopup.Builder(InviteNewUserActivity.this).asCustom(new InviteNewUserPopup(InviteNewUserActivity.this, inviteQrCodeBean)).show();
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_detail_page_face");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            case R.id.llMingXi:
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_come_in_record");
                    ActivityRouter.startActivity(mContext, MingXiV2.class);
                }
                break;
            case R.id.llSharePoint:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBean == null) {
                        return;
                    }
                    if (activeInfoBean.getActiveStatus() == 2) {
                        // Same bundle keys as goToSharePage; the two differ only in the tracking
                        // event they record.
                        Bundle bundle = new Bundle();
                        bundle.putString("mHtml", activeInfoBean.getActiveRule());
                        bundle.putString("activeId", String.valueOf(activeInfoBean.getId()));
                        bundle.putString("sharePicUrl", activeInfoBean.getSharePicUrl());
                        bundle.putString("shareTitle", activeInfoBean.getShareTitle());
                        bundle.putString("shareTitleSecond", activeInfoBean.getShareTitleSecond());
                        bundle.putString("shareLink", activeInfoBean.getShareLink());
                        bundle.putString("color", color);
                        ActivityRouter.startActivity(mContext, InviteNewUserShareActivity.class, bundle);
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_detail_page_post");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            case R.id.tv_history:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBean == null) {
                        return;
                    }
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_history_active");
                    Bundle bundle = new Bundle();
                    bundle.putString("activeId", String.valueOf(activeInfoBean.getId()));
                    bundle.putString("color", color);
                    ActivityRouter.startActivity(mContext, InviteNewUserHistoryActivity.class, bundle);
                }
                break;
            case R.id.tv_guize:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBean == null) {
                        return;
                    }
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_active_rule");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "奖励规则");
                    bundle.putString("mHtml", activeInfoBean.getActiveRule());
                    ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
                }
                break;
            case R.id.ivWechat:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBean == null) {
                        return;
                    }
                    if (activeInfoBean.getActiveStatus() == 2) {
                        // Share-link type 2 sends a mini-program card and any other type sends a
                        // web page; ".1" is appended to the share link for this header button.
                        if (activeInfoBean.getShareLinkType() == 2) {
                            //小程序
                            weixin(".1");
                        } else {
                            //h5
                            weixinH5(".1");
                        }
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_detail_page_wechat");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }

                }
                break;
            case R.id.ll_wechat:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBean == null) {
                        return;
                    }
                    if (activeInfoBean.getActiveStatus() == 2) {
                        if (activeInfoBean.getShareLinkType() == 2) {
                            //小程序
                            weixin(".6");
                        } else {
                            //h5
                            weixinH5(".6");
                        }
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_page_bottom_invite_friend");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            case R.id.llWechatQuan:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBean == null) {
                        return;
                    }
                    if (activeInfoBean.getActiveStatus() == 2) {
                        // customViewsInfo is set only when defaultPost returned a non-empty banner
                        // URL, so without it there is no poster to render.
                        if (customViewsInfo == null) {
                            ToastUtil.show("获取活动海报失败");
                            return;
                        }

                        // A non-empty poster description is placed on the clipboard before the
                        // poster image is shared, since an image-only Moments share carries no
                        // text.
                        if (!TextUtils.isEmpty(customViewsInfo.getDescribe())) {
                            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData myClip = ClipData.newPlainText("str", customViewsInfo.getDescribe());
                            myClipboard.setPrimaryClip(myClip);
                        }
                        weixinQuan(WatermarkImageUtil.loadBitmapFromView(shareView));
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_detail_page_friends");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
        }
    }

    /**
     * Public entry to the share-poster screen with the same checks and bundle as the llSharePoint
     * click, but without the fast-click gate.
     */
    public void goToSharePage() {
        if (activeInfoBean == null) {
            return;
        }
        if (activeInfoBean.getActiveStatus() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("mHtml", activeInfoBean.getActiveRule());
            bundle.putString("activeId", String.valueOf(activeInfoBean.getId()));
            bundle.putString("sharePicUrl", activeInfoBean.getSharePicUrl());
            bundle.putString("shareTitle", activeInfoBean.getShareTitle());
            bundle.putString("shareTitleSecond", activeInfoBean.getShareTitleSecond());
            bundle.putString("shareLink", activeInfoBean.getShareLink());
            bundle.putString("color", color);
            ActivityRouter.startActivity(mContext, InviteNewUserShareActivity.class, bundle);
            PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_page_invite_blank_invite_friend");
        } else {
            ToastUtil.show("该活动已结束");
        }
    }

    @Override
    protected void initData() {
        // A screen closed in initView loads nothing.
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(activeId)) {
            // The bullet-comment award log is loaded only when no activity id was passed in.
            awardLog();
        }
        // Both requests are sent together with no ordering between them; the tabs, award total and
        // poster wait for the activeInfo callback.
        activeInfo();
        inviteQrCode();
    }

    /**
     * Needs activeInfoBean set, since each fragment is created with its id; tab titles start at
     * "(0)" until inviteReport replaces the counts.
     */
    void initFragment() {
        titles.add("已注册(0)");
        titles.add("已发单(0)");
        titles.add("已完成(0)");
        fragments.add(InviteNewRegistListFragment.newInstance(activeInfoBean.getId(), color));
        fragments.add(InviteNewSendListFragment.newInstance(activeInfoBean.getId(), color));
        fragments.add(InviteNewFinishListFragment.newInstance(activeInfoBean.getId(), color));
        // The casts hold because both lists were created as ArrayList.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList<String>) titles, (ArrayList<Fragment>) fragments);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the fragment count (3), so no page is destroyed while
        // swiping, which keeps every fragment alive for the refresh loop.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs calls the chosen fragment's onResume directly and requests fresh
                // counts for all three tab titles.
                positionIndex = position;
                if (fragments != null && fragments.size() > 0) {
                    fragments.get(position).onResume();
                }
                inviteReport();
                switch (position) {
                    case 0:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_tab_register");
                        break;
                    case 1:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_tab_publish");
                        break;
                    case 2:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_tab_finish");
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setViewPager(viewPager);
        // First count request, made once the tab views exist, so setTabTitle has title views to
        // update.
        inviteReport();
    }

    /**
     * Ends the pull-to-refresh animation; the refresh listener calls finishRefresh itself only on
     * its no-activity branch.
     */
    public void finishRefreshLayout() {
        refreshLayout.finishRefresh();
    }

    void awardLog() {
        // Replaces the whole comment list with the server's strings; the timer starts only when at
        // least one line arrived, so an empty or null list leaves the view idle.
        OkUtil.get("/api/invite/customer/order/awardLog", null, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> response) {
                if (response.getData() != null) {
                    danMuStrList.clear();
                    danMuStrList.addAll(response.getData());
                    if (danMuStrList.size() > 0) {
                        countDownTimer.start();
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Shows one line per tick and loops: with three lines the ticks show indexes 0, 1, 2, 0, 1 and
     * so on; an empty list does nothing.
     */
    public void setDanMuPlay() {
        if (danMuStrList.size() > 0) {
            if (danmuPosition >= danMuStrList.size()) {
                danmuPosition = 0;
            }
            // The leading space keeps the text off the left edge of its rounded background.
            SpannableString danMuText = new SpannableString(" " + danMuStrList.get(danmuPosition));
            sendDanMu(danMuText);
            danmuPosition++;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because onFinish restarts the timer, so without this cancel it would keep calling
        // setDanMuPlay after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    void sendDanMu(SpannableString message) {
        DanMuModel danMuModel = new DanMuModel();

        danMuModel.setDisplayType(1);
        danMuModel.setPriority(50);
        danMuModel.textBackground = getDrawable(R.drawable.bg_r40_40000000);
        // The 12 dp white text sits on the rounded translucent drawable with 3 dp of padding above
        // and below and 6 dp on each side.
        danMuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(this, 3);
        danMuModel.textBackgroundPaddingLeft = DimensionUtil.dpToPx(this, 6);
        danMuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(this, 6);
        danMuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(this, 3);

        danMuModel.textSize = DimensionUtil.dpToPx(this, 12);
        danMuModel.textColor = ContextCompat.getColor(this, R.color.white);
        danMuModel.text = message;

        danMuView.add(danMuModel);
    }

    /**
     * 活动信息
     */
    void activeInfo() {
        // Sends activeId as "id"; when it is empty the server response decides which activity is
        // returned.
        Map<String, Object> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.post("/api/invite/customer/config/activeInfo", map, new JsonCallback<ResponseBean<ActiveInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActiveInfoBean> response) {
                if (response.getData() != null) {
                    activeInfoBean = response.getData();
                    if (TextUtils.isEmpty(activeInfoBean.getTopBannerImg())) {
                    }
                    if (!TextUtils.isEmpty(activeInfoBean.getBgImg())) {
                        GlideUtil.showImg(mContext, activeInfoBean.getBgImg(), ivBg);
                    } else {
                        ivBg.setImageResource(R.mipmap.ic_inu_bg);
                    }

                    // A missing background colour is replaced with a default on the bean itself,
                    // so later reads see the same value.
                    if (TextUtils.isEmpty(activeInfoBean.getBgColor())) {
                        activeInfoBean.setBgColor("#4A95F4");
                    }
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so the server's colour must be a valid colour string such as
                    // "#RRGGBB".
                    llBg.setBackgroundColor(Color.parseColor(activeInfoBean.getBgColor()));
                    ll_wechat_bg.setBackgroundColor(Color.parseColor(activeInfoBean.getBgColor()));
                    tv_history_str.setTextColor(Color.parseColor(color));
                    tabLayout.setIndicatorColor(Color.parseColor(color));
                    tabLayout.setTextSelectColor(Color.parseColor(color));
                    tabLayout.setTextUnselectColor(Color.parseColor("#333333"));
                    imageList.clear();
                    if (!TextUtils.isEmpty(activeInfoBean.getAwardIntroduceImage())) {
                        // The intro images come as one comma-separated string: "a.png,b.png"
                        // becomes two rows in the image list.
                        imageList.addAll(Arrays.asList(activeInfoBean.getAwardIntroduceImage().split(",")));
                    }
                    imageAdapterDriver.notifyDataSetChanged();
                    // Status 2 is the only value counted as running; initFragment still runs for
                    // other statuses, so the tabs exist for ended activities too.
                    if (activeInfoBean.getActiveStatus() != 2 && !flog) {
                        ToastUtil.show("没有进行中的活动");
                    }
                    // Order matters: initFragment and awardReport both read the id of the
                    // activeInfoBean just stored.
                    initFragment();
                    awardReport();
                    defaultPost();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    void awardReport() {
        // The activity id goes in the URL path; the shown total is the server string as given, and
        // the unit comes from the award flag.
        OkUtil.get("/api/invite/customer/order/awardReport/" + activeInfoBean.getId(), null, new JsonCallback<ResponseBean<AwardReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBean> response) {
                if (response.getData() != null) {
                    awardReportBean = response.getData();
                    tvInviteAwardAll.setText(awardReportBean.getCurrentInviteAward());
                    // Award flag 4 shows the total in points; every other flag shows it in yuan.
                    if (awardReportBean.getAwardFlag() != 4) {
                        tvUnit.setText("元");
                    } else {
                        tvUnit.setText("积分");
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    void inviteQrCode() {
        // Stores the QR data only; it is not drawn here and is handed to the QR popup when that
        // button is tapped.
        OkUtil.get("/api/invite/customer/config/inviteQrCode", null, new JsonCallback<ResponseBean<InviteQrCodeBean>>() {
            @Override
            public void onSuccess(ResponseBean<InviteQrCodeBean> response) {
                if (response.getData() != null) {
                    inviteQrCodeBean = response.getData();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    void inviteReport() {
        // Fills all three tab titles from one response and sets how the collapsing header scrolls
        // based on whether any invites exist.
        OkUtil.get("/api/invite/customer/inviteReport/" + activeInfoBean.getId(), null, new JsonCallback<ResponseBean<InviteReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<InviteReportBean> response) {
                if (response.getData() != null) {
                    inviteReportBean = response.getData();
                    setTabTitle(0, inviteReportBean.getRegisterNum());
                    setTabTitle(1, inviteReportBean.getPublishOrderNum());
                    setTabTitle(2, inviteReportBean.getFinishOrderNum());
                    // When all three counts are empty or "0", the header exits until collapsed;
                    // when any count is non-zero, it enters always collapsed.
                    if (isEmptry(inviteReportBean.getRegisterNum()) && isEmptry(inviteReportBean.getPublishOrderNum()) && isEmptry(inviteReportBean.getFinishOrderNum())) {
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                        collapsingToolbarLayout.setLayoutParams(params);
                    } else {
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                        collapsingToolbarLayout.setLayoutParams(params);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Rewrites one tab label with a server count, e.g. index 1 with "5" gives "已发单(5)" (orders
     * placed); index must be 0, 1 or 2, since any other index leaves the title empty.
     */
    public void setTabTitle(int index, String titleTxt) {
        String title = "";
        switch (index) {
            case 0:
                title = "已注册(" + titleTxt + ")";
                break;
            case 1:
                title = "已发单(" + titleTxt + ")";
                break;
            case 2:
                title = "已完成(" + titleTxt + ")";
                break;
            default:
        }
        tabLayout.getTitleView(index).setText(title);
    }

    boolean isEmptry(String str) {
        // Counts a null string, "" or "0" as empty; "00" or " 0" count as non-empty.
        return TextUtils.isEmpty(str) || "0".equals(str);
    }

    /**
     * Shares a mini-program card to a WeChat chat; the mini-program path is the activity's share
     * link plus the caller's suffix, and the card's web URL is fixed.
     */
    public void weixin(String str) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        //共享页面
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(activeInfoBean.getShareTitle());
        shareParams.setText(activeInfoBean.getShareTitleSecond());
        shareParams.setUrl("https://carshare-app.example");
        shareParams.setImageUrl(activeInfoBean.getSharePicUrl());
        // A null or empty suffix leaves the share link unchanged; ".1" turns "page" into "page.1".
        if (TextUtils.isEmpty(str)) {
            shareParams.setWxPath(activeInfoBean.getShareLink());
        } else {
            shareParams.setWxPath(activeInfoBean.getShareLink() + str);
        }
        // Mini-program type and app id come from HttpConstHost rather than from the activity data,
        // so they follow the app's host settings.
        shareParams.setWxMiniProgramType(HttpConstHost.getMiniprogramType());
        shareParams.setWxUserName(HttpConstHost.getAPP_WXMINIPROGRAM_APPID());
        shareParams.setShareType(11);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        // share() reports its outcome through the listener above, one toast each for success,
        // failure and cancel.
        wechat.share(shareParams);
    }

    /**
     * Shares a web-page link to a WeChat chat; the URL is the share link plus the suffix, as in
     * weixin, with the same title, text and image.
     */
    public void weixinH5(String str) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setImageUrl(activeInfoBean.getSharePicUrl());
        sp.setTitle(activeInfoBean.getShareTitle());
        sp.setText(activeInfoBean.getShareTitleSecond());
        if (TextUtils.isEmpty(str)) {
            sp.setUrl(activeInfoBean.getShareLink());
        } else {
            sp.setUrl(activeInfoBean.getShareLink() + str);
        }
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(sp);
    }

    /**
     * Shares a rendered image to WeChat Moments; the bitmap comes from the poster view, so the
     * banner and QR images must have loaded into it first.
     */
    public void weixinQuan(Bitmap bitmap) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        wechat.share(sp);
    }

    /**
     * Poster data from defaultPost; stays null until a response with a non-empty banner URL
     * arrives, and the Moments button checks it.
     */
    CustomViewsInfo customViewsInfo;

    /**
     * 活动海报
     */
    void defaultPost() {
        // Sends the activity id passed at launch (not activeInfoBean's id) with platform "3"; this
        // request sets no error handler.
        Map<String, Object> map = new HashMap<>();
        map.put("activeId", activeId);
        map.put("platform", "3");
        OkUtil.post("/api/invite/customer/config/defaultPost", map, new JsonCallback<ResponseBean<CustomViewsInfo>>() {
            @Override
            public void onSuccess(ResponseBean<CustomViewsInfo> response) {
                if (response.getData() == null) {
                    return;
                }
                if (response.getData() == null || !(!TextUtils.isEmpty(response.getData().getXBannerUrl()))) {
                    return;
                }
                // Stored only after the banner-URL check above, so a poster without a banner never
                // replaces one already held.
                customViewsInfo = response.getData();
                if (!TextUtils.isEmpty(customViewsInfo.getXBannerUrl())) {
                    GlideUtil.showImg(mContext, customViewsInfo.getXBannerUrl(), ivimg);
                }
                // The QR image is loaded only when a URL is present, so the previous QR image
                // stays if a later response lacks one.
                if (!TextUtils.isEmpty(customViewsInfo.getQrCode())) {
                    GlideUtil.showImg(mContext, customViewsInfo.getQrCode(), iv_qr_code);
                }
            }
        });
    }
}
