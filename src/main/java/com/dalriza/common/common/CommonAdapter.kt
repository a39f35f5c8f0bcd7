/*
 * Builds a RecyclerView adapter whose view types come from the holder classes passed in: each
 * holder's ItemData annotation names an IItemData class, which is created with no arguments and
 * mapped to that holder. getItemViewType reads the type from items that implement ITypeBean, and
 * onCreateViewHolder finds the IItemData with that type, inflates its layout and calls the
 * holder's View constructor by reflection. Every list change runs between beforeHandleData and
 * afterHandleData, which track the empty/common state and add or remove a SimpleTypeBean(-1)
 * placeholder. Clicks fan out to the registered listeners.
 */
package com.dalriza.common.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.SimpleTypeBean
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.interfaces.ITypeBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KFunction

/**
 * 通用列表
 * 使用时配合[BaseViewHolder]
 * 不需要注册ViewHolder
 */
@Suppress("UNCHECKED_CAST")
class CommonAdapter(
    val context: Context,
    holderClassList: List<Class<out BaseViewHolder<*, out ViewDataBinding>>>
) : RecyclerView.Adapter<BaseViewHolder<*, out ViewDataBinding>>(), IOnItemClickListener {

    /**
     * STATE_EMPTY means items holds nothing or only the placeholder; STATE_COMMON means it holds
     * real data.
     */
    companion object {
        const val STATE_EMPTY = -1
        const val STATE_COMMON = 0
    }

    private val _inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    private val _dataState = MutableStateFlow(STATE_EMPTY)

    /**
     * Edits made directly on this list skip the notify calls and the placeholder handling done by
     * the methods below.
     */
    val items: ArrayList<Any> = ArrayList()

    private val _itemClickListenerList: ArrayList<IOnItemClickListener> = ArrayList()

    /**
     * Lookups match on getItemType in insertion order, so if two entries share a type, the first
     * one registered wins.
     */
    private val _typeMap: LinkedHashMap<IItemData, Class<out BaseViewHolder<*, out ViewDataBinding>>> =
        linkedMapOf()

    init {
        holderClassList.forEach {
            // A holder class without the annotation makes the constructor throw.
            val itemDataAnnotation = it.getAnnotation(ItemData::class.java)
                ?: throw NullPointerException("ViewHolder必须被[ItemData]注解")
            // Exactly one constructor whose parameters are all optional must exist; callBy with an
            // empty map then fills them from their defaults.
            val constructor = (itemDataAnnotation.itemDataClass.constructors.singleOrNull { constructor ->
                constructor.parameters.all { p -> p.isOptional }
            }
                ?: throw IllegalArgumentException("[IItemData]必须要有无参构造方法")) as KFunction<IItemData>
            _typeMap[constructor.callBy(emptyMap())] = it
        }
    }

    fun addOnItemClickListener(listener: IOnItemClickListener) {
        _itemClickListenerList.add(listener)
    }

    fun removeOnItemClickListener(listener: IOnItemClickListener) {
        _itemClickListenerList.remove(listener)
    }

    override fun onItemClick(position: Int, type: Int) {
        _itemClickListenerList.forEach { it.onItemClick(position, type) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, out ViewDataBinding> {
        // A view type with no registered IItemData throws here.
        val data = _typeMap.keys.firstOrNull {
            it.getItemType() == viewType
        } ?: throw NullPointerException("未找到 $viewType 对应类型的ViewHolder")
        // The holder class needs a public constructor taking one View; the layout is inflated with
        // attachToRoot false so RecyclerView can attach it itself.
        return _typeMap[data]!!.getConstructor(View::class.java)
            .newInstance(_inflater.inflate(data.getItemLayoutId(), parent, false))
            .apply { onCreateViewHolder() }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, out ViewDataBinding>, position: Int) {
        holder.onBindViewHolder(position, getItem(position))
    }

    /**
     * A null list counts as empty, so refresh(null) clears the list and may show the placeholder.
     */
    fun refresh(list: List<Any>?) {
        beforeHandleData()
        val refreshData = list.orEmpty()
        items.clear()
        items.addAll(refreshData)
        notifyDataSetChanged()
        afterHandleData()
    }

    fun loadMore(list: List<Any>?, index: Int = -1) {
        // Null or empty input returns here, before beforeHandleData, so the list, the placeholder
        // and the state are left unchanged.
        if (list.isNullOrEmpty()) return
        beforeHandleData()
        // Read after beforeHandleData, so a removed placeholder is not counted. With the
        // placeholder shown, size is 0 and the new items go in at 0.
        val size = items.size
        // An index outside 0 until size appends instead. With size 5 and index 7, the items go in
        // at 5 via notifyItemRangeInserted(5, n).
        if (index >= 0 && index < size) {
            items.addAll(index, list)
            notifyItemRangeInserted(index, list.size)
        } else {
            items.addAll(list)
            notifyItemRangeInserted(size, list.size)
        }
        afterHandleData()
    }

    fun removeItem(index: Int) {
        beforeHandleData()
        val size = items.size
        // An out-of-range index removes nothing, but afterHandleData still runs.
        if (index >= 0 && index < size) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
        afterHandleData()
    }

    fun addItem(item: Any, index: Int = -1) {
        beforeHandleData()
        // An index equal to size takes the else branch, which gives the same result as appending.
        if (index >= 0 && index < items.size) {
            items.add(index, item)
            notifyItemInserted(index)
        } else {
            items.add(item)
            notifyItemInserted(items.size - 1)
        }
        afterHandleData()
    }

    private fun beforeHandleData() {
        // Through these methods, an EMPTY list holds at most the placeholder at position 0, so one
        // removal at 0 is notified.
        if (_dataState.value == STATE_EMPTY) {
            if (items.isNotEmpty()) {
                items.clear()
                notifyItemRemoved(0)
            }
        }
    }

    private fun afterHandleData() {
        val isEmpty = items.isEmpty()
        // The state is set before the placeholder is added.
        _dataState.value = if (isEmpty) STATE_EMPTY else STATE_COMMON
        if (isEmpty) {
            // -1 is the item type of the empty placeholder
            _typeMap.keys.firstOrNull {
                // The placeholder is added only when a holder of type -1 is registered; otherwise
                // the list stays empty.
                it.getItemType() == -1
            } ?: return
            items.add(SimpleTypeBean(-1))
            notifyItemInserted(0)
        }
    }

    fun getItem(position: Int): Any? {
        // Positions at or past the end give null.
        return if (items.size > position) items[position] else null
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Null items and items that are not ITypeBean get type 0, which needs a registered type-0
        // holder.
        return if (null == item || item !is ITypeBean) 0 else item.getItemType()
    }
}
