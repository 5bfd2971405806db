/*
 * Keeps one BringIntoViewRequester per payment method code so a caller can scroll that method into
 * view. requesterFor creates and registers it during composition. bringIntoView launches the
 * scroll in the scope set by initialize, and does nothing until both the scope and the requester
 * exist.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import com.evmerel.core.enums.PaymentMethodCodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentFocusManager {
    /**
     * A later registration for the same code replaces the earlier requester, and entries are never
     * removed.
     */
    private val requesters = mutableMapOf<PaymentMethodCodes, BringIntoViewRequester>()
    private var coroutineScope: CoroutineScope? = null

    fun initialize(scope: CoroutineScope) {
        coroutineScope = scope
    }

    @Composable
    fun requesterFor(type: PaymentMethodCodes): BringIntoViewRequester {
        // remember returns the same requester on recomposition, so the registered entry stays
        // valid.
        val requester = remember { BringIntoViewRequester() }
        // Register the requester so bringIntoView can find it by payment type
        LaunchedEffect(Unit) {
            requesters[type] = requester
        }
        return requester
    }

    fun bringIntoView(type: PaymentMethodCodes) {
        requesters[type]?.let { requester ->
            coroutineScope?.launch {
                requester.bringIntoView()
            }
        }
    }
}
