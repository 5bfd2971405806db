/*
 * Shows a campaign's detail page: a top bar with a back button and the campaign title, a divider,
 * a heading, three bulleted lines of validity text, and a full-width button that opens the
 * campaign listing. Every campaign value is read from the first entry of uiState.campaignInfo's
 * campaignList, and later entries are never shown. The back tap goes to the caller through
 * onBackPressed, while the listing navigation uses the NavController held by
 * LocalNavEffectService. CreateRow draws each bulleted line.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.safe
import com.evmerel.core.ext.toDisplayDateTime
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.listing.navigateToCampaignListing
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.Space
import com.evmerel.ui.service.LocalNavEffectService

/**
 * All content comes from uiState and the nav effect composition local, so a new state object
 * redraws the whole screen.
 */
@Composable
fun CampaignInfoDetailScreen(
    onBackPressed: () -> Unit,
    uiState: CampaignInfoScreenState,
) {
    val navEffectService = LocalNavEffectService.current

    // Hides the bottom bar through the nav effect service. The call sits in the composable body,
    // so it runs again on each recomposition, not only once.
    navEffectService.bottomBarVisibility(false)
    // Reads the same composition local as navEffectService. This value supplies navController to
    // the button below.
    val service = LocalNavEffectService.current

    Column(
        modifier = Modifier
            .automationTag("campaign-info-screen-container")
            .background(EvmerelColors.white)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top bar with 16dp side padding and 14dp top and bottom padding, holding the back icon
        // and the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            IconButton(
                onClick = {
                    onBackPressed()
                },
                modifier = Modifier.size(26.dp),
                content = {
                    Icon(
                        painter =
                            painterResource(
                                id =
                                    com.evmerel.product.presentation.R.drawable.ic_arrow_left_24,
                            ),
                        contentDescription = null,
                        tint = EvmerelComponent.foregroundDefaultColors.primary,
                    )
                },
            )

            // weight(1f) gives the title all the width left after the 26dp back button. The 26dp
            // end padding mirrors that button, so the centred text lands at the row's middle.
            // maxLines = 1 keeps the bar one line high.
            Text(
                text = uiState.campaignInfo?.campaignList?.firstOrNull()?.title.safe,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 26.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = EvmerelTypography.h5,
            )
        }
        // A 0.5dp full-width divider between the top bar and the body.
        Spacer(
            Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(EvmerelComponent.borderDefaultColors.divider),
        )
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.campaign_detail),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h5,
            )
            Space(height = 10.dp)
            // Both dates come from the first campaign and are joined with fixed Turkish connecting
            // text. With an empty or missing list, each toDisplayDateTime call receives null.
            CreateRow(
                uiState.campaignInfo?.campaignList?.firstOrNull()?.campaignStartTime.toDisplayDateTime() +
                        " tarihinden " +
                        uiState.campaignInfo?.campaignList?.firstOrNull()?.campaignEndTime.toDisplayDateTime() +
                        " tarihine kadar geçerlidir. ",
            )
            Space(height = 10.dp)
            // Fixed text that does not come from uiState, so it reads the same for every campaign.
            CreateRow(
                "Kampanya Örnekmarka/Diğermarka mağazalarında ve shop.example’de ve mobil uygulamada geçerlidir.",
            )
            Space(height = 10.dp)
            CreateRow(
                "Örnekmarka Ticaret Şirketi kampanyayı durdurma ve değiştirme hakkı saklıdır.",
            )

            // Takes the height left in this column and pushes the button to its end, below the
            // bullet rows.
            Spacer(modifier = Modifier.weight(1f))

            // With an empty or null list the ID is null, and the tap then does nothing. The cast
            // throws if navController holds another type.
            Button(
                onClick = {
                    navigateToCampaignListing(
                        service.navController as NavController,
                        uiState.campaignInfo
                            ?.campaignList
                            ?.firstOrNull()
                            ?.campaignID
                            ?.toString() ?: return@Button,
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = EvmerelComponent.foregroundDefaultColors.primary,
                    contentColor = EvmerelColors.white,
                ),
                content = {
                    Text(
                        text = stringResource(id = R.string.campaign_detail),
                        style = EvmerelTypography.p16Medium,
                    )
                },
            )
        }
    }
}

/**
 * Draws one bullet line: an 8dp round dot, an 8dp gap, then the text. The text therefore starts
 * 16dp from the dot's left edge, and each row adds 4dp above and below.
 */
@Composable
fun CreateRow(text: String) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // align(CenterVertically) overrides the row's Top alignment for the dot only. On
        // multi-line text the dot sits at the middle of the text block, not beside its first line.
        Box(
            Modifier
                .size(8.dp)
                .background(
                    color = EvmerelComponent.foregroundInverseColors.secondary,
                    shape = CircleShape,
                ).align(Alignment.CenterVertically),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14,
        )
    }
}
