/*
 * LiveData Observer that forwards each value to a wrapped function and takes its equality and hash
 * from that function. Two wrappers around the same lambda therefore count as the same observer
 * when LiveData looks one up for removal.
 */
package com.telnedex.evmerel.now.ui.products

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NowProductListFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
