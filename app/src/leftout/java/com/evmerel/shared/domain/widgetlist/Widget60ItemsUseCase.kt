package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.shared.data.widgetlist.WidgetRepository
import com.evmerel.shared.domain.widgetlist.widget.BestSellerWidgetData
import com.evmerel.shared.domain.widgetlist.widget.Price
import com.evmerel.shared.domain.widgetlist.widget.RateField
import com.evmerel.shared.domain.widgetlist.widget.RatingDimension
import com.evmerel.shared.domain.widgetlist.widget.RatingType
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetPortraitItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class Widget60ItemsUseCase @Inject constructor(
    private val widgetRepository: WidgetRepository,
) : FlowUseCase<Widget60ItemsUseCase.Params, SendGiftSurveyResponseUIModel>() {

    /**
     * widget is the template that each response is copied onto.
     */
    data class Params(
        val customerId: String,
        val index: Int,
        val widget: WidgetGiftProducts
    )

    /**
     * Only customerId reaches the repository. index and widget are copied into the result as
     * given, and the widget keeps every field except args and productList.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<SendGiftSurveyResponseUIModel>> =
        widgetRepository.getWidget60Items(customerId = params.customerId)
            .apiCall {
                /**
                 * Campaign price is shown only when a strike-through price exists and the campaign
                 * price is not the string "0"; otherwise the actual price is shown. For example,
                 * strike "200" with campaign "0" shows the actual price. The discount rate is
                 * shown only when there is a strike-through price. A null response leaves
                 * productList null and passes null to putObjectToArgs.
                 */
                SendGiftSurveyResponseUIModel(
                    index = params.index,
                    widget = params.widget.copy(
                        args = putObjectToArgs(it?.dataApi?.giftresultProducts?.map { item -> item.toString() }),
                        productList = it?.listingApi?.result?.productList?.map { product ->
                            BestSellerWidgetData(
                                data = WidgetPortraitItem(
                                    id = product.productId,
                                    image = product.firstProductImageUrl,
                                    brandName = product.brandName,
                                    productName = product.displayName,
                                    showDot = true,
                                    price = Price(
                                        strikePrice = product.strikeThroughPriceToShowOnScreenFormatted,
                                        discountRate = product.discountRate,
                                        showDiscountRate = !product.strikeThroughPriceToShowOnScreenFormatted.isNullOrEmpty(),
                                        newPrice = if (product.strikeThroughPriceToShowOnScreenFormatted.isNullOrEmpty() || product.campaignPriceFormatted == "0") product.actualPriceToShowOnScreenFormatted else product.campaignPriceFormatted,
                                        showOldPrice = true
                                    ),
                                    rateField = RateField(
                                        dimension = RatingDimension.MEDIUM,
                                        ratingType = RatingType.RATE_NUMBER,
                                        raiting = product.rating.getSafe(),
                                        hasComment = product.hasCommentPhoto.getSafeFalse(),
                                        commentsCount = product.reviewCount.getSafe(),
                                    ),
                                    mark = false,
                                    barcode = product.barcode,
                                    merchantName = product.merchantName
                                )
                            )
                        }?.toMutableList()
                    )
                )
            }
}
