package com.prirovik.obnoren.activity.myai;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AudioPlayerUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.CommonConst;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UploadUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.google.gson.Gson;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.PayYunFeiActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.myai.adapter.AiServiceAdapter;
import com.prirovik.obnoren.activity.myai.adapter.AiServiceCarStateAdapter;
import com.prirovik.obnoren.activity.myai.util.PollingOpenApiUtil;
import com.prirovik.obnoren.activity.myai.util.VoiceServiceUtil;
import com.prirovik.obnoren.bean.AiChatMultiBean;
import com.prirovik.obnoren.bean.AiHistoryDetailBean;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.OptionInvoiceBean;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.bean.SessionOrderInfo;
import com.prirovik.obnoren.bean.SessionOrderInvoiceHeader;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.bean.VehicleValuationBean;
import com.prirovik.obnoren.newly.activity.BeiZhuNew;
import com.prirovik.obnoren.newly.activity.CouponSelectNew;
import com.prirovik.obnoren.newly.activity.DriverNew;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.dzb.MapNewAllActivity;
import com.prirovik.obnoren.newly.bean.ChooseCouponBean;
import com.prirovik.obnoren.newly.bean.OrderSaveAndPayBean;
import com.prirovik.obnoren.newly.widget.BanCheNewPopup;
import com.prirovik.obnoren.newly.widget.EditMoneyPopup1;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.AiGuidePopup;
import com.prirovik.obnoren.widget.CheXingNewPopup;
import com.prirovik.obnoren.widget.DingJinEditPopup;
import com.prirovik.obnoren.widget.InvoiceTypeNewPopup;
import com.prirovik.obnoren.widget.SpaceDecoration;
import com.prirovik.obnoren.widget.TimeApi;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI服务活动页面
 * 提供AI聊天、语音识别、价格计算和下单功能
 */
@TrackPage(pageId = "XB_1_202603201334057362141")//AI服务
public class AiServiceV2Activity extends BaseActivity {

    @BindView(R.id.ivWave)
    ImageView ivWave; // 语音波动动画图标
    @BindView(R.id.tvDisplay)
    TextView tvDisplay; // 语音识别结果显示
    @BindView(R.id.tvExample)
    TextView tvExample; // 示例文本显示
    @BindView(R.id.tvStateTips)
    TextView tvStateTips; // 状态提示文本
    @BindView(R.id.rlAudioPress)
    RelativeLayout rlAudioPress; // 语音按钮容器
    @BindView(R.id.llAudioing)
    LinearLayout llAudioing; // 语音录制中的布局
    @BindView(R.id.llBgBottom)
    LinearLayout llBgBottom; // 底部背景布局
    @BindView(R.id.llBgBottom2)
    LinearLayout llBgBottom2; // 底部背景布局2
    @BindView(R.id.llBgTop)
    LinearLayout llBgTop; // 顶部背景布局
    @BindView(R.id.rlButton)
    RelativeLayout rlButton; // 右侧功能按钮
    @BindView(R.id.rcv)
    RecyclerView rcv; // 消息列表
    @BindView(R.id.rcvCarState)
    RecyclerView rcvCarState; // 车辆状态列表
    @BindView(R.id.llInput)
    LinearLayout llInput; // 输入区域
    @BindView(R.id.llInputBottom)
    LinearLayout llInputBottom; // 输入底部布局
    @BindView(R.id.llLoading)
    LinearLayout llLoading; // 加载动画布局
    @BindView(R.id.llInputOperate)
    LinearLayout llInputOperate; // 输入操作布局
    /**
     * Shown together with llInputOperate only while the text message card is open; txtCardShow
     * toggles both from isShowMsgCard.
     */
    @BindView(R.id.llLeftMenu)
    LinearLayout llLeftMenu;
    @BindView(R.id.etContent)
    EditText etContent; // 输入框
    @BindView(R.id.hsvMenu)
    HorizontalScrollView hsvMenu; // 水平滚动菜单
    @BindView(R.id.llChatEnd)
    LinearLayout llChatEnd; // 聊天结束跳转对话区

    @BindView(R.id.stvLoadAddr)
    ShapeTextView stvLoadAddr; // 装货地址
    @BindView(R.id.stvUnloadAddr)
    ShapeTextView stvUnloadAddr; // 卸货地址
    @BindView(R.id.stvLoadTime)
    ShapeTextView stvLoadTime; // 装货时间
    @BindView(R.id.tvTxtSend)
    TextView tvTxtSend; // 文本发送按钮
    @BindView(R.id.tvFasong)
    TextView tvFasong; // 发送按钮

    // 录音相关
    private AudioPlayerUtil audioPlayer; // 音频播放工具
    /**
     * Set to true on ACTION_DOWN and false on ACTION_UP by the touch listener in initRecord;
     * audioButtonState reads it after every touch event to switch between the recording layout and
     * the idle layout.
     */
    private boolean isStartAudio = false; // 是否开始录音
    /**
     * Recomputed on each ACTION_MOVE from isCancelled. When the finger lifts, audioButtonState
     * uses it to choose between cancelling and stopping recognition, and the onStopRecord callback
     * in startAudio sends the recording only while it is false.
     */
    private boolean isPreCancelAudio = false; // 是否预取消录音
    /**
     * Selects where sendMessage takes its text from: tvDisplay in voice mode, or a sentence built
     * from the bottom bar in text mode. It also sets the msgType sent to the server ("1" for
     * voice, "0" for text). The tvSupplement card action checks it as well.
     */
    private boolean isAudioMode = true; // 是否为语音模式
    /**
     * Drives txtCardShow, which swaps the bottom layouts. fasongBtState enables the send button
     * only while this is true and a vehicle state is selected.
     */
    private boolean isShowMsgCard = false; // 是否显示消息卡片
    /**
     * Written before each selectAddress call and read again in onActivityResult, so the returned
     * location lands on the correct side. Any new path that opens the map picker must set it
     * first, or the result overwrites the wrong address.
     */
    private boolean isSelectLoad = true; // 是否为装货地址选择
    /**
     * Assigned only in the card child-click listener. Almost every edit handler, onActivityResult
     * branch and event handler mutates this bean's SessionOrderInfo, so the other paths act on
     * whichever card was tapped last.
     */
    private AiChatMultiBean currentAiChatMultiBean; // 当前AI聊天对象
    /**
     * Adapter index used by notifyItemChanged after price updates, order refreshes and audio
     * playback. The card click listener sets it, and so do getLastOrderItem and
     * getLastOrderOrPreItem; those two lookups do not touch currentAiChatMultiBean.
     */
    private int currentPosition = 0; // 当前选中项位置
    private AiServiceAdapter adapter; // AI服务适配器
    /**
     * Filled by getCheXing. selectCarInfo returns early while this list is empty, as it does for
     * the vehicle state and valuation lists.
     */
    private List<RecommendBean> cheXingBeanList = new ArrayList<>(); // 车型列表
    private List<VehicleValuationBean> vehicleValuationList = new ArrayList<>(); // 车辆估值列表
    /**
     * The same list instance is passed to AiServiceCarStateAdapter. getCarState therefore uses
     * clear and addAll followed by a notify, never reassignment, so the adapter keeps seeing the
     * loaded data.
     */
    private List<CarStateBean> carStateBeanList = new ArrayList<>(); // 车辆状态列表
    private AiServiceCarStateAdapter carStateAdapter; // 车辆状态适配器
    /**
     * Comes from the launch bundle or from startSession. launch omits the key when it is empty, so
     * initView can store null here; every check uses TextUtils.isEmpty, which treats null and ""
     * alike. calculatePrice stamps this value onto each bean it handles.
     */
    private String sessionId = ""; // 会话ID
    /**
     * Bottom-bar load location. Set by the map picker result, or rebuilt from server data by
     * structureAddress. Its contact name and phone are copied into the order info in syncOrderData
     * and pre-filled into the picker by selectAddress.
     */
    private LocationNewBean fromLocationBean = null; // 出发地位置
    private LocationNewBean toLocationBean = null; // 目的地位置
    /**
     * Fee response from the most recent successful orderFeeV4 call. At submit time it is compared
     * with the fresh response to detect a price change. It also supplies the coupon-choice fee and
     * current coupon, and it is passed to the bid and deposit popups. clearCoupon creates an empty
     * instance when none exists yet.
     */
    private OrderFeeBean orderFeeBean; // 订单费用信息
    /**
     * Set to false when the coupon picker returns without a coupon; setFeeData then forces
     * coupon_id and isAutomaticMatchCoupon to "0". While it is false, calculatePrice goes through
     * getCouponSize for role-1 online-pay orders so the card can still show how many coupons are
     * usable. Picking a coupon sets it back to true.
     */
    private boolean isUseCoupon = true; // 是否使用优惠券
    private boolean isFromHistory = false; // 是否从历史记录进入
    private boolean isFromAiChatDesc = false; // 是否从AI聊天字段进入

    /**
     * Set to true whenever a supplement tip card is added. syncOrderData checks it before copying
     * new tip text into tip cards, and removeSupplementTipCard clears it when it removes a tip
     * card.
     */
    private boolean haveSupplementTipsCard = false; // 是否有补充信息提示卡片

    /**
     * Lazily seeded from the card's SessionOrderInfo the first time getInvoiceInfo runs, then
     * replaced by whatever the invoice popup returns. It is passed back into the popup as the
     * preselection.
     */
    private OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise; // 发票企业信息
    private OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader; // 发票抬头信息

    /**
     * Empty until an order is submitted or found in history. getOrderInfo does nothing while it is
     * empty. orderSubmitAfter switches to the finished layout only when it is non-empty, and the
     * last-card lookups re-enable a card only while it is empty.
     */
    private String orderNo = ""; // 订单号
    /**
     * Last vehicle model chosen in CheXingNewPopup, passed back in as the preselection.
     * selectCarInfo overwrites its fields from the tapped card only when that card already has
     * model or dimension data, so otherwise the previous choice is shown.
     */
    RecommendBean checkCheXing = null; // 选中的车型
    /**
     * Computed only on the isPay fee call by comparing plateFeeBase, then notExemptedFee, with the
     * previous orderFeeBean. While it is true, calculatePrice refreshes the card instead of
     * calling toPay, so the user has to submit again.
     */
    private boolean isPriceUpdate = false; // 下单时费用是否已变更

    // 请求码常量
    private final int REQUEST_CODE_LOAD = 1; // 请求码：对话卡片选择地址
    private final int REQUEST_CODE_LOAD_2 = 2; // 请求码：底部栏选择地址
    private final int REQUEST_CODE_BEIZHU = 3; // 请求码：备注
    private final int REQUEST_CODE_APPOINT = 4; // 请求码：指定承运方
    private final int REQUEST_CODE_SELECT_COUPON = 5; // 请求码：选择优惠券
    private final int REQUEST_CODE_PAY = 6; // 请求码：支付

