/*
 * Renders the body of a delivery-time bottom sheet: a centred address line, a grey divider band,
 * an optional instant-delivery box and one bordered box per scheduled-delivery day listing its
 * time slots. DeliveryInfoBottomSheet drives the layout. It passes each day entry and its list
 * index to AppointmentDelivery, which splits the slots into pairs and hands each pair to DateItem
 * as one row. TitleClose and OkButton are separate public pieces that share no state with the body
 * and pass their clicks to lambdas supplied by the caller. Every input is nullable and is read
 * through safe calls, so missing data hides parts of the sheet instead of failing.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.R
import com.evmerel.now.product.shared.AdressHolder
import com.evmerel.now.shared.domain.addresslist.model.DeliverySlot
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfo
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel

@Composable
fun DeliveryInfoBottomSheet(
    model: GetScheduledDeliveryInfoUIModel?,
    isType60MinutesAndModuleOpen: Boolean?,
    address: AdressHolder?,
) {

    Column(modifier = Modifier.background(EvmerelColors.white)) {

        AddressInfo(address)

        // Sits outside the padded inner Column, so the 8dp band spans the full sheet width and
        // separates the address from the delivery content.
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(EvmerelColors.lightest)
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp)
        ) {
            // The instant-delivery box appears only when the flag resolves to true through
            // getSafeFalse. Otherwise the sheet starts directly with the appointment heading.
            if (isType60MinutesAndModuleOpen.getSafeFalse()) {
                // Takes the date from the first scheduled entry. getOrNull(0) yields null for an
                // empty list instead of throwing, and the null then goes through getSafe before it
                // reaches the text_today format argument.
                val nextDayDate = model?.deliveryInfoList?.getOrNull(0)?.cartDate
                InstantDelivery(nextDayDate.getSafe())
            }

            Spacer(modifier = Modifier.height(24.dp))
            // The heading is drawn unconditionally, so it still shows when model or its list is
            // null and no day boxes follow it.
            Text(
                text = stringResource(id = R.string.text_appointment_delivery),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h4
            )

            // The index is passed along because AppointmentDelivery chooses its label by position.
            model?.deliveryInfoList?.forEachIndexed { index, item ->
                AppointmentDelivery(item, index)
            }
        }
    }
}


@Composable
fun OkButton(
    onClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable {
                // clickable is applied before background and padding, so the whole padded green
                // bar, not just the text, responds to taps.
                onClicked()
            }
            .background(EvmerelColors.bnGreen)
            .padding(vertical = 17.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.text_button_ok),
            modifier = Modifier,
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
    }
}


@Composable
private fun AppointmentDelivery(item: GetScheduledDeliveryInfo?, index: Int) {
    Spacer(modifier = Modifier.height(12.dp))
    Column(
        modifier = Modifier
            .border(0.5.dp, EvmerelColors.light, RoundedCornerShape(1.dp))
            .padding(16.dp)
    ) {
        // Only index 0 gets the text_delivery_spot_today prefix. Every later entry, whether second
        // or fifth, gets text_delivery_spot_tomorrow. The cartDate is appended directly after
        // either prefix with no separator added here.
        val weeklyList =
            if (index == 0) stringResource(R.string.text_delivery_spot_today) + item?.cartDate.getSafe()
            else stringResource(R.string.text_delivery_spot_tomorrow) + item?.cartDate.getSafe()
        Text(text = weeklyList, color = EvmerelColors.darkest, style = EvmerelTypography.h5)

        // Slots are shown two per row
        val dates = item?.deliverySlots?.chunked(2)
        dates?.forEach { dateItem ->
            DateItem(dateItem)
        }
    }
}

@Composable
private fun DateItem(dateItem: List<DeliverySlot?>) {
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        Row {
            dateItem.forEach {
                val date = it?.timeSlot.getSafe()
                // A slot whose isAvailable does not come out true through getSafeFalse is greyed
                // with the dark colour here and struck through on the next line, so it stays
                // visible but reads as unavailable.
                val color = if (!it?.isAvailable.getSafeFalse()) EvmerelColors.dark else EvmerelColors.darkest
                val textDecoration = if (!it?.isAvailable.getSafeFalse()) TextDecoration.LineThrough else TextDecoration.None
                // Each Text has weight 1f, so two slots split the row evenly. A lone slot in the
                // last chunk, as in the 5-slot case, takes the full row width.
                Text(
                    text = date,
                    modifier = Modifier.weight(1f),
                    color = color,
                    textDecoration = textDecoration,
                    style = EvmerelTypography.p16
                )
            }
        }
    }
}

@Composable
private fun InstantDelivery(deliveryDate: String) {
    Text(
        text = stringResource(R.string.text_instant_delivery),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.h4
    )
    Spacer(modifier = Modifier.height(12.dp))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(0.5.dp, EvmerelColors.light, RoundedCornerShape(1.dp))
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.text_today, deliveryDate),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.text_ninety_minutes),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16
        )
    }
}

@Composable
private fun AddressInfo(address: AdressHolder?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // District and home-town names fill the two format arguments of text_slot_address in that
        // order.
        val text = stringResource(
            R.string.text_slot_address,
            address?.districtName.getSafe(),
            address?.homeTownName.getSafe()
        )

        Text(
            text = text,
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16,
            textAlign = TextAlign.Center
        )
    }
}


@Composable
fun TitleClose(
    closeBottomSheet: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
            .padding(top = 16.dp)
    ) {

        // The close icon and the title are separately aligned children of the Box. This keeps the
        // title centred on the full width regardless of the icon's width.
        Row(modifier = Modifier.align(Alignment.CenterStart)) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
                stringResource(id = R.string.content_description_close_button),
                modifier = Modifier
                    .clickable {
                        closeBottomSheet()
                    }
                    .size(26.dp))
        }
        Text(
            text = stringResource(R.string.text_delivery_time),
            modifier = Modifier.align(Alignment.Center),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
    }
}

@Preview
@Composable
private fun DeliveryBottomSheetPreview() {
    // With a null model and a false flag, the preview shows only the address row, the divider band
    // and the appointment heading.
    DeliveryInfoBottomSheet(
        model = null,
        isType60MinutesAndModuleOpen = false,
        address = AdressHolder()
    )
}
