/*
 * Builds a request for one merchant's widget data, passes the repository call to apiCall, and maps
 * the response into a WidgetInitializeUiModel that this FlowUseCase returns as a Flow of
 * UIResponse. The request built by toRequestModel asks only for the "topMainCategories" widget, so
 * the mapping fills only that field. Trend searches, recently viewed products and trend search
 * products are always left empty.
 */
package com.evmerel.product.domain.search

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.search.merchantwidgetinitialize.MerchantFilterDto
import com.evmerel.product.data.search.merchantwidgetinitialize.MerchantWidgetDto
import com.evmerel.product.data.search.merchantwidgetinitialize.MerchantWidgetInitializeRepository
import com.evmerel.product.data.search.merchantwidgetinitialize.MerchantWidgetInitializeRequest
import com.evmerel.product.data.search.merchantwidgetinitialize.MerchantWidgetInitializeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MerchantWidgetInitializeUseCase @Inject constructor(
    private val repository: MerchantWidgetInitializeRepository
) : FlowUseCase<MerchantWidgetInitializeUseCase.Params, WidgetInitializeUiModel>() {
    /**
     * The Int id is sent as its decimal string, so 42 becomes "42" in the request.
     */
    data class Params(val merchantId: Int)

    /**
     * The mapper accepts a nullable response. If the response or its topMainCategories is null,
     * the model's topMainCategories is null rather than an empty list.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<WidgetInitializeUiModel>> =
        apiCall(
            repository.getMerchantWidgetsInitialize(params.toRequestModel())
        ) { response: MerchantWidgetInitializeResponse? ->
            WidgetInitializeUiModel(
                trendSearches = emptyList(),
                recentlyViewedProducts = mutableSetOf(),
                trendSearchProductList = emptyList(),
                topMainCategories = response?.topMainCategories?.mapNotNull { dto ->
                    // Categories without an id, name or uri are left out
                    if (dto.categoryId == null || dto.categoryName == null || dto.friendlyUri == null) return@mapNotNull null

                    // Id, name and uri are non-null by this point. A missing totalOrderCount
                    // becomes 0, so a category with no count is kept.
                    TopMainCategory(
                        categoryId = dto.categoryId.getSafe(),
                        categoryName = dto.categoryName.getSafe(),
                        friendlyUri = dto.friendlyUri.getSafe(),
                        totalOrderCount = dto.totalOrderCount ?: 0
                    )
                }
            )
        }
}

/** Asks for the merchant's top main categories, the one list this use case reads. */
private fun MerchantWidgetInitializeUseCase.Params.toRequestModel() = MerchantWidgetInitializeRequest(
    merchantId = merchantId.toString(),
    list = listOf(
        MerchantWidgetDto(
            filter = MerchantFilterDto(limit = 10, sortBy = null),
            groupBy = null,
            itemGroupIds = null,
            widget = "topMainCategories",
        )
    )
)
