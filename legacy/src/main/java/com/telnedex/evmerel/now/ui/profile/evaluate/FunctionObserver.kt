/*
 * Adapts a lambda to a LiveData Observer, calling it on each change; equality and hash follow the
 * wrapped lambda, so two wrappers around the same lambda compare equal, as when an observer is
 * removed.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
