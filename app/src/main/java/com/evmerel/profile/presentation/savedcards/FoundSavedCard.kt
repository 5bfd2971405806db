/*
 * Draws a full-screen white column telling the user that a saved card was found for the given
 * phone number. The column holds a circled question icon, a header, a description and one
 * full-width button. Children stack from the top, centred horizontally, with fixed spacers between
 * them. The button passes taps straight to onClickAddedCard. The preview fills in a colour set and
 * renders the screen with a sample phone number.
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
internal fun FoundSavedCard(phone: String, onClickAddedCard: () -> Unit) {

    Column(
        modifier = Modifier
            .background(color = EvmerelColors.white)
            .fillMaxSize()
            .automationTag("saved-cards-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The vertical rhythm is 48dp above the icon, then 24dp between the icon, header,
        // description and button.
        Spacer(modifier = Modifier.height(48.dp))
        MessageIcon()
        Spacer(modifier = Modifier.height(24.dp))
        TextPrimary(
            text = stringResource(id = R.string.found_saved_card_header),
            typography = EvmerelTypography.h3,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        TextPrimary(
            text = stringResource(id = R.string.found_saved_card_desc, phone),
            typography = EvmerelTypography.p16,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))

        EvmerelButton.PrimaryButton(
            padding = PaddingValues(horizontal = 50.dp, vertical = 17.dp),
            caption = stringResource(id = R.string.text_button_added_card),
            type = EvmerelButtonWidth.MatchParent,
            onClick = onClickAddedCard
        )
    }

}

@Composable
private fun MessageIcon() {
    // 24dp of padding on each side of the 32dp icon gives an 80dp circle (24 + 32 + 24).
    Row(
        modifier = Modifier
            .background(color = Color(0xFFEAECF9), shape = CircleShape)
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_QUESTION_LIGHT.id),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            tint = EvmerelColors.veryPeri
        )
    }
}

@Preview
@Composable
private fun FoundSavedCardPreview() {
    // Runs before FoundSavedCard, which reads EvmerelColors.white and EvmerelColors.veryPeri.
    ColorSet.setEvmerelColors()
    // The sample phone only fills the description's placeholder, and the empty lambda leaves the
    // button inert in the preview.
    FoundSavedCard(phone = "+90 555 555 55 55", onClickAddedCard = {})
}
