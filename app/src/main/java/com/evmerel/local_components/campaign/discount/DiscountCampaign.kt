/*
 * Draws a full-width discount code panel whose content and click behavior both depend on
 * layoutState. A header row with an icon and a title is always shown. The indented list of codes
 * and the two buttons are composed only when layoutState is true. The automation tag ends in
 * "used" or "idle", following the same flag, so tests can read which layout is on screen.
 */
package com.evmerel.local_components.campaign.discount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.evmerel_local_components.R

/**
 * The basket's discount code row, drawn like the Hopi campaign row. Unused (layoutState false), a
 * tap on the row calls checkHopiGuid; used (layoutState true), it lists the applied codes with a
 * change button (onInfoButtonClick) and a remove button (onDeleteDiscountClick).
 */
@Composable
fun DiscountCampaign(
    discountList: List<String>,
    layoutState: Boolean,
    checkHopiGuid: () -> Unit,
    onInfoButtonClick: () -> Unit,
    onDeleteDiscountClick: () -> Unit,
) {
    // The background is drawn behind the content before the click handler is added. The click is
    // enabled only while layoutState is false, so in the used layout a tap on the panel does
    // nothing and only the two buttons react.
    Column(
        modifier = Modifier
            .automationTag("discount-campaign-" + if (layoutState) "used" else "idle")
            .fillMaxWidth()
            .drawBehind { drawRect(color = EvmerelComponent.backgroundDefaultColors.primary) }
            .clickable(enabled = !layoutState) { checkHopiGuid() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row is present in both layouts, with MEDIUM padding on every side.
        Row(
            modifier = Modifier.padding(all = Dimensions.MEDIUM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_basket_discount),
                contentDescription = stringResource(R.string.basket_discount_icon_content_description),
                modifier = Modifier.size(Dimensions.LARGE_X),
                tint = Color.Unspecified
            )
            // With weight(1f), the title takes all the width left after the icon, and SMALL start
            // padding keeps it off the icon.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Dimensions.SMALL),
                text = stringResource(R.string.basket_discount_code_title),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h5
            )
        }
        // When layoutState is false, discountList is not read at all.
        if (layoutState) {
            // The body uses a fixed 60.dp start indent, and its LARGE bottom padding closes the
            // panel.
            Column(
                modifier = Modifier.padding(start = 60.dp, end = Dimensions.LARGE_4X, bottom = Dimensions.LARGE),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Codes are shown one per line, in list order, and duplicates appear twice. An
                // empty list shows no code lines, but the buttons below still appear.
                discountList.forEach {
                    // Each code is passed as the format argument of the applied-info string.
                    Text(
                        text = stringResource(R.string.basket_discount_code_applied_info, it),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14
                    )
                }
                // The buttons sit side by side under the codes, with a SMALL gap above them.
                Row(modifier = Modifier.padding(top = Dimensions.SMALL)) {
                    // The automation keys here are fixed strings, not built from any tag.
                    EvmerelButton.RadiusButton(
                        content = stringResource(R.string.basket_discount_code_change),
                        automationKey = "discount_change",
                        onClick = { onInfoButtonClick() }
                    )
                    // SMALL_X container padding separates this button from the change button. Its
                    // visible label reuses the remove icon's content description string.
                    EvmerelButton.RadiusButton(
                        containerPadding = PaddingValues(start = Dimensions.SMALL_X),
                        content = stringResource(R.string.remove_icon_content_description),
                        iconStart = EvmerelIcons.BI_TRASH_BOLD,
                        automationKey = "discount_remove",
                        onClick = { onDeleteDiscountClick() }
                    )
                }
            }
        }
    }
}
