/*
 * Wraps a function as a LiveData Observer of any value and forwards every change to it.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *  Observer wrapper for lambda SAM support.
 */
private class EvaluationObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter { // LiveData observer : T (any value)

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate() = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * count as the same observer, for example when one is removed.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
