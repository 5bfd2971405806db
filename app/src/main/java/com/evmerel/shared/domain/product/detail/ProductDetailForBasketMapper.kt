/*
 * Builds the basket edit model from one product detail response in a single expression. Most
 * nullable fields pass through getSafe helpers, and one merchant id is shared by the product and
 * every colour. Image paths from all image sets are flattened into one list, and each campaign
 * maps to one CampaignsModel. isColorSizeUpdate is copied through unchanged.
 */
package com.evmerel.shared.domain.product.detail

import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.shared.data.product.detail.models.ProductDetailResponse

/**
 * The product as the basket's size and colour sheets need it. Colours come from
 * allColorOfProductLists, sizes from the first selection list in display order, and the selected
 * colour is the answer's selectedIndex.
 */
fun ProductDetailResponse.toUIUpdateBasketProductDetail(isColorSizeUpdate: Boolean): ProductDetailForBasketUIModel {
    // Read once, so the product and every colour entry carry the same merchant id; colours do not
    // take one from their own data.
    val merchant = merchantId.getSafe()
    // A size is marked isStockDecrease when getQuantityCount returns under 5 for its variant, so 4
    // gives true and 5 gives false. With no selection list, the sizes are empty and isSingleChoice
    // goes through getSafeFalse. Image URLs collect every non-null path of every image set. Only
    // when that list is empty does firstProductImageURL stand in, and if that is null too, the
    // list stays empty.
    return ProductDetailForBasketUIModel(
        productID = id.getSafe().toLong(),
        merchantId = merchant,
        categoryID = categoryID.getSafe(),
        productColors = allColorOfProductLists.orEmpty().map { color ->
            UIProductColor(
                variantId = color.id.getSafe(),
                colorName = color.colorName.getSafe(),
                colorImg = color.imagePath.getSafe(),
                merchantId = merchant,
                productID = color.productID.getSafe().toLong(),
            )
        },
        productSizes = selectionList?.firstOrNull()?.optionList.orEmpty().map { option ->
            Size(
                variantID = option?.variantID,
                value = option?.valueText,
                stockType = getStockType(option, visibleAttributeList),
                isEvmerelStockAvailable = option?.isEvmerelStockAvailable,
                isStockDecrease = getQuantityCount(option?.variantID.getSafe(), visibleAttributeList) < 5,
                displayOrder = option?.displayOrder.getSafe(),
                isFastDelivery = option?.isFastDelivery,
                deliveryText = option?.deliveryTextInfo,
                hasStoreStock = option?.hasStoreStock,
                barcode = option?.barcode,
                productId = id.toString(),
                letMeKnow = option?.letMeKnow.getSafeFalse(),
                productName = brandName.toString()
            )
        }.sortedBy { it.displayOrder },
        selectedColor = selectedIndex,
        productImageUrls = imageSetList.orEmpty().flatMap { set ->
            set.imageList.orEmpty().mapNotNull { it?.path }
        }.ifEmpty { listOfNotNull(firstProductImageURL) },
        brandName = brandName.getSafe(),
        displayName = displayName.getSafe(),
        strikeThroughPriceToShowOnScreen = strikeThroughPriceToShowOnScreen.getSafe(),
        strikeThroughPriceToShowOnScreenFormatted = strikeThroughPriceToShowOnScreenFormatted.getSafe(),
        discountRate = discountRate,
        campaignPrice = campaignPrice.getSafe(),
        campaignPriceFormatted = campaignPriceFormatted.getSafe(),
        actualPriceToShowOnScreen = actualPriceToShowOnScreen.getSafe(),
        actualPriceToShowOnScreenFormatted = actualPriceToShowOnScreenFormatted.getSafe(),
        isSingleChoice = selectionList?.firstOrNull()?.isSingleChoice.getSafeFalse(),
        isColorSizeUpdate = isColorSizeUpdate,
        campaigns = campaigns.orEmpty().map { campaign ->
            CampaignsModel(
                isUsingCampaign = campaign.isUsingCampaign.getSafeFalse(),
                bestOfferDescription = campaign.bestOfferDescription.getSafe(),
                bestOfferPrice = campaign.bestOfferPrice,
            )
        },
    )
}
