/*
 * Turns a product-detail response into the ProductDetailUiModel that the product page shows.
 * ProductDetailUseCase.execute passes the product id, merchant and barcode to the repository and
 * hands that call to apiCall with the loading indicator hidden; the execution lambda maps the
 * single response into the model. The top-level helpers below each build one part of that mapping:
 * the price, stock type and low-stock flag from visible attributes, the selected colour name,
 * slider images, payment details and product-info values. The favourite flag and the favourite
 * count come from FavoriteProductsSession, which is read twice with the same id-string key.
 */
package com.evmerel.shared.domain.product.detail

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.floor
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeTrue
import com.evmerel.core.ext.getSafeZero
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.shared.data.product.detail.ProductDetailRepository
import com.evmerel.shared.domain.product.getBestOfferPrice
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.shared.data.product.detail.models.CustomValueTextAttribute
import com.evmerel.shared.data.product.detail.models.DetailAllColorsOfProductDto
import com.evmerel.shared.data.product.detail.models.DetailImageSetDto
import com.evmerel.shared.data.product.detail.models.DetailOptionDto
import com.evmerel.shared.data.product.detail.models.DetailVisibleAttributeDto
import com.evmerel.shared.data.product.detail.models.ProductDetailResponse
import com.evmerel.shared.data.product.detail.models.ProductPaymentDetailInformationsItem

/**
 * A flow use case driven by Params. All of its work happens in execute, and it keeps no state
 * beyond the injected repository and favourites session, so one instance can serve repeated calls.
 */
