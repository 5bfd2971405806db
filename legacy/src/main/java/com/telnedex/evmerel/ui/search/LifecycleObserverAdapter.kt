/*
 * Wraps a Kotlin function as a LiveData Observer whose onChanged calls it. Equality and hash
 * follow the wrapped function, so two adapters around the same function count as equal observers.
 */
package com.telnedex.evmerel.ui.search

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
