/*
 * Runs the daban check form on top of DabanCheckViewModel. Invite-code edits wait one second
 * before verifyInviteCode runs. setDefaultData copies origin, destination and car type from the
 * SelectLocationUtils singleton, and that singleton's notice clears them again. Event-bus codes
 * 3001, 3002 and 3035 each refresh the coupon count, and 3001 also calls receiveEventBusMsg. The
 * notice listener is added in initData and removed only in onDestroy.
 */
package com.prirovik.obnoren.pages.daban.check

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.bean.MessageEvent
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentDabanCheckBinding
import com.prirovik.obnoren.utils.SelectLocationUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DabanCheckFragment : BaseBindingFragment<FragmentDabanCheckBinding, DabanCheckViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return DabanCheckFragment()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<DabanCheckViewModel> {
        return DabanCheckViewModel::class.java
    }

    /**
     * Holds the pending verification, and each new invite-code value cancels it. Typing "A" and
     * then "AB" 300 ms later verifies only once, about 1000 ms after "AB".
     */
    private var debounceJob: Job? = null

    // One listener for the fragment's life: a rebuilt view adds it again without a copy.
    private val clearListener = SelectLocationUtils.OnNoticeListener {
        viewModel.originCity.value = ""
        viewModel.destCity.value = ""
        viewModel.checkCheXing = null
        viewModel.carType.value = ""
        viewModel.remark.value = ""
    }

    override fun initData() {
        binding.viewModel = viewModel
        SelectLocationUtils.getInstance().addOnNoticeListener(clearListener)
        viewModel.inviteCode.observe(viewLifecycleOwner) {
            // 取消之前的防抖任务
            debounceJob?.cancel()

            // 创建新的防抖任务，'viewModelScope'：在ViewModel 销毁时自动取消。
            debounceJob = viewModel.viewModelScope.launch {

                delay(1000L)// 等待1秒

                 // A null or empty code starts no verification, but it still cancels the earlier
                 // pending one.
                 if (!it.isNullOrEmpty()) {
                    viewModel.verifyInviteCode()
                 }
            }
        }
    }

    fun setDefaultData(){
        // Origin and destination are copied only when their beans are set; otherwise the current
        // values stay.
        if(SelectLocationUtils.getInstance().fromBean!=null){
            viewModel.originCity.value = SelectLocationUtils.getInstance().fromBean.city
        }
        if(SelectLocationUtils.getInstance().toBean!=null){
            viewModel.destCity.value = SelectLocationUtils.getInstance().toBean.city
        }
        if(SelectLocationUtils.getInstance().cheXing.isNotEmpty()){
            viewModel.carTypeDefault.value = SelectLocationUtils.getInstance().cheXing
            // Matching needs the loaded car-type list; when that list is null or empty, only
            // carTypeDefault changes.
            if(viewModel.cheXingBeanList!=null && viewModel.cheXingBeanList!!.isNotEmpty()){
                //判断带车车型，是否包括“其他”
                val defaultCarMode = SelectLocationUtils.getInstance().cheXing
                var cheXing = viewModel.cheXingBeanList?.firstOrNull { it.carModel == defaultCarMode }
                if(cheXing==null){
                    // If there is neither an exact carModel match nor an "其他" entry, checkCheXing
                    // and carType are set to null.
                    cheXing = viewModel.cheXingBeanList?.firstOrNull { it.carModel == "其他" }
                }
                viewModel.checkCheXing = cheXing
                viewModel.carType.value = cheXing?.carModel
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_daban_check
    }

    override fun onEventComing(event: MessageEvent<*>) {
        super.onEventComing(event)
        when (event.code) {
            3001 -> {
                viewModel.receiveEventBusMsg()
                viewModel.getDabanCouponNum()
            }
            3002 -> {
                viewModel.getDabanCouponNum()
            }
            3035 -> {
                // Delays the refresh by 1000 ms instead of fetching as soon as 3035 arrives.
                Handler().postDelayed(Runnable {
                    viewModel.getDabanCouponNum()
                },1000)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The job runs in viewModelScope, which outlives the view, so it is cancelled here
        // explicitly.
        debounceJob?.cancel()
    }

    override fun onDestroy() {
        SelectLocationUtils.getInstance().removeOnNoticeListener(clearListener)
        super.onDestroy()
    }
}
