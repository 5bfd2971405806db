package com.evmerel.components.items.listitem.radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Sealed, so a when over these variants needs no else branch.
 */
sealed interface RadioRightItem {
    data object CheckIcon : RadioRightItem
    data object Chevron : RadioRightItem
    data object None : RadioRightItem
    data class TextInfo(
        val icon: EvmerelIcons? = null,
        val text: String,
        val color: Color,
    ) : RadioRightItem

    data class RadioRightItemPrice(
        val monthlyAmount: String? = null, val totalAmount: String,
        val installmentCount: Int = 1,
    ) : RadioRightItem

    /**
     * Data-class equality here compares onClick by reference, not behaviour.
     */
    data class Checkbox(val initialStatus: Boolean, val onClick: (Boolean) -> Unit) :
        RadioRightItem

    data class Button(val buttonContent: @Composable () -> Unit) : RadioRightItem
}
