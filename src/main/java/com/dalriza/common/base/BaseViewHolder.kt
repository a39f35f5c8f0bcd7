/*
 * RecyclerView holder base that binds its item view with data binding and routes item clicks to a
 * CommonAdapter. onCreateViewHolder must run before binding is used, since binding is lateinit.
 */
package com.dalriza.common.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.common.CommonAdapter

abstract class BaseViewHolder<T,B: ViewDataBinding>(view: View):RecyclerView.ViewHolder(view) {
    lateinit var binding: B
    open fun onCreateViewHolder(){
        // The !! throws if itemView's layout is not a data-binding layout.
        binding = DataBindingUtil.bind<B>(itemView)!!
    }

    abstract fun onBindViewHolder(position: Int, item: Any?)

    /**
     * Walks up the parent chain until it finds a RecyclerView. Returns null if none is found
     * before a view with no parent.
     */
    fun getRecyclerView(): RecyclerView? {
        var recyclerView: RecyclerView? = null
        var view = this@BaseViewHolder.itemView
        while (recyclerView == null && view.parent != null) {
            view = view.parent as ViewGroup
            recyclerView = (if (view is RecyclerView) view else null) as RecyclerView?
        }
        return recyclerView
    }

    fun requireContext(): Context {
        return itemView.context
    }

    fun notifyItemClick(view:View){
        view.setOnClickListener{
            // Passes the holder's adapter position and the clicked view's id to the adapter. A
            // negative id such as View.NO_ID (-1) is sent as 0. Nothing happens if the adapter is
            // not a CommonAdapter.
            commonAdapter?.onItemClick(bindingAdapterPosition,maxOf(view.id,0))
        }
    }

    /**
     * Unchecked cast, so a wrong item type only fails where the result is used as T.
     */
    protected fun getItemBean(item: Any?):T {
        return item as T
    }

    protected val commonAdapter: CommonAdapter?
        get() = if (bindingAdapter is CommonAdapter) {
            bindingAdapter as CommonAdapter
        } else {
            null
        }
}
