package com.evmerel.authentication.registration

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Clears the open flag first, then hides the sheet
internal suspend fun hideRegistrationSheet(
    sheetState: SheetState,
    shouldSheetOpen: MutableState<Boolean>
) {
    // Set before the suspending hide, so a cancelled animation still leaves the flag false.
    shouldSheetOpen.value = false
    sheetState.hide()
}
