/*
 * Closes the help sheet, clearing the open flag first.
 */
package com.evmerel.profile.presentation.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideHelpSheet(sheetState: SheetState, openHelp: MutableState<Boolean>) {
    // The flag flips before the suspending hide, so recomposition sees it closed while the sheet
    // animates.
    openHelp.value = false
    sheetState.hide()
}
