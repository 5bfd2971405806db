/*
 * Renders a click-and-collect selection card from a CCParam: an optional header row with the
 * title, an optional badge and the click-and-collect icon, then a bordered box with the address
 * and an optional second line. Text comes from the cc argument, and colors and styles come from
 * EvmerelComponent and EvmerelTypography. No state is remembered, so the output depends only on
 * the arguments. A private preview sets the color set first and then renders the card with the
 * header hidden.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts.cc.type_c

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.checkout.delivery.layouts.model.CCParam
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.badges.BadgeSizes
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet

/**
 * Every read of cc goes through a safe call, so a null cc still draws the header (when enabled)
 * and the box, but no badge and no second line.
 */
@Composable
fun CCSelectedNoHomeAddress(
    modifier: Modifier,
    isStoreNameShow: Boolean = true,
    cc: CCParam?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When isStoreNameShow is false, both the header row and the spacer under it are skipped,
        // so the bordered box starts at the top of the column.
        if (isStoreNameShow) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextPrimary(
                    text = cc?.title.safeGet(),
                    style = EvmerelTypography.h6
                        .copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                )
                // This gap is added even when badgeText is null, so it then sits directly before
                // the weighted spacer.
                Spacer(Modifier.width(Dimensions.SMALL_X))
                cc?.badgeText?.let {
                    Badges.BadgeForVariant(
                        it,
                        sizes = BadgeSizes.SMALL, color = EvmerelComponent
                            .accentBrandColors.tertiary
                    )
                }

                // The weighted spacer takes all the row width left over, which pushes the icon to
                // the end edge.
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(EvmerelIcons.BI_CLICK_AND_COLLECT.id),
                    contentDescription = "BI_CLICK_AND_COLLECT",
                    modifier = Modifier.size(24.dp),
                )
            }
            Spacer(Modifier.height(Dimensions.SMALL_X))
        }
        // The box fills the width and uses the secondary background, a 1dp rectangular border, and
        // small vertical and medium horizontal padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.secondary)
                .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RectangleShape)
                .padding(
                    top = Dimensions.SMALL,
                    bottom = Dimensions.SMALL,
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                )
        ) {
            // Middle dots in the store name are shown as dashes
            TextPrimary(
                text = cc?.address.safeGet().replace("\u00b7", "-"),
                modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                style = EvmerelTypography.h6
                    .copy(
                        color = EvmerelComponent.foregroundDefaultColors.secondary
                    )
            )
            // A null secondText drops this line, leaving only the address and its bottom padding
            // inside the box; a long value is cut to one line with an ellipsis.
            cc?.secondText?.let {
                TextPrimary(
                    text = it,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = EvmerelTypography.p14
                )
            }
        }
    }
}

@Composable
private fun CCSelectedNoHomeAddressPreview() {
    // The color set is applied before the card, which reads its colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    CCSelectedNoHomeAddress(
        modifier = Modifier.fillMaxWidth(),
        isStoreNameShow = false,
        cc = CCParam(
            "Mağazadan Teslim Al", "Evmerel İstinyePark",
            "Ücretsiz", "Pınar Mh. Katar Cd. No:11 SARIYER/ISTANBUL"
        ),
    )
}
