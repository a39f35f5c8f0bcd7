/*
 * Holds the event key from the intent's "event" extra, empty until initContext runs; the activity
 * passes it to both order pages.
 */
package com.prirovik.obnoren.pages.complain.select.order

import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderViewModel : BaseViewModel() {

    var event = ""

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = noNull(intent.getStringExtra("event"))
    }

}
