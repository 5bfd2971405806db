/*
 * Supplies the label content for a discount bar's two actions: one shows the localized "change"
 * text, the other a trash icon followed by a "remove" text in the darkest color. Both are RowScope
 * extensions, so they can only be called inside a Row, which places the emitted elements side by
 * side.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
fun RowScope.DiscountBarChange() {
    Text(
        text = stringResource(id = R.string.change),
        style = EvmerelTypography.h6,
    )
}

@Composable
fun RowScope.DiscountBarRemove() {
    // The 2dp end padding keeps the icon off the label. The icon is left with the default
    // content-color tint, while the text that follows sets its color explicitly.
    Icon(
        painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
        contentDescription = stringResource(id = R.string.remove_icon_content_description),
        modifier = Modifier.padding(end = 2.dp),
    )
    Text(
        text = stringResource(id = R.string.remove),
        style = EvmerelTypography.h6,
        color = EvmerelColors.darkest,
    )
}
