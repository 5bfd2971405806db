/*
 * Shows a Material 3 alert dialog whose title, body and buttons appear only when their text is
 * non-empty; each button runs its own callback, then onDismissRequest.
 */
package com.evmerel.basket.presentation.checkout.layouts.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.ui.ext.automationTag

@Composable
fun WarningDialog(
    title: String?,
    text: String?,
    onDismissRequest: () -> Unit,
    confirmText: String?,
    dismissText: String?,
    onConfirm: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissible: Boolean = true
) {
    // When dismissible is false, back presses and outside taps never reach onDismissRequest, so
    // only a shown button can close it.
    AlertDialog(
        onDismissRequest = {
            if (dismissible) onDismissRequest()
        },
        confirmButton = {
            if (onConfirm != null && !confirmText.isNullOrEmpty()) {
                // Needs both onConfirm and a non-empty confirmText; onConfirm runs before
                // onDismissRequest.
                TextButton(onClick = { onConfirm(); onDismissRequest() }) {
                    Text(
                        confirmText
                    )
                }
            }
        },
        modifier = Modifier.automationTag("checkout-warning-dialog"),
        dismissButton = {
            if (onDismiss != null && !dismissText.isNullOrEmpty()) {
                // Same rule and order: onDismiss first, then onDismissRequest.
                TextButton(onClick = { onDismiss(); onDismissRequest() }) {
                    Text(
                        dismissText
                    )
                }
            }
        },
        title = {
            if (!title.isNullOrEmpty()) Text(title)
        },
        text = {
            if (!text.isNullOrEmpty()) Text(text)
        }
    )
}
