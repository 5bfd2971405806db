/*
 * Draws one selectable store entry for checkout delivery. A radio-list row shows the store title,
 * one district-and-city line and an optional right-hand item. An optional underlined "show on map"
 * button sits below the row. The caller owns selection through `selected`, and taps on the row or
 * on the right-hand button both go to `onClickItem`. The preview composes the three right-hand
 * variants one under another.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.listitem.radio.DescriptionData
import com.evmerel.components.items.listitem.radio.RadioList
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.listitem.radio.RadioRightItem
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag

import kotlin.collections.listOf

/**
 * `distance` and `buttonText` are independent optional inputs, but at most one is ever shown. A
 * null `onShowOnMapClick` removes the map row entirely rather than disabling it.
 */
@Composable
fun DeliveryStoreCard(
    title: String,
    districtAndCity: String,
    selected: Boolean,
    distance: String? = null,
    buttonText: String? = null,
    onShowOnMapClick: (() -> Unit)? = null,
    onClickItem: () -> Unit,
) {
    // Every card gets the same automation tag, so a lookup by that tag matches each card in a
    // list, not one particular store.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("delivery-info-delivery-card"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The description list always holds exactly one entry, with `districtAndCity` as its
        // second argument.
        RadioList(
            title = title,
            description = listOf(
                DescriptionData(
                    null,
                    districtAndCity
                )
            ),
            size = RadioListSize.MEDIUM_INFO,
            // Distance wins over the button; with neither, nothing is shown on the right
            itemRight = when {
                distance != null -> RadioRightItem.TextInfo(
                    text = distance,
                    textColor = EvmerelComponent.foregroundDefaultColors.primary,
                )
                // This branch is reached only when `distance` is null. For example, `buttonText`
                // "BUTTON" with no distance gives a tertiary button. Its click is wired to
                // `onClickItem`, the same handler as the row tap.
                buttonText != null -> RadioRightItem.Button {
                    EvmerelButton.Tertiary(
                        text = buttonText,
                        textColor = EvmerelComponent.accentBrandColors.primary,
                        onClick = onClickItem,
                        size = ButtonDimensions.SMALL,
                        isWrapContent = true,
                    )
                }
                else -> RadioRightItem.None
            },
            selected = selected,
            itemClick = { onClickItem() },
            padding = PaddingValues(
                horizontal = Dimensions.MEDIUM,
                vertical = Dimensions.LARGE_X,
            ),
        )
        // The Row is composed only for a non-null callback. Inside `let`, `it` is that callback.
        onShowOnMapClick?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.LARGE_4X,
                        top = Dimensions.SMALL,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // `it()` calls the captured `onShowOnMapClick` from the enclosing `let`.
                EvmerelButton.Underline(
                    text = stringResource(id = R.string.text_stores_show_on_map),
                    size = ButtonDimensions.SMALL,
                    onClick = { it() },
                )
            }
        }
    }
}

@Preview
@Composable
private fun DeliveryStoreCardPreview() {
    // Called before any card is composed, since the cards read their colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is the button variant: no distance, so the button is shown on the right, and the
        // map link appears because `onShowOnMapClick` is set.
        DeliveryStoreCard(
            title = "Evmerel Vadi İstanbul",
            districtAndCity = "Sarıyer, İstanbul",
            buttonText = "BUTTON",
            selected = true,
            onClickItem = { },
            onShowOnMapClick = { }
        )
        // Padding of 16.dp on an empty Spacer applies to every side, so the gap between cards is
        // about 32dp.
        Spacer(modifier = Modifier.padding(16.dp))
        // This is the distance variant: "1.5 km" takes the TextInfo branch, and there is no map
        // row since no map callback is passed.
        DeliveryStoreCard(
            title = "Evmerel Vadi İstanbul",
            districtAndCity = "Sarıyer, İstanbul",
            distance = "1.5 km",
            selected = false,
            onClickItem = { },
        )
        Spacer(modifier = Modifier.padding(16.dp))
        // With neither `distance` nor `buttonText`, the card falls to `RadioRightItem.None` and
        // shows no map row.
        DeliveryStoreCard(
            title = "Evmerel Vadi İstanbul",
            districtAndCity = "Sarıyer, İstanbul",
            selected = false,
            onClickItem = { },
        )
    }
}
