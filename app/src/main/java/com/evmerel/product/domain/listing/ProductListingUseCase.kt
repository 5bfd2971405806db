/*
 * Fetches one page of a product listing from the repository and turns the response into a
 * ListingUIModel for the listing screen. execute passes the page and limit through `safe` before
 * making the request, then hands the result to toModel. toModel calls the private mappers below
 * for products, quick filters, selected filters and breadcrumbs. Each product's price, badges,
 * colour label and analytics EventInfo are built separately, and its favourite flag is read from
 * FavoriteProductsSession at mapping time. Null inputs are tolerated throughout: missing values
 * become null, empty lists or values defaulted by the getSafe helpers.
 */
package com.evmerel.product.domain.listing

import com.evmerel.core.BasicParamsUseCase
import com.evmerel.core.ext.safe
import com.evmerel.product.data.listing.ProductListingRepository
import com.evmerel.product.domain.listing.model.ListingParams
import com.evmerel.product.domain.listing.model.ListingUIModel
import com.evmerel.product.domain.listing.model.toRequest
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import javax.inject.Inject
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toPriceDouble
import com.evmerel.product.data.listing.ProductListingResponse
import com.evmerel.product.data.listing.models.FilterDto
import com.evmerel.product.data.listing.models.MediaCode
import com.evmerel.product.data.listing.models.ProductListingDto
import com.evmerel.product.domain.listing.model.ColorItem
import com.evmerel.product.domain.listing.model.EventInfo
import com.evmerel.product.domain.listing.model.ProductAttribute
import com.evmerel.product.domain.listing.model.ProductBadgeType
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.shared.domain.product.BadgeUI
import com.evmerel.shared.domain.product.FomoInfo
import com.evmerel.shared.domain.product.MerchantUI
import com.evmerel.shared.domain.product.ProductItemUI
import com.evmerel.shared.domain.product.RateUI
import com.evmerel.shared.domain.product.getPrice
import com.evmerel.shared.domain.product.getPriceWithBestOffer

class ProductListingUseCase @Inject constructor(
    private val repository: ProductListingRepository,
    private val favoriteProductsSession: FavoriteProductsSession
): BasicParamsUseCase<ListingParams, ListingUIModel>() {
    /**
     * Returns null when the repository response has no result, because toModel is only reached
     * through the `?.` call on result.
     */
    override suspend fun execute(params: ListingParams): ListingUIModel? {
        val page = params.page.safe
        val limit = params.limit.safe

        return repository.getProductList(
            page,
            limit,
            params.toRequest()
        ).result?.toModel(favoriteProductsSession)
    }
}

/**
 * Every field is guarded with `this?`, so even a null receiver yields a model: null fields and an
 * empty taxonomy array. The category name comes from the first product only. Breadcrumb entries
 * that are null or have no displayName are dropped.
 */
fun ProductListingResponse?.toModel(
    favoriteProductsSession: FavoriteProductsSession
): ListingUIModel {
    return ListingUIModel(
        categoryName = this?.productList?.getOrNull(0)?.categoryName,
        productList = this?.productList?.mapToProductModel(
            favoriteProductsSession
        ),
        quickFilters = this?.mapToAttributeModel(),
        selectedFilters = this?.filters?.getSelectedFilters(),
        listingTaxonomy = this?.breadCrumbInfoList
            ?.mapNotNull { it?.displayName }
            ?.toTypedArray() ?: arrayOf(),
        totalItemCount = this?.totalItemCount.getSafe(),
        bnplText = this?.bnplText,
        searchSourceType = this?.searchSourceType,
        title = this?.title
    )
}

/**
 * Flattens all filter groups into one list holding only the checked attributes, each tagged with
 * its group's id and name. For example, groups Colour{Red checked, Blue} and Size{M checked} give
 * [Red, M]. Null groups and null attributes are skipped.
 */
