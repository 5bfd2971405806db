/*
 * Fetches the saved address list from AddressRepository through apiCall with LoadingState.HIDE,
 * and wraps the mapped entries in a single AddressUIModel; callers invoke it with no parameters.
 */
package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.domain.addresslist.mapper.toDomainModel
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import javax.inject.Inject

class AddressListUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : FlowNoParamUseCase<AddressUIModel>() {

    override suspend fun execute() = apiCall(
        loadingState = LoadingState.HIDE,
        addressRepository.getAddressList()
    ) {
        // A null repository result gives an AddressUIModel holding null, not an empty list.
        AddressUIModel(it?.map { address -> address.toDomainModel() })
    }
}
