/*
 * Adapts a one-argument function to a LiveData Observer and forwards each changed value to it.
 * Equality and hash code both come from the wrapped function, so two adapters around the same
 * function count as equal.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer].
 */
class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        // Any Observer that is also a FunctionAdapter can match, not only this class, as long as
        // its delegate equals this one's.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                thisFunction == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
