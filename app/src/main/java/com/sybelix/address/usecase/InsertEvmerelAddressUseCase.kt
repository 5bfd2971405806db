/*
 * Turns the optional address form state into an InsertAddressRequest, passes the repository's
 * insert call to apiCall, and exposes the outcome as a flow of UIResponse wrapping an
 * InsertAddressUIModel.
 */
package com.sybelix.address.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.sybelix.address.AddressRepository
import com.sybelix.address.model.InsertAddressRequest
import com.sybelix.address.uimodel.AddressRequestState
import com.sybelix.address.uimodel.InsertAddressUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InsertEvmerelAddressUseCase @Inject constructor(private val addressRepository: AddressRepository) :
    FlowUseCase<InsertEvmerelAddressUseCase.Params, InsertAddressUIModel>() {

    /**
     * The state is nullable; when it is null, every field of the request becomes null rather than
     * the call failing here.
     */
    data class Params(val addressRequestState: AddressRequestState?)

    override suspend fun execute(params: Params): Flow<UIResponse<InsertAddressUIModel>> {
        /**
         * insertEvmerelAddress is invoked while the arguments are evaluated, before apiCall runs.
         * The request fields are passed by position, so their order must match the
         * InsertAddressRequest constructor, from id through isDefaultDeliveryAddress.
         */
        return apiCall(
            api = addressRepository.insertEvmerelAddress(
                InsertAddressRequest(
                    params.addressRequestState?.id,
                    params.addressRequestState?.addressDescription,
                    params.addressRequestState?.name,
                    params.addressRequestState?.addressText,
                    params.addressRequestState?.email,
                    params.addressRequestState?.phone,
                    params.addressRequestState?.countryID,
                    params.addressRequestState?.cityID,
                    params.addressRequestState?.districtID,
                    params.addressRequestState?.homeTownID,
                    params.addressRequestState?.isDefaultDeliveryAddress
                )
            ),
            // The result string is not mapped; the empty model only carries the response status.
            execution = { InsertAddressUIModel() }
        )
    }
}
