/*
 * Shows a list of `LocationNewBean` suggestions in a full-width popup attached below a given view.
 * Touches pass through the popup and it does not take focus, so the anchor view stays usable.
 * Callers can call `show` many times: the first call creates the popup, and each call replaces the
 * list and the selection callback. Tapping a suggestion hands it to the latest callback and then
 * hides the popup.
 */
package com.prirovik.obnoren.dialog.map.suggestion

import android.content.Context
import android.view.View

import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.DialogMapSuggestionBinding

import dev.utils.app.ScreenUtils

class MapSuggestionDialogModel(val view: View) : BaseDialogModel<DialogMapSuggestionBinding>(3) {

    /**
     * The adapter is created lazily, on first access in `onDialogCreated`, so `requestContext()`
     * is only called once the dialog exists.
     */
    private val adapter by lazy {
        CommonAdapter(requestContext(), listOf(MapSuggestionViewHolder::class.java))
    }

    /**
     * This is replaced on each `show` call, so only the most recent caller receives the selection.
     * Until `show` is first called it is null and taps do nothing.
     */
    private var callBack: ((LocationNewBean) -> Unit)? = null

    override fun layoutId(): Int = R.layout.dialog_map_suggestion

    override fun onBuild(builder: XPopup.Builder) {
        // No background shadow, touch-through and no focus request let the user keep working with
        // views under the popup while suggestions are visible.
        builder.atView(view)
            .popupWidth(ScreenUtils.getScreenWidth())
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .isRequestFocus(false)
            .isViewMode(true)
    }

    override fun onDialogCreated(context: Context) {
        binding.model = this
        binding.rv.setAdapter(adapter)
        adapter.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                // Items that are not `LocationNewBean` are skipped.
                val item = adapter.getItem(position) as? LocationNewBean ?: return
                callBack?.invoke(item)

                // The callback runs before the popup hides.
                dismiss()
            }
        })
    }

    fun show(context: Context, list: List<LocationNewBean>, callBack: (LocationNewBean) -> Unit) {
        // The popup is created only once and reused on every later call.
        if (dialog == null) createDialog(context)

        binding.rv.refresh(list)
        this.callBack = callBack

        // If the popup is already visible it is not shown again, but the list and callback are
        // still updated.
        if (!isShowing) dialog?.show()
    }

    override fun dismiss() {
        // Checking `isShowing` first makes repeated `dismiss` calls harmless.
        if (isShowing) dialog?.dismiss()
    }
}
