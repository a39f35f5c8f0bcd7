/*
 * Holds the status filter and event channel name for one XB list page. Both are read from the
 * intent in initContext, with status taken per tab and event shared by all pages.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.xb

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderXBListViewModel : BaseListViewModel() {

    var status = ""
    var event = ""

    /**
     * 初始化Activity Fragment 上下文参数
     */
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()
        status = intent.getStringExtra("status").noNull()
    }

    override fun getData() {

    }
}
