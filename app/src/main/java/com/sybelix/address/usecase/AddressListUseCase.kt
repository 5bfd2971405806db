/*
 * Exposes the repository's address list as a flow of UI responses by passing the repository call
 * and a DTO-to-UI mapper to the inherited apiCall helper.
 */
package com.sybelix.address.usecase

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.sybelix.address.AddressRepository
import com.sybelix.address.model.AddressDto
import com.sybelix.address.toDomainModel
import com.sybelix.address.uimodel.AddressUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddressListUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : FlowNoParamUseCase<AddressUIModel>() {

    override suspend fun execute(): Flow<UIResponse<AddressUIModel>> =
        apiCall(
            loadingState = LoadingState.HIDE,
            api = addressRepository.getAddressList(),
            execution = { result: List<AddressDto?>? ->
                AddressUIModel(addressList = result?.map { it?.toDomainModel() })
            }
        )
}
