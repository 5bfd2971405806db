/*
 * Draws a top-aligned alert for a ShowAlert view effect and draws nothing for any other effect.
 * The alert's look comes from its AlertType and, for most types, its close-button flag. Each
 * branch first emits a 16 dp spacer and then one EvmerelAlert variant. That variant shows the
 * effect's message and calls onDismiss when the user closes it.
 */
package com.evmerel.now.nowmain.effect

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.alert.AlertAlignment
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.ViewEffect

@Composable
fun ShowAlertScreen(
    viewEffect: ViewEffect,
    onDismiss: () -> Unit,
){
    // The safe cast gives null for any other ViewEffect, so the let block is skipped and nothing
    // is composed.
    val alert = viewEffect as? ViewEffect.ShowAlert
    alert?.let {
        // Each of the four AlertType cases gets its own branch. Within a branch, hasCloseButton
        // picks between the close-button variant and the default one.
        when (it.alertType) {
            AlertType.INFO -> {
                Spacer(modifier = Modifier.height(16.dp))
                // For example, an INFO effect with hasCloseButton true gives
                // InformationCloseButton, and false gives InformationDefault.
                if (it.hasCloseButton){
                    EvmerelAlert.InformationCloseButton(
                        message = it.message,
                        alignment = AlertAlignment.TOP,
                        onClickClose = onDismiss
                    )
                }else{
                    EvmerelAlert.InformationDefault(
                        message = it.message,
                        alignment = AlertAlignment.TOP,
                        onClickClose = onDismiss
                    )
                }

            }
            // SUCCESS ignores hasCloseButton and always uses the default variant.
            AlertType.SUCCESS -> {
                Spacer(modifier = Modifier.height(16.dp))
                EvmerelAlert.SuccessDefault(
                    message = it.message,
                    alignment = AlertAlignment.TOP,
                    onClickClose = onDismiss
                )
            }
            // ERROR maps to the Danger variants, chosen by the same close-button test.
            AlertType.ERROR -> {
                Spacer(modifier = Modifier.height(16.dp))
                if (it.hasCloseButton){
                    EvmerelAlert.DangerCloseButton(
                        message = it.message,
                        alignment = AlertAlignment.TOP,
                        onClickClose = onDismiss
                    )
                }else{
                    EvmerelAlert.DangerDefault(
                        message = it.message,
                        alignment = AlertAlignment.TOP,
                        onClickClose = onDismiss
                    )
                }
            }
            // WARNING follows the same pattern as INFO and ERROR, using the Warning variants.
            AlertType.WARNING -> {
                Spacer(modifier = Modifier.height(16.dp))
                if (it.hasCloseButton){
                    EvmerelAlert.WarningCloseButton(
                        message = it.message,
                        alignment = AlertAlignment.TOP,
                        onClickClose = onDismiss
                    )
                }else{
                    EvmerelAlert.WarningDefault(
                        message = it.message,
                        alignment = AlertAlignment.TOP,
                        onClickClose = onDismiss
                    )
                }
            }
        }
    }
}
