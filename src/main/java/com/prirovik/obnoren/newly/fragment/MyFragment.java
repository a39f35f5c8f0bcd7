/*
 * Builds a personal-center screen that shows a user header (avatar, name, masked phone,
 * certification label), wallet figures that can be masked, two server-configured menu grids,
 * advertising banners and a notice ticker, and routes taps to web pages, in-app pages, micro apps
 * or WeChat mini programs. Server calls made through OkUtil fill fields or the menu lists, and the
 * callbacks then update the bound views or notify the grid adapters. Refreshes come from three
 * places: event-bus codes handled in onEventComing, onResume refreshing the user data observed in
 * initData, and setUserVisibleHint loading wallet, ads and notices when the page becomes visible
 * to a logged-in user. The walletBean field and the yincang tag together decide what setHide
 * shows. setMineMenu and setMineMenuActive use the adapters created in initData, so menus must not
 * arrive before initData has run.
 */
package com.prirovik.obnoren.newly.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnoren.carmall.activity.CarXinListActivity;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.adapter.MyMenuAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UserLabelRuleBean;
import com.dalriza.common.bean.WgtVersionBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.MingxiActivity;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.Web2;
import com.prirovik.obnoren.activity.inviteNewDriver.InviteNewDriverActivity;
import com.prirovik.obnoren.activity.inviteNewDriver.InviteNewDriverShareActivity;
import com.prirovik.obnoren.activity.inviteNewUser.InviteNewUserActivity;
import com.prirovik.obnoren.activity.inviteNewUser.InviteNewUserShareActivity;
import com.prirovik.obnoren.adapter.NoticeAdapter2;
import com.prirovik.obnoren.bean.ActiveInfoBeanDriver;
import com.prirovik.obnoren.bean.CustomerMenuBean;
import com.prirovik.obnoren.bean.MenuBean;
import com.prirovik.obnoren.bean.UrlBean;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.flutter.CtcFlutterManager;
import com.prirovik.obnoren.helper.UserHelper;
import com.prirovik.obnoren.newly.activity.DriverNew;
import com.prirovik.obnoren.newly.activity.personal.NewPersonalActivity;
import com.prirovik.obnoren.newly.activity.sacn.CarStickerScanActivity;
import com.prirovik.obnoren.newly.activity.setting.setting.SettingActivity;
import com.prirovik.obnoren.newly.bean.ActiveInfoBean;
import com.prirovik.obnoren.newly.bean.AdBannerListBean;
import com.prirovik.obnoren.newly.bean.AwardReportBean;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.DabanTipsPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.banner_notice)
    Banner banner_notice;

    @BindView(R.id.bannerTobBg)
    Banner bannerTobBg;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.tv_account)
    TextView tv_account;

    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;

    @BindView(R.id.iv_avatar)
    RoundedImageView iv_avatar;

    @BindView(R.id.gridview1)
    RecyclerView gridview1;

    @BindView(R.id.gridviewActive)
    RecyclerView gridviewActive;

    /**
     * The tag on this eye icon doubles as the mask flag. An empty tag string masks the wallet
     * figures as ****, and any other value shows the real values. The click handler flips the tag
     * and setHide reads it.
     */
    @BindView(R.id.yincang)
    ImageView yincang;

    @BindView(R.id.viewBg)
    View viewBg;

    @BindView(R.id.llService)
    LinearLayout llService;

    @BindView(R.id.llServiceMenuActive)
    LinearLayout llServiceMenuActive;

    /**
     * Its vertical scroll offset drives the fade-in of cd_ll's background and of the title, set up
     * in initView.
     */
    @BindView(R.id.cd_sv)
    NestedScrollView mSV;
    @BindView(R.id.cd_ll)
    RelativeLayout cd_ll;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.topview)
    LinearLayout topview;

    @BindView(R.id.awardTotal)
    TextView awardTotal;
    @BindView(R.id.availableCouponCount)
    TextView availableCouponCount;

    /**
     * Hidden on event 3002 and whenever the observed user has no rescue company id. When visible,
     * tapping it opens the car sticker scanner.
     */
    @BindView(R.id.scan)
    ImageView scan;

    /**
     * Stays null until getWallet's first successful response. The eye-icon click uses that null to
     * decide between fetching the wallet and toggling the mask.
     */
    private WalletBean walletBean;

    private MyMenuAdapter myLeftMenuAdapter;
    /**
     * This is the same list instance handed to myLeftMenuAdapter, so setMineMenu edits it in place
     * and then notifies the adapter instead of replacing it. Click positions index into this list.
     */
    private List<LeftMenuBean> list1 = new ArrayList<>();

    private MyMenuAdapter myLeftMenuActiveAdapter;
    /**
     * Backing list shared with myLeftMenuActiveAdapter in the same way list1 is shared with the
     * first grid. It is refilled by setMineMenuActive.
     */
    private List<LeftMenuBean> listActive = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_my;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Dispatches on the event code; codes with no case are ignored. The data payload is cast per
     * case, so code 3003 needs an Integer and code 3010 needs a String, otherwise a
     * ClassCastException is thrown.
     */
    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        switch (messageEvent.getCode()) {
            // Reloads wallet, both ad banners and the menus. getWallet and getAD return early
            // unless UserUtil reports a login, while getListCustomerMenu picks its endpoint from
            // that same state.
            case 3001:
                getWallet();
                getADBg();
                getAD();
                getListCustomerMenu();
                break;
            // Resets the header to the default avatar, the login prompt and masked figures, and
            // hides the certification label and scan icon. It does not clear walletBean or the
            // yincang tag.
            case 3002:
                GlideUtil.showImg(getActivity(), R.mipmap.tou, iv_avatar);
                tv_login.setText("立即登录");
                tv_account.setText("****");
                availableCouponCount.setText("****");
                awardTotal.setText("****");
                phone.setText("");
                tv_renzheng.setVisibility(View.GONE);
                scan.setVisibility(View.GONE);
                // Reloading the menus here makes getListCustomerMenu choose its noAuth endpoint
                // whenever isLogin is false by then.
                getListCustomerMenu();
                break;
            case 3009:
                GlideUtil.showImgCircle(getActivity(), messageEvent.getData(), iv_avatar);
                break;
            case 3010:
                tv_login.setText((String) messageEvent.getData());
                break;
            case 3003:
                int auth_status = (int) messageEvent.getData();
                initAuth(auth_status);
                break;
            default:
                break;
        }
    }

    /**
     * Passed to NewPersonalActivity when the avatar is tapped. It holds "0" until
     * getLabelRuleByType stores the server's isDisplayEntrance value.
     */
    private String isDisplayEntrance = "0";

    /**
     * Pushes the header content below the status bar and makes the top bar start fully
     * transparent, then fades it in as the scroll view moves down.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // cd_ll is padded by the status-bar height. topview is padded by that height plus 45dp, so
        // its content starts below the overlaid top bar.
        cd_ll.setPadding(0, Eyes.getStatusBarHeight(getActivity()), 0, 0);
        topview.setPadding(0, Eyes.getStatusBarHeight(getActivity()) + AllUtils.dip2px(getActivity(), 45), 0, 0);


        // mutate() gives this view its own copy of the background drawable, so the alpha changes
        // made while scrolling do not spread to other views that share the same drawable resource.
        cd_ll.getBackground().mutate().setAlpha(0);
        title.setAlpha(0);
        mSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= 0) {
                cd_ll.getBackground().setAlpha(0);
                title.setAlpha(0);
            } else if (scrollY > 0 && scrollY < AllUtils.dip2px(getActivity(), 60)) {
                float scale = (float) scrollY / AllUtils.dip2px(getActivity(), 60);
                float alpha = (255 * scale);
                title.setAlpha(1 * scale);
                cd_ll.getBackground().setAlpha((int) alpha <= 254 ? (int) alpha : 255);
            } else {
                cd_ll.getBackground().setAlpha(255);
                title.setAlpha(1);
            }
        });


    }

    /**
     * Creates both four-column menu grids with click dispatchers keyed by menu code. It also
     * subscribes to UserHelper's user data with this fragment as lifecycle owner, and that
     * subscription keeps the header in sync.
     */
    @Override
    public void initData() {
        myLeftMenuAdapter = new MyMenuAdapter(list1);
        gridview1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gridview1.setAdapter(myLeftMenuAdapter);

        myLeftMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is handled only when ClickUtils.isFastClick() returns true; otherwise
                // the tap is dropped.
                if (ClickUtils.isFastClick()) {
                    try {
                        // Named menu codes get dedicated handling, and every other code falls to
                        // default, which routes by link type. Any exception thrown here is caught
                        // below and shown as a toast, including the NullPointerException that Java
                        // throws when switching on a null menu code or calling equals on a null
                        // link type.
                        switch (list1.get(position).getMenuCode()) {
                            case "invite_customer_award_customer": // 邀请有礼--邀请用户.
                                if (UserUtil.getInstance().isLogin()) {
                                    PushEvenUtil.setTraceId(mContext);
                                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_myservice");

                                    activeInfo();
                                } else {
                                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                                }
                                break;
                            case "invite_driver_award_customer": // 邀请有礼--邀请司机有礼.
                                if (UserUtil.getInstance().isLogin()) {
                                    PushEvenUtil.setTraceId(mContext);
                                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_myservice");

                                    activeInfoDriver();
                                } else {
                                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                                }
                                break;
                            case "user_car_mall":
                                ActivityRouter.startActivity(getActivity(), CarXinListActivity.class);
                                break;
                            // The item's linkOutUrl only gates entry here: it must be non-empty.
                            // The page actually opened is a fixed business path on
                            // HttpConst.HtmlHOST. When judgmentLogin returns true, the click ends
                            // without opening anything.
                            case "BusinessDocking":
                                // 商业对接入口
                                if (TextUtils.isEmpty(list1.get(position).getLinkOutUrl())) {
                                    return;
                                }
                                if (LinkOutUrlBuildUtil.judgmentLogin(requireActivity(), list1.get(position).getIsOutLinkVerifyLogin())) {
                                    return;
                                }

                                // The distinctId query value is whatever SpUtil holds under
                                // "oaid". reBuildUrl then adjusts the URL according to the item's
                                // login-verification flag before Web2 opens it.
                                String url = HttpConst.HtmlHOST + "/punter/#/pages/business/business?channelId=personal_center&distinctId=" + SpUtil.getInstance().getStringValue("oaid");
                                url = LinkOutUrlBuildUtil.reBuildUrl(requireActivity(), url,
                                        list1.get(position).getIsOutLinkVerifyLogin(), "");

                                Web2.startWebActivity(mContext, " ", url, "", true);
                                break;
                            // Unlike BusinessDocking, this case opens the item's own linkOutUrl
                            // after the same empty-link and judgmentLogin checks.
                            case "Secondhandcarloan":
                                if (TextUtils.isEmpty(list1.get(position).getLinkOutUrl())) {
                                    return;
                                }
                                if (LinkOutUrlBuildUtil.judgmentLogin(requireActivity(), list1.get(position).getIsOutLinkVerifyLogin())) {
                                    return;
                                }

                                String url1 = LinkOutUrlBuildUtil.reBuildUrl(requireActivity(), list1.get(position).getLinkOutUrl(),
                                        list1.get(position).getIsOutLinkVerifyLogin(), "");

                                // 二手车贷款入口
                                Web2.startWebActivity(mContext, "二手车贷款", url1, "", true);
                                break;

                            // isSelectDriver=false is passed to DriverNew in the bundle.
                            case "user_collect_driver":
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isSelectDriver", false);
                                ActivityRouter.startActivity(getActivity(), DriverNew.class, bundle);
                                break;
                            // Launches a fixed micro-app id through
                            // WgtLaunchUtils.checkVersionWgt. This case exists only in the first
                            // grid.
                            case "guaranty_customer":
                                WgtLaunchUtils.getAppUtils().checkVersionWgt(requireActivity(), "__UNI__346E914", false, "");
                                break;


                            case "wx_group": //wx社群
                                //微信小程序跳转
                                PushEvenUtil.userBehaviorCollectionAll(mContext, "click_home_" + list1.get(position).getMenuCode());
                                toWeChatMiniProgram(list1.get(position).getMicroId(), list1.get(position).getLinkOutUrl());
                                break;


                            // Logs "click_home_" plus the menu code, then routes by link type: "1"
                            // opens an external web page, "2" an in-app page, "3" a micro app
                            // described by the item's WgtVersionVO, and "4" a WeChat mini program.
                            // Any other link type ends after the log.
                            default:
                                PushEvenUtil.setTraceId(mContext);
                                PushEvenUtil.userBehaviorCollectionAll(mContext, "click_home_" + list1.get(position).getMenuCode());


                                if (list1.get(position).getLinkType().equals("1")) {
                                    if (TextUtils.isEmpty(list1.get(position).getLinkOutUrl())) {
                                        return;
                                    }
                                    if (LinkOutUrlBuildUtil.judgmentLogin(requireActivity(), list1.get(position).getIsOutLinkVerifyLogin())) {
                                        return;
                                    }

                                    String linkUrl = LinkOutUrlBuildUtil.reBuildUrl(requireActivity(), list1.get(position).getLinkOutUrl(),
                                            list1.get(position).getIsOutLinkVerifyLogin(), "");
                                    // The last argument is false only for the ViolationHandling
                                    // menu code and true for every other external link.
                                    Web.startWebActivity(mContext, "", linkUrl, "", !list1.get(position).getMenuCode().equals("ViolationHandling"));

                                } else if (list1.get(position).getLinkType().equals("2")) {
                                    if (TextUtils.isEmpty(list1.get(position).getLinkInsideAndroid())) {
                                        return;
                                    }
                                    // The invoice page requires auth status 5. Any other status
                                    // shows the certification prompt instead of opening the page.
                                    if (list1.get(position).getMenuCode().equals("user_invoice_apply") && UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                                        certificationDialog();
                                        return;
                                    }
                                    ActivityRouter.toPoint(mContext, ActivityRouter.getPageUri(mContext, list1.get(position).getLinkInsideAndroid()));
                                } else if (list1.get(position).getLinkType().equals("3")) {
                                    //3 小程序微应用
                                    WgtVersionBean wgtVersionVO = list1.get(position).getWgtVersionVO();
                                    // A type-3 item without version data is ignored silently.
                                    if (wgtVersionVO == null) {
                                        return;
                                    }
                                    WgtLaunchUtils.getAppUtils().checkVersionWgt(getContext(), false, wgtVersionVO.getSource(), wgtVersionVO.getVersion(), wgtVersionVO.getAppId(), "");
                                } else if (list1.get(position).getLinkType().equals("4")) {
                                    //微信小程序跳转
                                    toWeChatMiniProgram(list1.get(position).getMicroId(), list1.get(position).getLinkOutUrl());
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // Shared fallback for every exception thrown while dispatching a tap in
                        // the first grid.
                        ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
                    }
                }
            }
        });

        // Second grid for the daily-welfare menu. It mirrors the first grid's dispatcher but uses
        // "_day" menu codes.
        myLeftMenuActiveAdapter = new MyMenuAdapter(listActive);
        gridviewActive.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gridviewActive.setAdapter(myLeftMenuActiveAdapter);

        myLeftMenuActiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    try {
                        // Differences from the first grid: there is no guaranty_customer case,
                        // type-1 links always pass true to Web, and type-2 links skip the invoice
                        // certification check. The in-app route is also built differently.
                        switch (listActive.get(position).getMenuCode()) {
                            case "invite_customer_award_customer_day": // 邀请有礼--邀请用户.
                                if (UserUtil.getInstance().isLogin()) {
                                    PushEvenUtil.setTraceId(mContext);
                                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_myservice");
                                    activeInfo();
                                } else {
                                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                                }
                                break;
                            case "invite_driver_award_customer_day": // 邀请有礼--邀请司机有礼.
                                if (UserUtil.getInstance().isLogin()) {
                                    PushEvenUtil.setTraceId(mContext);
                                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_myservice");

                                    activeInfoDriver();
                                } else {
                                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                                }
                                break;
                            case "user_car_mall_day":
                                ActivityRouter.startActivity(getActivity(), CarXinListActivity.class);
                                break;
                            case "BusinessDocking_day":
                                // 商业对接入口
                                if (TextUtils.isEmpty(listActive.get(position).getLinkOutUrl())) {
                                    return;
                                }
                                if (LinkOutUrlBuildUtil.judgmentLogin(requireActivity(), listActive.get(position).getIsOutLinkVerifyLogin())) {
                                    return;
                                }

                                // Same fixed business URL as the first grid's BusinessDocking
                                // case, gated by this item's non-empty link and its login check.
                                String url = HttpConst.HtmlHOST + "/punter/#/pages/business/business?channelId=personal_center&distinctId=" + SpUtil.getInstance().getStringValue("oaid");
                                url = LinkOutUrlBuildUtil.reBuildUrl(requireActivity(), url,
                                        listActive.get(position).getIsOutLinkVerifyLogin(), "");

                                Web2.startWebActivity(mContext, " ", url, "", true);
                                break;
                            case "Secondhandcarloan_day":
                                if (TextUtils.isEmpty(listActive.get(position).getLinkOutUrl())) {
                                    return;
                                }
                                if (LinkOutUrlBuildUtil.judgmentLogin(requireActivity(), listActive.get(position).getIsOutLinkVerifyLogin())) {
                                    return;
                                }

                                String url1 = LinkOutUrlBuildUtil.reBuildUrl(requireActivity(), listActive.get(position).getLinkOutUrl(),
                                        listActive.get(position).getIsOutLinkVerifyLogin(), "");

                                // 二手车贷款入口
                                Web2.startWebActivity(mContext, "二手车贷款", url1, "", true);
                                break;
                            case "user_collect_driver_day":
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isSelectDriver", false);
                                ActivityRouter.startActivity(getActivity(), DriverNew.class, bundle);
                                break;
                            case "wx_group": //wx社群
                                //微信小程序跳转
                                PushEvenUtil.userBehaviorCollectionAll(mContext, "click_home_" + listActive.get(position).getMenuCode());
                                toWeChatMiniProgram(listActive.get(position).getMicroId(), listActive.get(position).getLinkOutUrl());
                                break;
                            default:
                                PushEvenUtil.setTraceId(mContext);
                                PushEvenUtil.userBehaviorCollectionAll(mContext, "click_home_" + listActive.get(position).getMenuCode());
                                if (listActive.get(position).getLinkType().equals("1")) {
                                    if (TextUtils.isEmpty(listActive.get(position).getLinkOutUrl())) {
                                        return;
                                    }
                                    if (LinkOutUrlBuildUtil.judgmentLogin(requireActivity(), listActive.get(position).getIsOutLinkVerifyLogin())) {
                                        return;
                                    }

                                    String linkUrl = LinkOutUrlBuildUtil.reBuildUrl(requireActivity(), listActive.get(position).getLinkOutUrl(),
                                            listActive.get(position).getIsOutLinkVerifyLogin(), "");
                                    Web.startWebActivity(mContext, "", linkUrl, "", true);

                                } else if (listActive.get(position).getLinkType().equals("2")) {
                                    if (TextUtils.isEmpty(listActive.get(position).getLinkInsideAndroid())) {
                                        return;
                                    }
                                    // The route string is the app's package name directly
                                    // concatenated with linkInsideAndroid, instead of going
                                    // through ActivityRouter.getPageUri as in the first grid.
                                    ActivityRouter.toPoint(mContext, mContext.getPackageName() + listActive.get(position).getLinkInsideAndroid());
                                } else if (listActive.get(position).getLinkType().equals("3")) {
                                    //3 小程序微应用
                                    WgtVersionBean wgtVersionVO = listActive.get(position).getWgtVersionVO();
                                    if (wgtVersionVO == null) {
                                        return;
                                    }
                                    WgtLaunchUtils.getAppUtils().checkVersionWgt(getContext(), false, wgtVersionVO.getSource(), wgtVersionVO.getVersion(), wgtVersionVO.getAppId(), "");
                                } else if (listActive.get(position).getLinkType().equals("4")) {
                                    //微信小程序跳转
                                    toWeChatMiniProgram(listActive.get(position).getMicroId(), listActive.get(position).getLinkOutUrl());
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // Shared fallback for exceptions thrown while dispatching a tap in the
                        // daily-welfare grid.
                        ToastUtil.show("真不巧，您访问的页面不小心迷路了，等会儿再来试试吧");
                    }
                }
            }
        });

        // Each emission with a non-null user refreshes the header. A null emission leaves the
        // header unchanged, and an empty pic keeps whatever avatar is already shown.
        UserHelper.INSTANCE.getUserInfo().observe(this, userBean -> {
            if (userBean != null) {
                if (!TextUtils.isEmpty(userBean.getPic())) {
                    GlideUtil.showImgCircle(getActivity(), userBean.getPic(), iv_avatar);
                }
                tv_login.setText(userBean.getShowname());
                phone.setText(PhoneUtil.phoneEncrypt(userBean.getPhone()));
                // The scan icon is shown only for users with a non-empty rescue company id.
                scan.setVisibility(TextUtils.isEmpty(userBean.getRescueCompanyId()) ? View.GONE : View.VISIBLE);
                initAuth(userBean.getAuth_status());
            }
        });
    }

    /**
     * Each resume asks UserHelper for fresh user data, and the observer registered in initData
     * applies it to the header.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserHelper.INSTANCE.refreshUserInfo();
    }

    /**
     * Loads wallet, both banners and the certificate notices only when the page becomes visible
     * and UserUtil reports a login. The menus are not loaded here; they refresh through event
     * codes 3001 and 3002.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (UserUtil.getInstance().isLogin()) {
                getWallet();
                getADBg();
                getAD();
                initNotic();
            }
        }
    }


    /**
     * 获取顶部背景广告
     */
    private void getADBg() {
        // Fetches the header background banner, but only when AppSwitchUtil.getAppTypeIsTuoChe()
        // is true. In every other outcome (the switch off, no data, or a request error) the banner
        // is hidden and the plain viewBg is shown instead.
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            Map<String, String> param = new HashMap<>();
            param.put("adType", "customer_app_mine_head_background");
            param.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
            param.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
            // The area code comes from the SpUtil value "areaCode". getAD takes it from the
            // current location instead.
            OkUtil.get("/biz/banner/list", param, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<AdBannerListBean>> dataResponseBean) {
                    // A null response, null data or an empty list all fall through to the plain
                    // background.
                    if (dataResponseBean != null && dataResponseBean.getData() != null && !dataResponseBean.getData().isEmpty()) {
                        bannerTobBg.setVisibility(View.VISIBLE);
                        viewBg.setVisibility(View.GONE);
                        // Images load through Glide from each item's picUrl. The page-change and
                        // click listeners are empty, so this banner records nothing and does not
                        // react to taps.
                        bannerTobBg.setAdapter(new BannerImageAdapter<AdBannerListBean>(dataResponseBean.getData()) {
                            @Override
                            public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                                GlideUtil.showImg(mContext, data.getPicUrl(), holder.imageView);
                            }
                        }).addBannerLifecycleObserver(getActivity())
                                .setIndicator(new CircleIndicator(getActivity()))
                                .addOnPageChangeListener(new OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {

                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                }).setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                            @Override
                            public void OnBannerClick(AdBannerListBean data, int position) {

                            }
                        });
                    } else {
                        bannerTobBg.setVisibility(View.GONE);
                        viewBg.setVisibility(View.VISIBLE);
                    }
                }

                // On a request error the plain background is shown, the same as with an empty
                // result.
                @Override
                protected void onError(Exception e) {
                    bannerTobBg.setVisibility(View.GONE);
                    viewBg.setVisibility(View.VISIBLE);
                }
            });
        } else {
            bannerTobBg.setVisibility(View.GONE);
            viewBg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 唤起微信小程序
     *
     * @param originalId 微信小程序原始Id
     * @param path       拉起小程序页面的可带参路径
     */
    private void toWeChatMiniProgram(String originalId, String path) {
        // Shows a toast and stops when WeChat is not installed; nothing is sent in that case.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("请先安装微信");
            return;
        }

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID");

        // The mini program is addressed by its original id in userName and opened at path. The
        // mini program type comes from HttpConstHost.getMiniprogramType().
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId;
        req.path = path;
        req.miniprogramType = HttpConstHost.getMiniprogramType();
        api.sendReq(req);
    }

    //获取钱包数据
    private void getWallet() {
        // Skipped when not logged in. On success it stores the response data in walletBean and
        // calls setHide, which shows the figures or the mask according to the current yincang tag.
        if (!UserUtil.getInstance().isLogin()) {

            return;
        }
        Map<String, String> param = new HashMap<>();
        OkUtil.get("/api/customer/walletInfo", param, new JsonCallback<ResponseBean<WalletBean>>() {
            @Override
            public void onSuccess(ResponseBean<WalletBean> walletBeanResponseBean) {
                walletBean = walletBeanResponseBean.getData();
                setHide();
            }
        });
    }


    /**
     * Chooses the authenticated or the noAuth menu endpoint by login state. A single response
     * carries both the personal-center menu and the daily-welfare menu, which are applied in that
     * order.
     */
    public void getListCustomerMenu() {
        String url = "";
        if (UserUtil.getInstance().isLogin()) {
            url = "/biz/serviceMenu/listCustomerMenuV2";
        } else {
            url = "/biz/serviceMenu/noAuth/listCustomerMenuV2";
        }

        OkUtil.get(url, null, new JsonCallback<ResponseBean<MenuBean>>() {
            @Override
            public void onSuccess(ResponseBean<MenuBean> dataResponseBean) {
                if (dataResponseBean != null && dataResponseBean.getData() != null) {
                    setMineMenu(dataResponseBean.getData().getCustomer_personal_center());
                    setMineMenuActive(dataResponseBean.getData().getCustomer_day_day_welfare());
                }
            }

            // Only the personal-center section is hidden on error. The daily-welfare section keeps
            // whatever it last showed.
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                llService.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null list hides the section. An empty list still shows the section, with no items.
     */
    private void setMineMenu(List<CustomerMenuBean> mineMenus) {
        if (mineMenus == null) {
            llService.setVisibility(View.GONE);
            return;
        }
        llService.setVisibility(View.VISIBLE);
        // Clearing before refilling keeps a repeated load from stacking duplicates. Each
        // LeftMenuBean gets the bubble fields, the login-verification flag and the micro id copied
        // from the server bean.
        list1.clear();
        for (CustomerMenuBean menuBean : mineMenus) {
            LeftMenuBean item = new LeftMenuBean(menuBean.getMenuName(), menuBean.getMenuIcon(), menuBean.getLinkType(), menuBean.getLinkOutUrl(), menuBean.getLinkInsideAndroid(), menuBean.getMenuCode(), true);

            item.setIsOutLinkVerifyLogin(menuBean.getIsOutLinkVerifyLogin());
            item.setBubbleIcon(menuBean.getBubbleIcon());
            item.setBubbleType(menuBean.getBubbleType());
            item.setBubbleWords(menuBean.getBubbleWords());
            item.setEnableBubble(menuBean.getEnableBubble());
            item.setMicroId(menuBean.getMicroId());
            list1.add(item);
        }
        myLeftMenuAdapter.notifyDataSetChanged();
    }

    /**
     * Same conversion as setMineMenu, applied to the daily-welfare section and its list and
     * adapter.
     */
    private void setMineMenuActive(List<CustomerMenuBean> mineMenus) {
        if (mineMenus == null) {
            llServiceMenuActive.setVisibility(View.GONE);
            return;
        }
        llServiceMenuActive.setVisibility(View.VISIBLE);
        listActive.clear();
        for (CustomerMenuBean menuBean : mineMenus) {
            LeftMenuBean item = new LeftMenuBean(menuBean.getMenuName(), menuBean.getMenuIcon(), menuBean.getLinkType(), menuBean.getLinkOutUrl(), menuBean.getLinkInsideAndroid(), menuBean.getMenuCode(), true);

            item.setIsOutLinkVerifyLogin(menuBean.getIsOutLinkVerifyLogin());
            item.setBubbleIcon(menuBean.getBubbleIcon());
            item.setBubbleType(menuBean.getBubbleType());
            item.setBubbleWords(menuBean.getBubbleWords());
            item.setEnableBubble(menuBean.getEnableBubble());
            item.setMicroId(menuBean.getMicroId());
            listActive.add(item);
        }
        myLeftMenuActiveAdapter.notifyDataSetChanged();
    }


    //获取标签规则
    public void getLabelRuleByType() {
        // Fetches label rule type 1. It stores isDisplayEntrance for the avatar click and, when
        // isLabelPagePopUp is "1", shows a prompt that cannot be dismissed by touching outside.
        OkUtil.get("/system/label/getLabelRuleByType/1", null, new JsonCallback<ResponseBean<UserLabelRuleBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserLabelRuleBean> dataResponseBean) {
                if (dataResponseBean.getData() != null) {
                    UserLabelRuleBean data = dataResponseBean.getData();
                    // Overwritten only when the response carries data, so the previous value stays
                    // when data is null.
                    isDisplayEntrance = data.getIsDisplayEntrance();

                    //是否弹框提醒
                    if (data.getIsLabelPagePopUp().equals("1")) {
                        new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .asCustom(new DescRadiusPopup(mContext, "温馨提示", "请选择身份标签，方便为您提供更精准服务", "取消", "确认", new DescRadiusPopup.SelectListener() {
                                    //跳转到标签页
                                    @Override
                                    public void selectOK() {
                                        // reBuildUrl is called with login flag 1, and
                                        // "&enterTag=2" is appended after rebuilding. This assumes
                                        // the rebuilt URL already contains a query string.
                                        String url = HttpConst.HtmlHOSTNew + "/user-label/";
                                        url = LinkOutUrlBuildUtil.reBuildUrl(mContext, url, 1, "");

                                        Web2.startWebActivity(mContext, "", url + "&enterTag=2", "", false);
                                    }

                                    @Override
                                    public void clearOK() {

                                    }

                                    @Override
                                    public void close() {

                                    }
                                })).show();
                    }
                }
            }
        });
    }

    /**
     * Loads the middle ad banner for logged-in users. Each page selection while the page is
     * visible reports an exposure, and each tap reports a click before AdUtils opens the target.
     */
    private void getAD() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("adType", "mine_middle");
        // The city code is read from LocationHelper's current location value.
        param.put("areaCode", LocationHelper.INSTANCE.getCurrentLocation().getValue().getCityCode());
        param.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/banner/list", param, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> dataResponseBean) {
                if (dataResponseBean != null && dataResponseBean.getData() != null && dataResponseBean.getData().size() > 0) {
                    // Shown again here, as an earlier empty or failed load hid it.
                    banner.setVisibility(View.VISIBLE);
                    banner.setAdapter(new BannerImageAdapter<AdBannerListBean>(dataResponseBean.getData()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                            GlideUtil.showImg(mContext, data.getPicUrl(), holder.imageView);
                        }
                    }).addBannerLifecycleObserver(getActivity())
                            .setIndicator(new CircleIndicator(getActivity()))
                            .addOnPageChangeListener(new OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Exposure is logged only while getUserVisibleHint() is true.
                                    // The start and end times are both the current time formatted
                                    // as yyyy-MM-dd HH:mm:ss, built by hand into a small JSON
                                    // string.
                                    if (getUserVisibleHint()) {
                                        PushEvenUtil.userBehaviorCollectionAllList(requireActivity(), "ad_manager_banner_mine_middle",
                                                String.valueOf(dataResponseBean.getData().get(position).getId()),
                                                "{\"exposureStartTime\":" + "\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\","
                                                        + "\"exposureEndTime\":" + "\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"" + "}",
                                                TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                                                "banner", "mine_middle", dataResponseBean.getData().get(position).getMark());
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            }).setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                        @Override
                        public void OnBannerClick(AdBannerListBean data, int position) {
                            // The click is logged with the ad id and mark before navigating, so
                            // the record is made even if the jump fails.
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_banner_mine_middle", "click", String.valueOf(data.getId()), "", "",
                                    "banner", "mine_middle", data.getMark());
                            AdUtils.bannerJumpPage(requireActivity(), data, "mine_middle");
                        }
                    });
                } else {
                    banner.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * One handler for the header and wallet controls, switching on the clicked view's id. Most
     * branches send logged-out users to one-key login.
     */
    @OnClick({R.id.setting, R.id.scan, R.id.qianbao, R.id.llBalance, R.id.yincang, R.id.iv_avatar, R.id.tv_renzheng, R.id.llCoupon, R.id.llInvite, R.id.tvActiveCenter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar: // 头像
                Bundle bundle = new Bundle();
                // Passes the label-rule flag, or its initial "0" when no rule has been loaded yet.
                bundle.putString("isDisplayEntrance", isDisplayEntrance);
                ActivityRouter.startActivity(getActivity(), NewPersonalActivity.class, bundle);
                break;
            case R.id.setting:
                if (ClickUtils.isFastClick1()) {
                    if (!AppConfigUtil.getInstance().getCross_platform_setting_switch()) { // 开关关闭走原生设置页面，开启走Flutter页面
                        SettingActivity.start(getActivity());
                    } else {
                        // When the cross-platform switch is on but the Flutter route "/setting"
                        // fails to open, the native settings page is used instead.
                        if (!CtcFlutterManager.getInstance().open(getActivity(), "/setting")) {
                            SettingActivity.start(getActivity());
                        }
                    }
                }
                break;
            case R.id.scan: // 扫一扫
                CarStickerScanActivity.launch(getContext());
                break;
            case R.id.qianbao:
            // Both the wallet icon and the balance row open recharge for logged-in users.
            case R.id.llBalance:
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(mContext, RechargeActivity.class);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }

                break;
            case R.id.yincang: //隐藏、反之
                // The event is pushed before the login check, so logged-out taps are recorded too.
                PushEvenUtil.pushEven("my_wallet_check");
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                    return;
                }
                // The first tap with no wallet loaded only fetches it and does not flip the mask.
                // getWallet then calls setHide with the tag unchanged.
                if (walletBean == null) {
                    getWallet();
                    return;
                }
                // Flips the tag between empty and "1". For example, with an empty tag the tap sets
                // "1", and setHide then shows balance, coupons and award.
                if (TextUtils.isEmpty(yincang.getTag().toString())) {
                    yincang.setTag("1");
                } else {
                    yincang.setTag("");
                }
                setHide();
                break;
            case R.id.tv_renzheng:  //  立即认证
                if (!UserUtil.getInstance().isLogin()) {

                    return;
                }
                // A logged-out user gets no feedback here. Logged-in users open certification with
                // their current auth status.
                if (ClickUtils.isFastClick()) {
                    Bundle renzheng = new Bundle();
                    renzheng.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                    ActivityRouter.startActivity(requireActivity(), CertificationActivity.class, renzheng);
                }
                break;
            case R.id.llCoupon:  //  优惠券
                if (UserUtil.getInstance().isLogin()) {
                    // Coupon management is a web page on HttpConst.HtmlHOSTNew, rebuilt with login
                    // flag 1.
                    String url = HttpConst.HtmlHOSTNew + "/coupon-manage-h5/";
                    url = LinkOutUrlBuildUtil.reBuildUrl(getActivity(), url, 1, "");
                    Web.startWebActivity(mContext, "", url, "", true);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }
                break;
            case R.id.llInvite:  //  收益明细
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle1 = new Bundle();
                    // MingxiActivity receives the API path and the title in its bundle.
                    bundle1.putString("url", "/api/invite/awardDetails");
                    bundle1.putString("title", "收益明细");
                    ActivityRouter.startActivity(mContext, MingxiActivity.class, bundle1);
                } else {
                    OneKeyLoginUtil.getInstance(getActivity()).init();
                }
                break;
            case R.id.tvActiveCenter:  //  活动中心
                // The activity center is a fixed micro-app id launched through
                // WgtLaunchUtils.checkVersionWgt.
                WgtLaunchUtils.getAppUtils().checkVersionWgt(getContext(), "__UNI__CD876A0", false, "");
                break;
            default:
                break;
        }
    }

    //默认隐藏
    private void setHide() {
        // An empty yincang tag masks all three figures and shows the closed-eye icon. Otherwise
        // the walletBean values are shown. Callers reach the unmasked branch only after walletBean
        // has been loaded.
        if (TextUtils.isEmpty(yincang.getTag().toString())) {
            yincang.setImageResource(R.mipmap.img136);
            tv_account.setText("****");
            availableCouponCount.setText("****");
            awardTotal.setText("****");
        } else {
            yincang.setImageResource(R.mipmap.img135);
            tv_account.setText(walletBean.getWallet_balance());
            availableCouponCount.setText(walletBean.getAvailableCouponCount());
            awardTotal.setText(walletBean.getAwardTotal());
        }
    }


    //未认证 1，待审核 2 认证通过 3 认证失败 4 已认证 5
    private void initAuth(int isAuth) {
        // Codes 1 to 5 change only the label text, since background and color are identical in
        // every case. Any other value keeps the previous text but still makes the label visible.
        switch (isAuth) {
            case 1:
                tv_renzheng.setBackgroundResource(R.drawable.bg_r12_3453746_3f435b);
                tv_renzheng.setTextColor(getResources().getColor(R.color.white));
                tv_renzheng.setText("未实名认证，立即认证");
                break;
            case 2:
                tv_renzheng.setBackgroundResource(R.drawable.bg_r12_3453746_3f435b);
                tv_renzheng.setTextColor(getResources().getColor(R.color.white));
                tv_renzheng.setText("待审核");
                break;
            case 3:
                tv_renzheng.setBackgroundResource(R.drawable.bg_r12_3453746_3f435b);
                tv_renzheng.setTextColor(getResources().getColor(R.color.white));
                tv_renzheng.setText("认证通过");
                break;
            case 4:
                tv_renzheng.setBackgroundResource(R.drawable.bg_r12_3453746_3f435b);
                tv_renzheng.setTextColor(getResources().getColor(R.color.white));
                tv_renzheng.setText("认证失败");
                break;
            case 5:
                tv_renzheng.setBackgroundResource(R.drawable.bg_r12_3453746_3f435b);
                tv_renzheng.setTextColor(getResources().getColor(R.color.white));
                tv_renzheng.setText("已认证");
                break;
        }
        tv_renzheng.setVisibility(View.VISIBLE);

    }

    /**
     * Loads certificate expiration reminders for logged-in users into a vertical ticker, prefixing
     * each returned string. An empty list or an error hides the ticker.
     */
    private void initNotic() {
        if (!UserUtil.getInstance().isLogin()) {

            return;
        }
        OkUtil.get("/api/auth/customerExpirationReminder", null, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> response) {
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    List<UrlBean> list = new ArrayList<>();
                    for (String data : response.getData()) {
                        UrlBean urlBean = new UrlBean();
                        urlBean.setText("证件到期提醒：" + data);
                        list.add(urlBean);
                    }
                    banner_notice.setVisibility(View.VISIBLE);
                    // The loop time passed to the banner is 60 * 300 = 18000.
                    banner_notice.setAdapter(new NoticeAdapter2(list, requireActivity()))
                            .addBannerLifecycleObserver(requireActivity())//添加生命周期观察者
                            .setLoopTime(60 * 300)
                            .setOrientation(Banner.VERTICAL);//纵向轮播
                } else {
                    banner_notice.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                banner_notice.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Invite-customer entry. Only active status 2 leads on to existAward; any other status, null
     * data or a request error opens InviteNewUserActivity.
     */
    private void activeInfo() {
        Map<String, String> param = new HashMap<>();
        OkUtil.post("/api/invite/customer/config/activeInfo", param, new JsonCallback<ResponseBean<ActiveInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActiveInfoBean> dataResponseBean) {
                if (dataResponseBean.getData() != null) {
                    // Status 2 defers the choice of page to existAward's award flag.
                    if (dataResponseBean.getData().getActiveStatus() == 2) {
                        existAward();
                    } else {
                        ActivityRouter.startActivity(getActivity(), InviteNewUserActivity.class);
                    }
                } else {
                    ActivityRouter.startActivity(getActivity(), InviteNewUserActivity.class);
                }
            }

            @Override
            protected void onError(Exception e) {
                ActivityRouter.startActivity(getActivity(), InviteNewUserActivity.class);
            }
        });
    }

    //    获取是否可领取状态
    private void existAward() {
        // An award flag of 1 opens the invite page. Any other flag opens the share page with the
        // active id. Null data opens nothing.
        OkUtil.get("/api/invite/customer/existAward", null, new JsonCallback<ResponseBean<AwardReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBean> dataResponseBean) {
                if (dataResponseBean.getData() != null) {
                    AwardReportBean awardReportBean = dataResponseBean.getData();
                    if (awardReportBean.getAwardFlag() == 1) {
                        ActivityRouter.startActivity(getActivity(), InviteNewUserActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("activeId", String.valueOf(awardReportBean.getActiveId()));
                        ActivityRouter.startActivity(mContext, InviteNewUserShareActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Driver-invite counterpart of activeInfo. Status 2 goes on to isAward; everything else,
     * including errors, opens InviteNewDriverActivity.
     */
    private void activeInfoDriver() {
        Map<String, String> param = new HashMap<>();
        OkUtil.get("/inviteDriverActive/get", param, new JsonCallback<ResponseBean<ActiveInfoBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<ActiveInfoBeanDriver> dataResponseBean) {
                if (dataResponseBean.getData() != null) {
                    if (dataResponseBean.getData().getStatus() == 2) {
                        isAward();
                    } else {
                        ActivityRouter.startActivity(getActivity(), InviteNewDriverActivity.class);
                    }
                } else {
                    ActivityRouter.startActivity(getActivity(), InviteNewDriverActivity.class);
                }
            }

            @Override
            protected void onError(Exception e) {
                ActivityRouter.startActivity(getActivity(), InviteNewDriverActivity.class);
            }
        });
    }

    /**
     * Opens the invite page when isAward() is false, and the share page with the driver active id
     * when it is true. Null data opens nothing.
     */
    private void isAward() {
        OkUtil.get("/inviteDriverActive/isAward", null, new JsonCallback<ResponseBean<AwardReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBean> dataResponseBean) {
                if (dataResponseBean.getData() != null) {
                    AwardReportBean awardReportBean = dataResponseBean.getData();
                    if (!awardReportBean.isAward()) {
                        ActivityRouter.startActivity(getActivity(), InviteNewDriverActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("activeId", String.valueOf(awardReportBean.getDriverActiveId()));
                        ActivityRouter.startActivity(mContext, InviteNewDriverShareActivity.class, bundle);
                    }
                }
            }
        });
    }


    /**
     * Shows the certification prompt when auth status is not 5. Confirming opens
     * CertificationActivity, and canceling does nothing.
     */
    private void certificationDialog() {

        if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
            new XPopup.Builder(mContext).asCustom(new DabanTipsPopup(mContext, 4, new DabanTipsPopup.SelectListener() {
                @Override
                public void selectOK() {
                    Bundle bundle = new Bundle();
                    // The auth status is read again at confirm time, so the certification page
                    // gets the status current at that moment.
                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());

                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                }

                @Override
                public void selectCancel() {

                }
            })).show();
        }

    }


}
