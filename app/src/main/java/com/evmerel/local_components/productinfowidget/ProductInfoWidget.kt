/*
 * Lays out a product's attributes and description in one full-width column that reports any tap
 * through onClick. Attributes wrap across rows in a FlowRow. Each attribute is drawn by
 * RectangleAttribute or PillAttribute, depending on style, and gets the container's test tag plus
 * its index. The description comes after the attributes and is cut to three lines with an
 * ellipsis.
 */
package com.evmerel.local_components.productinfowidget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.productinfowidget.items.AttributeStyle
import com.evmerel.local_components.productinfowidget.items.WidgetProductInfo
import com.evmerel.local_components.productinfowidget.layouts.PillAttribute
import com.evmerel.local_components.productinfowidget.layouts.RectangleAttribute

/**
 * The product info block of the product detail: the attributes in the given style, wrapping over
 * rows, then the description cut to three lines. A tap anywhere asks for the full product info.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductInfoWidget(
    productInfo: WidgetProductInfo,
    style: AttributeStyle,
    onClick: () -> Unit,
    testTag: String = ""
) {
    // The clickable modifier sits on the whole column, so a tap on the attributes, the description
    // or the 12dp gap between them calls onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .automationTag(TestTags.ProductInfo.container(testTag)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With no attributes the FlowRow is not emitted at all, so spacedBy adds no 12dp gap above
        // the description.
        if (productInfo.values.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The index keeps each attribute's tag distinct: a testTag of "pdp" gives "pdp_0",
                // "pdp_1" and so on, and an empty testTag gives "_0", "_1".
                productInfo.values.forEachIndexed { index, info ->
                    when (style) {
                        AttributeStyle.RECTANGLE -> RectangleAttribute(info, "${testTag}_$index")
                        AttributeStyle.PILL -> PillAttribute(info, "${testTag}_$index")
                    }
                }
            }
        }
        // isNullOrBlank also hides a description made only of spaces, and the check smart-casts
        // description to non-null for the Text below.
        if (!productInfo.description.isNullOrBlank()) {
            Text(
                modifier = Modifier.automationTag(TestTags.ProductInfo.description(testTag)),
                text = productInfo.description,
                color = EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.p14,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
