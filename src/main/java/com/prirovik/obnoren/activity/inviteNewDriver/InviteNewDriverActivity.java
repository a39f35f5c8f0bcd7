/*
 * Shows one driver-invitation campaign and lets a signed-in user share it. After initView sets up
 * the views and the danmaku timer, initData calls activeInfo. On success activeInfo stores the
 * campaign in activeInfoBeanDriver, replaces activeId with the server's id and styles the header.
 * It then calls defaultPost for the poster, initFragment for the three list tabs (which calls
 * inviteReport for the tab counts) and awardReport for the award total. activeInfoBeanDriver is
 * the shared gate: most click handlers and pull-to-refresh do nothing, or show a toast, until it
 * is loaded, and the sharing actions also require status 2, which the code treats as the campaign
 * being in progress. Sharing goes to WeChat as a mini program card, a web page or a Moments image
 * captured from the poster view, and award log lines, when loaded, cycle across the danmaku view
 * on a repeating timer.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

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
import com.prirovik.obnoren.bean.ActiveInfoBeanDriver;
import com.prirovik.obnoren.newly.bean.AwardReportBeanDriver;
import com.prirovik.obnoren.newly.bean.InviteQrCodeBean;
import com.prirovik.obnoren.newly.bean.InviteReportBeanDriver;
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

/**
 * 新的邀请司机活动详情页
 */
@TrackPage(pageId = "XB_1_202603201804249354681")
public class InviteNewDriverActivity extends BaseActivity {

