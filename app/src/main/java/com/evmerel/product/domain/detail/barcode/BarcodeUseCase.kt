/*
 * Turns the repository's barcode-check stream into a flow of UI responses for one barcode id. The
 * repository flow is read through ExecuteContinuation, which maps each network response to a UI
 * response. The upstream work runs on the IO dispatcher, and exceptions thrown there become a
 * failed response with an unknown error.
 */
package com.evmerel.product.domain.detail.barcode

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.detail.store.BarcodeRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BarcodeUseCase @Inject constructor(
    private val repository: BarcodeRepository
) : FlowUseCase<BarcodeUseCase.Params, BarcodeUiModel>() {


    override suspend fun execute(params: Params): Flow<UIResponse<BarcodeUiModel>> {
        // Calling getCheckBarcode only obtains the repository flow; nothing is collected until the
        // returned flow is collected.
        val result = repository.getCheckBarcode(params.barcodeId)
        val loadingState = LoadingState.HIDE
        return flow<UIResponse<BarcodeUiModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Each network response from the repository is mapped by ExecuteContinuation and
            // emitted straight into this flow's collector.
            result.collect(ExecuteContinuation(this) {
                BarcodeUiModel(
                    barcodeID = "",
                    campaignName = ""
                )
            })
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { emit(UIResponse.Failed(UIResponse.UnknownError(it))) }
    }

    data class Params(
        val barcodeId: String
    )
}
