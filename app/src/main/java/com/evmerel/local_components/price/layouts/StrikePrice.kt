package com.evmerel.local_components.price.layouts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

/**
 * The former price, struck through. changeTextColor draws it in the danger colour (the price fell
 * below it); a null or empty amount draws nothing.
 */
@Composable
internal fun StrikePrice(
    modifier: Modifier = Modifier,
    strikeAmount: String?,
    style: TextStyle,
    changeTextColor: Boolean = false,
    tag: String = "",
) {
    if (strikeAmount.isNullOrEmpty()) return
    Text(
        text = strikeAmount,
        modifier = modifier.automationTag(TestTags.Price.strikePrice(tag)),
        color = if (changeTextColor) EvmerelComponent.foregroundSystemColors.danger
        else EvmerelComponent.foregroundDefaultColors.tertiary,
        style = style.copy(textDecoration = TextDecoration.LineThrough),
    )
}
