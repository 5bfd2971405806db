package com.evmerel.profile.presentation.savedcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.creditcard.model.SavedCreditCardModel
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import com.evmerel.ui.service.timer.EvmerelTimer

// Bottom sheet content for the currently open sheet type; NONE closes the sheet and reloads the cards.
@Composable
private fun SavedCardBottomSheetLayout(
    sheetContent: MasterPassPinType,
    countDownTimer: EvmerelTimer.Timer,
    onAction: (SavedCardUIAction) -> Unit,
    savedCardModel: List<SavedCreditCardModel>?,
    sheetType: MutableState<SheetOpenType>,
    deletedCardIndex: MutableState<Int>,
    onClose: () -> Unit
) {

    // Reading sheetType.value here makes this layout recompose whenever any caller changes the
    // sheet type.
    when (sheetType.value) {
        SheetOpenType.ADD_NEW_CARD -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LocalComponents.Toolbar(
                    title = Title.Text(
                        text = stringResource(R.string.text_header_new_card_added)
                    ),
                    leadButton = ToolbarLeadButton.Close,
                    onCloseClick = {
                        onClose()
                        sheetType.value = SheetOpenType.NONE
                    }
                )
                Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                AddCardLayout(onAction)
            }
        }

        // The PIN, 3D and bank sheets differ only through sheetContent. All three submit the
        // entered code as an ADD_NEW_CARD transaction.
        SheetOpenType.MASTERPASS_PIN -> {
            VerificationLayout(
                type = sheetContent,
                timer = countDownTimer,
                onPinEntered = { onAction(SavedCardUIAction.OnClickSaveCard(it, MasterPassTransactionType.ADD_NEW_CARD)) },
                onCloseSheet = {
                    onClose()
                    onAction(SavedCardUIAction.SheetTypeNull)
                    sheetType.value = SheetOpenType.NONE
                },
                onResendOtp = {
                    onAction(SavedCardUIAction.ResendOtp)
                }
            )
        }

        SheetOpenType.MASTERPASS_3D -> {
            VerificationLayout(
                type = sheetContent,
                timer = countDownTimer,
                onPinEntered = { onAction(SavedCardUIAction.OnClickSaveCard(it, MasterPassTransactionType.ADD_NEW_CARD)) },
                onCloseSheet = {
                    onClose()
                    onAction(SavedCardUIAction.SheetTypeNull)
                    sheetType.value = SheetOpenType.NONE
                },
                onResendOtp = {
                    onAction(SavedCardUIAction.ResendOtp)
                }
            )
        }

        SheetOpenType.BANK -> {
            VerificationLayout(
                type = sheetContent,
                timer = countDownTimer,
                onPinEntered = { onAction(SavedCardUIAction.OnClickSaveCard(it, MasterPassTransactionType.ADD_NEW_CARD)) },
                onCloseSheet = {
                    onClose()
                    onAction(SavedCardUIAction.SheetTypeNull)
                    sheetType.value = SheetOpenType.NONE
                },
                onResendOtp = {
                    onAction(SavedCardUIAction.ResendOtp)
                }
            )
        }

        SheetOpenType.DELETE -> {
            savedCardModel?.let {
                // deletedCardIndex must point inside savedCardModel or this throws. A null list
                // shows no sheet.
                val model = savedCardModel[deletedCardIndex.value]
                DeleteCardLayout(
                    onAction = onAction,
                    model = model,
                    onCloseSheet = {
                        onAction(SavedCardUIAction.SheetTypeNull)
                        onClose()
                        sheetType.value = SheetOpenType.NONE
                    }
                )
            }
        }

        // These calls run in the composition body, so they fire on every composition of this
        // branch. Every close path below sets NONE, so closing any sheet also ends up here and
        // reloads the cards.
        SheetOpenType.NONE -> {
            onAction(SavedCardUIAction.SheetTypeNull)
            onClose()
            onAction(SavedCardUIAction.OnLoadCards)
        }
    }
}
