/*
 * Wraps a one-argument function as a LiveData Observer.
 */
package com.prirovik.obnoren.pages.daban.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: kotlin.Function1<in Any?, kotlin.Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate() = function
    /**
     * Equality and the hash come from the wrapped function. Two adapters around the same function
     * are therefore equal, so the observer can be removed with a new adapter.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: Any?) { function.invoke(value) }
}
