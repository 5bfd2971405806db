/*
 * Draws one store on a full screen: a header with a back button and the store's name, the address
 * below it, and a map that fills the rest of the height. The store comes from the map route's
 * argument. A null store gives empty texts and a map with no store coordinates. The bottom bar is
 * hidden each time the screen composes.
 */
package com.evmerel.product.presentation.detail.productdetail.storeInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.shared.feature.map.GoogleMapLayout
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService

/** One store of the store list: its name and address, and the store on the map. */
@Composable
fun StoreMapScreen(
    onBackPressed: () -> Unit,
    store: StoreInfo?,
) {
    // This runs on every composition of this screen, not only once, and nothing here turns the bar
    // back on.
    LocalNavEffectService.current.bottomBarVisibility(false)
    Column(
        modifier = Modifier
            .automationTag("store-map-screen-container")
            .background(EvmerelColors.white)
            .fillMaxSize(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button is 26 dp wide, which matches the title's 26 dp end padding, so the two
            // sides of the row balance.
            IconButton(onClick = onBackPressed, modifier = Modifier.size(26.dp)) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = null,
                    tint = EvmerelComponent.foregroundDefaultColors.primary,
                )
            }
            // weight(1f) takes the width left after the button. The 26 dp end padding mirrors the
            // button, so the centred title lands at the row's true centre rather than 13 dp to the
            // right. A missing title gives empty text.
            Text(
                text = store?.storeTitle.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 26.dp),
                textAlign = TextAlign.Center,
                style = EvmerelTypography.h6,
                color = EvmerelComponent.foregroundDefaultColors.primary,
            )
        }
        // A null store or a null address gives empty text instead of failing.
        Text(
            text = store?.storeAddress.orEmpty(),
            style = EvmerelTypography.p14,
            color = EvmerelComponent.foregroundDefaultColors.secondary,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // weight(1f) gives the map all the height left below the header and the address.
        Box(modifier = Modifier.weight(1f)) {
            GoogleMapLayout(
                userAddressLatitude = null,
                userAddressLongitude = null,
                storeLatitude = store?.lat?.toDoubleOrNull(),
                storeLongitude = store?.lon?.toDoubleOrNull(),
                isScrollEnabled = true,
                isZoomEnabled = true,
            )
        }
    }
}
