/*
 * A flow body that completes at once without emitting any UI response.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
suspend fun FlowCollector<UIResponse<*>>.noOpWidgetsFlow() {
    // Emits nothing.
}
