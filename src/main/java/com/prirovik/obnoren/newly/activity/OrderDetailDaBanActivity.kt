/*
 * Renders the detail screen of one order from OrderDetailDBViewModel. initData wires the click and
 * refresh listeners, then two LiveData observers turn each detail bean and each coupon bean into
 * view-model display fields plus a few direct view changes. The detail observer writes
 * viewModel.state and payGoodsType. The coupon observer reads both, so its status texts depend on
 * a detail load having set them. Bus events with code 3026 that match this order reload the data
 * and show a tip popup, and each detail emission rebuilds the clickable agreement text.
 */
package com.prirovik.obnoren.newly.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.MessageEvent
import com.dalriza.common.implement.track.TrackPage
import com.dalriza.common.ktx.refresh
import com.dalriza.common.utils.ActivityRouter
import com.dalriza.common.utils.PriceUtil
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.R
import com.prirovik.obnoren.activity.HtmlTextActivity
import com.prirovik.obnoren.activity.PDFDabanActivity
import com.prirovik.obnoren.bean.MessageExtraBean
import com.prirovik.obnoren.databinding.ActivityOrderDetailDBBinding
import com.prirovik.obnoren.pages.daban.detail.OrderDetailDBViewModel
import com.prirovik.obnoren.widget.DabanStateTipsPopup

/**
 * 大板订单详情页面
 */
@TrackPage(pageId = "XB_1_202603200846147231255")
class OrderDetailDaBanActivity : BaseBindingActivity<ActivityOrderDetailDBBinding, OrderDetailDBViewModel>() {