private fun List<FilterDto?>.getSelectedFilters(): List<ProductAttribute> {
    return buildList {
        this@getSelectedFilters.forEach { item ->
            item?.attributes?.forEach { check ->
                if (check?.isChecked.getSafeFalse()) {
                    // Inside buildList, plain `this` is the list being built; the extension
                    // receiver has to be named as this@getSelectedFilters.
                    this.add(
                        ProductAttribute(
                            id = check?.id,
                            parentId = item?.id,
                            parentName = item?.filterName,
                            filterName = check?.filterName,
                            isChecked = check?.isChecked,
                            valueText = check?.valueText,
                            count = check?.count
                        )
                    )
                }
            }
        }
    }
}

/**
 * Only the first group flagged showOnFastFilter is used, and all of its attributes are returned
 * whether checked or not. Any later flagged groups are ignored. With no flagged group, the null
 * result goes through getSafe.
 */
private fun ProductListingResponse.mapToAttributeModel(): List<ProductAttribute> {
    return this.filters
        ?.find { it?.showOnFastFilter.getSafeFalse() }
        ?.let { item ->
            item.attributes?.map { check ->
                ProductAttribute(
                    id = check?.id,
                    parentId = item.id,
                    parentName = item.filterName,
                    filterName = check?.filterName,
                    isChecked = check?.isChecked,
                    valueText = check?.valueText,
                    count = check?.count
                )
            }
        }.getSafe()
}

/**
 * Picks the first badge whose badgeArea matches the requested type. The return inside let exits
 * getBadge directly; when nothing matches, execution falls through to null.
 */
private fun getBadge(product: ProductListingDto?, type: ProductBadgeType): BadgeUI? {
    product?.productBadges
        ?.filter { it?.badgeArea == type.badgeArea }
        ?.firstOrNull()?.let {
            return BadgeUI(text = it.badgeName.getSafe())
        }
    return null
}

/**
 * Produces one ProductItemHolder per entry, including null entries. Best-offer pricing is used
 * only when the product is non-null and some campaign is in use, has a non-blank
 * bestOfferDescription, and has a bestOfferPrice whose toPriceDouble value is above zero. For
 * example, an in-use campaign with a blank bestOfferPrice falls back to getPrice with the same
 * four price fields.
 */
