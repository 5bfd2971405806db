package com.evmerel.profile.presentation.userinfo.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerWithDialog(
    initialDate: String,
    onDateChange: (String) -> Unit
) {

    val showDatePicker = remember { mutableStateOf(false) }
    // Computed once, so later changes to initialDate are ignored. An empty or unparseable string
    // falls back to today.
    var date = remember {
        mutableStateOf(
            if (initialDate.isEmpty())
                LocalDate.now()
            else
                parseDateFromString(initialDate) ?: LocalDate.now()
        )
    }
    val dateMillis = remember(date.value) { localDateToMillis(date.value) }

    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dateMillis
    )


    Button(onClick = { showDatePicker.value = true }) {
        Text(
            text = date.value.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
            Modifier
                .background(Color.LightGray)
                .padding(16.dp)
                .fillMaxWidth()
        )
    }

    Spacer(modifier = Modifier.height(16.dp))

    // The dialog exists only while this flag is true. Confirm and both dismiss paths clear it.
    if (showDatePicker.value) {
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(onClick = {
                    // The picker reports the selection as UTC midnight in milliseconds
                    date.value =
                        datePickerState.selectedDateMillis?.let {
                            // Integer division by 86,400,000 ms turns the picker's UTC-midnight
                            // value into an epoch day, so 86,400,000 gives day 1. Converting
                            // through the local zone could shift the date by one.
                            LocalDate.ofEpochDay(
                                it / (24 * 3600 * 1000)
                            )
                        } ?: LocalDate.now()



                    onDateChange(date.value.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                    showDatePicker.value = false
                }) {
                    Text("OK")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker.value = false }) {
                    Text("İptal")
                }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

fun localDateToMillis(localDate: LocalDate): Long {
    // Uses UTC midnight to match the picker's convention, so a date converted here and divided
    // back at the confirm step returns the same day.
    return localDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
}

fun parseDateFromString(dateStr: String):LocalDate? {

    // Returns null on text that doesn't match the "dd/MM/yyyy" pattern instead of throwing. The
    // caller substitutes today.
    return try {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
        val parsedDate = LocalDate.parse(dateStr, formatter)
        parsedDate
    } catch (e: DateTimeParseException) {
        println("Hata: ${e.message}")
        null
    }

}
