/*
 * Wraps caller-supplied trigger content with a Yes/No confirmation dialog. The content lambda
 * receives a callback that flips a remembered flag, and while that flag is true an AlertDialog is
 * composed. Every exit clears the flag before calling its matching callback.
 */
package com.evmerel.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun YesNoAlertDialog(
    title: String,
    message: String = "",
    onYes: () -> Unit = {},
    onNo: () -> Unit = {},
    onDismiss: () -> Unit = {},
    description: String? = null,
    confirmAction: (() -> Unit)? = null,
    content: @Composable (triggerDialog: () -> Unit) -> Unit
) {
    // Callers also name the message description and onYes confirmAction.
    val message = description ?: message
    // When both are passed, only confirmAction runs on Yes; onYes is used only when confirmAction
    // is null.
    val onYes = confirmAction ?: onYes
    // The flag is remembered per call site, so it survives recomposition and starts hidden.
    var showDialog by remember { mutableStateOf(false) }

    // The content lambda is called here to show the trigger.
    // We pass a function to it that will set showDialog to true.
    content {
        // Setting state only schedules recomposition; the dialog appears on the next pass through
        // the check below.
        showDialog = true
    }

    if (showDialog) {
        // A tap outside or back press calls onDismiss, not onNo, so callers can tell the two
        // apart.
        AlertDialog(
            onDismissRequest = {
                showDialog = false
                onDismiss()
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDialog = false
                        onYes()
                    }
                ) {
                    Text("Yes")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showDialog = false
                        onNo()
                    }
                ) {
                    Text("No")
                }
            },
            title = { Text(title) },
            text = { Text(message) }
        )
    }
}
