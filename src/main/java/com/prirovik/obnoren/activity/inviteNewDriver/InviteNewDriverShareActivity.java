/*
 * Shows a swipeable set of invite-driver posters for one campaign and lets the user share them to
 * WeChat. initView reads the campaign id and color from the intent and starts activeInfo, which
 * loads the campaign record; initData then runs getData, which loads the poster list and builds
 * the banner through initBanner. Both requests are asynchronous, so the share and rule clicks
 * return early while the campaign record is still null. Paging the banner keeps the activity-level
 * poster image and QR views in step with the chosen poster, and the Moments share captures
 * shareView as a bitmap.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ScaleAnimationUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.bean.ActiveInfoBeanDriver;
import com.prirovik.obnoren.newly.widget.InviteNewDriverSharePopup;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WatermarkImageUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteNewDriverShareActivity extends BaseActivity {

    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.ivimg)
    ImageView ivimg;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.view_invite_new_user_poster)
    View shareView;
    @BindView(R.id.llShareBtn)
    LinearLayout llShareBtn;

    String color;
    String activeId;
    /**
     * Posters that have a non-empty image; the banner pages, positionIndex and the share popup all
     * index into this list.
     */
    List<CustomViewsInfoDriver> bannerList = new ArrayList<>();
    /**
     * Every poster from the last getData response, before the image and description filters are
     * applied.
     */
    List<CustomViewsInfoDriver> bannerAllList = new ArrayList<>();
    /**
     * Non-empty poster descriptions, handed to the share popup alongside bannerList; it is
     * filtered separately, so its indexes need not line up with bannerList.
     */
    List<String> bannerStrList = new ArrayList<>();
    /**
     * Poster currently mirrored into ivimg and iv_qr_code: the first response entry at load time,
     * then whichever page is selected.
     */
    CustomViewsInfoDriver customViewsInfoDriver;
    /**
     * Campaign record from activeInfo; null until that request succeeds, and the share and rule
     * clicks are ignored while it is null.
     */
    ActiveInfoBeanDriver activeInfoBeanDriver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        // Both extras are later passed on to the history and reward screens; activeInfo needs only
        // activeId, so it can start here and its result arrives on the callback.
        activeId=intentExtra.getString("activeId");
        color=intentExtra.getString("color");
        activeInfo();

        ViewGroup.LayoutParams layoutParams = shareView.getLayoutParams();
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        // Fixes the poster to screen width and a 9:19 ratio; the division runs first in integers,
        // so width 1080 gives 1080 / 9 = 120, times 19 = 2280, and width 1081 also gives 2280.
        layoutParams.height = layoutParams.width / 9 * 19;
        shareView.setLayoutParams(layoutParams);
        tvTip.setText("邀司机接单，单单返现金。");

        ScaleAnimationUtils.pulse(llShareBtn);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Index of the selected banner page in bannerList; starts at 0 and is passed to the share
     * popup as the preselected poster.
     */
    int positionIndex = 0;

    /**
     * Builds the banner from bannerList, so it must run after getData has filled that list; each
     * successful getData call applies the data, adapter and page listener again.
     */
    void initBanner() {
        xBanner.setBannerData(R.layout.layout_invite_new_user_poster, bannerList);
        xBanner.setPageTransformer(Transformer.Scale);
        // Each page inflates its own poster layout and loads that poster's image and QR code; an
        // empty URL leaves the matching view unloaded.
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                CustomViewsInfoDriver img = (CustomViewsInfoDriver) model;
                ImageView imageView = view.findViewById(R.id.ivimg);
                if (!TextUtils.isEmpty(img.getXBannerUrl())) {
                    GlideUtil.showImg(mContext, img.getXBannerUrl(), imageView);
                }
                ImageView ivqr_code = view.findViewById(R.id.iv_qr_code);
                if (!TextUtils.isEmpty(img.getQrCode())) {
                    GlideUtil.showImg(mContext, img.getQrCode(), ivqr_code);
                }
            }

        });
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Remembered for the share popup. The size check avoids indexing an empty list,
                // and each image view is only reloaded for a non-empty URL, so a poster without a
                // QR code leaves the previous QR image in place.
                positionIndex = i;
                if (bannerList.size() > 0) {
                    customViewsInfoDriver = bannerList.get(positionIndex);
                    if (!TextUtils.isEmpty(customViewsInfoDriver.getXBannerUrl())) {
                        GlideUtil.showImg(mContext, customViewsInfoDriver.getXBannerUrl(), ivimg);
                    }
                    if (!TextUtils.isEmpty(customViewsInfoDriver.getQrCode())) {
                        GlideUtil.showImg(mContext, customViewsInfoDriver.getQrCode(), iv_qr_code);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置页面透视效果
        xBanner.getViewPager().setPageTransformer(true, new ScalePageTransformer2());
    }

    /**
     * Finds the pager child showing the current item by reading the private position field of each
     * child's ViewPager.LayoutParams through reflection and skipping decor views. Returns null
     * when no child matches or when the field cannot be found or read.
     */
    private View getCurrentView(ViewPager viewPager) {
        try {
            final int currentItem = viewPager.getCurrentItem();

            for (int i = 0; i < viewPager.getChildCount(); i++) {
                final View child = viewPager.getChildAt(i);
                ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();

                Field f = layoutParams.getClass().getDeclaredField("position"); //NoSuchFieldException
                f.setAccessible(true);
                int position = (Integer) f.get(layoutParams); //IllegalAccessException

                if (!layoutParams.isDecor && currentItem == position) {
                    return child;
                }
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

        return null;
    }

    /**
     * One handler for five views; every branch first passes ClickUtils.isFastClick, and the share
     * and rule branches also return while activeInfoBeanDriver is null.
     */
    @OnClick({R.id.llShareBtn, R.id.tv_history, R.id.tv_guize, R.id.ivWechat, R.id.tvReward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llShareBtn://朋友圈分享
                if (ClickUtils.isFastClick()) {
                if(activeInfoBeanDriver==null)return;
                // Only status 2 lets the share go ahead; any other status shows the campaign-ended
                // toast. The popup ignores outside touches and the back key and starts on
                // positionIndex.
                if(activeInfoBeanDriver.getStatus()==2) {
                        new XPopup.Builder(this).autoOpenSoftInput(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(new InviteNewDriverSharePopup(mContext, bannerList, bannerStrList, positionIndex, new InviteNewDriverSharePopup.SelectListener() {
                                    @Override
                                    public void selectOK(String result) {
                                        // The chosen text is copied to the clipboard only when
                                        // non-empty, but the poster is captured and shared to
                                        // Moments either way; the bitmap is taken from shareView
                                        // as currently drawn.
                                        if (!TextUtils.isEmpty(result)) {
                                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("str", result);
                                            clipboard.setPrimaryClip(clip);
                                            ToastUtil.show("一键复制成功");
                                        }
                                        weixinQuan(WatermarkImageUtil.loadBitmapFromView(shareView));
                                        LogUtils.i("share", "-----------");
                                        PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_driver_post_page_friends");

                                    }
                                }))
                                .show();
                    }else{
                        ToastUtil.show("该活动已结束");

                    }
                }
                break;
            case R.id.tv_history://历史战绩
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_driver_history_active");
                    Bundle bundle = new Bundle();
                    bundle.putString("activeId", activeId);
                    bundle.putString("color", color);
                    ActivityRouter.startActivity(mContext, InviteNewDriverHistoryActivity.class, bundle);

                }

                break;
            case R.id.tv_guize://规则
                if (ClickUtils.isFastClick()) {
                    if(activeInfoBeanDriver==null)return;
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_driver_active_rule");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "奖励规则");
                    bundle.putString("mHtml", activeInfoBeanDriver.getActiveRule());
                    ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
                }
                break;
            case R.id.ivWechat://微信分享
                if (ClickUtils.isFastClick()) {
                    if(activeInfoBeanDriver==null)return;
                    if(activeInfoBeanDriver.getStatus()==2) {
                        // Share link type 2 sends a mini-program card and any other value a web
                        // page card; both append ".2" to the share link, so link L becomes L.2.
                        if(activeInfoBeanDriver.getShareLinkType()==2){
                            weixin(".2");
                        }else{
                            weixinH5(".2");
                        }
                        PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_driver_post_page_wechat");
                    }else{
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            case R.id.tvReward://邀请记录
                if(ClickUtils.isFastClick()){
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_driver_invite_record");
                    Bundle bundle = new Bundle();
                    bundle.putString("activeId", activeId);
                    bundle.putString("color", color);
                    ActivityRouter.startActivity(mContext, InviteNewDriverRewardActivity.class, bundle);
                }
                break;
        }



    }

    /**
     * Fetches this campaign's posters only for a logged-in user; otherwise the lists stay empty
     * and initBanner is never called. The request sends driverActiveId and platform 3.
     */
    void getData() {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("driverActiveId", activeId);
            map.put("platform", "3");

            OkUtil.get("/inviteDriverPost/list", map, new JsonCallback<ResponseBean<List<CustomViewsInfoDriver>>>() {
                @Override
                public void onSuccess(ResponseBean<List<CustomViewsInfoDriver>> data) {
                    // All three lists are cleared before refilling, so a repeated response
                    // replaces rather than appends; a null payload leaves them empty and skips
                    // initBanner.
                    bannerAllList.clear();
                    bannerList.clear();
                    bannerStrList.clear();
                    if (data.getData() != null) {
                        bannerAllList.addAll(data.getData());
                        // The page-change listener is only attached later in initBanner, so this
                        // seeds ivimg and iv_qr_code for the starting poster, and only when the
                        // first entry has a banner URL.
                        if (bannerAllList.size() > 0 && !TextUtils.isEmpty(bannerAllList.get(0).getXBannerUrl())) {
                            customViewsInfoDriver = bannerAllList.get(0);
                            if (!TextUtils.isEmpty(customViewsInfoDriver.getXBannerUrl())) {
                                GlideUtil.showImg(mContext, customViewsInfoDriver.getXBannerUrl(), ivimg);
                            }
                            if (!TextUtils.isEmpty(customViewsInfoDriver.getQrCode())) {
                                GlideUtil.showImg(mContext, customViewsInfoDriver.getQrCode(), iv_qr_code);
                            }
                        }
                        // The image and description filters are independent: an entry with a
                        // description but no image adds text to bannerStrList but no page to
                        // bannerList.
                        for (CustomViewsInfoDriver item : bannerAllList
                        ) {
                            if (!TextUtils.isEmpty(item.getImage())) {
                                bannerList.add(item);
                            }
                            if (!TextUtils.isEmpty(item.getDescription())) {
                                bannerStrList.add(item.getDescription());

                            }
                        }

                        initBanner();
                    }
                }
            });
        }
    }

    /**
     * 分享微信小程序
     *
     * @param quString 追加到分享路径后的后缀
     */
    public void weixin(String quString) {
        // Stops with a toast before building any share parameters when WeChat is not installed.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);

        // 初始化分享参数
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Reads activeInfoBeanDriver without a null check; the only caller shown, onClick, returns
        // earlier when it is null.
        shareParams.setTitle(activeInfoBeanDriver.getShareTitle()); // 标题
        shareParams.setText(activeInfoBeanDriver.getShareTitleSecond());   // 描述
        shareParams.setUrl("https://share.example"); // 网页链接
        shareParams.setImageUrl(activeInfoBeanDriver.getSharePicUrl()); // 图片链接
        // An empty suffix uses the bare share link as the mini-program path; otherwise the suffix
        // is appended, so link L with ".2" gives L.2.
        if (TextUtils.isEmpty(quString)) {
            shareParams.setWxPath(activeInfoBeanDriver.getShareLink());
        } else {
            shareParams.setWxPath(activeInfoBeanDriver.getShareLink() + quString);
        }
        // Mini-program type and username come from HttpConstHost, so the shared card follows that
        // host configuration.
        shareParams.setWxMiniProgramType(HttpConstHost.getMiniprogramType());
        shareParams.setWxUserName(HttpConstHost.getDRIVER_WXMINIPROGRAM_APPID());     // 小程序原始id
        shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM); // 分享类型为小程序类型
        // The listener only reports the outcome with a toast; nothing else reacts to success,
        // error or cancel.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                ToastUtil.show("分享取消");
            }
        });
        plat.share(shareParams);
    }

    /**
     * 微信好友分享H5链接
     */
    public void weixinH5(String quString) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        // Same title, text and picture as weixin, but sent as a plain web page card whose URL is
        // the share link plus suffix, with no mini-program settings.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);//设置分享类型：网页
        shareParams.setImageUrl(activeInfoBeanDriver.getSharePicUrl());
        shareParams.setTitle(activeInfoBeanDriver.getShareTitle());//网页名称
        shareParams.setText(activeInfoBeanDriver.getShareTitleSecond());//网页描述
        if (TextUtils.isEmpty(quString)) {
            shareParams.setUrl(activeInfoBeanDriver.getShareLink());//网页地址
        } else {
            shareParams.setUrl(activeInfoBeanDriver.getShareLink() + quString);//网页地址
        }
        Platform platformToShare = ShareSDK.getPlatform(Wechat.NAME);//通过Wechat.NAME指定平台
        platformToShare.setPlatformActionListener(new PlatformActionListener() {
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
        platformToShare.share(shareParams);
    }

    /**
     * 微信朋友圈分享图片
     */
    public void weixinQuan(Bitmap bitmap) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        // The bitmap is sent as raw image data to WeChat Moments, so no link, title or text goes
        // with it.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE); // 分享类型为图片
        shareParams.setImageData(bitmap); // 设置bitmap
        Platform platformToShare = ShareSDK.getPlatform(WechatMoments.NAME);//图片通过WechatMoments进行分享
        platformToShare.setPlatformActionListener(new PlatformActionListener() {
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
        platformToShare.share(shareParams);
    }

    /**
     * Loads the campaign record by id. On success it stores the record and replaces color with a
     * fixed value, which the history and reward screens then receive; a null payload leaves both
     * unchanged, and errors go only to the base handler.
     */
    void activeInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/get", map,
                new JsonCallback<ResponseBean<ActiveInfoBeanDriver>>() {
                    @Override
                    public void onSuccess(ResponseBean<ActiveInfoBeanDriver> data) {
                        if (data.getData() != null) {
                            activeInfoBeanDriver = data.getData();
                            color="#006eff";
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                    }
                });
    }
}
