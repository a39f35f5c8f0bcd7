/*
 * Holds the event key read from the "event" extra in initContext, empty until then; the home
 * fragment forwards it to every status list page.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.db

import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderDBHomeViewModel : BaseViewModel() {

    var event = ""

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = noNull(intent.getStringExtra("event"))
    }

}
