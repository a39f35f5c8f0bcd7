/*
 * Handles the city picker's result.
 */
package com.prirovik.obnoren.pages.daban.home

import android.content.Intent
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack

class SelectCityCallback(
    private val onSelected: (LocationNewBean) -> Unit,
    private val viewModel: DabanHomeV2ViewModel,
) : IOnStartActivityForResultCallBack {
    override fun callBack(data: Intent) {
        // A missing extra, or one of the wrong type, returns with no effect.
        val bean = data.getSerializableExtra("locationBean") as? LocationNewBean ?: return
        // A bean with a null or empty city is ignored. A valid one is passed to the caller first,
        // and then the order notification config is fetched again.
        if (!bean.city.isNullOrEmpty()) {
            onSelected(bean)
            viewModel.fetchOrderNotificationConfig()
        }
    }
}
