/*
 * Renders a delivery-information sheet from its parameters and keeps no state of its own, so every
 * recomposition rebuilds it. DeliveryInfoBottomSheet stacks an address header, a grey divider
 * band, an optional instant-delivery card, and one scheduled-delivery card per entry of the
 * model's deliveryInfoList. Each scheduled card lays out its time slots two to a row, styling each
 * slot by its isAvailable flag. OkButton is a separate full-width tappable bar that only forwards
 * taps to its callback.
 */
package com.evmerel.now.home.homepage.address

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ext.safeFalse
import com.evmerel.now.home.R
import com.evmerel.now.shared.domain.addresslist.model.DeliverySlot
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfo
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel

@Composable
fun DeliveryInfoBottomSheet(
    model: GetScheduledDeliveryInfoUIModel?,
    immediate: Boolean?,
    districtName: String,
    homeTownName: String
) {
    // The background is applied before fillMaxSize and the bottom padding, so the white fill also
    // covers that 16dp bottom gap.
    Column(
        modifier = Modifier
            .background(
                EvmerelColors.white
            )
            .padding(bottom = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        AddressInfo(
            district = districtName,
            location = homeTownName
        )

        // SPACER //
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(
                    EvmerelColors.lightest
                )
        )

        Column(
            modifier = Modifier
                .padding(top = 24.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The instant card appears only when safeFalse on immediate yields true. Its date
            // comes from the first list entry, so with an empty or null list the date is whatever
            // safe yields for a null cartDate.
            if (immediate.safeFalse) {
                InstantDelivery(date = model?.deliveryInfoList?.firstOrNull()?.cartDate.safe)
            }

            // SPACER //
            Spacer(modifier = Modifier.height(24.dp))
            // This heading is shown even when the model or its list is null, in which case no
            // appointment cards follow it.
            Text(
                text = stringResource(id = R.string.text_appointment_delivery),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h4
            )

            // The position in the list is passed on because AppointmentDelivery picks its heading
            // text from the index.
            model?.deliveryInfoList?.forEachIndexed { index, item ->
                AppointmentDelivery(
                    item = item,
                    index = index
                )
            }
        }
    }
}

@Composable
fun OkButton(
    onClicked: () -> Unit
) {
    // clickable comes before background and padding, so the tap area spans the whole padded green
    // bar, not just the text.
    Row(
        modifier = Modifier
            .clickable {
                onClicked.invoke()
            }
            .background(
                EvmerelColors.bnGreen
            )
            .padding(vertical = 17.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier,
            text = stringResource(
                id = R.string.text_button_ok
            ),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
    }
}

@Composable
private fun AppointmentDelivery(
    item: GetScheduledDeliveryInfo?,
    index: Int
) {
    Spacer(modifier = Modifier.height(12.dp))
    Column(
        modifier = Modifier
            .border(
                width = 0.5.dp,
                color = EvmerelColors.light,
                shape = RoundedCornerShape(1.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Index 0 gets the "today" prefix and every later index gets the "tomorrow" prefix. With
        // three entries, indices 1 and 2 both use the tomorrow text. The cartDate is appended
        // directly after the resource string.
        Text(
            text = if (index == 0) {
                stringResource(id = R.string.text_delivery_spot_today) +
                        "${item?.cartDate}"
            } else {
                stringResource(id = R.string.text_delivery_spot_tomorrow) +
                        "${item?.cartDate}"
            },
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        // chunked(2) splits the slots into rows of at most two. Five slots give rows of 2, 2 and
        // 1, and an odd count leaves a single-item last row.
        item?.deliverySlots?.chunked(2)?.forEach {
            DateItem(
                dates = it
            )
        }
    }
}

@Composable
private fun DateItem(
    dates: List<DeliverySlot?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SPACER //
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            dates.forEach {
                // Each slot takes weight 1f, so slots in a two-item row split the row evenly.
                // Available slots use the darkest colour with no decoration; any other slot is
                // drawn in the dark colour and struck through.
                Text(
                    modifier = Modifier.weight(1f),
                    text = it?.timeSlot.safe,
                    color = if (it?.isAvailable.safeFalse) EvmerelColors.darkest
                    else EvmerelColors.dark,
                    style = EvmerelTypography.p16,
                    textDecoration = if (it?.isAvailable.safeFalse) {
                        TextDecoration.None
                    } else {
                        TextDecoration.LineThrough
                    }
                )
            }
        }
    }
}

@Composable
private fun InstantDelivery(
    date: String,
) {
    // The heading, spacer and bordered card are emitted straight into the caller's Column, so they
    // stack in that order beneath whatever precedes them.
    Text(
        text = stringResource(id = R.string.text_instant_delivery),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.h4
    )
    Spacer(modifier = Modifier.height(12.dp))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 0.5.dp,
                color = EvmerelColors.light,
                shape = RoundedCornerShape(1.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The date fills the text_today string's format argument, so that resource must have
        // exactly one placeholder.
        Text(
            text = stringResource(id = R.string.text_today, date),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.text_ninety_minutes),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16
        )
    }
}

@Composable
private fun AddressInfo(
    district: String,
    location: String
) {
    // Centred horizontally with 24dp vertical padding, this row forms the sheet's header above the
    // divider band.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The district and location are passed in that order as format arguments, so the
        // resource's placeholders must follow the same order.
        Text(
            text = stringResource(id = R.string.text_slot_address, district, location),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16,
            textAlign = TextAlign.Center
        )
    }
}
