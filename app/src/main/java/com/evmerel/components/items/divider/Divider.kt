package com.evmerel.components.items.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.utils.automationTag

/** Divider thicknesses: hairlines (DP_05, DP_1, DP_2) and section bands (DP_8 to DP_24). */
enum class DividerAttributes(val thickness: Dp) {
    DP_05(0.5.dp),
    DP_1(1.dp),
    DP_2(2.dp),
    DP_8(8.dp),
    DP_16(16.dp),
    DP_24(24.dp),
}

/** The divider for callers that pass the modifier first. */
@Composable
fun Divider(modifier: Modifier, attributes: DividerAttributes) = Divider(testTag = null, attributes = attributes, modifier = modifier)

/** A full-width line (or band) of the given thickness in the divider colour. */
@Composable
fun Divider(
    testTag: String? = null,
    attributes: DividerAttributes = DividerAttributes.DP_1,
    modifier: Modifier = Modifier,
    color: Color = EvmerelComponent.borderDefaultColors.divider,
    // Other names the screens give the thickness.
    dividerAttributes: DividerAttributes? = null, attr: DividerAttributes? = null, dividerAttr: DividerAttributes? = null,
    dividerSpace: DividerAttributes? = null, attribute: DividerAttributes? = null,
    dividerThickness: DividerAttributes? = null,
) {
    val attributes = dividerAttributes ?: attr ?: dividerAttr ?: dividerSpace ?: attribute ?: dividerThickness ?: attributes
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(attributes.thickness)
            .background(color)
            .then(testTag?.let { Modifier.automationTag(it) } ?: Modifier)
    )
}
