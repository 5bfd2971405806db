/*
 * Wraps SheetState.hide as a suspend extension, so callers need a coroutine.
 */
package com.evmerel.components.items.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend inline fun SheetState.hideSheet() {
    this.hide()
}