private fun List<ProductListingDto?>.mapToProductModel(
    favoriteProductsSession: FavoriteProductsSession
) = this.map { product ->

    val priceDetail = product?.let { item ->
        product.campaigns?.firstOrNull { campaign ->
            campaign?.isUsingCampaign == true
                    && !campaign.bestOfferDescription.isNullOrBlank()
                    && !campaign.bestOfferPrice.isNullOrBlank()
                    && campaign.bestOfferPrice?.let { it.toPriceDouble() > 0 } == true
        }?.let { cmp ->
            getPriceWithBestOffer(
                originalPrice = item.strikeThroughPriceToShowOnScreenFormatted,
                sellingPrice = item.actualPriceToShowOnScreenFormatted,
                priceWithoutCampaign = item.campaignPriceFormatted,
                discountPercentage = item.discountRate,
                bestOfferPrice = cmp.bestOfferPrice,
                bestOfferDescription = cmp.bestOfferDescription
            )
        }
    } ?: getPrice(
        originalPrice = product?.strikeThroughPriceToShowOnScreenFormatted,
        sellingPrice = product?.actualPriceToShowOnScreenFormatted,
        priceWithoutCampaign = product?.campaignPriceFormatted,
        discountPercentage = product?.discountRate
    )

    // productName holds the brand, and productDescription is displayName with every occurrence of
    // the brand removed. For example, "Acme Blue Shirt" with brand "Acme" gives " Blue Shirt",
    // with the leading space kept. Rate is built only when rating is above zero. isFav and
    // productId use the same stringified id. In EventInfo, isOutOfStock becomes the string "null"
    // when hasStock is null.
    ProductItemHolder(
        productItem = ProductItemUI(
            productId = product?.id.getSafe().toString(),
            brand = product?.brandName,
            image = product?.firstProductImageURL,
            images = product?.medias
                ?.filter { it?.code == MediaCode.SIZE_LISTING }
                ?.mapNotNull { it?.path } ?: listOf(),
            firstBadge = getBadge(product, ProductBadgeType.FIRST_BADGE),
            thirdBadge = product.getColorText(),
            barAnimationText = getBadge(product, ProductBadgeType.SECOND_BADGE)?.text,
            productName = product?.brandName.getSafe(),
            productDescription = product?.displayName.getSafe()
                .replace(product?.brandName.getSafe(), ""),
            displayName = product?.displayName.getSafe(),
            rate = product?.rating.getSafe()
                .takeIf { it > 0 }
                ?.let { rate ->
                    RateUI(
                        value = rate.toFloat(),
                        count = product?.reviewCount.getSafe(),
                        hasPhoto = product?.hasCommentPhoto.getSafeFalse()
                    )
                },
            price = priceDetail,
            freeCargo = product?.isFreeCargo.getSafeFalse(),
            fastDelivery = product?.hasFastDelivery.getSafeFalse(),
            lastCampaignBadge = getCampaignBadge(product),
            secondBadge = product?.BNPLText.takeIf { !it.isNullOrEmpty() }?.let { BadgeUI(it) },
            isFav = favoriteProductsSession.isFavorite(product?.id.getSafe().toString()),
            merchant = MerchantUI(
                merchantId = product?.merchantId.getSafe(),
                merchantName = product?.merchantName.getSafe()
            ),
            fomoInfo = FomoInfo(
                favCount = product?.fomoInfo?.favoriteCount,
                cartCount = product?.fomoInfo?.activeCartsCount,
                purchaseCount = product?.fomoInfo?.purchaseCount
            )
        ),
        colorList = product?.colorVariants
            ?.map {
                // The arguments are positional: the variant's productId first, then its thumbnail
                // image.
                ColorItem(
                    it?.productId,
                    it?.thumbnailImage
                )
            },
        merchant = product?.merchantName,
        merchantId = product?.merchantId,
        barcode = product?.barcode,
        eventInfo = EventInfo(
            productId = product?.id,
            merchant = product?.merchantName,
            merchantId = product?.merchantId,
            itemBrand = product?.brandName,
            itemCategory = product?.categoryName,
            originalPrice = product?.strikeThroughPriceToShowOnScreen?.formatPriceWithCurrency(),
            sellPrice = product?.actualPriceToShowOnScreen?.formatPriceWithCurrency(),
            externalSystemCode = product?.externalSystemCode,
            isOutOfStock = product?.hasStock?.not().toString(),
            productColor = product?.colorText,
            breadCrumb = product?.breadCrumb,
            qsKey = product?.qsKey,
            price = product.displayPrice()
        )
    )
}

/**
 * A campaign price is used only when it is above zero. For example, campaignPrice 0.0 with
 * actualPriceToShowOnScreen 149.9 gives 149.9, and if both are null the result is 0.0.
 */
private fun ProductListingDto?.displayPrice(): Double {
    // Kampanyalı fiyat varsa onu, yoksa gerçek fiyatı kullan
    val precededCampaignPrice = this?.campaignPrice?.let {
        if (it > 0) it else null
    }
    return precededCampaignPrice
        ?: this?.actualPriceToShowOnScreen
        ?: 0.0
}

/**
 * Uses the title of the first in-use campaign, without the best-offer checks that price selection
 * applies, so a badge can appear while normal pricing is shown.
 */
private fun getCampaignBadge(product: ProductListingDto?): BadgeUI? {
    product?.campaigns
        ?.firstOrNull { it?.isUsingCampaign == true }
        ?.let { return BadgeUI(text = it.title.getSafe()) }
    return null
}

/**
 * Shows a label only when there is more than one colour variant: three variants give "3 Renk",
 * while zero, one or a null list give null.
 */
private fun ProductListingDto?.getColorText(): String? {
    val size = this?.colorVariants?.size
    if (size.getSafe() > 1) {
        return "$size Renk"
    }
    return null
}
