/*
 * Builds a fixed request of three items and sends it through
 * ProductRepository.primeWidgetInitialize. Each item pairs a Filter with two optional fields and a
 * name string. Only the first item, recentlyViewedProducts, carries ids, and these come from the
 * stored survey product list. The token comes from the stored user's guid. Each call reads
 * EvmerelApplication.clientPreferences again, so the request reflects whatever is stored at that
 * moment.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.primewidgets.request.Filter
import com.telnedex.evmerel.model.primewidgets.request.PrimeWidgetInitializeRequest
import com.telnedex.evmerel.model.primewidgets.request.PrimeWidgetInitializeRequestItem
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.utils.ext.safeGet
import javax.inject.Inject

class PrimeWidgetInitializeUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {

    /**
     * If no user or guid is stored, the token becomes an empty string and the request is still
     * sent.
     */
    operator fun invoke() =
        productRepository.primeWidgetInitialize(
            token = EvmerelApplication.clientPreferences.user?.guid.orEmpty(),
            PrimeWidgetInitializeRequest(
                arrayListOf(
                    PrimeWidgetInitializeRequestItem(
                        Filter(10, null),
                        "item_group_id",
                        // at most the five most recently viewed products
                        EvmerelApplication.clientPreferences.surveyList.products.takeIf {
                            // Example: with seven products p1 to p7, the list is reversed and cut
                            // to p7, p6, p5, p4, p3. With five or fewer, the whole list is only
                            // reversed. Ids are mapped after the cut, so null ids can leave fewer
                            // than five.
                            it.size.safeGet() > 5
                        }?.reversed()?.subList(0, 5)?.mapNotNull { it.id }
                            ?: EvmerelApplication.clientPreferences.surveyList.products.reversed().mapNotNull { it.id },
                        "recentlyViewedProducts"


                    ),
                    PrimeWidgetInitializeRequestItem(
                        Filter(5, null),
                        null,
                        null,
                        "searchTerms"

                    ),
                    PrimeWidgetInitializeRequestItem(
                        Filter(5, "sales.daily"),
                        "itemGroupId",
                        null,
                        "trendProducts"

                    )
                )
            )
        )

}
