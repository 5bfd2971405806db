/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each value to it. Equality and hash
 * follow the wrapped function, so two adapters around the same lambda are equal.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<X>(private val function: (X?) -> Unit) : Observer<X>, FunctionAdapter {
    override fun onChanged(value: X) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val isObserver  = other is Observer<*>
        val isFunction = other is FunctionAdapter
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // ObserverAdapter instances.
        return isObserver && isFunction && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
