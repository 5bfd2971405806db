/*
 * Renders one product attribute as a left-aligned title above its value, inside a square-cornered
 * one-dp outline. It uses the same border colour and automation tag as PillAttribute, and draws
 * nothing unless both texts have content.
 */
package com.evmerel.local_components.productinfowidget.layouts

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.productinfowidget.items.WidgetProductInfoValue

@Composable
fun RectangleAttribute(
    info: WidgetProductInfoValue,
    tag: String = ""
) {
    // Both fields must be non-blank: a title "Colour" with a value of " " skips the whole box
    // rather than showing a label with no value.
    if (info.attributeTitle.isBlank() || info.attributeValue.isBlank()) return
    // The border comes before the padding, so the 12dp horizontal and 8dp vertical inset sits
    // inside the outline.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = EvmerelComponent.borderDefaultColors.selected,
                shape = RectangleShape,
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .automationTag(TestTags.ProductInfo.container(tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the secondary colour and the smaller p12 style, so it reads as a label
        // over the value.
        Text(
            text = info.attributeTitle,
            color = EvmerelComponent.foregroundDefaultColors.secondary,
            style = EvmerelTypography.p12
        )
        // A fixed 4dp gap keeps the label and the value from touching.
        Spacer(Modifier.height(4.dp))
        // The value is emphasised with the primary colour and the h6 heading style.
        Text(
            text = info.attributeValue,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6
        )
    }
}
