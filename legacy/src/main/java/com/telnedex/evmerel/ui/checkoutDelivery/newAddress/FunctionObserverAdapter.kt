/*
 * Adapts a one-argument function into a LiveData Observer that passes each value on to it.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(
    private val function: Function1<Any?, Unit?>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = this.function

    /**
     * Equality and hashing follow the wrapped function, so two adapters around the same function
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
