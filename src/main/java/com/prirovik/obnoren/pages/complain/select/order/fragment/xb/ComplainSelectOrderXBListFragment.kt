/*
 * Shows an order list page for one status and sends the chosen order back to the caller.
 * newInstance stores status, event, type and a fixed complaintOrderType in the arguments. backPage
 * posts the inherited subOrderBean on the FlowBus channel keyed by event, then closes the host.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.xb

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.finish
import com.dalriza.common.ktx.noNull
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.OrderBean
import com.prirovik.obnoren.fragment.ServiceOrderSelectFragment
import dev.utils.app.SizeUtils
import dev.utils.app.ViewUtils

class ComplainSelectOrderXBListFragment : ServiceOrderSelectFragment() {

    companion object {
        @JvmStatic
        fun newInstance(status: String, event: String, type: String): Fragment {
            val fragment = ComplainSelectOrderXBListFragment()
            fragment.arguments = Bundle().apply {
                putString("status", status)
                putString("event", event)
                putString("type", type)
                // This value is the same for every page, unlike status, which changes per tab.
                putString("complaintOrderType", "1")
            }
            return fragment
        }
    }

    /**
     * Read lazily from the arguments, so it is available once backPage runs.
     */
    private val event by lazy {
        arguments?.getString("event").noNull()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ViewUtils.setMarginTop(view.findViewById<View>(R.id.recycler_view), SizeUtils.dp2px(10f))
    }

    /**
     * The bean is emitted before the host is finished, so the listener on the event channel gets
     * the choice as this screen closes.
     */
    override fun backPage() {
        FlowBus.with<OrderBean>(event).tryEmit(subOrderBean)
        requireContext().finish()
    }
}
