package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.domain.addresslist.mapper.toDomainModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import javax.inject.Inject

class EvmerelNowAvailableStoreUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : FlowUseCase<EvmerelNowAvailableStoreUseCase.Params, EvmerelNowAvailable>() {

    override suspend fun execute(params: Params) = apiCall(
        loadingState = LoadingState.HIDE,
        addressRepository.getEvmerelNowAvailableStores(params.homeTownId, params.homeTownName, params.zipCode),
    ) { it.toDomainModel() }

    /**
     * All three fields are nullable and go to the repository unchanged, with no check or default
     * applied here.
     */
    data class Params(
        val homeTownId: Int?,
        val homeTownName: String?,
        val zipCode: String?,
    )

}
