/*
 * Turns a function into a LiveData Observer of any value and calls it with each new value.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *  Observer wrapper for lambda SAM support.
 */
private class ProductDialogObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter { // LiveData observer : T (any value)

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate() = function

    /**
     * Equality and hash come from the wrapped function, so a second adapter around the same
     * function matches the first one registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
