/*
 * Renders one product attribute's value as a compact pill: text inside a one-dp outline whose
 * CircleShape fully rounds the short ends, tagged for UI automation. Nothing is drawn when the
 * value is blank.
 */
package com.evmerel.local_components.productinfowidget.layouts

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.productinfowidget.items.WidgetProductInfoValue

@Composable
fun PillAttribute(
    info: WidgetProductInfoValue,
    tag: String = ""
) {
    // Blank includes whitespace-only text, so a value of "  " returns early and no empty outlined
    // pill reaches the parent layout.
    if (info.attributeValue.isBlank())
        return
    // The border comes before the padding in the chain, so the outline encloses the 8dp horizontal
    // and 4dp vertical inset around the text.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = EvmerelComponent.borderDefaultColors.selected,
                shape = CircleShape,
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .automationTag(TestTags.ProductInfo.container(tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the value is shown; this layout ignores the attribute title.
        Text(
            text = info.attributeValue,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}
