package com.evmerel.components.items.evmerelDrawer

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

/**
 * Panel daha önce açılmışken (wasExpanded) collapsed (Hidden/PartiallyExpanded)
 * durumuna geçerse kapatma işlemini onDismissRequest callback’i üzerinden tetikler.
 */
internal suspend fun dismissWhenCollapsed(
    bsState: SheetState,
    onDismissRequest: () -> Unit,
    wasExpanded: MutableState<Boolean>
) {
    // Dismissal needs a prior Expanded state; the flag is cleared before the callback, so it fires
    // once per expansion.
    if (bsState.currentValue == SheetValue.Expanded) {
        wasExpanded.value = true
    } else if (wasExpanded.value) {
        wasExpanded.value = false
        onDismissRequest()
    }
}
