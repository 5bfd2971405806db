/*
 * Exposes the repository's city list as a flow of UI responses by passing the repository call,
 * with LoadingState.HIDE, to the inherited apiCall helper along with a mapper that builds a
 * CityUIModel.
 */
package com.sybelix.address.usecase

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.sybelix.address.AddressRepository
import com.sybelix.address.uimodel.CityUIModel
import com.sybelix.address.uimodel.toUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCityListUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) : FlowNoParamUseCase<CityUIModel>() {

    override suspend fun execute(): Flow<UIResponse<CityUIModel>> {
        // getCityList() is evaluated eagerly as an argument, so the repository is called before
        // apiCall runs.
        return apiCall(
            loadingState = LoadingState.HIDE,
            api = addressRepository.getCityList()
        ) {
            // A null result yields CityUIModel(null), not an empty list; otherwise each element,
            // the inner it, is converted with toUIModel.
            CityUIModel(it?.map { it.toUIModel() })
        }
    }
}
