/*
 * Draws a clickable sort control made of an icon and a label, declared on RowScope so it can only
 * be placed inside a parent Row.
 */
package com.evmerel.local_components.filter.filter.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

@Composable
internal fun RowScope.SortButton(onClick: () -> Unit, id: String = "") {
    // weight(1f) gives the button an equal share of the parent row's leftover width alongside any
    // other weighted siblings, and the clickable sits on the whole row, so tapping the icon, gap
    // or label all trigger onClick.
    Row(
        Modifier
            .weight(1f)
            .clickable { onClick() }
            .automationTag(TestTags.Filter.sortButton(id)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tint is Unspecified so the drawable keeps its own colours, and the null content
        // description leaves the label as the only text for accessibility; the icon repeats the
        // row's test tag, so a lookup by that tag can match two nodes.
        Icon(
            painter = painterResource(EvmerelIcons.BI_SORT_LIGHT.id),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .automationTag(TestTags.Filter.sortButton(id)),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Sırala",
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5
        )
    }
}
