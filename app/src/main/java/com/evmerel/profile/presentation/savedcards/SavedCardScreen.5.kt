package com.evmerel.profile.presentation.savedcards

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions.LARGE_X
import com.evmerel.components.uioptions.Dimensions.MEDIUM
import com.evmerel.components.uioptions.Dimensions.SMALL_X
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.savedcards.ext.MasterPassInputValidation
import com.evmerel.profile.presentation.savedcards.ext.MasterPassMonthTransformation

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
    // All validation states start at OK, so no field shows an error before the first save attempt.
    val readCardNumberValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    val readNameValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    val readCardName = remember {
        mutableStateOf("")
    }

    val readCardNumber = remember {
        mutableStateOf("")
    }

    val readExpiryValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    val readExpire = remember {
        mutableStateOf("")
    }

    val readCvvValidation = remember {
        mutableStateOf(MasterPassInputValidation.OK)
    }

    val readAgreementChecked = remember {
        mutableStateOf(false)
    }

    val readCardLogoVisibility = remember {
        mutableStateOf(false)
    }

    val readCardNumberEntered = remember {
        mutableStateOf(false)
    }

    // These are plain locals, not held in remember. Each recomposition starts them at null. The
    // save click then reads whatever the onSetEditText and onSetCheckBox callbacks of that same
    // composition assigned.
    var _cardNumber: MasterPassEditText? = null
    var _cvvText: MasterPassEditText? = null
    var _agreementCheckbox: View? = null

    // Remembered so that drawBehind gets the same lambda instance on every recomposition.
    val drawBackground: DrawScope.() -> Unit = remember {
        {
            drawRect(EvmerelComponent.backgroundDefaultColors.primary)
        }
    }

    // No key is needed here or in the two listeners below. The states they write to are themselves
    // remembered, so the captured references never change.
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

    // Passed as the CVV's IME-done action, so pressing done there does nothing.
    val emptyOnClickAction: () -> Unit = remember {
        {
        }
    }

    // Keyed on onActionClick so that a new callback from the caller replaces the captured one.
    val agreementOnClickAction = remember(onActionClick) {
        {
            onActionClick(SavedCardUIAction.OnClickMasterPassAgreement)
        }
    }

    Column(
        modifier = Modifier
            .drawBehind(drawBackground)
            .padding(
                top = SMALL_X,
                bottom = MEDIUM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header block sits on the secondary colour, inside an outer column drawn in primary.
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

        EvmerelTextField.TextFieldHelper(
            title = stringResource(R.string.saved_cards_masterpass_save_card_hint),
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

        // The card number and CVV are typed into MasterPassEditText views, not Compose state.
        // Those views are only reachable through the references handed back here.
        MasterPassCardNumber(
            title = stringResource(R.string.saved_cards_masterpass_add_card_number),
            hint = stringResource(R.string.saved_cards_masterpass_add_card_number_placeholder),
            validation = readCardNumberValidation.readCardNumberValidation(),
            onSetEditText = {
                _cardNumber = it
            }
        )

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
                MasterPassCvv(
                    title = stringResource(R.string.saved_cards_masterpass_add_card_cvv),
                    hint = stringResource(R.string.saved_cards_masterpass_add_card_cvv_placeholder),
                    validation = readCvvValidation.readCvvValidation(),
                    false,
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
            // The checkbox is also a View handed back by reference. Its checked state is read from
            // that view at save time, not from Compose state.
            MasterPassCheckBox(
                modifier = Modifier.size(24.dp),
                onSetCheckBox = {
                    _agreementCheckbox = it
                }
            )

            // Tapping the label sends OnClickMasterPassAgreement, and it does not toggle the
            // checkbox view beside it.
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
