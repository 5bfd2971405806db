package com.evmerel.components.items.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * hide() suspends, so it runs in the caller's scope. The returned Job allows cancelling or
 * awaiting it.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheet(scope: CoroutineScope, sheetState: SheetState) = scope.launch { sheetState.hide() }
