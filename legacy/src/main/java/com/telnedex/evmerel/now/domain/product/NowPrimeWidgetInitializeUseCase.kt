/*
 * Assembles an initialize request for three widgets: recently viewed products, search terms and
 * trending products. It returns the repository's flow for that request unchanged. The recently
 * viewed widget is seeded from the product list saved in client preferences under nowSurveyList,
 * and the user's guid from the same preferences is sent with the request. Preferences are read on
 * each call, so the ids sent reflect whatever list is saved at that moment.
 */
package com.telnedex.evmerel.now.domain.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.primewidgets.request.Attribute
import com.telnedex.evmerel.model.primewidgets.request.Filter
import com.telnedex.evmerel.model.primewidgets.request.PrimeWidgetInitializeRequest
import com.telnedex.evmerel.model.primewidgets.request.PrimeWidgetInitializeRequestItem
import com.telnedex.evmerel.model.primewidgets.response.initialize.PrimeWidgetInitializeResponse
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class NowPrimeWidgetInitializeUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {

    operator fun invoke(): Flow<ResourceState<BaseModel<PrimeWidgetInitializeResponse>>> {
        val size = safeGet(
            EvmerelApplication.clientPreferences.nowSurveyList.products.size
        )
        val surveyProductList = EvmerelApplication.clientPreferences.nowSurveyList.products
        // Reversing before cutting keeps the last five saved entries, with the final one first.
        // For example, saved [A,B,C,D,E,F,G] gives [G,F,E,D,C], while [A,B,C] is only reversed to
        // [C,B,A].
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
                widget = "recentlyViewedProducts",
                attributes = arrayListOf(
                    Attribute(
                        name = "now_stores",
                        values = arrayListOf("CB43")
                    )
                )
            )
        )

        // The search terms and trend widgets send no ids and both use limit 5. Only the trend
        // widget sets a sort key, sales.daily.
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
        // A missing user or guid does not stop the call; an empty string is passed in its place.
        val guid = EvmerelApplication.clientPreferences.user?.guid ?: ""
        // No mapping happens here, so callers receive the repository's states directly.
        return productRepository.primeWidgetInitialize(guid, primeWidgetInitializeRequest)
    }
}
