/*
 * Runs a fee-confirmation dialog for an order. It loads app configuration, then fetches fee
 * details from one of two endpoints chosen by the order status, and publishes formatted amounts,
 * coupon text and visibility flags through LiveData fields that the bound layout reads. Coupon
 * selection, the fee-doubt dialog and the confirm button each either re-query prices or hand off
 * to a payment screen or cashier dialog, and all of them carry useCouponId along. Every path reads
 * the shared order snapshot in orderBean; several error and cancel handlers replace it with a
 * freshly fetched copy and restart from getData. This class shows its dialog from network
 * callbacks, after a fee or coupon request completes, and only when the dialog is not already
 * visible.
 */
package com.prirovik.obnoren.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.bean.AppConfigBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.dialog.PreviewImageDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.utils.ActivityRouter
import com.dalriza.common.utils.AppConfigUtil
import com.dalriza.common.utils.PriceUtil
import com.prirovik.obnoren.App
import com.prirovik.obnoren.R
import com.prirovik.obnoren.activity.Web
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean
import com.prirovik.obnoren.activity.payDaiJia.ChaJiaPayDaiJia
import com.prirovik.obnoren.activity.payDaiJia.OrderPayDaiJia
import com.prirovik.obnoren.activity.payDaiJia.PayDaiJiaAgain
import com.prirovik.obnoren.bean.CashierBean
import com.prirovik.obnoren.bean.ConfirmFeeBean
import com.prirovik.obnoren.bean.CouponBean
import com.prirovik.obnoren.bean.UserBean
import com.prirovik.obnoren.databinding.DialogDDFeeConfirmBinding
import com.prirovik.obnoren.dialog.cashier.dj.DJCashierDialogModel
import com.prirovik.obnoren.implement.call.back.fragment.CouponSelectCallBackFragment
import com.prirovik.obnoren.newly.activity.DriverYiChang
import com.prirovik.obnoren.newly.bean.ChooseCouponBean
import com.prirovik.obnoren.utils.HttpConst
import com.prirovik.obnoren.utils.UserUtil

class DDFeeConfirmDialogModel : BaseDialogModel<DialogDDFeeConfirmBinding> {
    /**
     * Mutable because the refresh handlers swap in the order returned by the order-detail request.
     * Every request reads orderNo, status and the coupon fields from whichever instance is current
     * at the time of the call.
     */
    var orderBean: DaiJiaOrderBean.OrderList
    /**
     * Holds the last confirm-fee response. It is set only on the status "30" confirm-fee paths, so
     * on show-pay paths readers such as tipClick, voucherClick and confirmClick see null payType
     * and payAmount unless an earlier response was stored.
     */
    val confirmFeeBean: MutableLiveData<ConfirmFeeBean> = MutableLiveData()
    val payAmountWithoutSurcharge: MutableLiveData<String> = MutableLiveData("")//不含附加费支付金额
    val surcharge: MutableLiveData<String> = MutableLiveData("")//附加费
    /**
     * Starts at the no-coupon text. It is later overwritten with a "-amount元" string, a "N张可用"
     * count, or the user-bid placeholder "用户出价暂不支持使用". Later steps compare against that
     * placeholder to decide whether coupons are blocked.
     */
    val discountAmount: MutableLiveData<String> = MutableLiveData("暂无可用券")//优惠金额
    val totalPrice: MutableLiveData<String> = MutableLiveData("")//合计
    val yiwenDesc: MutableLiveData<String> = MutableLiveData("")//费用疑问
    /**
     * isShowFee and isShowShangBao drive visibility in the layout and are filled from the fee
     * response.
     */
    val isShowFee: MutableLiveData<Boolean> = MutableLiveData(false)
    val isShowShangBao: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Coupon id sent with every re-price, payment and cashier request; empty means no coupon is
     * chosen. It is set from the fee response or from the coupon picker, and it is cleared when
     * the user drops the coupon.
     */
    var useCouponId: String = ""
    /**
     * Invoked to let the owner refresh. This happens on the "13043" error status, when a payment
     * screen reports that payment did not complete, and before dismissing when the fee-doubt
     * dialog confirms with payTypeNoSurcharge "-1".
     */
    val callBack: (() -> Unit)
    /**
     * Visibility of the coupon row. It is decided only when the current user's user_role is 1; for
     * any other role it stays false.
     */
    val showVoucher: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set when the user returns from the coupon picker without a coupon, and nothing in this class
     * resets it. It is passed back to the picker, and it makes tipClick send couponId "-1" when
     * the order itself carries a coupon.
     */
    private var isCanceledUseCoupon: Boolean = false

    //客户费用疑问显示条件 true显示false不显示
    val haveSurcharge_wenhao: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Only stores the order and the callback; no request starts here, and loading begins with
     * getData.
     */
    constructor(
        orderBean: DaiJiaOrderBean.OrderList,
        callBack: () -> Unit,
    ) : super(0) {
        this.orderBean = orderBean
        this.callBack = callBack
    }


    override fun layoutId(): Int {
        return R.layout.dialog_d_d_fee_confirm
    }

    /**
     * Binds this model to the layout so data binding can reach the LiveData fields and the click
     * methods.
     */
    override fun onDialogCreated(context: Context) {
        binding.model = this
    }