class ProductDetailUseCase @Inject constructor(
    private val repository: ProductDetailRepository,
    private val favoriteProductsSession: FavoriteProductsSession,
) : FlowUseCase<ProductDetailUseCase.Params, ProductDetailUiModel>() {

    /**
     * Any of the three fields may be null. productId is turned into a String only when present,
     * while merchant and barcode go to the repository unchanged, so how a missing value is handled
     * is left to getProductDetail.
     */
    data class Params(
        val productId: Long?,
        val merchant : String?,
        val barcode : String?,
    )

    /**
     * getProductDetail is called while the apiCall arguments are built, once per execute. Every
     * field of the model is then read from the one response value inside the execution lambda, so
     * no field can mix data from two requests.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ProductDetailUiModel>> {

        /**
         * The execution block may receive a null response, so every field either stays null or
         * goes through a getSafe helper. Where a nullable value is turned into a String with
         * toString() (the favourites lookup key, merchantSku, deliveryInfo,
         * fevText), a null becomes the literal text "null".
         */
        return apiCall(
            api = repository.getProductDetail(productId = params.productId?.toString() , params.merchant , params.barcode),
            loadingState = LoadingState.HIDE,
            execution = { response ->
                    ProductDetailUiModel(
                        sliderImageList = response?.imageSetList?.getSliderImages().orEmpty(),
                        sliderBadgeList = response?.badges?.map { BadgeItem(badgeName = getSafe(it?.badgeName)) }.orEmpty(),
                        shareUrl = getSafe(response?.shareUrl),
                        otherProductColors = ProductColors(
                            selectedColor = getSelectedColorName(
                                response?.allColorOfProductLists,
                                response?.selectedIndex
                            ),
                            imageList = response?.allColorOfProductLists?.mapIndexed { index, thumbnail ->
                                ThumbnailImage(
                                    productId = thumbnail?.productID,
                                    imageUrl = thumbnail?.imagePath,
                                    isSelected = if (response.selectedIndex != null) {
                                        // The thumbnail whose list position equals selectedIndex
                                        // is marked as selected. For example, selectedIndex 2
                                        // marks the third colour and no other.
                                        index == response.selectedIndex
                                    } else {
                                        // When there is no selectedIndex, every thumbnail stays
                                        // unselected, which matches the empty selectedColor that
                                        // getSelectedColorName returns in that case.
                                        false
                                    },
                                    productColorName = thumbnail?.colorName,
                                )
                            }),
                        isFavorite = favoriteProductsSession.isFavorite(response?.id.toString()),
                        // The current user's own favourite is added on top of the server count
                        favoriteCount = getSafeZero(response?.favoriteCount) + if (favoriteProductsSession.isFavorite(
                                response?.id.toString()
                            )
                        ) 1 else 0,
                        merchantName = getSafe(response?.merchantName),
                        merchantRating = response?.merchantRating?.floor(1).toString(),
                        merchantId = response?.merchantId,
                        barcode = response?.barcode,
                        productId = response?.id,
                        brandId = response?.brandID,
                        title = response?.brandName,
                        displayName = response?.displayName?.replace(
                            getSafe(response.brandName),
                            ""
                        )?.trim(),
                        description = getSafe(response?.description),
                        price = getBestOfferPrice(response),
                        categoryId = response?.categoryID,
                        categoryList = response?.breadCrumbInfoList?.map {
                            // Null breadcrumb entries or null display names stay in the list as
                            // nulls, so categoryList keeps the same length and order as
                            // breadCrumbInfoList.
                            it?.displayName
                        },
                        isSingleChoice = getSafeFalse(
                            response?.selectionList?.getOrNull(
                                0
                            )?.isSingleChoice
                        ),
                        sizes = response?.selectionList?.firstOrNull()?.optionList?.map {
                            // Only the first selection group supplies sizes, and isSingleChoice
                            // above reads that same group. Each option becomes a Size, and the
                            // result is sorted by displayOrder in ascending order, so the server's
                            // option order does not matter.
                            val sizes = it?.valueText
                            val stocks =
                                getStockType(it, response.visibleAttributeList)
                            val isStocksAvailable =
                                it?.isEvmerelStockAvailable
                            // isStockDecrease is true when the variant's attribute quantity is
                            // below 5. For example, a quantity of 3 gives true and a quantity of 5
                            // gives false. The quantity comes from getQuantityCount, not from the
                            // option's own quantity field.
                            val isInStocks =
                                getQuantityCount(
                                    getSafe(it?.variantID),
                                    response.visibleAttributeList
                                ) < 5
                            val displayOrder = getSafe(it?.displayOrder)
                            val isFastDelivery = it?.isFastDelivery
                            val deliveryDateInfoText = it?.deliveryTextInfo
                            val hasStoreStock = it?.hasStoreStock
                            val barcode = it?.barcode
                            // Every size of the product carries the same productId string, taken
                            // from the response id and not from the variant.
                            val merchantSku = response.id.toString()
                            val isLetMeKnow = getSafeFalse(it?.letMeKnow)
                            // In this sizes list the size's productName is the brand name. The
                            // store copy of the sizes below uses displayName instead.
                            val productName = response.brandName.toString()
                            Size(
                                variantID = it?.variantID,
                                value = sizes,
                                stockType = stocks,
                                isEvmerelStockAvailable = isStocksAvailable,
                                isStockDecrease = isInStocks,
                                displayOrder = displayOrder,
                                isFastDelivery = isFastDelivery,
                                deliveryText = deliveryDateInfoText,
                                hasStoreStock = hasStoreStock,
                                barcode = barcode,
                                productId = merchantSku,
                                letMeKnow = isLetMeKnow,
                                productName = productName
                            )
                        }?.sortedBy { it.displayOrder },
                        fastDelivery = FastDelivery(
                            isFastDelivery = response?.isFastDelivery,
                            fastDeliveryText = response?.fastDeliveryTypeTitle
                        ),
                        activeCartsCount = getSafe(response?.fomoInfo?.activeCartsCount),
                        standardDeliveryDateInfo = getSafe(response?.standardDeliveryDateInfoText),
                        productEventInfo = ProductEventInfo(
                            productId = response?.id,
                            firstImageURL = response?.firstProductImageURL,
                            productName = response?.displayName,
                            productBrand = response?.brandName,
                            brandID = response?.brandID,
                            totalStock = response?.totalStock,
                            isOutOfStock = response?.isOutOfStock,
                            productCategories = response?.googleCategoryName,
                            productPrice = response?.getItemPrice(),
                            strikeThroughPrice = response?.strikeThroughPriceToShowOnScreen,
                            bnplText = response?.bnplText
                        ),
                        isReturnForbidden = response?.isReturnForbidden,
                        isFreeCargo = response?.isFreeCargo,
                        isFastDelivery = response?.isFastDelivery,
                        fastDeliveryDateInfoText = response?.fastDeliveryDateInfoText,
                        standardDeliveryDateInfoText = response?.standardDeliveryDateInfoText,
                        isEvmerelProduct = response?.isEvmerelProduct,
                        hasCommentPhoto = response?.hasCommentPhoto,
                        changeFromStore = response?.changeFromStore,
                        isClickAndCollect = response?.isClickAndCollect,
                        productInfoModel = ProductInfo(
                            description = getSafe(response?.description),
                            barcode = getSafe(response?.externalSystemCode),
                            valueList = response?.customValueTextAttributeList?.toProductInfo(),
                            securityAttributeList = response?.securityAttributeList?.toProductInfo(),
                            stockInfoText = getSafe(response?.stockInfoText)
                        ),
                        paymentInfoModel = PaymentInfo(
                            (response?.productPaymentDetailInformations.getPaymentDetailInfo())
                        ),
                        deliveryInfoModel = response?.merchants?.find { it?.merchantId == response.merchantId }?.shippingCost.toString()
                            .let { DeliveryInfo(it) },
                        campaignInfoModel = CampaignInfo(
                            campaignList = response?.campaigns?.map { campaign ->
                                Campaign(
                                    title = campaign?.title,
                                    content = campaign?.content,
                                    campaignID = campaign?.campaignID,
                                    isUsingCampaign = campaign?.isUsingCampaign,
                                    campaignStartTime = campaign?.campaignStartTime,
                                    campaignEndTime = campaign?.campaignEndTime,
                                    discountType = campaign?.discountType,
                                    campaignRewardProducts = campaign?.campaignRewardProducts
                                )

                            },
                            imageList = response?.campaigns?.find {
                                // Only the first campaign whose discountType equals this code
                                // supplies images. Each reward product contributes the image of
                                // its first product, and entries without one stay as nulls in
                                // imageList.
                                it?.discountType == "GVP"
                            }?.campaignRewardProducts?.map { it?.products?.firstOrNull()?.productImage }
                        ),
                        storeInfoModel = StoreInfo(
                            allColorOfProduct = (response?.allColorOfProductLists?.map { color ->
                                StoreColorProduct(
                                    productID = color?.productID,
                                    colorName = color?.colorName,
                                    imagePath = color?.imagePath,
                                    merchantId = response.merchantId,
                                    barcode = response.barcode
                                )
                            }).orEmpty(), allSizeOfProduct = response?.selectionList?.firstOrNull()?.optionList?.map {
                                // The store sizes are built with the same steps as the sizes field
                                // above: the same stock type, the same low-stock threshold of 5
                                // and the same sorting by displayOrder. The only difference is
                                // that productName comes from displayName. A change to either list
                                // likely needs the same change in the other.
                                val sizes = it?.valueText
                                val stocks =
                                    getStockType(it, response.visibleAttributeList)
                                val isStocksAvailable =
                                    it?.isEvmerelStockAvailable
                                val isInStocks =
                                    getQuantityCount(
                                        getSafe(it?.variantID),
                                        response.visibleAttributeList
                                    ) < 5
                                val displayOrder = getSafe(it?.displayOrder)
                                val isFastDelivery = it?.isFastDelivery
                                val deliveryDateInfoText = it?.deliveryTextInfo
                                val hasStoreStock = it?.hasStoreStock
                                val barcode = it?.barcode
                                val merchantSku = response.id.toString()
                                val isLetMeKnow = getSafeFalse(it?.letMeKnow)
                                val productName = response.displayName.toString()
                                Size(
                                    variantID = it?.variantID,
                                    displayOrder = displayOrder,
                                    value = sizes,
                                    stockType = stocks,
                                    isEvmerelStockAvailable = isStocksAvailable,
                                    isStockDecrease = isInStocks,
                                    isFastDelivery = isFastDelivery,
                                    deliveryText = deliveryDateInfoText,
                                    hasStoreStock = hasStoreStock,
                                    barcode = barcode,
                                    productId = merchantSku,
                                    letMeKnow = isLetMeKnow,
                                    productName = productName
                                )
                            }?.sortedBy { it.displayOrder }, productDesc = response?.displayName,
                            merchantId = response?.merchantId,
                            brand = response?.brandName,
                            productId = response?.id
                        ),
                        returnExchangeInfo = ReturnExchangeInfo(
                            isReturnForbidden = response?.isReturnForbidden
                        ),
                        breadCrumb = response?.breadCrumb,
                        fomoInfo = FomoInfos(
                            favoriteCount = response?.fomoInfo?.favoriteCount,
                            activeCartsCount = response?.fomoInfo?.activeCartsCount,
                            purchaseCount = response?.fomoInfo?.purchaseCount,
                        ),
                        merchants = response?.merchants?.map { merchant ->
                            Merchant(
                                merchant?.merchantId,
                                merchant?.name,
                                merchant?.rating,
                                merchant?.shippingDayCount,
                                merchant?.hasFreeCargo,
                                merchant?.deliveryDateInfo,
                                merchant?.deliveryDateInfoText,
                                merchant?.friendlyUrl,
                                merchant?.merchantFriendlyUrl,
                                merchant?.shippingCost,
                                merchant?.targetedShippingCost,
                                isSelected = merchant?.merchantId == response?.merchantId,
                            )
                        },
                        // Value of the year attribute and the product season, joined by '|'
                        season = "${
                            response?.visibleAttributeList?.find {
                                it?.displayName == "Yıl"
                            }?.customValueText
                        }|${response?.productSeason}",
                    )
                }
        )
    }

}

