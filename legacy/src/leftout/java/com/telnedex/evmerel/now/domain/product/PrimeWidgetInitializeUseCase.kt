package com.telnedex.evmerel.now.domain.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.primewidgets.request.Filter
import com.telnedex.evmerel.model.primewidgets.request.PrimeWidgetInitializeRequest
import com.telnedex.evmerel.model.primewidgets.request.PrimeWidgetInitializeRequestItem
import com.telnedex.evmerel.model.primewidgets.response.initialize.PrimeWidgetInitializeResponse
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PrimeWidgetInitializeUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {

    /**
     * Builds three sections in one request: recently viewed, search terms and daily trends. No
     * store attribute is applied to any of them.
     */
    operator fun invoke(): Flow<ResourceState<BaseModel<PrimeWidgetInitializeResponse>>> {
        val size = safeGet(
            EvmerelApplication.clientPreferences.surveyList.products.size
        )
        val surveyProductList = EvmerelApplication.clientPreferences.surveyList.products
        // Newest-first by reversal and capped at five. For example, 8 stored products send the
        // last 5 in reverse order. With 5 or fewer, all are sent reversed.
        val productList = if (size > 5) {
            surveyProductList?.reversed()?.subList(0, 5)
        } else {
            surveyProductList.reversed()
        }

        val primeWidgetInitializeRequestItems = ArrayList<PrimeWidgetInitializeRequestItem>()
        primeWidgetInitializeRequestItems.add(
            PrimeWidgetInitializeRequestItem(
                filter = Filter(size = 10, personalization = null),
                resultField = "item_group_id",
                resultValue = productList?.map {
                    // Only ids are sent as values. With no stored products the list is empty.
                    it.id
                },
                resultName = "recentlyViewedProducts"
            )
        )

        primeWidgetInitializeRequestItems.add(
            PrimeWidgetInitializeRequestItem(
                filter = Filter(size = 5, personalization = null),
                resultField = null,
                resultValue = null,
                resultName = "searchTerms"
            )
        )

        primeWidgetInitializeRequestItems.add(
            PrimeWidgetInitializeRequestItem(
                filter = Filter(size = 5, personalization = "sales.daily"),
                resultField = "itemGroupId",
                resultValue = null,
                resultName = "trendProducts"
            )
        )

        val primeWidgetInitializeRequest = PrimeWidgetInitializeRequest(primeWidgetInitializeRequestItems)
        // An empty guid is sent when no user is stored.
        val guid = EvmerelApplication.clientPreferences.user?.guid ?: ""
        return productRepository.primeWidgetInitialize(guid, primeWidgetInitializeRequest)
    }
}
