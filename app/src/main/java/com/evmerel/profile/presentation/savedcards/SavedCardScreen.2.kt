package com.evmerel.profile.presentation.savedcards

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.empty.Empty
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
private fun SavedCardScreenContent(
    creditCardList: List<SavedCreditCardModel>?,
    onBackPressed: () -> Unit,
    showEmptyState: Boolean,
    hasNewSavedCard: Boolean,
    onSheetTypeChanged: () -> Unit,
    context: Context,
    lastFourDigits: String,
    viewActionHandler: (SavedCardUIAction) -> Unit,
    sheetOpenType: MutableState<SheetOpenType>,
    selectedCreditCardID: MutableState<Int>
) {

    // A null list means the cards have not loaded yet and shows the skeleton. An empty list counts
    // as loaded and falls through to the empty state below.
    creditCardList?.let { list ->

        Column(
            modifier = Modifier
                .automationTag("saved-cards-screen-container")
                .background(color = EvmerelComponent.backgroundDefaultColors.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            LocalComponents.Toolbar(
                title = Title.Text(text = stringResource(id = R.string.title_saved_cards)),
                toolbarLeadButton = ToolbarLeadButton.Back,
                showDivider = false,
                onLeadButtonClicked = { onBackPressed() }
            )

            // The card list appears only when all three conditions hold. An empty list shows the
            // empty state even when showEmptyState is false, and hasNewSavedCard overrides a
            // non-empty list.
            if (!showEmptyState && !hasNewSavedCard && list.isNotEmpty()) {
                // User has saved cards already
                RootCardLayout(
                    { currentCardID ->
                        selectedCreditCardID.value = currentCardID
                        // The card ID is stored before the sheet type changes, so the delete sheet
                        // already has its target when the callback runs.
                        sheetOpenType.value = SheetOpenType.DELETE
                        // This runs after both state writes, so the callback reads the new type
                        // and ID.
                        onSheetTypeChanged()
                    },
                    list,
                    {
                        sheetOpenType.value = SheetOpenType.ADD_NEW_CARD
                        onSheetTypeChanged()
                    }
                )
            } else {
                /**
                 * User has no saved card yet, or has just added a new card
                 * and gets the result page for it
                 * **/
                Surface(
                    modifier = Modifier.padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.LARGE_5X,
                        end = Dimensions.MEDIUM
                    )
                ) {
                    Empty(
                        icon = EvmerelIcons.BI_CREDIT_CARD_LIGHT,
                        primaryButtonColor = EvmerelComponent.accentBrandColors.primary,
                        rootIconBuildColor = EvmerelComponent.accentBrandColors.primaryFaded,
                        textButtonColor = EvmerelComponent.backgroundDefaultColors.primary,
                        headerText = context.getString(
                            if (hasNewSavedCard) R.string.found_saved_card_header
                            else R.string.no_found_saved_card_header
                        ),
                        bodyText = if (hasNewSavedCard) {
                            // lastFourDigits fills the format argument of this string. It is used
                            // only on the result page for a newly added card.
                            context.getString(R.string.found_saved_card_desc, lastFourDigits)
                        } else {
                            context.getString(R.string.no_found_saved_card_desc)
                        },
                        primaryButtonText = context.getString(
                            if (hasNewSavedCard) R.string.text_button_added_card
                            else R.string.text_button_saved_new_card
                        ),
                        horizontalPadding = PaddingValues(horizontal = 16.dp),
                        onPrimaryButtonClick = {
                            if (hasNewSavedCard) {
                                // On the result page the button only reports the action and opens
                                // no sheet.
                                viewActionHandler(SavedCardUIAction.OnSavedCard)
                            } else {
                                // The action is reported first, then the add sheet is opened
                                // through the same type-then-callback order as the list.
                                viewActionHandler(SavedCardUIAction.OnNewSavedCard)
                                sheetOpenType.value = SheetOpenType.ADD_NEW_CARD
                                onSheetTypeChanged()
                            }
                        })
                }
            }
        }
    } ?: SkeletonSavedCardScreen() // Card list not loaded yet
}

private fun onSheetDismissed(
    viewActionHandler: (SavedCardUIAction) -> Unit,
    sheetOpenType: MutableState<SheetOpenType>,
) {
    // The type is reset to NONE before the handler is notified, so the handler sees the closed
    // state.
    sheetOpenType.value = SheetOpenType.NONE
    viewActionHandler(SavedCardUIAction.SheetTypeNull)
}
