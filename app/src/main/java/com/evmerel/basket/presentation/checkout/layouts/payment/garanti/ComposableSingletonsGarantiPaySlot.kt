/*
 * Holds the Garanti Pay slot's animated content as a singleton lambda that shows the expandable
 * view.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.garanti

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsGarantiPaySlot {

    val garantiPaySlotContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        GarantiPayExpandView()
    }
}
