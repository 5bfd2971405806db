/*
 * Removes gift packaging from the basket through the repository. Completion is reported as the
 * fixed GiftUpdateUiModel value, because the response content is never read.
 */
package com.evmerel.now.basket.domain.usecase.gift

import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.model.basket.GiftUpdateUiModel
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject

class RemoveGiftPackagesUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowNoParamUseCase<GiftUpdateUiModel>() {

    /**
     * Passes LoadingState.HIDE to apiCall, and the mapping lambda ignores its input.
     */
    override suspend fun execute() = apiCall(LoadingState.HIDE, basketRepository.removeGiftPackage()) {
        GiftUpdateUiModel
    }
}
