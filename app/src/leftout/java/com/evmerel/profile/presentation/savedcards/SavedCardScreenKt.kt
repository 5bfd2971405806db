package com.evmerel.profile.presentation.savedcards

import android.widget.CheckBox
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeTrue
import com.evmerel.local_components.cards.creditcard.model.SavedCreditCardModel
import com.evmerel.profile.presentation.R
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCVV
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCardHolderName
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCardNumber
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkExpireDate
import kotlin.jvm.internal.Ref

private fun readHolderNameValidation(state: MutableState<MasterPassInputValidation>): MasterPassInputValidation = state.value

private fun readExpireDateValidation(state: MutableState<MasterPassInputValidation>): MasterPassInputValidation = state.value

private fun readCvvValidation(state: MutableState<MasterPassInputValidation>): MasterPassInputValidation = state.value

private fun readExpireDate(state: MutableState<String>): String = state.value

private fun readHolderName(state: MutableState<String>): String = state.value

private fun readCardAlias(state: MutableState<String>): String = state.value

private fun readCheckboxError(state: MutableState<Boolean>): Boolean = state.value
private fun setCheckboxError(state: MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readSubmitted(state: MutableState<Boolean>): Boolean = state.value
private fun setSubmitted(state: MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readTouched(state: MutableState<Boolean>): Boolean = state.value
private fun setTouched(state: MutableState<Boolean>, value: Boolean) { state.value = value }

// Validates every field, marks the form as submitted and registers the card when all inputs are valid.
private fun validateAndSubmit(
    numberField: Ref.ObjectRef<MasterPassEditText?>,
    cvvField: Ref.ObjectRef<MasterPassEditText?>,
    consentCheckBox: Ref.ObjectRef<CheckBox?>,
    cardNumberValidation: MutableState<MasterPassInputValidation>,
    cvvValidation: MutableState<MasterPassInputValidation>,
    expireDateText: MutableState<String>,
    expireDateValidation: MutableState<MasterPassInputValidation>,
    holderNameText: MutableState<String>,
    holderNameValidation: MutableState<MasterPassInputValidation>,
    checkboxError: MutableState<Boolean>,
    isSubmitted: MutableState<Boolean>,
    cardAlias: MutableState<String>,
    onRegister: (SavedCardUIAction.OnRegister) -> Unit,
) {
    // A field is revalidated only while its view reference is set; otherwise its previous
    // validation state is kept and read below.
    numberField.element?.let { setCardNumberValidation(cardNumberValidation, checkCardNumber(it)) }
    cvvField.element?.let { setCvvValidation(cvvValidation, checkCVV(it)) }
    setExpireDateValidation(expireDateValidation, checkExpireDate(readExpireDate(expireDateText)))
    setHolderNameValidation(holderNameValidation, checkCardHolderName(readHolderName(holderNameText)))
    // The error flag is the negation of the consent box's checked state; consentGiven below is
    // derived back from this flag rather than from the view.
    setCheckboxError(checkboxError, consentCheckBox.element?.isChecked.safeTrue.not())
    // The form is marked submitted before the result is known, so field errors surface even when
    // nothing is registered.
    setSubmitted(isSubmitted, true)

    // These reads come after the writes above, so they see the results just computed in this call.
    val cardNumberValid = readCardNumberValidation(cardNumberValidation) == MasterPassInputValidation.OK
    val cvvValid = readCvvValidation(cvvValidation) == MasterPassInputValidation.OK
    val expireDateValid = readExpireDateValidation(expireDateValidation) == MasterPassInputValidation.OK
    val holderNameValid = readHolderNameValidation(holderNameValidation) == MasterPassInputValidation.OK
    val consentGiven = readCheckboxError(checkboxError).not()
    // The alias only has to be non-empty; a whitespace-only alias passes.
    val hasCardAlias = readCardAlias(cardAlias).length > 0

    // onRegister fires at most once per call, and only when all six conditions hold.
    if (cardNumberValid && cvvValid && expireDateValid && holderNameValid && consentGiven && hasCardAlias) {
        // Even when every check passes, a cleared view reference ends the call here without
        // registering, because OnRegister carries the views themselves.
        val number = numberField.element ?: return
        val cvv = cvvField.element ?: return
        val checkBox = consentCheckBox.element ?: return

        SavedCardUIAction.OnRegister(
            cardNumber = number,
            expireDateText = readExpireDate(expireDateText),
            cardAlias = readCardAlias(cardAlias),
            cardHolderName = readHolderName(holderNameText),
            cvvField = cvv,
            consentCheckBox = checkBox,
        ).also(onRegister::invoke)
    }
}

private fun readCardNumberValidation(state: MutableState<MasterPassInputValidation>): MasterPassInputValidation = state.value

@Composable
private fun RootCardLayout(
    onAction: (Int) -> Unit,
    cards: List<SavedCreditCardModel>?,
    onNewCardClick: () -> Unit,
) {

    // Holds the index of the expanded card, with -1 meaning none. One state shared by every row
    // means at most one index is expanded at a time.
    val expandedCard = remember { mutableStateOf(-1) }

    Column(
        modifier = Modifier
            .drawBehind { drawRect(EvmerelComponent.backgroundDefaultColors.primary) }
            .padding(top = Dimensions.MEDIUM)
    ) {

        // A null list hides the header, the new-card button and the list; an empty list still
        // shows the header and button with no rows.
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

            // The new-card button sits inside the null check, so it appears only when a card list
            // has been provided.
            EvmerelButton.SecondaryButton(
                padding = PaddingValues(Dimensions.MEDIUM, Dimensions.LARGE_X, Dimensions.MEDIUM),
                text = stringResource(id = R.string.text_button_saved_new_card),
                buttonWidth = EvmerelButtonWidth.MatchParent,
                rightIcon = EvmerelIcons.BI_PLUS_BOLD,
                isOrderAddress = true,
                onClick = { onNewCardClick() },
            )

            LazyColumn(
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM,
                    top = Dimensions.LARGE_X,
                )
            ) {
                // The index is passed so each row can match itself against expandedCard.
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
