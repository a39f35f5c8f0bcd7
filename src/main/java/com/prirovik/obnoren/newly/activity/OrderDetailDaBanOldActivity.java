/*
 * Shows one vehicle transport order, loaded by its order number, and runs the user actions that
 * each order state allows. getDetailData fetches the detail into detailBean, and initPageInfo
 * redraws every section from it: view visibility follows the integer state, while prices follow
 * the valuation, coupon and pay blocks. In states 3, 4 and 5 a second request,
 * getCouponAfterAmount, returns later and overwrites the price, coupon and payment-status rows.
 * Fields such as state, payGoodsType, couponId and isAutoMatch are set by these two steps and then
 * read by the click handlers, so every button acts on whatever the last load produced. Quote
 * confirmation, cancel, reorder and payment reload the detail and post EventBus messages; push
 * events for the same order also trigger a reload, and a coupon pick refetches only the
 * coupon-adjusted amounts.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.dalriza.common.widget.Divider;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.PDFDabanActivity;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.bean.CouponBean;
import com.prirovik.obnoren.bean.MessageExtraBean;
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;
import com.prirovik.obnoren.newly.adapter.DabanCarMsgAdapter;
import com.prirovik.obnoren.newly.adapter.DabanLogisticsAdapter;
import com.prirovik.obnoren.newly.adapter.DabanPositionAdapter;
import com.prirovik.obnoren.newly.bean.DabanCancelReasonBean;
import com.prirovik.obnoren.newly.bean.DabanCarMsgBean;
import com.prirovik.obnoren.newly.bean.DabanCouponAfterBean;
import com.prirovik.obnoren.newly.bean.DabanCouponInfo;
import com.prirovik.obnoren.newly.bean.DabanOrderDetailBean;
import com.prirovik.obnoren.newly.bean.DabanPayBean;
import com.prirovik.obnoren.newly.bean.DabanPositionRefreshBean;
import com.prirovik.obnoren.pages.daban.detail.info.OrderDabanInfoActivity;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.ConfirmOrderXieYiDabanPopup;
import com.prirovik.obnoren.widget.DabanOrderCancelPopup;
import com.prirovik.obnoren.widget.DabanStateTipsPopup;
import com.prirovik.obnoren.widget.DabanTipsPopup;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailDaBanOldActivity extends BaseActivity {
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvFromCity)
    TextView tvFromCity;
    @BindView(R.id.tvToCity)
    TextView tvToCity;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvExpectStartTime)
    TextView tvExpectStartTime;
    @BindView(R.id.llQuankaun)
    LinearLayout llQuankaun;
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.llDingjin)
    LinearLayout llDingjin;
    @BindView(R.id.llWeikuan)
    LinearLayout llWeikuan;
    @BindView(R.id.carRcv)
    RecyclerView carRcv;
    @BindView(R.id.tvInvoiceType)
    TextView tvInvoiceType;
    @BindView(R.id.tvLookDetail)
    TextView tvLookDetail;
    @BindView(R.id.tvConfirmOrPay)
    TextView tvConfirmOrPay;
    /**
     * Filled with the cancel time only when refund info exists. Its row llCancelTime is shown only
     * in state 7.
     */
    @BindView(R.id.tvOrderCancelTime)
    TextView tvOrderCancelTime;
    @BindView(R.id.tvDepositAmount)
    TextView tvDepositAmount;
    @BindView(R.id.tvFinalPaymentAmount)
    TextView tvFinalPaymentAmount;
    @BindView(R.id.tvQuSongType)
    TextView tvQuSongType;
    @BindView(R.id.llWeiZhi)
    LinearLayout llWeiZhi;
    @BindView(R.id.tvRefreshPosition)
    TextView tvRefreshPosition;
    @BindView(R.id.dabanPositionRcv)
    RecyclerView dabanPositionRcv;
    @BindView(R.id.llExpand)
    LinearLayout llExpand;
    @BindView(R.id.tvContactInfo)
    TextView tvContactInfo;
    @BindView(R.id.tvFromName)
    TextView tvFromName;
    @BindView(R.id.tvFromDetail)
    TextView tvFromDetail;
    @BindView(R.id.tvToName)
    TextView tvToName;
    @BindView(R.id.tvToDetail)
    TextView tvToDetail;
    @BindView(R.id.tvInsuredInfo)
    TextView tvInsuredInfo;
    /**
     * Toggled against rcvAdress: an empty or failed location request shows this text and hides the
     * list, and a non-empty reply does the opposite.
     */
    @BindView(R.id.tvNoPosition)
    TextView tvNoPosition;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvWzUpdateTime)
    TextView tvWzUpdateTime;
    @BindView(R.id.tvMapDistance)
    TextView tvMapDistance;
    @BindView(R.id.ivArrowYhq)
    ImageView ivArrowYhq;
    @BindView(R.id.llYhq)
    LinearLayout llYhq;
    @BindView(R.id.tvYhTips)
    TextView tvYhTips;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.ivQuSong)
    ImageView ivQuSong;
    @BindView(R.id.llAddressMsg)
    LinearLayout llAddressMsg;
    @BindView(R.id.tvOrderTotalAmount)
    TextView tvOrderTotalAmount;
    @BindView(R.id.tvXieyiRule)
    TextView tvXieyiRule;
    @BindView(R.id.tvTopInfoTime)
    TextView tvTopInfoTime;
    @BindView(R.id.tvTopInfoState)
    TextView tvTopInfoState;
    @BindView(R.id.llSongCarInfo)
    LinearLayout llSongCarInfo;
    @BindView(R.id.llQuCarInfo)
    LinearLayout llQuCarInfo;
    @BindView(R.id.viewLineFee)
    View viewLineFee;
    @BindView(R.id.viewLineOrderInfo)
    View viewLineOrderInfo;
    @BindView(R.id.tvRefundTime)
    TextView tvRefundTime;
    /**
     * Shown only when the first refund record has refund state 3. It is hidden for any other
     * refund state.
     */
    @BindView(R.id.llRefundTime)
    LinearLayout llRefundTime;
    @BindView(R.id.tvRefundTotalAmount)
    TextView tvRefundTotalAmount;
    @BindView(R.id.tvRefundType)
    TextView tvRefundType;
    @BindView(R.id.llRefundInfo)
    LinearLayout llRefundInfo;
    @BindView(R.id.llTopTips)
    LinearLayout llTopTips;
    @BindView(R.id.llRefundInfoChild)
    LinearLayout llRefundInfoChild;
    @BindView(R.id.llRule)
    LinearLayout llRule;
    /**
     * Agreement checkbox. In state 4, and for an unpaid full payment in state 5, a pay tap with
     * this unticked opens the agreement popup instead of paying. That popup's OK ticks the box and
     * pays.
     */
    @BindView(R.id.cbRead)
    CheckBox cbRead;
    /**
     * Struck-through pre-coupon balance. setCenterLine in initView sets the strike flag once;
     * later code changes only its text and visibility.
     */
    @BindView(R.id.tvFinalPaymentAmountHx)
    TextView tvFinalPaymentAmountHx;
    @BindView(R.id.tvOrderTotalAmountHx)
    TextView tvOrderTotalAmountHx;
    @BindView(R.id.tvPayPriceHX)
    TextView tvPayPriceHX;
    @BindView(R.id.ivTopBg)
    ImageView ivTopBg;
    @BindView(R.id.llWkPayTime)
    LinearLayout llWkPayTime;
    @BindView(R.id.llDjPayTime)
    LinearLayout llDjPayTime;
    @BindView(R.id.llQkPayTime)
    LinearLayout llQkPayTime;
    @BindView(R.id.tvDjPayTime)
    TextView tvDjPayTime;
    @BindView(R.id.tvWkPayTime)
    TextView tvWkPayTime;
    @BindView(R.id.tvQkPayTime)
    TextView tvQkPayTime;
    @BindView(R.id.llCancelTime)
    LinearLayout llCancelTime;
    @BindView(R.id.tvQkStatus)
    TextView tvQkStatus;
    @BindView(R.id.tvWkStatus)
    TextView tvWkStatus;
    @BindView(R.id.tvDjStatus)
    TextView tvDjStatus;
    @BindView(R.id.tvRefundStatus)
    TextView tvRefundStatus;
    @BindView(R.id.tvRefundState)
    TextView tvRefundState;
    /**
     * Order-info action row, hidden in states 1, 6 and 7 and shown in every other state.
     */
    @BindView(R.id.llOrderInfoCaozuo)
    LinearLayout llOrderInfoCaozuo;
    @BindView(R.id.llBottomCaozuo)
    LinearLayout llBottomCaozuo;
    @BindView(R.id.llBottomCancel)
    LinearLayout llBottomCancel;
    @BindView(R.id.tvBottomCancel)
    TextView tvBottomCancel;
    @BindView(R.id.llBottomPayWk)
    LinearLayout llBottomPayWk;
    @BindView(R.id.llBottomOrderEndAgain)
    LinearLayout llBottomOrderEndAgain;
    @BindView(R.id.llBottomOrderEndCaozuo)
    LinearLayout llBottomOrderEndCaozuo;
    /**
     * Coupon price block for states 4 and 5, filled by payInfoPrice. It shows when either coupon
     * info or pay info exists.
     */
    @BindView(R.id.llQuanhou)
    LinearLayout llQuanhou;
    @BindView(R.id.tvQuanQianPrice)
    TextView tvQuanQianPrice;
    @BindView(R.id.tvQUanhouPrice)
    TextView tvQUanhouPrice;
    /**
     * Placeholder shown only when the detail request fails with status 1113. The next successful
     * load hides it again.
     */
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Top info strip, visible only in states 6 and 7, with the cancel reason or the finish time.
     */
    @BindView(R.id.llTopInfo)
    LinearLayout llTopInfo;
    @BindView(R.id.llYunfei)
    LinearLayout llYunfei;
    /**
     * Balance coupon block. payInfoWkPrice only ever makes it visible; nothing in this screen
     * hides it again.
     */
    @BindView(R.id.llQuanhouWK)
    LinearLayout llQuanhouWK;
    @BindView(R.id.tvQUanhouPriceWK)
    TextView tvQUanhouPriceWK;
    @BindView(R.id.tvQuanQianPriceWK)
    TextView tvQuanQianPriceWK;
    @BindView(R.id.tvQuanhouTips)
    TextView tvQuanhouTips;
    @BindView(R.id.tvQuanhouTipsWK)
    TextView tvQuanhouTipsWK;
    @BindView(R.id.tvPayWk)
    TextView tvPayWk;
    /**
     * Lists the location records from getDabanLocation through logisticsAdapter.
     */
    @BindView(R.id.rcvAdress)
    RecyclerView rcvAdress;
    private TencentMap mMap;
    private DabanCarMsgAdapter adapter;
    private DabanPositionAdapter positionAdapter;
    private DabanPositionRefreshBean positionRefreshBean;
    /**
     * Cleared and refilled in place rather than reassigned, then notifyDataSetChanged is called on
     * the adapter built from it in initAdapter.
     */
    private List<DabanCarMsgBean> carMsgBeanList = new ArrayList<>();
    /**
     * Expand state of the pickup/delivery address block. It starts false, is flipped only by
     * controlAddressView, and a reload does not reset it.
     */
    private boolean isAddressMsgVisible = false;
    /**
     * Set from the launch bundle in initView and replaced in fastAdd with the new order's number.
     * Every later request, and the push-event filter, then follow the new order.
     */
    private String orderNo = "";
    private String vehicleNo = "";
    /**
     * Order state copied from the detail at the start of initPageInfo. It stays 0 until the first
     * load succeeds.
     */
    private int state = 0;
    /**
     * Selects the payment that confirmPay submits: 1 deposit, 2 balance, 3 full payment in state
     * 5, 4 full payment in state 4. Only initPageInfo's pay block sets it and it is never reset,
     * so a reload that matches none of those cases keeps the previous value.
     */
    private int payGoodsType;
    private List<DabanOrderDetailBean.TransportLocationListDTO> dabanPositionList = new ArrayList<>();
    /**
     * Coupon sent with quote confirmation and payment. Each getCouponAfterAmount reply overwrites
     * it with the server's coupon id; the coupon picker sets it, or sets "" when no coupon is
     * chosen.
     */
    private String couponId = "";
    private CouponBean couponBean;
    /**
     * "0" makes getCouponAfterAmount leave couponId out of its request; any other value sends it.
     * Picking no coupon sets "0"; picking one, or any pay-screen return, sets "1".
     */
    private String isAutoMatch = "1";
    /**
     * Backing list for logisticsAdapter, replaced in place by each successful location reply.
     */
    private List<DabanPositionRefreshBean> logisticsBeanList = new ArrayList<>();
    private DabanLogisticsAdapter logisticsAdapter;

    /**
     * Opts this screen into BaseActivity's EventBus handling, which the onEventComing override
     * below depends on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_daban;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Load-more is switched off, so only onRefresh matters, and pulling down reloads the whole
        // detail.
        refresh_layout.setEnableLoadMore(false);
        // The default makes orderNo "" rather than null when the key is missing. The bundle itself
        // must not be null.
        orderNo = bundle.getString("orderNo", "");
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDetailData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // The title's right text opens the transport contract PDF with downloading allowed. It
        // starts hidden; initPageInfo shows it in state 5 for valuation pay type 1 or 2, or in
        // state 6 for any non-zero pay type except 4.
        mTitleBar.getRightTextView().setVisibility(View.GONE);
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderNo", orderNo);
                bundle1.putString("dictCode", "large_handcart_transportation_contract");
                bundle1.putString("name", "《货物运输合同》");
                // An empty or missing contract URL is passed as "". detailBean must already be
                // loaded, which holds whenever the text is visible.
                bundle1.putString("pdfUrl", TextUtils.isEmpty(detailBean.getContract()) ? "" : detailBean.getContract());
                bundle1.putBoolean("isDownLoad", true);
                ActivityRouter.startActivity(mContext, PDFDabanActivity.class, bundle1);
            }
        });
        // The spans are built once, but their click handlers read orderNo and detailBean only when
        // tapped, so they always use the latest loaded values.
        initXieyiRule();
        // Strike-through is set on each price view's paint once here. Later code changes only text
        // and visibility, so the line persists across reloads.
        setCenterLine(tvQuanQianPrice);
        setCenterLine(tvQuanQianPriceWK);
        setCenterLine(tvOrderTotalAmountHx);
        setCenterLine(tvFinalPaymentAmountHx);
        setCenterLine(tvPayPriceHX);
    }

    @OnClick({R.id.tvRefreshPosition, R.id.tvConfirmOrPay, R.id.llExpand, R.id.llYhq, R.id.tvLookDetail, R.id.tvPayWk,
            R.id.tvOrderEndKp, R.id.tvOrderEndAgain, R.id.tvOrderEndAgain2, R.id.tvOrderInfoAgain, R.id.tvCopyOrderNo, R.id.tvBottomCancel, R.id.llBottomCancel,
            R.id.tvKf
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRefreshPosition:
                //刷新位置
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_refresh_location", "", "", "", "");
                // Refreshes the location list on demand. initPageInfo also calls it automatically
                // when the state is 5.
                getDabanLocation();
                break;
            case R.id.tvLookDetail:
                //订单详情
                OrderDabanInfoActivity.start(mContext, orderNo);
                break;
            case R.id.llExpand:
                //订单展开、收起
                controlAddressView();
                break;
            case R.id.llYhq:
                //优惠券
                Bundle bundle = new Bundle();
                bundle.putString("useCouponId", couponId);
                // The picker receives the current selection plus the order's car type, both city
                // codes and total amount. Its result returns to onActivityResult with request code
                // 1005.
                bundle.putString("carTypeCode", "" + detailBean.getBasicInfo().getCarType());
                bundle.putString("destinationCityCode", detailBean.getBasicInfo().getDestAddress().getCity());
                bundle.putString("fee", detailBean.getValuationInfo().getOrderTotalAmount());
                bundle.putString("orderNo", orderNo);
                bundle.putString("orderType", "1");
                bundle.putString("originCityCode", detailBean.getBasicInfo().getOriginAddress().getCity());
                ActivityRouter.startActivityForResult(this, CouponSelectNew.class, 1005, bundle);
                break;
            case R.id.tvConfirmOrPay:
                //状态 待报价=>同意报价
                if (state == 3) {
                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 5 && !"0".equals(detailBean.getTransportInfo().getInvoiceType())) {
                        certificationDialog();
                        return;
                    }
                    // The popup is kept in a field so confirmValuation's error handler can close
                    // it. Only OK calls confirmValuation; cancel does nothing.
                    confirmOrderPopup = new XPopup.Builder(mContext)
                            .asCustom(new DabanTipsPopup(mContext, 2, new DabanTipsPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    confirmValuation();
                                }

                                @Override
                                public void selectCancel() {

                                }
                            }));
                    confirmOrderPopup.show();
                } else if (state == 4) {//待确认 确认并支付
                    // State 4: pays whatever initPageInfo chose, either a deposit (payGoodsType 1)
                    // or a full payment (payGoodsType 4). Without the agreement ticked, the
                    // agreement popup opens and its OK pays.
                    if (!cbRead.isChecked()) {
                        showXieyiPopup();
                        return;
                    }
                    confirmPay();
                }
                break;
            case R.id.tvPayWk:
                //尾款确认支付
                if (detailBean.getPayInfo().getPayType() == 3 && detailBean.getPayInfo().getPayState() == 1 && state == 5) {
                    if (!cbRead.isChecked()) {
                        showXieyiPopup();
                        return;
                    }
                }
                confirmPay();
                break;
            case R.id.tvOrderEndKp:
                // Invoicing requires auth_status 5. Otherwise the certification prompt opens and
                // no precheck or tracking event is sent.
                if (UserUtil.getInstance().getUserBean().getAuth_status() != 5) {
                    certificationDialog();
                    return;
                }
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_request_invoice", "", "", "", "");
                invoiceCheck(detailBean.getOrderNo());
                break;
            case R.id.tvOrderEndAgain:
            case R.id.tvOrderEndAgain2:
            case R.id.tvOrderInfoAgain:
                //再次下单
                fastAdd();
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_new_order_button", "", "", "", "");
                break;
            case R.id.tvCopyOrderNo:
                //复制订单号
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("orderNo", orderNo);
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.tvKf:
                //提示：客服正在赶来，请稍后。
                if (state == 1) {
                    ToastUtil.show("客服正在赶来，请稍后。");
                    return;
                }
                //联系客服
                if (detailBean.getAgentInfo() != null && detailBean.getAgentInfo().getPhone() != null) {
                    PhoneUtil.call(mContext, detailBean.getAgentInfo().getPhone());
                } else {
                    ToastUtil.show("当前无法联系客服哦~");
                }
                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_contact_support", "", "", "", "");
                break;
            case R.id.tvBottomCancel:
            case R.id.llBottomCancel:
                //提示信息
                if (cancelReasonBeans == null || cancelReasonBeans.isEmpty()) {
                    break;
                }
                String tips = "";
                // State 1 gets a warning that cancelling loses the pending quote; any other state
                // gets a warning that the order cannot be restored.
                tips = state == 1 ? "取消后将不能获取到客服专员的报价信息哦~" : "取消后订单不可恢复哦~";
                // The popup is destroyed on dismiss and does not focus its text field
                // automatically. Confirming cancels with the chosen reason and then logs the
                // tracking event.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false)
                        .asCustom(new DabanOrderCancelPopup(mContext, tips, cancelReasonBeans, new DabanOrderCancelPopup.SelectListener() {
                            @Override
                            public void onConfirm(String reason) {
                                cancelOrder(reason);
                                PushEvenUtil.userBehaviorCollectionAllDaban("large_order_cancel_order", "", "", "", "");
                            }
                        }))
                        .show();
                break;
        }
    }

    @Override
    protected void initData() {
        // The detail request is started before the adapters are created. initPageInfo, run from
        // its reply, calls notifyDataSetChanged on adapter and expects it to exist.
        getDetailData();
        initAdapter();
        initDabanLogisticAdapter();

    }

    private void controlAddressView() {
        // Uses the old flag value before flipping it. With the flag false, the block becomes
        // visible, the flag turns true and the arrow switches to R.mipmap.shang.
        llAddressMsg.setVisibility(isAddressMsgVisible ? View.GONE : View.VISIBLE);
        isAddressMsgVisible = !isAddressMsgVisible;
        ivQuSong.setImageResource(isAddressMsgVisible ? R.mipmap.shang : R.mipmap.xia);

    }

    private void initAdapter() {
        // The adapter wraps carMsgBeanList directly, so in-place edits to that list followed by
        // notifyDataSetChanged update the rows.
        adapter = new DabanCarMsgAdapter(carMsgBeanList);

        carRcv.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.c_dddee0)).height(1).build());
        carRcv.setLayoutManager(new LinearLayoutManager(this));
        carRcv.setAdapter(adapter);
    }

    private void initDabanLogisticAdapter() {
        // Same pattern as initAdapter but without a divider. The list stays empty until
        // getDabanLocation fills it.
        logisticsAdapter = new DabanLogisticsAdapter(logisticsBeanList);
        rcvAdress.setLayoutManager(new LinearLayoutManager(this));
        rcvAdress.setAdapter(logisticsAdapter);
    }

    //车辆信息为空
    private void setRcvEmptyData() {
        // Handles an order without car groups. State 7 also hides the detail link.
        if (state == 7) {
            tvLookDetail.setVisibility(View.GONE);
        }

        //无车辆保险
        String tipsStr = state < 3 ? "暂无保险信息" : "无车辆保险";
        // Below state 3 the text says insurance info is not yet available; from state 3 up it says
        // there is no insurance.
        tvInsuredInfo.setText(tipsStr);

        // Shows one placeholder row. Its brand text is "无" in state 7 and "待客服补充" in any other
        // state.
        carMsgBeanList.clear();
        DabanCarMsgBean bean = new DabanCarMsgBean();
        bean.setCarBrand(state == 7 ? "无" : "待客服补充");
        carMsgBeanList.add(bean);
        adapter.notifyDataSetChanged();
    }

    private void initPageInfo() {

        // Everything below depends on state, so it is copied first. getCancelReason, called just
        // after, also reads it to choose its reason list.
        state = detailBean.getState();
        // State 5 loads vehicle locations immediately. llWeiZhi, which holds them, is visible only
        // in state 5.
        if (state == 5) {
            getDabanLocation();

        }

        getCancelReason();
        //优惠券隐藏
        llYhq.setVisibility(View.GONE);
        tvPayPriceHX.setVisibility(View.INVISIBLE);//划线总计

        //车辆位置
        llWeiZhi.setVisibility(state == 5 ? View.VISIBLE : View.GONE);
        // Visibility by state, traced for state 4: detail link, order actions and their divider
        // are visible; cancel and top tips are hidden; bottom confirm bar and agreement rule are
        // visible; refund and reorder are hidden.
        tvLookDetail.setVisibility(state == 1 || state == 2 ? View.GONE : View.VISIBLE);
        llOrderInfoCaozuo.setVisibility(state == 1 || state == 6 || state == 7 ? View.GONE : View.VISIBLE);
        viewLineOrderInfo.setVisibility(state == 1 || state == 7 ? View.GONE : View.VISIBLE);
        llBottomCancel.setVisibility(state == 1 || state == 2 ? View.VISIBLE : View.GONE);//取消订单
        llTopTips.setVisibility(state == 1 || state == 2 ? View.VISIBLE : View.GONE);

        llBottomCaozuo.setVisibility(state == 3 || state == 4 ? View.VISIBLE : View.GONE);
        llRule.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
        llRefundInfo.setVisibility(state == 7 ? View.VISIBLE : View.GONE);
        // The invoicing bar and the balance bar start hidden. The invoice block and the pay block
        // below can turn them back on.
        llBottomOrderEndCaozuo.setVisibility(View.GONE);
        llBottomPayWk.setVisibility(View.GONE);

        llBottomOrderEndAgain.setVisibility(state == 7 ? View.VISIBLE : View.GONE);
        ivTopBg.setVisibility(View.VISIBLE);
        mTitleBar.getRightTextView().setVisibility(View.GONE);
        llBottomPayWk.setVisibility(View.GONE);

        mTitleBar.getCenterTextView().setText(detailBean.getStateDesc());//订单状态
        tvOrderNo.setText(detailBean.getOrderNo());//订单编号
        tvOrderTime.setText(detailBean.getOrderTime());//下单时间
//        基本信息模块
        if (detailBean.getBasicInfo() != null) {
            //出发地
            tvFromCity.setText(detailBean.getBasicInfo().getOriginAddress().getCity());
            tvToCity.setText(detailBean.getBasicInfo().getDestAddress().getCity());
            //里程
            if (!TextUtils.isEmpty(detailBean.getBasicInfo().getDistance())) {
                // Distance shows only when it parses to a non-zero number. "0" or "0.0" hide it,
                // "12.5" shows "12.5km", and a non-numeric string throws NumberFormatException.
                if (Double.parseDouble(detailBean.getBasicInfo().getDistance()) != 0) {
                    tvDistance.setVisibility(View.VISIBLE);
                    tvDistance.setText(detailBean.getBasicInfo().getDistance() + "km");
                } else {
                    tvDistance.setVisibility(View.GONE);
                }
            } else {
                tvDistance.setVisibility(View.GONE);
            }

            //备注
            tvRemark.setText(TextUtils.isEmpty(detailBean.getBasicInfo().getRemark()) ? "无" : detailBean.getBasicInfo().getRemark());
            // A missing remark shows "无" in grey c_8989; a present one uses color_222222.
            tvRemark.setTextColor(mContext.getResources().getColor(TextUtils.isEmpty(detailBean.getBasicInfo().getRemark()) ? R.color.c_8989 : R.color.color_222222));
            //期望发车时间
            String aa = state != 4 && state != 5 && state != 6 && state != 9 && state != 7 ? "待客服补充" : "无";
            tvExpectStartTime.setText(!TextUtils.isEmpty(detailBean.getBasicInfo().getExpectStartTime()) ? detailBean.getBasicInfo().getExpectStartTime() : aa);
            tvExpectStartTime.setTextColor(mContext.getResources().getColor(TextUtils.isEmpty(detailBean.getBasicInfo().getExpectStartTime()) ? R.color.c_8989 : R.color.color_222222));

        }


        if (detailBean.getTransportInfo() != null) {

//            搬车信息
            if (!detailBean.getTransportInfo().getCarGroupList().isEmpty()) {
                // Server car groups replace the list contents, including any placeholder row from
                // an earlier load.
                carMsgBeanList.clear();
                carMsgBeanList.addAll(detailBean.getTransportInfo().getCarGroupList());
                adapter.notifyDataSetChanged();
                //车辆保险
                int total = 0;
                // Sums getTotalCount over insured groups only. Insured groups of 2 and 3 cars plus
                // an uninsured group of 4 give 5, shown as "5台车辆保险"; a total of 0 falls back to
                // the state-based text.
                for (DabanCarMsgBean carMsgBean : carMsgBeanList) {
                    if (carMsgBean.isInsured()) {
                        total = total + carMsgBean.getTotalCount();
                    }
                }
                String tipsStr = "";
                tipsStr = state < 3 ? "暂无保险信息" : "无车辆保险";
                tvInsuredInfo.setText(total != 0 ? total + "台车辆保险" : tipsStr);
            } else {
                setRcvEmptyData();
            }

            //取送车信息
            if (detailBean.getTransportInfo().getLoadContactInfo() == null && detailBean.getTransportInfo().getUnloadContactInfo() == null) {
                // With neither a pickup nor a delivery contact, the collapsible address block is
                // replaced by the placeholder text.
                setContactInfoEmpty();
            } else {
                // The summary is built from the type descriptions, pickup first, then a space and
                // the delivery one. The arrow stays hidden unless at least one side has a location
                // name.
                tvContactInfo.setVisibility(View.GONE);
                llExpand.setVisibility(View.VISIBLE);
                ivQuSong.setVisibility(View.GONE);
                StringBuffer stringBuffer = new StringBuffer();
                if (detailBean.getTransportInfo().getLoadContactInfo() != null) {
                    // Each side's detail row appears only when it has a location name. Without
                    // one, the row is hidden, but the side's type description still goes into the
                    // summary.
                    llQuCarInfo.setVisibility(TextUtils.isEmpty(detailBean.getTransportInfo().getLoadContactInfo().getLocationName()) ? View.GONE : View.VISIBLE);
                    DabanOrderDetailBean.TransportInfoDTO.LoadContactInfoDTO giveBean = detailBean.getTransportInfo().getLoadContactInfo();
                    stringBuffer.append(giveBean.getTypeDesc());
                    if (!TextUtils.isEmpty(giveBean.getLocationName())) {
                        ivQuSong.setVisibility(View.VISIBLE);
                        tvFromName.setText(giveBean.getLocationName());
                        tvFromDetail.setText(giveBean.getLocationAddress());
                    }

                }
                if (detailBean.getTransportInfo().getUnloadContactInfo() != null) {
                    llSongCarInfo.setVisibility(TextUtils.isEmpty(detailBean.getTransportInfo().getUnloadContactInfo().getLocationName()) ? View.GONE : View.VISIBLE);
                    DabanOrderDetailBean.TransportInfoDTO.UnloadContactInfoDTO receiveBean = detailBean.getTransportInfo().getUnloadContactInfo();
                    stringBuffer.append(" " + receiveBean.getTypeDesc());
                    if (!TextUtils.isEmpty(receiveBean.getLocationName())) {
                        ivQuSong.setVisibility(View.VISIBLE);
                        tvToName.setText(receiveBean.getLocationName());
                        tvToDetail.setText(receiveBean.getLocationAddress());
                    }

                }
                tvQuSongType.setText(stringBuffer);

            }

            //发票
            if (detailBean.getTransportInfo().getInvoiceType() != null && !TextUtils.isEmpty(detailBean.getTransportInfo().getInvoiceType())) {
                // Uses the server's description when the invoice type code is non-empty. Otherwise
                // the text depends on whether the state is below 3.
                tvInvoiceType.setText(detailBean.getTransportInfo().getInvoiceTypeDesc());
            } else {
                String str = state < 3 ? "暂无发票信息" : "无发票信息";
                tvInvoiceType.setText(str);
            }


        } else {
            // Without transport info, the invoice, car list and contact sections all fall back to
            // placeholders.
            tvInvoiceType.setText(state < 3 ? "暂无发票信息" : "无发票信息");
            setRcvEmptyData();
            setContactInfoEmpty();
        }

        // State 6 with invoice info swaps the bottom bars: an invoice-available order shows
        // llBottomOrderEndCaozuo, any other shows the reorder bar. Without invoice info, state 6
        // keeps both hidden.
        if (detailBean.getInvoiceInfo() != null && state == 6) {
            //已完成显示申请发票
            llBottomOrderEndAgain.setVisibility(detailBean.getInvoiceInfo().isInvoiceAvailable() ? View.GONE : View.VISIBLE);
            llBottomOrderEndCaozuo.setVisibility(detailBean.getInvoiceInfo().isInvoiceAvailable() ? View.VISIBLE : View.GONE);
        }

        /**
         * 计费信息
         * payType 0：客服正在赶来，不显示具体价格和支付方式
         */
        if (detailBean.getValuationInfo() != null) {
            int payType = detailBean.getValuationInfo().getPayType();
            if (payType == 0) {
                tvPayPrice.setText("客服专员正在赶来");
                tvPayPrice.setTextColor(mContext.getResources().getColor(R.color.c_8989));
                //支付方式
                tvPayType.setVisibility(View.GONE);
                viewLineFee.setVisibility(View.GONE);
            } else {
                // A quoted order shows the total and the pay type. Pay type 1 shows separate
                // deposit and balance rows, 2 or 3 shows the single full-payment row, and any
                // other value shows neither.
                viewLineFee.setVisibility(View.VISIBLE);
                tvPayPrice.setText(PriceUtil.getPrice(detailBean.getValuationInfo().getOrderTotalAmount()) + "元");
                tvPayPrice.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                tvPayType.setVisibility(View.VISIBLE);
                tvPayType.setText(detailBean.getValuationInfo().getPayTypeDesc());

                llDingjin.setVisibility(payType == 1 ? View.VISIBLE : View.GONE);
                llWeikuan.setVisibility(payType == 1 ? View.VISIBLE : View.GONE);
                llQuankaun.setVisibility(payType == 2 || payType == 3 ? View.VISIBLE : View.GONE);
                // The contract link is decided only in states 5 and 6. Every other state keeps it
                // hidden from the reset earlier in this method.
                if (state == 5) {
                    mTitleBar.getRightTextView().setVisibility(payType == 1 || payType == 2 ? View.VISIBLE : View.GONE);
                } else if (state == 6) {
                    mTitleBar.getRightTextView().setVisibility(payType == 4 ? View.GONE : View.VISIBLE);
                }

                if (payType == 1) {
                    // For pay type 1 with coupon info, the balance shows the post-coupon amount
                    // and the struck view shows the pre-coupon amount. Without coupon info, only
                    // the plain balance is set.
                    tvDepositAmount.setText(PriceUtil.getPrice(detailBean.getValuationInfo().getDepositAmount()) + "元");
                    if (detailBean.getCouponInfo() != null) {
                        tvFinalPaymentAmount.setText(PriceUtil.getPrice(detailBean.getCouponInfo().getFinalPaymentAmountAfterCoupon()) + "元");
                        tvFinalPaymentAmountHx.setText(PriceUtil.getPrice(detailBean.getCouponInfo().getFinalPaymentAmount()) + "元");
                    } else {
                        tvFinalPaymentAmount.setText(PriceUtil.getPrice(detailBean.getValuationInfo().getFinalPaymentAmount()) + "元");
                    }
                }

            }

        } else {
            tvPayPrice.setText("客服专员正在赶来");
            tvPayPrice.setTextColor(mContext.getResources().getColor(R.color.c_8989));
            llQuankaun.setVisibility(View.GONE);
            llDingjin.setVisibility(View.GONE);
            llWeikuan.setVisibility(View.GONE);
            viewLineFee.setVisibility(View.GONE);
            tvPayType.setVisibility(View.GONE);
        }
        /**
         * 优惠券
         */
        if (detailBean.getCouponInfo() != null) {
            // Coupon info replaces the total set above with the post-coupon total. The struck
            // total is visible only for a coupon id that is non-empty and not "0".
            tvPayPrice.setText(PriceUtil.getPrice(detailBean.getCouponInfo().getTotalAmountAfterCoupon()) + "元");
            tvPayPriceHX.setText(PriceUtil.getPrice(detailBean.getCouponInfo().getTotalAmount()) + "元");
            boolean hasCoupon = detailBean.getCouponInfo() != null && !TextUtils.isEmpty(detailBean.getCouponInfo().getCouponId()) && !detailBean.getCouponInfo().getCouponId().equals("0");
            tvPayPriceHX.setVisibility(hasCoupon ? View.VISIBLE : View.INVISIBLE);//划线总计

        }


        if (detailBean.getPayInfo() != null) {
            /**
             * type 1:定金支付；2：尾款支付；3：全款支付
             * payState 1：待支付 2：已支付 3：支付失败
             */
            //待确认-支付定金
            if (detailBean.getPayInfo().getPayType() == 1 && detailBean.getPayInfo().getPayState() == 1 && state == 4) {
                // State 4 with an unpaid deposit: the confirm button pays the deposit as
                // payGoodsType 1.
                tvConfirmOrPay.setText("支付定金");
                payGoodsType = 1;
            }
            // Exclusive state-5 cases. A paid deposit shows the balance bar (payGoodsType 2). An
            // unpaid full payment shows that bar with the agreement rule and a pay-now label
            // (payGoodsType 3). Anything else keeps the bar hidden.
            if (detailBean.getPayInfo().getPayType() == 1 && detailBean.getPayInfo().getPayState() == 2 && state == 5) {
                //尾款支付
                llBottomPayWk.setVisibility(View.VISIBLE);
                payGoodsType = 2;
            } else if (detailBean.getPayInfo().getPayType() == 3 && detailBean.getPayInfo().getPayState() == 1 && state == 5) {//待支付-确认支付
                llRule.setVisibility(View.VISIBLE);
                llBottomPayWk.setVisibility(View.VISIBLE);
                tvPayWk.setText("立即支付");
                payGoodsType = 3;
            } else {
                llBottomPayWk.setVisibility(View.GONE);
            }

            // State 4 with unpaid pay type 2 or 3 is a full payment, stored as 4. confirmPay sends
            // no tracking event for 4 and submits it as "3".
            if ((detailBean.getPayInfo().getPayType() == 2 || detailBean.getPayInfo().getPayType() == 3) && detailBean.getPayInfo().getPayState() == 1 && state == 4) {
                tvConfirmOrPay.setText("立即支付");
                payGoodsType = 4;//支付全款
            }

            if (detailBean.getPayInfo().getPayDetailList() != null) {
                // Each pay record updates the row for its type (1 deposit, 2 balance, 3 full). Pay
                // state 1 shows "待支付" in #FF6A00, or "未支付" in #FF3F40 in state 7; 2 shows "已支付" in
                // #3268F5 with its pay time; 3 shows a failure label; other values blank the
                // label.
                for (DabanOrderDetailBean.PayInfoDTO.PayDetailListDTO bean : detailBean.getPayInfo().getPayDetailList()) {
                    if (bean.getType() == 1) {
                        //定金支付
                        if (bean.getPayState() == 1) {
                            tvDjStatus.setText(state == 7 ? "未支付" : "待支付");
                            tvDjStatus.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            tvDjStatus.setBackgroundResource(state == 7 ? R.drawable.bg_h_r1_ff3f40_ffffff : R.drawable.bg_h_r1_ff6a00_ffffff);
                            tvDepositAmount.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            llDjPayTime.setVisibility(View.GONE);
                        } else if (bean.getPayState() == 2) {
                            tvDjStatus.setText("已支付");
                            llDjPayTime.setVisibility(View.VISIBLE);
                            tvDjPayTime.setText(bean.getPayTime());
                            tvDjStatus.setTextColor(Color.parseColor("#3268F5"));
                            tvDjStatus.setBackgroundResource(R.drawable.bg_h_r2_3e8bf8_ffffff);

                            tvDepositAmount.setTextColor(Color.parseColor("#222222"));

                        } else if (bean.getPayState() == 3) {
                            tvDjStatus.setText("支付失败");
                            llDjPayTime.setVisibility(View.GONE);
                        } else {
                            tvDjStatus.setText("");
                        }
                    } else if (bean.getType() == 2) {
                        //尾款支付
                        if (bean.getPayState() == 1) {
                            tvWkStatus.setText(state == 7 ? "未支付" : "待支付");
                            tvWkStatus.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            tvWkStatus.setBackgroundResource(state == 7 ? R.drawable.bg_h_r1_ff3f40_ffffff : R.drawable.bg_h_r1_ff6a00_ffffff);
                            tvFinalPaymentAmount.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            llWkPayTime.setVisibility(View.GONE);
                        } else if (bean.getPayState() == 2) {
                            tvWkStatus.setText("已支付");
                            llWkPayTime.setVisibility(View.VISIBLE);
                            tvWkPayTime.setText(bean.getPayTime());

                            tvWkStatus.setTextColor(Color.parseColor("#3268F5"));
                            tvWkStatus.setBackgroundResource(R.drawable.bg_h_r2_3e8bf8_ffffff);

                            tvFinalPaymentAmount.setTextColor(Color.parseColor("#222222"));
                        } else if (bean.getPayState() == 3) {
                            tvWkStatus.setText("支付失败");
                            llWkPayTime.setVisibility(View.GONE);
                        } else {
                            tvWkStatus.setText("");
                        }
                        /**
                         * 券后尾款与优惠前尾款相同，划线价不显示
                         */
                        if (detailBean.getCouponInfo() != null) {
                            // The struck balance hides when the post-coupon and pre-coupon strings
                            // are equal. The comparison is on strings, so "100" and "100.00" count
                            // as different.
                            tvFinalPaymentAmountHx.setVisibility(detailBean.getCouponInfo().getFinalPaymentAmountAfterCoupon().equals(detailBean.getCouponInfo().getFinalPaymentAmount()) ? View.INVISIBLE : View.VISIBLE);
                        }

                    } else if (bean.getType() == 3) {
                        //全款支付
                        if (bean.getPayState() == 1) {
                            tvQkStatus.setText(state == 7 ? "未支付" : "待支付");
                            tvQkStatus.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            tvQkStatus.setBackgroundResource(state == 7 ? R.drawable.bg_h_r1_ff3f40_ffffff : R.drawable.bg_h_r1_ff6a00_ffffff);
                            tvOrderTotalAmount.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            llQkPayTime.setVisibility(View.GONE);
                        } else if (bean.getPayState() == 2) {
                            tvQkStatus.setText("已支付");
                            llQkPayTime.setVisibility(View.VISIBLE);
                            tvQkPayTime.setText(bean.getPayTime());
                            tvQkStatus.setTextColor(Color.parseColor("#3268F5"));
                            tvQkStatus.setBackgroundResource(R.drawable.bg_h_r2_3e8bf8_ffffff);
                            tvOrderTotalAmount.setTextColor(Color.parseColor("#222222"));
                        } else if (bean.getPayState() == 3) {
                            tvQkStatus.setText("支付失败");
                            llQkPayTime.setVisibility(View.GONE);
                        } else {
                            tvQkStatus.setText("");
                        }
                        // The full-payment amount comes from this record, not from the valuation
                        // total set earlier.
                        tvOrderTotalAmount.setText(PriceUtil.getPrice(bean.getAmount()) + "元");
                        if (detailBean.getCouponInfo() != null) {
                            tvOrderTotalAmountHx.setText(PriceUtil.getPrice(detailBean.getCouponInfo().getTotalAmount()) + "元");
                            // The struck full total shows only when the post-coupon and pre-coupon
                            // total strings differ.
                            tvOrderTotalAmountHx.setVisibility(detailBean.getCouponInfo().getTotalAmountAfterCoupon().equals(detailBean.getCouponInfo().getTotalAmount()) ? View.INVISIBLE : View.VISIBLE);
                        }
                    }

                }
            }


        } else {
            // Without pay info, all three pay-time rows are hidden.
            llDjPayTime.setVisibility(View.GONE);
            llWkPayTime.setVisibility(View.GONE);
            llQkPayTime.setVisibility(View.GONE);
        }

        llCancelTime.setVisibility(state == 7 ? View.VISIBLE : View.GONE);

        // Both refund status views show the same server description. Their colors change only in
        // the state-7 switch below.
        if (detailBean.getRefundInfo() != null) {
            tvRefundStatus.setText(detailBean.getRefundInfo().getRefundStateDesc());
            tvRefundState.setText(detailBean.getRefundInfo().getRefundStateDesc());
            if (detailBean.getValuationInfo() != null) {

                llYunfei.setVisibility(View.VISIBLE);
            } else {
                llYunfei.setVisibility(View.GONE);
            }

            //展示取消原因、退款信息
            tvTopInfoTime.setText(detailBean.getCancelReason());
            // The top line shows the cancel reason and is hidden when it is empty. State 6 later
            // overwrites it with the finish time.
            tvTopInfoTime.setVisibility(TextUtils.isEmpty(detailBean.getCancelReason()) ? View.GONE : View.VISIBLE);

            tvOrderCancelTime.setText(detailBean.getCancelTime());
            if (detailBean.getRefundInfo().getRefundDetailList() != null && !detailBean.getRefundInfo().getRefundDetailList().isEmpty()) {
                // Only the first refund record is shown. Its refund state 3 reveals the refund
                // time row.
                int refundState = detailBean.getRefundInfo().getRefundDetailList().get(0).getRefundState();//退款状态 3退款成功
                llRefundTime.setVisibility(refundState == 3 ? View.VISIBLE : View.GONE);

                tvRefundTime.setText(detailBean.getRefundInfo().getRefundDetailList().get(0).getRefundTime());
                tvRefundTotalAmount.setText(PriceUtil.getPrice(detailBean.getRefundInfo().getRefundDetailList().get(0).getAmount()) + "元");
                tvRefundType.setText(detailBean.getRefundInfo().getRefundDetailList().get(0).getRefundChannelDesc());
            }

            //已取消 显示退款信息
            if (state == 7) {
                // In state 7, the order-level refund state sets colors and content. 1 hides the
                // amount, details and top background; 2 shows all three with a c_FF6A00 title bar;
                // 3 shows amount and details without the background. Other values keep the
                // previous settings.
                int status = detailBean.getRefundInfo().getRefundState();//1:待退款；2:退款中；3:退款完成
                switch (status) {
                    case 1:
                        //待退款
                        tvRefundState.setTextColor(getResources().getColor(R.color.c_8989));
                        tvRefundStatus.setTextColor(getResources().getColor(R.color.white));
                        tvRefundStatus.setBackgroundResource(R.drawable.bg_r2_b0b0b0);
                        ivTopBg.setVisibility(View.GONE);
                        tvRefundTotalAmount.setVisibility(View.GONE);
                        llRefundInfoChild.setVisibility(View.GONE);
                        mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_006eff));
                        break;
                    case 2:
                        //退款中
                        tvRefundState.setTextColor(getResources().getColor(R.color.c_ff6a00));
                        tvRefundStatus.setTextColor(getResources().getColor(R.color.white));
                        tvRefundStatus.setBackgroundResource(R.drawable.bg_r2_ff6a00);
                        ivTopBg.setVisibility(View.VISIBLE);
                        tvRefundTotalAmount.setVisibility(View.VISIBLE);
                        llRefundInfoChild.setVisibility(View.VISIBLE);
                        mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_FF6A00));
                        break;
                    case 3:
                        //退款完成
                        tvRefundState.setTextColor(getResources().getColor(R.color.c_006eff));
                        tvRefundStatus.setTextColor(getResources().getColor(R.color.white));
                        tvRefundStatus.setBackgroundResource(R.drawable.bg_r2_006eff);
                        ivTopBg.setVisibility(View.GONE);
                        tvRefundTotalAmount.setVisibility(View.VISIBLE);
                        llRefundInfoChild.setVisibility(View.VISIBLE);
                        mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_006eff));
                        break;
                }

            }
        }

        //已完成,已取消 展示取消原因 完成时间/取消时间
        llTopInfo.setVisibility(state == 7 || state == 6 ? View.VISIBLE : View.GONE);
        //已完成
        if (state == 6) {
            // State 6 replaces the top line with the finish time, hides the refund state and
            // background, and sets the title bar color.
            tvRefundState.setVisibility(View.GONE);
            tvTopInfoState.setText(detailBean.getStateDesc());
            tvTopInfoTime.setText("完成时间：" + detailBean.getFinishTime());
            ivTopBg.setVisibility(View.GONE);
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.c_006eff));
        }

        // States 3, 4 and 5 fetch coupon-adjusted amounts. The reply arrives after this method
        // returns and overwrites the price, coupon and pay-status views set above.
        if (state == 3 || state == 4 || state == 5) {
            getCouponAfterAmount();
        }
        if (detailBean.getCouponInfo() != null) {
            // switchCoupon "1" makes the coupon row tappable and shows its arrow. Any other value
            // disables the row.
            ivArrowYhq.setVisibility(detailBean.getCouponInfo().getSwitchCoupon().equals("1") ? View.VISIBLE : View.GONE);
            llYhq.setEnabled(detailBean.getCouponInfo().getSwitchCoupon().equals("1"));
            DabanCouponInfo bean = detailBean.getCouponInfo();
            //价格抵扣、优惠券字段 走个判断，很多都为0、null
            boolean aa = TextUtils.isEmpty(bean.getCouponAmount()) || bean.getCouponAmount().equals("0");
            llYhq.setVisibility(aa ? View.GONE : View.VISIBLE);
            if (!aa) {
                tvYhTips.setText("-" + PriceUtil.getPrice(bean.getCouponAmount()) + "元");
            }
        }


    }

    //获取券后金额
    private void getCouponAfterAmount() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // With isAutoMatch "0" no couponId is sent. Otherwise the current couponId is sent, even
        // when it is "".
        map.put("isAutoMatch", isAutoMatch);
        if (!isAutoMatch.equals("0")) {
            map.put("couponId", couponId);
        }
        OkUtil.get("/order/vehicleOrder/getCouponAfterAmount", map, new JsonCallback<ResponseBean<DabanCouponAfterBean>>() {
            @Override
            public void onSuccess(ResponseBean<DabanCouponAfterBean> object) {
                DabanCouponAfterBean bean = null;
                if (object.getData() != null) {
                    bean = object.getData();
                    // The server's coupon id replaces the local one, so a later quote confirmation
                    // or payment sends whatever this reply returned.
                    couponId = bean.getCouponId();

                    // Coupon id "0" or empty means no coupon applies. The row then stays visible
                    // unless isShowCoupon is 0, and shows the available count: 2 gives "2张可用券", 0
                    // gives "暂无可用券".
                    boolean couponError = bean.getCouponId().equals("0") || TextUtils.isEmpty(bean.getCouponId());
                    boolean isShow = bean.getIsShowCoupon() == 0;
                    if (!couponError) {
                        //有效优惠券
                        llYhq.setVisibility(View.VISIBLE);
                    } else {
                        llYhq.setVisibility(isShow ? View.GONE : View.VISIBLE);
                    }

                    if (couponError) {
                        tvYhTips.setText(bean.getCouponNum() > 0 ? (bean.getCouponNum() + "张可用券") : "暂无可用券");
                        tvPayPriceHX.setVisibility(View.INVISIBLE);
                    } else {
                        tvYhTips.setText("-" + PriceUtil.getPrice(bean.getCouponAmount()) + "元");
                        tvPayPriceHX.setVisibility(View.VISIBLE);
                    }
                    // The post-coupon total replaces the price only when present. The struck total
                    // always takes the server total.
                    if (!TextUtils.isEmpty(bean.getCouponAfterTotalAmount())) {
                        tvPayPrice.setText(PriceUtil.getPrice(bean.getCouponAfterTotalAmount()) + "元");
                    }
                    tvPayPriceHX.setText(PriceUtil.getPrice(bean.getTotalAmount()) + "元");
                    // Applies the same row styling as initPageInfo's pay loop, but with amounts
                    // from this reply. Struck views hide when amount equals couponBeforeAmount as
                    // strings. Pay times are not set here, so the rows keep the times from the
                    // detail load.
                    for (DabanCouponAfterBean.FeeDetailListDTO feeDetailListDTO : bean.getFeeDetailList()) {
                        int status;
                        String str, hxPrice;
                        if (feeDetailListDTO.getType() == 1) {
//                            状态payState=1：待支付，payState=2：已支付，payState=3：支付失败
                            status = feeDetailListDTO.getPayState();
                            if (status == 1) {
                                str = state == 7 ? "未支付" : "待支付";
                                llDjPayTime.setVisibility(View.GONE);
                                tvDjStatus.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                                tvDjStatus.setBackgroundResource(state == 7 ? R.drawable.bg_h_r1_ff3f40_ffffff : R.drawable.bg_h_r1_ff6a00_ffffff);

                                tvDepositAmount.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            } else if (status == 2) {
                                str = "已支付";
                                llDjPayTime.setVisibility(View.VISIBLE);
                                tvDjStatus.setTextColor(Color.parseColor("#3268F5"));
                                tvDjStatus.setBackgroundResource(R.drawable.bg_h_r2_3e8bf8_ffffff);
                                tvDepositAmount.setTextColor(Color.parseColor("#222222"));

                            } else if (status == 3) {
                                str = "支付失败";
                                llDjPayTime.setVisibility(View.GONE);

                            } else {
                                str = "";
                            }
                            tvDjStatus.setText(str);
                            tvDepositAmount.setText(PriceUtil.getPrice(feeDetailListDTO.getAmount()) + "元");

                        } else if (feeDetailListDTO.getType() == 2) {
                            status = feeDetailListDTO.getPayState();
                            if (status == 1) {
                                str = state == 7 ? "未支付" : "待支付";
                                llWkPayTime.setVisibility(View.GONE);
                                tvWkStatus.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                                tvWkStatus.setBackgroundResource(state == 7 ? R.drawable.bg_h_r1_ff3f40_ffffff : R.drawable.bg_h_r1_ff6a00_ffffff);
                                tvFinalPaymentAmount.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            } else if (status == 2) {
                                str = "已支付";
                                llWkPayTime.setVisibility(View.VISIBLE);
                                tvWkStatus.setTextColor(Color.parseColor("#3268F5"));
                                tvWkStatus.setBackgroundResource(R.drawable.bg_h_r2_3e8bf8_ffffff);
                                tvFinalPaymentAmount.setTextColor(Color.parseColor("#222222"));
                            } else if (status == 3) {
                                str = "支付失败";
                                llWkPayTime.setVisibility(View.GONE);

                            } else {
                                str = "";
                            }
                            tvWkStatus.setText(str);
                            tvFinalPaymentAmount.setText(PriceUtil.getPrice(feeDetailListDTO.getAmount()) + "元");

                            tvFinalPaymentAmountHx.setVisibility(feeDetailListDTO.getAmount().equals(feeDetailListDTO.getCouponBeforeAmount()) ? View.INVISIBLE : View.VISIBLE);

                            tvFinalPaymentAmountHx.setText(PriceUtil.getPrice(feeDetailListDTO.getCouponBeforeAmount()) + "元");
                        } else if (feeDetailListDTO.getType() == 3) {
                            status = feeDetailListDTO.getPayState();
                            if (status == 1) {
                                str = state == 7 ? "未支付" : "待支付";
                                llQkPayTime.setVisibility(View.GONE);
                                tvQkStatus.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                                tvQkStatus.setBackgroundResource(state == 7 ? R.drawable.bg_h_r1_ff3f40_ffffff : R.drawable.bg_h_r1_ff6a00_ffffff);

                                tvOrderTotalAmount.setTextColor(Color.parseColor(state == 7 ? "#FF3F40" : "#FF6A00"));
                            } else if (status == 2) {
                                str = "已支付";
                                llQkPayTime.setVisibility(View.VISIBLE);
                                tvQkStatus.setTextColor(Color.parseColor("#3268F5"));
                                tvQkStatus.setBackgroundResource(R.drawable.bg_h_r2_3e8bf8_ffffff);
                                tvOrderTotalAmount.setTextColor(Color.parseColor("#222222"));
                            } else if (status == 3) {
                                str = "支付失败";
                                llQkPayTime.setVisibility(View.GONE);

                            } else {
                                str = "";
                            }
                            tvQkStatus.setText(str);
                            tvOrderTotalAmount.setText(PriceUtil.getPrice(feeDetailListDTO.getAmount()) + "元");
                            tvOrderTotalAmountHx.setVisibility(feeDetailListDTO.getAmount().equals(feeDetailListDTO.getCouponBeforeAmount()) ? View.INVISIBLE : View.VISIBLE);

                            tvOrderTotalAmountHx.setText(PriceUtil.getPrice(feeDetailListDTO.getCouponBeforeAmount()) + "元");
                        }
                    }
                }
                LogUtils.e("支付定金支付全款", payGoodsType);
                // payGoodsType from the detail load decides which block to fill. For 2 or 3 it
                // fills the balance block, skipped when the reply had no data; otherwise it fills
                // the top block, which also accepts a null reply.
                if (payGoodsType == 2 || payGoodsType == 3) {
                    if (bean != null) {
                        payInfoWkPrice(bean);
                    }
                } else {
                    payInfoPrice(bean);
                }

            }

            // Failures are ignored, and the views keep the values from the detail load.
            @Override
            protected void onError(Exception e) {
            }
        });
    }


    //待确认、待支付 券后价格
    private void payInfoPrice(DabanCouponAfterBean bean) {
        LogUtils.e("payInfoPrice-----:" + state);
        // Acts only in states 4 and 5. Other states leave llQuanhou as the layout set it.
        if (state == 4 || state == 5) {
            boolean hasCoupon = (detailBean.getCouponInfo() != null && !TextUtils.isEmpty(detailBean.getCouponInfo().getCouponId()));
            llQuanhou.setVisibility((detailBean.getCouponInfo() != null || detailBean.getPayInfo() != null) ? View.VISIBLE : View.GONE);
            // Uses the order's own pay info when coupon info has a non-empty coupon id, when the
            // reply was empty, or for a deposit payment. The pre-coupon price and its tip show
            // only when isUseCoupon is "1".
            if (hasCoupon || bean == null || payGoodsType == 1) {
                //已选的优惠券 展示已选的文案数据
                tvQuanhouTips.setVisibility(detailBean.getPayInfo().getIsUseCoupon() != null && detailBean.getPayInfo().getIsUseCoupon().equals("1") ? View.VISIBLE : View.GONE);
                tvQuanQianPrice.setVisibility(detailBean.getPayInfo().getIsUseCoupon() != null && detailBean.getPayInfo().getIsUseCoupon().equals("1") ? View.VISIBLE : View.GONE);
                tvQuanQianPrice.setText(PriceUtil.getPrice(detailBean.getPayInfo().getCouponBeforeAmount()) + "元");
                tvQUanhouPrice.setText(PriceUtil.getPrice(detailBean.getPayInfo().getAmount()));
            } else {
                // Otherwise uses the reply's totals. The pre-coupon price and tip show only for a
                // coupon id that is non-empty and not "0".
                boolean hasCoupon2 = !TextUtils.isEmpty(bean.getCouponId()) && !bean.getCouponId().equals("0");
                tvQuanhouTips.setVisibility(hasCoupon2 ? View.VISIBLE : View.GONE);
                tvQuanQianPrice.setVisibility(hasCoupon2 ? View.VISIBLE : View.GONE);
                tvQuanQianPrice.setText(PriceUtil.getPrice(bean.getTotalAmount()) + "元");
                tvQUanhouPrice.setText(PriceUtil.getPrice(bean.getCouponAfterTotalAmount()));
            }

        }


    }

    //待支付中 尾款 模块
    private void payInfoWkPrice(DabanCouponAfterBean bean) {
        // Shows the balance block every time. The struck pre-coupon amount and its tip need a
        // coupon id that is non-empty and not "0"; the post-coupon amount has no unit suffix.
        llQuanhouWK.setVisibility(View.VISIBLE);
        boolean hasCoupon = !TextUtils.isEmpty(bean.getCouponId()) && !bean.getCouponId().equals("0");
        tvQuanhouTipsWK.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        tvQuanQianPriceWK.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        tvQuanQianPriceWK.setText(PriceUtil.getPrice(bean.getCouponBeforeAmount()) + "元");
        tvQUanhouPriceWK.setText(PriceUtil.getPrice(bean.getAmount()));
    }


    private void showXieyiPopup() {
        // Outside touches and back presses cannot close the popup. Its listener handles only OK,
        // which ticks the agreement box and pays, so later pay taps skip this popup.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ConfirmOrderXieYiDabanPopup(mContext, orderNo, detailBean.getContract(), new ConfirmOrderXieYiDabanPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        cbRead.setChecked(true);
                        confirmPay();
                    }
                }))
                .show();
    }


    /**
     * Kept so confirmValuation's error handler can close the accept-quote popup, if it is still
     * showing, before opening a status notice.
     */
    private BasePopupView confirmOrderPopup;

    private void getDetailData() {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("orderNo", orderNo);
        OkUtil.get("/order/vehicleOrder/detail", mapParam, new JsonCallback<ResponseBean<DabanOrderDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<DabanOrderDetailBean> response) {
                // Only a non-null payload replaces detailBean and redraws through initPageInfo.
                // Hiding llEmpty undoes an earlier 1113 error.
                if (response.getData() != null) {
                    llEmpty.setVisibility(View.GONE);
                    refresh_layout.finishRefresh();
                    detailBean = response.getData();
                    initPageInfo();
                }

            }

            @Override
            protected void onError(Exception e) {
                refresh_layout.finishRefresh();
                if (e instanceof MyException) {
                    // Status 1113 shows the empty placeholder instead of the default handling. All
                    // other errors go to JsonCallback's own handler.
                    if (((MyException) e).getErrorBean().getStatus().equals("1113")) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Last order detail from the server, or null until the first successful load. Most click
     * handlers and popups read it directly.
     */
    private DabanOrderDetailBean detailBean;

    /**
     * Prechecks this one order as a one-element list. Only success opens the invoice form, with
     * request code 101, the code used for payment.
     */
    private void invoiceCheck(String orderNo) {
        List<String> orderNos = new ArrayList<>();
        orderNos.add(orderNo);
        Map<String, Object> map = new HashMap<>();
        map.put("orderNoList", orderNos);
        OkUtil.post2("/order/vehicleOrder/invoice/precheck", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                Bundle bundle = new Bundle();
                bundle.putInt("selectCount", 1);
                bundle.putString("priceStr", detailBean.getValuationInfo().getOrderTotalAmount());
                bundle.putString("order_ids", detailBean.getOrderNo());
                bundle.putInt("bizType", 1);
                // A rescue company id above 0 marks this as a rescue-customer invoice. The id
                // itself is passed either way.
                bundle.putBoolean("isRescueCustomerInvoice", detailBean.getRescueCompanyId() > 0);
                bundle.putLong("rescueCompanyId", detailBean.getRescueCompanyId());
                // If the invoice screen returns RESULT_OK, onActivityResult handles it like a
                // payment return: payResult defaults to 0, and the page reloads.
                ActivityRouter.startActivityForResult(OrderDetailDaBanOldActivity.this, NewInvoiceApplyActivity.class, 101, bundle);
            }
        });
    }

    /**
     * Cancel reasons for the current node. They stay null until getCancelReason succeeds, and a
     * null reply keeps any earlier list.
     */
    private List<DabanCancelReasonBean> cancelReasonBeans;

    private void getCancelReason() {
        Map<String, String> map = new HashMap<>();
        // The condition holds exactly for states below 3: state 2 sends node "1", states 3 and
        // above send "2".
        map.put("orderCancelNode", state <= 3 && state != 3 ? "1" : "2");

        OkUtil.get("/order/cancelReason/config/list", map, new JsonCallback<ResponseBean<List<DabanCancelReasonBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DabanCancelReasonBean>> response) {
                if (response.getData() != null) {
                    cancelReasonBeans = response.getData();
                }
            }
        });
    }


    //同意报价
    private void confirmValuation() {
        PushEvenUtil.userBehaviorCollectionAllDaban("large_order_confirm_order", "", "", "", "");
        Map map1 = new HashMap<String, String>();
        map1.put("genContractFlag", "1");
        map1.put("orderNo", orderNo);
        map1.put("couponId", couponId);
        // Sends the detail's version along with couponId and the contract flag. Error statuses
        // 1111 and 1112 open a notice whose button reloads and posts event 3034.
        map1.put("version", "" + detailBean.getVersion());
        OkUtil.get("/order/vehicleOrder/confirmValuation", map1, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> object) {
                // Success reloads the detail, then posts events 3034 and 3035 through postEvent.
                getDetailData();
                postEvent(new MessageEvent(3034));
                postEvent(new MessageEvent(3035));
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    ResponseBean error = ((MyException) e).getErrorBean();
                    if (error.getStatus().equals("1111")) {
                        // Closes the accept-quote popup first, so it does not remain under the new
                        // notice.
                        if (confirmOrderPopup != null && confirmOrderPopup.isShow()) {
                            confirmOrderPopup.dismiss();
                        }
                        new XPopup.Builder(mContext).hasShadowBg(false)
                                .asCustom(new DabanStateTipsPopup(mContext, "温馨提示", "您的报价信息有更新，请查看详情", new DabanStateTipsPopup.ClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        getDetailData();
                                        EventBus.getDefault().post(new MessageEvent(3034));
                                    }
                                }))
                                .show();

                    } else if (error.getStatus().equals("1112")) {
                        if (confirmOrderPopup != null && confirmOrderPopup.isShow()) {
                            confirmOrderPopup.dismiss();
                        }
                        new XPopup.Builder(mContext).hasShadowBg(false)
                                .asCustom(new DabanStateTipsPopup(mContext, "温馨提示", "您的订单已被取消，请查看详情", new DabanStateTipsPopup.ClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        getDetailData();
                                        EventBus.getDefault().post(new MessageEvent(3034));
                                    }
                                }))
                                .show();
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }

            }
        });
    }

    private void cancelOrder(String reason) {
        // Sends the reason and order number. Only success shows the toast, reloads and posts the
        // two events; failures use JsonCallback's default handling.
        Map map1 = new HashMap<String, String>();
        map1.put("reason", reason);
        map1.put("orderNo", orderNo);
        OkUtil.post("/order/vehicleOrder/cancel", map1, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> object) {
                ToastUtil.show("取消成功");
                getDetailData();
                postEvent(new MessageEvent(3034));
                postEvent(new MessageEvent(3035));
            }
        });
    }

    private void fastAdd() {
        new XPopup.Builder(mContext)
                .asCustom(new DabanTipsPopup(mContext, 1, new DabanTipsPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        Map<String, String> map = new HashMap<>();
                        map.put("orderNo", orderNo);
                        OkUtil.get("/order/vehicleOrder/fastAdd", map, new JsonCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> object) {
                                // The returned order number replaces orderNo. This screen then
                                // reloads and shows the new order, and push events for the old
                                // order stop matching.
                                orderNo = object.getData();
                                getDetailData();
                                EventBus.getDefault().post(new MessageEvent(3034));
                            }

                            @Override
                            protected void onError(Exception e) {
                                if (e instanceof MyException) {
                                    MyException exception = (MyException) e;
                                    // Status 13003 shows the server message with a button that
                                    // opens DaiJiaOrderDetail for the order number in the error
                                    // data. The cast expects that data to be a String.
                                    if ("13003".equals(exception.getErrorBean().status)) {
                                        new XPopup.Builder(mContext)
                                                .asCustom(new DescRadiusPopup(mContext, "提示", (exception).getErrorBean().msg, "", "去支付", new DescRadiusPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK() {
                                                        DaiJiaOrderDetail.launch(mContext, (String) (exception).getErrorBean().data);
                                                    }

                                                    @Override
                                                    public void clearOK() {

                                                    }
                                                }))
                                                .show();
                                    } else {
                                        super.onError(e);
                                    }
                                } else {
                                    super.onError(e);
                                }
                            }
                        });

                    }

                    @Override
                    public void selectCancel() {

                    }
                }))
                .show();
    }

    private void confirmPay() {
        // Logs one tracking event for payGoodsType 1, 2 or 3. Any other value logs nothing.
        if (payGoodsType == 1) {
            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_pay_deposit", "", "", "", "");
        } else if (payGoodsType == 2) {
            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_pay_balance", "", "", "", "");
        } else if (payGoodsType == 3) {
            PushEvenUtil.userBehaviorCollectionAllDaban("large_order_pay_now", "", "", "", "");
        }
//        支付检查接口 payCheck
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Value 4 is submitted as "3", so both full-payment cases reach the server the same way; 1
        // and 2 are sent as is.
        map.put("payGoodsType", payGoodsType == 4 ? "3" : (payGoodsType + ""));//支付全款按3提交
        map.put("couponId", couponId);
        OkUtil.post("/order/vehicleOrder/payCheck", map, new JsonCallback<ResponseBean<DabanPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<DabanPayBean> response) {
                // The pay screen receives the same three values as the check. It returns through
                // request code 101 to onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("couponId", couponId);
                bundle.putString("payGoodsType", payGoodsType == 4 ? "3" : (payGoodsType + ""));
                ActivityRouter.startActivityForResult(OrderDetailDaBanOldActivity.this, PayDabanActivity.class, 101, bundle);
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    ResponseBean error = ((MyException) e).getErrorBean();
                    // Status 1114 shows an already-paid toast and reloads, so the page catches up
                    // with the server state.
                    if (error.getStatus().equals("1114")) {
                        ToastUtil.show("当前运费已支付，请勿重复支付");
                        getDetailData();
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    private void getDabanLocation() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        OkUtil.get("/order/vehicleOrder/getLocation", map, new JsonCallback<ResponseBean<List<DabanPositionRefreshBean>>>() {
            // Returns the context from showLoadingDialog. No other request in this screen
            // overrides this method.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<List<DabanPositionRefreshBean>> response) {
                // A null or empty list shows the no-position text instead of the list.
                if (response.getData() != null && response.getData().size() > 0) {
                    tvNoPosition.setVisibility(View.GONE);
                    rcvAdress.setVisibility(View.VISIBLE);
                    logisticsBeanList.clear();
                    logisticsBeanList.addAll(response.getData());
                    logisticsAdapter.notifyDataSetChanged();
                } else {
                    tvNoPosition.setVisibility(View.VISIBLE);
                    rcvAdress.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                // After the default error handling, the no-position text replaces the list.
                super.onError(e);
                tvNoPosition.setVisibility(View.VISIBLE);
                rcvAdress.setVisibility(View.GONE);
            }
        });
    }

    private void certificationDialog() {
        // OK opens CertificationActivity with the current auth_status, and cancel does nothing.
        // Nothing here rechecks status on return, so the user must tap the original button again.
        new XPopup.Builder(mContext)
                .asCustom(new DabanTipsPopup(mContext, 4, new DabanTipsPopup.SelectListener() {
                    @Override
                    public void selectOK() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
                        ActivityRouter.startActivity(mContext, CertificationActivity.class, bundle);
                    }

                    @Override
                    public void selectCancel() {

                    }
                }))
                .show();
    }


    private void setContactInfoEmpty() {
        // Hides both the expand toggle and the address block. The placeholder is "无" in state 7
        // and "待客服补充" otherwise.
        llExpand.setVisibility(View.GONE);
        llAddressMsg.setVisibility(View.GONE);
        tvContactInfo.setVisibility(View.VISIBLE);
        tvContactInfo.setText(state == 7 ? "无" : "待客服补充");
        tvContactInfo.setTextColor(mContext.getResources().getColor(R.color.c_8989));
    }

    private void initXieyiRule() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String content1 = "我已阅读并同意";
        String content2 = "《拖车帝平台货物运输交易规则》";
        String content25 = "及";
        String content3 = "《拖车帝平台货源信息发布规范》";
        String content4 = "《拖车帝平台电子运输合同》";

        spannableString.append(content1);
        spannableString.append(content2);
        spannableString.append(content25);
        spannableString.append(content3);
        spannableString.append(content4);

        // 协议文字可点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //规则协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "《拖车帝平台货物运输交易规则》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //点击文字的颜色
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, content1.length(), content1.length() + content2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //规则协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "《拖车帝平台货源信息发布规范》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //点击文字的颜色
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, content1.length() + content2.length() + content25.length(), content1.length() + content2.length() + content25.length() + content3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the contract PDF like the title-bar link, but with downloading disabled.
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderNo", orderNo);
                bundle1.putString("dictCode", "large_handcart_transportation_contract");
                bundle1.putString("name", "《货物运输合同》");
                bundle1.putString("pdfUrl", TextUtils.isEmpty(detailBean.getContract()) ? "" : detailBean.getContract());
                bundle1.putBoolean("isDownLoad", false);
                ActivityRouter.startActivity(mContext, PDFDabanActivity.class, bundle1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //点击文字的颜色
                ds.setColor(Color.parseColor("#898989"));
                ds.setUnderlineText(false);
            }
        }, content1.length() + content2.length() + content25.length() + content3.length(), content1.length() + content2.length() + content25.length() + content3.length() + content4.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvXieyiRule.setText(spannableString);
        // 设置 TextView 的 movementMethod
        tvXieyiRule.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        // Handles only code 3026, whose data is cast to MessageExtraBean. Types 90, 91 and 96 each
        // reload and show a notice whose button does nothing further; other types are ignored.
        if (messageEvent.getCode() == 3026) {
            MessageExtraBean bean = (MessageExtraBean) messageEvent.getData();
            if (bean != null) {
                // Compared with the current orderNo, so after fastAdd only events for the new
                // order match.
                if (bean.getLargeOrderNo() != null && bean.getLargeOrderNo().equals(orderNo)) {
                    if (bean.getType() == 90) {
                        getDetailData();//90 客服已报价
                        new XPopup.Builder(mContext).hasShadowBg(false)
                                .asCustom(new DabanStateTipsPopup(mContext, "温馨提示", "大板客服专员已为您报价，请查看详情", "立即查看", new DabanStateTipsPopup.ClickListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }))
                                .show();
                    } else if (bean.getType() == 91) {
                        getDetailData();// 91 报价有更新
                        new XPopup.Builder(mContext).hasShadowBg(false)
                                .asCustom(new DabanStateTipsPopup(mContext, "温馨提示", "您的报价信息有更新，请查看详情", "立即查看", new DabanStateTipsPopup.ClickListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }))
                                .show();
                    } else if (bean.getType() == 96) {//96 已分配专属客服
                        getDetailData();
                        new XPopup.Builder(mContext).hasShadowBg(false)
                                .asCustom(new DabanStateTipsPopup(mContext, "温馨提示", "已为您分配专属客服，客服专员稍后会与您电话联系，请注意接听来电。", new DabanStateTipsPopup.ClickListener() {
                                    @Override
                                    public void onConfirm() {
                                    }
                                }))
                                .show();
                    }
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and it needs a non-null Intent. Cancelled results change
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1005) {
                // Coupon picker: a chosen coupon sets couponId and isAutoMatch "1"; choosing none
                // sets "" and "0". Only the coupon amounts are refetched, not the whole detail.
                couponBean = (CouponBean) data.getSerializableExtra("couponBean");
                if (couponBean != null) {
                    couponId = couponBean.getId() + "";
                    isAutoMatch = "1";
                } else {
                    couponId = "";
                    //不选择优惠券 isAutoMatch-->0
                    isAutoMatch = "0";
                }
                getCouponAfterAmount();
            } else if (requestCode == 101) {
                LogUtils.e("onActivityResult", data.getIntExtra("payResult", 0));
                // payResult defaults to 0 when absent. isAutoMatch always returns to "1", only
                // payResult 1 posts events 3035 and 3034, and the detail reloads in every case.
                int payResult = data.getIntExtra("payResult", 0);
                isAutoMatch = "1";
                if (payResult == 1) {
                    postEvent(new MessageEvent(3035));
                    EventBus.getDefault().post(new MessageEvent(3034));
                }
                getDetailData();
            }
        }
    }

    private double[] getLola(String s) {
        String[] split = s.split(",");
        return new double[]{Double.parseDouble(split[0]), Double.parseDouble(split[1])};
    }


    private void setCenterLine(TextView textView) {
        // setFlags replaces all existing paint flags with strike-through plus anti-alias rather
        // than adding to them. invalidate redraws the view with the new flags.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
        textView.getPaint().setAntiAlias(true);//抗锯齿
        textView.invalidate();
    }
}
