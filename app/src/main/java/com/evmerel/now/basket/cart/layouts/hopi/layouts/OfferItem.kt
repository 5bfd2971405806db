/*
 * Draws one offer as a bordered Compose row whose look depends on readOnly. In interactive mode
 * both the whole row and a radio-style icon button pass the offer to onHopiSelected, and an expiry
 * line appears under the title. Read-only mode drops the button, the click handling and the expiry
 * line, and indents the text instead. Selection is read only from offer.isSelected, with no local
 * state, so the caller must supply an offer with updated isSelected for the selected icon to
 * change.
 */
package com.evmerel.now.basket.cart.layouts.hopi.layouts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.model.HopiOfferModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getUntilDate
import com.evmerel.now.core.ui.ext.highlightedColorText

/**
 * Stateless item: tapping does not change isSelected itself; the callback receives the same offer
 * instance that was passed in.
 */
@Composable
internal fun OfferItem(
    offer: HopiOfferModel,
    readOnly: Boolean = false,
    onHopiSelected: (item: HopiOfferModel) -> Unit
) {
    // Border sits before the paddings in the modifier chain, so it outlines the whole row
    // including the 12 dp vertical and 48.5 dp end insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                0.5.dp,
                EvmerelColors.light,
                RoundedCornerShape(1.dp)
            )
            .then(
                if (!readOnly) {
                    // Row click and icon button click call the same callback, so a tap on either
                    // selects the same offer.
                    Modifier.clickable {
                        onHopiSelected(offer)
                    }
                } else {
                    // No radio button in read-only mode, so indent the content instead
                    Modifier.padding(start = 15.5.dp)
                }
            )
            .padding(
                top = 12.dp,
                end = 48.5.dp,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Skipped when readOnly; the 15.5 dp start padding above takes the button's place.
        if (!readOnly) {

                // IconButton stacks its content centered, so the selected icon below is drawn on
                // top of the unselected one rather than beside it.
                IconButton(onClick = {
                    onHopiSelected(offer)
                }) {
                    // Always drawn, acting as the empty radio ring that the selected icon covers.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_hopi_not_selected),
                        tint = Color.Unspecified,
                        contentDescription = stringResource(R.string.hopi_radio_button_unselected),
                    )
                    // Visibility follows offer.isSelected; a change animates the selected icon
                    // growing from and shrinking toward the center while fading.
                    AnimatedVisibility(
                        visible = offer.isSelected.getSafeFalse(),
                        enter = (expandIn(
                            expandFrom = Alignment.Center,
                        ) + fadeIn()),
                        exit = shrinkOut(shrinkTowards = Alignment.Center) + fadeOut()
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_hopi_selected),
                            tint = Color.Unspecified,
                            contentDescription = stringResource(R.string.hopi_radio_button_selected),
                        )
                    }
                }

        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = offer.title,
                modifier = Modifier.padding(
                    end = 12.dp,
                    bottom = 12.dp
                ),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16,
            )
            // Shown only in interactive mode and when expireData is neither null nor empty;
            // otherwise the column holds just the title.
            if (!readOnly && !offer.expireData.isNullOrEmpty()) {
                // The formatted date is inserted into the expiry string, and highlightedColorText
                // colours the highlight phrase in hopiRed over the darkest base colour.
                Text(
                    text = highlightedColorText(
                        text = stringResource(
                            R.string.title_hopi_now_expire_date,
                            offer.expireData.getUntilDate().getSafe()
                        ),
                        highlight = stringResource(R.string.title_hopi_now_expire_date_highlight),
                        color = EvmerelColors.hopiRed,
                    ),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p12,
                )
            }
        }
    }
}

/**
 * Renders the same offer in both modes; the read-only copy shows no button and no expiry line even
 * though expireData is set.
 */
@Preview
@Composable
private fun OfferItemPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    OfferItem(
        offer = HopiOfferModel(
            title = "300 TL ve üzeri alışverişlerde 10 paracık hediye",
            expireData = "11.11.1900",
            isSelected = false,
            tlValue = 0.0
        ),
        onHopiSelected = { }
    )
    OfferItem(
        offer = HopiOfferModel(
            title = "300 TL ve üzeri alışverişlerde 10 paracık hediye",
            expireData = "11.11.1900",
            isSelected = false,
            tlValue = 0.0
        ), readOnly = true,
        onHopiSelected = { }
    )
}
