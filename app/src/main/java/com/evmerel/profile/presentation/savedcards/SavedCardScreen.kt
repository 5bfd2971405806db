/*
 * Renders the saved-card management screen: a shimmer skeleton until the card list arrives, then
 * either the list of saved cards or an empty or just-added view, with a bottom-sheet drawer for
 * adding a card, entering a PIN, 3D or bank code, or confirming a deletion. SavedCardScreen owns
 * the open sheet type and the selected card index. SavedCardContent reports both through
 * onSheetOpen when the list or the empty view asks for a sheet, and SavedCardSheetContent copies
 * them into the state that SavedCardBottomSheetLayout switches on. User intent leaves only as
 * SavedCardUIAction values through onAction. Results come back as parameters (type,
 * successVerification, isDeleteSuccess, timer, list) that reopen sheets or raise one-time alerts.
 * Closing a sheet routes to the NONE branch, which sends SheetTypeNull, closes the drawer and
 * reloads the cards, while the add-card form checks every field in submitAddCard before it sends
 * OnRegister.
 */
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
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safe
import com.evmerel.components.utils.safeFalse
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkOtp
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.text.input.KeyboardType
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.Dimensions.LARGE_X
import com.evmerel.components.uioptions.Dimensions.MEDIUM
import com.evmerel.components.uioptions.Dimensions.SMALL_X
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassMonthTransformation
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.colors.sets.ColorSet
import android.widget.CheckBox
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.graphics.Color
import com.evmerel.components.utils.safeTrue
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCVV
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCardHolderName
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCardNumber
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkExpireDate

