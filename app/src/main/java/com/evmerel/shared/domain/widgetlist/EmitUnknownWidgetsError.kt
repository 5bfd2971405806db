/*
 * Wraps any thrown error in a failed UI response as an unknown error.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.UIResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UIResponse<*>>.emitUnknownWidgetsError(e: Throwable) {
    emit(UIResponse.Failed(UIResponse.UnknownError(e)))
}
