/*
 * Draws one saved Masterpass card as a fixed-size, clickable tile showing the card name, bank
 * logo, card number and card-type icon. Selection is not held here: the tile reads
 * `savedCard.isSelected` to choose the border colour and thickness, and a tap hands the same card
 * back through `onSelected` so the caller can update the list. The preview function sets the
 * Evmerel colour sets first because the tile reads its colours from `EvmerelComponent`.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.masterpass

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.shared.domain.masterpass.model.SavedCardUiModel
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.getCreditCardIcon

/**
 * Stateless tile: it keeps no local selection state, so the look changes only when the caller
 * passes a card with a different `isSelected`.
 */
@Composable
fun MasterpassCardItem(
    savedCard: SavedCardUiModel,
    onSelected: (SavedCardUiModel) -> Unit,
) {
    val isSelected = savedCard.isSelected

    val primaryColor = EvmerelComponent.borderDefaultColors.primary
    val selectedColor = EvmerelComponent.borderDefaultColors.selected

    // Seçili/Seçili değil renk kontrolü
    val borderColor = if (isSelected) selectedColor else primaryColor

    // Keyed on both `onSelected` and `savedCard`, so the click lambda is rebuilt only when either
    // of them changes and keeps the same instance across other recompositions.
    val onClick = remember(onSelected, savedCard) { { onSelected(savedCard) } }

    // The border comes from drawing `borderColor` first, then insetting by padding before drawing
    // the inner background. `clickable` comes first, so the whole 233×132 area, border included,
    // takes taps. For a selected card the inner area is 233−1−2 = 230 by 132−1−2 = 129 dp, leaving
    // a thicker edge on the end and bottom. For an unselected card it is 231×130 with an even 1 dp
    // edge.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .size(width = 233.dp, height = 132.dp)
            .background(borderColor) // Border rengini arka plana uygula
            .then(
                Modifier.padding(
                    start = 1.dp,
                    top = 1.dp,
                    end = if (isSelected) 2.dp else 1.dp,
                    bottom = if (isSelected) 2.dp else 1.dp,
                )
            )
            .background(EvmerelComponent.backgroundDefaultColors.primary) // Arka plan rengi
    ) {
        // `SpaceBetween` pushes the name to the start and the bank logo to the end of the top row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .padding(start = 20.dp, top = 20.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = savedCard.cardName.safeGet(),
                style = EvmerelTypography.h6.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                ),
                modifier = Modifier.automationTag("checkout-saved-card-name")
            )

            // The logo gets a fixed 65×24 slot. `ContentScale.Inside` keeps its aspect ratio and
            // only scales it down when it is larger than the slot.
            AsyncImage(
                model = savedCard.bankImageUrl,
                contentDescription = "Bank Logo",
                modifier = Modifier
                    .automationTag("checkout-saved-card-bank-image")
                    .size(width = 65.dp, height = 24.dp),
                contentScale = ContentScale.Inside
            )
        }

        // The 20 dp start padding matches the top row, so the number lines up with the card name.
        Text(
            text = savedCard.cardNumber.safeGet(),
            style = EvmerelTypography.h5.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            ),
            modifier = Modifier
                .padding(start = 20.dp)
                .automationTag("checkout-saved-card-number")
                .align(Alignment.CenterStart)
        )

        // `Color.Unspecified` leaves the icon returned for this card number in its own colours
        // rather than tinting it.
        Icon(
            getCreditCardIcon(savedCard.cardNumber),
            contentDescription = stringResource(id = R.string.checkout_payment_masterpass_icon_content_desc),
            modifier = Modifier
                .padding(bottom = 16.dp, end = 16.dp)
                .automationTag("checkout-saved-card-icon")
                .align(Alignment.BottomEnd),
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun MasterpassCardItemPreview() {
    // Sets the Evmerel color sets before the item reads EvmerelComponent colors.
    ColorSet.setEvmerelColors()
    // The sample card has `isSelected` set to true, so the preview shows the selected colour and
    // the thicker end and bottom edge.
    MasterpassCardItem(
        savedCard = SavedCardUiModel(
            macroMerchantId = "123456",
            isSelected = true,
            cardName = "Benim Kartım",
            cardNumber = "1234 5678 9012 3456",
            token = "123456",
            isBnpl = true,
        ),
        onSelected = {}
    )
}
