/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function. Two wrappers of the same function therefore count as one observer, for example in
 * removeObserver.
 */
package com.telnedex.evmerel.now.ui.productDetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?): Unit = function(value)
}
