/*
 * Shows a stock-decrease warning in a column: a full-width row with a tinted package icon and
 * text, then a fixed gap below.
 */
package com.evmerel.local_components.dropdownpicker.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

/**
 * Being a ColumnScope extension, it can only be called inside a Column; automationSubtag tags both
 * the row and the icon so tests can tell instances apart.
 */
@Composable
fun ColumnScope.StocksDecreaseWarning(automationSubtag: String = "") {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(TestTags.DropdownPicker.warning(automationSubtag)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description and the text use the same string and quinary tint, so
        // they read as one warning.
        Icon(
            painter = painterResource(EvmerelIcons.BI_PACKAGE1_LIGHT.id),
            contentDescription = stringResource(R.string.text_stock_warning),
            modifier = Modifier
                .size(20.dp)
                .automationTag(TestTags.DropdownPicker.image(automationSubtag)),
            tint = EvmerelComponent.accentBrandColors.quinary
        )

        // Keeps an 8 dp gap between the 20 dp icon and the text.
        Spacer(Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.text_stock_warning),
            color = EvmerelComponent.accentBrandColors.quinary,
            style = EvmerelTypography.p14
        )
    }
    // This sits outside the Row, so it adds 12 dp below the warning in the parent column.
    Spacer(Modifier.height(12.dp))
}
