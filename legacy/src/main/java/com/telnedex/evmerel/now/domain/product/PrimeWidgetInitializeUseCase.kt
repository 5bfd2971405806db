/*
 * Assembles an initialize request for three widgets: recently viewed products, search terms and
 * trending products. The ids come from the product list saved in client preferences under
 * surveyList, and the stored user guid is sent along. The repository's flow is returned without
 * any transformation. Preferences are read on each call, so the ids reflect whatever list is saved
 * at that moment.
 */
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

    operator fun invoke(): Flow<ResourceState<BaseModel<PrimeWidgetInitializeResponse>>> {
        val size = safeGet(
            EvmerelApplication.clientPreferences.surveyList.products.size
        )
        val surveyProductList = EvmerelApplication.clientPreferences.surveyList.products
        // Reversing first and then cutting at five keeps the last five saved entries, with the
        // final one first. For example, [A,B,C,D,E,F] becomes [F,E,D,C,B]; lists of five or fewer
        // are only reversed.
        val productList = if (size > 5) {
            surveyProductList?.reversed()?.subList(0, 5)
        } else {
            surveyProductList.reversed()
        }

        val primeWidgetInitializeRequestItems = ArrayList<PrimeWidgetInitializeRequestItem>()
        primeWidgetInitializeRequestItems.add(
            PrimeWidgetInitializeRequestItem(
                filter = Filter(limit = 10, sortBy = null),
                groupBy = "item_group_id",
                itemGroupIds = productList?.mapNotNull {
                    it.id
                },
                widget = "recentlyViewedProducts"
            )
        )

        // The search terms and trend widgets send no ids and each ask for limit 5, against 10 for
        // recently viewed. Only the trend widget sorts, by sales.daily.
        primeWidgetInitializeRequestItems.add(
            PrimeWidgetInitializeRequestItem(
                filter = Filter(limit = 5, sortBy = null),
                groupBy = null,
                itemGroupIds = null,
                widget = "searchTerms"
            )
        )

        primeWidgetInitializeRequestItems.add(
            PrimeWidgetInitializeRequestItem(
                filter = Filter(limit = 5, sortBy = "sales.daily"),
                groupBy = "itemGroupId",
                itemGroupIds = null,
                widget = "trendProducts"
            )
        )

        val primeWidgetInitializeRequest = PrimeWidgetInitializeRequest(primeWidgetInitializeRequestItems)
        // A missing user or guid does not stop the request; an empty string is sent instead.
        val guid = EvmerelApplication.clientPreferences.user?.guid ?: ""
        return productRepository.primeWidgetInitialize(guid, primeWidgetInitializeRequest)
    }
}
