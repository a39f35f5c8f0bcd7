/*
 * Listens to the popup shown when an order submit fails.
 */
package com.prirovik.obnoren.pages.daban.home

import com.dalriza.common.http.MyException
import com.dalriza.common.widget.DescRadiusPopup
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail

/** 提交订单失败弹窗：确认后进入错误数据对应的代驾订单详情 */
private class SubmitOrderErrorListener(
    private val viewModel: DabanHomeV2ViewModel,
    private val e: Exception,
) : DescRadiusPopup.SelectListener {
    override fun selectOK() {
        // The exception must be a MyException. Its error data is turned into a string and used as
        // the order id for the detail screen.
        DaiJiaOrderDetail.launch(viewModel.context, (e as MyException).errorBean.data.toString())
    }

    override fun clearOK() {
    }
}
