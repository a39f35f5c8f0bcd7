/*
 * Binds one insurance record into a child row. It fills the data-binding bean, hides the status
 * block and the view-policy link when their fields are empty, and maps the status code to a label
 * text, text color and background. Tapping the link builds a page path that carries guarantyNo and
 * hands it to WgtLaunchUtils to open. The companion ItemData supplies this row's type and layout
 * to the annotation above the class.
 */
package com.prirovik.obnoren.pages.daban.detail.info.holder

import android.graphics.Color
import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.utils.LogUtils
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemCarInsureInfoChildBinding
import com.prirovik.obnoren.newly.bean.InsuranceInfo
import com.prirovik.obnoren.wgt.WgtLaunchUtils

@ItemData(itemDataClass = CarInsureInfoChildViewHolder.Companion.ItemData::class)
class CarInsureInfoChildViewHolder(view: View) :
    BaseViewHolder<InsuranceInfo, ItemCarInsureInfoChildBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        val bean = getItemBean(item)
        binding.bean = bean
        binding.llBzInfo.visibility = if (bean?.guarantyStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null bean, or a null or empty product name, falls back to the fixed label.
        binding.tvName.text = if (bean?.guarantyProductName.isNullOrEmpty()) "优惠保障" else bean?.guarantyProductName
        binding.llLookBd.visibility = if (bean?.guarantyNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.llLookBd.setOnClickListener {
            // guarantyNo is read when the tap happens. The link is hidden when that field is
            // empty, so a visible link carries a value: guarantyNo=ABC gives
            // pages/detail/index?guarantyNo=ABC&channelId=orderDetail.
            val url =
                    "pages/detail/index?guarantyNo=${bean?.guarantyNo}&channelId=orderDetail"
                LogUtils.e("查看保单-------$url")
                WgtLaunchUtils.getAppUtils().checkVersionWgt(
                    requireContext(),
                    "__UNI__APP_ID__",
                    false,
                    url
                )
        }
        // This is the same condition that made llBzInfo visible, so the label is styled only when
        // its block shows. Codes other than "0" to "3" match no branch and set nothing, which
        // leaves the label's text and colors as they were before.
        if (bean != null && bean.guarantyStatus?.isNotEmpty() == true) {
            when (bean.guarantyStatus) {
                "0" -> {
                    binding.tvBzStatus.text = "未起保"
                    binding.tvBzStatus.setTextColor(Color.parseColor("#FF6A00"))
                    binding.tvBzStatus.setBackgroundResource(R.drawable.bg_r2_fdeee0)
                }

                "1" -> {
                    binding.tvBzStatus.text = "保障中"
                    binding.tvBzStatus.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvBzStatus.setBackgroundResource(R.drawable.bg_r2_006eff)
                }

                "2" -> {
                    binding.tvBzStatus.text = "已过期"
                    binding.tvBzStatus.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvBzStatus.setBackgroundResource(R.drawable.bg_r2_b0b0b0)
                }

                "3" -> {
                    binding.tvBzStatus.text = "已退保"
                    binding.tvBzStatus.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvBzStatus.setBackgroundResource(R.drawable.bg_r2_b0b0b0)
                }
            }
        }
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int {
                return 0
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_car_insure_info_child
            }
        }
    }
}