/**
 * The campaign price is used only when it is set and strictly positive. Otherwise the on-screen
 * actual price is used, or 0.0 when that is null. For example, campaignPrice 0.0 with
 * actualPriceToShowOnScreen 149.9 gives 149.9, and campaignPrice 99.9 gives 99.9.
 */
fun ProductDetailResponse.getItemPrice() =
    if (campaignPrice != null && campaignPrice!! > 0) {
        campaignPrice ?: 0.0
    } else {
        actualPriceToShowOnScreen ?: 0.0
    }

/**
 * Only the first attribute whose variantID equals variantId counts, so later duplicates are
 * ignored. A null list, no match or a null quantity all return the getSafe fallback, so
 * getStockType and the low-stock check treat a variant with no matching attribute the same as one
 * whose quantity is null.
 */
fun getQuantityCount(variantId: Int, attributeList: List<DetailVisibleAttributeDto?>?): Int {
    return attributeList?.firstOrNull { it?.variantID == variantId }?.quantity.getSafe()
}

// Builds "name: value" lines from the product code and the known attribute codes, skipping blank values
private fun getDescriptionList(visibleAttributeList: List<DetailVisibleAttributeDto?>?, externalSystemCode: String): String{
    // Keys are display labels, and mutableMapOf keeps insertion order. The output lines therefore
    // follow the order of the puts below, and a later attribute with the same label replaces the
    // value while keeping the earlier position.
    val descriptions = mutableMapOf<String, String>()

    // The product code is put first, so it leads the output unless it is blank and gets dropped by
    // the filter further down.
    descriptions["Ürün Kodu: "] = externalSystemCode

    // Each fixed code is looked up with find, so only the first attribute with that code is used.
    // An attribute with no displayName is skipped by returning from apply, and its value is never
    // written.
    visibleAttributeList?.find { it?.codeName == "00001" }?.apply {
        descriptions[displayName ?: return@apply] = actualValueText.getSafe()
    }

    visibleAttributeList?.find { it?.codeName == "103" }?.apply {
        descriptions[displayName ?: return@apply] = actualValueText.getSafe()
    }

    visibleAttributeList?.find { it?.codeName == "104" }?.apply {
        descriptions[displayName ?: return@apply] = actualValueText.getSafe()
    }

    visibleAttributeList?.find { it?.codeName == "105" }?.apply {
        descriptions[displayName ?: return@apply] = actualValueText.getSafe()
    }

    visibleAttributeList?.find { it?.codeName == "111" }?.apply {
        descriptions[displayName ?: return@apply] = actualValueText.getSafe()
    }

    // Every attribute whose codeName starts with A is added in list order after the fixed codes.
    // return@forEach skips only the current attribute when its displayName is null, and the loop
    // continues with the next one.
    visibleAttributeList?.filter { it?.codeName?.startsWith("A") == true }?.forEach { currentAttribute ->
        descriptions[currentAttribute?.displayName ?: return@forEach] = currentAttribute.actualValueText.getSafe()
    }

    // The colour attribute is added last. If its label was already used, its value replaces the
    // earlier one in place instead of adding a new line.
    visibleAttributeList?.find { it?.codeName == "color" }?.apply {
        descriptions[displayName ?: return@apply] = actualValueText.getSafe()
    }

    // Entries whose value is empty or only whitespace are dropped, so no line ever ends with a
    // missing value.
    val updatedDescriptionList = mutableMapOf<String, String>()
    descriptions.forEach { currentDescription ->
        if(currentDescription.value.isNotBlank()){
            updatedDescriptionList[currentDescription.key] = currentDescription.value
        }
    }

    // Each remaining entry becomes the key, a colon, a space and the value, followed by a newline,
    // a space and another newline. An empty map gives an empty string.
    var result = ""
    updatedDescriptionList.forEach {
        result += "${it.key}: ${it.value}\n \n"
    }

    return result
}