    /**
     * Entry point for loading, and it is re-entered after every refresh of orderBean. Orders that
     * meet the relaunch condition go straight to the repeat-pay screen and this dialog loads
     * nothing. All other orders fetch app configuration first, because setUI reads config flags
     * for fee questions and coupon usability.
     */
    override fun getData() {
        // Example: status "5" relaunches with any payMode. Status "30" never relaunches, even with
        // payMode "2". Any other status relaunches only when payMode is "2".
        if ("30" != orderBean.status
                && ("2" == orderBean.payMode || "5" == orderBean.status)) {
            PayDaiJiaAgain.launchPay(requestContext(), orderBean)
            return
        }

        OkUtil.get("https://api.towing-service.example/api/appConfig/list", null,
            object :
                JsonCallback<ResponseBean<AppConfigBean>>() {
                override fun onSuccess(response: ResponseBean<AppConfigBean>?) {
                    val config = AppConfigUtil.getInstance()
                    // Assumes a non-null response. The fetched config replaces the shared
                    // singleton's config before setUI reads any flag from it.
                    config.config = response!!.data

                    // setUI is called only from this success callback, so if the config request
                    // fails, no fees are loaded.
                    setUI()
                }
            })

    }

    /**
     * Sets the fee-question label, then requests prices. Status "30" uses the confirm-fee endpoint
     * and fills confirmFeeBean; any other status uses the show-pay endpoint, which returns a
     * CashierBean. Both callbacks set coupon visibility, format the amounts, pick useCouponId and
     * show the dialog. The user profile refresh starts right after the price request is issued and
     * does not wait for it.
     */
    private fun setUI() {
        // bizType "4" uses the fee-question label and may set the question-icon flag; every other
        // type uses the surcharge-question label.
        if ("4" == orderBean.bizType) {
            yiwenDesc.value = "费用疑问"
            // haveSurcharge_wenhao is assigned only when fee questions are disabled in config, and
            // then it is true exactly when status is "30". In every other case it keeps its
            // previous value.
            if (!AppConfigUtil.getInstance().feeQuestionEnabled()) {
                haveSurcharge_wenhao.value =
                    "30" == orderBean.status
            }
        } else {
            yiwenDesc.value = "附加费疑问"
        }
        if ("30" == orderBean.status) {
            // Sends the order's own couponId rather than useCouponId, so the first load prices
            // with whatever coupon the order already holds.
            val param = mapOf(
                Pair("orderNo", orderBean.orderNo),
                Pair("couponId", orderBean.couponId)
            )
            OkUtil.post(HttpConst.confirmFee, param,
                object : JsonCallback<ResponseBean<ConfirmFeeBean>>() {
                    override fun onSuccess(response: ResponseBean<ConfirmFeeBean>?) {
                        if (response != null) {
                            val data = response.data
                            if (data != null) {
                                // The whole bean is stored so later clicks can read payType,
                                // payAmount, payTypeNoSurcharge, chooseCoupon and surchargeUrl
                                // from it.
                                confirmFeeBean.value = data
                                isShowFee.value = data.haveFee
                                isShowShangBao.value = data.showShangBao
                                // The fee is converted with toString before formatting, while
                                // payAmount below is passed to PriceUtil.getPrice as is.
                                payAmountWithoutSurcharge.value = PriceUtil.getPrice(
                                    data.fee.toString()
                                )

                                // Coupon visibility is computed only for user_role 1. The cases
                                // are checked in order: bid flag and payMode both "1"; bid flag
                                // only; payMode only; neither. In the first two cases, a disabled
                                // user-price coupon config puts the row into the blocked state
                                // with the placeholder text.
                                if (UserUtil.getInstance().userBean.user_role == 1) {
                                    //显示券
                                    if ("1" == orderBean.customerBidFlag
                                        && "1" == orderBean.payMode
                                    ) {
                                        // Example: bid "1", payMode "1" and
                                        // userPriceTypeCouponUsable false give a visible but
                                        // blocked row. With both config flags true, the row
                                        // follows chooseCoupon == "1". Otherwise the row is
                                        // hidden.
                                        if (!AppConfigUtil.getInstance()
                                                .userPriceTypeCouponUsable
                                        ) {
                                            showVoucher.value =
                                                true
                                            // The placeholder string doubles as a flag: the
                                            // discount step below and couponClick both compare
                                            // against it, so changing the text means changing
                                            // those checks too.
                                            discountAmount.value = "用户出价暂不支持使用"
                                            binding.discountAmountText.setEnabled(false)
                                            binding.discountAmountText.setTextColor(
                                                Color.parseColor(
                                                    "#B0B0B0"
                                                )
                                            )
                                            binding.rrimg.visibility = View.GONE
                                        } else if (AppConfigUtil.getInstance()
                                                .orderPayOnDeliveryCouponUsable
                                            && AppConfigUtil.getInstance()
                                                .userPriceTypeCouponUsable
                                        ) {
                                            showVoucher.value =
                                                "1" == data.chooseCoupon
                                        } else {
                                            showVoucher.value =
                                                false
                                        }
                                    } else if ("1" == orderBean.customerBidFlag) {
                                        //用户出价
                                        if (AppConfigUtil.getInstance()
                                                .userPriceTypeCouponUsable
                                        ) {
                                            //显示券
                                            showVoucher.value =
                                                "1" == data.chooseCoupon
                                        } else {
                                            //如果不显示券，就显示用户出价暂不支持
                                            showVoucher.value = true
                                            discountAmount.value = "用户出价暂不支持使用"
                                            binding.discountAmountText.isEnabled = false
                                            binding.discountAmountText.setTextColor(
                                                Color.parseColor("#B0B0B0")
                                            )
                                            binding.rrimg.visibility = View.GONE
                                        }
                                    } else if ("1" == orderBean.payMode) {
                                        // When only payMode is "1" and the pay-on-delivery coupon
                                        // flag is off, showVoucher is not assigned and keeps its
                                        // current value.
                                        if (AppConfigUtil.getInstance()
                                                .orderPayOnDeliveryCouponUsable
                                        ) {
                                            showVoucher.value =
                                                "1" == data.chooseCoupon
                                        }
                                    } else {
                                        showVoucher.value =
                                            "1" == data.chooseCoupon
                                    }
                                }

                                surcharge.value =
                                    PriceUtil.getPrice(data.surcharge.toString())
                                // totalPrice shows the server's payAmount; this class does not add
                                // fee, surcharge and discount itself.
                                totalPrice.value = PriceUtil.getPrice(data.payAmount)

                                // Skipped when the blocked placeholder was set above, so the block
                                // survives. Example: discountAmount "8" becomes "-" plus the
                                // formatted 8 plus "元"; "0", null or empty give the no-coupon
                                // text.
                                if ("用户出价暂不支持使用" != discountAmount.value) {
                                    discountAmount.value =
                                        if (data.discountAmount != "0" && data.discountAmount != null && !data.discountAmount!!.isEmpty()) {
                                            "-" + PriceUtil.getPrice(data.discountAmount) + "元"
                                        } else {
                                            "暂无可用券"
                                        }
                                }

                                // useCouponId is chosen only when a discount applies. The
                                // response's couponId comes first; if it is empty and chooseCoupon
                                // is "0", the order's coupon is used; otherwise the id is empty.
                                // With no discount, useCouponId keeps its previous value.
                                if (data.discountAmount != "0" && data.discountAmount != null && !data.discountAmount!!.isEmpty()) {
                                    if (!TextUtils.isEmpty(data.couponId)) {
                                        useCouponId = data.couponId.toString()
                                    } else if ("0" == data.chooseCoupon
                                        && !TextUtils.isEmpty(orderBean.couponId)
                                    ) {
                                        useCouponId = orderBean.couponId
                                    } else {
                                        useCouponId = ""
                                    }
                                }

                                // Skips show when the dialog is already visible, which is the case
                                // on reloads started from the open dialog.
                                if (dialog != null && !dialog!!.isShow) {
                                    if (dialog != null) dialog!!.show()
                                }
                            }
                        }
                    }

                    // The loading indicator for this request uses the caller's context.
                    override fun showLoadingDialog(): Context {
                        return requestContext()
                    }

                    // Error status "13043" triggers a refresh: callBack runs, the order detail is
                    // fetched by orderNo, orderBean is replaced when data is present, and getData
                    // starts the whole flow again. Any other error goes to the default handler.
                    override fun onError(e: Exception) {
                        if (e is MyException) {
                            if ("13043" == e.errorBean.status) {
                                callBack.invoke()
                                OkUtil.get(
                                    HttpConst.customerOrderdetail
                                            + orderBean.orderNo,
                                    null,
                                    object :
                                        JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                        override fun onSuccess(
                                            responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                        ) {
                                            if (responseBean?.data != null) {
                                                // If the detail response carries no data, the old
                                                // orderBean is kept and getData still reruns with
                                                // it.
                                                orderBean = responseBean.data
                                            }
                                            getData()
                                        }
                                    })
                                // Returning here stops the default error handling from running for
                                // the refresh status.
                                return
                            }
                        }

                        super.onError(e)
                    }
                })
        } else {
            // Same request shape as the confirm-fee branch, sent to the show-pay endpoint instead.
            val param = mapOf(
                Pair("orderNo", orderBean.orderNo),
                Pair("couponId", orderBean.couponId)
            )
            OkUtil.post(HttpConst.orderFeeShowPay, param,
                object : JsonCallback<ResponseBean<CashierBean>>() {
                    override fun onSuccess(response: ResponseBean<CashierBean>?) {
                        if (response != null) {
                            val data = response.data
                            if (data != null) {

                                // Same role and flag cascade as the confirm-fee branch, with one
                                // difference: three cases show the row unconditionally instead of
                                // following chooseCoupon. These are bid plus payMode with both
                                // config flags on, payMode-only with the delivery flag on, and the
                                // default case.
                                if (UserUtil.getInstance().userBean.user_role == 1) {

                                    //显示券
                                    if ("1" == orderBean.customerBidFlag
                                        && "1" == orderBean.payMode
                                    ) {
                                        if (!AppConfigUtil.getInstance()
                                                .userPriceTypeCouponUsable
                                        ) {
                                            showVoucher.value =
                                                true
                                            discountAmount.value = "用户出价暂不支持使用"
                                            binding.discountAmountText.setEnabled(false)
                                            binding.discountAmountText.setTextColor(
                                                Color.parseColor(
                                                    "#B0B0B0"
                                                )
                                            )
                                            binding.rrimg.visibility = View.GONE
                                        } else if (AppConfigUtil.getInstance()
                                                .orderPayOnDeliveryCouponUsable
                                            && AppConfigUtil.getInstance()
                                                .userPriceTypeCouponUsable
                                        ) {
                                            showVoucher.value = true
                                        } else {
                                            showVoucher.value =
                                                false
                                        }
                                    } else if ("1" == orderBean.customerBidFlag) {
                                        //用户出价
                                        if (AppConfigUtil.getInstance()
                                                .userPriceTypeCouponUsable
                                        ) {
                                            //显示券
                                            showVoucher.value =
                                                "1" == data.chooseCoupon
                                        } else {
                                            //如果不显示券，就显示用户出价暂不支持
                                            showVoucher.value = true
                                            discountAmount.value = "用户出价暂不支持使用"
                                            binding.discountAmountText.isEnabled = false
                                            binding.discountAmountText.setTextColor(
                                                Color.parseColor("#B0B0B0")
                                            )
                                            binding.rrimg.visibility = View.GONE
                                        }
                                    } else if ("1" == orderBean.payMode) {
                                        if (AppConfigUtil.getInstance()
                                                .orderPayOnDeliveryCouponUsable
                                        ) {
                                            showVoucher.value = true
                                        }
                                    } else {
                                        showVoucher.value = true
                                    }
                                }
                                // CashierBean supplies haveTotal, total and price where
                                // ConfirmFeeBean supplies haveFee, fee and payAmount. The
                                // surcharge, shangbao and confirmFeeBean fields are not set on
                                // this path.
                                isShowFee.value = data.haveTotal
                                payAmountWithoutSurcharge.value =
                                    PriceUtil.getPrice(data.total.toString())
                                totalPrice.value = PriceUtil.getPrice(data.price)
                                if ("用户出价暂不支持使用"
                                    != discountAmount.value
                                ) {
                                    discountAmount.value =
                                        if (!data.discountAmount
                                                .equals("0") && null != data.discountAmount && !data.discountAmount.isEmpty()
                                        ) {
                                            "-" + PriceUtil.getPrice(data.discountAmount) + "元"
                                        } else {
                                            "暂无可用券"
                                        }
                                }
                                // Unlike the confirm-fee branch, there is no fallback to the
                                // order's coupon: when the response has no couponId, useCouponId
                                // is cleared.
                                if (!data.discountAmount.equals("0")
                                    && data.discountAmount != null && !data.discountAmount!!.isEmpty()
                                ) {
                                    if (!TextUtils.isEmpty(data.couponId)) {
                                        useCouponId = data.couponId
                                    } else {
                                        useCouponId = ""
                                    }
                                }

                                if (dialog != null && !dialog!!.isShow) {
                                    if (dialog != null) dialog!!.show()
                                }
                            }
                        }
                    }

                    override fun showLoadingDialog(): Context {
                        return requestContext()
                    }

                    // Same refresh-and-restart handling as the confirm-fee error path.
                    override fun onError(e: Exception) {
                        if (e is MyException) {
                            if ("13043" == e.errorBean.status) {
                                callBack.invoke()
                                OkUtil.get(
                                    HttpConst.customerOrderdetail
                                            + orderBean.orderNo,
                                    null,
                                    object :
                                        JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                        override fun onSuccess(
                                            responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                        ) {
                                            if (responseBean?.data != null) {
                                                orderBean = responseBean.data
                                            }
                                            getData()
                                        }
                                    })
                                return
                            }
                        }

                        super.onError(e)
                    }
                })
        }

        //用户信息
        getUser()
    }

    /**
     * Refreshes the stored profile of a logged-in user and does nothing when nobody is logged in.
     * Each field is written back to UserUtil only when it differs from the stored bean, except
     * imUserId, which is always written.
     */
    private fun getUser() {
        if (!UserUtil.getInstance().isLogin()) {
            return
        }
        OkUtil.get<ResponseBean<UserBean>>(
            "/api/user/profileCustomer",
            null,
            object : JsonCallback<ResponseBean<UserBean>>() {
                override fun onSuccess(response: ResponseBean<UserBean>?) {
                    if (response != null && response.data != null) {
                        // The stored bean is read once before any setter runs, so every comparison
                        // uses the values from before this update.
                        val orginalUser = UserUtil.getInstance().userBean
                        val userBean = response.data
                        UserUtil.getInstance().setImUserId(userBean.imUserId)
                        if (orginalUser.pic != userBean.pic) {
                            UserUtil.getInstance().setPic(userBean.pic)
                        }
                        if (orginalUser.showname != userBean.showname) {
                            UserUtil.getInstance().setShowname(userBean.showname)
                        }
                        if (orginalUser.phone != userBean.phone) {
                            UserUtil.getInstance().setPhone(userBean.phone)
                        }
                        if (orginalUser.contactPhone != userBean.contactPhone) {
                            UserUtil.getInstance().setContactPhone(userBean.contactPhone)
                        }
                        if (orginalUser.auth_status != userBean.auth_status) {
                            UserUtil.getInstance().setAuth_status(userBean.auth_status)
                        }
                        if (orginalUser.enterprise_auth_status != userBean.enterprise_auth_status) {
                            UserUtil.getInstance().setEnterprise_auth_status(
                                userBean.enterprise_auth_status)
                        }
                        //跟上个人信息判断是否有发生变化，如果有的话重新存储个人信息
                        if (orginalUser.vip == null && userBean.vip != null) {
                            // vip is rewritten only when its presence changes, from null to
                            // non-null or back. When both values are non-null, a changed vip is
                            // not stored.
                            UserUtil.getInstance().setVip(userBean.vip)
                        }
                        if (orginalUser.vip != null && userBean.vip == null) {
                            UserUtil.getInstance().setVip(userBean.vip)
                        }

                        if (orginalUser.is_service_staff != userBean.is_service_staff) {
                            UserUtil.getInstance().setIsService(userBean.is_service_staff)
                        }
                        if (orginalUser.userLabelName != userBean.userLabelName) {
                            UserUtil.getInstance().setUserLabelName(userBean.userLabelName)
                        }
                    }
                }
            })
    }


    /**
     * Re-prices after the coupon picker returns, storing couponId as the new useCouponId (empty
     * drops the coupon). Status "30" orders whose stored payType is "101", "102" or "103" use the
     * pay-rendering endpoint. Other status "30" orders use confirm-fee, and the remaining orders
     * use show-pay. Each success updates the total and then either shows the discount or, when
     * there is none, asks getCouponSize for the count text.
     */
    private fun selectCouponAfter(couponId: String) {
        useCouponId = couponId
        if ("30" == orderBean.status) {
            //判断当前是否调用支付接口。
            if ("101" == confirmFeeBean.value?.payType ||
                "102" == confirmFeeBean.value?.payType ||
                "103" == confirmFeeBean.value?.payType
            ) {
                // payType is converted to Int. This branch runs only when payType is one of the
                // three listed strings, so the conversion has a numeric value to work with.
                val param = mapOf(
                    Pair("orderNo", orderBean.orderNo),
                    Pair("payType", confirmFeeBean.value?.payType!!.toInt()),
                    Pair("couponId", useCouponId)
                )
                OkUtil.post(HttpConst.DD_PAY_RENDERING, param,
                    object : JsonCallback<ResponseBean<CashierBean>>() {
                        override fun onSuccess(response: ResponseBean<CashierBean>?) {
                            if (response != null) {
                                val data = response.data
                                if (data != null) {
                                    totalPrice.value = PriceUtil.getPrice(data.price)
                                    // Example: "5.00" is shown as minus 5 followed by 元. "0" and
                                    // "0.00" both parse to 0.0 and fall through to the coupon
                                    // count, as does an empty value.
                                    if (!TextUtils.isEmpty(data.discountAmount) && data.discountAmount?.toDouble() != null && data.discountAmount?.toDouble() != 0.0) {
                                        discountAmount.value =
                                            "-" + PriceUtil.getPrice(
                                                data.discountAmount
                                            ) + "元"
                                    } else {
                                        getCouponSize()
                                    }
                                }
                            }
                        }

                        // Here super.onError runs first; the refresh status then still triggers
                        // callBack and the reload, and the return only ends this handler.
                        override fun onError(e: Exception) {
                            super.onError(e)
                            if (e is MyException) {
                                if ("13043" == e.errorBean.status) {
                                    callBack.invoke()
                                    OkUtil.get(
                                        HttpConst.customerOrderdetail
                                                + orderBean.orderNo,
                                        null,
                                        object :
                                            JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                            override fun onSuccess(
                                                responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                            ) {
                                                if (responseBean?.data != null) {
                                                    orderBean = responseBean.data
                                                }
                                                getData()
                                            }
                                        })
                                    return
                                }
                            }
                        }
                    })
            } else {
                val param = mapOf(
                    Pair("orderNo", orderBean.orderNo),
                    Pair("couponId", useCouponId)
                )
                // Unlike setUI, this confirm-fee call sends useCouponId instead of the order's
                // couponId, and it does not recompute coupon visibility or useCouponId.
                OkUtil.post(HttpConst.confirmFee, param,
                    object : JsonCallback<ResponseBean<ConfirmFeeBean>>() {
                        override fun onSuccess(response: ResponseBean<ConfirmFeeBean>?) {
                            if (response != null) {
                                val data = response.data
                                if (data != null) {
                                    confirmFeeBean.value = data
                                    isShowFee.value = confirmFeeBean.value?.haveFee
                                    isShowShangBao.value = data.showShangBao
                                    payAmountWithoutSurcharge.value =
                                        PriceUtil.getPrice(data.fee.toString())
                                    surcharge.value =
                                        PriceUtil.getPrice(data.surcharge.toString())
                                    totalPrice.value = PriceUtil.getPrice(data.payAmount)
                                    if (!TextUtils.isEmpty(data.discountAmount)
                                        && data.discountAmount?.toDouble() != 0.0
                                    ) {
                                        discountAmount.value = "-" + PriceUtil.getPrice(
                                            data.discountAmount
                                        ) + "元"
                                    } else {
                                        getCouponSize()
                                    }
                                }
                            }
                        }

                        // For the refresh status this handler reloads the order and reruns
                        // getData, but unlike the other refresh paths it does not invoke callBack.
                        override fun onError(e: Exception) {
                            super.onError(e)
                            if (e is MyException) {
                                if ("13043" == e.errorBean.status) {
                                    OkUtil.get(
                                        HttpConst.customerOrderdetail
                                                + orderBean.orderNo,
                                        null,
                                        object :
                                            JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                            override fun onSuccess(
                                                responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                            ) {
                                                if (responseBean?.data != null) {
                                                    orderBean = responseBean.data
                                                }
                                                getData()
                                            }
                                        })
                                    return
                                }
                            }
                        }

                        override fun showLoadingDialog(): Context {
                            return requestContext()
                        }
                    })
            }
        } else {
            val param = mapOf(
                Pair("orderNo", orderBean.orderNo),
                Pair("couponId", useCouponId)
            )
            // Show-pay re-pricing for orders not in status "30"; surcharge is not updated on this
            // path.
            OkUtil.post(HttpConst.orderFeeShowPay, param,
                object : JsonCallback<ResponseBean<CashierBean>>() {
                    override fun onSuccess(response: ResponseBean<CashierBean>?) {
                        if (response != null) {
                            val data = response.data
                            if (data != null) {
                                payAmountWithoutSurcharge.value =
                                    PriceUtil.getPrice(data.total.toString())
                                isShowFee.value = data.haveTotal
                                totalPrice.value = PriceUtil.getPrice(data.price)
                                if (!TextUtils.isEmpty(data.discountAmount)
                                    && data.discountAmount?.toDouble() != 0.0
                                ) {
                                    discountAmount.value = "-" + PriceUtil.getPrice(
                                        data.discountAmount
                                    ) + "元"
                                } else {
                                    getCouponSize()
                                }
                            }
                        }
                    }

                    override fun onError(e: Exception) {
                        super.onError(e)
                        if (e is MyException) {
                            if ("13043" == e.errorBean.status) {
                                OkUtil.get(
                                    HttpConst.customerOrderdetail
                                            + orderBean.orderNo,
                                    null,
                                    object :
                                        JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                        override fun onSuccess(
                                            responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                        ) {
                                            if (responseBean?.data != null) {
                                                orderBean = responseBean.data
                                            }
                                            getData()
                                        }
                                    })
                                return
                            }
                        }
                    }

                    override fun showLoadingDialog(): Context {
                        return requestContext()
                    }
                })
        }
    }

    /**
     * Opens the price-summary web page. Query parameters come from the token, order number,
     * pricing type, status, optional car-type ids, pick-up time and driverLicense. A couponId
     * parameter is appended whenever chooseCoupon is not "0", including when no confirm-fee
     * response exists yet.
     */
    fun tipClick(view: View) {
        // Each car-type id is added only when it is non-empty. Example: with only carTypeIdOne "7"
        // and carTypeIdThree "9" set, this builds "&carTypeIdOne=7&carTypeIdThree=9".
        var carTypeIdUrl = ""
        if (!TextUtils.isEmpty(orderBean.carTypeIdOne)) {
            carTypeIdUrl = "&carTypeIdOne=" + orderBean.carTypeIdOne
        }
        if (!TextUtils.isEmpty(orderBean.carTypeIdTwo)) {
            carTypeIdUrl = carTypeIdUrl + "&carTypeIdTwo=" + orderBean.carTypeIdTwo
        }
        if (!TextUtils.isEmpty(orderBean.carTypeIdThree)) {
            carTypeIdUrl = carTypeIdUrl + "&carTypeIdThree=" + orderBean.carTypeIdThree
        }
        val url =
            HttpConst.HtmlHOSTNew + "/price-summary/?token=" + App.token + "&usertype=customer&waybillNo=" +
                    orderBean.orderNo + "&priceCalculationType=" + orderBean.priceCalculationType + "&status=" + orderBean.status +
                    carTypeIdUrl + "&pickCarTime=" + orderBean.pickCarTime + "&driverLicense=" + orderBean.driverLicense
        if ("0" == confirmFeeBean.value?.chooseCoupon) {
            Web.startWebActivity(
                requestContext(), "费用明细",
                url, "", true
            )
        } else {
            // couponId is the selected coupon if there is one. It is "-1" when nothing is
            // selected, the order had a coupon and the user dropped it; otherwise it is "0".
            var couponId = "0"
            if (!TextUtils.isEmpty(useCouponId)) {
                couponId = useCouponId
            } else if (!TextUtils.isEmpty(orderBean.couponId) && isCanceledUseCoupon) {
                couponId = "-1"
            }
            Web.startWebActivity(
                requestContext(),
                "费用明细", "$url&couponId=$couponId",
                "", true
            )
        }
    }

    /**
     * Previews the surcharge pictures. surchargeUrl is split on commas into a list, so two
     * comma-separated entries give two images, and the list is handed to a preview dialog. Nothing
     * happens when there is no confirm-fee response or no surchargeUrl.
     */
    fun voucherClick() {
        if (confirmFeeBean.value?.surchargeUrl != null) {
            val pictures = confirmFeeBean.value?.surchargeUrl?.split(",")
            if (pictures!!.isNotEmpty()) {
                val model = PreviewImageDialogModel(pictures)
                model.show(requestContext())
            }
        }
    }

    /**
     * Launches DriverYiChang with the waybill number taken from the order's waybill.
     */
    fun shangbaoClick() {
        DriverYiChang.launch(requestContext(), orderBean.waybill.waybillNo)
    }

    /**
     * Opens the coupon picker with the current selection and the canceled flag, then re-prices
     * from the returned choice. Returns early while the coupon row is in the blocked user-bid
     * state.
     */
    fun couponClick() {
        //用户出价不支持用券时，禁止点击
        if ("用户出价暂不支持使用" == discountAmount.value) {
            return
        }
        // The values 5 and "5" are passed as given; getCouponSize also sends couponType "5" to the
        // coupon check.
        CouponSelectCallBackFragment.startActivityCallBack(
            requestContext(),
            5,
            orderBean.bizType,
            "5",
            orderBean.orderNo,
            useCouponId,
            isCanceledUseCoupon,
            object : IOnStartActivityForResultCallBack {
                override fun callBack(data: Intent) {
                    var bean: CouponBean? = null
                    data.getSerializableExtra("couponBean")
                        ?.let { bean = it as CouponBean }
                    // No couponBean extra means the user left without a coupon: the count text is
                    // refreshed, the selection is cleared, the canceled flag is set and prices
                    // reload without a coupon. Both calls issue requests, so which one sets
                    // discountAmount last depends on which completes first.
                    if (bean == null) {
                        getCouponSize()
                        useCouponId = ""
                        isCanceledUseCoupon = true
                        selectCouponAfter("")
                    } else {
                        selectCouponAfter(bean!!.id)
                    }
                }
            }
        )
    }

    /**
     * 获取是否有可用的代驾券
     */
    private fun getCouponSize() {
        // Asks the coupon-check endpoint which coupons apply to this order and writes a count into
        // discountAmount, counting a coupon already in use as one more. Example: two usable
        // entries plus a coupon in use give "3张可用"; none usable but one in use gives "1张可用";
        // neither gives the no-coupon text. The dialog is then shown if not already visible, even
        // when the response had no data.
        OkUtil.post(HttpConst.DD_COUPON_CHECK, mapOf(
            Pair("couponType", "5"),
            Pair("orderNo", orderBean.orderNo),
        ), object : JsonCallback<ResponseBean<ChooseCouponBean>>() {
            override fun onSuccess(response: ResponseBean<ChooseCouponBean>?) {
                if (response != null) {
                    if (response.data != null) {
                        discountAmount.value = if (response.data.usable
                                .isNotEmpty()
                        ) {
                            if (response.data.using != null) {
                                (response.data.usable.size + 1).toString() + "张可用"
                            } else {
                                response.data.usable.size.toString() + "张可用"
                            }

                        } else {
                            if (response.data.using != null) {
                                "1张可用"
                            } else {
                                "暂无可用券"
                            }
                        }
                    }
                }

                if (dialog != null && !dialog!!.isShow) {
                    if (dialog != null) dialog!!.show()
                }
            }

            override fun showLoadingDialog(): Context {
                return requestContext()
            }

            override fun onError(e: Exception?) {
                super.onError(e)
                // On failure the dialog is dismissed, and then it is shown again if the dialog
                // object is still present and not visible.
                dismiss()
                if (dialog != null && !dialog!!.isShow) {
                    if (dialog != null) dialog!!.show()
                }
            }
        })
    }

    /**
     * Opens the fee-doubt dialog with the shared confirmFeeBean LiveData and the order. Its
     * callback receives state, the fee-question content and a confirm flag. payTypeNoSurcharge
     * "-1" plus confirm ends with callBack and dismiss. Otherwise, status "30" orders go to the
     * pay screen or the cashier, using payTypeNoSurcharge when state is "0" and payType otherwise;
     * other orders go to the difference-pay screen.
     */
    fun additionalFeeClick() {
        //费用疑问
        val model = DDFeeDoubtDialogModel(orderBean.orderNo,
            confirmFeeBean, orderBean,
            { state, feeQuestionContent, isQueding ->
                if ("-1" == confirmFeeBean.value?.payTypeNoSurcharge && isQueding) {
                    callBack.invoke()
                    dismiss()
                } else {
                    if ("30" == orderBean.status) {
                        //判断当前是否调用支付接口
                        if ("101" != confirmFeeBean.value?.payType &&
                            "102" != confirmFeeBean.value?.payType &&
                            "103" != confirmFeeBean.value?.payType
                        ) {
                            // The bundle carries the order, amount, chosen pay type and coupon,
                            // with the fee-question content stored under the key feeQuestionId.
                            val bundle = Bundle()
                            bundle.putString("orderNo", orderBean.orderNo)
                            bundle.putString("money", confirmFeeBean.value?.payAmount)
                            if ("0" == state) {
                                bundle.putString(
                                    "payType",
                                    confirmFeeBean.value?.payTypeNoSurcharge
                                )
                            } else {
                                bundle.putString("payType", confirmFeeBean.value?.payType)
                            }
                            bundle.putString("couponId", useCouponId)
                            bundle.putString("feeQuestionId", feeQuestionContent)
                            ActivityRouter.startActivity(
                                requestContext(),
                                OrderPayDaiJia::class.java, bundle
                            )
                            dismiss()
                        } else {
                            // The pay type picked by state goes through showCashier, which renders
                            // the payment first and then opens the cashier; toInt expects the
                            // chosen field to hold a number.
                            if ("0" == state) {
                                // 请选择支付方式,确认支付
                                showCashier(
                                    confirmFeeBean.value?.payTypeNoSurcharge!!.toInt(),
                                    feeQuestionContent
                                )
                            } else {
                                // 请选择支付方式,确认支付
                                showCashier(
                                    confirmFeeBean.value?.payType!!.toInt(),
                                    feeQuestionContent
                                )
                            }
                        }
                    } else {
                        // Type is "125" when the order fee can be paid, otherwise "126" when a
                        // difference fee can be paid, otherwise empty. canPayOrderFee wins when
                        // both flags are "1".
                        var type = ""
                        if ("1" == orderBean.canPayOrderFee) {
                            type = "125"
                        } else if ("1" == orderBean.canPayDiffFee) {
                            type = "126"
                        }
                        //跳转到差价支付页面
                        ChaJiaPayDaiJia.launchPay(requestContext(),
                            orderBean.orderNo, confirmFeeBean.value?.payAmount, useCouponId,
                            type,
                            object : ChaJiaPayDaiJia.OnNoticeListener {
                                override fun setOkListener() {
                                    dismiss()
                                }

                                // If payment does not complete, callBack is notified and the order
                                // reloads, after which getData rebuilds this dialog's data.
                                override fun setNoListener() {
                                    callBack.invoke()
                                    //刷新出价支付界面数据
                                    OkUtil.get(
                                        HttpConst.customerOrderdetail
                                                + orderBean.orderNo,
                                        null,
                                        object :
                                            JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                            override fun onSuccess(
                                                responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                            ) {
                                                if (responseBean?.data != null) {
                                                    orderBean = responseBean.data
                                                }
                                                getData()
                                            }
                                        })
                                }
                            })
                    }
                }
            })
        model.show(requestContext())
    }

    /**
     * Opens the general fee-questions web page with the app token; no order data is passed.
     */
    fun yiwenDescClick() {
        //费用疑问页面
        val url =
            HttpConst.HtmlHOSTNew + "/fee-questions/?token=" + App.token
        Web.startWebActivity(
            requestContext(),
            "费用疑问", url, "", true
        )
    }

    /**
     * For bizType "4" this is true only when config enables fee questions and status is "30". For
     * other types it returns the confirm-fee response's haveSurcharge, and false while no response
     * has arrived.
     */
    fun getFeeQuestionEnabled(): Boolean {
        return if ("4" == orderBean.bizType) {
            if (AppConfigUtil.getInstance().feeQuestionEnabled()) {
                //订单状态 是否是待支付
                "30" == orderBean.status
            } else {
                false
            }
        } else {
            //是否有附加费
            confirmFeeBean.value != null && confirmFeeBean.value?.haveSurcharge!!
        }
    }

    /**
     * Pays the order with the current coupon. Status "30" orders whose payType is not "101", "102"
     * or "103" launch the order-pay screen with listeners. Those with one of the three open the
     * cashier through showCashier, with an empty fee question. Other orders go to the
     * difference-pay screen, with type "125" or "126" chosen as in additionalFeeClick.
     */
    fun confirmClick() {
        if ("30" == orderBean.status) {
            //判断当前是否调用支付接口。
            if ("101" != confirmFeeBean.value?.payType &&
                "102" != confirmFeeBean.value?.payType &&
                "103" != confirmFeeBean.value?.payType
            ) {
                // Passes the confirm-fee payAmount and payType together with useCouponId; the
                // listener decides what happens after the pay screen returns.
                OrderPayDaiJia.launchPay(requestContext(), orderBean.orderNo,
                    confirmFeeBean.value?.payAmount, useCouponId,
                    confirmFeeBean.value?.payType,
                    object : OrderPayDaiJia.OnNoticeListener {
                        // A successful payment only dismisses this dialog.
                        override fun setOkListener() {
                            dismiss()
                        }

                        // If payment does not complete, callBack runs, the order reloads and
                        // getData refreshes this dialog.
                        override fun setNoListener() {
                            callBack.invoke()
                            OkUtil.get(
                                HttpConst.customerOrderdetail
                                        + orderBean.orderNo,
                                null,
                                object :
                                    JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                    override fun onSuccess(
                                        responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                    ) {
                                        if (responseBean?.data != null) {
                                            orderBean = responseBean.data
                                        }
                                        getData()
                                    }
                                })
                        }
                    })
            } else {
                // 请选择支付方式,确认支付
                showCashier(confirmFeeBean.value?.payType!!.toInt(), "")
            }
        } else {
            //跳转到差价支付页面
            var payType = ""
            if ("1" == orderBean.canPayOrderFee) {
                payType = "125"
            } else if ("1" == orderBean.canPayDiffFee) {
                payType = "126"
            }
            ChaJiaPayDaiJia.launchPay(requestContext(),
                orderBean.orderNo, confirmFeeBean.value?.payAmount, useCouponId,
                payType,
                object : ChaJiaPayDaiJia.OnNoticeListener {
                    override fun setOkListener() {
                        dismiss()
                    }

                    override fun setNoListener() {
                        callBack.invoke()
                        //刷新出价支付界面数据
                        OkUtil.get(
                            HttpConst.customerOrderdetail
                                    + orderBean.orderNo,
                            null,
                            object :
                                JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                override fun onSuccess(
                                    responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                ) {
                                    if (responseBean?.data != null) {
                                        orderBean = responseBean.data
                                    }
                                    getData()
                                }
                            })
                    }
                })
        }
    }

    /**
     * Calls the pay-rendering endpoint with the given pay type and current coupon. On success it
     * opens the cashier dialog with the same order, pay type, coupon and fee-question id, without
     * reading the response body, and then dismisses this dialog. The cashier's own callback is
     * empty.
     */
    private fun showCashier(payType: Int, feeQuestionId: String) {
        // 请选择支付方式,确认支付
        val param = mapOf(
            Pair("orderNo", orderBean.orderNo),
            Pair("payType", payType),
            Pair("couponId", useCouponId)
        )
        OkUtil.post(HttpConst.DD_PAY_RENDERING, param,
            object : JsonCallback<ResponseBean<CashierBean>>() {
                override fun onSuccess(response: ResponseBean<CashierBean>?) {
                    val djCashierDialogModel = DJCashierDialogModel(
                        orderBean.orderNo, payType,
                        "订单已生成，确定放弃付款吗？", useCouponId, feeQuestionId
                    ) {
                    }
                    djCashierDialogModel.show(requestContext())
                    dismiss()
                }

                // Error status "13043" notifies callBack and reloads the order; super.onError has
                // already run by that point.
                override fun onError(e: Exception) {
                    super.onError(e)
                    if (e is MyException) {
                        if ("13043" == e.errorBean.status) {
                            callBack.invoke()
                            OkUtil.get(
                                HttpConst.customerOrderdetail
                                        + orderBean.orderNo,
                                null,
                                object :
                                    JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>>() {
                                    override fun onSuccess(
                                        responseBean: ResponseBean<DaiJiaOrderBean.OrderList>?
                                    ) {
                                        if (responseBean?.data != null) {
                                            orderBean = responseBean.data
                                        }
                                        getData()
                                    }
                                })
                            return
                        }
                    }
                }

                override fun showLoadingDialog(): Context {
                    return requestContext()
                }
            })
    }
}
