/*
 * Renders a price amount as plain text in the primary foreground color, using the caller's style.
 * The automation tag is built from the caller's tag, which is empty by default.
 */
package com.evmerel.local_components.price.layouts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

@Composable
internal fun MainPrice(
    amount: String,
    style: TextStyle,
    tag: String = ""
) {
    // No maxLines or overflow is set, so a long amount wraps instead of being cut.
    Text(
        text = amount,
        modifier = Modifier.automationTag(TestTags.Price.price(tag)),
        color = EvmerelComponent.foregroundDefaultColors.primary,
        style = style
    )
}