/**
 * An option is in stock when either its own quantity or the attribute quantity for its variantID
 * is positive. For example, an option quantity of 0 with an attribute quantity of 2 gives STOCK,
 * and 0 with 0 gives NO_STOCK. A null option looks up the getSafe fallback id.
 */
fun getStockType(option: DetailOptionDto?, attributeList: List<DetailVisibleAttributeDto?>?): StockType {
    val quantity = getQuantityCount(option?.variantID.getSafe(), attributeList)

    // Stock is decided by the option's own quantity or its variant's attribute quantity.
    return if(option?.quantity.getSafe() > 0 || quantity > 0){
        StockType.STOCK
    } else {
        StockType.NO_STOCK
    }
}

/**
 * A null or negative index, or a null or empty list, gives an empty string. For a valid index the
 * colour at that position is returned: index 1 in [red, blue] gives blue. An index past the end,
 * or a null colour name, gives whatever getSafe yields for null.
 */
fun getSelectedColorName(allColorOfProductLists: List<DetailAllColorsOfProductDto?>?, selectedIndex: Int?): String{
    return if (selectedIndex == null || (selectedIndex ?: -1) < 0) {
        ""
    } else {
        if (allColorOfProductLists.isNullOrEmpty()) {
            ""
        } else {
            allColorOfProductLists.getOrNull(selectedIndex)?.colorName.getSafe()
        }
    }
}

