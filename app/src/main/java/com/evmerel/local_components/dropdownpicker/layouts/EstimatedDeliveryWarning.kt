/*
 * Draws one full-width row with a delivery icon, an 8 dp gap and the estimated delivery text, all
 * in the primary foreground colour. The row and the icon each carry an automation tag built from
 * the same testTag, through the warning and image helpers, so tests can find both.
 */
package com.evmerel.local_components.dropdownpicker.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

/**
 * The estimated delivery line of the size picker, shown like the fast delivery warning: a delivery
 * icon and the text, inside the picker's Column (boxScope).
 */
@Composable
fun EstimatedDeliveryWarning(boxScope: ColumnScope, estimatedDeliveryText: String, testTag: String = "") {
    // Start arrangement with vertical centring keeps the icon and text on one line, left-aligned,
    // whatever the text height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(TestTags.DropdownPicker.warning(testTag)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text doubles as the icon's content description, and the 20 dp icon is tinted like
        // the text beside it.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_DELIVERY_LIGHT.id),
            contentDescription = estimatedDeliveryText,
            modifier = Modifier
                .size(20.dp)
                .automationTag(TestTags.DropdownPicker.image(testTag)),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Carries no automation tag of its own, unlike the row and the icon.
        Text(
            text = estimatedDeliveryText,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}
