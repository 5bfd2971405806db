package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completes without emitting, so the throwable never reaches the UI.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FlowCollector<UIResponse<*>>.ignoreWidgetsError(e: Throwable) {
    // Swallows the error without emitting anything.
}