/**
 * Entry composable of the screen. It owns the open sheet type and the card index the sheet works
 * on, turns the caller's success flags into one-time alerts followed by OnLoadCards, and opens the
 * drawer either when a pin type arrives or when the content asks for a sheet.
 */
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
    // Card index read by the DELETE sheet. It stays -1 until SavedCardContent reports a selection
    // through onSheetOpen, and afterwards it keeps the last reported value, also when ADD_NEW_CARD
    // is the reported type.
    var sheetIndex by remember { mutableStateOf(-1) }
    // Inside this function the name refers to this variable, which shadows the top-level
    // rememberSheetOpenType function. It decides both isModelSheet and which body
    // SavedCardSheetContent shows.
    var rememberSheetOpenType by remember { mutableStateOf(SheetOpenType.NONE) }
	// Re-created whenever successVerification changes, so each new value from the caller starts a
	// fresh flag. Example: null then true gives a new state holding true; the content below shows
	// the alert once and sets it to false, and later recompositions with the same true keep that
	// false.
	var isAddSuccess by remember(successVerification) { mutableStateOf(successVerification) }

    // Keyed on Unit, so the event is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        SavedCardsClickEvent(eventParams = SavedCardsClickEvent.Params()).send()
    }
    // A successful verification resets the sheet type to NONE, which turns isModelSheet off and
    // makes the sheet body take its NONE branch.
    LaunchedEffect(successVerification) {
        if (successVerification.getSafeFalse()) {
            rememberSheetOpenType = SheetOpenType.NONE
        }
    }
    // Same pattern as isAddSuccess, keyed on isDeleteSuccess: each new true from the caller shows
    // one delete alert.
    var deleteSuccess by remember(isDeleteSuccess) { mutableStateOf(isDeleteSuccess) }
    // isModelSheet is true for the DELETE sheet and the three verification sheets; ADD_NEW_CARD
    // and NONE give false.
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
                    status = AlertType.INFO
                )
                // Cleared right after the alert is shown, because this block runs during
                // composition and would show the alert again on every recomposition. Reloading
                // clears the page's flag too, so the next delete on this page is shown again.
                deleteSuccess = false
                onAction(SavedCardUIAction.OnLoadCards)
            }
            if (isAddSuccess.getSafeFalse()) {
                SavedCardsClickEvent(eventParams = SavedCardsClickEvent.Params()).send()
                navigationService.showAlert(
                    message = stringResource(R.string.alert_add_card_info),
                    status = AlertType.SUCCESS
                )
                isAddSuccess = false
                onAction(SavedCardUIAction.OnLoadCards)
            }
            // A pending pin verification opens its matching sheet
            type?.apply {
                // This runs in composition, so while type stays non-null every recomposition of
                // the content sets the matching sheet type and calls openDrawer again. The when is
                // an expression without else, so a new MasterPassPinType value needs a case here
                // before the code compiles.
                rememberSheetOpenType = when (this) {
                    MasterPassPinType.MASTERPASS_3D -> SheetOpenType.MASTERPASS_3D
                    MasterPassPinType.MASTERPASS_PIN -> SheetOpenType.MASTERPASS_PIN
                    MasterPassPinType.BANK_PIN -> SheetOpenType.BANK
                }
                openDrawer()
            }
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(EvmerelComponent.backgroundDefaultColors.primary),
            ) {
                // onSheetOpen stores the index and the type before it calls openDrawer, so the
                // sheet content composed for the open drawer already reads the new values.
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

/**
 * Chooses the body for the card list. A null list shows the skeleton, a non-empty list the saved
 * cards, and any other case the empty or just-added view. Sheet requests are written into the two
 * MutableState holders from SavedCardContent and then announced through onSheetTypeChanged, which
 * reads them back.
 */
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

    // A non-null but empty list does not show the skeleton; it falls through to the empty view
    // below.
    creditCardList?.let { list ->

        Column(
            modifier = Modifier
                .automationTag("saved-cards-screen-container")
                .background(color = EvmerelComponent.backgroundDefaultColors.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            LocalComponents.Toolbar(
                title = Title.Text(title = stringResource(id = R.string.title_saved_cards)),
                leadButton = ToolbarLeadButton.Back,
                isVisible = false,
                onLeadClicked = { onBackPressed() }
            )

            // All three conditions must hold for the list. Example: showEmptyState false,
            // hasNewSavedCard false and two cards gives the list; either flag true, or an empty
            // list, gives the empty view. SavedCardContent feeds showEmptyState from
            // isLoadingCards.
            if (!showEmptyState && !hasNewSavedCard && list.isNotEmpty()) {
                // User has saved cards already
                RootCardLayout(
                    { currentCardID ->
                        selectedCreditCardID.value = currentCardID
                        // Written after the index and before onSheetTypeChanged, because that
                        // callback reads both values to report them upward.
                        sheetOpenType.value = SheetOpenType.DELETE
                        onSheetTypeChanged()
                    },
                    list,
                    {
                        // The add button leaves selectedCreditCardID unchanged, so the reported
                        // index is whatever was last selected, or -1.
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
                    // Every text switches on hasNewSavedCard: after an add it uses the found
                    // header, description and added-card button; otherwise it uses the not-found
                    // header, description and new-card button.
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
                            // The description is formatted with lastFourDigits, which
                            // SavedCardContent fills from its phone parameter.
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
                                // After an add, the button only sends OnSavedCard and opens no
                                // sheet.
                                viewActionHandler(SavedCardUIAction.OnSavedCard)
                            } else {
                                // With no card, OnNewSavedCard is sent first, and then the
                                // add-card sheet is requested through the shared sheet state.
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

/**
 * Resets a sheet-type holder to NONE and then tells the caller with SheetTypeNull, the same pair
 * of steps that the sheet close paths below perform inline.
 */
private fun onSheetDismissed(
    viewActionHandler: (SavedCardUIAction) -> Unit,
    sheetOpenType: MutableState<SheetOpenType>,
) {
    sheetOpenType.value = SheetOpenType.NONE
    viewActionHandler(SavedCardUIAction.SheetTypeNull)
}

// Bottom sheet content for the currently open sheet type; NONE closes the sheet and reloads the cards.
@Composable
private fun SavedCardBottomSheetLayout(
    sheetContent: MasterPassPinType?,
    countDownTimer: EvmerelTimer.Timer?,
    onAction: (SavedCardUIAction) -> Unit,
    savedCardModel: List<SavedCreditCardModel>?,
    sheetType: MutableState<SheetOpenType>,
    deletedCardIndex: MutableState<Int>,
    onClose: () -> Unit
) {

    // Reading sheetType.value here subscribes this layout to it, so any branch that writes NONE
    // recomposes into the NONE branch.
    when (sheetType.value) {
        SheetOpenType.ADD_NEW_CARD -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The close button calls onClose first and then sets NONE. It sends no
                // SheetTypeNull itself; the NONE branch does that.
                LocalComponents.Toolbar(
                    title = Title.Text(
                        title = stringResource(R.string.text_header_new_card_added)
                    ),
                    leadButton = ToolbarLeadButton.Close,
                    onLeadClicked = {
                        onClose()
                        sheetType.value = SheetOpenType.NONE
                    }
                )
                Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                // The form reports its results only through onAction, as OnRegister or
                // OnClickMasterPassAgreement.
                AddCardLayout(onAction)
            }
        }

        // The PIN, 3D and BANK branches make the same call. The header, hint and button texts come
        // from the sheetContent type passed in, not from which branch was taken. Each close sends
        // SheetTypeNull, and the NONE branch then sends it again together with OnLoadCards.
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
                // The index is the one SavedCardSheetContent copied from the screen's sheetIndex,
                // which is set when a card's trash button is tapped. Example: a tap on the third
                // card stores 2, so savedCardModel[2] is shown. A null list shows nothing in this
                // branch.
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

        // These calls run once each time this branch enters composition. Every close path below
        // sets NONE, so closing any sheet also ends up here and reloads the cards.
        SheetOpenType.NONE -> {
            LaunchedEffect(Unit) {
                onAction(SavedCardUIAction.SheetTypeNull)
                onClose()
                onAction(SavedCardUIAction.OnLoadCards)
            }
        }
    }
}

/**
 * Code entry sheet shared by PIN, 3D and bank verification. It validates the field only when the
 * confirm button is pressed and passes the field view to onPinEntered on success. Once the timer
 * reports finished, it enables the resend button and shows an alert that can trigger a resend.
 */
@Composable
private fun VerificationLayout(
    type: MasterPassPinType?,
    timer: EvmerelTimer.Timer?,
    onPinEntered: (MasterPassEditText) -> Unit,
    onCloseSheet: () -> Unit,
    onResendOtp: () -> Unit,
) {
    // Starts true and is only ever set to false, by closing the alert or tapping resend. Only the
    // alert depends on it, so either action hides the alert for as long as this layout stays
    // composed.
    var resendAlertShowState by remember { mutableStateOf(true) }
    // Starts at OK, so no error shows before the first confirm. Only the confirm button writes it,
    // with the result of checkOtp.
    var savedValidationState by remember { mutableStateOf(MasterPassInputValidation.OK) }
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(
            bottom = Dimensions.MEDIUM
        )
    ) {
        // Only MASTERPASS_PIN gets the verification-code header; a null type, 3D or BANK shows the
        // bank-verify header.
        TextPrimary(
            text = if (type == MasterPassPinType.MASTERPASS_PIN)
                stringResource(id = R.string.header_verification_code) else
                stringResource(id = R.string.saved_cards_masterpass_bank_verify),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.MEDIUM,
                    bottom = Dimensions.SMALL
                ),
            style = EvmerelTypography.h4
        )
        // Remembered without keys, so the same draw lambda is handed to drawBehind on every
        // recomposition. It fills the whole area behind the column with the primary background
        // colour.
        val drawTopHalfBackgound: (DrawScope) -> Unit =
            remember {
                { drawScope -> drawScope.drawRect(color = EvmerelComponent.backgroundDefaultColors.primary) }
            }
        Column(
            modifier = Modifier
                .drawBehind(drawTopHalfBackgound)
                .padding(
                    top = Dimensions.SMALL_X,
                    bottom = Dimensions.MEDIUM
                )
        ) {
            Column(
                modifier = Modifier
                    .background(EvmerelComponent.backgroundDefaultColors.secondary),
            ) {
                Image(
                    painterResource(R.drawable.masterpasssavedcardheaderlogo),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = Dimensions.MEDIUM,
                            top = Dimensions.MEDIUM,
                            end = Dimensions.MEDIUM,
                            bottom = Dimensions.SMALL_X
                        )
                        .size(width = 99.dp, height = 20.dp)
                )
                TextPrimary(
                    text = stringResource(R.string.saved_card_desc),
                    modifier = Modifier.padding(
                        start = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.MEDIUM
                    ),
                    style = EvmerelTypography.p14
                )
            }
            Column(
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                )
            ) {
                // The alert needs both the timer's isFinished, read through safeFalse, and the
                // local flag still being true.
                if (timer?.isFinished.safeFalse && resendAlertShowState) {
                    Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                    val message = stringResource(id = R.string.alert_saved_card_resend_code)
                    // This val shadows the type parameter only inside this if block; hintMessage
                    // and the button title below still read the pin type.
                    val type = AlertColorType.WARNING
                    val resendTitle = stringResource(id = R.string.send_again)
                    val icon = EvmerelIcons.BI_CLOSE_BOLD
                    // Remembered without keys, because the lambda only writes the delegated state
                    // created by remember above, and that state stays the same across
                    // recompositions.
                    val onClose = remember {
                        { resendAlertShowState = false }
                    }
                    // Keyed on onResendOtp so a new callback replaces the cached lambda.
                    val onResendClick = remember(onResendOtp) {
                        { onResendOtp() }
                    }
                    EvmerelAlert.AlertLayout(
                        message = message,
                        type = type,
                        icon = icon,
                        closeButtonTitle = resendTitle,
                        onClose = onClose,
                        onClick = onResendClick
                    )
                }
                // Same split as the header: MASTERPASS_PIN gets the confirm hint, and every other
                // type gets the bank code hint.
                val hintMessage = if (type == MasterPassPinType.MASTERPASS_PIN)
                    stringResource(id = R.string.saved_cards_masterpass_confirm_hint)
                else
                    stringResource(id = R.string.saved_cards_masterpass_hint_bank_code)
                // Set by the OTP field once its view is ready
                var otpView: MasterPassEditText? = null
                // Recomposes with the new savedValidationState after each confirm, so a failed
                // check shows its error on the field.
                MasterPassOtpEditText(
                    message = hintMessage, errorMessage = "",
                    masterPassInputValidation = savedValidationState,
                    onOtpReady = {
                        otpView = it
                    }
                )
                EvmerelButton.PrimaryButton(
                    padding = PaddingValues(top = Dimensions.MEDIUM),
                    title = if (type == MasterPassPinType.MASTERPASS_PIN)
                        stringResource(id = R.string.saved_cards_masterpass_confirm_button) else
                        stringResource(id = R.string.saved_cards_masterpass_apply_bank_code),
                    width = EvmerelButtonWidth.MatchParent,
                    onClick = {
                        otpView?.let {
                            // If otpView is still null, the check is skipped and the validation
                            // from the previous press decides below. If that value is OK, the
                            // sheet closes without calling onPinEntered.
                            savedValidationState = it.checkOtp()
                        }
                        if (savedValidationState == MasterPassInputValidation.OK) {
                            otpView?.let {
                                onPinEntered(it)
                            }
                            // A valid entry goes to onPinEntered and then onCloseSheet runs. An
                            // invalid entry leaves the layout open with the error shown.
                            onCloseSheet()
                        }
                    }
                )
                Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                // The countdown is appended only when it is non-empty. Example: a timer time of
                // "00:45" gives the send_again text followed by "(00:45)"; an empty time leaves
                // the bare text. The button is enabled by the same isFinished read as the alert.
                EvmerelButton.Underline(
                    title = stringResource(id = R.string.send_again) +
                            if (timer?.time.safe.isNotEmpty()) "(" + timer?.time.safe + ")" else "",
                    paddingValues = PaddingValues(bottom = Dimensions.SMALL_2X),
                    enabled = timer?.isFinished.safeFalse,
                    onClick = remember(onResendOtp) {
                        {
                            onResendOtp()
                            // Hides the alert after a resend is requested.
                            resendAlertShowState = false
                        }
                    }
                )
            }
        }
    }
}

// This excerpt shows part of the top-level declarations of SavedCardScreen.kt: the add-card form,
// which lays out the card number, name, expiry and CVV fields, the agreement checkbox and the
// save button. Members declared in other parts and used here:
//   private fun MutableState<MasterPassInputValidation>.readCardNumberValidation(): MasterPassInputValidation
//   private fun MutableState<String>.readCardNumber(): String
//   private fun MutableState<MasterPassInputValidation>.readExpiryValidation(): MasterPassInputValidation
//   private fun MutableState<MasterPassInputValidation>.readCvvValidation(): MasterPassInputValidation
//   private fun MutableState<Boolean>.readAgreementChecked(): Boolean
//   private fun MutableState<Boolean>.readCardNumberEntered(): Boolean
//   private fun MutableState<String>.writeCardNumber(s: String)
//   private fun MutableState<String>.writeExpiry(s: String)
//   also declared elsewhere and used by name: readNameValidation, writeName, submitAddCard
@Composable
private fun AddCardLayout(
    onActionClick: (SavedCardUIAction) -> Unit
) {
    // Result of checkCardNumber on the card number view. It starts at OK and changes only when
    // submitAddCard runs, so the field shows no error until the first save.
    val readCardNumberValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    // Result of checkCardHolderName; any non-OK value turns on the name field's error.
    val readNameValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    // Holds the name field's text, written through writeName. submitAddCard validates it and sends
    // it as cardHolderName.
    val readCardName = remember {
        mutableStateOf("")
    }

    // Holds the text of the first TextFieldHelper. submitAddCard receives it as cardAlias,
    // requires it to be non-empty and sends it as cardName.
    val readCardNumber = remember {
        mutableStateOf("")
    }

    // Result of checkExpireDate. EXPIRE_DATE_EMPTY selects the empty message, and any other non-OK
    // value selects the wrong-date message.
    val readExpiryValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    // Expiry text as written by the expiry field. It is passed to checkExpireDate and sent as
    // expireDate.
    val readExpire = remember {
        mutableStateOf("")
    }

    // Result of checkCVV on the CVV view; it changes only when submitAddCard runs.
    val readCvvValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    // submitAddCard sets this to true when the agreement box is not ticked. While it is true, the
    // agreement text is painted in the danger colour.
    val readAgreementChecked = remember {
        mutableStateOf(false)
    }

    val readCardLogoVisibility = remember {
        mutableStateOf(false)
    }

    // Becomes true on the first save press and stays true, so the first field can show its empty
    // error only after a submit.
    val readCardNumberEntered = remember {
        mutableStateOf(false)
    }

    // These are plain locals, not remembered. Each recomposition starts them at null, and they
    // hold a view only once the field's callback hands it over again. submitAddCard sees whatever
    // the latest callbacks set, and it skips the check for any view that is null.
    var _cardNumber: MasterPassEditText? = null
    var _cvvText: MasterPassEditText? = null
    var _agreementCheckbox: View? = null

    // Remembered so the same draw lambda is reused; it paints the primary background behind the
    // scrolling column.
    val drawBackground: DrawScope.() -> Unit = remember {
        {
            drawRect(EvmerelComponent.backgroundDefaultColors.primary)
        }
    }

    // The text listeners are remembered without keys because they capture only remembered state
    // holders, which stay the same objects across recompositions.
    val textCardOnChangeAction: (String) -> Unit = remember {
        {
            readCardNumber.writeCardNumber(it)
        }
    }

    val nameOnChangeAction: (String) -> Unit = remember {
        {
            readCardName.writeName(it)
        }
    }

    val expireTextOnChangeAction: (String) -> Unit = remember {
        {
            readExpire.writeExpiry(it)
        }
    }

    // No-op passed as the CVV field's IME done action.
    val emptyOnClickAction: () -> Unit = remember {
        {
        }
    }

    // Keyed on onActionClick, so a new handler from the caller replaces the cached click lambda.
    val agreementOnClickAction = remember(onActionClick) {
        {
            onActionClick(SavedCardUIAction.OnClickMasterPassAgreement)
        }
    }

    Column(
        modifier = Modifier
            .drawBehind(drawBackground)
            .verticalScroll(rememberScrollState())
            .padding(
                top = SMALL_X,
                bottom = MEDIUM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.background(EvmerelComponent.backgroundDefaultColors.secondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(R.drawable.masterpasssavedcardheaderlogo),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        start = MEDIUM,
                        top = MEDIUM,
                        bottom = SMALL_X
                    )
                    .size(width = 99.dp, height = 20.dp)
            )

            TextPrimary(
                text = stringResource(R.string.saved_card_desc),
                modifier = Modifier.padding(
                    start = MEDIUM,
                    end = MEDIUM,
                    bottom = MEDIUM
                ),
                textStyle = EvmerelTypography.p14
            )
        }

        // The empty error needs both an empty text and a save already pressed. Example: a fresh
        // form shows no error; pressing save with the field empty sets readCardNumberEntered and
        // the error appears; typing any character hides it again.
        EvmerelTextField.TextFieldHelper(
            title = stringResource(R.string.saved_cards_masterpass_save_card_hint),
            errorMessage = stringResource(R.string.checkout_payment_masterpass_save_card_info),
            lengthMode = EvmerelTextFieldWidth.MatchParent,
            isEmpty = readCardNumber.readCardNumber().isEmpty() && (readCardNumberEntered.readCardNumberEntered()),
            padValues = PaddingValues(
                start = MEDIUM,
                end = MEDIUM,
                top = LARGE_X
            ),
            textUpdateListener = textCardOnChangeAction
        )

        Spacer(modifier = Modifier.height(MEDIUM))

        // The field view arrives through onSetEditText and is kept in _cardNumber for
        // submitAddCard. Its error follows the stored card number validation.
        MasterPassCardNumber(
            title = stringResource(R.string.saved_cards_masterpass_add_card_number),
            hint = stringResource(R.string.saved_cards_masterpass_add_card_number_placeholder),
            validation = readCardNumberValidation.readCardNumberValidation(),
            onSetEditText = {
                _cardNumber = it
            }
        )

        // The name error shows for any non-OK name validation, and that validation only changes
        // when save is pressed.
        EvmerelTextField.TextFieldHelper(
            title = stringResource(R.string.saved_cards_masterpass_add_card_name),
            errorMessage = stringResource(R.string.saved_cards_masterpass_add_card_name_empty),
            hint = stringResource(R.string.saved_cards_masterpass_add_card_name_placeholder),
            isEmpty = readNameValidation.readNameValidation() != MasterPassInputValidation.OK,
            textUpdateListener = nameOnChangeAction,
            lengthMode = EvmerelTextFieldWidth.MatchParent,
            padValues = PaddingValues(
                start = MEDIUM,
                end = MEDIUM,
                top = MEDIUM
            )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MEDIUM, top = MEDIUM),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The error text depends on which failure checkExpireDate reported. Input is
                // numeric, with maxCharSize 4 and MasterPassMonthTransformation as the formatter.
                EvmerelTextField.TextFieldHelper(
                    title = stringResource(R.string.saved_cards_masterpass_add_card_expire),
                    errorMessage = if (readExpiryValidation.readExpiryValidation() == MasterPassInputValidation.EXPIRE_DATE_EMPTY) {
                        stringResource(R.string.saved_cards_masterpass_add_card_expire_date_empty)
                    } else {
                        stringResource(R.string.saved_cards_masterpass_add_card_expire_date_wrong)
                    },
                    hint = stringResource(R.string.saved_cards_masterpass_add_card_expire_date_placeholder),
                    isEmpty = readExpiryValidation.readExpiryValidation() != MasterPassInputValidation.OK,
                    textUpdateListener = expireTextOnChangeAction,
                    inputType = KeyboardType.Number,
                    maxCharSize = 4,
                    formatterVisualTransformation = MasterPassMonthTransformation
                )
            }

            Spacer(modifier = androidx.compose.ui.Modifier.size(16.dp))

            Box(
                modifier = androidx.compose.ui.Modifier
                    .weight(1f)
                    .padding(end = MEDIUM),
                contentAlignment = Alignment.TopStart
            ) {
                // The unnamed true is isErrorActive. The view is kept in _cvvText, and its error
                // follows readCvvValidation.
                MasterPassCvv(
                    title = stringResource(R.string.saved_cards_masterpass_add_card_cvv),
                    hint = stringResource(R.string.saved_cards_masterpass_add_card_cvv_placeholder),
                    validation = readCvvValidation.readCvvValidation(),
                    true,
                    onSetEditText = {
                        _cvvText = it
                    },
                    onImeDonePressedAction = emptyOnClickAction
                )
            }
        }

        Row(
            modifier = Modifier.padding(start = MEDIUM, top = LARGE_X, end = MEDIUM),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The checkbox view arrives through onSetCheckBox and is kept in _agreementCheckbox;
            // submitAddCard reads the checked state from that view.
            MasterPassCheckBox(
                modifier = Modifier.size(24.dp),
                onSetCheckBox = {
                    _agreementCheckbox = it
                }
            )

            // Tapping the agreement text sends OnClickMasterPassAgreement and does not tick the
            // box. The text turns to the danger colour after a save with the box unticked, and
            // turns back after a later save with it ticked.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = SMALL_X)
                    .clickable(onClick = agreementOnClickAction),
                text = stringResource(R.string.saved_cards_masterpass_add_card_checkbox),
                style = EvmerelTypography.p14,
                color = if (readAgreementChecked.readAgreementChecked()) {
                    EvmerelComponent.backgroundSystemColors.danger
                } else {
                    EvmerelComponent.foregroundDefaultColors.primary
                }
            )

            Image(
                painter = painterResource(R.drawable.masterpasssavedcardheaderlogo),
                contentDescription = "",
                modifier = Modifier
                    .size(width = 80.dp, height = 24.dp)
            )
        }

        // The only path to OnRegister. submitAddCard validates every field, stores each result in
        // the states above and then decides whether to send.
        EvmerelButton.PrimaryButton(
            text = stringResource(R.string.saved_card),
            padValues = PaddingValues(
                top = 91.dp,
                start = MEDIUM,
                end = MEDIUM
            ),
            widthMode = EvmerelButtonWidth.MatchParent,
            onClickAction = {
                submitAddCard(_cardNumber, _cvvText, _agreementCheckbox, readCardNumberValidation, readCvvValidation, readExpire, readExpiryValidation, readCardName, readNameValidation, readAgreementChecked, readCardNumberEntered, readCardNumber, onActionClick)
            }
        )
    }
}

