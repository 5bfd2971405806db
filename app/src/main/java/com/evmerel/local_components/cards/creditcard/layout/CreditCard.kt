/*
 * Draws one saved credit card as a bordered, padded column. A header row shows the card name on
 * the left and the logo pushed to the right edge, with the masked card number beneath it. A
 * full-width delete button follows unless hidden. Every shown value is read from
 * SavedCreditCardModel. The composable keeps no state and only reports the delete tap through
 * onClickDeleteItem.
 */
package com.evmerel.local_components.cards.creditcard.layout

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.cards.creditcard.model.SavedCreditCardModel

/**
 * The caller owns the actual deletion; because hideDeleteButton defaults to false, the button
 * appears unless explicitly hidden.
 */
@Composable
fun CreditCard(
    onClickDeleteItem: () -> Unit,
    savedCardUIModel: SavedCreditCardModel,
    hideDeleteButton: Boolean = false
) {
    // Padding is chained after the modifier that carries the border, so the MEDIUM spacing sits
    // inside the border.
    Column(
        modifier = EvmerelComponent
            .roundedModifier(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = EvmerelComponent.borderDefaultColors.primary
                    )
            )
            .padding(all = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Although the row aligns to Top, the name centres itself vertically against the
            // 25dp-tall logo.
            TextPrimary(modifier = Modifier.align(Alignment.CenterVertically), text = savedCardUIModel.cardName, style = EvmerelTypography.h6)
            // The weighted spacer takes whatever width the name and logo leave, which keeps the
            // logo flush right.
            Spacer(modifier = Modifier.weight(1f))
            // The logo always gets a fixed 65×25dp slot, whatever the image's own proportions.
            AsyncImage(modifier = Modifier.size(width = 65.dp, height = 25.dp), model = savedCardUIModel.cardLogo, contentDescription = "")
        }
        TextPrimary(modifier = Modifier.padding(top = Dimensions.SMALL_X), text = savedCardUIModel.maskedCardNumber, style = EvmerelTypography.h5)
        // Without braces, only the single button call below is conditional.
        if(!hideDeleteButton)
        EvmerelButton.Tertiary(padding = PaddingValues(top = Dimensions.MEDIUM), text = stringResource(id = R.string.card_item_delete), icon = EvmerelIcons.BI_TRASH_BOLD, dimension = ButtonDimensions.SMALL_X, isFullSizeButton = true) {
            onClickDeleteItem.invoke()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CreditCardPrew() {
    // Colour set is applied before composing, since the border reads its colour from
    // EvmerelComponent.
    ColorSet.setEvmerelColors()
    // The delete click is a no-op here, so the preview only shows layout.
    CreditCard(onClickDeleteItem = {}, savedCardUIModel = SavedCreditCardModel("", "Gold", "489237 **** ****  1232", null))
}
