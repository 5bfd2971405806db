/*
 * Passes the current alert effect to delayForShowOutAnimation and stores each effect its callback
 * supplies into showAlert.
 */
package com.evmerel.now.nowmain

import androidx.compose.runtime.MutableState

import com.evmerel.now.core.ui.service.ViewEffect

internal suspend fun MainActivityNow.delayAndClearAlert(
    currentAlert: MutableState<ViewEffect>,
    showAlert: MutableState<ViewEffect>
) {
    delayForShowOutAnimation(currentAlert.value) {
        showAlert.value = it
    }
}
