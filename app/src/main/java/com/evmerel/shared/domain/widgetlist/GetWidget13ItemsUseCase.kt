/*
 * Fetches product items for a popular-weekly widget from the repository and builds a
 * Widget13UIModel from them. The lambda given to basicApiCall turns each raw entry into a
 * WidgetPopularWeeklyItem with formatted prices, a computed discount and a redirect type. It then
 * puts that list into a copy of the widget from Params, paired with its index.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.BasicFlowUseCase
import com.evmerel.core.ext.basicApiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.parseCampPrice
import com.evmerel.shared.data.widgetlist.WidgetRepository
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularWeekly
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularWeeklyItem

import jakarta.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetWidget13ItemsUseCase @Inject constructor(
    private val widgetRepository: WidgetRepository,
) : BasicFlowUseCase<GetWidget13ItemsUseCase.Params?, Widget13UIModel>() {
    data class Params(val index: Int, val widget: WidgetPopularWeekly)

    override suspend fun execute(params: Params?): Flow<Widget13UIModel> {
        return basicApiCall(apiCall = widgetRepository.getWidget13Items()) {
            // Params is typed nullable but required here; a null value throws before any item is
            // mapped.
            val index = params!!.index
            val widget = params.widget
            // The list is null when the response or its data is null; otherwise each entry, even a
            // null one, becomes one item.
            val list = it?.data?.map { data ->
                val campPrice = data?.productAttributes?.campPriceNewFmt?.parseCampPrice()
                val strikeThroughPrice =
                    data?.productAttributes?.strikeThroughPriceFmt?.parseCampPrice()
                // Discount relative to the strike-through price, in whole percent
                var discountPercentage: Int? = null
                // The discount stays null unless both prices parse. With a fractional price type,
                // 100 and 75 give (25 / 100) * 100 = 25, and toInt drops any remainder.
                if (campPrice != null && strikeThroughPrice != null)
                    discountPercentage =
                        (((strikeThroughPrice.minus(campPrice)).div(strikeThroughPrice)).times(100)).toInt()
                WidgetPopularWeeklyItem(
                    brand = data?.brand,
                    productId = data?.itemId,
                    image = data?.imageUrl,
                    null,
                    name = data?.name,
                    detail = data?.description,
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    originalPrice = data?.productAttributes?.strikeThroughPriceFmt,
                    price = data?.productAttributes?.campPriceNewFmt,
                    discount = discountPercentage
                ).apply {
                    redirectType = getRedirectType(data?.url)
                }
            }
            // Only products is replaced, on a copy, so the widget object passed in Params is not
            // modified.
            Widget13UIModel(index, widget.copy(products = list))
        }
    }

    private enum class SplitType(val key: String) {
        EVMEREL_NOW("evmerel-now")
    }

    /**
     * A URL containing the evmerel-now key switches to Now; null and every other value become a Url
     * redirect.
     */
    private fun getRedirectType(url: String?): RedirectType {
        // contains matches the key anywhere in the URL, not only as a whole path segment.
        return if (url?.contains(SplitType.EVMEREL_NOW.key) == true) {
            RedirectType.SwitchToNow
        } else
            RedirectType.Url(url.getSafe())

    }
}
