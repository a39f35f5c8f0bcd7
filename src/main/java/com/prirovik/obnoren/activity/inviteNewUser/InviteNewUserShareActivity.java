/*
 * Shows an invite-new-user activity: it loads the activity's details and a list of poster configs
 * from the server, pages the posters in an XBanner and shares to WeChat. initView starts the
 * activity-info request and sizes the poster view, and initData loads the posters, which fills the
 * banner lists and rebuilds the banner. Page changes record positionIndex and copy the selected
 * poster into the activity-level image views. Clicks go through onClick: the share button opens a
 * popup that copies text and posts a capture of the poster view to Moments, while the WeChat icon
 * sends a mini-program or webpage share chosen by the activity's link type.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ScaleAnimationUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.newly.bean.ActiveInfoBean;
import com.prirovik.obnoren.newly.widget.InviteNewUserSharePopup;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WatermarkImageUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share, rule and WeChat actions need activeInfoBean from activeInfo; until it arrives those
 * clicks return without doing anything.
 */
public class InviteNewUserShareActivity extends BaseActivity {

    /**
     * Annotated fields are set by InviteNewUserShareActivity_ViewBinding and set back to null when
     * it unbinds, so they can only be used between binding and unbind.
     */
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.ivimg)
    ImageView ivimg;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    /**
     * Poster currently copied into ivimg and iv_qr_code; it is set from the first server item or
     * from the selected banner page.
     */
    CustomViewsInfo customViewsInfo;
    @BindView(R.id.view_invite_new_user_poster)
    View shareView;
    @BindView(R.id.llShareBtn)
    LinearLayout llShareBtn;
    /**
     * Null until the activeInfo response arrives with data; it guards the share, rule and WeChat
     * branches of onClick.
     */
    ActiveInfoBean activeInfoBean;
    /**
     * activeId comes from the launching intent and keys both requests; color starts from the
     * intent but is replaced by a fixed value once activeInfo succeeds, and both are forwarded to
     * the history and reward screens.
     */
    String activeId, color;
    /**
     * Items with a non-empty image; these become the banner pages and are passed to the share
     * popup.
     */
    List<CustomViewsInfo> bannerList = new ArrayList<>();
    /**
     * Every item of the last successful poster response, unfiltered.
     */
    List<CustomViewsInfo> bannerAllList = new ArrayList<>();
    /**
     * Non-empty descriptions, filtered separately from bannerList, so its length and order need
     * not match the pages.
     */
    List<String> bannerStrList = new ArrayList<>();
    /**
     * Index of the selected banner page, starting at 0 and changed only by onPageSelected; it is
     * passed to the share popup.
     */
    int positionIndex = 0;

    @OnClick({R.id.llShareBtn, R.id.tv_history, R.id.tv_guize, R.id.ivWechat, R.id.tvReward})
    public void onClick(View v) {
        // Every branch proceeds only when ClickUtils.isFastClick() returns true, and this check
        // runs on top of the binding's debouncing listener.
        switch (v.getId()) {
            case R.id.llShareBtn:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBean == null) {
                        return;
                    }
                    // Only active status 2 lets the share go ahead; any other value shows an
                    // activity-ended toast.
                    if (activeInfoBean.getActiveStatus() == 2) {
                        // The popup cannot be closed by touching outside it or by pressing back,
                        // so it ends only through its own controls.
                        new XPopup.Builder(this)
                                .autoOpenSoftInput(false).dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new InviteNewUserSharePopup(mContext, bannerList, bannerStrList, positionIndex, new InviteNewUserSharePopup.SelectListener() {
                                    @Override
                                    public void selectOK(String str) {
                                        // An empty string skips the clipboard copy but still
                                        // shares the poster image.
                                        if (!TextUtils.isEmpty(str)) {
                                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            // 将文本内容放到系统剪贴板里。
                                            cm.setPrimaryClip(ClipData.newPlainText("str"
                                                    , str));
                                            ToastUtil.show("一键复制成功");
                                        }
                                        // The poster view is rendered to a bitmap at this moment,
                                        // so the image shows whatever shareView displays when the
                                        // popup confirms.
                                        weixinQuan(WatermarkImageUtil.loadBitmapFromView(shareView));
                                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_post_page_friends");
                                    }
                                })).show();

                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }


                break;
            case R.id.tv_history:
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_history_active");
                    Bundle bundle = new Bundle();
                    // History gets the current activeId and color; after a successful activeInfo
                    // call, color is the fixed value set there.
                    bundle.putString("activeId", activeId);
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
                    // The rule text is passed as-is under mHtml for HtmlTextActivity to render.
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

                        // Link type 2 sends a WeChat mini-program card, and any other type sends a
                        // plain webpage link; both append the same suffix to the share link.
                        if (activeInfoBean.getShareLinkType() == 2) {
                            weixin(".2");
                        } else {
                            weixinH5(".2");
                        }

                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_post_page_wechat");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }

                break;

            case R.id.tvReward:
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_invite_record");
                    Bundle bundle = new Bundle();
                    bundle.putString("activeId", activeId);
                    bundle.putString("color", color);
                    ActivityRouter.startActivity(mContext, InviteNewUserRewardActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentBundle) {
        // Read before activeInfo so the request carries this id.
        activeId = intentBundle.getString("activeId");
        color = intentBundle.getString("color");
        // The request is asynchronous, so activeInfoBean stays null until its callback runs.
        activeInfo();
        ViewGroup.LayoutParams layoutParams = shareView.getLayoutParams();
        layoutParams.width = this.getWindowManager().getDefaultDisplay().getWidth();
        // Height is the width scaled to a 9:19 ratio, with the integer division done first: a
        // width of 1080 gives 1080 / 9 = 120, then 120 * 19 = 2280; a width of 1000 gives 111 * 19
        // = 2109, a little under the exact value.
        layoutParams.height = layoutParams.width / 9 * 19;
        shareView.setLayoutParams(layoutParams);
        ScaleAnimationUtils.pulse(llShareBtn);

    }

    @Override
    protected void initData() {
        // Posters load only here; a logged-out user gets no request and an empty banner.
        getData();

    }

    void initBanner() {
        // Each page inflates the poster layout and is filled in loadBanner from the matching
        // bannerList item.
        xBanner.setBannerData(R.layout.layout_invite_new_user_poster, bannerList);
        xBanner.setPageTransformer(Transformer.Scale);
        // Page views hold their own ivimg and iv_qr_code, separate from the activity fields with
        // the same names; an empty URL leaves that image unloaded.
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                CustomViewsInfo customViewsInfo = (CustomViewsInfo) model;
                ImageView ivimg = view.findViewById(R.id.ivimg);
                if (!TextUtils.isEmpty(customViewsInfo.getXBannerUrl())) {
                    GlideUtil.showImg(mContext, customViewsInfo.getXBannerUrl(), ivimg);
                }
                ImageView iv_qr_code = view.findViewById(R.id.iv_qr_code);
                if (!TextUtils.isEmpty(customViewsInfo.getQrCode())) {
                    GlideUtil.showImg(mContext, customViewsInfo.getQrCode(), iv_qr_code);
                }

            }
        });


        // Only onPageSelected does any work; it keeps positionIndex and the activity-level poster
        // images in step with the visible page.
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


            @Override
            public void onPageSelected(int position) {
                positionIndex = position;
                // Guards the get against an empty list.
                if (bannerList.size() > 0) {
                    customViewsInfo = bannerList.get(positionIndex);
                    if (!TextUtils.isEmpty(customViewsInfo.getXBannerUrl())) {
                        GlideUtil.showImg(mContext, customViewsInfo.getXBannerUrl(), ivimg);
                    }
                    if (!TextUtils.isEmpty(customViewsInfo.getQrCode())) {
                        GlideUtil.showImg(mContext, customViewsInfo.getQrCode(), iv_qr_code);
                    }
                }
            }
        });
        xBanner.getViewPager().setPageTransformer(true, new ScalePageTransformer2());
    }

    void getData() {
        // Nothing is requested for a logged-out user, so the lists keep their previous contents.
        if (UserUtil.getInstance().isLogin()) {
            Map map = new HashMap();
            map.put("activeId", activeId);
            // The platform value is a fixed code sent with every request.
            map.put("platform", "3");
            OkUtil.post("/api/invite/customer/config/postList", map, new JsonCallback<ResponseBean<List<CustomViewsInfo>>>() {
                @Override
                public void onSuccess(ResponseBean<List<CustomViewsInfo>> customViewsInfoResponseBean) {
                    // All three lists are cleared before the null check, so a response with null
                    // data empties them without rebuilding the banner.
                    bannerAllList.clear();
                    bannerList.clear();
                    bannerStrList.clear();
                    if (customViewsInfoResponseBean.getData() != null) {
                        bannerAllList.addAll(customViewsInfoResponseBean.getData());
                        // If the first item has a banner URL, it fills the activity-level images
                        // before any page is selected; this check uses the banner URL, while the
                        // banner filter below uses the image field.
                        if (bannerAllList.size() > 0) {
                            if (!TextUtils.isEmpty(bannerAllList.get(0).getXBannerUrl())) {
                                customViewsInfo = bannerAllList.get(0);
                                if (!TextUtils.isEmpty(customViewsInfo.getXBannerUrl())) {
                                    GlideUtil.showImg(mContext, customViewsInfo.getXBannerUrl(), ivimg);
                                }
                                if (!TextUtils.isEmpty(customViewsInfo.getQrCode())) {
                                    GlideUtil.showImg(mContext, customViewsInfo.getQrCode(), iv_qr_code);
                                }
                            }
                        }
                        // Example: items A(image, describe), B(no image, describe) and C(image, no
                        // describe) give bannerList [A, C] and bannerStrList [A's text, B's text].
                        for (CustomViewsInfo i : bannerAllList) {
                            if (!TextUtils.isEmpty(i.getImage()))
                            bannerList.add(i);
                            if (!TextUtils.isEmpty(i.getDescribe())) {
                                bannerStrList.add(i.getDescribe());
                            }
                        }
                        // Called on each successful response, which reapplies the banner data,
                        // adapter and listeners.
                        initBanner();
                    }
                }
            });
        }
    }

    /**
     * 分享到微信
     */
    public void weixin(String tj) {
        // Expects activeInfoBean to be non-null, which onClick checks before calling; if WeChat is
        // not installed, only a toast is shown.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(activeInfoBean.getShareTitle());
        sp.setText(activeInfoBean.getShareTitleSecond());
        sp.setUrl("https://share-site.example");
        sp.setImageUrl(activeInfoBean.getSharePicUrl());
        // A null or empty suffix uses the share link unchanged; otherwise the suffix is appended,
        // so ".2" on link "p" gives "p.2".
        if (TextUtils.isEmpty(tj)) {
            sp.setWxPath(activeInfoBean.getShareLink());
        } else {
            sp.setWxPath(activeInfoBean.getShareLink() + tj);
        }
        // The mini-program type and id come from HttpConstHost, so the target program depends on
        // its configuration.
        sp.setWxMiniProgramType(HttpConstHost.getMiniprogramType());
        sp.setWxUserName(HttpConstHost.getAPP_WXMINIPROGRAM_APPID());
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        // Results come back through this listener only as toasts; no other state changes.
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
     * 分享到微信
     */
    public void weixinH5(String tj) {
        // Same precondition and install check as weixin, but here the link is shared as a webpage
        // instead of a mini-program.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setImageUrl(activeInfoBean.getSharePicUrl());
        sp.setTitle(activeInfoBean.getShareTitle());
        sp.setText(activeInfoBean.getShareTitleSecond());
        if (TextUtils.isEmpty(tj)) {
            sp.setUrl(activeInfoBean.getShareLink());
        } else {
            sp.setUrl(activeInfoBean.getShareLink()+tj);
        }


        // The platform comes from Wechat.NAME, the same chat target that weixin uses.
        Platform qq = ShareSDK.getPlatform(Wechat.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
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
        qq.share(sp);
    }

    /**
     * 分享到朋友圈
     */

    public void weixinQuan(Bitmap bitmap) {
        // Takes a bitmap instead of a link; the share popup passes a capture of shareView.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }

        final Platform.ShareParams sp = new Platform.ShareParams();
        // An image share sends the bitmap data itself to the Moments platform, not a URL.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap);
        Platform qq = ShareSDK.getPlatform(WechatMoments.NAME);    //微信分享
        qq.setPlatformActionListener(new PlatformActionListener() {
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
        qq.share(sp);
    }

    void activeInfo() {
        // Sends the activity id under the key id, while getData uses activeId.
        Map map = new HashMap();
        map.put("id", activeId);
        OkUtil.post("/api/invite/customer/config/activeInfo", map, new JsonCallback<ResponseBean<ActiveInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActiveInfoBean> activeInfoBeanResponseBean) {
                // A response without data leaves activeInfoBean null, so the share, rule and
                // WeChat clicks keep returning early.
                if (activeInfoBeanResponseBean.getData() != null) {
                    activeInfoBean = activeInfoBeanResponseBean.getData();
                    // Replaces the color taken from the intent once the details arrive.
                    color = "#006eff";
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });

    }
}
