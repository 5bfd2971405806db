/*
 * Renders the checkout delivery-time section: a header with a clock icon, then either two
 * placeholder cards while the list loads or one or two selectable delivery options. Delivery
 * decides which options appear from isListLoaded and isInstant, and sends clicks to onAction or
 * onClickScheduledDelivery. DeliverySlotItem draws a single bordered option whose border, icon and
 * text colour follow isSelected. The composables keep no state of their own, so a selection shows
 * up only when the caller passes a new deliveryTime back in.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.button.ButtonDimens
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.CheckoutAction
import com.evmerel.now.core.enums.DeliveryTime

@Composable
fun Delivery(
    isPriceVisible: Boolean,
    isListLoaded: Boolean = false,
    deliveryTime: DeliveryTime?,
    deliveryPrice: String,
    scheduledDeliveryPrice: String,
    isInstant: Boolean? = null,
    scheduledDeliveryText: String? = null,
    onAction: (CheckoutAction) -> Unit,
    onClickScheduledDelivery: () -> Unit,
) {

    // The effect runs on first composition and again only when deliveryTime changes. Changes to
    // isListLoaded or isInstant alone do not restart it. For example, if deliveryTime is already
    // INSTANT before the list loads, the check fails and is not repeated when isListLoaded later
    // becomes true.
    LaunchedEffect(key1 = deliveryTime) {
        // All three conditions must hold: the list is loaded, instant delivery is offered, and it
        // is the current selection. The effect then dispatches the same action as tapping the
        // instant card.
        if (isListLoaded && isInstant == true && deliveryTime == DeliveryTime.INSTANT) {
            onAction(CheckoutAction.OnClickInstantDelivery)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = EvmerelColors.white)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOCK_BOLD.id),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(id = R.string.now_checkout_delivery_time),
                modifier = Modifier.padding(start = 12.dp, bottom = 18.dp),
                style = EvmerelTypography.h5
            )
        }

        // Until this is true, only the skeleton is drawn, so no option can be tapped.
        if (isListLoaded) {
            // isInstant is nullable; both null and false hide the instant option, leaving only the
            // scheduled one.
            if (isInstant == true) {
                DeliverySlotItem(
                    isPriceVisible = isPriceVisible,
                    deliveryPrice = deliveryPrice,
                    text = stringResource(id = R.string.now_checkout_ninety_minute_delivery),
                    isSelected = deliveryTime == DeliveryTime.INSTANT,
                    onClick = {
                        onAction(CheckoutAction.OnClickInstantDelivery)
                    }
                )
                // The spacer gets its 12dp height from padding, which separates the two cards.
                Spacer(modifier = Modifier.padding(bottom = 12.dp))
            }
            // The scheduled option always appears once the list is loaded. A tap on the card opens
            // scheduling only while scheduledDeliveryText is null. Once a slot text is set, the
            // card tap does nothing, and the change button (onSubClick) is the only way back.
            DeliverySlotItem(
                isPriceVisible = isPriceVisible,
                deliveryPrice = scheduledDeliveryPrice,
                text = stringResource(id = R.string.now_checkout_scheduled_delivery),
                isSelected = deliveryTime == DeliveryTime.SCHEDULED,
                subtitle = scheduledDeliveryText,
                onClick = {
                    if (scheduledDeliveryText == null) {
                        onClickScheduledDelivery()
                    }
                },
                onSubClick = {
                    onClickScheduledDelivery()
                }
            )
        } else {
            // Placeholder cards with no content hold the section's shape while loading.
            DeliverySlotItemSkeleton()
        }
    }
}

/**
 * Draws one tappable delivery option. Selection is supplied by the caller, and taps are reported
 * through onClick and onSubClick.
 */
@Composable
fun DeliverySlotItem(
    isPriceVisible: Boolean,
    deliveryPrice: String,
    text: String,
    isSelected: Boolean,
    subtitle: String? = null,
    onClick: () -> Unit,
    onSubClick: (() -> Unit)? = null
) {
    // The whole card is clickable, including the area around the subtitle. The tertiary button
    // inside it handles its own click through onSubClick.
    Card(
        modifier = Modifier.clickable(onClick = onClick),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = EvmerelColors.white),
        border = BorderStroke(
            1.dp,
            if (isSelected) EvmerelColors.darkest else EvmerelColors.light
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The drawable switches on isSelected, while the content description stays the same in
            // both states.
            Icon(
                painter = painterResource(id = if (isSelected) R.drawable.ic_checkout_selected else R.drawable.ic_hopi_not_selected),
                contentDescription = stringResource(id = R.string.now_checkout_delivery_time_content_desc),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
                tint = Color.Unspecified
            )
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the label all the remaining width, which pushes the price
                    // to the row's end edge.
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        color = if (isSelected) EvmerelColors.darkest else EvmerelColors.darker,
                        style = EvmerelTypography.p16
                    )

                    // When prices are hidden, the label still fills the row because of its weight.
                    if (isPriceVisible) {
                        Text(
                            text = deliveryPrice,
                            style = EvmerelTypography.h7
                        )
                    }
                }
                // The subtitle and the change button appear together, and only when subtitle is
                // non-null. If onSubClick is null, the button does nothing when tapped.
                subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.p14
                    )

                    EvmerelButtons.TertiaryButton(
                        text = stringResource(id = R.string.now_checkout_scheduled_delivery_change),
                        dimens = ButtonDimens.SMALL,
                        drawUnderLine = true,
                        onClick = { onSubClick?.invoke() }
                    )
                }
            }
        }

    }
}

/**
 * Draws two empty bordered cards, one above the other, as a loading placeholder for the option
 * list.
 */
@Composable
private fun DeliverySlotItemSkeleton() {
    Column {
        repeat(2) { index ->
            Card(
                modifier = Modifier,
                shape = RectangleShape,
                colors = CardDefaults.cardColors(containerColor = EvmerelColors.white),
                border = BorderStroke(
                    width = 1.dp,
                    color = EvmerelColors.light
                )
            ) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                }
            }
            // repeat(2) yields indices 0 and 1, so only index 0 adds a spacer, giving exactly one
            // 16dp gap between the two cards.
            if (index < 1) {  // This will make sure we don't add a spacer after the second card
                Spacer(modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}

/**
 * Shows sample data in two states: an unselected option without a subtitle, and a selected one
 * with a subtitle that brings in the change button.
 */
@Composable
private fun DeliverySlotPreview() {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        DeliverySlotItem(
            isPriceVisible = true,
            deliveryPrice = "49.90 TL",
            text = "Hemen (90 Dk’da Teslimat)",
            isSelected = false,
            onClick = {}
        )
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        DeliverySlotItem(
            isPriceVisible = true,
            deliveryPrice = "249.90 TL",
            text = "Randevulu Teslimat",
            isSelected = true,
            subtitle = "Bugün Teslimat, 09:30 - 11:30",
            onClick = {}
        )
    }
}

/**
 * Shows the loading placeholder on its own.
 */
@Composable
private fun DeliverySlotItemSkeletonPreview() {
    DeliverySlotItemSkeleton()
}
