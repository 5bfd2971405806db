package com.evmerel.components.items.listitem.default_

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelIcons

/** What a compact list item shows at its end. */
sealed class CompactRightItem {
    data object None : CompactRightItem()

    data object Chevron : CompactRightItem()

    data object CheckIcon : CompactRightItem()

    /** A short text in colour, with an optional icon before it. */
    data class TextInfo(val icon: EvmerelIcons? = null, val text: String, val color: Color) : CompactRightItem()

    /**
     * An amount: the total, or for instalments the monthly amount with the total under it.
     * price and discountedPrice name the total and the amount before discount.
     */
    data class CompactRightItemPrice(
        val price: String = "",
        val discountedPrice: String = "",
        val maxLines: Int = 1,
        val installmentCount: Int = 1,
        val totalAmount: String = price,
        val monthlyAmount: String? = null,
    ) : CompactRightItem()

    /** A check box; onClick gets the new checked value. */
    data class Checkbox(
        val checked: Boolean = false,
        val initialStatus: Boolean = checked,
        val onClick: (Boolean) -> Unit = {},
    ) : CompactRightItem() {
        constructor(isChecked: Boolean, onCheckChanged: (Boolean) -> Unit) : this(checked = isChecked, onClick = onCheckChanged)
    }

    /** The caller's own button, and an optional divider before it. */
    data class Button(
        val buttonContent: @Composable () -> Unit = {},
        val divider: @Composable () -> Unit = {},
    ) : CompactRightItem()
}