/**
 * Flattens all image sets in their given order and keeps only images whose sizeCode equals
 * ImageSizeCode.MAIN.code. Null sets, null image lists and null images add nothing, a null path
 * goes through getSafe, and a null receiver gives an empty list.
 */
fun List<DetailImageSetDto?>?.getSliderImages(): List<SliderItem> {
    val sliderItemList = mutableListOf<SliderItem>()
    this?.forEach { currentImageSet ->
        val mainImagesList = currentImageSet?.imageList?.filter { it?.sizeCode == ImageSizeCode.MAIN.code }
        mainImagesList?.forEach { currentImage ->
            if (currentImage != null) {
                sliderItemList.add(
                    SliderItem.SliderImageItem(currentImage.path.getSafe())
                )
            }
        }
    }

    return sliderItemList
}

/**
 * Copies each payment detail item into a new ProductPaymentDetailInformation with the same
 * description, link, link text and title. Each entry of the item's items becomes a PaymentItem
 * built from its key and value, and a null items collection leaves an empty list. A null receiver
 * gives an empty ArrayList.
 */
fun ArrayList<ProductPaymentDetailInformationsItem>?.getPaymentDetailInfo(): ArrayList<ProductPaymentDetailInformation> {
    val paymentInfo = ArrayList<ProductPaymentDetailInformation>()
    this?.forEach { currentInfoItem ->
        val tmpModel = ProductPaymentDetailInformation()
        tmpModel.description = currentInfoItem.description
        tmpModel.link = currentInfoItem.link
        tmpModel.linkText = currentInfoItem.linkText
        tmpModel.title = currentInfoItem.title

        val tmpItems = mutableListOf<PaymentItem>()
        currentInfoItem.items?.forEach { currentItem -> tmpItems.add(PaymentItem(currentItem.key, currentItem.value)) }

        tmpModel.items = tmpItems
        paymentInfo.add(tmpModel)
    }

    return paymentInfo
}

/**
 * Maps each attribute one-to-one, in the same order, keeping both texts exactly as received,
 * including nulls. The resulting list therefore has the same size as the input.
 */
fun List<CustomValueTextAttribute>.toProductInfo() = map { currentAttribute ->
    ProductInfoValue(
        attributeText = currentAttribute.attributeText,
        customValueText = currentAttribute.customValueText
    )
}
