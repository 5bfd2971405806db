package com.evmerel.now.shared.domain.basketcount.usecase

import com.evmerel.now.shared.domain.basketcount.model.GiftPackageUIModel
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.basketcount.BasketCountRepository
import com.evmerel.now.shared.domain.basketcount.mapper.toDomainModel

import javax.inject.Inject

class GetGiftPackagesUseCase @Inject constructor(
    private val basketCountRepository: BasketCountRepository
) : FlowNoParamUseCase<GiftPackageUIModel?>() {
    /**
     * A null response yields null through the safe call; LoadingState.HIDE is passed to apiCall.
     */
    override suspend fun execute() =
        apiCall(LoadingState.HIDE, basketCountRepository.getGiftPackages(), body = { it?.toDomainModel() })
}
