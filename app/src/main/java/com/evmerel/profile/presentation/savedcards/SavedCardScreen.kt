package com.evmerel.profile.presentation.savedcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.local_components.cards.creditcard.model.SavedCreditCardModel
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.event.SavedCardsClickEvent
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.timer.EvmerelTimer

@Composable
internal fun SavedCardScreen(
    onAction: (SavedCardUIAction) -> Unit,
    type: MasterPassPinType?,
    isAddingCard: Boolean,
    isLoadingCards: Boolean,
    phone: String,
    successVerification: Boolean?,
    isDeleteSuccess: Boolean,
    timer: EvmerelTimer.Timer?,
    list: List<SavedCreditCardModel>?,
    onBackPressed: () -> Unit,
) {
    val navigationService = LocalNavEffectService.current
    val context = LocalContext.current
    // -1 means no card is selected until onSheetOpen sets an index.
    var sheetIndex by remember { mutableStateOf(-1) }
    var rememberSheetOpenType by remember { mutableStateOf(SheetOpenType.NONE) }
	// Keyed on successVerification, so a new value from the caller resets this local copy, while
	// setting it to false below hides the alert until the next change.
	var isAddSuccess by remember(successVerification) { mutableStateOf(successVerification) }

    // Keyed on Unit, so this event is sent once each time the screen enters composition.
    LaunchedEffect(Unit) {
        SavedCardsClickEvent(params = SavedCardsClickEvent.Params()).send()
    }
    // A successful verification clears the sheet type, which also makes isModelSheet false.
    LaunchedEffect(successVerification) {
        if (successVerification.getSafeFalse()) {
            rememberSheetOpenType = SheetOpenType.NONE
        }
    }
    // Keyed on isDeleteSuccess for the same reason: the local flag can be cleared without touching
    // the caller's value.
    var deleteSuccess by remember(isDeleteSuccess) { mutableStateOf(isDeleteSuccess) }
    GlobalComponents.Drawer(
        contentPadding = PaddingValues(),
        isModelSheet = rememberSheetOpenType == SheetOpenType.DELETE ||
            rememberSheetOpenType == SheetOpenType.MASTERPASS_3D ||
            rememberSheetOpenType == SheetOpenType.MASTERPASS_PIN ||
            rememberSheetOpenType == SheetOpenType.BANK,
        content = { openDrawer ->
            if (deleteSuccess) {
                navigationService.showAlert(
                    message = stringResource(R.string.alert_delete_card_info),
                    alertType = AlertType.INFO
                )
                // Cleared right after the alert is shown, because this block runs during
                // composition and would show the alert again on every recomposition.
                deleteSuccess = false
            }
            if (isAddSuccess.getSafeFalse()) {
                SavedCardsClickEvent(params = SavedCardsClickEvent.Params()).send()
                navigationService.showAlert(
                    message = stringResource(R.string.alert_add_card_info),
                    alertType = AlertType.SUCCESS
                )
                // Cleared for the same reason as deleteSuccess, before the card list reloads.
                isAddSuccess = false
                onAction(SavedCardUIAction.OnLoadCards)
            }
            // A pending pin verification opens its matching sheet
            type?.apply {
                // This when is a value, so every MasterPassPinType constant must be mapped here or
                // the code will not compile.
                rememberSheetOpenType = when (this) {
                    MasterPassPinType.MASTERPASS_3D -> SheetOpenType.MASTERPASS_3D
                    MasterPassPinType.MASTERPASS_PIN -> SheetOpenType.MASTERPASS_PIN
                    MasterPassPinType.BANK_PIN -> SheetOpenType.BANK
                }
                // Runs on every composition of the content while type is non-null.
                openDrawer()
            }
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(EvmerelComponent.backgroundDefaultColors.primary),
            ) {
                SavedCardContent(
                    list = list,
                    onBackPressed = onBackPressed,
                    isLoadingCards = isLoadingCards,
                    isAddingCard = isAddingCard,
                    context = context,
                    phone = phone,
                    onAction = onAction,
                    onSheetOpen = { index, sheetType ->
                        sheetIndex = index
                        rememberSheetOpenType = sheetType
                        openDrawer()
                    }
                )
            }
        },
        closeDrawer = {
            rememberSheetOpenType = SheetOpenType.NONE
            onAction(SavedCardUIAction.OnLoadCards)
        },
        sheetContent = { onClose ->
            SavedCardSheetContent(
				type = type,
				timer = timer,
				onAction = onAction,
				list = list,
				sheetOpenType = rememberSheetOpenType,
				sheetIndex = sheetIndex,
				onClose = onClose
			)
        },
    )
}
