/*
 * Opens coupon selection for one order and passes the result to a caller-supplied callback. The
 * companion function packs the business type, coupon type, order number, current coupon id and the
 * cancel flag into the fragment's arguments, then hands the fragment to the base class.
 * executeStart copies each value into an Intent for CouponSelectNew and starts it under
 * requestCode. onActivityResult forwards the data only for a matching code with RESULT_OK.
 */
package com.prirovik.obnoren.implement.call.back.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.ktx.noNull
import com.prirovik.obnoren.newly.activity.CouponSelectNew

/**
 * 类 描 述: 优惠券选择
 */
class CouponSelectCallBackFragment : BaseStartActivityForResultCallBackFragment() {

    companion object {
        fun startActivityCallBack(
            context: Context,
            requestCode: Int,
            bizType: String,
            couponType: String,
            orderNo: String,
            useCouponId: String,
            isCanceledUseCoupon: Boolean,
            callBack: IOnStartActivityForResultCallBack
        ) {
            val fragment = CouponSelectCallBackFragment()
            val bundle = Bundle()
            bundle.putString("bizType", bizType)
            bundle.putString("couponType", couponType)
            bundle.putString("orderNo", orderNo)
            bundle.putString("useCouponId", useCouponId)
            bundle.putBoolean("isCanceledUseCoupon", isCanceledUseCoupon)
            fragment.arguments = bundle
            startActivityCallBack(context, fragment, requestCode, callBack)
        }
    }

    /**
     * This is computed once, on first access, from arguments. That access must come after the
     * arguments are set.
     */
    private val bizType by lazy {
        arguments?.getString("bizType").noNull()
    }

    override fun executeStart() {
        // requireContext throws if the fragment is not attached. The sibling fragments pass the
        // nullable context instead.
        val intent =
            Intent(requireContext(), CouponSelectNew::class.java)
        intent.putExtra("bizType", bizType)
        intent.putExtra("couponType", arguments?.getString("couponType"))
        intent.putExtra("orderNo", arguments?.getString("orderNo"))
        intent.putExtra("useCouponId", arguments?.getString("useCouponId"))
        intent.putExtra("isCanceledUseCoupon", arguments?.getBoolean("isCanceledUseCoupon"))
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            // An empty Intent stands in for null data, so the callback gets a non-null value.
            executeCallBack(data ?: Intent())
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
