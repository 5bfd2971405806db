/*
 * Renders a full-width store card for the delivery step of checkout, built on a selected RadioList
 * showing the store name, its address and, when given, its working hours. Both callbacks are
 * optional and each one controls whether its control appears. A null onChangeClick drops the
 * trailing Change button, and a null onShowOnMapClick drops the map link row below the list. The
 * preview sets the shared colors before drawing the card.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.listitem.radio.DescriptionData
import com.evmerel.components.items.listitem.radio.RadioList
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.listitem.radio.RadioRightItem
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.shared.feature.map.R
import com.evmerel.ui.ext.automationTag

/**
 * Only title and address are required. With the defaults, the card shows just the title and one
 * address line, with no buttons.
 */
@Composable
fun DeliveryStoreDetailCard(
    title: String,
    address: String,
    workingHours: String? = null,
    onShowOnMapClick: (() -> Unit)? = null,
    onChangeClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("delivery-info-store-detail-card"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // selected is fixed to true and onClick does nothing, so tapping the row changes nothing.
        // The store can only be changed through the right-side button.
        RadioList(
            title = title,
            descriptions = buildList {
                // The address always comes first. Its Alignment.Top keeps the icon at the first
                // line when the address wraps over several lines.
                add(DescriptionData(EvmerelIcons.BI_LOCATION_LIGHT, address, Alignment.Top))
                // The hours row is added only for a non-null value. The value is passed as the
                // format argument of store_working_hours, so the resource supplies the surrounding
                // text.
                workingHours?.let {
                    add(
                        DescriptionData(
                            EvmerelIcons.BI_CLOCK_LIGHT,
                            stringResource(R.string.store_working_hours, it)
                        )
                    )
                }
            },
            selected = true,
            size = RadioListSize.MEDIUM_INFO,
            rightItem = onChangeClick?.let {
                // The Change button is wrapped only when a callback exists. Otherwise the elvis
                // falls back to RadioRightItem.None, so no right-side slot is drawn.
                RadioRightItem.Button {
                    EvmerelButton.Underline(
                        text = stringResource(com.evmerel.basket.presentation.R.string.text_delivery_change),
                        dimensions = ButtonDimensions.SMALL,
                        wrapContent = true,
                        onClick = it
                    )
                }
            } ?: RadioRightItem.None,
            contentPadding = PaddingValues(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_X,
                end = Dimensions.MEDIUM,
            ),
            onClick = {},
        )
        // The map row is composed only when its callback is non-null. It is indented by a fixed
        // 56.dp rather than a Dimensions token.
        onShowOnMapClick?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 56.dp,
                        top = Dimensions.SMALL_X,
                        bottom = Dimensions.LARGE_X
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The lambda calls the captured callback, which is already known to be non-null
                // inside let.
                EvmerelButton.Underline(
                    text = stringResource(com.evmerel.basket.presentation.R.string.text_stores_show_on_map),
                    dimensions = ButtonDimensions.SMALL,
                    onClick = { it() }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DeliveryStoreDetailCardPreview() {
    // Colors are set before the card reads EvmerelComponent.backgroundDefaultColors.
    ColorSet.setEvmerelColors()
    // Every optional argument is filled so that the preview shows all rows and both buttons.
    DeliveryStoreDetailCard(
        title = "Sample Store",
        address = "Örnek Mah. Deneme Cad.\nMERKEZ/ÖRNEKKENT",
        workingHours = "Çalışma saatleri: 10:00 - 22:00",
        onShowOnMapClick = {},
        onChangeClick = {},
    )
}
