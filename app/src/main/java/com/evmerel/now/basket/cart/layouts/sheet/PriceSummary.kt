/*
 * Shows the basket price summary as a full-screen overlay, with a dimmed backdrop and the summary
 * anchored at the bottom. A local visible flag starts from the caller's show flag and is reset to
 * it whenever show changes. Tapping the backdrop or the drag callback on the summary clears that
 * flag and then calls onDismiss.
 */
package com.evmerel.now.basket.cart.layouts.sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.basket.cart.AddressState
import com.evmerel.now.basket.cart.layouts.Summary
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ui.ext.draggableItem

@Composable
fun PriceSummary(
    modifier: Modifier,
    model: BasketUIModel?,
    state: AddressState?,
    show: Boolean,
    deliveryTime: DeliveryTime,
    onDismiss: () -> Unit,
) {
    // Held across recompositions and used with a null indication, so a backdrop tap shows no
    // ripple.
    val source = remember { MutableInteractionSource() }
    // Local visibility, reset whenever the caller's flag changes.
    var visible by remember(show) { mutableStateOf(show) }

    // If the caller leaves show unchanged after onDismiss, visible stays false and the overlay
    // stays hidden.
    if (visible) {
        // Arrangement.Bottom places the summary at the bottom of the 70%-alpha backdrop.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(EvmerelColors.darker.copy(alpha = 0.7f))
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = {
                        visible = false
                        onDismiss()
                    },
                ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            AnimatedVisibility(
                visible = visible,
                modifier = Modifier.draggableItem {
                    // Clearing the local flag first hides the overlay even before the caller
                    // updates show.
                    visible = false
                    onDismiss()
                },
            ) {
                // A null model or state is passed on to Summary as is.
                Summary(deliveryTime, model, state)
            }
        }
    }
}
