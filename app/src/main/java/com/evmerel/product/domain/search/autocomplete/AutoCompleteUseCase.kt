package com.evmerel.product.domain.search.autocomplete

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.search.autocomplete.AutoCompleteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutoCompleteUseCase @Inject constructor(
    private val repository: AutoCompleteRepository
) : FlowUseCase<AutoCompleteUseCase.Params,AutocompleteUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<AutocompleteUiModel>> =
        apiCall(
            api = repository.getWidgetsInitialize(
                toRequestModel(params)
            )
        ) {
            val resultList = mutableListOf<BaseUiModel>()
            // Insertion order sets the section order of the combined list: promotions, brands,
            // categories, merchants, then links.
            resultList.apply {
                addAll(getPromotionResults(it))
                addAll(getBrandResults(it))
                addAll(getCategoryResults(it))
                addAll(getMerchantResults(it))
                addAll(getLinksResults(it))
            }
            // Products stay out of the combined list, and didYouMean is null whenever the response
            // or its products are missing.
            AutocompleteUiModel(
                resultList = resultList.toList(),
                productDetailList = getProductResults(it),
                didYouMean = it?.products?.didYouMean
            )
        }

    data class Params(
        val searchKey: String
    )

}
