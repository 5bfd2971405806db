package com.evmerel.authentication.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag

@Composable
fun AuthenticationHeader(
) {
    Column(
        Modifier
            .background(color = EvmerelColors.white)
    ) {

        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.create_your_account),
                style = EvmerelTypography.h4.copy(color = EvmerelColors.lightGrey),
                modifier = Modifier.automationTag("registrationScreenTitle"),
            )
            // padding on a Spacer applies to all sides, so this leaves an 18.dp gap, not 9.dp.
            Spacer(modifier = Modifier.padding(9.dp))
            Text(
                text = stringResource(R.string.create_your_account_description),
                style = EvmerelTypography.p16.copy(color = EvmerelColors.lightGreyish),
            )
        }
    }
}

@Composable
fun RegistrationPasswordComponent(
    onPasswordChange: (String) -> Unit,
    isPasswordValid: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EvmerelInputComponent(
            label = stringResource(id = R.string.your_password),
            inputPlaceholder = stringResource(id = R.string.your_password),
            validationPropertyType = ValidationPropertyType.REGISTER_PASSWORD,
            isPassword = true,
            modifier = Modifier.fillMaxWidth(),
            testTag = "registrationPasswordTxtField",
            validationCallback = object : IValidationCallback {
                override fun shouldCheckValidationForField(field: Any): Boolean {
                    // This is true only when isNameSurnameDataClassType() returns a non-null
                    // value; null gives false.
                    return field.isNameSurnameDataClassType()?.let { true }
                        ?: false
                }

                override fun onValidationFailed(validationResultMessage: String) {
                    // A blank failure message marks the field valid; any other message marks it
                    // invalid. The shown code never sets it to false on its own.
                    isPasswordValid.value = validationResultMessage.isNullOrBlank()
                    errorMessage.value = validationResultMessage
                    // The caller's password is reset to an empty string on every failure, so a
                    // value that failed validation is never kept as the current one.
                    onPasswordChange("")
                }

                override fun onInputValidationCheckSuccess(output: Any) {
                    onPasswordChange(output.toString())
                    isPasswordValid.value = true
                    // Success leaves an empty string here, not null, so readers must treat both as
                    // "no error".
                    errorMessage.value = ""
                }
            }
        )

    }
}

@Composable
fun RegistrationPasswordAgainComponent(
    onPasswordChange: (String) -> Unit,
    isPasswordValid: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EvmerelInputComponent(
            label = stringResource(id = R.string.your_password_again),
            inputPlaceholder = stringResource(id = R.string.your_password_again),
            validationPropertyType = ValidationPropertyType.REGISTER_PASSWORD_AGAIN,
            isPassword = true,
            modifier = Modifier.fillMaxWidth(),
            testTag = "registrationPasswordAgainTxtField",
            validationCallback = object : IValidationCallback {
                override fun shouldCheckValidationForField(field: Any): Boolean {
                    return field.isNameSurnameDataClassType()?.let { true }
                        ?: false
                }

                override fun onValidationFailed(validationResultMessage: String) {
                    // Same rule as the first password field: a blank message counts as valid, and
                    // the stored value is then cleared.
                    isPasswordValid.value = validationResultMessage.isNullOrBlank()
                    errorMessage.value = validationResultMessage
                    // Clears the caller's repeated password so a rejected value is not compared or
                    // submitted.
                    onPasswordChange("")
                }

                override fun onInputValidationCheckSuccess(output: Any) {
                    onPasswordChange(output.toString())
                    isPasswordValid.value = true
                    errorMessage.value = ""
                }
            }
        )
    }
}

@Composable
fun RegistrationPhoneNumberComponent(
    onPhoneChange: (String, String) -> Unit,
    isPhoneNumberValid: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.mobile_phone_number),
            style = EvmerelTypography.p14.copy(color = EvmerelColors.lightGrey),
            modifier = Modifier.automationTag("registrationPhoneNumberTxt")
        )

        // padding on all sides makes this a 10.dp gap.
        Spacer(modifier = Modifier.padding(5.dp))

        // The country code and the number are passed on separately, in that order.
        PhoneNumberInputPickerComponent(isPhoneNumberValid, errorMessage) { phoneCountryCode, phoneNumberInput ->
            onPhoneChange(phoneCountryCode, phoneNumberInput)
        }
    }
}

// Gender selector: a field showing the selected value and a menu of gender options.
@Composable
fun GenderDropdown(onGenderChange: (Int) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    // The selection starts at the optional entry. remember keeps it across recompositions but not
    // across a configuration change.
    val selectedGender = remember { mutableStateOf(GenderType.GENDER_OPTIONAL.type) } // Initial value

    // The list order sets both the menu order and the index in each item's "genderItem" tag, so
    // reordering changes the tags.
    val genders = listOf(
        GenderType.GENDER_OPTIONAL.type,
        GenderType.GENDER_MAN.type,
        GenderType.GENDER_WOMAN.type
    )

    // This holds the measured pixel size of the field box so the menu can match its width. It is
    // Size.Zero until the first layout pass, so the menu width is 0.dp before then.
    val textFieldSize = remember { mutableStateOf(Size.Zero) }

    val icon = if (expanded.value) {
        Icons.Filled.KeyboardArrowUp
    } else {
        Icons.Filled.KeyboardArrowDown
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dropdown Button
        Box(
            modifier = Modifier
                .semantics {
                    testTag = "genderDropDown"
                    // Exposes the test tags as resource IDs so UI automation outside Compose can
                    // find the node.
                    testTagsAsResourceId = true
                }
                .fillMaxWidth()
                .background(Color.White)
                .clickable {
                    // Tapping the box toggles the menu. The menu's onDismissRequest only closes
                    // it.
                    expanded.value = !expanded.value
                }
                .border(
                    BorderStroke(
                        0.5.dp,
                        EvmerelComponent.borderDefaultColors.primary
                    )
                )
                .onGloballyPositioned { coordinates ->
                    textFieldSize.value = coordinates.size.toSize()
                },

            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = selectedGender.value,
                    modifier = Modifier.automationTag("selectedGenderTxt"),
                    color = EvmerelComponent.borderDefaultColors.primary,
                    style = EvmerelTypography.p14,
                )

                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = EvmerelColors.darker,
                )
            }

        }

        // Dropdown Menu
        val density = LocalDensity.current

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .width(
                    with(density) {
                        // Converts the measured pixels to dp with the current density, e.g. 1080
                        // px at density 3.0 gives 360.dp.
                        textFieldSize.value.width.toDp()
                    }
                )
                .background(color = EvmerelColors.white)
        ) {
            // The index gives the tags genderItem0 to genderItem2 for the three entries.
            genders.forEachIndexed { index, gender ->
                DropdownMenuItem(text = {
                    Text(text = gender, color = EvmerelColors.darker)
                },
                    onClick = {
                        onGenderItemSelected(gender, onGenderChange, selectedGender, expanded)
                    },
                    modifier = Modifier
                        .background(color = EvmerelColors.white)
                        .automationTag("genderItem$index"),
                )
            }
        }
    }
}
