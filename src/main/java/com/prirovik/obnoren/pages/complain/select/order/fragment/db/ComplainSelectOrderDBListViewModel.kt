/*
 * Holds the event key and status code for one status list page, both read from intent extras in
 * initContext; status is a code from the home fragment's table, such as "-1" for 全部.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.db

import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderDBListViewModel : BaseListViewModel() {

    var event = ""
    var status = ""

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = noNull(intent.getStringExtra("event"))
        status = noNull(intent.getStringExtra("status"))
    }

    override fun getData() {

    }
}
