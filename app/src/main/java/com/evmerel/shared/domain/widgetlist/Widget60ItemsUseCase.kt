/*
 * Fetches one customer's gift-survey widget products from the repository and maps the response
 * into a UI model, returned as a Flow of UIResponse produced through apiCall. The widget passed in
 * is copied, so its other fields stay the same. Its giftResult is replaced from the response's
 * dataApi part, and its items are replaced from the listingApi product list.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.shared.data.widgetlist.WidgetRepository
import com.evmerel.shared.domain.widgetlist.widget.BestSellerWidgetData
import com.evmerel.shared.domain.widgetlist.widget.Price
import com.evmerel.local_components.cards.widgets.RateField
import com.evmerel.local_components.cards.widgets.RatingDimension
import com.evmerel.local_components.cards.widgets.RatingType
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetPortraitItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each call to execute makes one repository request keyed only by customerId, and the use case
 * keeps no state between calls.
 */
class Widget60ItemsUseCase @Inject constructor(
    private val widgetRepository: WidgetRepository,
) : FlowUseCase<Widget60ItemsUseCase.Params, SendGiftSurveyResponseUIModel>() {

    /**
     * index and widget are never sent to the repository; index is returned as given, and widget
     * serves as the base of the copy.
     */
    data class Params(
        val customerId: String,
        val index: Int,
        val widget: WidgetGiftProducts
    )

    /**
     * A null anywhere along either response chain leaves giftResult as putObjectToArgs(null) and
     * items as null, while an empty product list gives an empty mutable list.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<SendGiftSurveyResponseUIModel>> =
        widgetRepository.getWidget60Items(customerId = params.customerId)
            .apiCall {
                /**
                 * actualAmount is the campaign price only when a strike-through price exists and
                 * campaignPriceFormatted is not "0". For example, strike "200" with campaign "150"
                 * shows 150 with isCampaign true. A null strike shows the actual price with
                 * isCampaign false.
                 */
                SendGiftSurveyResponseUIModel(
                    index = params.index,
                    widget = params.widget.copy(
                        giftResult = putObjectToArgs(it?.dataApi?.giftresultProducts?.map { item -> item.toString() }),
                        items = it?.listingApi?.result?.productList?.map { product ->
                            BestSellerWidgetData(
                                item = WidgetPortraitItem(
                                    productId = product.productId,
                                    image = product.firstProductImageUrl,
                                    name = product.brandName,
                                    detail = product.displayName,
                                    isFavButtonVisible = true,
                                    price = Price(
                                        strikeAmount = product.strikeThroughPriceToShowOnScreenFormatted,
                                        discountRate = product.discountRate,
                                        isCampaign = !product.strikeThroughPriceToShowOnScreenFormatted.isNullOrEmpty(),
                                        actualAmount = if (product.strikeThroughPriceToShowOnScreenFormatted.isNullOrEmpty() || product.campaignPriceFormatted == "0") product.actualPriceToShowOnScreenFormatted else product.campaignPriceFormatted
                                    ),
                                    rate = RateField(
                                        dimension = RatingDimension.MEDIUM,
                                        type = RatingType.RATE_NUMBER,
                                        rate = product.rating.getSafe(),
                                        hasPhoto = product.hasCommentPhoto.getSafeFalse(),
                                        ratingCount = product.reviewCount.getSafe(),
                                    ),
                                    barcode = product.barcode,
                                    merchantName = product.merchantName
                                )
                            )
                        }?.toMutableList()
                    )
                )
            }
}
