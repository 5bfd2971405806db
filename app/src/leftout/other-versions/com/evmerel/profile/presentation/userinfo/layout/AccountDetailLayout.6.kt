/*
 * Shows a birthday field whose text tracks a Material 3 date picker state and opens a picker
 * dialog when tapped. The state starts from the parsed birthday, or from January 1 of the earliest
 * allowed year, and accepts only years from 100 to 12 years before now. After the first
 * composition, each change of the formatted value goes to the birthdayValue callback, so edits are
 * reported while the dialog is still open. Cancel or dismiss writes back the selection taken when
 * the dialog opened, which sends one more report with that value.
 */
package com.evmerel.profile.presentation.userinfo.layout

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.getSafe
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.userinfo.ext.DateUtils
import com.evmerel.profile.presentation.userinfo.ext.formatBirthday
import com.evmerel.ui.ext.automationTag
import java.time.LocalDate
import java.time.Month

// Birthday field that opens a date picker dialog and reports the chosen date
// through birthdayValue once the user has changed it.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerWithDialog(
    birthday: String?,
    birthdayValue: (String) -> Unit,
) {
    val selectedDate = if (birthday != null) parseDateFromString(birthday) else null

    // Remembered so the allowed year range stays fixed across recompositions of this field.
    val currentLocalDate = remember { LocalDate.now() }
    // For a current year Y, the picker offers years Y-100 through Y-12 inclusive.
    val maxYear = currentLocalDate.year - 12
    val minYear = currentLocalDate.year - 100

    // With no birthday, the picker starts on January 1 of minYear, a placeholder that the text
    // below hides until the user changes the value.
    val initialDateMillis = if (selectedDate != null) {
        val year = selectedDate.year.getSafe()
        val month = selectedDate.month
        val day = selectedDate.dayOfMonth.getSafe()

        val localDate = LocalDate.of(year, month, day)
        localDateToMillis(localDate)
    } else {
        val localDate = LocalDate.of(minYear, Month.JANUARY, 1)
        localDateToMillis(localDate)
    }

    // The initial millis and year range take effect only when the state is created, so a later
    // change to birthday does not move the picker.
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialDateMillis, yearRange = IntRange(minYear, maxYear))

    // This follows the picker's live selection, not the confirm button. Cancelling or dismissing
    // the dialog restores the selection it had when it was opened.
    val selectedDate2 = datePickerState.selectedDateMillis?.let {
        DateUtils().convertMillisToLocalDate(it)
    }

    // Prefers the picker's selection, falls back to the incoming birthday string, and uses an
    // empty string when both are missing or blank.
    val birthdayVal = if (selectedDate2 != null) {
        DateUtils().dateToString(selectedDate2).formatBirthday()
    } else if (!birthday.isNullOrBlank()) {
        birthday.formatBirthday()
    } else {
        ""
    }

    val showDialog = remember {
        mutableStateOf(false)
    }
    // Keyed on showDialog, so it takes a new copy of the selection each time the dialog opens or
    // closes; cancel and dismiss restore the copy taken at opening.
    val openedMillis = remember(showDialog.value) { datePickerState.selectedDateMillis }
    val isOpened = remember {
        mutableStateOf(false)
    }

    // Set once a change has been reported, after which the text shows any value, even one in
    // minYear.
    val isChanged = remember {
        mutableStateOf(false)
    }

    // The first run only marks the field as opened; later changes are reported.
    LaunchedEffect(birthdayVal) {
        if (isOpened.value) {
            isChanged.value = true
            birthdayValue(birthdayVal)
        }
        isOpened.value = true
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .clickable { showDialog.value = true }
            .border(0.5.dp, EvmerelComponent.borderInputColors.active)
            .automationTag("user-info-birthday-picker"),
        contentAlignment = Alignment.TopStart
    ) {
        TextSecondary(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = Dimensions.LARGE, top = 10.dp),
            text = stringResource(id = R.string.birtday_hint),
            textStyle = EvmerelTypography.p12
        )

        // Its own click handler, with no ripple, opens the dialog when the text is tapped. The
        // text stays blank while no birthday was parsed, nothing has changed and the value
        // contains minYear: with no birthday and minYear M, the default January 1 of M formats to
        // a string containing M, so the field shows empty.
        TextPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomStart)
                .padding(start = Dimensions.LARGE, bottom = 10.dp)
                .automationTag("user-info-birthday-text")
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    showDialog.value = true
                },
            text = if (selectedDate == null && isChanged.value.not() && birthdayVal.contains(minYear.toString())) "" else birthdayVal,
            textAlign = TextAlign.Start,
            textStyle = EvmerelTypography.h6
        )

        if (showDialog.value) {
            // Confirm only hides the dialog, so the live selection, already reported, stays as the
            // value.
            DatePickerDialog(
                onDismissRequest = {
                    datePickerState.selectedDateMillis = openedMillis
                    showDialog.value = false
                },
                confirmButton = {
                    Button(onClick = { showDialog.value = false },
                        modifier = Modifier.automationTag("user-info-birthday-confirm-button")) {
                        Text(text = "Tamam")
                    }
                },
                dismissButton = {
                    Button(onClick = {
                        datePickerState.selectedDateMillis = openedMillis
                        showDialog.value = false
                    },
                        modifier = Modifier.automationTag("user-info-birthday-cancel-button")) {
                        Text(text = "İptal")
                    }
                }
            ) {
                // The mode toggle lets the user switch between calendar and text input, and both
                // write to datePickerState.
                DatePicker(
                    state = datePickerState,
                    showModeToggle = true,
                )
            }
        }
    }
}
