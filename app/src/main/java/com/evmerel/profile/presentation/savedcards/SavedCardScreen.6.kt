package com.evmerel.profile.presentation.savedcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.local_components.cards.creditcard.layout.CreditCard
import com.evmerel.local_components.cards.creditcard.model.SavedCreditCardModel
import com.evmerel.profile.presentation.R

// Shimmer placeholder shown while the saved cards are loading.
@Composable
private fun SkeletonSavedCardScreen() {
    Column(
        modifier =
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each placeholder box is padded by MEDIUM on all sides, so its shimmer is inset from the
        // screen edges.
        Box(
            modifier =
            Modifier
                .padding(
                    Dimensions.MEDIUM,
                ).height(118.dp)
                .fillMaxWidth()
                .background(ShimmerBrush()),
        )

        // Fixed 56.dp placeholder below the 118.dp one; the heights are set here, not measured
        // from real content.
        Box(
            modifier =
            Modifier
                .padding(
                    Dimensions.MEDIUM,
                ).height(56.dp)
                .fillMaxWidth()
                .background(ShimmerBrush()),
        )
        LazyColumn {
            // The list values are never read; the two entries only set how many card placeholders
            // appear.
            items(listOf(1, 2)) {
                SkeletonItem(
                    Modifier
                        .padding(top = Dimensions.MEDIUM)
                        .height(224.dp),
                )
            }
        }
    }
}

/**
 * Confirmation content for removing one saved card. Delete sends DeleteCard and then dismisses;
 * decline only dismisses.
 */
@Composable
private fun DeleteCardLayout(
    doAction: (SavedCardUIAction) -> Unit,
    creditCardModel: SavedCreditCardModel,
    onDismiss: () -> Unit,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                top = Dimensions.LARGE,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.MEDIUM,
                start = Dimensions.MEDIUM,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterHorizontally),
            imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
            contentDescription = "",
            tint = EvmerelComponent.foregroundDefaultColors.primary,
        )
        TextPrimary(
            modifier = Modifier
                .padding(
                    top = Dimensions.MEDIUM,
                    bottom = Dimensions.MEDIUM,
                )
                .fillMaxWidth(),
            text = stringResource(R.string.question_delete_card),
            textStyle = EvmerelTypography.H3,
            textAlign = TextAlign.Center,
        )
        // Keyed on every captured value, so a new card or callback rebuilds the lambda instead of
        // deleting a stale card.
        val onDeleteClick = remember(doAction, creditCardModel, onDismiss) {
            {
                // DeleteCard is dispatched before onDismiss runs, so the delete request goes out
                // before the layout is dismissed.
                doAction(SavedCardUIAction.DeleteCard(cardNumber = creditCardModel.cardName))
                onDismiss()
            }
        }
        CreditCard(
            creditCardModel = creditCardModel,
            showTrash = true,
            onTrashClick = {
            },
        )
        // Adds to the button's own top padding, so the gap above the delete button is LARGE plus
        // MEDIUM.
        Spacer(modifier = Modifier.height(Dimensions.LARGE))
        EvmerelButton.PrimaryButton(
            paddingValues = PaddingValues(top = Dimensions.MEDIUM),
            text = stringResource(R.string.delete_text_capital),
            width = EvmerelButtonWidth.MatchParent,
            shape = true,
            onClick = onDeleteClick,
        )
        // Keyed only on onDismiss, the one value this lambda captures.
        val onDecline = remember(onDismiss) {
            {
                onDismiss()
            }
        }
        EvmerelButton.SecondaryButton(
            paddingValues = PaddingValues(top = Dimensions.MEDIUM),
            text = stringResource(R.string.decline_capital),
            width = EvmerelButtonWidth.MatchParent,
            shape = true,
            onClick = onDecline,
        )
    }
}
