/*
 * Renders the checkout sheet where a customer picks a delivery day and then a time window within
 * that day. DeliveryInfoSlotSheet hosts DeliveryInfoSlot in a bottom sheet, and DeliveryInfoSlot
 * draws days with DateSlot and time windows with TimeSlot. The chosen day is kept locally, but the
 * chosen time is not. A tap builds a SelectedSlot from the current day's raw date and the tapped
 * slot, and the caller must pass it back through the slot parameter for it to show as selected.
 * Inside the sheet, a pick hides the sheet, then calls onSelect and then onDismiss.
 */
package com.evmerel.now.basket.checkout.layouts.sheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.borderThicknessEndBottom
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.SelectedSlot
import com.evmerel.now.core.ui.sheet.BaseSheet
import com.evmerel.now.shared.domain.addresslist.model.DeliverySlot
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfo
import kotlinx.coroutines.launch

@Composable
fun DeliveryInfoSlotSheet(
    deliveryInfoList: List<GetScheduledDeliveryInfo>,
    slot: SelectedSlot?,
    onSelect: (SelectedSlot) -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set to true, the sheet has no half-height state, so it opens
    // fully expanded and hides straight from there.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is needed because hide() is a suspend call and can't run directly inside the
    // click lambda.
    val coroutineScope = rememberCoroutineScope()

    BaseSheet(
        sheetState = state,
        containerColor = EvmerelColors.white,
        onDismiss = { onDismiss() }
    ) {
        // The trailing lambda receives the SelectedSlot built in DeliveryInfoSlot. The sheet adds
        // the hide-and-close sequence around the caller's own onSelect.
        DeliveryInfoSlot(deliveryInfoList, slot) {
            coroutineScope.launch {
                // Hide the sheet before passing the selection on
                state.hide()
                // This call and onDismiss run only after hide() returns. If the scope is cancelled
                // first, neither callback runs.
                onSelect(it)
                onDismiss()
            }
        }
    }
}

@Composable
fun DeliveryInfoSlot(
    deliveryInfoList: List<GetScheduledDeliveryInfo>,
    slot: SelectedSlot?,
    onSelect: (SelectedSlot) -> Unit,
) {
    // The day tab starts on the first entry. With an empty list it is null, and the time-slot list
    // below is skipped entirely. This state is only ever changed by a DateSlot tap.
    val selectedInfo = remember { mutableStateOf(deliveryInfoList.firstOrNull()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.checkout_now_title_estimated),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h3
        )

        Text(
            text = stringResource(R.string.checkout_now_slot_info),
            modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16
        )

        // This row shows one DateSlot per entry. A day counts as selected by equality with
        // selectedInfo, so tapping a tab swaps which day's slots appear below.
        LazyRow {
            itemsIndexed(deliveryInfoList) { _, info ->
                DateSlot(
                    title = info.deliverySlotLabel.orEmpty(),
                    date = info.deliverySlotLabel.orEmpty(),
                    isSelected = selectedInfo.value == info,
                    onClick = { selectedInfo.value = info }
                )
            }
        }

        // Padding on an empty Spacer gives a fixed 16dp gap between the day row and the time list.
        Spacer(Modifier.padding(top = 16.dp))
        // This list shows only when the chosen day exists and its deliverySlots is non-null. For
        // example, an empty list or a day with null slots renders just the headings and the day
        // row.
        selectedInfo.value?.deliverySlots?.let { slots ->
            LazyColumn {
                // Each slot counts as available only when isAvailable is exactly true, so a null
                // value is treated as unavailable.
                itemsIndexed(slots) { _, deliverySlot ->
                    TimeSlot(
                        time = deliverySlot.deliverySlotLabel.orEmpty(),
                        isAvailable = deliverySlot.isAvailable == true,
                        isSelected = slot?.deliverySlot == deliverySlot,
                        onSelect = { onSelect(SelectedSlot(selectedInfo.value?.deliveryDateRaw, deliverySlot)) }
                    )
                }
            }
        }
    }
}