    /**
     * 启动AI服务活动
     *
     * @param context          上下文
     * @param sessionId        会话ID
     * @param isFromHistory    是否从历史记录进入
     * @param isFromAiChatDesc 是否从AI聊天字段进入
     */
    public static void launch(Context context, String sessionId, boolean isFromHistory, boolean isFromAiChatDesc) {
        // A user who is not logged in gets the one-key login flow and no page opens. The cast
        // requires callers to pass an Activity; any other Context throws ClassCastException before
        // the login check can do anything.
        if (!UserUtil.getInstance().isLogin()) {//判断是否登录
            OneKeyLoginUtil.getInstance((Activity) context).init();
            return;
        }
        Bundle bundle = new Bundle();
        // An empty id is left out so that the new page sees no session and initData starts a fresh
        // one.
        if (!TextUtils.isEmpty(sessionId)) {
            bundle.putString("sessionId", sessionId);
        }
        bundle.putBoolean("isFromHistory", isFromHistory);
        bundle.putBoolean("isFromAiChatDesc", isFromAiChatDesc);
        ActivityRouter.startActivity(context, AiServiceV2Activity.class, bundle);
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存的实例状态
     * @param bundle             启动参数
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Read back from the bundle that launch filled. Both flags default to false when the page
        // is opened another way.
        sessionId = bundle.getString("sessionId");
        //从历史记录进入
        isFromHistory = bundle.getBoolean("isFromHistory", false);
        isFromAiChatDesc = bundle.getBoolean("isFromAiChatDesc", false);

        // 初始化 RecyclerView（消息列表）
        adapter = new AiServiceAdapter();
        // The adapter's item types (text, order, pre-order, supplement, tip, publish, timeout)
        // decide which child views exist, so a registered id only fires on cards whose layout
        // contains it.
        rcv.setAdapter(adapter);
        // 批量注册子控件点击事件（减少重复代码）
        adapter.addChildClickViewIds(
                R.id.ivCopy, R.id.ivPlay, R.id.tvSupplement,
                R.id.llMyCar, R.id.llSupplementMyCar,
                R.id.llVehicle, R.id.llSupplementVehicle,
                R.id.llCarloadTime, R.id.llSupplementCarloadTime,
                R.id.llOrigin, R.id.llSupplementOrigin,
                R.id.llDestination, R.id.llSupplementDestination,
                R.id.llBz, R.id.llInvoiceType, R.id.llCoupon, R.id.llDeposit, R.id.llSelectDriver, R.id.ivDelDriver, R.id.ivFeeDesc,
                R.id.llUpdateFee, R.id.ivXieyiSelect, R.id.tvSendOrder, R.id.tvSendOrderYj, R.id.tvNowPay,
                R.id.tvLaterPay, R.id.stvToDetail
        );
        // 设置列表项子控件点击监听器
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // 获取当前点击项的数据
            AiChatMultiBean aiChatMultiBean = (AiChatMultiBean) baseQuickAdapter.getData().get(position);
            // Every branch below dereferences getSessionOrderInfo, so an empty one is attached
            // first; this is why later handlers never null-check it.
            if (aiChatMultiBean.getSessionOrderInfo() == null) {
                aiChatMultiBean.setSessionOrderInfo(new SessionOrderInfo());
            }
            // Stored before the switch so that popups, child activities and the audio listener,
            // which finish later, update this card and this adapter position.
            currentAiChatMultiBean = aiChatMultiBean;
            currentPosition = position;

            // 根据点击的控件ID执行不同操作
            switch (view.getId()) {
                case R.id.ivCopy: {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the user's question text (ask) of the tapped item.
                    ClipData mClipData = ClipData.newPlainText("chatmsg", aiChatMultiBean.getAsk());
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.show("复制成功");
                }
                break;
                case R.id.ivPlay: {
                    String fileId = aiChatMultiBean.getFileId();
                    String fileUrl = aiChatMultiBean.getFileUrl();

                    // Playback checks the local recognizer cache first, at
                    // externalCacheDir/tencent_audio_sdk_cache/<fileId>, then falls back to the
                    // remote URL. Each return ends only this click callback, so at most one play
                    // call happens per tap.
                    if (!TextUtils.isEmpty(fileId)) {
                        // 检查本地缓存
                        String localCachePath = mContext.getExternalCacheDir().getPath() + "/tencent_audio_sdk_cache/" + fileId;
                        File cacheFile = new File(localCachePath);
                        if (cacheFile.exists() && cacheFile.isFile()) {
                            LogUtils.e("播放本地音频", localCachePath);
                            audioPlayer.play(localCachePath);
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(fileUrl)) {
                        LogUtils.e("播放网络音频", fileUrl);
                        audioPlayer.play(fileUrl);
                        return;
                    }
                    LogUtils.e("没有音频文件");
                }
                break;
                case R.id.llBz: {
                    Bundle bundle1 = new Bundle();
                    // BeiZhuNew receives the current remark and image; its result comes back under
                    // REQUEST_CODE_BEIZHU.
                    bundle1.putString("remark", currentAiChatMultiBean.getSessionOrderInfo().getRemark());
                    bundle1.putString("remarkImage", currentAiChatMultiBean.getSessionOrderInfo().getRemarkImage());
                    ActivityRouter.startActivityForResult(AiServiceV2Activity.this, BeiZhuNew.class, REQUEST_CODE_BEIZHU, bundle1);
                }
                break;
                case R.id.llCarloadTime:
                case R.id.llSupplementCarloadTime:
                    setTime(aiChatMultiBean);
                    break;
                case R.id.llCoupon:
                    //用户出价不随意使用优惠券
                    if (!TextUtils.isEmpty(aiChatMultiBean.getSessionOrderInfo().getBaseFee()) && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                        ToastUtil.show("用户出价不允许使用优惠券");
                        return;
                    }
                    selectCoupon();
                    break;
                case R.id.llDeposit:
                    getDingjin();
                    break;
                case R.id.llDestination:
                case R.id.llSupplementDestination:
                    // The side must be set before selectAddress, because both selectAddress and
                    // the matching onActivityResult branch read isSelectLoad.
                    isSelectLoad = false;
                    selectAddress(aiChatMultiBean, true);
                    break;
                case R.id.llInvoiceType:
                    // The invoice popup opens only when ClickUtils.isFastClick returns true;
                    // otherwise the tap is ignored.
                    if (ClickUtils.isFastClick()) {
                        getInvoiceInfo();
                    }
                    break;
                case R.id.llOrigin:
                case R.id.llSupplementOrigin:
                    isSelectLoad = true;
                    selectAddress(aiChatMultiBean, true);
                    break;
                case R.id.llUpdateFee:
                    userBid();
                    break;
                case R.id.llVehicle:
                case R.id.llSupplementVehicle:
                    selectVehicleInfo(aiChatMultiBean);
                    break;
                case R.id.llMyCar:
                case R.id.llSupplementMyCar:
                    selectCarInfo(aiChatMultiBean);
                    break;
                case R.id.ivDelDriver://取消指定司机
                    // Both driver fields are cleared and prices recalculated, so the fee call no
                    // longer sees a chosen driver.
                    currentAiChatMultiBean.getSessionOrderInfo().setDriver_info("");
                    currentAiChatMultiBean.getSessionOrderInfo().setDriver_id("");
                    calculatePrice(currentAiChatMultiBean, false, false);
                    break;
                case R.id.llSelectDriver:
                    Bundle driverBundle = new Bundle();
                    driverBundle.putBoolean("isSelectDriver", true);
                    driverBundle.putBoolean("isFromConfirm", true);
                    // Invoice type 3 adds the isWangHuo flag to the driver picker's extras; other
                    // invoice types leave it out.
                    if (3 == currentAiChatMultiBean.getSessionOrderInfo().getNeedInvoice()) {
                        driverBundle.putBoolean("isWangHuo", true);
                    }
                    driverBundle.putString("title", "指定承运方");
                    ActivityRouter.startActivityForResult(AiServiceV2Activity.this, DriverNew.class, REQUEST_CODE_APPOINT, driverBundle);
                    break;
                case R.id.tvSendOrder:
                case R.id.tvSendOrderYj:
                    // judeNone shows its own prompt when a requirement is missing. tvSendOrder
                    // submits with fixedPriceFlag 1 and tvSendOrderYj with 0.
                    if (judeNone()) {
                        int mode = 0;
                        if (view.getId() == R.id.tvSendOrder) {
                            mode = 1;
                        }
                        orderSubmit(mode);
                    }
                    break;
                case R.id.ivFeeDesc:
                    Map<String, Object> feeMap = setFeeData(aiChatMultiBean, false);
                    // The fee detail page gets the token, origin city, the same fee map a
                    // non-submit calculation would send (serialized as JSON), and the three
                    // vehicle names, all as query parameters of one URL string.
                    Web.startWebActivity(
                            mContext,
                            "费用明细",
                            HttpConst.HtmlHOSTNew + "/cost-detail/?token=" + App.token + "&usertype=customer&city=" + currentAiChatMultiBean.getSessionOrderInfo().getOriginCity() + "&feedata=" + new Gson().toJson(feeMap) + "&VehicleName=" + currentAiChatMultiBean.getSessionOrderInfo().getVehicleName() + "&VehicleTypeName=" + currentAiChatMultiBean.getSessionOrderInfo().getVehicleTypeName() + "&LicensePlateName=" + currentAiChatMultiBean.getSessionOrderInfo().getLicenseName(),
                            "", true
                    );
                    break;
                case R.id.tvSupplement:
                    // Only tip cards react. Voice mode just reveals the recognition display. Text
                    // mode marks the tip expired and appends an AI_ITEM_SUPPLEMENT card that holds
                    // the same SessionOrderInfo instance, not a copy, so edits made on that card
                    // also show on the tip's order data.
                    if (aiChatMultiBean.getItemType() == CommonConst.AI_ITEM_SUPPLEMENT_TIP) {
                        if (isAudioMode) {
                            audioModePerfectShow();
                        } else {
                            // 标记已失效
                            aiChatMultiBean.setExpire(true);
                            adapter.notifyDataSetChanged();
                            // 补充信息逻辑
                            AiChatMultiBean bean = new AiChatMultiBean();
                            bean.setSessionId(aiChatMultiBean.getSessionId());
                            bean.setSessionOrderInfo(aiChatMultiBean.getSessionOrderInfo());
                            bean.setItemType(CommonConst.AI_ITEM_SUPPLEMENT);
                            adapter.setSend(bean);
                        }
                    }
                    break;
                case R.id.tvLaterPay:
                    //需开票时先刷新用户信息和配置，再判断当前发票类型是否支持到付
                    if (1 == currentAiChatMultiBean.getSessionOrderInfo().getNeedInvoice() || 3 == currentAiChatMultiBean.getSessionOrderInfo().getNeedInvoice()) {
                        OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<UserBean> bean) {
                                UserUtil.getInstance().updateUserBean(bean.getData());
                                OkUtil.get("https://api.freight.example/api/appConfig/list", null, new JsonCallback<ResponseBean<AppConfigBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<AppConfigBean> bean) {
                                        AppConfigUtil.getInstance().setConfig(bean.getData());
                                        if ((1 == currentAiChatMultiBean.getSessionOrderInfo().getNeedInvoice() && currentAiChatMultiBean.getSessionOrderInfo().getInvoiceTaxPoint().contains("%") && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles())) || (3 == currentAiChatMultiBean.getSessionOrderInfo().getNeedInvoice() && currentAiChatMultiBean.getSessionOrderInfo().getInvoiceTaxPoint().contains("%") && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))) {
                                            ToastUtil.show("当前发票类型不支持到付");
                                        } else {
                                            currentAiChatMultiBean.getSessionOrderInfo().setPaymode(3);
                                            calculatePrice(currentAiChatMultiBean, false, false);
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        currentAiChatMultiBean.getSessionOrderInfo().setPaymode(3);
                        calculatePrice(currentAiChatMultiBean, false, false);
                    }
                    break;
                case R.id.tvNowPay:
                    // Pay mode 1 is online payment and 3 is pay on delivery. calculatePrice reruns
                    // because coupon matching and the coupon count depend on the pay mode.
                    currentAiChatMultiBean.getSessionOrderInfo().setPaymode(1);
                    calculatePrice(currentAiChatMultiBean, false, false);
                    break;
                case R.id.stvToDetail://跳转订单查看
                    // Publish status 1 leads to the freight payment page; any other status opens
                    // the order detail for orderNo.
                    if (currentAiChatMultiBean.getPublishStatus() == 1) {
                        toPayYunFei();
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orderno", orderNo);
                        ActivityRouter.startActivity(mContext, OrderDetail.class, bundle1);
                    }
                    break;
            }
        });

