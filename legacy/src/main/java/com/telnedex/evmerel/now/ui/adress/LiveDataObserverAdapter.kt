/*
 * Wraps a plain function as a LiveData Observer, passing each value to it.
 */
package com.telnedex.evmerel.now.ui.adress

import androidx.lifecycle.Observer

class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Adapters wrapping the same function compare equal, so LiveData treats them as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserverAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
