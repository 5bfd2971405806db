/*
 * Turns a repository request for one city's districts into a flow of UI responses, converting each
 * returned district item into its UI model.
 */
package com.sybelix.address.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.safe
import com.sybelix.address.AddressRepository
import com.sybelix.address.model.DistrictList
import com.sybelix.address.uimodel.DistrictUIModel
import com.sybelix.address.uimodel.toUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 *  [com.sybelix.address.AddressRepository.getDistrictList] çağrılır ve dönen [NetworkResponse]<BaseResponse<List<[DistrictList]>>, BaseError> objesini
 *  apiCall ile [UIResponse]<[DistrictUIModel]> olarak dönüştürerek akışta sunar.
 */
class GetDistrictListUseCase @Inject constructor(private val addressRepository: AddressRepository) :
    FlowUseCase<GetDistrictListUseCase.Param, DistrictUIModel>() {

    /** @param cityId - Seçili olan şehrin id değeri */
    data class Param(val cityId: String?)

    override suspend fun execute(params: Param): Flow<UIResponse<DistrictUIModel>> {
        /**
         * Despite the variable name, the value is HIDE, and it is what apiCall receives as
         * loadingState for this request.
         */
        val showLoadingAnimation = LoadingState.HIDE
        /**
         * Param allows a null city id, so the id goes through the core safe extension before it
         * reaches getDistrictList.
         */
        val response = with(addressRepository) {
            getDistrictList(cityId = params.cityId.safe)
        }

        /**
         * If the data is null, the execution lambda wraps null in DistrictUIModel instead of an
         * empty list; otherwise it keeps each item's order while mapping it.
         */
        return apiCall(
            loadingState = showLoadingAnimation,
            api = response,
            execution = { DistrictUIModel(it?.map { item -> item.toUIModel() }) }
        )
    }
}
