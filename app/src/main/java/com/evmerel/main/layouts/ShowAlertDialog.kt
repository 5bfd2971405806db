/*
 * Shows a top-anchored dialog holding AlertHandling for any ViewEffect other than None, and shows
 * nothing when the effect is None.
 */
package com.evmerel.main.layouts

import android.view.Gravity

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

import com.evmerel.main.utils.configureDialogWindow
import com.evmerel.ui.service.ViewEffect

@Composable
fun ShowAlertDialog(showAlert: ViewEffect, onDismiss: () -> Unit) {
    if (showAlert !is ViewEffect.None) {
        BasicAlertDialog(
            onDismissRequest = onDismiss,
            content = {
                val view = LocalView.current
                val parent = view.parent
                (parent as? DialogWindowProvider)?.window?.let { window ->
                    window.configureDialogWindow(
                        Gravity.TOP,
                        true,
                        true,
                        true
                    )
                }
                AlertHandling(
                    showAlert,
                    onDismiss,
                )
            }
        )
    }
}
