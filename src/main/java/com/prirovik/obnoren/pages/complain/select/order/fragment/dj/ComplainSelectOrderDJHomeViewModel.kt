/*
 * Holds the event string for the order-selection home page, read from the "event" intent extra;
 * noNull makes it fit the non-null String.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.dj

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderDJHomeViewModel : BaseViewModel() {
    //打开界面交来的字段 控制跳转
    var event : String = ""

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()
    }
}
