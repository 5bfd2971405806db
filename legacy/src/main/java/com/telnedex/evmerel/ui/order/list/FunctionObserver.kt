/*
 * Wraps a one-argument function as a LiveData Observer and exposes it through FunctionAdapter. As
 * a result, separate wrappers around the same function are equal and hash alike.
 */
package com.telnedex.evmerel.ui.order.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to the wrapped function; equality follows the function.
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Both Observer and FunctionAdapter are required, so only another wrapper exposing the
        // same function counts as equal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        // Hashes the function itself, matching equals.
        return functionDelegate.hashCode()
    }
}
