/*
 * Drives a paged list of routes, filtered by origin city, destination city and a collected flag,
 * and keeps the screen's titles, count tip and button state in LiveData. initContext must run
 * first: it reads the filters and mode from the intent, starts location tracking so currentCity
 * follows the device, and in normal mode may show a tips popup once per day. getData sends the
 * current page and filters to the server and feeds the result to pageModel. City pickers and the
 * collect icon change the filters or rows, and the list is then reloaded or updated in place.
 */
package com.prirovik.obnoren.pages.dabanroutes

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.ktx.commonAdapter
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.utils.SpUtil
import com.dalriza.common.utils.TimeUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.BanRoutesBean
import com.prirovik.obnoren.implement.call.back.fragment.CityListSelectCallBackFragment
import com.prirovik.obnoren.implement.call.back.fragment.DabanRoutesCollectedCallBackFragment
import com.prirovik.obnoren.pages.dabanroutes.holder.DabanRoutesEmptyViewHolder
import com.prirovik.obnoren.pages.dabanroutes.holder.DabanRoutesViewHolder
import com.prirovik.obnoren.widget.CityPopup
import com.prirovik.obnoren.widget.WarmTipsPopup
import java.text.SimpleDateFormat

class DabanRoutesViewModel : BaseListViewModel() {

    /**
     * Row holder classes for the list: the route row first, then the empty-state holder.
     */
    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> =
        listOf(DabanRoutesViewHolder::class.java, DabanRoutesEmptyViewHolder::class.java)

    private val REQUEST_CODE_1 = 1
    private val REQUEST_CODE_2 = 2
    /**
     * This code and the one below tell getCity which field the picked city fills; the same value
     * is also passed as the request code when the full city list is opened.
     */
    val REQUEST_SELECTCITY_CODE = 101
    val REQUEST_SELECTCITY_CODE2 = 102
    private val REQUEST_TO_COLLECT_CODE = 103
    /**
     * Stays empty until the location observer delivers a city; it is passed as the starting city
     * to both city pickers.
     */
    var currentCity = ""

    val originCity = MutableLiveData("")
    val endCity = MutableLiveData("")

    val routesSizeTip = MutableLiveData("查询到0条路线")
    val routesSizeTipVisible = MutableLiveData(false)

    val btnEnbale = MutableLiveData(false)

    val centerText = MutableLiveData("大板路线")
    val rightText = MutableLiveData("已收藏路线")

    /**
     * Kept here so that removing a row can lower the shown count without reloading the list.
     */
    private var total: Int = 0

    /**
     * 0 lists all routes and 1 lists only collected ones; it sets the titles, the isCollected
     * request field, what a collect click does and whether tips are shown.
     */
    private var isCollect: Int = 0
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        originCity.value = intent.getStringExtra("originCity")
        endCity.value = intent.getStringExtra("destinationCity")
        // A missing extra falls back to 0, the normal mode.
        isCollect = intent.getIntExtra("isCollect", 0)
        centerText.value = if (isCollect == 0) "大板路线" else "已收藏路线"
        // In collected mode the right title is blank, so there is no link back to the collected
        // page.
        rightText.value = if (isCollect == 0) "已收藏路线" else ""
        // With permission already granted, location starts right away; the request below also
        // starts it in its callback.
        if (LocationHelper.judgeHavePermission()) {
            //已有定位权限:开启定位
            LocationHelper.startLocation(true)
        }
        LocationHelper.requestGpsAndPermission(context, false) {
            LocationHelper.startLocation(true)
        }

        // Each location update replaces currentCity with its city, for as long as the context's
        // lifecycle owner is active.
        LocationHelper.currentLocation.observe(requireContext().getLifecycleOwner()) { t ->
            currentCity = t.city
        }