    @BindView(R.id.ivimg)
    ImageView ivimg;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.tvInviteAwardAll)
    TextView tvInviteAwardAll;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.ivWechat)
    ImageView ivWechat;
    @BindView(R.id.tv_history_str)
    TextView tv_history_str;
    @BindView(R.id.danMuView)
    DanMuView danMuView;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Accent colour in hex. activeInfo parses it for the history label and the tab colours, and it
     * is passed as a string to the fragments and to the history and share screens; the shown code
     * never reassigns it.
     */
    String color = "#006eff";
    /**
     * Campaign id sent with every request. It starts empty, is overwritten from the launch bundle
     * in initView and again with the server's id in activeInfo. Each request reads it at the
     * moment the request is built.
     */
    String activeId = "";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyPagerAdapter adapter;
    @BindView(R.id.ll_wechat_bg)
    LinearLayout ll_wechat_bg;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    /**
     * Poster layout captured as a bitmap for the Moments share; initView sizes it to a full-width
     * portrait so the capture has a fixed aspect.
     */
    @BindView(R.id.view_invite_new_user_poster)
    View shareView;
    @BindView(R.id.llWechatQuan)
    LinearLayout llWechatQuan;

    /**
     * Image URLs for the award introduction list, refilled by activeInfo from a comma-separated
     * field; the adapter below is built over this list and notified after each refill.
     */
    List<String> imageList = new ArrayList<>();
    ImageAdapterDriver imageAdapterDriver = new ImageAdapterDriver(imageList);

    @BindView(R.id.recyclerViewImage)
    RecyclerView recyclerViewImage;

    /**
     * Poster data from defaultPost. It stays null until a response with a non-empty banner URL
     * arrives, and the Moments share refuses to run while it is null.
     */
    CustomViewsInfoDriver customViewsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_driver;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Without a login the screen starts the one-key login flow and closes at once. In that
        // case countDownTimer is never created, which onDestroy allows for.
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(this).init();
            finish();
            return;
        }
        // bundle is used without a null check, so the launcher must pass one. If the key is absent
        // getString returns null, which activeInfo treats the same as an empty id.
        activeId = bundle.getString("activeId");
        // Defaults to false when absent; when true it only suppresses the no-ongoing-campaign
        // toast in activeInfo.
        flog = bundle.getBoolean("flog", false);

        // The view is prepared here, before sendDanMu adds any model to it.
        danMuView.prepare();
        // A 60 s countdown ticking every 3 s gives about 20 danmaku lines per cycle, and onFinish
        // restarts it, so once started it runs until onDestroy cancels it. It is only created
        // here; awardLog starts it once there are lines to show.
        countDownTimer = new CountDownTimer(60000, 3 * 1000) {
            @Override
            public void onTick(long l) {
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
                // Refresh is refused until the campaign is loaded and in progress (status 2). The
                // indicator is ended here because nothing else is reloaded on this path.
                if (activeInfoBeanDriver == null || activeInfoBeanDriver.getStatus() != 2) {
                    ToastUtil.show("没有进行中的活动");
                    refreshLayout.finishRefresh();
                    return;
                }

                // Reloads the poster, the award total and the tab counts, then gives each list
                // fragment the current campaign id before asking it for fresh data. This path does
                // not end the refresh indicator itself; finishRefreshLayout is the public method
                // that ends it.
                defaultPost();
                awardReport();
                inviteReport();
                // The casts rely on the order in which initFragment adds fragments: index 0
                // registered, 1 orders taken, 2 finished. The guard above means activeInfo has
                // succeeded, and that same callback runs initFragment, so the list is already
                // filled.
                for (int i = 0; i < fragments.size(); i++) {
                    switch (i) {
                        case 0:
                            InviteNewDriverRegistListFragment registListFragment = (InviteNewDriverRegistListFragment) fragments.get(i);
                            registListFragment.activeId = activeInfoBeanDriver.getId();
                            registListFragment.getNewData();
                            break;
                        case 1:
                            InviteNewDriverSendListFragment sendListFragment = (InviteNewDriverSendListFragment) fragments.get(i);
                            sendListFragment.activeId = activeInfoBeanDriver.getId();
                            sendListFragment.getNewData();
                            break;
                        case 2:
                            InviteNewDriverFinishListFragment finishListFragment = (InviteNewDriverFinishListFragment) fragments.get(i);
                            finishListFragment.activeId = activeInfoBeanDriver.getId();
                            finishListFragment.getNewData();
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + i);
                    }
                }

            }

        });
        refreshLayout.setEnableLoadMore(false);
        //状态变化
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The three offset cases have no action. Every offset change, including full
                // expansion and full collapse, only re-checks whether the floating share bar
                // should show.
                if (verticalOffset == 0) {

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {

                } else {

                }
                setWechatView();
            }
        });

        // The poster is sized to a 9:19 portrait at screen width. Integer division runs first, so
        // a 1080 px width gives 1080 / 9 = 120, times 19 = 2280 px, while 1079 px gives 119 * 19 =
        // 2261 px.
        ViewGroup.LayoutParams layoutParams = shareView.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth;      // 宽 = 屏幕宽度
        layoutParams.height = layoutParams.width / 9 * 19;
        shareView.setLayoutParams(layoutParams);

        ScaleAnimationUtils.pulse(ll_wechat);
        ScaleAnimationUtils.pulse(llWechatQuan);
        PushEvenUtil.userBehaviorCollectionAllView(mContext, "invite_driver_detail_page", "view");

        // Vertical scrolling is switched off on this list so it does not take vertical drags, and
        // scrolling is left to the enclosing layout.
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewImage.setAdapter(imageAdapterDriver);

    }

    /**
     * Shows the floating share bar ll_wechat_bg only while the in-page WeChat button is out of
     * view. The bar is hidden when the button's top is above the screen bottom and its bottom lies
     * below the title bar's height.
     */
    void setWechatView() {
        // 获取控件在屏幕中的位置
        int[] location = new int[2];
        ivWechat.getLocationOnScreen(location);

        int n_top = location[1];

        // 屏幕高度
        int n_screenHeight = getResources().getDisplayMetrics().heightPixels;

        int n_bototm = n_top + ivWechat.getHeight();

        // Example: with a 120 px title bar, a 150 px button whose top is at -100 has its bottom at
        // 50. Since 50 - 120 is negative, the button counts as hidden behind the title bar and the
        // floating bar shows. A top of 2400 on a 2340 px screen also shows it.
        if (n_top < n_screenHeight && n_bototm - mTitleBar.getHeight() > 0) {
            ll_wechat_bg.setVisibility(View.GONE);
        } else {
            ll_wechat_bg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One handler for every tappable area. Each branch runs only when ClickUtils.isFastClick
     * returns true, and every branch except llMingXi returns early until the campaign is loaded.
     */
    @OnClick({R.id.llMingXi, R.id.llWechatQuan, R.id.tv_history, R.id.tv_guize, R.id.ivWechat, R.id.ll_wechat, R.id.llErCode, R.id.llSharePoint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivWechat:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    // Status 2 is the in-progress state here; any other status only shows the
                    // campaign-ended toast.
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        // Share link type 2 shares a WeChat mini program card; any other type
                        // shares a web page. The ".1" suffix is appended to the share link and
                        // tells this header button apart from the bottom button, which passes
                        // ".6".
                        if (activeInfoBeanDriver.getShareLinkType() == 2) {
                            weixin(".1");
                        } else {
                            weixinH5(".1");
                        }
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_detail_page_wechat");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            case R.id.llErCode:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", activeId);
                        // The QR code is fetched fresh on each tap with the current activeId, and
                        // the popup shows only when the response carries data. Nothing is cached,
                        // and this callback adds no error handling of its own.
                        OkUtil.get("/inviteDriverActive/getQrCode", map, new JsonCallback<ResponseBean<InviteQrCodeBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<InviteQrCodeBean> response) {
                                if (response.getData() != null) {
                                    new XPopup.Builder(InviteNewDriverActivity.this)
                                            .asCustom(new InviteNewUserPopup(InviteNewDriverActivity.this, response.getData()))
                                            .show();
                                }
                            }
                        });
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_detail_page_face");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }

                }
                break;
            case R.id.ll_wechat:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    // Same share as the header button, but with the ".6" suffix and a separate
                    // tracking event.
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        if (activeInfoBeanDriver.getShareLinkType() == 2) {
                            weixin(".6");
                        } else {
                            weixinH5(".6");
                        }
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_page_bottom_invite_driver");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }

                }
                break;
            case R.id.llWechatQuan:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    if (activeInfoBeanDriver.getStatus() == 2) {

                        // The Moments image is captured from the poster view, and defaultPost
                        // fills the poster data only when a banner URL exists. Without that data
                        // the share is refused with a poster-failed toast.
                        if (customViewsInfo == null) {
                            ToastUtil.show("获取活动海报失败");
                            return;
                        }
                        // A non-empty poster description is put on the clipboard before the image
                        // share starts, so it is ready to paste when the share opens.
                        if (!TextUtils.isEmpty(customViewsInfo.getDescription())) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("str", customViewsInfo.getDescription());
                            cmb.setPrimaryClip(clip);
                        }

                        // The poster view is captured as it is currently laid out, so its size
                        // comes from the layout params set in initView.
                        weixinQuan(WatermarkImageUtil.loadBitmapFromView(shareView));
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_detail_page_friends");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }

                }
                break;
            // The rules open as HTML text in a separate screen; this branch and the history branch
            // do not check campaign status.
            case R.id.tv_guize:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_active_rule");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "奖励规则");
                    bundle.putString("mHtml", activeInfoBeanDriver.getActiveRule());
                    ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
                }
                break;
            // The history screen receives the loaded campaign id as a string, plus the accent
            // colour.
            case R.id.tv_history:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_history_active");
                    Bundle bundle = new Bundle();
                    bundle.putString("activeId", String.valueOf(activeInfoBeanDriver.getId()));
                    bundle.putString("color", color);
                    ActivityRouter.startActivity(mContext, InviteNewDriverHistoryActivity.class, bundle);
                }
                break;
            // Passes the rule HTML, id, share picture, both titles, share link and accent colour
            // to the share screen; goToSharePage sends the same bundle.
            case R.id.llSharePoint:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mHtml", activeInfoBeanDriver.getActiveRule());
                        bundle.putString("activeId", String.valueOf(activeInfoBeanDriver.getId()));
                        bundle.putString("sharePicUrl", activeInfoBeanDriver.getSharePicUrl());
                        bundle.putString("shareTitle", activeInfoBeanDriver.getShareTitle());
                        bundle.putString("shareTitleSecond", activeInfoBeanDriver.getShareTitleSecond());
                        bundle.putString("shareLink", activeInfoBeanDriver.getShareLink());
                        bundle.putString("color", color);

                        ActivityRouter.startActivity(mContext, InviteNewDriverShareActivity.class, bundle);
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_detail_page_post");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }

                }
                break;
            // The only branch that works before the campaign has loaded; it opens the record
            // screen with no arguments.
            case R.id.llMingXi:
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_come_in_record");
                    ActivityRouter.startActivity(mContext, MingXiV2.class);
                }
                break;
        }
    }

    /**
     * 去分享页面分享
     */
    public void goToSharePage() {
        // Public twin of the llSharePoint branch, without the fast-click gate and with its own
        // tracking event; it does nothing until the campaign is loaded.
        if (activeInfoBeanDriver == null) {
            return;
        }
        if (activeInfoBeanDriver.getStatus() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("mHtml", activeInfoBeanDriver.getActiveRule());
            bundle.putString("activeId", String.valueOf(activeInfoBeanDriver.getId()));
            bundle.putString("sharePicUrl", activeInfoBeanDriver.getSharePicUrl());
            bundle.putString("shareTitle", activeInfoBeanDriver.getShareTitle());
            bundle.putString("shareTitleSecond", activeInfoBeanDriver.getShareTitleSecond());
            bundle.putString("shareLink", activeInfoBeanDriver.getShareLink());
            bundle.putString("color", color);
            ActivityRouter.startActivity(mContext, InviteNewDriverShareActivity.class, bundle);
            PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_page_invite_recommend_driver");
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
        // Starts the whole load chain; later requests use the id that activeInfo stores.
        activeInfo();
    }

    /**
     * Loaded campaign. It is null until activeInfo succeeds, and most handlers use null as the
     * signal to do nothing.
     */
    ActiveInfoBeanDriver activeInfoBeanDriver;
    /**
     * Tab titles start with zero counts; setTabTitle later rewrites the tab views directly, not
     * this list.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    int positionIndex = 0;

    /**
     * Rebuilds the three list tabs for the loaded campaign. It reads activeInfoBeanDriver, so it
     * must run only after activeInfo has stored it.
     */
    void initFragment() {
        titles.clear();
        titles.add("已注册(0)");
        titles.add("已接单(0)");
        titles.add("已完成(0)");
        fragments.clear();
        fragments.add(InviteNewDriverRegistListFragment.newInstance(activeInfoBeanDriver.getId(), color));
        fragments.add(InviteNewDriverSendListFragment.newInstance(activeInfoBeanDriver.getId(), color));
        fragments.add(InviteNewDriverFinishListFragment.newInstance(activeInfoBeanDriver.getId(), color));
        adapter = new MyPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side alive, so from the middle tab all three pages stay alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                positionIndex = position;
                // The selected fragment's onResume is called by hand and the counts are requested
                // again, so each tab switch re-runs that fragment's onResume and reloads the tab
                // titles.
                if (!fragments.isEmpty()) {
                    fragments.get(position).onResume();
                }
                inviteReport();
                switch (position) {
                    case 0:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_tab_register");
                        break;
                    case 1:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_tab_publish");
                        break;
                    case 2:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_tab_finish");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tabs are bound to the pager first so the title views exist when the response from
        // inviteReport calls setTabTitle.
        tabLayout.setViewPager(viewPager);
        inviteReport();

    }

    /**
     * Public method that ends the pull-to-refresh indicator; the successful refresh path in
     * initView does not end it itself.
     */
    public void finishRefreshLayout() {
        refreshLayout.finishRefresh();
    }

    /**
     * Award log lines for the danmaku; awardLog replaces the whole list.
     */
    List<String> danMuStrList = new ArrayList<>();

    /**
     * Called only from activeInfo, and only when the screen opened without an id. It reads
     * activeId while building the request, before activeInfo overwrites it.
     */
    void awardLog() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getAwardLogs", map, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> response) {
                if (response.getData() != null) {
                    danMuStrList.clear();
                    danMuStrList.addAll(response.getData());
                    // The timer is started only when there is at least one line, because
                    // setDanMuPlay has nothing to show otherwise.
                    if (!danMuStrList.isEmpty()) {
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
     * Index of the next danmaku line. It keeps counting across timer cycles and list replacements,
     * and setDanMuPlay wraps it.
     */
    int danmuPosition = 0;

    /**
     * Sends one line per timer tick and cycles through the list: with three lines the ticks show
     * indexes 0, 1, 2, 0 and so on. The wrap check comes before the read, so an index left over
     * from a longer list, say 5 after a reload to two lines, restarts at 0 instead of going out of
     * range.
     */
    public void setDanMuPlay() {
        if (!danMuStrList.isEmpty()) {
            if (danmuPosition >= danMuStrList.size()) {
                danmuPosition = 0;
            }
            // A single leading space is put in front of each line before it is sent.
            SpannableString spannableString = new SpannableString(" " + danMuStrList.get(danmuPosition));
            sendDanMu(spannableString);
            danmuPosition++;
        }

    }

    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer restarts itself in onFinish, so cancelling here is the only thing that stops
        // it. It is null when initView closed the screen for a missing login.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds one white 12 dp danmaku on the rounded dark background drawable, padded 3 dp top and
     * bottom and 6 dp left and right, at priority 50, and queues it on the prepared view.
     */
    void sendDanMu(SpannableString content) {
        DanMuModel danMuModel = new DanMuModel();
        danMuModel.setDisplayType(1);
        //弹幕优先级
        danMuModel.setPriority(50);
        danMuModel.textBackground = getDrawable(R.drawable.bg_r40_40000000);
        danMuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(InviteNewDriverActivity.this, 3);
        danMuModel.textBackgroundPaddingLeft = DimensionUtil.dpToPx(InviteNewDriverActivity.this, 6);
        danMuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(InviteNewDriverActivity.this, 6);
        danMuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(InviteNewDriverActivity.this, 3);
        danMuModel.textSize = DimensionUtil.dpToPx(InviteNewDriverActivity.this, 12);
        danMuModel.textColor = ContextCompat.getColor(InviteNewDriverActivity.this, R.color.white);
        danMuModel.text = content;
        danMuView.add(danMuModel);
    }

    boolean flog;

    /**
     * 获取邀请司机信息
     */
    void activeInfo() {
        // Loads the campaign and drives the rest of the first load; everything after the null-data
        // check runs only on a successful response that carries data.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/get", map, new JsonCallback<ResponseBean<ActiveInfoBeanDriver>>() {
                    @Override
                    public void onSuccess(ResponseBean<ActiveInfoBeanDriver> response) {
                        if (response.getData() != null) {
                            activeInfoBeanDriver = response.getData();
                            // This check must read activeId before the next line replaces it. Only
                            // a screen opened without an id loads the award log, and awardLog
                            // builds its request from the id as it was before the replacement.
                            if (TextUtils.isEmpty(activeId)) {
                                awardLog();
                            }
                            // From here on, every request uses the server's campaign id.
                            activeId = activeInfoBeanDriver.getId();

                            imageList.clear();
                            if (!TextUtils.isEmpty(activeInfoBeanDriver.getAwardIntroduceImage())) {
                                // Example: "a.png,b.png" becomes two entries. An empty field
                                // leaves the list empty, and the adapter is notified either way.
                                imageList.addAll(Arrays.asList(activeInfoBeanDriver.getAwardIntroduceImage().split(",")));
                            }
                            imageAdapterDriver.notifyDataSetChanged();

                            // An empty background image URL falls back to the bundled header
                            // image.
                            if (!TextUtils.isEmpty(activeInfoBeanDriver.getBgImg())) {
                                GlideUtil.showImg(mContext, activeInfoBeanDriver.getBgImg(), ivBg);
                            } else {
                                ivBg.setImageResource(R.mipmap.ic_inu_bg);
                            }
                            if (!TextUtils.isEmpty(activeInfoBeanDriver.getBackgroundColour())) {

                                // Color.parseColor throws IllegalArgumentException for a value it
                                // cannot read, so this field must be a colour string such as
                                // #RRGGBB. The same colour fills the page background and the
                                // floating share bar.
                                llBg.setBackgroundColor(Color.parseColor(activeInfoBeanDriver.getBackgroundColour()));
                                ll_wechat_bg.setBackgroundColor(Color.parseColor(activeInfoBeanDriver.getBackgroundColour()));
                            }
                            tv_history_str.setTextColor(Color.parseColor(color));
                            tabLayout.setIndicatorColor(Color.parseColor(color));
                            tabLayout.setTextSelectColor(Color.parseColor(color));
                            tabLayout.setTextUnselectColor(Color.parseColor("#333333"));

                            // A campaign that is not in progress is still shown; when the launcher
                            // set flog, only the toast is skipped.
                            if (activeInfoBeanDriver.getStatus() != 2 && !flog) {
                                ToastUtil.show("没有进行中的活动");
                            }
                            // The remaining loads start here because each needs the stored
                            // campaign and id; initFragment also triggers inviteReport.
                            defaultPost();
                            initFragment();
                            awardReport();

                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                    }
                }
        );
    }


    AwardReportBeanDriver awardReportBeanDriver;

    /**
     * Requests the award report for the current activeId and writes the completed total into the
     * header.
     */
    void awardReport() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getActiveAwardReport", map, new JsonCallback<ResponseBean<AwardReportBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBeanDriver> response) {
                if (response.getData() != null) {
                    awardReportBeanDriver = response.getData();
                    // A non-empty value that parses to non-zero is shown as sent, so "12.5" stays
                    // "12.5", while empty, "0" or "0.0" show "0.00". Double.parseDouble throws
                    // NumberFormatException on a non-numeric value.
                    if (!TextUtils.isEmpty(awardReportBeanDriver.getFinishAwardMoney()) && Double.parseDouble(awardReportBeanDriver.getFinishAwardMoney()) != 0) {
                        tvInviteAwardAll.setText(awardReportBeanDriver.getFinishAwardMoney());
                    } else {
                        tvInviteAwardAll.setText("0.00");
                    }

                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });

    }

    // /inviteDriverActive/getActiveReport


    InviteReportBeanDriver inviteReportBeanDriver;

    /**
     * Refreshes the three tab counts and picks the header's scroll flags. It is called after the
     * tabs are bound, on every tab switch and on refresh.
     */
    void inviteReport() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getActiveReport", map, new JsonCallback<ResponseBean<InviteReportBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<InviteReportBeanDriver> response) {
                if (response.getData() != null) {
                    inviteReportBeanDriver = response.getData();
                    //更新tab
                    setTabTitle(0, inviteReportBeanDriver.getRegisterCount());
                    setTabTitle(1, inviteReportBeanDriver.getOrderCount());
                    setTabTitle(2, inviteReportBeanDriver.getFinishOrderCount());

                    // 三项统计都为空时与有数据时使用不同的滑动 flag
                    if (isEmptry(inviteReportBeanDriver.getRegisterCount())
                            && isEmptry(inviteReportBeanDriver.getOrderCount())
                            && isEmptry(inviteReportBeanDriver.getFinishOrderCount())
                    ) {
                        // isEmptry treats null, empty and "0" alike, so counts "0", "" and null
                        // take this branch, while "0", "1", "0" take the other.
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
     * Rewrites one tab's title as its label plus the count. A position outside 0 to 2 gets an
     * empty title, and a null count is joined as the text null.
     */
    public void setTabTitle(int position, String name) {
        String title = "";
        switch (position) {
            case 0:
                title = "已注册(" + name + ")";
                break;
            case 1:
                title = "已接单(" + name + ")";
                break;
            case 2:
                title = "已完成(" + name + ")";
                break;
        }
        // Needs the tabs that setViewPager created; it edits the tab view directly and leaves the
        // titles list unchanged.
        tabLayout.getTitleView(position).setText(title);
    }

    /**
     * True for null, an empty string or exactly "0"; "0.0" or "00" count as non-empty.
     */
    boolean isEmptry(String str) {
        return TextUtils.isEmpty(str) || "0".equals(str);
    }

    //分享；
    public void weixin(String s) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(activeInfoBeanDriver.getShareTitle());
        shareParams.setText(activeInfoBeanDriver.getShareTitleSecond());
        shareParams.setUrl("https://share.example");
        shareParams.setImageUrl(activeInfoBeanDriver.getSharePicUrl());
        // The suffix is appended to the mini program path, so a share link L with ".1" becomes
        // L.1; an empty or null suffix leaves the link as it is.
        if (TextUtils.isEmpty(s)) {
            shareParams.setWxPath(activeInfoBeanDriver.getShareLink());
        } else {
            shareParams.setWxPath(activeInfoBeanDriver.getShareLink() + s);
        }
        // The mini program type and id come from HttpConstHost, so this share depends on that host
        // configuration.
        shareParams.setWxMiniProgramType(HttpConstHost.getMiniprogramType());
        shareParams.setWxUserName(HttpConstHost.getDRIVER_WXMINIPROGRAM_APPID());
        shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);

        // The listener is set on the platform before share is called, so success, failure and
        // cancel each show their own toast.
        weChat.setPlatformActionListener(new PlatformActionListener() {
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
        weChat.share(shareParams);
    }

    /**
     * Web page form of weixin: the share link, with the same suffix rule, becomes the page URL,
     * shown with the campaign picture, title and subtitle.
     */
    public void weixinH5(String s) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setImageUrl(activeInfoBeanDriver.getSharePicUrl());
        params.setTitle(activeInfoBeanDriver.getShareTitle());
        params.setText(activeInfoBeanDriver.getShareTitleSecond());
        if (TextUtils.isEmpty(s)) {
            params.setUrl(activeInfoBeanDriver.getShareLink());
        } else {
            params.setUrl(activeInfoBeanDriver.getShareLink() + s);
        }


        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(new PlatformActionListener() {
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
        weChat.share(params);
    }

    /**
     * Shares a ready bitmap as a plain image to WeChat Moments. The caller supplies the captured
     * poster, and the same install check and result toasts apply.
     */
    public void weixinQuan(Bitmap bitmap) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageData(bitmap);

        Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
        weChat.setPlatformActionListener(new PlatformActionListener() {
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
        weChat.share(shareParams);
    }

    /**
     * Loads the poster for the current campaign: the banner goes into the header image and the QR
     * code into the poster. A response without a banner URL is ignored, and any earlier
     * customViewsInfo is kept.
     */
    void defaultPost() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("driverActiveId", activeId);
        params.put("platform", "3");
        OkUtil.get("/inviteDriverPost/get", params, new JsonCallback<ResponseBean<CustomViewsInfoDriver>>() {
                    @Override
                    public void onSuccess(ResponseBean<CustomViewsInfoDriver> response) {
                        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getXBannerUrl())) {
                            customViewsInfo = response.getData();
                            if (!TextUtils.isEmpty(customViewsInfo.getXBannerUrl())) {
                                GlideUtil.showImg(mContext, customViewsInfo.getXBannerUrl(), ivimg);
                            }
                            if (!TextUtils.isEmpty(customViewsInfo.getQrCode())) {
                                GlideUtil.showImg(mContext, customViewsInfo.getQrCode(), iv_qr_code);
                            }
                        }
                    }
                }
        );
    }


}
