/*
 * A function object that offers its fixed ConstraintSet to the channel with trySend, which never
 * suspends, and ignores whether the send succeeded.
 */
package com.evmerel.components.items.pricefilter

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class PriceFilterConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {

    override fun invoke() {

        channel.trySend(constraintSet)

    }

}