        // The tips popup appears only in normal mode.
        if (isCollect == 0) staffLineTips()
    }

    override fun getData() {
        // Page and limit go in the path and the filters in the body; null city values pass through
        // noNull first.
        OkUtil.post(
            "/api/largeBoardLogisticsLine/staffList/${pageModel.page}/${pageModel.limit}",
            mapOf(
                "originCity" to originCity.value.noNull(),
                "destinationCity" to endCity.value.noNull(),
                "isCollected" to isCollect.toString()
            ),
            object : JsonCallback<ResponseBean<List<BanRoutesBean>>>() {
                override fun onSuccess(bean: ResponseBean<List<BanRoutesBean>>) {
                    pageModel.handleBean(bean)
                    // When data is null the tip's visibility is left as it was; otherwise it shows
                    // only for a non-empty page.
                    bean.data?.let {
                        routesSizeTipVisible.value = !bean.data.isNullOrEmpty()
                    }
                    // For example, a total of "12" stores 12 and shows 查询到12条路线; an empty total
                    // leaves both unchanged.
                    if (!bean.total.isNullOrEmpty()) {
                        total = bean.total.toInt()
                        routesSizeTip.value = "查询到${bean.total}条路线"
                    }
                }
            }
        )
    }

    private fun staffLineTips() {
        // Returns early when the stored date equals today's date in yyyy-MM-dd form, so the tip is
        // not fetched again that day.
        if (SpUtil.getInstance().getStringValue("daban_routes_tips_date") == TimeUtil.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyy-MM-dd")))
            return
        OkUtil.get(
            "/api/largeBoardLogisticsLine/staffLineTips", null,
            object : JsonCallback<ResponseBean<String>>() {
                override fun onSuccess(bean: ResponseBean<String>) {
                    // The popup is destroyed when dismissed, and its outside-click callback does
                    // nothing.
                    XPopup.Builder(context).isDestroyOnDismiss(true)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onClickOutside(popupView: BasePopupView) {}
                        }).asCustom(
                            WarmTipsPopup(context, 2, bean.data, "温馨提示", true) {}
                        ).show()
                }
            }
        )
    }

    override fun onItemClick(position: Int, type: Int) {
        // type is the id of the clicked view; the row item is read from the list adapter at that
        // position.
        val t: BanRoutesBean = pageModel.rv!!.commonAdapter()!!.getItem(position) as BanRoutesBean
        when (type) {
            // Only the collect icon is handled; clicks on other views are ignored.
            R.id.ivCollect -> collectRoutes(position, t.id)
        }
    }

    private fun collectRoutes(position: Int, id: Int) {
        // Rows change only in onSuccess, after the server accepts the request for this route id.
        OkUtil.get(
            "/api/largeBoardLogisticsLine/collected/$id", null,
            object : JsonCallback<ResponseBean<Void>>() {
                override fun onSuccess(bean: ResponseBean<Void>) {
                    // The item is read again at the same position after the response arrives.
                    val t: BanRoutesBean =
                        pageModel.rv?.commonAdapter()?.getItem(position) as BanRoutesBean
                    // In collected mode a collected row is removed: with total 5 it drops to 4 and
                    // shows 查询到4条路线.
                    if (isCollect == 1) {
                        if (t.isCollected == 1) {
                            pageModel.rv?.commonAdapter()?.removeItem(position)
                            total -= 1
                            routesSizeTip.value = "查询到${total}条路线"
                        }
                    } else {
                        // In normal mode 1 becomes 0 and any other value becomes 1, and then the
                        // row is redrawn.
                        t.isCollected = if (t.isCollected == 1) 0 else 1
                        pageModel.rv?.commonAdapter()?.notifyItemChanged(position)
                    }

                }
            }
        )
    }

    fun titleBarRightClick() {
        // Opens the collected list with mode 1 and reloads this list when it returns.
        DabanRoutesCollectedCallBackFragment.startActivityCallBack(
            context, 1, REQUEST_TO_COLLECT_CODE,
            object : IOnStartActivityForResultCallBack {
                override fun callBack(data: Intent) {
                    refresh()
                }
            })
    }

    fun selectOriginCity() {
        getCity(REQUEST_SELECTCITY_CODE)
    }

    fun selectDestinationCity() {
        getCity(REQUEST_SELECTCITY_CODE2)
    }

    /**
     * Reloads without city filters; with both cities empty, refreshBtnStatus turns the button off.
     */
    fun resetData() {
        originCity.value = ""
        endCity.value = ""
        refresh()
        refreshBtnStatus()
    }

    fun searchData() {
        refresh()
    }

    /**
     * Both ways of choosing a city, the popup itself and the full list opened from searchCity,
     * write to the field chosen by code and then update the button.
     */
    private fun getCity(code: Int) {
        XPopup.Builder(context)
            .asCustom(
                CityPopup(context, object : CityPopup.SelectListener {

                    override fun selectOK(province: String, city: String) {
                        if (code == REQUEST_SELECTCITY_CODE)
                            originCity.value = city
                        if (code == REQUEST_SELECTCITY_CODE2)
                            endCity.value = city
                        refreshBtnStatus()
                    }

                    override fun searchCity() {
                        CityListSelectCallBackFragment.startActivityCallBack(
                            context, currentCity, code,
                            object : IOnStartActivityForResultCallBack {
                                override fun callBack(data: Intent) {
                                    // The returned extra may be null, and then the field becomes
                                    // null.
                                    val city = data.getStringExtra("city")
                                    if (code == REQUEST_SELECTCITY_CODE)
                                        originCity.value = city
                                    if (code == REQUEST_SELECTCITY_CODE2)
                                        endCity.value = city
                                    refreshBtnStatus()
                                }
                            })
                    }
                }, currentCity, true, false)
            ).show()
    }

    /**
     * The button is on if either city has text: origin "" and destination "X" gives true, and two
     * null or empty values give false.
     */
    fun refreshBtnStatus() {
        btnEnbale.value = (originCity.value?.let { it.length > 0 }
            ?: false) || (endCity.value?.let { it.length > 0 } ?: false)
    }
}
