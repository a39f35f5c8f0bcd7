/*
 * Runs a side-menu screen with a user header (avatar, name, VIP badge, verification tag, masked
 * wallet balance), order-status shortcuts, a grid of feature entries, a top image banner, a
 * vertical notice banner and a bottom ad slot. initData starts several independent asynchronous
 * HTTP requests, and each callback writes its result into fields or views. The grid list list1 is
 * shared by appConfigAD, showUser and onEventComing, and each of them notifies myLeftMenuAdapter
 * after changing it. appConfigAD clears and rebuilds list1 and then calls showUser, which puts the
 * staff-only entry back at the front. Event-bus messages update the header and grid between
 * requests, and onResume refreshes the notice banner each time the screen returns.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ads.sdk.api.FeedAd;
import com.ads.sdk.api.FeedData;
import com.ads.sdk.api.JHNFeedAd;
import com.obnoren.carmall.activity.CarErShouListActivity;
import com.obnoren.carmall.activity.CarXinListActivity;
import com.dalriza.common.TestPosId;
import com.dalriza.common.activity.WebAd;
import com.dalriza.common.adapter.MyLeftMenuAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.bean.LeftMenuUrlBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.widget.NoScrollGridView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.LeftMenuAdapter;
import com.prirovik.obnoren.adapter.NoticeAdapter2;
import com.prirovik.obnoren.bean.ServiceBean;
import com.prirovik.obnoren.bean.UrlBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.bean.WalletBean;
import com.prirovik.obnoren.newly.activity.MyXiaobanOrderActivity;
import com.prirovik.obnoren.newly.activity.setting.setting.SettingActivity;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LeftMenuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_notice)
    Banner banner_notice;
    @BindView(R.id.gridview)
    NoScrollGridView gridview;
    @BindView(R.id.btview)
    LinearLayout btview;
    @BindView(R.id.ivAd)
    ImageView ivAd;
    @BindView(R.id.llAd)
    LinearLayout llAd;
    /**
     * Set from the number field of the service-info response; onClick dials phone1, not this
     * value.
     */
    String phone;
    /**
     * Number dialled by the zhichi view; it stays null until getServiceInfo succeeds, and until
     * then taps do nothing.
     */
    String phone1;
    /**
     * Wallet data cached by getWallet; the yincang toggle reads the balance from it and refetches
     * when it is still null.
     */
    WalletBean walletBean;
    @BindView(R.id.gridview1)
    NoScrollGridView gridview1;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;
    @BindView(R.id.yincang)
    ImageView yincang;
    @BindView(R.id.zhichi)
    TextView zhichi;
    /**
     * Last status passed to initAuth, forwarded to CertificationActivity on a tap of tv_renzheng;
     * it stays 0 if initAuth has not run.
     */
    int auth_status;
    /**
     * First item returned by getNewAD; the ivAd click handler ignores taps while it is null.
     */
    UrlBean urlBean;
    /**
     * Backing list of the feature grid; menu clicks dispatch on each entry's name, so names must
     * match the labels added in appConfigAD exactly.
     */
    List<LeftMenuBean> list1 = new ArrayList<>();
    MyLeftMenuAdapter myLeftMenuAdapter;

    /**
     * Returns true so the base class delivers event-bus messages to onEventComing.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leftmenu;
    }

    /**
     * Dispatches on the event code: 3001 reloads the header and wallet; 3002 resets the header to
     * defaults and removes the "司机位置" entry; 3007 shows the VIP badge when data is non-null; 3009
     * loads the avatar from the data; 3010 sets the name text; 3015 adds or removes the "司机位置"
     * entry; 3003 restyles the verification tag. The casts assume the sender supplies a String for
     * 3010 and an Integer for 3015 and 3003.
     */
    @Override
    protected void onEventComing(MessageEvent eventCenter) {
        super.onEventComing(eventCenter);
        if (eventCenter.getCode() == 3001) {
            showUser();
            getWallet();
        } else if (eventCenter.getCode() == 3002) {
            // Restores the default avatar, prompt text, hidden badge and masked balance; the
            // isCleartext flag is left as it was.
            GlideUtil.showImg(this, R.mipmap.tou, iv_avatar);
            tv_login.setText("立即登录");
            iv_vip.setVisibility(View.GONE);
            tv_account.setText("****");
            tv_renzheng.setVisibility(View.GONE);
            // The entry is only ever kept at index 0, so checking that one slot is enough to find
            // and remove it.
            if (!list1.isEmpty() && "司机位置".equals(list1.get(0).getName())) {
                list1.remove(0);
                myLeftMenuAdapter.notifyDataSetChanged();
            }
        } else if (eventCenter.getCode() == 3007) {
            if (eventCenter.getData() != null) {
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.GONE);
            }
        } else if (eventCenter.getCode() == 3009) {
            GlideUtil.showImgCircle(this, eventCenter.getData(), iv_avatar);
        } else if (eventCenter.getCode() == 3010) {
            tv_login.setText((String) eventCenter.getData());
        } else if (eventCenter.getCode() == 3015) {
            // A value of 1 inserts the entry at the front unless it is already there, so repeated
            // events never add a second copy; any other value removes it.
            if ((int) eventCenter.getData() == 1) {
                if (list1.isEmpty() || !"司机位置".equals(list1.get(0).getName())) {
                    list1.add(0, new LeftMenuBean("司机位置", R.mipmap.driver_location));
                }
            } else {
                if (!list1.isEmpty() && "司机位置".equals(list1.get(0).getName())) {
                    list1.remove(0);
                }
            }
            myLeftMenuAdapter.notifyDataSetChanged();
        } else if (eventCenter.getCode() == 3003) {
            int auth_status = (int) eventCenter.getData();
            initAuth(auth_status);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        myLeftMenuAdapter = new MyLeftMenuAdapter(this, list1);
        gridview1.setAdapter(myLeftMenuAdapter);

        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matching is by display name rather than position, because the list's layout
                // shifts when the "司机位置" entry is inserted at index 0; a name with no branch does
                // nothing.
                if ("购买优惠券".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, CouponBuy.class);
                } else if ("发票申请".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, InvoiceActivity.class);
                } else if ("优惠卡券".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, CouponActivity.class);
                } else if ("客户服务".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, ServiceQuestionActivity.class);
                } else if ("邀请有奖".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, InviteActivity.class);
                } else if ("意见反馈".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, ReportActivity.class);
                } else if ("司机位置".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, DriverMapActivity.class);
                } else if ("黑名单".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, BlackListActivity.class);
                } else if ("新车".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, CarXinListActivity.class);
                } else if ("二手车".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, CarErShouListActivity.class);
                } else if ("账号绑定".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, BindAccountActivity.class);
                } else if ("收藏司机".equals(list1.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, DriverListActivity.class);
                } else if ("二手车贷款".equals(list1.get(position).getName())) {
                    // The two web entries build their address from HttpConst.HtmlHOST plus a fixed
                    // route and open it through Web2.startWebActivity.
                    Web2.startWebActivity(mContext, "二手车贷款", HttpConst.HtmlHOST + "/punter/#/pages/loan/loan", "", true);
                } else if ("商务对接".equals(list1.get(position).getName())) {
                    Web2.startWebActivity(mContext, " ", HttpConst.HtmlHOST + "/punter/#/pages/business/business", "", true);
                }
            }
        });

        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (urlBean == null) {
                    return;
                }
                // 2：app内详情 3：h5外链
                if (urlBean.getLink_type() == 2) {
                    // Link type 2 turns link_inside_android into a class name under this package's
                    // activity subpackage and starts it for request code 101; type 3 opens
                    // link_outside through WebAd with the same request code; any other type is
                    // ignored.
                    ActivityRouter.toPointForResult(LeftMenuActivity.this, getPackageName() + ".activity." + urlBean.getLink_inside_android(), 101);
                } else if (urlBean.getLink_type() == 3) {
                    WebAd.startWebActivity(LeftMenuActivity.this, "", urlBean.getLink_outside(), "", true, 101);
                }
            }
        });

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = getWindowManager().getDefaultDisplay().getWidth() - AutoSizeUtils.dp2px(mContext, 26);
        params.height = params.width / 3;
        banner.setLayoutParams(params);

        ViewGroup.LayoutParams params1 = adContainer.getLayoutParams();
        params1.width = getWindowManager().getDefaultDisplay().getWidth() - AutoSizeUtils.dp2px(mContext, 26);
        params1.height = params1.width / 3;
        adContainer.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = ivAd.getLayoutParams();
        params2.width = getWindowManager().getDefaultDisplay().getWidth() - AutoSizeUtils.dp2px(mContext, 26);
        params2.height = params2.width / 3;
        ivAd.setLayoutParams(params2);

        getAD();
        getAmList();
        getWallet();
        getServiceInfo();

        // feedDataList must exist before appConfigAD, because that callback may call loadAd, whose
        // loadViews adds to this list.
        feedDataList = new ArrayList<>();
        appConfigAD();
    }

    /**
     * Title-bar action 2 closes the screen and action 4 opens SettingActivity; other action types
     * are ignored.
     */
    @Override
    protected void onTitleListener(View titleBar, int actionType, String action) {
        if (actionType == 2) {
            finish();
        } else if (actionType == 4) {
            ActivityRouter.startActivity(this, SettingActivity.class);
        }
    }

    /**
     * Returns early when no user is logged in, leaving whatever the header and grid already show.
     * Otherwise it fills the avatar (only when the picture string is non-empty), name, VIP badge
     * and verification tag. It then keeps the "司机位置" entry at index 0 exactly when
     * is_service_staff is 1, and refreshes the grid.
     */
    private void showUser() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        UserBean userBean = UserUtil.getInstance().getUserBean();
        if (userBean.getPic() != null && !userBean.getPic().equals("")) {
            GlideUtil.showImgCircle(this, userBean.getPic(), iv_avatar);
        }
        tv_login.setText(UserUtil.getInstance().getUserBean().getShowname());
        if (userBean.getVip() != null) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        initAuth(userBean.getAuth_status());

        if (userBean.getIs_service_staff() == 1) {
            if (list1.isEmpty() || !"司机位置".equals(list1.get(0).getName())) {
                list1.add(0, new LeftMenuBean("司机位置", R.mipmap.driver_location));
            }
        } else {
            if (!list1.isEmpty() && "司机位置".equals(list1.get(0).getName())) {
                list1.remove(0);
            }
        }
        myLeftMenuAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the service contact numbers into phone and phone1; the request sends no parameters
     * and assumes a non-null data payload.
     */
    private void getServiceInfo() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.get("/api/service/serviceInfo", map, new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                ServiceBean serviceBean = bean.getData();
                phone = serviceBean.getNumber();
                phone1 = serviceBean.getCar_service_verifyphone();
            }
        });
    }

    /**
     * Stores the status for the tv_renzheng click, then styles the tag. Statuses 1, 2 and 4 get
     * the grey background and secondary text colour, and 3 and 5 get the accent style. Status 0
     * and any unlisted value leave the previous text and style unchanged, yet the tag is still
     * made visible below.
     */
    private void initAuth(int authStatus) {
        auth_status = authStatus;
        // 身份认证 1：未实名认证 2:待审核 3;认证通过 4:认证失败 5:已认证
        switch (authStatus) {
            case 0:
                break;
            case 1:
                tv_renzheng.setBackgroundResource(R.drawable.r_huixian30);
                tv_renzheng.setTextColor(getResources().getColor(R.color.textSecondary));
                tv_renzheng.setText("未实名认证，立即认证");
                break;
            case 2:
                tv_renzheng.setBackgroundResource(R.drawable.r_huixian30);
                tv_renzheng.setTextColor(getResources().getColor(R.color.textSecondary));
                tv_renzheng.setText("待审核");
                break;
            case 3:
                tv_renzheng.setBackgroundResource(R.drawable.r_huangxian30);
                tv_renzheng.setTextColor(getResources().getColor(R.color.colorAccentDark));
                tv_renzheng.setText("认证通过");
                break;
            case 4:
                tv_renzheng.setBackgroundResource(R.drawable.r_huixian30);
                tv_renzheng.setTextColor(getResources().getColor(R.color.textSecondary));
                tv_renzheng.setText("认证失败");
                break;
            case 5:
                tv_renzheng.setBackgroundResource(R.drawable.r_huangxian30);
                tv_renzheng.setTextColor(getResources().getColor(R.color.colorAccentDark));
                tv_renzheng.setText("已认证");
                break;
        }
        tv_renzheng.setVisibility(View.VISIBLE);
    }

    /**
     * Requests banner ads of type "4". A non-empty result feeds the top banner with remote images
     * and a click handler. An empty or missing result shows a single bundled placeholder image
     * instead, so the banner is never left blank.
     */
    private void getAD() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "4");
        OkUtil.post("/api/ad/adInfo/1/10", params, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    BannerImageAdapter adapter = new BannerImageAdapter<UrlBean>(bean.getData()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                            GlideUtil.showImg(mContext, data.getUrl(), holder.imageView);
                        }
                    };
                    // The lifecycle observer ties the banner's auto-play to this activity's
                    // lifecycle. Clicks route by link_type just as the ivAd handler does, but
                    // without a request code, and external links go through Web.
                    banner.setAdapter(adapter)
                            .addBannerLifecycleObserver(LeftMenuActivity.this)
                            .setIndicator(new CircleIndicator(LeftMenuActivity.this))
                            .setOnBannerListener(new OnBannerListener<UrlBean>() {
                                @Override
                                public void OnBannerClick(UrlBean data, int position) {
                                    if (data.getLink_type() == 2) {
                                        ActivityRouter.toPoint(mContext, getPackageName() + ".activity." + data.getLink_inside_android());
                                    } else if (data.getLink_type() == 3) {
                                        Web.startWebActivity(mContext, "", data.getLink_outside(), "", true);
                                    }
                                }
                            });
                } else {
                    // A single empty UrlBean only supplies one page to the adapter; onBindView
                    // ignores it and loads the local image, and no click listener is set.
                    List<UrlBean> data = new ArrayList<>();
                    data.add(new UrlBean());
                    BannerImageAdapter adapter = new BannerImageAdapter<UrlBean>(data) {
                        @Override
                        public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                            GlideUtil.showImg(mContext, R.mipmap.sybanner1, holder.imageView);
                        }
                    };
                    banner.setAdapter(adapter)
                            .addBannerLifecycleObserver(LeftMenuActivity.this)
                            .setIndicator(new CircleIndicator(LeftMenuActivity.this));
                }
            }
        });
    }

    /**
     * Loads type "1" merchant entries into the second grid through LeftMenuAdapter when the list
     * is non-empty; btview is hidden in both outcomes.
     */
    private void getAmList() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        OkUtil.post("/api/AlliedMerchants/amList/1/10", params, new JsonCallback<ResponseBean<List<LeftMenuUrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<LeftMenuUrlBean>> bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    btview.setVisibility(View.GONE);
                    LeftMenuAdapter noticeAdapter = new LeftMenuAdapter(LeftMenuActivity.this, bean.getData());
                    gridview.setAdapter(noticeAdapter);
                } else {
                    btview.setVisibility(View.GONE);
                }
            }

            // Returning the context from showLoadingDialog makes JsonCallback show its loading
            // dialog for this request, as it also does in getNewAD.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    /**
     * Skips the request when logged out, so walletBean keeps its last value; on success it only
     * caches the data, and the balance is shown only when the yincang toggle runs.
     */
    private void getWallet() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        OkUtil.get("/api/customer/walletInfo", map, new JsonCallback<ResponseBean<WalletBean>>() {
            @Override
            public void onSuccess(ResponseBean<WalletBean> bean) {
                walletBean = bean.getData();
            }
        });
    }

    @OnClick({R.id.quanbu, R.id.daifukuan, R.id.daijiedan, R.id.jinxingzhong, R.id.yiwancheng, R.id.ll_login, R.id.zhichi, R.id.yincang, R.id.qianbao, R.id.tv_renzheng})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quanbu:
                // The index values 0 to 4 select the starting tab of MyXiaobanOrderActivity. A
                // logged-out user gets the one-key login instead.
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 0);
                    ActivityRouter.startActivity(LeftMenuActivity.this, MyXiaobanOrderActivity.class, bundle);
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
            case R.id.daifukuan:
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("index", 1);
                    ActivityRouter.startActivity(LeftMenuActivity.this, MyXiaobanOrderActivity.class, bundle1);
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
            case R.id.daijiedan:
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("index", 2);
                    ActivityRouter.startActivity(LeftMenuActivity.this, MyXiaobanOrderActivity.class, bundle2);
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
            case R.id.jinxingzhong:
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("index", 3);
                    ActivityRouter.startActivity(LeftMenuActivity.this, MyXiaobanOrderActivity.class, bundle3);
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
            case R.id.yiwancheng:
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("index", 4);
                    ActivityRouter.startActivity(LeftMenuActivity.this, MyXiaobanOrderActivity.class, bundle4);
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
            case R.id.ll_login:
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, PersonalActivity.class);
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
            case R.id.qianbao:
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(mContext, RechargeActivity.class);
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
            // Opens verification even when logged out, passing the last stored auth_status, which
            // is 0 when initAuth has never run.
            case R.id.tv_renzheng:
                Bundle bundle = new Bundle();
                bundle.putInt("auth_status", auth_status);
                ActivityRouter.startActivity(LeftMenuActivity.this, CertificationActivity.class, bundle);
                break;
            // A logged-out tap opens login, and a tap before the wallet has loaded only refetches
            // it, so the user must tap again. Otherwise the balance alternates: isCleartext starts
            // false, so the first tap shows the balance with img23 and sets it true, and the next
            // tap masks it with img24 and sets it false.
            case R.id.yincang:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(this).init();
                    return;
                } else if (walletBean == null) {
                    getWallet();
                    return;
                } else if (isCleartext) {
                    yincang.setImageResource(R.mipmap.img24);
                    tv_account.setText("****");
                } else {
                    yincang.setImageResource(R.mipmap.img23);
                    tv_account.setText(walletBean.getWallet_balance());
                }
                isCleartext = !isCleartext;
                break;
            case R.id.zhichi:
                // An empty or null number means getServiceInfo has not filled it yet, so the tap
                // is ignored.
                if (TextUtils.isEmpty(phone1)) {
                    return;
                }
                PhoneUtil.call(mContext, phone1);
                break;
        }
    }


    /**
     * True while the wallet balance is shown in plain text; only the yincang branch reads and
     * flips it.
     */
    private boolean isCleartext;

    /**
     * Every feed ad received and not yet closed, kept so onDestroy can release each one.
     */
    private List<FeedData> feedDataList; // 广告数据对象

    /**
     * Requests feed ads sized to the screen width in dp, with video sound off. Example: 1080
     * pixels at density 3.0 gives (int)(1080 / 3.0) = 360. A successful load shows llAd and
     * renders the first item, a close or error hides llAd, and the ad slot id comes from
     * TestPosId.POSID_FEED.
     */
    public void loadAd() {
        JHNFeedAd jhnFeedAd = new JHNFeedAd();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        jhnFeedAd.setDpWidth((int) (metrics.widthPixels / metrics.density));
        jhnFeedAd.setVideoSound(false);
        // 按广告位id加载信息流广告
        jhnFeedAd.loadAd(this, TestPosId.POSID_FEED.value, new FeedAd.AdListener() {
            // 渲染成功
            @Override
            public void onRenderSuccess(FeedData feedData) {
            }

            @Override
            public void onADLoaded(List<FeedData> arrayList) {
                llAd.setVisibility(View.VISIBLE);
                loadViews(arrayList);
            }

            // On close, the item is removed from feedDataList before it is destroyed, so onDestroy
            // does not release it a second time; the container is emptied so the closed view goes
            // away.
            @Override
            public void onADClose(FeedData feedData) {
                llAd.setVisibility(View.GONE);
                if (feedData != null) {
                    feedDataList.remove(feedData);
                    feedData.onDestroy();
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                    }
                }
            }

            @Override
            public void onADError(int code, String msg, String detail) {
                llAd.setVisibility(View.GONE);
                // The failure is only logged; llAd is hidden first so no empty frame stays on
                // screen.
                Log.e("ctc", String.format("error [%d - %s - %s]", code, msg, detail) + "---detail:" + detail);
            }

            @Override
            public void onADClick() {
                //广告点击时调用
            }

            @Override
            public void onADExposure() {
                //广告曝光时调用
            }

        });
    }

    /**
     * Frame that holds the rendered feed-ad view; it is also resized in initData and switched
     * between visible and gone in appConfigAD.
     */
    @BindView(R.id.container)
    FrameLayout adContainer;

    /**
     * Keeps every received ad for cleanup, clears any earlier view so ads never stack, then
     * renders and shows only the first item. This assumes the list has at least one element, since
     * get(0) throws IndexOutOfBoundsException on an empty list.
     */
    private void loadViews(List<FeedData> arrayList) {
        feedDataList.addAll(arrayList);
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        FeedData feedData = arrayList.get(0);
        feedData.render(); // 自渲染开始的方法
        adContainer.addView(feedData.getViews());
    }

    /**
     * Destroys every feed ad still held; the size is read once because the loop does not change
     * the list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedDataList != null && feedDataList.size() > 0) {
            int size = feedDataList.size();
            for (int i = 0; i < size; i++) {
                FeedData feedData = feedDataList.get(i);
                if (feedData != null) {
                    feedData.onDestroy();
                }
            }
        }

    }

    /**
     * Reads the app config, which decides both the bottom ad mode and the grid entries. The config
     * value "0" hides the ad area, "1" shows the feed-ad container, "2" shows the image ad. Any
     * other value keeps adType at -1, so no ad branch runs and the ad views keep their layout
     * state.
     */
    private void appConfigAD() {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.get("https://api.towapp.example/api/appConfig/list", map, new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> bean) {
                AppConfigBean appConfigBean = bean.getData();
                String configValue = appConfigBean.getCustomerPersonalCenterBottomAdvertisingType().getConfigValue();
                int adType = -1;
                switch (configValue) {
                    case "0":
                        // 我的页面不需要广告
                        adType = 0;
                        break;
                    case "1":
                        // 我的页面需要信息流广告
                        adType = 1;
                        break;
                    case "2":
                        // 我的页面需要广告、展示官方广告页面
                        adType = 2;
                        break;
                }
                switch (adType) {
                    case 0:
                        llAd.setVisibility(View.GONE);
                        break;
                    case 1:
                        // The feed ad loads only once the stored flag KEY_NOT_FIRST_MAIN is true;
                        // otherwise mode "1" shows nothing and leaves the views untouched.
                        if (SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN")) {
                            adContainer.setVisibility(View.VISIBLE);
                            ivAd.setVisibility(View.GONE);
                            loadAd();
                        }
                        break;
                    // llAd stays as it was here; getNewAD makes it visible only after an image
                    // arrives, and hides it if the request fails.
                    case 2:
                        adContainer.setVisibility(View.GONE);
                        ivAd.setVisibility(View.VISIBLE);
                        getNewAD();
                        break;
                }
                // Clearing first makes the rebuild idempotent across repeated callbacks. A
                // logged-in user whose user_role is not 1 gets six entries without the two coupon
                // items, and everyone else gets eight. Example: a logged-out user with both flags
                // set to "1" ends with ten entries.
                list1.clear();
                if (UserUtil.getInstance().isLogin() && 1 != UserUtil.getInstance().getUserBean().getUser_role()) {
                    list1.add(new LeftMenuBean("发票申请", R.mipmap.img16));
                    list1.add(new LeftMenuBean("邀请有奖", R.mipmap.img19));
                    list1.add(new LeftMenuBean("客户服务", R.mipmap.ic_kefu));
                    list1.add(new LeftMenuBean("新车", R.mipmap.ic_car_new));
                    list1.add(new LeftMenuBean("二手车", R.mipmap.ic_car_ershou));
                    list1.add(new LeftMenuBean("收藏司机", R.mipmap.ic_driver_list));
                } else {
                    list1.add(new LeftMenuBean("购买优惠券", R.mipmap.img15));
                    list1.add(new LeftMenuBean("发票申请", R.mipmap.img16));
                    list1.add(new LeftMenuBean("优惠卡券", R.mipmap.img17));
                    list1.add(new LeftMenuBean("邀请有奖", R.mipmap.img19));
                    list1.add(new LeftMenuBean("客户服务", R.mipmap.ic_kefu));
                    list1.add(new LeftMenuBean("新车", R.mipmap.ic_car_new));
                    list1.add(new LeftMenuBean("二手车", R.mipmap.ic_car_ershou));
                    list1.add(new LeftMenuBean("收藏司机", R.mipmap.ic_driver_list));
                }
                // Each optional entry is appended only when its config value is exactly "1".
                if (appConfigBean.getCustomerUsedCarLoanShowState().getConfigValue().equals("1")) {
                    list1.add(new LeftMenuBean("二手车贷款", R.mipmap.escdk));
                }
                if (appConfigBean.getCustomerCommerceShowState().getConfigValue().equals("1")) {
                    list1.add(new LeftMenuBean("商务对接", R.mipmap.swdj));
                }

                myLeftMenuAdapter.notifyDataSetChanged();
                // Runs after the rebuild because clear() dropped the "司机位置" entry; showUser puts
                // it back at index 0 for staff accounts.
                showUser();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Requests type "12" ads and keeps only the first item for ivAd and its click handler. An
     * empty result returns without changing visibility, and a failure hides llAd.
     */
    private void getNewAD() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "12");
        OkUtil.post("https://api.towapp.example/api/ad/adInfo/1/10", params, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> bean) {
                if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                    return;
                }
                urlBean = bean.getData().get(0);
                llAd.setVisibility(View.VISIBLE);
                GlideUtil.showImg(LeftMenuActivity.this, urlBean.getUrl(), ivAd);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                llAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 证件到期提醒
     */
    void initNotic() {
        // Only logged-in users get reminders. Each returned string becomes one banner item with
        // the fixed prefix prepended, scrolled vertically with each item held 18000 ms, that is 18
        // seconds. An empty list or a failed request hides the banner.
        if (UserUtil.getInstance().isLogin()) {
            HashMap<String, String> map = new HashMap<>();
            OkUtil.get("/api/auth/customerExpirationReminder", map, new JsonCallback<ResponseBean<List<String>>>() {
                @Override
                public void onSuccess(ResponseBean<List<String>> bean) {
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        List<UrlBean> list = new ArrayList<>();
                        for (String s : bean.getData()) {
                            UrlBean notice = new UrlBean();
                            notice.setText("证件到期提醒：" + s);
                            list.add(notice);
                        }

                        banner_notice.setVisibility(View.VISIBLE);
                        // The lifecycle observer lets the banner pause and resume with the
                        // activity; setting a new adapter on each resume replaces the previous
                        // reminder list.
                        banner_notice.setAdapter(new NoticeAdapter2(list, LeftMenuActivity.this))
                                .addBannerLifecycleObserver(LeftMenuActivity.this)//添加生命周期观察者
                                .setLoopTime(18000)
                                .setOrientation(Banner.VERTICAL);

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
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (banner_notice != null) {
            initNotic();
        }
    }
}
