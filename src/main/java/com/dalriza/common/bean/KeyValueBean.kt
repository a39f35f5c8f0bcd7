/*
 * Holds a key, a value and a checked flag as data-binding properties, and offers reflection
 * helpers that check exactly one item of any list. Each setter stores the new value and then
 * notifies its binding id, so bound views refresh. setChecked reads a field named checked from any
 * object and writes the new state in the way that fits its holder type. It skips the write when
 * the value already matches.
 */
package com.dalriza.common.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.chad.library.BR
import com.dalriza.common.ktx.loge
import com.flyjingfish.android_aop_core.annotations.TryCatch
import dev.utils.common.ReflectUtils
import kotlinx.coroutines.flow.MutableStateFlow

class KeyValueBean(key: String = "",value: String = "") : BaseObservable() {
    @Bindable
    var key: String = key
        set(value) {
            field = value
            notifyPropertyChanged(BR.key)
        }
    @Bindable
    var value: String = value
        set(value) {
            field = value
            notifyPropertyChanged(BR.value)
        }
    @Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    /**
     * Resets through the setters, so each of the three bindings is notified.
     */
    fun clean() {
        key = ""
        value = ""
        checked = false
    }
    companion object{
        /**
         * This checks the item at position and unchecks every other one; a position outside the
         * list unchecks all items.
         */
        @TryCatch
        fun singleChecked(list: List<Any>, position: Int) {
            for ((index, any) in list.withIndex()) {
                setChecked(any, position == index)
            }
        }

        /**
         * Returns null when the object has no checked field or reflection fails, so setChecked
         * then does nothing for that item.
         */
        private fun getChecked(any: Any): Any?{
            return try {
                ReflectUtils.reflect(any).field("checked").get<Any>()
            }catch (_:Exception){
                null
            }
        }

        fun setChecked(bean: Any, checked: Boolean){
            getChecked(bean)?.let {
                // Observable holders whose value is not a Boolean fall through to the log branch
                when{
                    it is ObservableBoolean -> {
                        if(it.get() != checked){
                            it.set(checked)
                        }
                    }
                    // A holder is matched only when its current content is a Boolean, and the
                    // unchecked cast lets set accept the new value.
                    it is ObservableField<*> && it.get() is Boolean -> {
                        val obj = it as ObservableField<Any>
                        if (obj.get() != checked){
                            obj.set(checked)
                        }
                    }
                    it is MutableLiveData<*> && it.value is Boolean -> {
                        val obj = it as MutableLiveData<Any>
                        if(obj.value != checked){
                            obj.value = checked
                        }
                    }
                    it is MutableStateFlow<*> && it.value is Boolean -> {
                        val obj = it as MutableStateFlow<Any>
                        if (obj.value != checked){
                            obj.value = checked
                        }
                    }
                    // A plain Boolean field is written back on the bean by reflection, and a
                    // change is notified only if the bean is a BaseObservable.
                    it is Boolean -> {
                        if(it != checked){
                            ReflectUtils.reflect(bean).field("checked",checked).get<Any>()
                            if(bean is BaseObservable){
                                bean.notifyPropertyChanged(BR.checked)
                            }
                        }
                    }
                    else -> {
                        loge("单选 -  类型 - ${it::class.java.simpleName}")
                    }
                }
            }
        }
    }
}
