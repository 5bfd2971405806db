/*
 * Lists, as a sealed type, every variant a when over it must cover: three marker objects, coloured
 * text with an optional icon, a price pair with an instalment count, a checkbox with a starting
 * state and a Boolean callback, and composable content.
 */
package com.evmerel.components.items.listitem.radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelIcons

sealed interface RadioRightItem {
    data object CheckIcon : RadioRightItem
    data object Chevron : RadioRightItem
    data object None : RadioRightItem
    data class TextInfo(
        val icon: EvmerelIcons? = null,
        val text: String,
        val color: Color,
    ) : RadioRightItem {
        /** The form that names the colour textColor. */
        constructor(text: String, textColor: Color, icon: EvmerelIcons? = null) : this(icon, text, textColor)
    }

    /** t1: the monthly amount, t2: the total amount. */
    data class RadioRightItemPrice(
        val t1: String? = null, val t2: String,
        val installmentCount: Int = 1,
    ) : RadioRightItem {
        /**
         * Both getters return t1 and t2 unchanged, so equality and copy() still go by t1, t2 and
         * installmentCount.
         */
        val monthlyAmount: String?
            get() = t1
        val totalAmount: String
            get() = t2
    }

    data class Checkbox(val initialStatus: Boolean, val onClick: (Boolean) -> Unit) :
        RadioRightItem

    data class Button(val buttonContent: @Composable () -> Unit) : RadioRightItem
}
