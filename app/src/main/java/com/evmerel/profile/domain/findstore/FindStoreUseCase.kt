/*
 * Fetches one page of stores for a location and search key and exposes it as a flow of UIResponse;
 * execute passes Params to the repository and maps the reply into a FindStoreUIModel.
 */
package com.evmerel.profile.domain.findstore

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.findstore.FindStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FindStoreUseCase @Inject constructor(
    private val repository: FindStoreRepository
) : FlowUseCase<FindStoreUseCase.Params, FindStoreUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<FindStoreUIModel>> {
        // The mapper treats the response as nullable, so a null reply yields a model whose four
        // fields are all null; each merchant store is converted with toUIModel.
        return apiCall(
            api = repository.getStores(
                pageNumber = params.pageNumber,
                latitude = params.latitude,
                longitude = params.longitude,
                searchKey = params.searchKey
            )
        ) { findStoreResponse ->
            FindStoreUIModel(
                isNext = findStoreResponse?.isNext,
                pageNumber = findStoreResponse?.pageNumber,
                totalStore = findStoreResponse?.totalStoreCount,
                merchantStores = findStoreResponse?.merchantStores?.map { response -> response.toUIModel() }
            )
        }
    }

    /**
     * Every field is nullable and passed to getStores unchanged.
     */
    data class Params(
        val pageNumber: Int?,
        val latitude: String?,
        val longitude: String?,
        val searchKey: String?
    )
}