@Composable
fun DateSlot(
    title: String,
    date: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .run {
                // The extra border modifier is applied only to the selected tab. Unselected tabs
                // keep the receiver unchanged, so both go on to get the same clickable.
                if (isSelected) {
                    borderThicknessEndBottom(shape = RectangleShape)
                } else {
                    this
                }
            }
            .clickable(onClick = onClick),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = EvmerelColors.white),
        border = BorderStroke(1.dp, EvmerelColors.light),
    ) {
        // The title sits above the date. It is padded wider at the sides, 32dp against 12dp, and
        // the date text has no top padding, which keeps the two lines close together.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 32.dp, top = 8.dp, end = 32.dp, bottom = 4.dp)
                .align(Alignment.CenterHorizontally),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5,
            textAlign = TextAlign.Center
        )
        Text(
            text = date,
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 8.dp,
                )
                .align(Alignment.CenterHorizontally),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun TimeSlot(
    time: String,
    isAvailable: Boolean,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    // Cards fill the width so that the weighted Spacer in the Row can push the status text to the
    // right edge.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .run {
                // Unavailable slots get no click handler, so onSelect can never fire for a full
                // slot.
                if (isAvailable) {
                    clickable(onClick = onSelect)
                } else {
                    this
                }
            },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = if (isAvailable) EvmerelColors.white else EvmerelColors.lightest
        ),
        border = BorderStroke(
            width = if (isSelected) 2.dp else if (isAvailable) 1.dp else 0.dp,
            color = if (isAvailable) {
                // The green border marks only a slot that is both available and selected. For
                // example, an unavailable slot passed as selected gets a 2dp border coloured
                // white.
                if (isSelected) EvmerelColors.bnGreen else EvmerelColors.light
            } else {
                EvmerelColors.white
            }
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = time,
                modifier = Modifier.padding(16.dp),
                style = EvmerelTypography.p16
            )

            // The weighted Spacer takes up all remaining width, which keeps the time text on the
            // left and the icon and status text on the right.
            Spacer(Modifier.weight(1f))

            // The check icon needs both flags. An unavailable slot shows no icon even when it is
            // selected.
            if (isAvailable && isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_time_slot_selected),
                    contentDescription = stringResource(R.string.checkout_now_slot_selected_content_description),
                    tint = Color.Unspecified
                )
            }
            // The label checks availability before selection. An unavailable slot always reads as
            // full, even if it is the caller's selected slot.
            Text(
                text =
                if (isAvailable.not()) {
                    stringResource(R.string.checkout_now_slot_full)
                } else if (isSelected) {
                    stringResource(R.string.checkout_now_slot_selected)
                } else {
                    stringResource(R.string.checkout_now_slot_select)
                },
                modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                style = EvmerelTypography.h5
            )
        }
    }
}

/**
 * This preview passes a null slot, so no time window is highlighted. It starts on the first day,
 * which has one available window out of three.
 */
@Preview(showBackground = true)
@Composable
private fun DeliveryInfoSlotScreenPreview() {
    val deliveryInfoList = listOf(
        GetScheduledDeliveryInfo(
            deliveryDate = null,
            cartDate = "01 Ocak Pzt",
            slotInfo = listOf(
                DeliverySlot(
                    id = null,
                    pickUpLocId = null,
                    isAvailable = false,
                    timeSlot = "10:00 - 12:00"
                ),
                DeliverySlot(
                    id = null,
                    pickUpLocId = null,
                    isAvailable = true,
                    timeSlot = "12:00 - 14:00"
                ),
                DeliverySlot(
                    id = null,
                    pickUpLocId = null,
                    isAvailable = false,
                    timeSlot = "14:00 - 16:00"
                )
            )
        ),
        GetScheduledDeliveryInfo(
            deliveryDate = null,
            cartDate = "02 Ocak Sal",
            slotInfo = listOf(
                DeliverySlot(
                    id = null,
                    pickUpLocId = null,
                    isAvailable = false,
                    timeSlot = "10:00 - 12:00"
                )
            )
        )
    )
    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DeliveryInfoSlot(deliveryInfoList, null, { })
    }
}

@Preview(showBackground = true)
@Composable
private fun DateSlotPreview() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The preview shows the selected and unselected tab styles side by side with the same
        // text.
        DateSlot(
            title = "Bugün",
            date = "01 Ocak Pzt",
            isSelected = true,
            onClick = { }
        )

        Spacer(Modifier.padding(horizontal = 4.dp))

        DateSlot(
            title = "Bugün",
            date = "01 Ocak Pzt",
            isSelected = false,
            onClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TimeSlotPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The three cards cover unavailable, unavailable-but-selected (a white 2dp border and the
        // full label) and available-unselected states.
        TimeSlot(
            time = "10:00 - 12:00",
            isAvailable = false,
            isSelected = false,
            onSelect = { }
        )
        Spacer(Modifier.padding(vertical = 4.dp))
        TimeSlot(
            time = "12:00 - 14:00",
            isAvailable = false,
            isSelected = true,
            onSelect = { },
        )
        Spacer(Modifier.padding(vertical = 4.dp))
        TimeSlot(
            time = "14:00 - 16:00",
            isAvailable = true,
            isSelected = false,
            onSelect = { }
        )
    }
}
