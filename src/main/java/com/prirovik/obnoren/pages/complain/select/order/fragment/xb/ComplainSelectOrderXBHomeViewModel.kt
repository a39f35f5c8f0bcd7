/*
 * Holds the event and type strings for the XB pager, filled from the intent in initContext; both
 * are passed on to every list page.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.xb

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderXBHomeViewModel : BaseViewModel() {

    var type = ""

    var event = ""

    /**
     * 初始化Activity Fragment 上下文参数
     */
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()
        type = intent.getStringExtra("type").noNull()
    }
}
