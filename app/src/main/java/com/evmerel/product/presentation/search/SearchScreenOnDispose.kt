/*
 * Turns Insider in-app messages back on when the Compose effect that returns this result is
 * disposed.
 */
package com.evmerel.product.presentation.search

import androidx.compose.runtime.DisposableEffectResult

import com.useinsider.insider.Insider

class SearchScreenOnDispose() : DisposableEffectResult {
    override fun dispose() {
        // Insider in App Messaging enable
        Insider.Instance.run {
            enableInAppMessages()
        }
    }
}
