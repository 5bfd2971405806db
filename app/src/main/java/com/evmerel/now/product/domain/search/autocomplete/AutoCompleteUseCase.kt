/*
 * Runs one autocomplete lookup: builds the request from the params, passes it to the repository
 * through apiCall, and maps the response into an AutocompleteUiModel emitted as a UIResponse flow.
 */
package com.evmerel.now.product.domain.search.autocomplete

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.product.data.search.autocomplete.AutoCompleteRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AutoCompleteUseCase @Inject constructor(
    private val repository: AutoCompleteRepository
) : FlowUseCase<AutoCompleteParams, AutocompleteUiModel>() {

    override suspend fun execute(params: AutoCompleteParams): Flow<UIResponse<AutocompleteUiModel, BaseError>> {
        val request = params.toRequestModel()

        return apiCall(call = repository.getWidgetsInitialize(request)) {
            AutocompleteUiModel(
                searchResultList = listOf(
                    it.getPromotionResults(),
                    it.getBrandResults(),
                    it.getCategoryResults()
                ).flatten(),
                recommendProductList = it.getProductResults()
            )
        }
    }
}
