package com.telnedex.evmerel.now.ui.basket

import androidx.lifecycle.Observer

/**
 * Every value, null included, is forwarded unchanged to the wrapped function.
 */
internal class NowBasketFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is NowBasketFragmentObserver && function == other.function

    /**
     * The hash follows the wrapped function, so observers that are equal also hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
