package com.telnedex.evmerel.model.response.pagedFavoriteListResponse

import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.ext.safeDoubleGet

/**
 * commissionPercentage truncates the discount rate toward zero, so 12.9 becomes 12. Fields not
 * passed keep ProductDetailResult's defaults.
 */
fun PagedFavListItem.convertProductDetail(): ProductDetailResult = ProductDetailResult(
    productId= productId,
    actualPriceToShowOnScreen = this.actualPriceToShowOnScreen,
    baseCampaignPrice = campaignPrice,
    brandName = brandName,
    name = displayName,
    commissionPercentage = this.gtmDiscountRate.safeDoubleGet().toInt(),
    firstListingPageImage = firstListingPageImage,
    strikeThroughPriceToShowOnScreen = this.strikeThroughPriceToShowOnScreen
)
