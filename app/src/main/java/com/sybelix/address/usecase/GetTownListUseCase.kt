package com.sybelix.address.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.safe
import com.sybelix.address.AddressRepository
import com.sybelix.address.uimodel.TownUIModel
import com.sybelix.address.uimodel.toUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Injected use case that delivers the towns of one district as a flow of UIResponse values
 * wrapping a TownUIModel.
 */
class GetTownListUseCase @Inject constructor(private val addressRepository: AddressRepository) : FlowUseCase<GetTownListUseCase.Param, TownUIModel>() {

    /**
     * districtId may be null, and execute passes it through safe before calling the repository.
     */
    data class Param(val districtId: String?)

    /**
     * Each town item is converted with toUIModel, and the result is wrapped in a single
     * TownUIModel; a null list stays null rather than becoming an empty list.
     */
    override suspend fun execute(params: Param): Flow<UIResponse<TownUIModel>> =
        apiCall(api = addressRepository.getTownList(params.districtId.safe)) { list ->
            TownUIModel(list?.map { it.toUIModel() })
        }
}