    /**
     * Entry point for callers: the order number travels only as the "orderNo" extra, so any caller
     * must supply it here rather than in a bundle of its own.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, orderNo: String) {
            // The intent carries no flags, so the new screen is pushed onto the caller's task.
            val intent = Intent(context, OrderDetailDaBanActivity::class.java)
                .putExtra("orderNo", orderNo)

            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<OrderDetailDBViewModel> {
        return OrderDetailDBViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail_d_b
    }

    /**
     * Opts this screen into bus messages, which arrive in onEventComing below.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Registers listeners and observers only. Nothing here loads data directly; loading happens on
     * pull-to-refresh and on matching bus events.
     */
    override fun initData() {
        binding.viewModel = viewModel
        // Opens the contract PDF in download mode. The bundle matches the one built by the third
        // agreement span in initXieyiRule except that isDownLoad is true here and false there, so
        // keep both in step when keys change.
        binding.titleBar.rightTextView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("orderNo", viewModel.orderNo.value)
            bundle.putString("dictCode", "large_handcart_transportation_contract")
            bundle.putString("name", "《货物运输合同》")
            // pdfUrl is never null: an absent or empty contract becomes an empty string, and
            // otherwise the contract value is passed through.
            bundle.putString(
                "pdfUrl",
                if (TextUtils.isEmpty(viewModel.dbDetailBean.value?.contract)) {
                    ""
                } else {
                    viewModel.dbDetailBean.value?.contract ?: ""
                }
            )
            bundle.putBoolean("isDownLoad", true)
            ActivityRouter.startActivity(mContext, PDFDabanActivity::class.java, bundle)
        }
        // Sets RESULT_OK before finishing so that a caller that started this screen for a result
        // sees success on back.
        binding.titleBar.leftImageButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // Mirrors the checkbox into isAgreeXy so the view model holds the agreement flag and the
        // view does not.
        binding.cbRead.setOnCheckedChangeListener { button, b ->
            viewModel.isAgreeXy.value = b
        }
        // Pull-to-refresh reloads the whole detail; load-more is switched off next because the
        // page has no paging.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getData()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        // Both lists are replaced wholesale through the refresh extension whenever the view model
        // publishes a new list.
        viewModel.carInfoList.observe(this) {
            binding.carRcv.refresh(it)
        }
        viewModel.locationList.observe(this) {
            binding.rcvLocation.refresh(it)
        }
        viewModel.dbDetailBean.observe(this) {
            // Stops the refresh spinner before the null check, so a null or failed load still ends
            // the pull gesture.
            binding.refreshLayout.finishRefresh()
            it ?: return@observe
            // Copies state into the view model first, because later branches and the coupon
            // observer read viewModel.state.
            viewModel.state.value = it.state
            // Top background: hidden for state 6; for state 7 shown only when refundState is 2;
            // shown for every other state. Example: state 7 with refundInfo null gives false.
            viewModel.ivTopBgVisible.value = when (it.state) {
                6 -> {
                    false
                }

                7 -> {
                    it.refundInfo != null && it.refundInfo?.refundState == 2
                }

                else -> {
                    true
                }
            }
            // payGoodsType is derived only for states 4 and 5 and is 0 otherwise. State 4 needs
            // payState 1, then payType 1 gives 1 and payType 2 or 3 gives 4. In state 5, payType 1
            // with payState 2 gives 2, and payType 3 with payState 1 gives 3. Example: state 4,
            // payState 1, payType 3 gives 4.
            viewModel.payGoodsType.value = when (it.state) {
                4 -> {
                    if (it.payInfo != null && it.payInfo?.payState == 1) {
                        if (it.payInfo != null && it.payInfo?.payType == 1) {
                            1
                        } else if (it.payInfo != null && it.payInfo?.payType == 2) {
                            4
                        } else if (it.payInfo != null && it.payInfo?.payType == 3) {
                            4
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                }

                5 -> {
                    if (it.payInfo != null && it.payInfo?.payType == 1 && it.payInfo != null && it.payInfo?.payState == 2) {
                        2
                    } else if (it.payInfo != null && it.payInfo?.payType == 3 && it.payInfo != null && it.payInfo?.payState == 1) {
                        //放货付尾款
                        3
                    } else {
                        0
                    }
                }

                else -> {
                    0
                }
            }
            // For states 4 and 5 the decision uses pay and coupon info. The else branch reads
            // payGoodsType set just above, and for any state other than 4 or 5 that value is 0, so
            // it yields false.
            viewModel.isBottomPriceInfoVisible.value = when (it.state) {

                4 -> {
                    it.couponInfo != null || it.payInfo != null
                }

                5 -> {
                    if (it.payInfo != null && ((it.payInfo?.payType == 1 && it.payInfo?.payState == 2) || (it.payInfo?.payType == 3 && it.payInfo?.payState == 1))) {
                        true
                    } else {
                        false
                    }
                }

                else -> {
                    (viewModel.payGoodsType.value == 2) || (viewModel.payGoodsType.value == 3)
                }
            }
            // The title shows the server-provided state description, not a locally built label.
            binding.titleBar.centerTextView.text = it.stateDesc
            // The right-hand contract button follows valuationInfo.payType: in state 5 it is
            // visible for payType 1 or 2; in state 6 it is visible unless payType is 4; in all
            // other states it is hidden.
            binding.titleBar.rightTextView.visibility = when (it.state) {
                5 -> {
                    if (it.valuationInfo?.payType == 1) {
                        View.VISIBLE
                    } else {
                        if (it.valuationInfo?.payType == 2) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }

                6 -> {
                    if (it.valuationInfo?.payType == 4) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                else -> {
                    View.GONE
                }
            }
            // The agreement row is always shown in state 4. In state 5 it appears only for payType
            // 3 with payState 1, and in all other states it is hidden.
            viewModel.isAgreementVisible.value =
                if (it.state == 4) {
                    true
                } else {
                    if (it.state == 5) {
                        it.payInfo != null && it.payInfo?.payType == 3 && it.payInfo != null && it.payInfo?.payState == 1
                    } else {
                        false
                    }
                }
            // The time row is always shown in state 6; otherwise it needs refundInfo present and a
            // non-empty cancelReason.
            viewModel.topInfoTimeVisible.value =
                if (it.state == 6) {
                    true
                } else {
                    if (it.refundInfo != null) {
                        (!TextUtils.isEmpty(it.cancelReason))
                    } else {
                        false
                    }
                }
            // Provisional value: the coupon observer recomputes isCouponLlVisible from the coupon
            // bean when that bean arrives.
            viewModel.isCouponLlVisible.value = (it.basicInfo?.channel != "alipay") && (!it.isNoCoupon())
            // Bottom bar rules. In state 5, the bar and button 3 share one condition, payType 1
            // with payState 2 or payType 3 with payState 1, and buttons 1 and 2 are hidden.
            if (it.state == 5) {
                viewModel.isBottomOperationVisible.value = if (
                    (it.payInfo?.payType == 1 && it.payInfo?.payState == 2) ||
                    (it.payInfo?.payType == 3 && it.payInfo?.payState == 1)
                ) {
                    //支付尾款或放货付尾款
                    true
                } else {
                    false
                }
                viewModel.isBottomBtn3Visible.value = if (
                    (it.payInfo?.payType == 1 && it.payInfo?.payState == 2) ||
                    (it.payInfo?.payType == 3 && it.payInfo?.payState == 1)
                ) {
                    //支付尾款或放货付尾款
                    true
                } else {
                    false
                }
                viewModel.isBottomBtn1And2Visible.value = false
            } else {
                // In state 6 the bar appears only when invoice info exists, and invoiceAvailable
                // picks between buttons 1/2 (true) and button 3 (false). With invoiceInfo null
                // both are false.
                if (it.state == 6) {
                    viewModel.isBottomOperationVisible.value = if (it.invoiceInfo != null) {
                        true
                    } else {
                        false
                    }
                    viewModel.isBottomBtn1And2Visible.value = it.invoiceInfo?.invoiceAvailable == true
                    viewModel.isBottomBtn3Visible.value = it.invoiceInfo?.invoiceAvailable == false
                    // This title bar colour can be replaced by the refund-state block further
                    // down, which runs later in the same callback.
                    binding.titleBar.setBackgroundColor(mContext.resources.getColor(R.color.c_006eff))
                } else {
                    // In state 7 only button 3 is shown.
                    if (it.state == 7) {
                        //其他状态再来一单按钮都显示
                        viewModel.isBottomOperationVisible.value = true
                        viewModel.isBottomBtn3Visible.value = true
                        viewModel.isBottomBtn1And2Visible.value = false
                    } else {
                        // For the remaining states the bar and buttons 1/2 show only in states 3
                        // and 4. isBottomBtn3Visible is left as it was from the previous emission.
                        viewModel.isBottomOperationVisible.value = it.state == 3 || it.state == 4
                        viewModel.isBottomBtn1And2Visible.value = it.state == 3 || it.state == 4
                    }
                }
            }
            // Button 1 offers cancelling in states 3 and 4 and reordering in every other state.
            viewModel.bottomBtn1Txt.value = if (it.state == 3 || it.state == 4) {
                "取消订单"
            } else {
                "再来一单"
            }
            // Button 2 text: state 4 with payState 1 reads as immediate payment for payType 2 or 3
            // and as deposit payment otherwise. State 6 with an available invoice reads as
            // invoicing. Every other case falls back to the confirm-order label.
            viewModel.bottomBtn2Txt.value = when (it.state) {
                3 -> {
                    "确认订单"
                }

                4 -> {
                    if (it.payInfo != null && it.payInfo?.payState == 1) {
                        if (it.payInfo?.payType == 2 || it.payInfo?.payType == 3) {
                            "立即支付"
                        } else {
                            "支付定金"
                        }
                    } else {
                        "确认订单"
                    }
                }

                6 -> {
                    if (it.invoiceInfo != null && it.invoiceInfo?.invoiceAvailable == true) {
                        "开发票"
                    } else {
                        "确认订单"
                    }
                }

                else -> {
                    "确认订单"
                }
            }
            // Button 3 text: in state 5, payType 3 with payState 1 gets the immediate-payment
            // label, and anything else gets the final-payment label. In state 6, a missing or
            // available invoice keeps the final-payment label, and an unavailable one switches to
            // reorder. State 7 always reorders.
            viewModel.bottomBtn3Txt.value = when (it.state) {
                5 -> {
                    if (it.payInfo != null && it.payInfo?.payType == 3 && it.payInfo != null && it.payInfo?.payState == 1) {
                        "立即支付"
                    } else {
                        "支付尾款"
                    }
                }

                6 -> {
                    if (it.invoiceInfo == null || it.invoiceInfo?.invoiceAvailable == true) {
                        "支付尾款"
                    } else {
                        "再来一单"
                    }
                }

                7 -> {
                    "再来一单"
                }

                else -> {
                    "支付尾款"
                }
            }
            binding.tvRefundStatus.setBackgroundResource(it.getRefundStateTxtBg())
            // isBindCoupon is true only when couponInfo carries a non-empty couponId. The coupon
            // observer uses it to choose its price source.
            viewModel.isBindCoupon.value = it.couponInfo?.couponId.isNullOrEmpty().not()
            // With couponInfo present, every price comes from the coupon figures; otherwise they
            // come from valuationInfo.
            if (it.couponInfo != null) {
                viewModel.isSelectCouponEnable.value = it.couponInfo?.switchCoupon == 1
                if (!it.isNoCoupon()) {
                    // Amounts are formatted through PriceUtil.getPrice from their string form. A
                    // leading minus marks the discount and the yuan suffix is appended.
                    viewModel.couponInfoTxt.value = "-${PriceUtil.getPrice(it.couponInfo?.couponAmount.toString())}元"
                }
                viewModel.isPayPriceHxVisible.value = it.isUseCoupon() == true
                viewModel.payPriceHxTxt.value = "${PriceUtil.getPrice(it.couponInfo?.totalAmount.toString())}元"
                viewModel.payPriceTxt.value = "${PriceUtil.getPrice(it.couponInfo?.totalAmountAfterCoupon.toString())}元"
                viewModel.payPriceTxtColor.value = "#222222"
                viewModel.qkTotalAmountHx.value = "${PriceUtil.getPrice(it.couponInfo?.totalAmount.toString())}元"
                // Both crossed-out amount rows show only when the amount after the coupon differs
                // from the amount before it. Example: totalAmount 500 and totalAmountAfterCoupon
                // 450 shows the 500 row.
                viewModel.isQkTotalAmountHxVisible.value = it.couponInfo?.totalAmountAfterCoupon != it.couponInfo?.totalAmount
                viewModel.wkTotalAmountHx.value = "${PriceUtil.getPrice(it.couponInfo?.finalPaymentAmount.toString())}元"
                viewModel.isWkTotalAmountHxVisible.value =
                    it.couponInfo?.finalPaymentAmountAfterCoupon != it.couponInfo?.finalPaymentAmount
                viewModel.wkTotalAmount.value = "${PriceUtil.getPrice(it.couponInfo?.finalPaymentAmountAfterCoupon.toString())}元"
            } else {
                // A missing valuation or payType 0 shows the waiting-for-agent placeholder instead
                // of a price. The grey colour below is paired with this case, and a real price is
                // drawn in #222222.
                viewModel.payPriceTxt.value = if (it.valuationInfo != null) {
                    if (it.valuationInfo?.payType == 0) {
                        "客服专员正在赶来"
                    } else {
                        "${PriceUtil.getPrice(it.valuationInfo?.orderTotalAmount?.toString())}元"
                    }
                } else {
                    "客服专员正在赶来"
                }
                viewModel.payPriceTxtColor.value = if (it.valuationInfo != null) {
                    if (it.valuationInfo?.payType == 0) {
                        "#898989"
                    } else {
                        "#222222"
                    }
                } else {
                    "#898989"
                }
                // Without couponInfo no crossed-out price is shown; only the final-payment amount
                // from valuationInfo is set.
                viewModel.wkTotalAmount.value = "${PriceUtil.getPrice(it.valuationInfo?.finalPaymentAmount?.toString())}元"
                viewModel.isPayPriceHxVisible.value = false
            }

            // Three parallel payment rows (qk, wk, dj) each take their status text, colours, badge
            // background and pay-time visibility from the bean's helpers. Each pay time shows only
            // when that detail exists with payState 2.
            viewModel.qkStatusTxt.value = it.getQkPayStateTxt()
            viewModel.qkStatusTxtColor.value = it.getQkPayStateTxtColor()
            binding.tvQkStatus.setBackgroundResource(it.getQkPayStateTxtBg())
            viewModel.qkTotalAmount.value = "${PriceUtil.getPrice(it.getQkPayDetail()?.amount?.toString())}元"
            viewModel.qkTotalAmountTxtColor.value = it.getQkTotalAmountTxtColor()
            viewModel.isQkPayTimeVisible.value = (it.getQkPayDetail() != null) && (it.getQkPayDetail()?.payState == 2)

            viewModel.wkStatusTxt.value = it.getWkPayStateTxt()
            viewModel.wkStatusTxtColor.value = it.getWkPayStateTxtColor()
            binding.tvWkStatus.setBackgroundResource(it.getWkPayStateTxtBg())
            viewModel.wkTotalAmountTxtColor.value = it.getWkPayAmountTxtColor()
            viewModel.isWkPayTimeVisible.value = (it.getWkPayDetail() != null) && (it.getWkPayDetail()?.payState == 2)

            viewModel.djStatusTxt.value = it.getDjPayStateTxt()
            viewModel.djStatusTxtColor.value = it.getDjPayStateTxtColor()
            binding.tvDjStatus.setBackgroundResource(it.getDjPayStateTxtBg())
            viewModel.djPayAmountTxtColor.value = it.getDjPayAmountTxtColor()
            viewModel.isDjPayTimeVisible.value = (it.getDjPayDetail() != null) && (it.getDjPayDetail()?.payState == 2)

            // The refund state sets the badge and text colour for every value. Values 1, 2 and 3
            // also recolour the title bar, and because this runs after the state-6 branch it
            // decides the final bar colour. refundState 2 gives the orange bar.
            when (it.refundInfo?.refundState) {
                1 -> {
                    viewModel.refundStateTxtColor.value = "#898989"
                    binding.tvRefundStatus.setBackgroundResource(R.drawable.bg_r2_b0b0b0)
                    binding.titleBar.setBackgroundColor(mContext.resources.getColor(R.color.c_006eff))
                }

                2 -> {
                    viewModel.refundStateTxtColor.value = "#FF6A00"
                    binding.tvRefundStatus.setBackgroundResource(R.drawable.bg_r2_ff6a00)
                    binding.titleBar.setBackgroundColor(mContext.resources.getColor(R.color.c_ff6a00))
                }

                3 -> {
                    viewModel.refundStateTxtColor.value = "#006EFF"
                    binding.tvRefundStatus.setBackgroundResource(R.drawable.bg_r2_006eff)
                    binding.titleBar.setBackgroundColor(mContext.resources.getColor(R.color.c_006eff))
                }

                else -> {
                    viewModel.refundStateTxtColor.value = "#898989"
                    binding.tvRefundStatus.setBackgroundResource(R.drawable.bg_r2_b0b0b0)
                }
            }
            // Coupon pricing is requested only for states 3, 4 and 5. In other states the coupon
            // observer does not recompute anything for this load.
            if (it.state == 3 || it.state == 4 || it.state == 5) {
                viewModel.getCouponAfterAmount()
            }
            // Cancel reason and agreement text are refreshed on every non-null detail emission.
            viewModel.getCancelReason()
            initXieyiRule()
        }
        // Recomputes price and coupon fields from the coupon bean, overwriting many values the
        // detail observer set. It uses viewModel.state, payGoodsType and isBindCoupon as left by
        // the last detail emission.
        viewModel.dbCouponAfterBean.observe(this) {
            if (it == null) return@observe
            viewModel.couponId.value = it.couponId
            // When payGoodsType is neither 2 nor 3, a bound coupon or payGoodsType 1 means the
            // prices shown come from the detail's payInfo. Otherwise the bean's own
            // couponAfterTotalAmount and totalAmount are used.
            if ((viewModel.payGoodsType.value != 2) && (viewModel.payGoodsType.value != 3)) {
                if (viewModel.isBindCoupon.value == true ||
                    viewModel.payGoodsType.value == 1) {
                    viewModel.isQhTxtVisible.value = viewModel.dbDetailBean.value?.payInfo?.isUseCoupon == 1
                    viewModel.isQqPriceTxtVisible.value = viewModel.dbDetailBean.value?.payInfo?.isUseCoupon == 1
                    viewModel.qhPriceTxt.value = PriceUtil.getPrice(viewModel.dbDetailBean.value?.payInfo?.amount?.toString())
                    viewModel.qqPriceTxt.value = "${PriceUtil.getPrice(viewModel.dbDetailBean.value?.payInfo?.couponBeforeAmount?.toString())}元"
                } else {
                    // A couponId of null, empty or "0" counts as no coupon, and it hides both the
                    // after-coupon and before-coupon price texts.
                    viewModel.isQhTxtVisible.value = (!it.couponId.isNullOrEmpty()) && (it.couponId != "0")
                    viewModel.isQqPriceTxtVisible.value = (!it.couponId.isNullOrEmpty()) && (it.couponId != "0")
                    viewModel.qhPriceTxt.value = PriceUtil.getPrice(it.couponAfterTotalAmount)
                    viewModel.qqPriceTxt.value = "${PriceUtil.getPrice(it.totalAmount.toString())}元"
                }
            } else {
                // For payGoodsType 2 or 3 the prices come from the bean's amount and
                // couponBeforeAmount.
                viewModel.isQhTxtVisible.value = (!it.couponId.isNullOrEmpty()) && (it.couponId != "0")
                viewModel.isQqPriceTxtVisible.value = (!it.couponId.isNullOrEmpty()) && (it.couponId != "0")
                viewModel.qhPriceTxt.value = PriceUtil.getPrice(it.amount.toString())
                viewModel.qqPriceTxt.value = "${PriceUtil.getPrice(it.couponBeforeAmount.toString())}元"
            }
            // The coupon row needs a channel other than "alipay" and either a recommended coupon
            // or isShowCoupon equal to 1.
            viewModel.isCouponLlVisible.value = (viewModel.dbDetailBean.value?.basicInfo?.channel != "alipay")
                && (!it.isNoRecommendCoupon() || it.isShowCoupon == 1)
            // With no recommended coupon the row shows a count, for example couponNum 3 gives
            // "3张可用券", and 0 gives the none-available text. With a recommended coupon it shows the
            // discount and turns on the crossed-out original price.
            if (it.isNoRecommendCoupon()) {
                viewModel.couponInfoTxt.value = if (it.couponNum > 0) {
                    "${it.couponNum}张可用券"
                } else {
                    "暂无可用券"
                }
                viewModel.isPayPriceHxVisible.value = false
            } else {
                viewModel.couponInfoTxt.value = "-${PriceUtil.getPrice(it.couponAmount.toString())}元"
                viewModel.isPayPriceHxVisible.value = true
            }

            viewModel.payPriceHxTxt.value = "${PriceUtil.getPrice(it.totalAmount.toString())}元"
            // The pay price is overwritten only when an after-coupon total exists; otherwise the
            // detail observer's value stays.
            if (!it.couponAfterTotalAmount.isNullOrEmpty()) {
                viewModel.payPriceTxt.value = "${PriceUtil.getPrice(it.couponAfterTotalAmount)}元"
            }
            // These overloads take viewModel.state, so a null state goes to the helpers if no
            // detail has loaded yet.
            viewModel.qkStatusTxt.value = it.getQkPayStateTxt(viewModel.state.value)
            viewModel.qkStatusTxtColor.value = it.getQkPayStateTxtColor(viewModel.state.value)
            viewModel.qkTotalAmountTxtColor.value = it.getQkTotalAmountTxtColor(viewModel.state.value)
            binding.tvQkStatus.setBackgroundResource(it.getQkPayStateTxtBg(viewModel.state.value))
            viewModel.qkTotalAmountHx.value = "${PriceUtil.getPrice(it.getQkPayDetail()?.couponBeforeAmount?.toString())}元"
            // Each crossed-out row shows only when that payment's amount differs from its
            // pre-coupon amount; two nulls compare equal and hide it.
            viewModel.isQkTotalAmountHxVisible.value = it.getQkPayDetail()?.amount != it.getQkPayDetail()?.couponBeforeAmount
            viewModel.qkTotalAmount.value = "${PriceUtil.getPrice(it.getQkPayDetail()?.amount?.toString())}元"
            viewModel.isQkPayTimeVisible.value = (it.getQkPayDetail() != null) && (it.getQkPayDetail()?.payState == 2)

            viewModel.wkStatusTxt.value = it.getWkPayStateTxt(viewModel.state.value)
            viewModel.wkStatusTxtColor.value = it.getWkPayStateTxtColor(viewModel.state.value)
            binding.tvWkStatus.setBackgroundResource(it.getWkPayStateTxtBg(viewModel.state.value))
            viewModel.wkTotalAmountHx.value = "${PriceUtil.getPrice(it.getWkPayDetail()?.couponBeforeAmount?.toString())}元"
            viewModel.isWkTotalAmountHxVisible.value = it.getWkPayDetail()?.amount != it.getWkPayDetail()?.couponBeforeAmount
            viewModel.wkTotalAmount.value = "${PriceUtil.getPrice(it.getWkPayDetail()?.amount?.toString())}元"
            viewModel.wkTotalAmountTxtColor.value = it.getWkPayAmountTxtColor(viewModel.state.value)
            viewModel.isWkPayTimeVisible.value = (it.getWkPayDetail() != null) && (it.getWkPayDetail()?.payState == 2)

            viewModel.djStatusTxt.value = it.getDjPayStateTxt(viewModel.state.value)
            viewModel.djStatusTxtColor.value = it.getDjPayStateTxtColor(viewModel.state.value)
            binding.tvDjStatus.setBackgroundResource(it.getDjPayStateTxtBg(viewModel.state.value))
            viewModel.djPayAmountTxtColor.value = it.getDjPayAmountTxtColor(viewModel.state.value)
            viewModel.isDjPayTimeVisible.value = (it.getDjPayDetail() != null) && (it.getDjPayDetail()?.payState == 2)
        }
    }

    /**
     * Handles only code 3026, and only when the message's largeOrderNo equals this screen's order
     * number, so events for other orders are ignored.
     */
    override fun onEventComing(event: MessageEvent<*>) {
        super.onEventComing(event)
        if (event.code == 3026) {
            // The cast assumes every 3026 event carries a MessageExtraBean; any other payload type
            // throws a ClassCastException here.
            val messageExtra = event.data as MessageExtraBean
            if (messageExtra.largeOrderNo == viewModel.orderNo.value) {
                if (messageExtra.type == 90) {
                    // Types 90, 91 and 96 each reload the detail before showing a tip popup with
                    // their own wording. The popups have no shadow background, and their callbacks
                    // do nothing beyond closing. Any other type is ignored.
                    viewModel.getData()
                    val dlg = XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .asCustom(
                            DabanStateTipsPopup(
                                mContext,
                                "温馨提示",
                                "大板客服专员已为您报价，请查看详情",
                                "立即查看",
                                {
                                }
                            )
                        )
                    dlg.show()
                } else if (messageExtra.type == 91) {
                    viewModel.getData()
                    val dlg = XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .asCustom(
                            DabanStateTipsPopup(
                                mContext,
                                "温馨提示",
                                "您的报价信息有更新，请查看详情",
                                "立即查看",
                                {
                                }
                            )
                        )
                    dlg.show()
                } else if (messageExtra.type == 96) {
                    viewModel.getData()
                    val dlg = XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .asCustom(
                            DabanStateTipsPopup(
                                mContext,
                                "温馨提示",
                                "已为您分配专属客服，客服专员稍后会与您电话联系，请注意接听来电。",
                                {
                                }
                            )
                        )
                    dlg.show()
                }
            }
        }
    }

    /**
     * Builds the agreement sentence as one string with three clickable ranges. Offsets are summed
     * from the piece lengths: the prefix is 7 chars and the rule titles are 15, 15 and 13, with a
     * 1-char joiner after the first title. Any text change must keep these sums matching the
     * appended pieces.
     */
    private fun initXieyiRule() {
        val spBuilder = SpannableStringBuilder()
        spBuilder.append("我已阅读并同意")
        spBuilder.append("《拖车帝平台货物运输交易规则》")
        spBuilder.append("及")
        spBuilder.append("《拖车帝平台货源信息发布规范》")
        spBuilder.append("《拖车帝平台电子运输合同》")

        // First link covers offsets 7 to 22 and opens HtmlTextActivity with that title. Grey,
        // non-underlined drawing keeps the links looking like body text.
        spBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "《拖车帝平台货物运输交易规则》")
                ActivityRouter.startActivity(mContext, HtmlTextActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#898989")
                ds.isUnderlineText = false
            }
        }, "我已阅读并同意".length, "我已阅读并同意".length + "《拖车帝平台货物运输交易规则》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Second link covers offsets 23 to 38, skipping the one-char joiner at 22.
        spBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "《拖车帝平台货源信息发布规范》")
                ActivityRouter.startActivity(mContext, HtmlTextActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#898989")
                ds.isUnderlineText = false
            }
        }, "我已阅读并同意".length + "《拖车帝平台货物运输交易规则》".length + "及".length,
            "我已阅读并同意".length + "《拖车帝平台货物运输交易规则》".length + "及".length + "《拖车帝平台货源信息发布规范》".length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Third link covers offsets 38 to 51, directly after the second, and opens the contract
        // PDF in view-only mode with the same pdfUrl rule as the title-bar button.
        spBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("orderNo", viewModel.orderNo.value)
                bundle.putString("dictCode", "large_handcart_transportation_contract")
                bundle.putString("name", "《货物运输合同》")
                bundle.putString(
                    "pdfUrl",
                    if (TextUtils.isEmpty(viewModel.dbDetailBean.value?.contract)) {
                        ""
                    } else {
                        viewModel.dbDetailBean.value?.contract ?: ""
                    }
                )
                bundle.putBoolean("isDownLoad", false)
                ActivityRouter.startActivity(mContext, PDFDabanActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#898989")
                ds.isUnderlineText = false
            }
        }, "我已阅读并同意".length + "《拖车帝平台货物运输交易规则》".length + "及".length + "《拖车帝平台货源信息发布规范》".length,
            "我已阅读并同意".length + "《拖车帝平台货物运输交易规则》".length + "及".length + "《拖车帝平台货源信息发布规范》".length + "《拖车帝平台电子运输合同》".length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Safe calls because the binding exposes this view as nullable. LinkMovementMethod is what
        // makes the ClickableSpans respond to taps.
        binding.tvXieyiRule?.text = spBuilder
        binding.tvXieyiRule?.movementMethod = LinkMovementMethod.getInstance()
    }
}
