/*
 * Compose effect cleanup that unregisters the given receiver from the given context when the
 * DisposableEffect leaves composition or restarts.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.verifyOtp

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

class SmsRetrieverDisposable(
    private val context: Context,
    private val receiver: SmsRetrieverReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
