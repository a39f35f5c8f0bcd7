/*
 * Reuses the parent order-selection list for complaints. The factory packs the arguments, with
 * complaintOrderType always set to "1". Leaving the page posts the selected order on a FlowBus
 * channel named by the event argument, then closes the page.
 */
package com.prirovik.obnoren.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.finish
import com.dalriza.common.ktx.noNull
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.OrderBean
import dev.utils.app.SizeUtils
import dev.utils.app.ViewUtils

class ComplainSelectOrderJYListFragment : ServiceOrderSelectJYFragment() {
    companion object {
        @JvmStatic
        fun newInstance(status: String, event:String, type: String): Fragment {
            val fragment = ComplainSelectOrderJYListFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putString("event", event)
            bundle.putString("type", type)
            // Fixed here, so callers cannot pick the complaint order type.
            bundle.putString("complaintOrderType", "1")
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Read lazily, after the arguments are attached; it names the FlowBus channel that backPage
     * emits on.
     */
    private val event by lazy {
        arguments?.getString("event").noNull()
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ViewUtils.setMarginTop(view.findViewById(R.id.recycler_view),SizeUtils.dp2px(10f))
    }

    override fun backPage() {
        val flow = FlowBus.with<OrderBean>(event)
        // Emitted before finishing, so the selection is sent while this page still exists.
        flow.tryEmit(subOrderBean)
        requireContext().finish()
    }
}
