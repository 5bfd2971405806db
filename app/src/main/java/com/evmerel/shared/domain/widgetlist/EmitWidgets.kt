/*
 * Optionally brackets collection of the widgets network flow with Loading and Loaded states,
 * handing each response to WidgetsResponseCollector for conversion.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.EvmerelModel
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.shared.data.widgetlist.model.WidgetsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<UIResponse<*>>.emitWidgets(
    loadingState: LoadingState,
    api: Flow<NetworkResponse<BaseResponse<WidgetsResponse>, BaseError>>,
    execution: (model: Any?) -> EvmerelModel?
) {
    if (loadingState == LoadingState.VISIBLE) {
        emit(UIResponse.State.Loading)
    }
    // Collect suspends until the flow completes, so Loaded follows every forwarded response; a
    // thrown error skips Loaded.
    api.collect(WidgetsResponseCollector(this, execution))
    if (loadingState == LoadingState.VISIBLE) {
        emit(UIResponse.State.Loaded)
    }
}
