/*
 * Wraps LoadingEffect in a centered dialog that shows while show is true, and passes onTimeout
 * through to it.
 */
package com.evmerel.main.layouts

import android.view.Gravity

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

import com.evmerel.main.utils.configureDialogWindow

@Composable
fun ShowLoadingDialog(show: Boolean, onTimeout: () -> Unit) {
    if (show) {
        BasicAlertDialog(
            onDismissRequest = {},
            content = {
                val view = LocalView.current
                val parent = view.parent
                (parent as? DialogWindowProvider)?.window?.let { window ->
                    window.configureDialogWindow(
                        Gravity.CENTER,
                        false,
                        false,
                        false
                    )
                }
                LoadingEffect(show = true, onTimeout = onTimeout)
            }
        )
    }
}
