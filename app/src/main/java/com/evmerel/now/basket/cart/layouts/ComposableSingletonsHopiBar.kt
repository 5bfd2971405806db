/*
 * Supplies the label content for the Hopi bar's actions: a localized "change" text, or a trash
 * icon beside a "remove" text in the darkest color. Both are RowScope extensions meant to be
 * placed inside a Row. They match the discount bar pair except for how the icon is tinted.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
fun RowScope.HopiBarChange() {
    Text(
        text = stringResource(id = R.string.change),
        style = EvmerelTypography.h6,
    )
}

@Composable
fun RowScope.HopiBarRemove() {
    // Color.Unspecified makes Material3 draw the painter's own colors instead of tinting them with
    // the surrounding content color. The icon keeps the same 2dp gap before the label.
    Icon(
        painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
        contentDescription = stringResource(id = R.string.remove_icon_content_description),
        modifier = Modifier.padding(end = 2.dp),
        tint = Color.Unspecified,
    )
    Text(
        text = stringResource(id = R.string.remove),
        style = EvmerelTypography.h6,
        color = EvmerelColors.darkest,
    )
}
