@file:JvmName("AutoCompleteUseCaseKt")

package com.evmerel.now.product.domain.search.autocomplete

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.cards.product.listing.ProductItemMerchant
import com.evmerel.local_components.cards.product.listing.ProductItemPrice
import com.evmerel.now.core.ext.getPriceWithCurrency
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.data.search.autocomplete.AutoCompleteAttributeDto
import com.evmerel.now.product.data.search.autocomplete.AutoCompleteFilterDto
import com.evmerel.now.product.data.search.autocomplete.AutoCompleteRequest
import com.evmerel.now.product.data.search.autocomplete.AutoCompleteRequestItemDto
import com.evmerel.now.product.data.search.autocomplete.AutoCompleteResponse
import com.evmerel.now.product.data.search.autocomplete.ProductDataDto
import com.evmerel.now.product.domain.listing.ProductPriceTypes

/**
 * A null response, section or data list falls through to getSafe(). Null entries map to null items
 * and stay in the list rather than being dropped.
 */
internal fun AutoCompleteResponse?.getPromotionResults() =
    this?.promotions?.data
        ?.map {
            it?.run {
                SearchResultListItem(
                    it.name.getSafe(),
                    it.code.getSafe(),
                    SearchResultType.PROMOTION
                )
            }
        }
        .getSafe()

internal fun AutoCompleteResponse?.getBrandResults() =
    this?.brands?.data
        ?.map {
            it?.run {
                SearchResultListItem(
                    it.name.getSafe(),
                    it.code.getSafe(),
                    SearchResultType.BRAND
                )
            }
        }
        .getSafe()

internal fun AutoCompleteResponse?.getCategoryResults() =
    this?.categories?.data
        ?.map {
            it?.run {
                SearchResultListItem(
                    it.name.getSafe(),
                    it.code.getSafe(),
                    SearchResultType.CATEGORY
                )
            }
        }
        .getSafe()

internal fun AutoCompleteResponse?.getProductResults() =
    this?.products?.productList
        ?.map {
            it?.run {
                ProductItem(
                    itemGroupId = itemGroupId.getSafe(),
                    imageUrl = if (images?.isNotEmpty().getSafeFalse()) images?.get(0).getSafe() else "",
                    badgeColor = null,
                    badgeText = null,
                    showHeartIcon = null,
                    showVoiceOverText = null,
                    merchantName = brand?.name.getSafe(),
                    productName = name.getSafe().replace(brand?.name.getSafe(), ""),
                    productPrice = this.getRecommendProductPrice(),
                    showCartDeliveryInfo = false,
                    showCartDeliveryInfoLogo = false,
                    cartDeliveryInfo = null,
                    showMerchantName = false,
                    merchant = ProductItemMerchant("1", "Example Store")
                )
            }
        }
        .getSafe()

/**
 * Both discount types show the strike price next to price, not actualPriceToShowOnScreen. The
 * text-only case marks the price centre-lined without a strike price.
 */
fun ProductDataDto.getRecommendProductPrice() = when (getRecommendPriceType()) {
    ProductPriceTypes.DISCOUNT, ProductPriceTypes.DISCOUNT_WITH_TEXT -> ProductItemPrice(
        strikePrice = productPriceData?.strikeThroughPriceToShowOnScreen?.getPriceWithCurrency().getSafe(),
        strikePriceCenterLined = false,
        currentPrice = price?.getPriceWithCurrency().getSafe()
    )
    ProductPriceTypes.DISCOUNT_ONLY_TEXT -> ProductItemPrice(
        strikePriceCenterLined = true,
        currentPrice = price?.getPriceWithCurrency().getSafe()
    )
    else -> ProductItemPrice(
        strikePriceCenterLined = false,
        currentPrice = productPriceData?.actualPriceToShowOnScreen?.getPriceWithCurrency().getSafe()
    )
}

/**
 * Each branch needs an exact null or non-null pattern. Any other mix, including a missing
 * productPriceData, falls through to NORMAL.
 */
private fun ProductDataDto.getRecommendPriceType() =
    when {
        // Strike and actual prices are present, campaign and list prices are absent, and the rate
        // is positive.
        productPriceData?.strikeThroughPriceToShowOnScreen != null &&
                productPriceData?.actualPriceToShowOnScreen != null &&
                productPriceData?.campaignPrice == null &&
                productPriceData?.listPrice == null &&
                productPriceData?.discountRate.getSafe() > 0 -> {
            ProductPriceTypes.DISCOUNT
        }
        // Strike, campaign and list prices are present, the actual price is absent, and the rate
        // is positive.
        productPriceData?.strikeThroughPriceToShowOnScreen != null &&
                productPriceData?.actualPriceToShowOnScreen == null &&
                productPriceData?.campaignPrice != null &&
                productPriceData?.listPrice != null &&
                productPriceData?.discountRate.getSafe() > 0 -> {
            ProductPriceTypes.DISCOUNT_WITH_TEXT
        }
        // Neither display price is present, campaign and list prices are, and the rate is zero.
        productPriceData?.strikeThroughPriceToShowOnScreen == null &&
                productPriceData?.actualPriceToShowOnScreen == null &&
                productPriceData?.campaignPrice != null &&
                productPriceData?.listPrice != null &&
                productPriceData?.discountRate.getSafe() == 0 -> {
            ProductPriceTypes.DISCOUNT_ONLY_TEXT
        }
        else -> {
            ProductPriceTypes.NORMAL
        }
    }

/**
 * One request asks for four groups. Brand, category and promotion use filter value 3. Product uses
 * 10, is grouped by item_group_id and is restricted to the now_stores attribute set to
 * externalSystemCode.
 */
fun AutoCompleteParams.toRequestModel() =
    AutoCompleteRequest(
        items = listOf(
            AutoCompleteRequestItemDto(
                filter = AutoCompleteFilterDto(value = 3),
                value = searchKey,
                type = AutoCompletionTypes.BRAND.value
            ),
            AutoCompleteRequestItemDto(
                filter = AutoCompleteFilterDto(value = 3),
                value = searchKey,
                type = AutoCompletionTypes.CATEGORY.value
            ),
            AutoCompleteRequestItemDto(
                filter = AutoCompleteFilterDto(value = 3),
                value = searchKey,
                type = AutoCompletionTypes.PROMOTION.value
            ),
            AutoCompleteRequestItemDto(
                filter = AutoCompleteFilterDto(value = 10),
                groupBy = "item_group_id",
                value = searchKey,
                type = AutoCompletionTypes.PRODUCT.value,
                av = listOf(
                    AutoCompleteAttributeDto(
                        type = "now_stores",
                        value = listOf(externalSystemCode)
                    )
                )
            )
        )
    )
