/*
 * Fetches address autocomplete suggestions for a user's query. execute passes the repository
 * request to defaultApiCall, which returns a Flow of UIResponse, and wraps each successful
 * response in GetAddressSearchSuggestionsUIModel.
 */
package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.defaultApiCall
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.domain.addresslist.model.GetAddressSearchSuggestionsUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAddressSearchSuggestionsUseCase @Inject constructor(private val addressRepository: AddressRepository) :
    FlowUseCase<GetAddressSearchSuggestionsUseCase.Params, GetAddressSearchSuggestionsUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<GetAddressSearchSuggestionsUIModel, BaseError>> {
        // Every call sends the same fixed credentials, a limit of 5, a type of 5 and fixed
        // latitude and longitude strings. Only the query changes between calls.
        return defaultApiCall(
            response = addressRepository.getAddressSearchSuggestions(
                accId = "YOUR_APPLICATION_ID",
                appCode = "YOUR_API_KEY",
                limit = 5,
                type = 5,
                query = params.query,
                lat = "41.0082",
                lon = "28.9784"
            ),
            responseMapper = {
                GetAddressSearchSuggestionsUIModel(it)
            }
        )
    }

    /**
     * A null query is passed to the repository unchanged.
     */
    data class Params(val query: String?)
}
