/*
 * Draws a one-line notice in the brand's primary accent colour: a 20 dp fast-delivery icon, an 8
 * dp gap and the given text, left-aligned and vertically centred across the full width. The
 * caller's tag feeds both the row's warning test tag and the icon's image test tag, so UI tests
 * can locate the notice and its icon separately.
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

@Composable
fun ColumnScope.FastDeliveryWarning(text: String, tag: String = "") {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(TestTags.DropdownPicker.warning(tag)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The message text is reused as the icon's content description. Icon and text share one
        // tint so they read as a single notice.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_FAST_DELIVERY_LIGHT.id),
            contentDescription = text,
            modifier = Modifier
                .size(20.dp)
                .automationTag(TestTags.DropdownPicker.image(tag)),
            tint = EvmerelComponent.accentBrandColors.primary
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = text,
            color = EvmerelComponent.accentBrandColors.primary,
            style = EvmerelTypography.p14
        )
    }

}
