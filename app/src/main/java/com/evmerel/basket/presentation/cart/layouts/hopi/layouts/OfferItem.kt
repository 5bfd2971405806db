/*
 * Draws one Hopi offer as a full-width bordered row, in either a read-only title form or a
 * selectable radio form with an optional expiry line. The composable holds no selection state of
 * its own: the radio reflects `offer.isSelected`, and every tap only reports the offer through
 * `onHopiSelected`, so the caller must supply an updated model for the selection to change. The
 * preview at the end renders the same offer in both forms.
 */
package com.evmerel.basket.presentation.cart.layouts.hopi.layouts

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.layouts.hopi.HopiOfferModel
import com.evmerel.components.items.listitem.radio.RadioList
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.listitem.radio.RadioRightItem
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getUntilDate
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.highlightedColorText

/**
 * Only `titleOnly` picks the layout. The default `false` gives the interactive radio form, and
 * `true` shows the plain title with no way to select it.
 */
@Composable
fun OfferItem(
    offer: HopiOfferModel,
    titleOnly: Boolean = false,
    onHopiSelected: (HopiOfferModel) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(0.5.dp, EvmerelColors.light, RoundedCornerShape(1.dp))
            .then(
                if (!titleOnly) Modifier.clickable {
                    onHopiSelected(offer)
                } else Modifier
            )
            .padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.SMALL,
                end = 48.5.dp,
                bottom = Dimensions.SMALL,
            )
            .automationTag("basket-hopi-offer-item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The title-only branch shows just the title at p14 and ignores `isSelected` and
        // `expireData`.
        if (titleOnly) {
            TextPrimary(offer.title, typography = EvmerelTypography.p14)
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Taps on the radio and taps elsewhere on the row both end in the same
                // `onHopiSelected(offer)` call. The radio stays as `isSelected` says until the
                // caller recomposes with a new model.
                RadioList(
                    title = offer.title,
                    selected = offer.isSelected.getSafeFalse(),
                    color = EvmerelColors.hopiRed,
                    size = RadioListSize.LARGE,
                    rightItem = RadioRightItem.None,
                    onClick = { onHopiSelected(offer) },
                )
                // A null or empty `expireData` drops the expiry line entirely, leaving only the
                // radio.
                if (!offer.expireData.isNullOrEmpty()) {
                    // The expiry date is formatted into the expiry string resource. Only the part
                    // matching the separate highlight resource is drawn in `hopiRed`.
                    TextPrimary(
                        text = highlightedColorText(
                            text = stringResource(
                                id = R.string.title_hopi_now_expire_date,
                                offer.expireData.getUntilDate().getSafe()
                            ),
                            highlight = stringResource(
                                id = R.string.title_hopi_now_expire_date_highlight
                            ),
                            color = EvmerelColors.hopiRed
                        ),
                        modifier = Modifier.padding(start = Dimensions.LARGE_4X, top = Dimensions.SMALL),
                        style = EvmerelTypography.p12
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun OfferItemPreview() {
    // Sets the Evmerel colors before any of the items below read EvmerelColors.
    ColorSet.setEvmerelColors()
    // The two items are stacked so the radio form and the title-only form can be compared.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the default `titleOnly = false` and a non-empty `expireData`, so the radio,
        // unselected, and the expiry line both appear.
        OfferItem(
            offer = HopiOfferModel("300 TL ve üzeri alışverişlerde 10 paracık hediye", "11.11.1900", 0.0, 0.0, false),
            onHopiSelected = { }
        )
        // The same model with `titleOnly = true` shows only the title and is not clickable.
        OfferItem(
            offer = HopiOfferModel("300 TL ve üzeri alışverişlerde 10 paracık hediye", "11.11.1900", 0.0, 0.0, false),
            titleOnly = true,
            onHopiSelected = { }
        )
    }
}
