/*
 * Hides a sheet and only then marks it as no longer invoked.
 */
package com.evmerel.profile.presentation.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheetInvoked(
    sheetState: SheetState,
    isSheetInvoked: MutableState<Boolean>
) {
    sheetState.hide()
    // This is reached only after hide returns; if the coroutine is cancelled mid-hide, the flag
    // stays true.
    isSheetInvoked.value = false
}
