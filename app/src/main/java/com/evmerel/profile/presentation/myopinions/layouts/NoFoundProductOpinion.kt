/*
 * Shows an empty-state block for when there are no opinions to list. It is a padded white row
 * holding the shared Empty component, which shows a chat icon, a title picked from the given
 * history type, fixed info text and a shopping button. getTitle maps each OpinionHistoryType to
 * its own string and maps null to a general title. Pressing the button calls navigateToHome, and
 * the composable keeps no state of its own.
 */
package com.evmerel.profile.presentation.myopinions.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.empty.Empty
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.profile.presentation.R

@Composable
fun NoFoundProductOpinion(type: OpinionHistoryType?, navigateToHome: () -> Unit) {
    // Padding comes before background in the modifier chain, so the white fill covers only the
    // area inside the side and top margins.
    Row(
        modifier = Modifier
            .padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_5X,
                end = Dimensions.MEDIUM
            )
            .background(EvmerelColors.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        // buttonPadding is an empty PaddingValues, so this call gives the button zero padding.
        Empty(
            icons = EvmerelIcons.BI_CHAT2_LIGHT,
            title = getTitle(type),
            text = stringResource(id = R.string.text_info_begin_to_shopping_evmerel),
            buttonText = stringResource(id = R.string.text_button_begin_shopping),
            iconColor = EvmerelComponent.accentBrandColors.primary,
            iconBackground = EvmerelComponent.accentBrandColors.primaryFaded,
            backgroundColor = EvmerelColors.White,
            buttonPadding = PaddingValues(),
            onButtonClick = { navigateToHome() }
        )
    }
}

/**
 * Marked composable because stringResource reads resources from the composition. Since all three
 * enum values are listed, the else branch is reached only when type is null.
 */
@Composable
private fun getTitle(type: OpinionHistoryType?) = when (type) {
    OpinionHistoryType.APPROVED -> stringResource(id = R.string.text_title_approved_opinions)
    OpinionHistoryType.WAITING -> stringResource(id = R.string.text_title_pending_opinions)
    OpinionHistoryType.REJECTED -> stringResource(id = R.string.text_title_rejected_opinions)
    else -> stringResource(id = R.string.text_title_my_opinions)
}

/**
 * Renders the approved-type empty state with a navigation lambda that does nothing.
 */
@Preview(showSystemUi = true)
@Composable
private fun NoFoundProductionPreview() {
    NoFoundProductOpinion(OpinionHistoryType.APPROVED, {})
}
