/*
 * Shared no-op callback for places that require an error action but need none.
 */
package com.telnedex.evmerel.ui.checkout

internal object EmptyErrorAction : () -> Unit {
    override fun invoke() {}
}