        // 初始化 RecyclerView（车辆状态）
        LinearLayoutManager carStateLayoutManager = new LinearLayoutManager(this);
        // The vehicle state strip is a single-choice horizontal list: a tap selects only the
        // tapped item and re-evaluates the send button.
        carStateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvCarState.setLayoutManager(carStateLayoutManager);
        rcvCarState.addItemDecoration(new SpaceDecoration(0, 0, AllUtils.dip2px(this, 10), 0));
        carStateAdapter = new AiServiceCarStateAdapter(carStateBeanList);
        rcvCarState.setAdapter(carStateAdapter);
        carStateAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // 更新选中状态
            for (int i = 0; i < carStateBeanList.size(); i++) {
                carStateBeanList.get(i).setSelected(i == position);
            }
            adapter1.notifyDataSetChanged();
            fasongBtState();
        });

        // 设置标题栏右侧按钮
        mTitleBar.getRightImageButton().setVisibility(isFromHistory || isFromAiChatDesc ? View.GONE : View.VISIBLE);
        mTitleBar.getRightImageButton().setContentDescription("历史记录");
        mTitleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转历史记录页面
                Bundle bundle1 = new Bundle();
                bundle1.putString("sessionId", sessionId);
                ActivityRouter.startActivity(mContext, AiChatHistoryActivity.class, bundle1);
            }
        });
        // 初始化录音
        initRecord();

        // 设置顶部背景状态
        if (isFromHistory) {
            if (TextUtils.isEmpty(sessionId)) {
                topBgState();
            }
        } else {
            topBgState();
        }

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // 获取车型、车辆状态和车辆估值数据
        getCheXing();
        // All three lookups are asynchronous and fire without ordering. selectCarInfo silently
        // does nothing until all three have returned data.
        getCarState();
        getCarValuation();

        // 根据会话ID状态执行不同操作
        if (TextUtils.isEmpty(sessionId)) {
            // 检查是否首次使用AI下单
            boolean isNotFirst = SpUtil.getInstance().getBooleanValue("KEY_AI_ORDER_NOT_FIRST");
            if (isNotFirst) {
                startSession(); // 开始新会话
            } else {
                showGuidePopup(); // 显示引导弹窗
            }
        } else {
            getHistoryDetailV2(); // 获取历史记录详情
        }
        //设置示例提示
        tvExample.setText(Html.fromHtml("示例：我需要" + getHtmlTxt("「什么时间」") + "从" + getHtmlTxt("「城市+装车详细地址」") + "到" + getHtmlTxt("「城市+卸车详细地址」") + "，托运" + getHtmlTxt("「*」") + "辆" + getHtmlTxt("「车辆品牌及型号」") + ",我的车是" + getHtmlTxt("「新车、故障车、二手车、私家车、报废车」")));
    }

    // 将文字改成蓝色
    private String getHtmlTxt(String url) {
        // Wraps the text in a font tag with the fixed accent color, for rendering through
        // Html.fromHtml.
        return "<font color=\"#006EFF\">" + url + "</font>";
    }

    // 跳转支付运费
    private void toPayYunFei() {
        // Reads currentAiChatMultiBean, so this runs only after a card has been clicked (it is
        // reached from the stvToDetail action).
        SessionOrderInfo info = currentAiChatMultiBean.getSessionOrderInfo();
        Bundle bundle = new Bundle();
        bundle.putString("orderno", orderNo);
        //判断是否有优惠券
        if (info.getPaymode() == 1 && !TextUtils.isEmpty(info.getDiscountAmount()) && Double.valueOf(info.getDiscountAmount()) > 0) {
            CouponBean couponBean = new CouponBean();
            couponBean.setMoney(info.getDiscountAmount());
            bundle.putSerializable("optimalCoupon", couponBean);
        }
        //若为到付
        if (3 == info.getPaymode()) {
            bundle.putString("is_paylater", "1");
        }
        bundle.putString("baseFee", String.valueOf(info.getBaseFee()));
        bundle.putBoolean("isEnabled", true);
        ActivityRouter.startActivity(mContext, PayYunFeiActivity.class, bundle);
    }

    //确认订单
    private void orderSubmit(int fixedPriceFlag) {
        // The flag is stored on the order info before the fast-click gate, so a rejected double
        // tap still leaves the chosen mode in place. calculatePrice with isPay true refetches fees
        // and continues to toPay only if the price is unchanged.
        currentAiChatMultiBean.getSessionOrderInfo().setFixedPriceFlag(fixedPriceFlag + "");
        if (ClickUtils.isFastClick()) {
            calculatePrice(currentAiChatMultiBean, false, true);
        }
    }

    //支付
    private void toPay() {
        // Reached from calculatePrice after the submit-time fee check. The whole bean is
        // serialized and sent to updateOrder before payment, so the server holds the final order
        // info.
        if (currentAiChatMultiBean == null) return;
        //设置位置
        currentAiChatMultiBean.getSessionOrderInfo().setPlaceOrderLola(LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        JSONObject j = null;
        try {
            j = new JSONObject(new Gson().toJson(currentAiChatMultiBean));
        } catch (JSONException e) {
        }
        OkUtil.post1("/smart/Order/updateOrder", j, new JsonCallback<ResponseBean<AiChatMultiBean>>() {
            @Override
            public void onSuccess(ResponseBean<AiChatMultiBean> bean) {
                // Only pay mode 1 opens PayAiActivity with the bean and fee data under
                // REQUEST_CODE_PAY. Every other mode publishes directly through payOnDelivery.
                if (currentAiChatMultiBean.getSessionOrderInfo().getPaymode() == 1) {//如果是在线支付
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("paydata", currentAiChatMultiBean);
                    bundle.putSerializable("orderFeeBean", orderFeeBean);
                    ActivityRouter.startActivityForResult(AiServiceV2Activity.this, PayAiActivity.class, REQUEST_CODE_PAY, bundle);
                } else {//如果是到付
                    payOnDelivery();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    //到付直接发布订单
    private void payOnDelivery() {
        // 未实名且配置要求实名发单时，提示去实名
        if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().getReleaseOrderRealman()) {
            new XPopup.Builder(mContext)
                    .asCustom(new DescRadiusPopup(mContext, "", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                            ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                        }

                        @Override
                        public void clearOK() {
                        }
                    }))
                    .show();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("sessionId", currentAiChatMultiBean.getSessionId());
            // Only the session id is posted. On success the returned order number is stored and
            // orderSubmitAfter runs with isHistory false, so a publish card is appended and the
            // input area is hidden.
            OkGo.<ResponseBean<OrderSaveAndPayBean>>post("https://api.freight.example/smart/Order/sessionOrderSubmit")
                    .tag("/smart/Order/sessionOrderSubmit")
                    .upJson(new JSONObject(map))
                    .execute(new JsonCallback<ResponseBean<OrderSaveAndPayBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<OrderSaveAndPayBean> bean) {
                            if (bean.getData() != null) {
                                orderNo = bean.getData().getOrderno();
                                // 订单提交后操作
                                orderSubmitAfter(currentAiChatMultiBean, currentPosition, false);
                            }
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            if (e instanceof MyException) {
                                MyException myException = (MyException) e;
                                // Server statuses 113 and 131 each open a popup that links to the
                                // certification page, with 131 passing isGuoQi. Any other error
                                // gets only the base error handling.
                                if ("113".equals(myException.getErrorBean().status)) {
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DescRadiusPopup(mContext, "", "未完成实名认证不能发单", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                                }

                                                @Override
                                                public void clearOK() {
                                                }
                                            }))
                                            .show();
                                } else if ("131".equals(myException.getErrorBean().status)) {
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DescRadiusPopup(mContext, "提示", "请先更新您的认证信息后，再来发单哦~", "", "去更新", new DescRadiusPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putBoolean("isGuoQi", true);
                                                    ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                                                }

                                                @Override
                                                public void clearOK() {
                                                }
                                            }))
                                            .show();
                                }
                            }
                        }

                        @Override
                        public Context showLoadingDialog() {
                            return mContext;
                        }
                    });
        }
    }

    //判断下单必填项
    private boolean judeNone() {
        // Checks run in a fixed order and the first failure ends the method: invoice type, then
        // the underground garage answer (which opens the vehicle popup instead of a toast), then
        // the agreement checkbox. True is returned only when all of them pass and the
        // pay-on-delivery verification check below does not block.
        SessionOrderInfo info = currentAiChatMultiBean.getSessionOrderInfo();
        if (info.getNeedInvoice() == 0) {//缺少发票类型
            ToastUtil.show("请选择发票类型");
            return false;
        } else if (TextUtils.isEmpty(info.getUndergroundGarage())) {//缺少进入地下车库状态
            selectCarInfo(currentAiChatMultiBean);
            return false;
        } else if (!info.isSelect()) {//未勾选协议
            ToastUtil.show("请阅读并同意协议");
            return false;
        }
        // 未实名且到付需实名时，提示去实名
        if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && AppConfigUtil.getInstance().freightCollectRealman()) {
            if (info.getPaymode() == 3) {
                new XPopup.Builder(mContext)
                        .asCustom(new DescRadiusPopup(mContext, "", "实名后方可选择到付", "取消", "去实名", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                                ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                            }

                            @Override
                            public void clearOK() {
                            }

                            @Override
                            public void close() {
                            }
                        }))
                        .show();
                return false;
            }
        }

        return true;
    }

    //选择优惠券
    private void selectCoupon() {
        // Sends the current fee, the existing coupon and the route and vehicle fields so that the
        // coupon page can filter and preselect.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectCoupon", true);
        if (currentAiChatMultiBean.getSessionOrderInfo() != null) {
            SessionOrderInfo info = currentAiChatMultiBean.getSessionOrderInfo();
            // When the card reports that coupons are not clickable, the method returns without
            // opening the page.
            if (!info.isCouponClick()) return;
            if (orderFeeBean != null) {
                bundle.putString("fee", orderFeeBean.getFee_for_couponchoose());
                if (orderFeeBean.getCoupon() != null) {
                    // Converts the fee response's string-typed coupon into a CouponBean. Numeric
                    // fields are parsed only when non-empty, and Integer.parseInt throws on
                    // non-numeric text.
                    OrderFeeBean.CouponBean couponBean1 = orderFeeBean.getCoupon();
                    CouponBean couponBean = new CouponBean();
                    couponBean.setMoney(couponBean1.getMoney());
                    if (!TextUtils.isEmpty(couponBean1.getCustomer())) {
                        couponBean.setCustomer(Integer.parseInt(couponBean1.getCustomer()));
                    }
                    couponBean.setId(couponBean1.getId());
                    if (!TextUtils.isEmpty(couponBean1.getType())) {
                        couponBean.setCouponType(Integer.parseInt(couponBean1.getType()));
                    }
                    if (!TextUtils.isEmpty(couponBean1.getIsUsable())) {
                        couponBean.setIsUsable(Integer.parseInt(couponBean1.getIsUsable()));
                    }
                    if (!TextUtils.isEmpty(couponBean1.getIsUsed())) {
                        couponBean.setIsUsed(Integer.parseInt(couponBean1.getIsUsed()));
                    }
                    couponBean.setUseAmount(couponBean1.getUseAmount());
                    couponBean.setLimit(couponBean1.getLimit());
                    bundle.putSerializable("oldCoupon", couponBean);
                }
            } else {
                // No fee has been calculated yet, so "0" is sent as the base for coupon filtering.
                bundle.putString("fee", "0");
            }
            bundle.putString("carstate", String.valueOf(info.getCarstate()));
            bundle.putString("cartypeCode", info.getCartypeCode());
            bundle.putString("couponType", "1");
            bundle.putString("destinationCity", info.getDestinationCity());
            bundle.putString("destinationProvince", info.getDestinationProvince());
            bundle.putString("orderNo", "");
            bundle.putString("originCity", info.getOriginCity());
            bundle.putString("originProvince", info.getOriginProvince());
            bundle.putString("vehicle", info.getVehicle());
            bundle.putString("fromOrder", "1");
            bundle.putString("vehicleType", info.getVehicle_type());
            bundle.putString("licensePlate", info.getLicense_plate());
            bundle.putString("paymode", String.valueOf(info.getPaymode()));
            if (!TextUtils.isEmpty(info.getBaseFee())) {
                bundle.putString("baseFee", info.getBaseFee());
            }
            bundle.putBoolean("isFromDaofu", true);
        }
        ActivityRouter.startActivityForResult(this, CouponSelectNew.class, REQUEST_CODE_SELECT_COUPON, bundle);
    }

    //获取可用优惠券数量
    private void getCouponSize(AiChatMultiBean bean, boolean isCreate, boolean isSubmit) {
        // Reuses the fee parameters plus the coupon-choice fee. Stores the number of usable
        // coupons on the order info, or 0 when there are none, then continues with syncOrderData
        // exactly as calculatePrice would have.
        Map<String, Object> map = setFeeData(bean, isSubmit);
        map.put("fee", orderFeeBean == null ? "0" : orderFeeBean.getFee_for_couponchoose());
        OkUtil.post("/api/coupon/chooseCoupon", map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<ChooseCouponBean> bean1) {
                if (bean1 != null && bean1.getData().getUsable().size() > 0) {
                    bean.getSessionOrderInfo().setCouponSize(bean1.getData().getUsable().size());
                } else {
                    bean.getSessionOrderInfo().setCouponSize(0);
                }
                syncOrderData(bean, isCreate);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    //设置优惠券
    private void setCouponId(AiChatMultiBean bean, String couponId) {
        // Pay on delivery never carries a coupon: the id is forced to "0" whatever the fee
        // response matched.
        if (bean.getSessionOrderInfo().getPaymode() == 3) {
            bean.getSessionOrderInfo().setCoupon_id("0");
        } else {
            bean.getSessionOrderInfo().setCoupon_id(couponId);
        }
    }

    // 清除优惠券
    private void clearCoupon() {
        // Leaves orderFeeBean non-null without a coupon and empties the card's coupon_id.
        // setFeeData then sends "0" for an empty id.
        if (orderFeeBean != null) {
            orderFeeBean.setCoupon(null);
        } else {
            orderFeeBean = new OrderFeeBean();
            orderFeeBean.setCoupon(null);
        }
        if (currentAiChatMultiBean != null) {
            currentAiChatMultiBean.getSessionOrderInfo().setCoupon_id("");
        }
    }

    //费用计算接口参数
    private Map<String, Object> setFeeData(AiChatMultiBean bean, boolean isSubmit) {
        // Builds the parameters shared by the fee call, the coupon count call and the fee detail
        // page. is_invoice and tip are always 0, and enterpriseCustomerType is 1 only when an
        // invoice enterprise id is present.
        SessionOrderInfo info = bean.getSessionOrderInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("carload_time_start", info.getCarload_time_start());
        map.put("carload_time_end", info.getCarload_time_end());
        map.put("origin_lola", info.getOrigin_lola());
        map.put("destination_lola", info.getDestination_lola());
        map.put("cartype", info.getCartype());
        map.put("carstate", info.getCarstate());
        map.put("vehicle", info.getVehicle());
        map.put("vehicle_type", info.getVehicle_type());
        map.put("license_plate", info.getLicense_plate());
        map.put("is_invoice", 0);
        map.put("needInvoice", info.getNeedInvoice());
        map.put("cartypeCode", info.getCartypeCode());
        map.put("useVehicleType", info.getUseVehicleType());
        map.put("tip", 0);
        map.put("baseFee", info.getBaseFee());
        map.put("paymode", String.valueOf(info.getPaymode()));
        map.put("driverEarnestFlag", info.getDriverEarnestFlag());
        map.put("driverEarnestMoney", info.getDriverEarnestMoney());
        map.put("enterpriseCustomerType", TextUtils.isEmpty(info.getCustomerInvoiceEnterpriseId()) ? 0 : 1);
        // An unanswered garage question is sent as "0" so the fee call always receives the field;
        // judeNone still requires a real answer before submitting.
        if (TextUtils.isEmpty(info.getUndergroundGarage())) {
            map.put("undergroundGarage", "0");
        } else {
            map.put("undergroundGarage", info.getUndergroundGarage());
        }
        if (!TextUtils.isEmpty(info.getPlateNumber())) {
            map.put("plateNumber", info.getPlateNumber());
        }
        // The placing location is attached only when the current longitude is greater than 0.
        if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0) {
            map.put("placeOrderLola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        }
        // Coupon parameters apply only to logged-in users with role 1; everyone else gets "0" for
        // both. Each later rule forces both to "0", and any of them wins: a user bid without
        // coupon permission, pay on delivery, or coupons switched off. Example: coupon_id "12"
        // with paymode 3 ends as coupon_id "0" and isAutomaticMatchCoupon "0".
        if (UserUtil.getInstance().isLogin() && 1 == UserUtil.getInstance().getUserBean().getUser_role()) {
            // A submit-time calculation keeps the chosen coupon instead of letting the server pick
            // a new one, so the price checked before payment matches the one the user saw.
            if (isSubmit) {//若为确认订单，则为0
                map.put("isAutomaticMatchCoupon", "0");
            } else {
                map.put("isAutomaticMatchCoupon", "1");
            }

            if (!TextUtils.isEmpty(info.getCoupon_id())) {
                map.put("coupon_id", info.getCoupon_id());
            } else {
                map.put("coupon_id", "0");
            }
            //用户出价不随意使用优惠券
            if (!TextUtils.isEmpty(info.getBaseFee()) && !AppConfigUtil.getInstance().getUserPriceTypeCouponUsable()) {
                map.put("isAutomaticMatchCoupon", "0");
                map.put("coupon_id", "0");
            }
            //若为到付则不匹配优惠券
            if (info.getPaymode() == 3) {
                map.put("isAutomaticMatchCoupon", "0");
                map.put("coupon_id", "0");
            }
            //是否使用优惠券
            if (!isUseCoupon) {
                map.put("isAutomaticMatchCoupon", "0");
                map.put("coupon_id", "0");
            }
        } else {
            map.put("isAutomaticMatchCoupon", "0");
            map.put("coupon_id", "0");
        }
        return map;
    }

    /**
     * Turns a fractional rate into a percent label. Example: "0.06" becomes 6.00, then 6 after
     * stripTrailingZeros, giving "6%服务费". "0.1" becomes 10.0, stripped to 1E+1, and toPlainString
     * prints "10". Zero or negative input returns "0", and non-numeric text makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    private String formatInvoiceTaxPoint(String str) {
        BigDecimal decimal = new BigDecimal(str);
        BigDecimal tmp = decimal.multiply(BigDecimal.valueOf(100L));
        if (tmp.compareTo(BigDecimal.ZERO) <= 0) {
            return "0";
        }
        tmp = tmp.stripTrailingZeros();
        return tmp.toPlainString() + "%服务费";
    }

    // 点击事件处理
    @OnClick({
            R.id.stvLoadTime, R.id.stvLoadAddr, R.id.stvUnloadAddr,
            R.id.ivAudio, R.id.ivKeyboard,
            R.id.tvFasong,
            R.id.tvHistoryOrder, R.id.tvNewOrder,
            R.id.tvTxtSend, 2131297849, R.id.llBgBottom2,
            R.id.llLoading
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stvLoadTime:
                // Without a bean, setTime only updates the bottom-bar time label; sendMessage
                // later reads that label.
                setTime(null);
                break;
            case R.id.stvLoadAddr:
                isSelectLoad = true;
                // A null bean and chatCard false select REQUEST_CODE_LOAD_2, whose result only
                // updates the bottom bar and its location bean.
                selectAddress(null, false);
                break;
            case R.id.stvUnloadAddr:
                isSelectLoad = false;
                selectAddress(null, false);
                break;
            case R.id.ivAudio:
                // Switching to voice mode also closes the text card so the bottom layout returns
                // to its idle state.
                hideKeyboard(); // 隐藏软键盘
                isAudioMode = true;
                switchTextAndAudio();
                // 隐藏消息卡片
                isShowMsgCard = false;
                txtCardShow();
                break;
            case R.id.ivKeyboard:
                isAudioMode = false;
                switchTextAndAudio();
                break;
            case R.id.tvFasong: {
                hideKeyboard(); // 隐藏软键盘
                // The empty url makes sendMessage skip the file id and the upload; the text comes
                // from whichever mode is active.
                sendMessage("");
            }
            break;
            // 点击消息发送
            case R.id.tvTxtSend:
                // 显示消息卡片
                isShowMsgCard = true;
                txtCardShow();
                // 弹出输入法
                etContent.requestFocus();
                showSoftKeyboard(etContent);
                break;
            case R.id.llBgBottom2:
                isShowMsgCard = false;
                hideKeyboard();
                txtCardShow();
                break;
            case R.id.tvHistoryOrder://历史订单
                AiOrderHistory.launch(this);
                break;
            case R.id.tvNewOrder:
                // An empty message list already is a fresh order. Otherwise a new instance of this
                // page is launched with no session and isFromAiChatDesc true, which hides its
                // history button.
                if (adapter.getData().isEmpty()) {//当前已经是新订单
                    ToastUtil.show("当前已是新订单发布页面");
                    return;
                }
                launch(this, "", false, true);
                break;
            case R.id.llLoading:
                LogUtils.e("思考中。。");
                break;
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        switch (event.getCode()) {
            case 4013: // 当前会话时关闭页面
                // Finishes only when the event carries the session shown on this page.
                if (((String) event.getData()).equals(sessionId)) {
                    finish();
                }
                break;
            case 3005: // 刷新订单状态
                // Re-enables the current card, then refreshes its order status with isHistory
                // true, so no extra publish card is added.
                if (currentAiChatMultiBean == null) return;
                currentAiChatMultiBean.setDiscard(false);
                getOrderInfo(currentAiChatMultiBean, currentPosition, true);
                break;
            case 4012: // 下单完成回调
                if (currentAiChatMultiBean == null) return;

                // The bundle carries the new order number and, optionally, a payModeId that
                // overrides the card's pay mode before the post-submit update runs.
                Bundle bundle = (Bundle) event.getData();
                orderNo = bundle.getString("orderno");
                if (currentAiChatMultiBean != null) {
                    if (bundle.containsKey("payModeId")) {
                        currentAiChatMultiBean.getSessionOrderInfo().setPaymode(bundle.getInt("payModeId"));
                    }
                    currentAiChatMultiBean.setDiscard(false);
                    orderSubmitAfter(currentAiChatMultiBean, currentPosition, false);
                }
                break;
            case 3022:
                // Sub-code 12 dismisses an open invoice popup, 13 recalculates the current card's
                // price, and 14 re-enables the card and refreshes its order status.
                switch ((int) event.getData()) {
                    case 12:
                        if (InvoiceTypeNewPopup.getPop() != null && InvoiceTypeNewPopup.getPop().isShow()) {
                            InvoiceTypeNewPopup.getPop().dismiss();
                        }
                        break;
                    case 13:
                        LogUtils.e("收银台价格已更新 此页面也同步更新价格");
                        // Safe when no card has been tapped yet, because calculatePrice returns
                        // early on null.
                        calculatePrice(currentAiChatMultiBean, false, false);
                        break;
                    case 14:
                        LogUtils.e("取消订单 请求订单状态");
                        if (currentAiChatMultiBean != null) {
                            currentAiChatMultiBean.setDiscard(false);
                            getOrderInfo(currentAiChatMultiBean, currentPosition, true);
                        }
                        break;
                }
                break;
            case 3023: // 关闭页面
                finish();
                break;
        }

    }

    // 下单后更新逻辑
    private void orderSubmitAfter(AiChatMultiBean aiChatMultiBean, int currentPosition, boolean isHistory) {
        // The UI switch depends only on orderNo, not on the result of the order lookup, so the
        // input area and voice button are hidden and disabled even before that response arrives.
        getOrderInfo(aiChatMultiBean, currentPosition, isHistory);
        // 显示聊天结束视图，隐藏输入区
        if (!TextUtils.isEmpty(orderNo)) {
            llChatEnd.setVisibility(View.VISIBLE);
            llInput.setVisibility(View.GONE);
            rlAudioPress.setVisibility(View.GONE);
            rlAudioPress.setEnabled(false);
        }
    }

    //获取订单详情
    private void getOrderInfo(AiChatMultiBean bean, int position, boolean isHistory) {
        // Needs both an order number and a bean. On success the card is disabled (discard) and
        // given the server status. Outside history loading, a deep copy typed as a publish card is
        // appended, so later edits to the original card do not change it.
        if (TextUtils.isEmpty(orderNo) || bean == null) return;

        Map<String, String> map = new HashMap<>();
        map.put("orderno", orderNo);
        OkUtil.post("/api/order/customerOrderInfo", map, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderBean> bean1) {
                if (bean1.getData() == null) return;

                OrderBean orderBean = bean1.getData();
                LogUtils.e("订单状态：" + orderBean.getStatus());
                bean.setDiscard(true);
                bean.setPublishStatus(orderBean.getStatus());
                adapter.notifyItemChanged(position);
                if (!isHistory) {
                    AiChatMultiBean aib = orderInfoDataIsolation(bean);
                    aib.setItemType(CommonConst.AI_ITEM_TYPE_ORDER_PUBLISH); // 订单信息
                    adapter.addOrderData(aib);
                }
            }
        });
    }

    // 编辑价格
    private void userBid() {
        // The first bid (baseFee still empty) drops any coupon, since setFeeData suppresses
        // coupons for bid orders unless config allows them. Every bid then triggers a
        // recalculation.
        EditMoneyPopup1.getPop(mContext, orderFeeBean, new EditMoneyPopup1.SelectListener() {
            @Override
            public void selectOK(String s) {
                if (TextUtils.isEmpty(currentAiChatMultiBean.getSessionOrderInfo().getBaseFee())) {//之前未出价则清除优惠券
                    clearCoupon();
                }
                currentAiChatMultiBean.getSessionOrderInfo().setBaseFee(s);
                calculatePrice(currentAiChatMultiBean, false, false);
            }
        });
    }

    // 选择车辆状态
    public void selectCarInfo(AiChatMultiBean aiChatMultiBean) {
        // Opens the combined vehicle popup: model, state, valuation, garage and plate number.
        SessionOrderInfo info = aiChatMultiBean.getSessionOrderInfo();

        // 检查车系列表、车辆状态列表、车辆估值列表是否为空
        if (cheXingBeanList.isEmpty()) {
            LogUtils.e("车系列表为空");
            return;
        }
        if (carStateBeanList.isEmpty()) {
            LogUtils.e("车辆状态列表为空");
            return;
        }
        if (vehicleValuationList.isEmpty()) {
            LogUtils.e("车辆估值列表为空");
            return;
        }
        // Seeds the preselection from the card only when the card already has a model or any
        // dimension. Dimension setters run only for non-empty values, so missing ones keep
        // checkCheXing's earlier values.
        if (!TextUtils.isEmpty(info.getCartype()) || !TextUtils.isEmpty(info.getCartypeCode()) ||
                !TextUtils.isEmpty(info.getLength()) || !TextUtils.isEmpty(info.getWidth()) ||
                !TextUtils.isEmpty(info.getHeight()) || !TextUtils.isEmpty(info.getWeight()) ||
                !TextUtils.isEmpty(info.getWheelBase())) {
            if (checkCheXing == null) {
                checkCheXing = new RecommendBean();
            }
            checkCheXing.setCustomize(info.getCustomCarType());
            checkCheXing.setCarModel(info.getCartype());
            checkCheXing.setCarModelCode(info.getCartypeCode());
            if (!TextUtils.isEmpty(info.getLength())) checkCheXing.setLength(info.getLength());
            if (!TextUtils.isEmpty(info.getWidth())) checkCheXing.setWidth(info.getWidth());
            if (!TextUtils.isEmpty(info.getHeight())) checkCheXing.setHeight(info.getHeight());
            if (!TextUtils.isEmpty(info.getWeight())) checkCheXing.setWeigth(info.getWeight());
            if (!TextUtils.isEmpty(info.getWheelBase()))
                checkCheXing.setWheelBase(info.getWheelBase());
        }

        //车辆状态
        CarStateBean carStateBeanSelected = null;
        if (!TextUtils.isEmpty(info.getCarstate())) {
            carStateBeanSelected = new CarStateBean();
            // Integer.parseInt throws if the stored carstate is not numeric.
            carStateBeanSelected.setCode(Integer.parseInt(info.getCarstate()));
            carStateBeanSelected.setName(info.getCarstateName());
        }
        //车辆估值
        String valuation = "";
        if (!TextUtils.isEmpty(info.getVehicleValuation())) {
            valuation = info.getVehicleValuation();
        }
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .enableDrag(false)
                .asCustom(new CheXingNewPopup(mContext, true, cheXingBeanList,
                        checkCheXing, carStateBeanList, carStateBeanSelected,
                        vehicleValuationList, valuation, info.getUndergroundGarage(), info.getPlateNumber(), new CheXingNewPopup.SelectListener() {
                    @Override
                    public void selectOK(RecommendBean bean, CarStateBean carstate, VehicleValuationBean vehicleValuation, String undergroundGarage, String plateNumber) {
                        // Copies the chosen model into the order info. Numeric ids become strings,
                        // and cartype falls back to the model name when the recommendation has no
                        // cartype.
                        checkCheXing = bean;
                        info.setCustomCarType(bean.getCustomize());
                        if (vehicleValuation != null) {
                            info.setVehicleValuation(vehicleValuation.getDictLabel());
                        }
                        info.setLength(checkCheXing.getLength());
                        info.setWidth(checkCheXing.getWidth());
                        info.setHeight(checkCheXing.getHeight());
                        info.setWeight(checkCheXing.getWeigth());
                        info.setWheelBase(checkCheXing.getWheelBase());
                        info.setVehicleTypeName(checkCheXing.getVehicleTypeName());
                        info.setVehicleName(checkCheXing.getVehicleName());
                        info.setLicenseName(checkCheXing.getLicenseName());
                        info.setVehicle(String.valueOf(checkCheXing.getVehicle()));
                        info.setVehicle_type(String.valueOf(checkCheXing.getVehicleType()));
                        info.setLicense_plate(String.valueOf(checkCheXing.getLicense()));
                        if (TextUtils.isEmpty(checkCheXing.getCartype())) {
                            info.setCartype(checkCheXing.getCarModel());
                        } else {
                            info.setCartype(checkCheXing.getCartype());
                        }
                        info.setCartypeCode(checkCheXing.getCarModelCode());
                        info.setCarstate(String.valueOf(carstate.getCode()));
                        info.setCarstateName(carstate.getName());
                        info.setUndergroundGarage(undergroundGarage);
                        info.setPlateNumber(plateNumber);
                        // 更新车辆状态适配器
                        if (carStateAdapter != null) {
                            // Mirrors the chosen state into the bottom-bar strip: it scrolls to
                            // the matching code and makes it the only selected item.
                            for (int i = 0; i < carStateAdapter.getData().size(); i++) {
                                CarStateBean bean1 = carStateAdapter.getData().get(i);
                                if (bean1.getCode() == carstate.getCode()) {
                                    rcvCarState.scrollToPosition(i);
                                    bean1.setSelected(true);
                                } else {
                                    bean1.setSelected(false);
                                }
                            }
                            carStateAdapter.notifyDataSetChanged();
                        }
                        // 计算订单价格
                        calculatePrice(aiChatMultiBean, false, false);
                    }
                }))
                .show();
    }

    //选择车辆信息 品牌型号车牌
    private void selectVehicleInfo(AiChatMultiBean bean) {
        // Brand, type and plate can be chosen only after the model and the vehicle state are set.
        if (TextUtils.isEmpty(bean.getSessionOrderInfo().getCartype()) || TextUtils.isEmpty(bean.getSessionOrderInfo().getCarstateName())) {
            ToastUtil.show("请先完善我的车辆信息");
            return;
        }
        SessionOrderInfo info = bean.getSessionOrderInfo();
        BanCheNewPopup.getPop(mContext, null, info.getVehicleName(), info.getVehicleTypeName(), info.getLicenseName(), new BanCheNewPopup.SelectListener() {
            @Override
            public void selectOK(BanCheNewBean banCheBean, BanCheNewBean.VehicleTypeBean vehicleType, BanCheNewBean.LicensePlateBean licenseBean) {
                info.setVehicle(String.valueOf(banCheBean.getId()));
                info.setVehicleName(banCheBean.getName());
                // 车牌
                if (licenseBean != null) {
                    info.setLicense_plate(String.valueOf(licenseBean.getId()));
                    info.setLicenseName(licenseBean.getName());
                } else {
                    info.setLicense_plate("");
                    info.setLicenseName("");
                }
                // 车辆类型
                if (vehicleType != null) {
                    info.setVehicle_type(String.valueOf(vehicleType.getId()));
                    info.setVehicleTypeName(vehicleType.getName());
                } else {
                    info.setVehicle_type("");
                    info.setVehicleTypeName("");
                }
                calculatePrice(bean, false, false);
            }
        });
    }

    // 选择地址逻辑
    private void selectAddress(AiChatMultiBean welcomeWinnerDirectoryBean, boolean chatCard) {
        // Card edits use REQUEST_CODE_LOAD so the result updates the card and recalculates;
        // bottom-bar edits use REQUEST_CODE_LOAD_2 and only change the bar.
        int requestCode = chatCard ? REQUEST_CODE_LOAD : REQUEST_CODE_LOAD_2;
        LocationNewBean locationBean = null;
        if (welcomeWinnerDirectoryBean != null) {
            // For a card, the picker's start point is built from the order info for the side
            // chosen by isSelectLoad. Address and snippet are both province + city + district +
            // address text.
            SessionOrderInfo ai = welcomeWinnerDirectoryBean.getSessionOrderInfo();
            if (ai != null) {
                locationBean = new LocationNewBean();
                locationBean.setProvince(isSelectLoad ? ai.getOriginProvince() : ai.getDestinationProvince());
                locationBean.setCity(isSelectLoad ? ai.getOriginCity() : ai.getDestinationCity());
                locationBean.setDistrict(isSelectLoad ? ai.getOriginDistrict() : ai.getDestinationDistrict());
                locationBean.setTitle(isSelectLoad ? ai.getOrigin_addr() : ai.getDestination_addr());
                locationBean.setAddress((isSelectLoad ? ai.getOriginProvince() + ai.getOriginCity() + ai.getOriginDistrict() + ai.getOrigin_addr() : ai.getDestinationProvince() + ai.getDestinationCity() + ai.getDestinationDistrict() + ai.getDestination_addr()) + "");
                locationBean.setSnippet((isSelectLoad ? ai.getOriginProvince() + ai.getOriginCity() + ai.getOriginDistrict() + ai.getOrigin_addr() : ai.getDestinationProvince() + ai.getDestinationCity() + ai.getDestinationDistrict() + ai.getDestination_addr()) + "");
                // Coordinates are set only when the stored "longitude,latitude" text splits into
                // at least two parts. Example: "116.4,39.9" gives longitude 116.4 and latitude
                // 39.9.
                String[] strs = (isSelectLoad ? ai.getOrigin_lola() : ai.getDestination_lola()).split(",");
                if (strs.length > 1) {
                    locationBean.setLongitude(Double.parseDouble(strs[0]));
                    locationBean.setLatitude(Double.parseDouble(strs[1]));
                }
                // Contacts come from the bottom-bar beans, not from the card, so a contact entered
                // once is reused for every card.
                if (isSelectLoad) {//装货联系人
                    if (fromLocationBean != null) {
                        locationBean.setContactName(fromLocationBean.getContactName());
                        locationBean.setContactPhone(fromLocationBean.getContactPhone());
                    }
                } else {//卸货联系人
                    if (toLocationBean != null) {
                        locationBean.setContactName(toLocationBean.getContactName());
                        locationBean.setContactPhone(toLocationBean.getContactPhone());
                    }
                }
            }
        } else {
            // The bottom bar hands over its own bean, the same object, so fields the picker sets
            // on it directly are shared.
            if (isSelectLoad) {//是装载地选择
                if (fromLocationBean != null) {
                    locationBean = fromLocationBean;
                }
            } else {
                if (toLocationBean != null) {
                    locationBean = toLocationBean;
                }
            }
        }
        boolean isSpSave = false;
        // With nothing known yet, the picker starts from the address and coordinates saved in
        // SpUtil, and isSpSave tells it so. Double.parseDouble throws if the stored "lon" or "lat"
        // is missing or not numeric.
        if (locationBean == null) {
            locationBean = new LocationNewBean();
            locationBean.setProvince(SpUtil.getInstance().getStringValue("province"));
            locationBean.setCity(SpUtil.getInstance().getStringValue("city"));
            locationBean.setDistrict(SpUtil.getInstance().getStringValue("district"));
            locationBean.setTitle(SpUtil.getInstance().getStringValue("detailAddress"));
            locationBean.setAddress(SpUtil.getInstance().getStringValue("detailAddress"));
            locationBean.setSnippet(SpUtil.getInstance().getStringValue("detailAddress"));
            locationBean.setCityCode(SpUtil.getInstance().getStringValue("areaCode"));
            locationBean.setLongitude(Double.parseDouble(SpUtil.getInstance().getStringValue("lon")));
            locationBean.setLatitude(Double.parseDouble(SpUtil.getInstance().getStringValue("lat")));
            isSpSave = true;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("isStart", isSelectLoad);
        bundle.putBoolean("isSpSave", isSpSave);
        // A start location is passed only when it has a title; otherwise the picker gets no
        // preset.
        if (!TextUtils.isEmpty(locationBean.getTitle())) {
            bundle.putSerializable("locationBean", locationBean);
        }
        bundle.putBoolean("isPickPerson", isSelectLoad);//为装货人车信息
        // The fill flags are true when no location bean exists for that side yet. Otherwise they
        // report whether the contact name and phone are present. Example: fromLocationBean with an
        // empty phone gives fromPhoneFill false.
        if (isSelectLoad) {
            boolean isNameFill = true;
            boolean isPhoneFill = true;
            if (fromLocationBean != null) {
                isNameFill = !TextUtils.isEmpty(locationBean.getContactName());
                isPhoneFill = !TextUtils.isEmpty(locationBean.getContactPhone());
            }
            bundle.putBoolean("fromNameFill", isNameFill);
            bundle.putBoolean("fromPhoneFill", isPhoneFill);
        } else {
            boolean isNameFill = true;
            boolean isPhoneFill = true;
            if (toLocationBean != null) {
                isNameFill = !TextUtils.isEmpty(locationBean.getContactName());
                isPhoneFill = !TextUtils.isEmpty(locationBean.getContactPhone());
            }
            bundle.putBoolean("toNameFill", isNameFill);
            bundle.putBoolean("toPhoneFill", isPhoneFill);
        }

        ActivityRouter.startActivityForResult((Activity) mContext, MapNewAllActivity.class, requestCode, bundle);
    }

    // 设置时间逻辑
    private void setTime(AiChatMultiBean bean) {
        // A non-null bean gets epoch start and end values and a recalculation. A null bean only
        // updates the bottom-bar label.
        hideKeyboard(); // 隐藏软键盘
        // 显示时间选择对话框
        TimeApi.getInstance(this).showTimeDialog(new TimeApi.OnNoticeListener() {
            @Override
            public void setNoticeListener(long time, long endtime, String s, int hour, int minute, int flag) {
                LogUtils.e("setNoticeListener:" + time + ":" + endtime + ":" + s + ":" + hour + ":" + minute + ":" + flag);
                if (bean != null) {
                    bean.getSessionOrderInfo().setCarload_time_start(String.valueOf(time));
                    bean.getSessionOrderInfo().setCarload_time_end(String.valueOf(endtime));
                    // The 立即用车 row means immediate use (type "1"); any other time is type "2".
                    if ("立即用车".equals(s)) {
                        bean.getSessionOrderInfo().setUseVehicleType("1");
                    } else {
                        bean.getSessionOrderInfo().setUseVehicleType("2");
                    }
                    calculatePrice(bean, false, false);
                } else {
                    if ("立即用车".equals(s)) {
                        stvLoadTime.setText("立即用车");
                    } else {
                        // The end time is shown as HH:mm, and "00:00" or "23:59" is shown as
                        // "24:00". Example: an end time formatting to 23:59 gives a label ending
                        // in "-24:00".
                        String startText = AllUtils.descriptiveData(time);
                        String endText = AllUtils.setTime(endtime + "", "HH:mm");
                        if (endText.equals("00:00") || endText.equals("23:59")) {
                            endText = "24:00";
                        }
                        stvLoadTime.setText(startText + "-" + endText);
                    }
                    stvLoadTime.setTextColor(getResources().getColor(R.color.c_006eff));
                }
            }
        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child pages leave every field untouched.
        if (resultCode != RESULT_OK) return;
        // 根据请求码处理不同类型的返回结果
        switch (requestCode) {
            case REQUEST_CODE_LOAD://对话卡片地址维护
                // A card address edit also replaces the bottom-bar bean and label for that side,
                // so the bar always shows the latest chosen address. Contacts are copied into the
                // card before the recalculation.
                SessionOrderInfo info = currentAiChatMultiBean.getSessionOrderInfo();
                if (isSelectLoad) {//修改装载
                    fromLocationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
                    stvLoadAddr.setText(fromLocationBean.getTitle());
                    stvLoadAddr.setTextColor(getResources().getColor(R.color.c_006eff));
                    info.setOrigin_addr(fromLocationBean.getTitle());
                    info.setOrigin_addr_str(fromLocationBean.getAddress());
                    info.setOrigin_lola(fromLocationBean.getLongitude() + "," + fromLocationBean.getLatitude());
                    info.setOriginProvince(fromLocationBean.getProvince());
                    info.setOriginCity(fromLocationBean.getCity());
                    info.setOriginDistrict(fromLocationBean.getDistrict());
                    //装货联系人
                    info.setStartman(fromLocationBean.getContactName());
                    info.setStartphone(fromLocationBean.getContactPhone());
                } else {//修改卸载
                    toLocationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
                    stvUnloadAddr.setText(toLocationBean.getTitle());
                    stvUnloadAddr.setTextColor(getResources().getColor(R.color.c_006eff));
                    info.setDestination_addr(toLocationBean.getTitle());
                    info.setDestination_addr_str(toLocationBean.getAddress());
                    info.setDestination_lola(toLocationBean.getLongitude() + "," + toLocationBean.getLatitude());
                    info.setDestinationProvince(toLocationBean.getProvince());
                    info.setDestinationCity(toLocationBean.getCity());
                    info.setDestinationDistrict(toLocationBean.getDistrict());
                    //卸货联系人
                    info.setPickman(toLocationBean.getContactName());
                    info.setPickphone(toLocationBean.getContactPhone());
                }
                calculatePrice(currentAiChatMultiBean, false, false);
                break;
            // Bar-only addresses are not sent or priced here; sendMessage reads them when the text
            // message is built.
            case REQUEST_CODE_LOAD_2://底部栏地址
                if (isSelectLoad) {
                    fromLocationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
                    stvLoadAddr.setText(fromLocationBean.getTitle());
                    stvLoadAddr.setTextColor(getResources().getColor(R.color.c_006eff));
                } else {
                    toLocationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
                    stvUnloadAddr.setText(toLocationBean.getTitle());
                    stvUnloadAddr.setTextColor(getResources().getColor(R.color.c_006eff));
                }
                break;
            case REQUEST_CODE_BEIZHU://备注信息
                SessionOrderInfo info1 = currentAiChatMultiBean.getSessionOrderInfo();
                String remark = data.getStringExtra("remark");
                String remarkImage = data.getStringExtra("remarkImage");
                // Empty results are ignored, so an existing remark or image is kept, never
                // cleared, by this page.
                if (!TextUtils.isEmpty(remark)) {
                    info1.setRemark(remark);
                }
                if (!TextUtils.isEmpty(remarkImage)) {
                    info1.setRemarkImage(remarkImage);
                }
                calculatePrice(currentAiChatMultiBean, false, false);
                break;
            // Enterprise and header results are forwarded to the invoice popup only while it is
            // showing; once it is dismissed they are dropped.
            case 101://发票企业
            case 102://发票企业
                OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise = (OptionInvoiceBean.InvoiceEnterprise) data.getSerializableExtra("data");
                if (InvoiceTypeNewPopup.getPop() != null && invoiceEnterprise != null && InvoiceTypeNewPopup.getPop().isShow()) {
                    InvoiceTypeNewPopup.getPop().selectData(invoiceEnterprise);
                }
                break;
            case 103://发票抬头
                OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader = (OrderInitializationean.OrderInvoiceHeader) data.getSerializableExtra("orderInvoiceHeader");
                if (InvoiceTypeNewPopup.getPop() != null && orderInvoiceHeader != null && InvoiceTypeNewPopup.getPop().isShow()) {
                    InvoiceTypeNewPopup.getPop().selectFaPiaoData(orderInvoiceHeader);
                }
                break;
            case REQUEST_CODE_APPOINT://指定司机
                DriverBean driverBean = (DriverBean) data.getSerializableExtra("driverBean");
                SessionOrderInfo orderInfo = currentAiChatMultiBean.getSessionOrderInfo();
                orderInfo.setDriver_id("" + driverBean.getDriver_id());
                // The driver label is built from the name, the phone passed through
                // PhoneUtil.phoneEncrypt, and the level text from getDriverLevel.
                orderInfo.setDriver_info(driverBean.getName() + "（" + PhoneUtil.phoneEncrypt(driverBean.getPhone()) + "）" + getDriverLevel(driverBean));
                calculatePrice(currentAiChatMultiBean, false, false);
                break;
            case REQUEST_CODE_SELECT_COUPON:
                CouponBean couponBean = (CouponBean) data.getSerializableExtra("couponBean");
                // A returned coupon turns coupons back on and is stored on orderFeeBean in its
                // string-typed form. No coupon turns coupons off and clears them. Either way
                // prices are recalculated.
                if (couponBean != null) {
                    isUseCoupon = true;
                    OrderFeeBean.CouponBean couponBean1 = new OrderFeeBean.CouponBean();
                    couponBean1.setMoney(couponBean.getMoney());
                    couponBean1.setCustomer(couponBean.getCustomer() + "");
                    couponBean1.setId(couponBean.getId());
                    couponBean1.setType(couponBean.getCouponType() + "");
                    couponBean1.setIsUsable(couponBean.getIsUsable() + "");
                    couponBean1.setIsUsed(couponBean.getIsUsed() + "");
                    couponBean1.setUseAmount(couponBean.getUseAmount() + "");
                    couponBean1.setLimit(couponBean.getLimit());
                    if (orderFeeBean != null) {
                        orderFeeBean.setCoupon(couponBean1);
                    } else {
                        orderFeeBean = new OrderFeeBean();
                        orderFeeBean.setCoupon(couponBean1);
                    }
                    currentAiChatMultiBean.getSessionOrderInfo().setCoupon_id(couponBean.getId() + "");
                } else {
                    isUseCoupon = false;
                    clearCoupon();
                }
                calculatePrice(currentAiChatMultiBean, false, false);
                break;
        }
    }

    // 获取司机等级描述
    private String getDriverLevel(DriverBean driverBean) {
        // msgType 1 gives 钻石会员, 3 gives 黄金会员, and 2 gives 白银会员 only when type is 3. Every other
        // combination, including msgType 2 with another type, stays 普通会员.
        String result = "普通会员";
        if (driverBean.getMsgType() == 1) {
            result = "钻石会员";
        } else if (driverBean.getMsgType() == 2) {
            if (driverBean.getType() == 3) {
                result = "白银会员";
            }
        } else if (driverBean.getMsgType() == 3) {
            result = "黄金会员";
        }
        return result;
    }

    //同步订单接口内容
    private void syncOrderData(AiChatMultiBean bean, boolean isCreate) {
        // isCreate true means a new bean arrived from polling. It gets a card type from its state:
        // 1 gives ORDER_PRE, 2 gives ORDER, 3 gives TIMEOUT, and any other state keeps its
        // existing type. State 1 also adds a tip card that holds the same SessionOrderInfo
        // instance.
        if (isCreate) {
            llLoading.setVisibility(View.GONE);
            if (bean.getSessionOrderInfo() == null) {
                bean.setSessionOrderInfo(new SessionOrderInfo());
            }
            // 类型
            if (bean.getState() == 1) {
                bean.setItemType(CommonConst.AI_ITEM_TYPE_ORDER_PRE); // 订单信息
            } else if (bean.getState() == 2) {
                bean.setItemType(CommonConst.AI_ITEM_TYPE_ORDER); // 订单信息
            } else if (bean.getState() == 3) {
                bean.setItemType(CommonConst.AI_ITEM_TYPE_TIMEOUT); // 订单已取消
            }
            adapter.addOrderData(bean);

            // 需补充信息时添加提示卡片
            if (bean.getState() == 1) {
                AiChatMultiBean aib = new AiChatMultiBean();
                aib.setSessionId(bean.getSessionId());
                aib.setItemType(CommonConst.AI_ITEM_SUPPLEMENT_TIP); // 补充信息
                aib.setTipMessageStr(bean.getTipMessageStr());
                aib.setSessionOrderInfo(bean.getSessionOrderInfo());
                aib.setExpire(false);
                haveSupplementTipsCard = true;
                adapter.addSupplementTipsData(aib);
            }
        } else {
            // Edit path: the bottom-bar contacts are written into the order info first, so the
            // server always receives the latest load and unload contacts.
            SessionOrderInfo info = bean.getSessionOrderInfo();
            if(fromLocationBean != null){
                info.setStartman(fromLocationBean.getContactName());
                info.setStartphone(fromLocationBean.getContactPhone());
            }
            if(toLocationBean != null){
                info.setPickman(toLocationBean.getContactName());
                info.setPickphone(toLocationBean.getContactPhone());
            }
            // 判断订单状态
            boolean isUpdate;
            // A complete order (state 2) only needs its card redrawn. Incomplete history orders
            // push the edited info into every supplement and tip card and into the last ORDER_PRE
            // card so they show the same data.
            if (bean.getState() == 2) {
                isUpdate = true;
            } else {
                isUpdate = false;
            }
            if (isUpdate) {
                adapter.notifyItemChanged(currentPosition);
            } else {
                if (isFromHistory) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        AiChatMultiBean aib = adapter.getData().get(i);
                        if (aib.getItemType() == CommonConst.AI_ITEM_SUPPLEMENT || aib.getItemType() == CommonConst.AI_ITEM_SUPPLEMENT_TIP) {//补充
                            aib.setSessionOrderInfo(info);
                            adapter.notifyItemChanged(i);
                        }
                    }
                    int whichPosition = -1;
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        if (adapter.getData().get(i).getItemType() == CommonConst.AI_ITEM_TYPE_ORDER_PRE) {
                            whichPosition = i;
                            break;
                        }
                    }
                    if (whichPosition != -1) {
                        adapter.getData().get(whichPosition).setSessionOrderInfo(info);
                        adapter.notifyItemChanged(whichPosition);
                    }
                }
            }

            JSONObject j = null;
            try {
                j = new JSONObject(new Gson().toJson(bean));
            } catch (JSONException e) {
            }

            // 同步后台数据
            OkUtil.post1("/smart/Order/updateOrder", j, new JsonCallback<ResponseBean<AiChatMultiBean>>() {
                @Override
                public void onSuccess(ResponseBean<AiChatMultiBean> bean1) {
                    llLoading.setVisibility(View.GONE);
                    if (bean1.getData() == null) return;
                    AiChatMultiBean aiChatMultiBean = bean1.getData();
                    // 判断订单状态
                    if (aiChatMultiBean.getState() == 2) {
                        if (!isUpdate) {
                            aiChatMultiBean.setItemType(CommonConst.AI_ITEM_TYPE_ORDER); // 订单信息
                            // 插入到消息列表中
                            adapter.addOrderData(aiChatMultiBean);
                        }
                    } else {
                        // 若已有提示信息卡片
                        if (haveSupplementTipsCard) {
                            for (AiChatMultiBean aib : adapter.getData()) {
                                if (aib.getItemType() == CommonConst.AI_ITEM_SUPPLEMENT_TIP && !TextUtils.isEmpty(aiChatMultiBean.getTipMessageStr())) {
                                    aib.setTipMessageStr(aiChatMultiBean.getTipMessageStr());
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    //音频提示替换
                    audioTxtTips(aiChatMultiBean.getTipMessageDetailsStr());
                    // 移除多余的补充信息卡片
                    removeSupplementTipCard(bean1.getData());
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    llLoading.setVisibility(View.GONE);
                }
            });
        }
    }

    // 计算订单价格
    private void calculatePrice(AiChatMultiBean aiChatMultiBean, boolean isCreate, boolean isPay) {
        // Null beans are ignored. An incomplete order skips the fee call and only syncs. isCreate
        // is passed through to syncOrderData, and isPay marks a submit-time check that ends in
        // toPay.
        if (aiChatMultiBean == null) return;
        aiChatMultiBean.setSessionId(sessionId);
        SessionOrderInfo info = aiChatMultiBean.getSessionOrderInfo();
        // 如果缺少必要信息，则不计算价格
        if (info == null || isCarMsgNotSupplement(info)) {
            syncOrderData(aiChatMultiBean, isCreate);
            return;
        }
        // 调用接口计算订单费用
        OkUtil.post2("/api/order/orderFeeV4", setFeeData(aiChatMultiBean, isPay), new JsonCallback<ResponseBean<OrderFeeBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderFeeBean> bean) {
                llLoading.setVisibility(View.GONE);
                if (bean.getData() != null) {
                    // Only the submit-time call compares fees: plateFeeBase first, then
                    // notExemptedFee when the first is equal. Any difference counts as a price
                    // update.
                    if (isPay) {//如果是确认下单时调用
                        if (orderFeeBean != null) {
                            isPriceUpdate = !orderFeeBean.getPlateFeeBase().equals(bean.getData().getPlateFeeBase());
                            if (!isPriceUpdate) {//再比较未减免费用是否相符
                                isPriceUpdate = !orderFeeBean.getNotExemptedFee().equals(bean.getData().getNotExemptedFee());
                            }
                            if (isPriceUpdate) {
                                ToastUtil.show("费用已更新！");
                            }
                        }
                    }
                    orderFeeBean = bean.getData();
                    SessionOrderInfo info1 = aiChatMultiBean.getSessionOrderInfo();
                    //发票税费
                    if (1 == info1.getNeedInvoice() || 3 == info1.getNeedInvoice()) {
                        info1.setInvoiceTaxPoint(formatInvoiceTaxPoint(orderFeeBean.getTaxRate()));
                    }
                    info1.setPreOrderKey(orderFeeBean.getPreOrderKey());
                    info1.setDistance(orderFeeBean.getDistance() + "");
                    info1.setOriginAmount(orderFeeBean.getNotExemptedFee());
                    if (orderFeeBean.getCoupon() != null) {
                        info1.setDiscountAmount(orderFeeBean.getCoupon().getUseAmount());
                    } else {
                        info1.setDiscountAmount("0");
                    }
                    info1.setAmount(orderFeeBean.getFee());
                    setCouponId(aiChatMultiBean, orderFeeBean.getCoupon() != null ? orderFeeBean.getCoupon().getId() + "" : "");
                }
                // A changed price only redraws the card, so the user sees it and submits again. An
                // unchanged price goes straight to toPay.
                if (isPay) {//如果是确认下单中调用时
                    if (isPriceUpdate) {
                        adapter.notifyItemChanged(currentPosition);
                    } else {
                        toPay();
                    }
                } else {
                    //获取可用优惠券张数
                    if (UserUtil.getInstance().getUserBean().getUser_role() == 1 && !isUseCoupon && aiChatMultiBean.getSessionOrderInfo().getPaymode() == 1) {
                        getCouponSize(aiChatMultiBean, isCreate, isPay);
                    } else {
                        syncOrderData(aiChatMultiBean, isCreate);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    ResponseBean data = myException.getErrorBean();
                    // Each of the handled statuses (332, 755, 756, 860) adjusts one field and
                    // recalculates with isPay false, so a submit interrupted this way never
                    // reaches payment on its own. Coupon, bid, load time and deposit are reset
                    // respectively.
                    if ("332".equals(data.getStatus())) {//设置为0不用优惠券
                        aiChatMultiBean.getSessionOrderInfo().setCoupon_id("0");
                        clearCoupon();
                        calculatePrice(aiChatMultiBean, isCreate, false);
                        super.onError(e);
                    } else if ("755".equals(data.getStatus())) {//费用已更新 清除出价后重新计算
                        ToastUtil.show("当前费用已更新，请重新出价");
                        aiChatMultiBean.getSessionOrderInfo().setBaseFee("");
                        calculatePrice(aiChatMultiBean, isCreate, false);
                    } else if ("756".equals(data.getStatus())) {//装车时间重置为当前时间起两小时内
                        // Resets the load window to now through two hours later, in epoch seconds.
                        // Example: dt 1000 gives start "1000" and end "8200" (1000 + 7200), and
                        // the use type becomes "1".
                        long dt = System.currentTimeMillis() / 1000;
                        aiChatMultiBean.getSessionOrderInfo().setCarload_time_start(String.valueOf(dt));
                        aiChatMultiBean.getSessionOrderInfo().setCarload_time_end(String.valueOf(dt + 60 * 60 * 2));
                        aiChatMultiBean.getSessionOrderInfo().setUseVehicleType("1");
                        calculatePrice(aiChatMultiBean, isCreate, false);
                        super.onError(e);
                    } else if ("860".equals(data.getStatus())) {//订金重置为0
                        aiChatMultiBean.getSessionOrderInfo().setDriverEarnestFlag("0");
                        aiChatMultiBean.getSessionOrderInfo().setDriverEarnestMoney("0");
                        calculatePrice(aiChatMultiBean, isCreate, false);
                        super.onError(e);
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    //移除补充信息提示卡片
    private void removeSupplementTipCard(AiChatMultiBean bean) {
        // Runs only for a complete order (state 2). It removes pre-order cards whose info is now
        // complete, every tip card and every supplement card. After each removal the index steps
        // back so the next item is not skipped.
        if (bean == null) return;
        if (bean.getState() == 2) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                AiChatMultiBean bean1 = adapter.getData().get(i);
                if (bean1.getItemType() == CommonConst.AI_ITEM_TYPE_ORDER_PRE) {
                    if (bean1.getSessionOrderInfo() != null && !isCarMsgNotSupplement(bean1.getSessionOrderInfo())) {//如果补充信息已完善
                        adapter.remove(i);
                        i--;
                    }
                }
                if (bean1.getItemType() == CommonConst.AI_ITEM_SUPPLEMENT_TIP) {//移除补充信息卡片
                    adapter.remove(i);
                    i--;
                    haveSupplementTipsCard = false;
                }
                if (bean1.getItemType() == CommonConst.AI_ITEM_SUPPLEMENT) {//移除初始数据
                    adapter.remove(i);
                    i--;
                }
            }
        }
    }

    // 输入卡片显示逻辑
    private void txtCardShow() {
        // One flag drives the whole swap: the open card shows the input operations, the left menu
        // and the second background, and hides the menu strip and the "发消息" label.
        llInputOperate.setVisibility(isShowMsgCard ? View.VISIBLE : View.GONE);
        llLeftMenu.setVisibility(isShowMsgCard ? View.VISIBLE : View.GONE);
        llBgBottom.setVisibility(isShowMsgCard ? View.GONE : View.VISIBLE);
        llBgBottom2.setVisibility(isShowMsgCard ? View.VISIBLE : View.GONE);
        hsvMenu.setVisibility(isShowMsgCard ? View.GONE : View.VISIBLE);
        tvTxtSend.setText(isShowMsgCard ? "" : "发消息");

        // The bottom input area gets a 7dp margin while the card is open and none while it is
        // closed.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llInputBottom.getLayoutParams();
        lp.bottomMargin = AllUtils.dip2px(mContext, isShowMsgCard ? 7 : 0);
        llInputBottom.setLayoutParams(lp);

        // 设置发送按钮的状态
        fasongBtState();
    }

    // 发送消息逻辑
    private void sendMessage(String url) {
        // 判断是否为语音模式
        String str;
        // Voice mode sends the recognized text as it stands. Text mode builds one sentence from
        // the bottom bar and requires a selected vehicle state.
        if (isAudioMode) {
            str = tvDisplay.getText().toString().trim();
        } else {
            // 构建文本消息内容
            // 获取地址 - 优先使用LocationNewBean中的详细地址信息
            String loadAddr;
            if (fromLocationBean != null) {
                // 使用LocationNewBean中的地址信息
                loadAddr = fromLocationBean.getProvince() + fromLocationBean.getCity() + fromLocationBean.getDistrict() + fromLocationBean.getTitle();
            } else {
                // 如果LocationNewBean为空，使用TextView显示的内容
                loadAddr = stvLoadAddr.getText().toString().trim();
            }

            String unLoadAddr;
            if (toLocationBean != null) {
                // 使用LocationNewBean中的地址信息
                unLoadAddr = toLocationBean.getProvince() + toLocationBean.getCity() + toLocationBean.getDistrict() + toLocationBean.getTitle();
            } else {
                // 如果LocationNewBean为空，使用TextView显示的内容
                unLoadAddr = stvUnloadAddr.getText().toString().trim();
            }
            String loadTime = stvLoadTime.getText().toString().trim();
            if (loadTime.equals("立即用车")) {
                loadTime = "今天立即";
            }

            // 获取选中的车辆状态
            String carState = "";
            // The loop has no break, so if several items were selected the last one would win; the
            // strip's click handler keeps one selected.
            for (CarStateBean bean : carStateBeanList) {
                if (bean.isSelected()) {
                    carState = bean.getName();
                }
            }
            if (TextUtils.isEmpty(carState)) {
                ToastUtil.show("请选择车辆状态");
                return;
            }
            String mess = etContent.getText().toString().trim();

            // 构建最终的消息字符串
            str = "我需要" +
                    (TextUtils.isEmpty(loadAddr) ? "" : "从" + loadAddr + "，") +
                    "托运一辆" + (TextUtils.isEmpty(mess) ? "车" : mess) +
                    (TextUtils.isEmpty(unLoadAddr) ? "" : "，到" + unLoadAddr) +
                    "，我的车辆状况是" + carState +
                    (TextUtils.isEmpty(loadTime) ? "" : "，" + loadTime + "托运");
        }

        // 检查消息内容是否为空
        if (TextUtils.isEmpty(str)) {
            ToastUtil.show(isAudioMode ? "没有识别到文字" : "请输入问题");
            return;
        }

        // The file id is the last path segment of the recording. Example: "/cache/voice/abc.wav"
        // gives "abc.wav". Text messages send an empty id.
        String fileId = "";
        if (isAudioMode && !TextUtils.isEmpty(url)) {
            fileId = url.substring(url.lastIndexOf("/") + 1);
        }

        // 添加到消息列表
        adapter.setSend(new AiChatMultiBean(CommonConst.AI_ITEM_TYPE_TXT, str, isAudioMode ? 1 : 0, sessionId, url, fileId));
        // 清空语音识别结果
        tvDisplay.setText("");
        // 更新页面状态
        topBgState();

        // 如果不是语音模式，则隐藏消息卡片
        if (!isAudioMode) {
            isShowMsgCard = false;
            txtCardShow();
        }

        // 发送消息到服务器
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", sessionId);
        map.put("message", str);
        map.put("msgType", isAudioMode ? "1" : "0");
        map.put("fileId", fileId);
        // The returned data is a message id, used as the polling key and in the upload path. The
        // loading view stays visible until a fee or sync response hides it.
        OkUtil.post("/smart/Order/sendSessionMessage", map, new JsonCallback<ResponseBean<String>>() {
            // 回调处理
            @Override
            public void onSuccess(ResponseBean<String> listResponseBean) {
                // 显示加载动画
                llLoading.setVisibility(View.VISIBLE);

                // 开始轮询查询消息
                PollingOpenApiUtil.getInstance().startMethod5(sessionId, listResponseBean.getData(), new PollingOpenApiUtil.OnNoticeListener() {
                    @Override
                    public void setNewMsg(AiChatMultiBean bean) {
                        // 处理新消息
                        calculatePrice(bean, true, false);
                        // 移除多余的补充信息卡片
                        removeSupplementTipCard(bean);
                        if (bean.getState() == 1) {//若是补充信息
                            // 移除所有失效的提示卡片
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                AiChatMultiBean aib = adapter.getData().get(i);
                                if (aib.getItemType() == CommonConst.AI_ITEM_SUPPLEMENT) {//移除失效提示
                                    adapter.remove(i);
                                    i--;
                                }
                            }
                        }

                        //音频提示替换
                        audioTxtTips(bean.getTipMessageDetailsStr());

                        // 同步返回的地址信息
                        SessionOrderInfo sessionOrderInfo = bean.getSessionOrderInfo();
                        if (sessionOrderInfo != null) {
                            structureAddress(sessionOrderInfo);
                        }
                    }
                });
                // The recording is uploaded only after the message has been accepted, because the
                // path needs the returned message id.
                if (isAudioMode && !TextUtils.isEmpty(url)) {
                    UploadUtil.INSTANCE.upload(url, new HashMap<>(), "/smart/Order/upload/" + listResponseBean.getData(), false, null, s -> {
                        LogUtils.e("上传成功：" + s);
                        return null;
                    });
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    //音频提示替换
    private void audioTxtTips(String str) {
        // Tip text is rendered as HTML. An empty tip clears the example line, which also keeps it
        // hidden in the voice layouts that check for empty text.
        if (!TextUtils.isEmpty(str)) {
            tvExample.setText(Html.fromHtml(str));
        } else {
            tvExample.setText("");
        }
    }

    // 设置顶部背景状态
    private void topBgState() {
        // The top background shows only while the message list is empty.
        if (adapter != null) {
            llBgTop.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    // 切换文本和语音模式
    private void switchTextAndAudio() {
        // 根据当前模式切换界面元素的显示状态
        llInput.setVisibility(isAudioMode ? View.GONE : View.VISIBLE);
        // Switching modes always resets to the idle layout: the recognition, example and state tip
        // views are hidden and the menu strip and first background are shown.
        rlAudioPress.setVisibility(isAudioMode ? View.VISIBLE : View.GONE);
        rlAudioPress.setEnabled(isAudioMode);
        tvDisplay.setVisibility(View.GONE);
        tvExample.setVisibility(View.GONE);
        tvStateTips.setVisibility(View.GONE);
        hsvMenu.setVisibility(View.VISIBLE);
        llBgBottom.setVisibility(View.VISIBLE);
        llBgBottom2.setVisibility(View.GONE);
    }

    // 语音模式下完美显示
    private void audioModePerfectShow() {
        // 设置界面元素的显示状态，以优化语音模式下的用户体验
        tvDisplay.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tvExample.getText().toString().trim())) {
            tvExample.setVisibility(View.VISIBLE);
        }
        tvStateTips.setVisibility(View.INVISIBLE);
        hsvMenu.setVisibility(View.GONE);
        llBgBottom.setVisibility(View.GONE);
        llBgBottom2.setVisibility(View.VISIBLE);
    }

    // 语音按钮状态
    private void audioButtonState() {
        // 设置语音按钮及其相关UI元素的显示状态和动画效果
        rlAudioPress.setVisibility(isStartAudio ? View.GONE : View.VISIBLE);
        // Called after every touch event on the voice button. While recording it shows the wave
        // animation, with the cancel colour and prompt once the finger has left the button area.
        llAudioing.setVisibility(isStartAudio ? View.VISIBLE : View.GONE);
        tvDisplay.setVisibility(isStartAudio ? View.VISIBLE : View.GONE);
        tvExample.setVisibility(isStartAudio && !TextUtils.isEmpty(tvExample.getText().toString().trim()) ? View.VISIBLE : View.GONE);
        tvStateTips.setVisibility(isStartAudio ? View.VISIBLE : View.GONE);
        if (isStartAudio) {
            tvStateTips.setText(isPreCancelAudio ? "松开取消" : "松开发送/上划取消");
            llAudioing.setBackgroundResource(isPreCancelAudio ? R.drawable.bg_r15_ff3f40 : R.drawable.bg_r15_006eff);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivWave.getDrawable();
            animationDrawable.start();
        }
        llBgBottom.setVisibility(isStartAudio ? View.GONE : View.VISIBLE);
        llBgBottom2.setVisibility(isStartAudio ? View.VISIBLE : View.GONE);
        hsvMenu.setVisibility(isStartAudio ? View.GONE : View.VISIBLE);

        // On release, a pending cancel discards the recognition and clears the text; otherwise
        // recognition stops, and the onStopRecord callback in startAudio decides whether to send.
        if (!isStartAudio) {
            if (isPreCancelAudio) {
                // 取消语音识别
                VoiceServiceUtil.getInstance(this).cancelAudioRecognize();
                tvDisplay.setText("");
            } else {
                // 停止语音识别
                VoiceServiceUtil.getInstance(this).stopAudioRecognize();
            }
        }
    }

    // 开始录音
    private void startAudio() {
        // 申请录音权限
        MyXXPermissions.with(mContext)
                .permission(new String[]{"android.permission.RECORD_AUDIO"})
                .title("1.申请音频权限用于音频录制")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        VoiceServiceUtil.getInstance(mContext).startAudioRecognize(sessionId, new VoiceServiceUtil.OnNoticeListener() {
                            @Override
                            public void setShow(String show) {
                                // Recognized text longer than 300 characters stops recognition
                                // instead of being shown, and the user is told the question was
                                // confirmed automatically.
                                if (show.length() > 300) {//超出300字
                                    // 停止语音识别
                                    VoiceServiceUtil.getInstance(mContext).stopAudioRecognize();
                                    ToastUtil.show("已为您自动确认问题");
                                    return;
                                }
                                tvDisplay.setText(show);
                            }

                            @Override
                            public void setSend(String url) {

                            }

                            @Override
                            public void onStartRecord() {
                                LogUtils.e("VoiceServiceUtil", "onStartRecord");
                            }

                            @Override
                            public void onStopRecord(String filePath) {
                                // Sends the recorded file with the recognized text unless the
                                // finger was in the cancel zone at that moment.
                                if (!isPreCancelAudio) {
                                    sendMessage(filePath);
                                }
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
    }

    // 设置发送按钮的状态
    private void fasongBtState() {
        // The button is enabled only while the text card is open and at least one vehicle state is
        // selected.
        boolean isSelectCar = false;
        if (isShowMsgCard && !carStateBeanList.isEmpty()) {
            for (CarStateBean bean : carStateBeanList) {
                if (bean.isSelected()) {
                    isSelectCar = true;
                    break;
                }
            }

        }
        tvFasong.setEnabled(isSelectCar);
        tvFasong.setBackgroundResource(isSelectCar ? R.drawable.ai_fasong : R.drawable.ai_fasong_normal);
    }

    // 初始化录音功能
    private void initRecord() {
        // DOWN starts recording, MOVE updates the cancel state and UP stops. Other actions leave
        // the flags unchanged but still refresh the layout. Returning true keeps the rest of the
        // gesture coming to this listener.
        rlAudioPress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.e("开始录音");
                        isStartAudio = true;
                        startAudio();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 判断是否取消录音
                        if (isCancelled(v, event)) {
                            LogUtils.e("取消录音");
                            isPreCancelAudio = true;
                        } else {
                            LogUtils.e("继续录音");
                            isPreCancelAudio = false;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtils.e("结束录音");
                        isStartAudio = false;
                        break;
                }
                audioButtonState();
                return true;
            }
        });
    }

    // 初始化音频播放
    private void initAudioPlayer() {
        // Runs on every onResume, so the singleton player's listener always points at this page.
        // The speaker icon updates on currentAiChatMultiBean at currentPosition.
        audioPlayer = AudioPlayerUtil.getInstance(mContext);

        // 设置播放状态监听器
        audioPlayer.setPlayStateListener(new AudioPlayerUtil.PlayStateListener() {
            @Override
            public void onStart(String audioPath) {
                LogUtils.e("开始播放");
                if (currentAiChatMultiBean != null) {
                    currentAiChatMultiBean.setSpeakerDrawerId(R.mipmap.ic_ai_speak);
                    adapter.notifyItemChanged(currentPosition);
                }
            }

            @Override
            public void onStop(String audioPath) {
                LogUtils.e("播放停止");
            }

            @Override
            public void onComplete(String audioPath) {
                LogUtils.e("播放完成");
                if (currentAiChatMultiBean != null) {
                    currentAiChatMultiBean.setSpeakerDrawerId(R.mipmap.ic_ai_speaker);
                    adapter.notifyItemChanged(currentPosition);
                }
            }

            @Override
            public void onError(String audioPath, String errorMessage) {
                LogUtils.e("播放出错: " + errorMessage);
            }

            @Override
            public void onProgress(String audioPath, int currentPosition, int duration) {
                // This currentPosition is the playback position parameter and shadows the adapter
                // index field. Example: 3000 of 12000 ms logs 25%.
                int progress = (int) (currentPosition * 100f / duration);
                LogUtils.e("播放进度 Progress", progress + "%");
            }
        });
    }

    // 判断车辆信息是否补充完整
    private boolean isCarMsgNotSupplement(SessionOrderInfo info) {
        // Returns true when any required field is empty: vehicle state, model, brand, type, plate,
        // both load times, both coordinates or the use type. Custom models (type "1") must also
        // have length, width, height and weight; wheelbase is not required.
        boolean isEmpty = TextUtils.isEmpty(info.getCarstate()) ||
                TextUtils.isEmpty(info.getCartype()) ||
                TextUtils.isEmpty(info.getCarstateName()) ||
                TextUtils.isEmpty(info.getCartypeCode()) ||
                TextUtils.isEmpty(info.getVehicle()) ||
                TextUtils.isEmpty(info.getVehicle_type()) ||
                TextUtils.isEmpty(info.getVehicleTypeName()) ||
                TextUtils.isEmpty(info.getVehicleName()) ||
                TextUtils.isEmpty(info.getLicenseName()) ||
                TextUtils.isEmpty(info.getLicense_plate()) ||
                TextUtils.isEmpty(info.getCarload_time_start()) ||
                TextUtils.isEmpty(info.getCarload_time_end()) ||
                TextUtils.isEmpty(info.getOrigin_lola()) ||
                TextUtils.isEmpty(info.getDestination_lola()) ||
                TextUtils.isEmpty(info.getUseVehicleType());
        boolean isCustom = false;
        if (info.getCustomCarType().equals("1")) {//若为定制型号
            isCustom = TextUtils.isEmpty(info.getLength()) ||
                    TextUtils.isEmpty(info.getWidth()) ||
                    TextUtils.isEmpty(info.getHeight()) ||
                    TextUtils.isEmpty(info.getWeight());
        }
        return isEmpty || isCustom;
    }

    // 开始新会话
    private void startSession() {
        // Sends the current location and stores the returned id as the session. Any polling left
        // running is stopped. A failure closes the page, since nothing works without a session.
        Map<String, String> map = new HashMap<>();
        map.put("placeOrderLola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
        // 创建新会话并通知服务器
        OkUtil.post("/smart/Order/create/session", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                sessionId = bean.getData();
                PollingOpenApiUtil.getInstance().stopMethod5();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                ToastUtil.show("会话失败");
                finish();
            }
        });
    }

    // 判断是否取消操作
    private boolean isCancelled(View view, MotionEvent event) {
        // Cancel when the finger leaves the button horizontally or goes more than 40 raw pixels
        // above its top. Moving below is not checked. Example: button at x 100, y 800, width 200:
        // rawX 90 cancels, rawY 750 cancels (750 < 760), rawY 900 does not.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return event.getRawX() < x || event.getRawX() > x + view.getWidth() || event.getRawY() < y - 40;
    }

    // 显示软键盘
    private void showSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(view, 1);
            }
        }
    }

    // 隐藏键盘
    private void hideKeyboard() {
        // Uses the focused view's window token; when nothing has focus, nothing happens.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    // 获取历史记录详情
    private void getHistoryDetailV2() {
        // Rebuilds the full chat. Each message whose ask is non-empty yields a text bubble, then
        // an order card typed by state, and state 1 also yields a tip card. Every list item is a
        // Gson deep copy, so editing one card leaves the others alone.
        OkUtil.get("/smart/Order/session/history/details/" + sessionId, null, new JsonCallback<ResponseBean<AiHistoryDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<AiHistoryDetailBean> bean) {
                if (bean.getData() != null) {
                    if (bean.getData().getSessionMessageDetailsList() != null && !bean.getData().getSessionMessageDetailsList().isEmpty()) {
                        List<AiChatMultiBean> aiChatMultiBeanList = new ArrayList<>();
                        for (AiChatMultiBean aiChatMultiBean : bean.getData().getSessionMessageDetailsList()) {
                            if (!TextUtils.isEmpty(aiChatMultiBean.getAsk())) {//用户信息
                                aiChatMultiBean.setItemType(CommonConst.AI_ITEM_TYPE_TXT);
                                aiChatMultiBeanList.add(orderInfoDataIsolation(aiChatMultiBean));
                            }
                            AiChatMultiBean bean1 = orderInfoDataIsolation(aiChatMultiBean);
                            // 类型
                            if (aiChatMultiBean.getState() == 1) {
                                bean1.setItemType(CommonConst.AI_ITEM_TYPE_ORDER_PRE); // 订单信息
                            } else if (aiChatMultiBean.getState() == 2) {
                                // When the session already has an order number, complete cards are
                                // loaded with the agreement box ticked.
                                if (bean.getData().getSessionDetails() != null && !TextUtils.isEmpty(bean.getData().getSessionDetails().getOrderNo())) {
                                    bean1.getSessionOrderInfo().setSelect(true);//勾选协议
                                }
                                bean1.setItemType(CommonConst.AI_ITEM_TYPE_ORDER); // 订单信息
                            } else if (aiChatMultiBean.getState() == 3) {
                                bean1.setItemType(CommonConst.AI_ITEM_TYPE_TIMEOUT); // 订单已取消
                            }
                            aiChatMultiBeanList.add(bean1);
                            // 需补充信息时添加提示卡片
                            if (aiChatMultiBean.getState() == 1) {
                                AiChatMultiBean aib = orderInfoDataIsolation(aiChatMultiBean);
                                aib.setItemType(CommonConst.AI_ITEM_SUPPLEMENT_TIP); // 补充信息
                                aiChatMultiBeanList.add(aib);
                                haveSupplementTipsCard = true;
                            }
                        }
                        boolean isSend = false;
                        if (bean.getData().getSessionDetails() != null) {
                            AiChatMultiBean aiChatMultiBean = bean.getData().getSessionDetails();
                            // An existing order adds a publish card, records orderNo and marks the
                            // session as sent.
                            if (aiChatMultiBean.getOrderNo() != null && !TextUtils.isEmpty(aiChatMultiBean.getOrderNo())) {//有下单
                                orderNo = aiChatMultiBean.getOrderNo();
                                aiChatMultiBean.setItemType(CommonConst.AI_ITEM_TYPE_ORDER_PUBLISH); // 订单信息
                                aiChatMultiBeanList.add(aiChatMultiBean);
                                isSend = true;
                            }
                        }
                        if (!aiChatMultiBeanList.isEmpty()) {
                            // 去除多余提示，只保留最后一个
                            List<Integer> indexs = new ArrayList<>();
                            for (int i = 0; i < aiChatMultiBeanList.size(); i++) {
                                if (aiChatMultiBeanList.get(i).getItemType() == CommonConst.AI_ITEM_SUPPLEMENT_TIP) {
                                    indexs.add(i);
                                }
                            }
                            if (indexs.size() > 1) {
                                for (int i = indexs.size() - 2; i >= 0; i--) {
                                    aiChatMultiBeanList.remove((int) indexs.get(i));
                                }
                            }

                            // Without an order only the last ORDER or ORDER_PRE card stays
                            // editable and earlier ones are discarded; with an order all of them
                            // are discarded.
                            if (!isSend) {
                                // 未下单时只保留最后一个订单卡片可用
                                int choice = -1;
                                for (int i = aiChatMultiBeanList.size() - 1; i >= 0; i--) {
                                    int type = aiChatMultiBeanList.get(i).getItemType();
                                    if (type == CommonConst.AI_ITEM_TYPE_ORDER_PRE || type == CommonConst.AI_ITEM_TYPE_ORDER) {
                                        choice = i;
                                        break;
                                    }
                                }
                                for (int i = 0; i < aiChatMultiBeanList.size(); i++) {
                                    int type = aiChatMultiBeanList.get(i).getItemType();
                                    if (type == CommonConst.AI_ITEM_TYPE_ORDER_PRE || type == CommonConst.AI_ITEM_TYPE_ORDER) {
                                        aiChatMultiBeanList.get(i).setDiscard(i != choice);
                                    }
                                }
                            } else {
                                // 已下单时所有订单卡片不可用
                                for (int i = 0; i < aiChatMultiBeanList.size(); i++) {
                                    int type = aiChatMultiBeanList.get(i).getItemType();
                                    if (type == CommonConst.AI_ITEM_TYPE_ORDER_PRE || type == CommonConst.AI_ITEM_TYPE_ORDER) {
                                        aiChatMultiBeanList.get(i).setDiscard(true);
                                    }
                                }
                            }
                        }
                        adapter.setNewData(aiChatMultiBeanList);
                        // 移除多余的补充信息卡片
                        removeSupplementTipCard(getLastOrderItem());
                        // No order yet: the last complete card is recalculated; this is a no-op
                        // when there is none. With an order, the publish card's status is
                        // refreshed with isHistory true, so no duplicate publish card is added.
                        if (TextUtils.isEmpty(orderNo)) {
                            AiChatMultiBean aiChatMultiBean = getLastOrderItem();
                            calculatePrice(aiChatMultiBean, false, false);
                        } else {
                            AiChatMultiBean aiChatMultiBeans = getLastOrderPublishItem();
                            orderSubmitAfter(aiChatMultiBeans, adapter.getItemPosition(aiChatMultiBeans), true);
                        }
                        // 滑动到最后一条
                        if (!aiChatMultiBeanList.isEmpty()) {
                            rcv.scrollToPosition(aiChatMultiBeanList.size() - 1);
                        }
                        // 最后订单的信息地址进行结构化
                        AiChatMultiBean aiChatMultiBeans = getLastOrderOrPreItem();
                        if (aiChatMultiBeans != null) {
                            // 音频提示替换
                            audioTxtTips(aiChatMultiBeans.getTipMessageDetailsStr());
                            SessionOrderInfo info = aiChatMultiBeans.getSessionOrderInfo();
                            structureAddress(info);
                            // 车辆状态 同步选中（若有）
                            if (carStateAdapter != null) {
                                // The state is matched by comparing each item's numeric code as a
                                // string with the stored carstate.
                                if (info.getCarstate() != null) {
                                    for (int i = 0; i < carStateAdapter.getData().size(); i++) {
                                        CarStateBean bean1 = carStateAdapter.getData().get(i);
                                        if (String.valueOf(bean1.getCode()).equals(info.getCarstate())) {
                                            rcvCarState.scrollToPosition(i);
                                            bean1.setSelected(true);
                                        } else {
                                            bean1.setSelected(false);
                                        }
                                    }
                                    carStateAdapter.notifyDataSetChanged();
                                    fasongBtState();
                                }
                            }
                        }

                    }
                    topBgState();
                }
            }
        });
    }

    // 同步本地地址信息
    private void structureAddress(SessionOrderInfo info) {
        // Each side is rebuilt only when the server sent an address for it, and then it replaces
        // any earlier bar choice. Coordinates are set only when the "longitude,latitude" text has
        // two parts.
        if (!TextUtils.isEmpty(info.getOrigin_addr())) {//装载地
            stvLoadAddr.setText(info.getOrigin_addr());
            stvLoadAddr.setTextColor(getResources().getColor(R.color.c_006eff));
            fromLocationBean = new LocationNewBean();
            fromLocationBean.setProvince(info.getOriginProvince());
            fromLocationBean.setCity(info.getOriginCity());
            fromLocationBean.setDistrict(info.getOriginDistrict());
            fromLocationBean.setTitle(info.getOrigin_addr());
            fromLocationBean.setAddress(info.getOriginProvince() + info.getOriginCity() + info.getOriginDistrict() + info.getOrigin_addr());
            fromLocationBean.setSnippet(info.getOriginProvince() + info.getOriginCity() + info.getOriginDistrict() + info.getOrigin_addr());
            //联系人信息
            fromLocationBean.setContactName(info.getStartman());
            fromLocationBean.setContactPhone(info.getStartphone());
            String[] strs = info.getOrigin_lola().split(",");
            if (strs.length > 1) {
                fromLocationBean.setLongitude(Double.parseDouble(strs[0]));
                fromLocationBean.setLatitude(Double.parseDouble(strs[1]));
            }
        }
        if (!TextUtils.isEmpty(info.getDestination_addr())) {//卸载地
            stvUnloadAddr.setText(info.getDestination_addr());
            stvUnloadAddr.setTextColor(getResources().getColor(R.color.c_006eff));
            toLocationBean = new LocationNewBean();
            toLocationBean.setProvince(info.getDestinationProvince());
            toLocationBean.setCity(info.getDestinationCity());
            toLocationBean.setDistrict(info.getDestinationDistrict());
            toLocationBean.setTitle(info.getDestination_addr());
            toLocationBean.setAddress(info.getDestinationProvince() + info.getDestinationCity() + info.getDestinationDistrict() + info.getDestination_addr());
            toLocationBean.setSnippet(info.getDestinationProvince() + info.getDestinationCity() + info.getDestinationDistrict() + info.getDestination_addr());
            //联系人信息
            toLocationBean.setContactName(info.getPickman());
            toLocationBean.setContactPhone(info.getPickphone());
            String[] strs = info.getDestination_lola().split(",");
            if (strs.length > 1) {
                toLocationBean.setLongitude(Double.parseDouble(strs[0]));
                toLocationBean.setLatitude(Double.parseDouble(strs[1]));
            }
        }
    }

    // 获取最后一个订单项
    private AiChatMultiBean getLastOrderItem() {
        // Returns the last ORDER card and records its position. It also sets
        // enterpriseCustomerType 1 for invoice type 3 with an enterprise, and re-enables the card
        // while no order exists.
        List<AiChatMultiBean> aiChatMultiBeanList = adapter.getData();
        for (int i = aiChatMultiBeanList.size() - 1; i >= 0; i--) {
            AiChatMultiBean bean = aiChatMultiBeanList.get(i);
            if (bean.getItemType() == CommonConst.AI_ITEM_TYPE_ORDER) {
                currentPosition = i;
                if (bean.getSessionOrderInfo() != null && bean.getSessionOrderInfo().getNeedInvoice() == 3 && !TextUtils.isEmpty(bean.getSessionOrderInfo().getCustomerInvoiceEnterpriseId())) {//发票类型3 且已选择企业
                    bean.getSessionOrderInfo().setEnterpriseCustomerType(1);
                }
                if (TextUtils.isEmpty(orderNo)) {
                    bean.setDiscard(false);
                }
                return bean;
            }
        }
        return null;
    }

    /**
     * Same search as getLastOrderItem but also matches ORDER_PRE cards; it sets currentPosition
     * and re-enables the card while no order exists.
     */
    private AiChatMultiBean getLastOrderOrPreItem() {
        List<AiChatMultiBean> aiChatMultiBeanList = adapter.getData();
        for (int i = aiChatMultiBeanList.size() - 1; i >= 0; i--) {
            AiChatMultiBean bean = aiChatMultiBeanList.get(i);
            if (bean.getItemType() == CommonConst.AI_ITEM_TYPE_ORDER || bean.getItemType() == CommonConst.AI_ITEM_TYPE_ORDER_PRE) {
                currentPosition = i;
                if (TextUtils.isEmpty(orderNo)) {
                    bean.setDiscard(false);
                }
                return bean;
            }
        }
        return null;
    }

    // 获取最新下单
    private AiChatMultiBean getLastOrderPublishItem() {
        // Returns the newest publish card, or null; unlike the other lookups it changes no state.
        List<AiChatMultiBean> aiChatMultiBeanList = adapter.getData();
        for (int i = aiChatMultiBeanList.size() - 1; i >= 0; i--) {
            AiChatMultiBean bean = aiChatMultiBeanList.get(i);
            if (bean.getItemType() == CommonConst.AI_ITEM_TYPE_ORDER_PUBLISH) {
                return bean;
            }
        }
        return null;
    }

    // 网络请求方法
    // 获取车型列表
    private void getCheXing() {
        // Replaces the contents in place; a failed request leaves the list as it was.
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> bean) {
                if (bean.getData() != null) {
                    cheXingBeanList.clear();
                    cheXingBeanList.addAll(bean.getData());
                }
            }
        });
    }

    // 获取车辆状态列表
    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> bean) {
                if (bean.getData() != null) {
                    carStateBeanList.clear();
                    carStateBeanList.addAll(bean.getData());
                    carStateAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 获取车辆估值列表
    private void getCarValuation() {
        OkUtil.get("/api/sysDict/type/vehicle_valuation_config", null, new JsonCallback<ResponseBean<List<VehicleValuationBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<VehicleValuationBean>> bean) {
                if (bean.getData() != null) {
                    vehicleValuationList.clear();
                    vehicleValuationList.addAll(bean.getData());
                }
            }
        });
    }

    // 发票类型信息
    private void getInvoiceInfo() {
        // The caches are seeded from the card only while they are null, so after the first
        // selection the popup shows the page-level choice instead of the tapped card's stored
        // values.
        if (currentAiChatMultiBean == null) return;
        SessionOrderInfo info = currentAiChatMultiBean.getSessionOrderInfo();
        if (info.getOrderInvoiceHeader() != null && orderInvoiceHeader == null) {
            orderInvoiceHeader = new OrderInitializationean.OrderInvoiceHeader();
            orderInvoiceHeader.setInvoiceRiseId(info.getOrderInvoiceHeader().getInvoiceRiseId());
            orderInvoiceHeader.setEmail(info.getOrderInvoiceHeader().getEmail());
            orderInvoiceHeader.setRemark(info.getOrderInvoiceHeader().getRemarks());
            orderInvoiceHeader.setPersonname(info.getOrderInvoiceHeader().getPersonname());
            orderInvoiceHeader.setEnterprisename(info.getOrderInvoiceHeader().getEnterprisename());
            orderInvoiceHeader.setType(info.getOrderInvoiceHeader().getType());
            orderInvoiceHeader.setTaxNumber(info.getOrderInvoiceHeader().getTaxNumber());
            orderInvoiceHeader.setBankDeposit(info.getOrderInvoiceHeader().getBankDeposit());
            orderInvoiceHeader.setBankAccount(info.getOrderInvoiceHeader().getBankAccount());
            orderInvoiceHeader.setBusinessAddress(info.getOrderInvoiceHeader().getBusinessAddress());
            orderInvoiceHeader.setBusinessPhone(info.getOrderInvoiceHeader().getBusinessPhone());
            orderInvoiceHeader.setNumber(info.getOrderInvoiceHeader().getNumber());
        }
        if (!TextUtils.isEmpty(info.getCustomerInvoiceEnterpriseId()) && invoiceEnterprise == null) {
            invoiceEnterprise = new OptionInvoiceBean.InvoiceEnterprise();
            invoiceEnterprise.setId(Integer.parseInt(info.getCustomerInvoiceEnterpriseId()));
            invoiceEnterprise.setEnterpriseName(info.getEnterpriseName());
        }
        InvoiceTypeNewPopup.getPop(mContext, info.getPaymode(), info.getNeedInvoice(), invoiceEnterprise, null, true, false, orderInvoiceHeader, false, new InvoiceTypeNewPopup.SelectListener() {
            @Override
            public void selectOK(OptionInvoiceBean.InvoiceTypeConfigRespList bean, OptionInvoiceBean.InvoiceEnterprise invoiceEnterprise, OrderInitializationean.OrderInvoiceHeader orderInvoiceHeader, int type, int total) {
                currentAiChatMultiBean.setInvoice(bean);
                AiServiceV2Activity.this.invoiceEnterprise = invoiceEnterprise;
                AiServiceV2Activity.this.orderInvoiceHeader = orderInvoiceHeader;
                // Only the header id, email and remarks are copied into the order info. The rate
                // becomes the "%服务费" label through formatInvoiceTaxPoint.
                info.setNeedInvoice(bean.getId());
                if (AiServiceV2Activity.this.orderInvoiceHeader != null) {
                    SessionOrderInvoiceHeader info1 = new SessionOrderInvoiceHeader();
                    info1.setInvoiceRiseId(AiServiceV2Activity.this.orderInvoiceHeader.getInvoiceRiseId());
                    info1.setEmail(AiServiceV2Activity.this.orderInvoiceHeader.getEmail());
                    info1.setRemarks(AiServiceV2Activity.this.orderInvoiceHeader.getRemark());
                    info.setOrderInvoiceHeader(info1);
                }
                info.setInvoiceTaxPoint(formatInvoiceTaxPoint(bean.getInvoiceTaxPoint()));
                info.setInvoiceName(bean.getAppName());
                info.setCustomerInvoiceEnterpriseId(invoiceEnterprise != null ? invoiceEnterprise.getId() + "" : "");
                info.setEnterpriseCustomerType(invoiceEnterprise == null ? 0 : 1);
                //当前发票类型不支持到付时，切换为在线支付
                if ((1 == bean.getId() && Double.parseDouble(bean.getInvoiceTaxPoint()) > 0
                        && !AppConfigUtil.getInstance().getMatchInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))
                        || (3 == bean.getId() && Double.parseDouble(bean.getInvoiceTaxPoint()) > 0 && !AppConfigUtil.getInstance().getNtoccInvoiceSupportOnDeliveryRoles().contains(UserUtil.getInstance().getRoles()))) {
                    info.setPaymode(1);
                }
                calculatePrice(currentAiChatMultiBean, false, false);
            }
        });
    }

    //选择订金
    private void getDingjin() {
        SessionOrderInfo orderInfo = currentAiChatMultiBean.getSessionOrderInfo();
        // The popup opens with the current deposit flag and amount; confirming stores both and
        // recalculates.
        DingJinEditPopup.getPop(mContext, orderInfo.getDriverEarnestFlag(), orderInfo.getDriverEarnestMoney(), false, orderFeeBean, new DingJinEditPopup.SelectListener() {
            @Override
            public void selectOK(String dingjinState, String dingjinMoney) {
                orderInfo.setDriverEarnestFlag(dingjinState);
                orderInfo.setDriverEarnestMoney(dingjinMoney);
                calculatePrice(currentAiChatMultiBean, false, false);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    // 显示引导弹窗
    private void showGuidePopup() {
        // The guide cannot be dismissed by tapping outside or pressing back. Only its finish
        // action saves the first-use flag and starts the session.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new AiGuidePopup(mContext, new AiGuidePopup.PopupClickListener() {
                    @Override
                    public void onFinish() {
                        SpUtil.getInstance().setBooleanValue("KEY_AI_ORDER_NOT_FIRST", true);
                        startSession();
                    }
                }))
                .show();
    }

    //数据隔离
    private AiChatMultiBean orderInfoDataIsolation(AiChatMultiBean aiChatMultiBean) {
        // A Gson round trip gives a fully independent copy. Fields Gson does not serialize, such
        // as transient ones, come back with their defaults.
        return new Gson().fromJson(new Gson().toJson(aiChatMultiBean), AiChatMultiBean.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player listener is attached here rather than in initView, so it is set again each
        // time the page returns to the front.
        initAudioPlayer();
    }

    @Override
    protected void onDestroy() {
        // Releases the voice recognizer, stops message polling and releases the audio player.
        super.onDestroy();
        // 释放资源
        VoiceServiceUtil.getInstance(this).release();
        PollingOpenApiUtil.getInstance().stopMethod5();
        AudioPlayerUtil.getInstance(this).release();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_service_v2;
    }
}
