/*
 * Shows the detail page of an order, opened with an order number extra. The view model loads the
 * detail, and this activity observes it to fill the car list and to derive flags and texts from
 * it. The anchor view for the tips popup is handed to the view model before observing starts.
 */
package com.prirovik.obnoren.pages.daban.detail.info

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.ktx.refresh
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityOrderDabanInfoBinding
import com.prirovik.obnoren.utils.UserUtil

class OrderDabanInfoActivity : BaseBindingActivity<ActivityOrderDabanInfoBinding, OrderDabanInfoViewModel>() {
    override fun getViewModelClass(): Class<OrderDabanInfoViewModel> {
        return OrderDabanInfoViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_daban_info
    }

    override fun initData() {
        binding.viewModel = viewModel
        // onNewCarTipsClick anchors its popup to this view, so it must be set before the tips
        // popup is opened.
        viewModel.attachView.value=binding.tvNewCarTips
        viewModel.dbDetailBean.observe(this, Observer {
            binding.carInfoRcv.refresh(it.transportInfo?.carGroupList)
            // True when the car group list is null or empty.
            viewModel.isVisibleCarInfo.value=(it.transportInfo?.carGroupList.isNullOrEmpty())
            viewModel.phoneTxt.value="电话:"+ UserUtil.getInstance().userBean.phone
            // State 7 shows 无 and any other state shows 待客服补充.
            viewModel.qSCarStatusTxt.value=if (it.state==7)"无" else "待客服补充"
            viewModel.isVisibleQSCarStatus.value=(it.transportInfo?.loadContactInfo==null&&it.transportInfo?.unloadContactInfo==null)
            // When the description is empty, this falls back to the same state-based placeholder,
            // and the colour below turns grey in that case.
            viewModel.invoiceTypeTxt.value=if (it.transportInfo?.invoiceTypeDesc.isNullOrEmpty()) (if (it.state==7)"无" else "待客服补充") else it.transportInfo?.invoiceTypeDesc

            viewModel.invoiceTypeColor.value= if (it.transportInfo?.invoiceTypeDesc.isNullOrEmpty()) "#898989" else "#222222"
        })
    }

    companion object {
        /**
         * 打开页面
         */
        @JvmStatic
        fun start(context: Context, orderNo: String?) {//订单号
            // The key "orderNo" must match the key that OrderDabanInfoViewModel.initContext reads.
            val intent = Intent(context, OrderDabanInfoActivity::class.java).putExtra("orderNo",orderNo)
            context.startActivity(intent)
        }
    }
}
