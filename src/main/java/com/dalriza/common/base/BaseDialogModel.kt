package com.dalriza.common.base

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalriza.common.ktx.getLifecycleOwner
import com.lxj.xpopup.XPopup
import dev.DevUtils
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * A popup built from a data-binding layout. type picks the kind of popup: 0 bottom sheet,
 * 1 centred, 3 attached to a view, 4 full screen, 5 bubble at a view.
 * show(context) builds the popup (onBuild, then onDialogCreated with the binding ready) and calls
 * getData, which by default shows it.
 */
abstract class BaseDialogModel<B : ViewDataBinding>(private val type: Int = 0) {

    lateinit var binding: B

    var dialog: BasePopupView? = null

    /**
     * Told whenever the popup goes away, however it is closed (Java callers: setOnDismissListener).
     */
    var onDismissListener: DialogInterface.OnDismissListener? = null

    private var context: Context? = null

    val isShowing: Boolean
        get() = dialog?.isShow == true

    abstract fun layoutId(): Int

    open fun onBuild(builder: XPopup.Builder) {}

    open fun onDialogCreated(context: Context) {}

    /**
     * Loads what the popup needs and shows it.
     */
    open fun getData() {
        dialog?.show()
    }

    fun requestContext(): Context {
        return context ?: throw IllegalStateException("dialog not created")
    }

    open fun show(context: Context) {
        if (dialog == null) createDialog(context)
        getData()
    }

    /**
     * Shows with the context it was created with, or else on the foreground activity.
     */
    fun show() {
        show(context ?: DevUtils.getTopActivity())
    }

    open fun dismiss() {
        dialog?.dismiss()
    }

    fun createDialog(context: Context) {
        this.context = context
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId(), null, false)
        val builder = XPopup.Builder(context)
        onBuild(builder)
        dialog = builder.asCustom(createPopupView(context))
        onDialogCreated(context)
        // After onDialogCreated has set the model: a started owner runs the pending bindings at once
        try {
            binding.lifecycleOwner = context.getLifecycleOwner()
        } catch (e: Exception) {
        }
    }

    private fun createPopupView(context: Context): BasePopupView {
        return when (type) {
            1 -> object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int = layoutId()
                override fun onCreate() {
                    super.onCreate()
                    useBindingView(popupImplView)
                }
                override fun onDismiss() {
                    super.onDismiss()
                    onDismissListener?.onDismiss(null)
                }
            }
            3 -> object : AttachPopupView(context) {
                override fun getImplLayoutId(): Int = layoutId()
                override fun onCreate() {
                    super.onCreate()
                    useBindingView(popupImplView)
                }
                override fun onDismiss() {
                    super.onDismiss()
                    onDismissListener?.onDismiss(null)
                }
            }
            4 -> object : FullScreenPopupView(context) {
                override fun getImplLayoutId(): Int = layoutId()
                override fun onCreate() {
                    super.onCreate()
                    useBindingView(popupImplView)
                }
                override fun onDismiss() {
                    super.onDismiss()
                    onDismissListener?.onDismiss(null)
                }
            }
            5 -> object : BubbleAttachPopupView(context) {
                override fun getImplLayoutId(): Int = layoutId()
                override fun onCreate() {
                    super.onCreate()
                    useBindingView(popupImplView)
                }
                override fun onDismiss() {
                    super.onDismiss()
                    onDismissListener?.onDismiss(null)
                }
            }
            else -> object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int = layoutId()
                override fun onCreate() {
                    super.onCreate()
                    useBindingView(popupImplView)
                }
                override fun onDismiss() {
                    super.onDismiss()
                    onDismissListener?.onDismiss(null)
                }
            }
        }
    }

    /**
     * The popup inflates its own copy of the layout; the bound view takes its place so that what
     * onDialogCreated set up is what shows.
     */
    private fun useBindingView(implView: View?) {
        val root = binding.root
        if (implView == null || implView === root) return
        val parent = implView.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(implView)
        val params = implView.layoutParams
        parent.removeViewAt(index)
        (root.parent as? ViewGroup)?.removeView(root)
        parent.addView(root, index, params)
        // bound again as it shows: the model's plain members (not LiveData) may have changed since it was built
        binding.invalidateAll()
    }
}
