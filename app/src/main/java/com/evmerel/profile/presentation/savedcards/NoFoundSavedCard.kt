/*
 * Shows the empty state for saved cards: a full-size white column holding a circular icon badge, a
 * centred header, a padded description and a full-width primary button, with fixed spacers between
 * them. The only input is the click callback, which goes straight to the button, so the caller
 * decides what adding a new card does. MessageIcon is a private helper used only by this layout,
 * and the preview composes the screen with a no-op callback.
 */
package com.evmerel.profile.presentation.savedcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun NoFoundSavedCard(onClickNewSavedCard: () -> Unit) {
    // The automation tag lets UI tests find this layout. Arrangement.Top with fixed spacers keeps
    // the content at the top, so any extra height is left empty below the button rather than
    // spread around the content.
    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxSize()
            .automationTag("saved-cards-empty-layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The vertical spacing is 48dp above the icon and then 24dp between each later element.
        Spacer(modifier = Modifier.height(48.dp))
        MessageIcon()
        Spacer(modifier = Modifier.height(24.dp))
        TextPrimary(
            text = stringResource(id = R.string.no_found_saved_card_header),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h3
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Only the description gets horizontal padding, so it wraps narrower than the header above
        // it.
        TextPrimary(
            text = stringResource(id = R.string.no_found_saved_card_desc),
            modifier = Modifier.padding(horizontal = 20.dp),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The callback is passed on unchanged, so each tap runs the caller's lambda, and the
        // padding values go to the button component as given.
        EvmerelButton.PrimaryButton(
            paddingValues = PaddingValues(
                horizontal = 50.dp,
                vertical = 17.dp
            ),
            text = stringResource(R.string.text_button_saved_new_card),
            onClick = onClickNewSavedCard,
            width = EvmerelButtonWidth.MatchParent
        )
    }
}

@Composable
private fun MessageIcon() {
    // The background is applied before the padding, so the 24dp padding sits inside the circle:
    // with the 32dp icon the badge is 24 + 32 + 24 = 80dp on each side, and CircleShape on that
    // square draws a full circle.
    Row(
        modifier = Modifier
            .background(
                color = Color(
                    0xFFEAECF9
                ), shape = CircleShape
            )
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The tint replaces the drawable's own colours with EvmerelColors.veryPeri.
        Icon(
            painter = painterResource(
                id = EvmerelIcons.BI_QUESTION_LIGHT.id
            ),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            tint = EvmerelColors.veryPeri
        )
    }
}

@Preview
@Composable
private fun NoFoundSavedCardPreview() {
    // Called before NoFoundSavedCard is composed, so whatever it sets up is in place when the
    // screen reads EvmerelColors.
    ColorSet.setEvmerelColors()

    NoFoundSavedCard(onClickNewSavedCard = {})
}
