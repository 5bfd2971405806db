/*
 * Shows the tracking screen for an order that is not yet delivered, with the delivery address in a
 * header, a map filling the rest of the height and a progress strip over the map's bottom edge.
 * Every value is read from state.carrierLocationData through nullable chains, so a missing link
 * gives empty text, a null map coordinate or no progress indicator instead of a crash. The top bar
 * is not drawn here but handed to the caller through topBarState.
 */
package com.evmerel.now.basket.ordertracking.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.ordertracking.OrderTrackingScreenState
import com.evmerel.now.basket.success.layouts.ProgressIndicator
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.shared.feature.map.EvmerelMap
import com.evmerel.now.shared.feature.map.LocationData

@Composable
internal fun OrderNotDeliveredScreen(
    topBarState: MutableState<@Composable () -> Unit>?,
    state: OrderTrackingScreenState,
    onClickBack: () -> Unit
) {
    // remember has no keys, so this lambda is built once, and the top bar keeps calling the
    // onClickBack captured at first composition even if a different one is passed later.
    val topBar by remember {
        mutableStateOf<@Composable () -> Unit>({
            EvmerelTopBar(
                title = stringResource(R.string.checkout_order_tracking_title),
                onLeftClick = { onClickBack() }
            )
        })
    }
    // Runs on every recomposition, but remember returns the same lambda each time, so the host's
    // slot keeps one value; a null slot, as in the preview, means no top bar is set.
    topBarState?.value = topBar
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelColors.white)
                .padding(16.dp)
        ) {
            Row {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_LOCATION_BOLD.id),
                    contentDescription = stringResource(R.string.checkout_now_address_icon_content_desc),
                    modifier = Modifier
                        .size(24.dp),
                    tint = Color.Unspecified
                )
                Column(
                    modifier = Modifier.padding(start = 12.dp)
                ) {
                    // Each step of the chain can be null, so the value goes through getSafe before
                    // reaching Text.
                    Text(
                        text = getSafe(state.carrierLocationData?.addressInfo?.addressDescription),
                        style = EvmerelTypography.h5
                    )
                    // Long addresses are cut to two lines with an ellipsis, which keeps the
                    // header's height bounded above the map.
                    Text(
                        text = getSafe(state.carrierLocationData?.addressInfo?.addressText),
                        modifier = Modifier.padding(top = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = EvmerelTypography.p14
                    )
                }
            }
        }
        // weight(1f) gives this Box all the height left under the address header, so the map and
        // the bottom strip share that space.
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(1f)) {
            Column(modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    drawRect(EvmerelColors.black)
                }) {
                // Every coordinate becomes null when any link of its chain is missing, and
                // LocationData then receives that null for the user, store or carrier position.
                val latitude = state.carrierLocationData?.addressInfo?.latitudeF?.toDouble()
                val longitude = state.carrierLocationData?.addressInfo?.longitudeF?.toDouble()
                val pickupLatitude = state.carrierLocationData?.pickupLocationInfo?.latitudeF?.toDouble()
                val pickupLongitude = state.carrierLocationData?.pickupLocationInfo?.longitudeF?.toDouble()
                val carrierLatitude = state.carrierLocationData?.carrierLocation?.latitudeF?.toDouble()
                val carrierLongitude = state.carrierLocationData?.carrierLocation?.longitudeF?.toDouble()
                // Only the user and store markers are switched on here; the carrier marker is left
                // to EvmerelMap's own handling.
                EvmerelMap(
                    LocationData(
                        userLatitude = latitude,
                        userLongitude = longitude,
                        nowStoreLatitude = pickupLatitude,
                        nowStoreLongitude = pickupLongitude,
                        carrierLatitude = carrierLatitude,
                        carrierLongitude = carrierLongitude
                    ), showUserMarker = true, showStoreMarker = true
                )
            }
            // drawBehind comes before padding, so the white fill covers the padding as well; with
            // no progress value the strip is still 24 + 16 = 40dp of white over the map's bottom.
            Column(
                modifier = Modifier
                    .drawBehind { drawRect(EvmerelColors.white) }
                    .padding(top = 24.dp, bottom = 16.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // The progress indicator appears only when orderStatusProgress is non-null.
                state.carrierLocationData?.carrierLocation?.orderStatusProgress?.let {
                    ProgressIndicator(
                        orderStatus = it
                    )
                }
            }
        }
    }
}

@Suppress("unused")
@Composable
@Preview
private fun OrderNotDeliveredPreview() {
    // The preview uses a default state and a no-op back action.
    val state = OrderTrackingScreenState()
    val onClickBack = remember {
        {}
    }
    OrderNotDeliveredScreen(null, state, onClickBack)
}
