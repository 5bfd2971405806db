/*
 * Full-screen white page listing the gifts of a gift campaign. A header row holds a back button
 * and the campaign name, centred. Below it, a lazy list shows each gift as a 64 dp cropped image
 * beside its brand and product name. Everything shown comes from uiState.giftAsist: when that is
 * null, the title is blank and the list has no rows. Showing the screen also hides the bottom bar
 * through the navigation effect service.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService

/** The gifts of a gift campaign: its name on top, then each gift product with its brand. */
@Composable
fun CampaignGiftInfoScreen(
    onBackPressed: () -> Unit,
    uiState: CampaignInfoScreenState,
) {
    // Runs on every recomposition, not only on first entry, and nothing in this screen sets the
    // bar visible again.
    LocalNavEffectService.current.bottomBarVisibility(false)
    Column(
        modifier = Modifier
            .automationTag("campaign-gift-info-screen-container")
            .background(EvmerelColors.white)
            .fillMaxSize(),
    ) {
        // Header row: the 14 dp vertical padding sets the header's height around the 26 dp button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed at 26 dp, the same width as the title's end padding.
            IconButton(
                onClick = onBackPressed,
                modifier = Modifier.size(26.dp),
            ) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = null,
                    tint = EvmerelComponent.foregroundDefaultColors.primary,
                )
            }
            // weight(1f) takes the width left after the button, and the 26 dp end padding mirrors
            // the button. Together they centre the text on the whole row rather than on the space
            // to the button's right.
            Text(
                text = uiState.giftAsist?.campaignName.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 26.dp),
                textAlign = TextAlign.Center,
                style = EvmerelTypography.h6,
                color = EvmerelComponent.foregroundDefaultColors.primary,
            )
        }
        // Fills the rest of the column under the header; rows sit 12 dp apart, with no gap above
        // the first.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A null giftAsist or null product list gives zero rows instead of failing.
            items(uiState.giftAsist?.products.orEmpty()) { product ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Crop fills the 64 dp square whatever the image's shape, cutting off what
                    // overflows.
                    AsyncImage(
                        model = product.productImage,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(64.dp),
                    )
                    // Starts 12 dp after the image, with the brand above the product name in
                    // primary, then secondary, colour.
                    Column(modifier = Modifier.padding(start = 12.dp)) {
                        Text(
                            text = product.brandName,
                            style = EvmerelTypography.h7,
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                        )
                        Text(
                            text = product.productName,
                            style = EvmerelTypography.p14,
                            color = EvmerelComponent.foregroundDefaultColors.secondary,
                        )
                    }
                }
            }
        }
    }
}