// Shimmer placeholder shown while the saved cards are loading.
@Composable
private fun SkeletonSavedCardScreen() {
    Column(
        modifier =
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Two full-width shimmer blocks, 118 dp and 56 dp tall, each padded by MEDIUM on every
        // side, sit above the card placeholders.
        Box(
            modifier =
            Modifier
                .padding(
                    Dimensions.MEDIUM,
                ).height(118.dp)
                .fillMaxWidth()
                .background(ShimmerBrush()),
        )

        Box(
            modifier =
            Modifier
                .padding(
                    Dimensions.MEDIUM,
                ).height(56.dp)
                .fillMaxWidth()
                .background(ShimmerBrush()),
        )
        // listOf(1, 2) only sets the count. It gives two placeholder rows of 224 dp, and the
        // values themselves are never read.
        LazyColumn {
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
 * Delete confirmation for one card. It shows the card under a trash icon and a question, sends
 * DeleteCard with the card's cardName on confirm, and only closes the sheet on decline. The action
 * identifies the card by cardName, not by its id or list index.
 */
@Composable
private fun DeleteCardLayout(
    onAction: (SavedCardUIAction) -> Unit,
    model: SavedCreditCardModel,
    onCloseSheet: () -> Unit,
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
        val onDeleteClick = remember(onAction, model, onCloseSheet) {
            {
                // DeleteCard is dispatched before onCloseSheet runs, so the delete request goes out
                // before the layout is dismissed.
                onAction(SavedCardUIAction.DeleteCard(cardName = model.cardName))
                onCloseSheet()
            }
        }
        // The card is shown with its trash button, but that click does nothing here; deletion
        // happens only through the button below.
        CreditCard(
            creditCardModel = model,
            showTrash = true,
            onTrashClick = {
            },
        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE))
        EvmerelButton.PrimaryButton(
            paddingValues = PaddingValues(top = Dimensions.MEDIUM),
            text = stringResource(R.string.delete_text_capital),
            width = EvmerelButtonWidth.MatchParent,
            shape = true,
            onClick = onDeleteClick,
        )
        // Keyed only on onCloseSheet, the one value this lambda captures.
        val onDecline = remember(onCloseSheet) {
            {
                onCloseSheet()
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

/**
 * Renders RootCardLayout with one sample card after applying the colour set that the components
 * read; the card callbacks do nothing.
 */
@Composable
fun SavedCardPrev(){
    ColorSet.setEvmerelColors()
    RootCardLayout(
        cards = listOf(
            SavedCreditCardModel(
                maskedCardNumber = "4943 14 \u00b7\u00b7 \u00b7\u00b7\u00b7\u00b7 \u00b7\u00b7 82",
                cardName = "Maaş Kartım",
                id = "",
            )
        ),
        onAction = {  },
        onNewCardClick = {  }
    )
    EvmerelTimer()
}
/**
 * In SavedCardScreen a local variable with the same name shadows this function, so that screen
 * does not call it.
 */
@Composable
fun rememberSheetOpenType() = remember { mutableStateOf(SheetOpenType.NONE) }

/**
 * Plain setter. The set helpers below work the same way, each assigning its argument to value.
 */
private fun MutableState<SheetOpenType>.setSheetType(type: SheetOpenType) {
    value = type
}

/**
 * remember has no key, so only the boolean from the first composition is used. Later arguments are
 * ignored while the caller stays in composition.
 */
@Composable
fun rememberSavedCardBoolean(boolean: Boolean?) = remember { mutableStateOf(boolean) }

private fun MutableState<Boolean?>.setSavedCardBoolean(boolean: Boolean?) {
    value = boolean
}

/**
 * Each of these remember helpers creates its own state, starting at OK or an empty string, and
 * keeps it for as long as the calling composable stays in composition.
 */
@Composable
fun rememberVerificationValidation() = remember { mutableStateOf(MasterPassInputValidation.OK) }

private fun MutableState<MasterPassInputValidation>.setVerificationValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

@Composable
fun rememberAddCardFirstValidation() = remember { mutableStateOf(MasterPassInputValidation.OK) }

private fun MutableState<MasterPassInputValidation>.setAddCardFirstValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

@Composable
fun rememberAddCardSecondValidation() = remember { mutableStateOf(MasterPassInputValidation.OK) }

private fun MutableState<MasterPassInputValidation>.setAddCardSecondValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

@Composable
fun rememberAddCardFirstText() = remember { mutableStateOf("") }

private fun MutableState<String>.setAddCardFirstText(addCardFirstText: String) {
    value = addCardFirstText
}

@Composable
fun rememberAddCardSecondText() = remember { mutableStateOf("") }

private fun MutableState<String>.setAddCardSecondText(addCardSecondText: String) {
    value = addCardSecondText
}

@Composable
fun rememberAddCardThirdText() = remember { mutableStateOf("") }

private fun MutableState<String>.setAddCardThirdText(addCardThirdText: String) {
    value = addCardThirdText
}

@Composable
fun rememberAddCardThirdValidation() = remember { mutableStateOf(MasterPassInputValidation.OK) }

private fun MutableState<MasterPassInputValidation>.setAddCardThirdValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

@Composable
fun rememberAddCardFourthValidation() = remember { mutableStateOf(MasterPassInputValidation.OK) }

private fun MutableState<MasterPassInputValidation>.setAddCardFourthValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

// Screen body for the loaded state: holds the sheet type and the selected card for the list and
// empty views, and reports both to onSheetOpen when a sheet is to be opened.
@Composable
private fun SavedCardContent(
    list: List<SavedCreditCardModel>?,
    onBackPressed: () -> Unit,
    isLoadingCards: Boolean,
    isAddingCard: Boolean,
    context: Context,
    phone: String,
    onAction: (SavedCardUIAction) -> Unit,
    onSheetOpen: (Int, SheetOpenType) -> Unit,
) {
    // Separate from the screen's own sheet state. The list and empty views write here, and
    // onSheetTypeChanged copies the values up through onSheetOpen.
    val sheetOpenType = remember { mutableStateOf(SheetOpenType.NONE) }
    // Starts at -1; only a trash click on a card changes it.
    val selectedCreditCardID = remember { mutableStateOf(-1) }
    // showEmptyState comes from isLoadingCards and lastFourDigits comes from phone. The empty view
    // therefore shows while cards load, and the found description is formatted with the phone
    // value.
    SavedCardScreenContent(
        creditCardList = list,
        onBackPressed = onBackPressed,
        showEmptyState = isLoadingCards,
        hasNewSavedCard = isAddingCard,
        onSheetTypeChanged = { onSheetOpen(selectedCreditCardID.value, sheetOpenType.value) },
        context = context,
        lastFourDigits = phone,
        viewActionHandler = onAction,
        sheetOpenType = sheetOpenType,
        selectedCreditCardID = selectedCreditCardID
    )
}

// Sheet body for the sheet type and card index the screen holds.
@Composable
private fun SavedCardSheetContent(
    type: MasterPassPinType?,
    timer: EvmerelTimer.Timer?,
    onAction: (SavedCardUIAction) -> Unit,
    list: List<SavedCreditCardModel>?,
    sheetOpenType: SheetOpenType,
    sheetIndex: Int,
    onClose: () -> Unit,
) {
    // Keyed on the incoming type, so a new value from the screen replaces this copy. The sheet's
    // own writes, such as NONE on close, stay in this copy until the key changes. Example: the
    // screen passes DELETE; decline sets the copy to NONE and the NONE branch reloads the cards,
    // while the screen's value is left unchanged by this copy.
    val sheetType = remember(sheetOpenType) { mutableStateOf(sheetOpenType) }
    // The card index used by the DELETE sheet is copied the same way, keyed on sheetIndex.
    val deletedCardIndex = remember(sheetIndex) { mutableStateOf(sheetIndex) }
    SavedCardBottomSheetLayout(
        sheetContent = type,
        countDownTimer = timer,
        onAction = onAction,
        savedCardModel = list,
        sheetType = sheetType,
        deletedCardIndex = deletedCardIndex,
        onClose = onClose
    )
}

// The empty state in this screen's form; the button colours stay the component's own (it takes none).
@Composable
private fun Empty(
    icon: EvmerelIcons,
    primaryButtonColor: Color,
    rootIconBuildColor: Color,
    textButtonColor: Color,
    headerText: String,
    bodyText: String,
    primaryButtonText: String,
    horizontalPadding: PaddingValues,
    onPrimaryButtonClick: () -> Unit,
) = com.evmerel.components.items.empty.Empty(
    icons = icon,
    iconBackground = rootIconBuildColor,
    title = headerText,
    titlePadding = horizontalPadding,
    text = bodyText,
    textPadding = horizontalPadding,
    buttonText = primaryButtonText,
    buttonPadding = horizontalPadding,
    onButtonClick = onPrimaryButtonClick
)

/**
 * showTrash is passed inverted as hideDeleteButton, so true shows the delete button.
 */
@Composable
private fun CreditCard(
    creditCardModel: SavedCreditCardModel,
    showTrash: Boolean,
    onTrashClick: () -> Unit,
) = com.evmerel.local_components.cards.creditcard.layout.CreditCard(
    onClickDeleteItem = onTrashClick,
    savedCardUIModel = creditCardModel,
    hideDeleteButton = !showTrash
)

/**
 * title is passed as the basket field's hint and hint as its placeHolder, with MEDIUM horizontal
 * padding added around the field.
 */
@Composable
private fun MasterPassCardNumber(
    title: String,
    hint: String,
    validation: MasterPassInputValidation,
    onSetEditText: (MasterPassEditText) -> Unit,
) = Box(modifier = Modifier.padding(horizontal = MEDIUM)) { com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassCardNumber(
    hint = title,
    placeHolder = hint,
    isError = validation,
    inflatedView = onSetEditText
) }

// The basket's CVV field has no IME-done hook, so onImeDonePressedAction is not called.
@Composable
private fun MasterPassCvv(
    title: String,
    hint: String,
    validation: MasterPassInputValidation,
    isErrorActive: Boolean,
    onSetEditText: (MasterPassEditText) -> Unit,
    onImeDonePressedAction: () -> Unit,
) = com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassCvv(
    hint = title,
    placeHolder = hint,
    isError = validation,
    isErrorActive = isErrorActive,
    inflatedView = onSetEditText,
    onTextChangeListener = {},
    onFocusChangeListener = {}
)

// The form hands a new onSetCheckBox on each redraw, which sets the box again: its tick is kept here, or a
// redraw (a field edited, a refused save) would clear it.
@Composable
private fun MasterPassCheckBox(
    modifier: Modifier,
    onSetCheckBox: (View) -> Unit,
) = Box(modifier = modifier) {
    // Local tick state that is fed back as isChecked; the listener writes each change here.
    var isChecked by remember { mutableStateOf(false) }
    com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassCheckBox(
        isChecked = isChecked,
        inflatedView = onSetCheckBox,
        onCheckedChangeListener = { _, checked -> isChecked = checked }
    )
}

// The basket's OTP field shows its own error text for the validation, so errorMessage is not shown.
@Composable
private fun MasterPassOtpEditText(
    message: String,
    errorMessage: String,
    masterPassInputValidation: MasterPassInputValidation,
    onOtpReady: (MasterPassEditText) -> Unit,
) = com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassOtpEditText(
    hint = message,
    placeHolder = "",
    isError = masterPassInputValidation,
    isErrorActive = true,
    inflatedView = onOtpReady
)

/**
 * Each read helper returns value, so calling it during composition subscribes the caller to that
 * state. Each write helper assigns value, which recomposes those readers.
 */
private fun MutableState<MasterPassInputValidation>.readCardNumberValidation(): MasterPassInputValidation = value
private fun MutableState<MasterPassInputValidation>.readNameValidation(): MasterPassInputValidation = value
private fun MutableState<MasterPassInputValidation>.readExpiryValidation(): MasterPassInputValidation = value
private fun MutableState<MasterPassInputValidation>.readCvvValidation(): MasterPassInputValidation = value
private fun MutableState<String>.readCardNumber(): String = value
private fun MutableState<Boolean>.readAgreementChecked(): Boolean = value
private fun MutableState<Boolean>.readCardNumberEntered(): Boolean = value
private fun MutableState<String>.writeCardNumber(s: String) { value = s }
private fun MutableState<String>.writeName(s: String) { value = s }
private fun MutableState<String>.writeExpiry(s: String) { value = s }

// Validates every field, marks the form as submitted and registers the card when all inputs are valid.
private fun submitAddCard(
    numberField: MasterPassEditText?,
    cvvField: MasterPassEditText?,
    consentCheckBox: View?,
    cardNumberValidation: MutableState<MasterPassInputValidation>,
    cvvValidation: MutableState<MasterPassInputValidation>,
    expireDateText: MutableState<String>,
    expireDateValidation: MutableState<MasterPassInputValidation>,
    holderNameText: MutableState<String>,
    holderNameValidation: MutableState<MasterPassInputValidation>,
    checkboxError: MutableState<Boolean>,
    isSubmitted: MutableState<Boolean>,
    cardAlias: MutableState<String>,
    onRegister: (SavedCardUIAction) -> Unit,
) {
    // A null view leaves its stored validation unchanged, so that check is decided by its previous
    // result, which is OK before the first run.
    numberField?.let { cardNumberValidation.value = checkCardNumber(it) }
    cvvField?.let { cvvValidation.value = checkCVV(it) }
    // Expiry and holder name are checked from their text states, so these two checks run on every
    // submit.
    expireDateValidation.value = checkExpireDate(expireDateText.value)
    holderNameValidation.value = checkCardHolderName(holderNameText.value)
    // The error flag is the negation of the consent box's checked state.
    checkboxError.value = (consentCheckBox as? CheckBox)?.isChecked.safeTrue.not()
    // Marks the form as submitted, which lets the first field show its empty error.
    isSubmitted.value = true

    // Every check must pass and the first field must be non-empty. Example: all checks OK and the
    // box ticked but the first field empty gives false, so nothing is sent and the form shows that
    // field's error.
    val allValid = cardNumberValidation.readCardNumberValidation() == MasterPassInputValidation.OK &&
        cvvValidation.readCvvValidation() == MasterPassInputValidation.OK &&
        expireDateValidation.readExpiryValidation() == MasterPassInputValidation.OK &&
        holderNameValidation.readNameValidation() == MasterPassInputValidation.OK &&
        checkboxError.readAgreementChecked().not() &&
        cardAlias.readCardNumber().isNotEmpty()

    if (allValid) {
        // OnRegister carries the views themselves, so a cleared view reference registers nothing.
        val number = numberField ?: return
        val cvv = cvvField ?: return
        val checkBox = consentCheckBox as? CheckBox ?: return
        // OnRegister carries the card number and CVV views and the checkbox itself, together with
        // the expiry text, the first field's text as cardName, and the holder name text.
        onRegister(
            SavedCardUIAction.OnRegister(
                cardNumber = number,
                expireDate = expireDateText.value,
                cardName = cardAlias.value,
                cardHolderName = holderNameText.value,
                cvv = cvv,
                termsCondition = checkBox
            )
        )
    }
}

/**
 * Saved card list: a header, an add-card button that calls onNewCardClick, and one row per card
 * whose trash click passes its index to onAction. A null list draws only the outer column.
 */
@Composable
private fun RootCardLayout(
    onAction: (Int) -> Unit,
    cards: List<SavedCreditCardModel>?,
    onNewCardClick: () -> Unit,
) {

    // Starts at -1; only SavedCardItem writes it, with the index of the tapped row.
    val expandedCard = remember { mutableStateOf(-1) }

    Column(
        modifier = Modifier
            .drawBehind { drawRect(EvmerelComponent.backgroundDefaultColors.primary) }
            .padding(top = Dimensions.MEDIUM)
    ) {

        cards?.let { cards ->
            Column(
                modifier = Modifier
                    .padding(top = Dimensions.MEDIUM)
                    .drawBehind { drawRect(EvmerelComponent.backgroundDefaultColors.secondary) }
                    .padding(Dimensions.MEDIUM, Dimensions.MEDIUM, Dimensions.MEDIUM, Dimensions.LARGE_X)
            ) {

                Image(
                    modifier = Modifier
                        .padding(bottom = Dimensions.SMALL_X)
                        .size(99.dp, 20.dp),
                    painter = painterResource(R.drawable.masterpasssavedcardheaderlogo),
                    contentDescription = "",
                )

                TextPrimary(
                    text = stringResource(R.string.saved_card_desc),
                    typography = EvmerelTypography.p14,
                )
            }

            EvmerelButton.SecondaryButton(
                padding = PaddingValues(Dimensions.MEDIUM, Dimensions.LARGE_X, Dimensions.MEDIUM),
                text = stringResource(id = R.string.text_button_saved_new_card),
                buttonWidth = EvmerelButtonWidth.MatchParent,
                rightIcon = EvmerelIcons.BI_PLUS_BOLD,
                isOrderAddress = true,
                onClick = { onNewCardClick() },
            )

            // The rows come from itemsIndexed, so each row knows its position in the list it was
            // given.
            LazyColumn(
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM,
                    top = Dimensions.LARGE_X,
                )
            ) {
                // Each row gets the whole list plus its index, and reads its own card as
                // cards[index].
                itemsIndexed(cards) { index, card ->

                    SavedCardItem(
                        cards = cards,
                        onAction = onAction,
                        expandedCard = expandedCard,
                        index = index,
                    )
                }
            }
        }
    }
}

// One saved card of the list; its trash button marks the row as the expanded one and reports its
// index.
@Composable
private fun SavedCardItem(
    cards: List<SavedCreditCardModel>,
    onAction: (Int) -> Unit,
    expandedCard: MutableState<Int>,
    index: Int,
) {
    Column(modifier = Modifier.padding(bottom = Dimensions.MEDIUM)) {
        CreditCard(
            creditCardModel = cards[index],
            showTrash = true,
            onTrashClick = {
                expandedCard.value = index
                onAction(index)
            }
        )
    }
}

// Shimmer placeholder of one card row.
@Composable
private fun SkeletonItem(modifier: Modifier) {
    // Full-width shimmer block whose height comes from the caller's modifier; the skeleton passes
    // 224 dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ShimmerBrush())
    )
}
