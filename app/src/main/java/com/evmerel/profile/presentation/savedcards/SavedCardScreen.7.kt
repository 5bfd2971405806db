package com.evmerel.profile.presentation.savedcards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.cards.creditcard.model.SavedCreditCardModel
import com.evmerel.profile.presentation.savedcards.ext.MasterPassInputValidation
import com.evmerel.ui.service.timer.EvmerelTimer

/**
 * Sample card with a blank expiry and id. The callbacks do nothing.
 */
@Composable
fun SavedCardPrev(){
    ColorSet.setEvmerelColors()
    RootCardLayout(
        cards = listOf(
            SavedCreditCardModel(
                cardNumber = "4943 14 \u00b7\u00b7 \u00b7\u00b7\u00b7\u00b7 \u00b7\u00b7 82",
                cardName = "Maaş Kartım",
                expDate = "",
                cardId = "",
            )
        ),
        onIndexSelected = {  },
        onAddClick = {  }
    )
    EvmerelTimer()
}
/**
 * Kept with remember, not rememberSaveable, so it goes back to PASSWORD after a configuration
 * change or when the call site re-enters composition.
 */
@Composable
fun rememberSheetOpenType() = remember { mutableStateOf(SheetOpenType.PASSWORD) }

private fun MutableState<SheetOpenType>.setSheetType(type: SheetOpenType) {
    value = type
}

/**
 * The argument seeds the state only on first composition. Later calls with a different value are
 * ignored until this call site leaves composition.
 */
@Composable
fun rememberSavedCardBoolean(boolean: Boolean?) = remember { mutableStateOf(boolean) }

private fun MutableState<Boolean?>.setSavedCardBoolean(boolean: Boolean?) {
    value = boolean
}

@Composable
fun rememberVerificationValidation() = remember { mutableStateOf(MasterPassInputValidation()) }

/**
 * All the validation setters take MutableState<MasterPassInputValidation>, so any of them compiles
 * against any of the five validation states. The name does not check which one it writes.
 */
private fun MutableState<MasterPassInputValidation>.setVerificationValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

@Composable
fun rememberAddCardFirstValidation() = remember { mutableStateOf(MasterPassInputValidation()) }

private fun MutableState<MasterPassInputValidation>.setAddCardFirstValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

@Composable
fun rememberAddCardSecondValidation() = remember { mutableStateOf(MasterPassInputValidation()) }

private fun MutableState<MasterPassInputValidation>.setAddCardSecondValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

/**
 * Starts empty on each fresh composition and is not kept across configuration changes.
 */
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
fun rememberAddCardThirdValidation() = remember { mutableStateOf(MasterPassInputValidation()) }

private fun MutableState<MasterPassInputValidation>.setAddCardThirdValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}

@Composable
fun rememberAddCardFourthValidation() = remember { mutableStateOf(MasterPassInputValidation()) }

private fun MutableState<MasterPassInputValidation>.setAddCardFourthValidation(
    newValidation: MasterPassInputValidation,
) {
    value = newValidation
}
