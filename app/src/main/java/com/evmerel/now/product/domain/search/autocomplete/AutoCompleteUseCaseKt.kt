/*
 * Converts autocomplete data between the request/response layer and the UI. toRequestModel builds
 * the outgoing request from AutoCompleteParams, and the response getters turn each section of
 * AutoCompleteResponse into screen items. Each getter accepts a null response, and each passes its
 * mapped list through getSafe. Product prices are resolved in two steps: getRecommendPriceType
 * classifies the price fields, then getRecommendProductPrice picks which of them to show.
 */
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
 * A null response, section or data list falls through to getSafe; a null entry becomes a null item
 * rather than being dropped.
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

/**
 * Same mapping as promotions, tagged BRAND.
 */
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

/**
 * Same mapping, tagged CATEGORY.
 */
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
                    productId = itemGroupId.getSafe(),
                    image = if (images?.isNotEmpty().getSafeFalse()) images?.get(0).getSafe() else "",
                    productName = brand?.name.getSafe(),
                    productDescription = name.getSafe().replace(brand?.name.getSafe(), ""),
                    price = this.getRecommendProductPrice(),
                    freeCargo = false,
                    fastDelivery = false,
                    merchant = ProductItemMerchant("1", "Example Store")
                )
            }
        }
        .getSafe()

/**
 * Both discount types show the strike-through price next to price, DISCOUNT_ONLY_TEXT sets
 * hasCampaign and shows price alone, and NORMAL shows actualPriceToShowOnScreen.
 */
fun ProductDataDto.getRecommendProductPrice() = when (getRecommendPriceType()) {
    ProductPriceTypes.DISCOUNT, ProductPriceTypes.DISCOUNT_WITH_TEXT -> ProductItemPrice(
        strikePrice = productPriceData?.strikeThroughPriceToShowOnScreen?.getPriceWithCurrency().getSafe(),
        hasCampaign = false,
        price = price?.getPriceWithCurrency().getSafe()
    )
    ProductPriceTypes.DISCOUNT_ONLY_TEXT -> ProductItemPrice(
        hasCampaign = true,
        price = price?.getPriceWithCurrency().getSafe()
    )
    else -> ProductItemPrice(
        hasCampaign = false,
        price = productPriceData?.actualPriceToShowOnScreen?.getPriceWithCurrency().getSafe()
    )
}

/**
 * Conditions are checked top to bottom; NORMAL catches any mix not listed, including a null
 * productPriceData.
 */
private fun ProductDataDto.getRecommendPriceType() =
    when {
        // DISCOUNT needs strike-through and actual prices, no campaign or list price, and a
        // positive rate.
        productPriceData?.strikeThroughPriceToShowOnScreen != null &&
                productPriceData?.actualPriceToShowOnScreen != null &&
                productPriceData?.campaignPrice == null &&
                productPriceData?.listPrice == null &&
                productPriceData?.discountRate.getSafe() > 0 -> {
            ProductPriceTypes.DISCOUNT
        }
        // DISCOUNT_WITH_TEXT needs strike-through, campaign and list prices, no actual price, and
        // a positive rate.
        productPriceData?.strikeThroughPriceToShowOnScreen != null &&
                productPriceData?.actualPriceToShowOnScreen == null &&
                productPriceData?.campaignPrice != null &&
                productPriceData?.listPrice != null &&
                productPriceData?.discountRate.getSafe() > 0 -> {
            ProductPriceTypes.DISCOUNT_WITH_TEXT
        }
        // With only campaign and list prices, the rate must be exactly zero; a positive rate here
        // falls to NORMAL.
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
 * Sends four queries for the same text: up to 3 brands, categories and promotions each, and up to
 * 10 products grouped by item_group_id and limited by the now_stores attribute to
 * externalSystemCode.
 */
fun AutoCompleteParams.toRequestModel() =
    AutoCompleteRequest(
        autoCompleteItems = listOf(
            AutoCompleteRequestItemDto(
                filter = AutoCompleteFilterDto(limit = 3),
                search = searchKey,
                schema = AutoCompletionTypes.BRAND.value
            ),
            AutoCompleteRequestItemDto(
                filter = AutoCompleteFilterDto(limit = 3),
                search = searchKey,
                schema = AutoCompletionTypes.CATEGORY.value
            ),
            AutoCompleteRequestItemDto(
                filter = AutoCompleteFilterDto(limit = 3),
                search = searchKey,
                schema = AutoCompletionTypes.PROMOTION.value
            ),
            AutoCompleteRequestItemDto(
                filter = AutoCompleteFilterDto(limit = 10),
                groupBy = "item_group_id",
                search = searchKey,
                schema = AutoCompletionTypes.PRODUCT.value,
                attributes = listOf(
                    AutoCompleteAttributeDto(
                        name = "now_stores",
                        values = listOf(externalSystemCode)
                    )
                )
            )
        )
    )
