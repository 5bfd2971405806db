/*
 * Turns a product detail response from the repository into the single ProductDetailUiModel that a
 * product page renders, adding the user's locally stored favorite state. execute builds the
 * repository call from its Params and hands apiCall a mapping lambda, which reads the nullable
 * response fields and groups them into nested models for colors, sizes, store, delivery, payment,
 * campaign and event info. The top-level helpers below do the heavier per-field work: stock type
 * and the low-stock check look up a variant's quantity in the visible attribute list, slider
 * images keep only main-size images, and payment and attribute lists are copied into domain types.
 * The helpers keep no state, so the order of calls does not matter.
 */
package com.evmerel.shared.domain.favorites.details

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.floor
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeTrue
import com.evmerel.core.ext.getSafeZero
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.shared.data.product.detail.ProductDetailRepository
import com.evmerel.shared.domain.product.getNoBestOfferPriceWithFavorite
import com.evmerel.shared.domain.product.detail.BadgeItem
import com.evmerel.shared.domain.product.detail.Campaign
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.shared.domain.product.detail.DeliveryInfo
import com.evmerel.shared.domain.product.detail.FastDelivery
import com.evmerel.shared.domain.product.detail.FomoInfos
import com.evmerel.shared.domain.product.detail.PaymentInfo
import com.evmerel.shared.domain.product.detail.ProductColors
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.ProductEventInfo
import com.evmerel.shared.domain.product.detail.ProductInfo
import com.evmerel.shared.domain.product.detail.ReturnExchangeInfo
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.domain.product.detail.StoreColorProduct
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.shared.domain.product.detail.ThumbnailImage

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import com.evmerel.shared.data.product.detail.models.CustomValueTextAttribute
import com.evmerel.shared.data.product.detail.models.DetailAllColorsOfProductDto
import com.evmerel.shared.data.product.detail.models.DetailImageSetDto
import com.evmerel.shared.data.product.detail.models.DetailOptionDto
import com.evmerel.shared.data.product.detail.models.DetailVisibleAttributeDto
import com.evmerel.shared.data.product.detail.models.ProductDetailResponse
import com.evmerel.shared.data.product.detail.models.ProductPaymentDetailInformationsItem
import com.evmerel.shared.domain.product.detail.ImageSizeCode
import com.evmerel.shared.domain.product.detail.PaymentItem
import com.evmerel.shared.domain.product.detail.ProductInfoValue
import com.evmerel.shared.domain.product.detail.ProductPaymentDetailInformation
import com.evmerel.shared.domain.product.detail.SliderItem
import com.evmerel.shared.domain.product.detail.StockType

/**
 * Holds only the injected repository and favorite session, and each execute call maps a fresh
 * response, so nothing carries over from one product to the next.
 */
class ProductDetailUseCase @Inject constructor(
    private val repository: ProductDetailRepository,
    private val favoriteProductsSession: FavoriteProductsSession,
) : FlowUseCase<ProductDetailUseCase.Params, ProductDetailUiModel>() {
    /**
     * All three identifiers may be null and are passed to getProductDetail unchanged; which
     * combination is required is decided by the repository, not here.
     */
    data class Params(val productId: String?, val merchant: String?, val barcode: String?)

    /**
     * The mapping lambda receives the response as a nullable it, so every read below uses safe
     * calls and either keeps the null or replaces it through a getSafe-style default.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ProductDetailUiModel>> {
        return apiCall(
            api = repository.getProductDetail(
                productId = params.productId,
                merchant = params.merchant,
                barcode = params.barcode
            )
        ) {

            // The inner it shadows the response. When no attribute is named "Yıl", the left side
            // is an empty string. For example, a missing year
            // with productSeason "SS" gives "|SS".
            val season = it?.visibleAttributeList?.firstOrNull {
                it?.displayName == "Yıl"
            }?.customValueText.getSafe + "|${it?.productSeason}"

            // The safe call skips getSliderImages when the response or its image set list is null,
            // which is why the result still goes through getSafe on the next line.
            val allSliderImages = it?.imageSetList?.getSliderImages()
            val images = allSliderImages.getSafe

            // Each badge keeps only its name, and a missing badge list is replaced through getSafe
            // instead of staying null.
            val badgeItems = it?.badges?.map { item ->
                BadgeItem(badgeName = item?.badgeName.getSafe)
            }.getSafe

            val shareUrl = it?.shareUrl.getSafe

            // The favorite lookup uses the id converted with toString; the same lookup is repeated
            // for the count below, so both values come from the session as it stands when the
            // response is mapped.
            val isFavorite = favoriteProductsSession.isFavorite(it?.id.toString())

            val countFromService = it?.favoriteCount.getSafeZero
            // A local favorite adds one to the service count: 12 from the service and a favorited
            // product give 13, while a product that is not favorited stays at 12.
            val favoriteCount = countFromService + if (
                favoriteProductsSession.isFavorite(it?.id.toString())
            ) 1 else 0

            val merchantName = it?.merchantName.getSafe

            // The rating passes through floor with 1 and is then turned into text, so unlike the
            // other merchant fields it reaches the model as a String.
            val merchantRating = it?.merchantRating?.floor(1).toString()

            val merchantId = it?.merchantId

            val barcode = it?.barcode

            val breadCrumb = it?.breadCrumb

            val brandId = it?.brandID

            val productId = it?.id

            val brandName = it?.brandName

            // Removes every occurrence of the brand name from the product name and trims the ends,
            // so "Acme Linen Shirt" with brand "Acme" becomes "Linen Shirt"; the result stays null
            // when the response or its name is null.
            val displayName =
                it?.displayName?.replace(it?.brandName.getSafe, "")?.trim()

            // A missing description becomes an empty string. ProductInfo reads
            // the same field through getSafe as well.
            val description = it?.description.getSafe

            // The price block is built by the shared extension, which receives the whole nullable
            // response rather than single fields.
            val priceInformation = it.getNoBestOfferPriceWithFavorite()

            val categoryId = it?.categoryID

            // Keeps only each crumb's displayName in response order, so a null crumb gives a null
            // entry rather than being dropped.
            val breadCrumbList = it?.breadCrumbInfoList?.map { it?.displayName }

            // Inside mapIndexed, it still names the response, so each thumbnail's listsItem flag
            // is true only at selectedIndex and at most one thumbnail is marked; the same index
            // picks the selected color name.
            val productColors =
                ProductColors(
                    selectedColorName = getSelectedColorName(
                        it?.allColorOfProductLists,
                        it?.selectedIndex
                    ),
                    imageList = it?.allColorOfProductLists?.mapIndexed { index, listsItem ->
                        ThumbnailImage(
                            productId = listsItem?.productID,
                            imagePath = listsItem?.imagePath,
                            listsItem = index == it?.selectedIndex,
                            colorName = listsItem?.colorName
                        )
                    }
                )

            // Sizes come only from the first selection list. A null or empty list yields null
            // sizes. The warning flag is set when
            // the quantity is below 5, and sizes are sorted ascending by displayOrder.
            val productSize = it?.selectionList?.firstOrNull()?.optionList?.map { option ->
                Size(
                    variantId = option?.variantID,
                    size = option?.valueText,
                    stockType = getStockType(
                        option, it?.visibleAttributeList
                    ),
                    isCollect = option?.isEvmerelStockAvailable,
                    showStockWarning = getQuantityCount(option?.variantID.getSafe, it?.visibleAttributeList) < 5,
                    displayOrder = option?.displayOrder.getSafe,
                    isFastDelivery = option?.isFastDelivery,
                    deliveryTextInfo = option?.deliveryTextInfo,
                    hasStoreStock = option?.hasStoreStock,
                    barcode = option?.barcode,
                    productId = it?.id.toString(),
                    letMeKnow = option?.letMeKnow.getSafeFalse,
                    productName = it?.brandName.toString()
                )
            }?.sortedBy {
                it.displayOrder
            }

            // getOrNull(0) reads the same first selection list and gives false when
            // that list is empty.
            val isSingleChoice = it?.selectionList?.getOrNull(0)?.isSingleChoice.getSafeFalse

            // The product-level fast delivery flag and title are bundled here, while each size
            // reads its own fast delivery flag from its option.
            val fastDelivery = FastDelivery(
                isFastDelivery = it?.isFastDelivery,
                fastDeliveryTypeTitle = it?.fastDeliveryTypeTitle
            )

            val isClickAndCollect = it?.isClickAndCollect

            val changeFromStore = it?.changeFromStore

            val isEvmerelProduct = it?.isEvmerelProduct

            val hasCommentPhoto = it?.hasCommentPhoto

            val isFastDelivery = it?.isFastDelivery

            val isReturnForbidden = it?.isReturnForbidden

            val isFreeCargo = it?.isFreeCargo

            val fastDeliveryDateInfoText = it?.fastDeliveryDateInfoText

            val standardDeliveryDateInfoText = it?.standardDeliveryDateInfoText

            // The raw texts keep null for the model's date text fields, while these getSafe copies
            // feed processTimeInfoMessage and rushDeliveryMessage, so the same text reaches the
            // model twice.
            val finalStandardDeliveryDateInfoText = it?.standardDeliveryDateInfoText.getSafe

            val finalFastDeliveryDateInfoText = it?.fastDeliveryDateInfoText.getSafe

            // isStock is the negation of isOutOfStock after getSafeTrue fills a missing value, and
            // the event image is taken from the first product image URL.
            val productEventInfo = ProductEventInfo(
                itemId = it?.id,
                seasonImageUrl = it?.firstProductImageURL,
                productName = it?.displayName,
                brandName = it?.brandName,
                brandId = it?.brandID,
                stock = it?.totalStock,
                isStock = !it?.isOutOfStock.getSafeTrue,
                categoryName = it?.googleCategoryName,
                itemPrice = it?.getItemPrice(),
                itemDiscountPrice = it?.strikeThroughPriceToShowOnScreen,
                bnplText = it?.bnplText
            )


            // Attribute lists go through toProductInfo only when present, so a missing list stays
            // null while the three texts are filled through getSafe.
            val productInfo = ProductInfo(
                customValueInfo = it?.customValueTextAttributeList?.toProductInfo(),
                securityInfo = it?.securityAttributeList?.toProductInfo(),
                description = it?.description.getSafe,
                externalSystemCode = it?.externalSystemCode.getSafe,
                stockInfoText = it?.stockInfoText.getSafe
            )

            // getPaymentDetailInfo is called on the nullable list directly and returns a new list
            // even for null, so paymentDetailInformations is never null.
            val paymentInfo = PaymentInfo(
                paymentDetailInformations = it?.productPaymentDetailInformations.getPaymentDetailInfo()
            )

            // Inside this map, it is the response, so every store color entry carries the viewed
            // product's merchantId and barcode rather than values from the color item.
            val storeColorProduct = it?.allColorOfProductLists?.map { item ->
                StoreColorProduct(
                    id = item?.productID,
                    colorName = item?.colorName,
                    imageUrl = item?.imagePath,
                    merchantId = it?.merchantId,
                    barcode = it?.barcode
                )
            }.getSafe

            // Built like productSize except that productName comes from displayName instead of
            // brandName; when the size mapping changes, both lists have to be kept in step.
            val storeSizes = it?.selectionList?.firstOrNull()?.optionList?.map { option ->
                Size(
                    option?.variantID,
                    option?.valueText,
                    stockType = getStockType(
                        option,
                        it?.visibleAttributeList
                    ),
                    isCollect = option?.isEvmerelStockAvailable,
                    showStockWarning = getQuantityCount(option?.variantID.getSafe, it?.visibleAttributeList) < 5,
                    displayOrder = option?.displayOrder.getSafe,
                    isFastDelivery = option?.isFastDelivery,
                    deliveryTextInfo = option?.deliveryTextInfo,
                    hasStoreStock = option?.hasStoreStock,
                    barcode = option?.barcode,
                    productId = it?.id.toString(),
                    letMeKnow = option?.letMeKnow.getSafeFalse,
                    productName = it?.displayName.toString()
                )
            }?.sortedBy {
                it.displayOrder
            }

            // Store info reuses the store colors and store sizes built just above, plus the
            // product's own name, merchant, brand and id.
            val storeInfo = StoreInfo(
                allColorOfProductLists = storeColorProduct,
                availableSizes = storeSizes,
                displayName = it?.displayName,
                merchantId = it?.merchantId,
                brandName = it?.brandName,
                productId = it?.id
            )


            val returnExchangeInfo =
                ReturnExchangeInfo(isReturnForbidden = it?.isReturnForbidden)

            // find stops at the first merchant whose merchantId equals the product's, and its
            // shippingCost is turned into text.
            val deliveryInfo =
                DeliveryInfo(shippingCost = it?.merchants?.find { merchant -> merchant?.merchantId == it?.merchantId }?.shippingCost.toString())

            // Campaigns are copied field by field; imageList uses only the first campaign whose
            // discountType is "GVP" and takes, for each reward product group, the image of its
            // first product.
            val campaignInfo = CampaignInfo(

                campaigns = it?.campaigns?.map { item ->
                    Campaign(
                        title = item?.title,
                        content = item?.content,
                        campaignID = item?.campaignID,
                        isUsingCampaign = item?.isUsingCampaign,
                        campaignStartTime = item?.campaignStartTime,
                        campaignEndTime = item?.campaignEndTime,
                        discountType = item?.discountType,
                        campaignRewardProducts = item?.campaignRewardProducts,
                    )
                },
                imageList = it?.campaigns?.find { it?.discountType == "GVP" }?.campaignRewardProducts?.map { item ->
                    item?.products?.first()?.productImage
                }
            )

            // The three fomo counters stay null when fomoInfo is missing and are separate from
            // totalFavoriteCount computed above.
            val fomoInfos = FomoInfos(
                favoriteCount = it?.fomoInfo?.favoriteCount,
                activeCartsCount = it?.fomoInfo?.activeCartsCount,
                purchaseCount = it?.fomoInfo?.purchaseCount
            )


            // The model receives both the raw and the defaulted delivery texts, and both the
            // product-level isFastDelivery and the FastDelivery wrapper, all built from the same
            // response fields.
            return@apiCall ProductDetailUiModel(
                sliderImages = images,
                badges = badgeItems,
                shareUrl = shareUrl,
                productColors = productColors,
                isFavorite = isFavorite,
                totalFavoriteCount = favoriteCount,
                merchantName = merchantName,
                merchantRating = merchantRating,
                merchantId = merchantId,
                barcode = barcode,
                productId = productId,
                brandId = brandId,
                brandName = brandName,
                displayName = displayName,
                description = description,
                priceInformation = priceInformation,
                categoryID = categoryId,
                breadCrumbList = breadCrumbList,
                productSizes = productSize,
                processTimeInfoMessage = finalStandardDeliveryDateInfoText,
                rushDeliveryMessage = finalFastDeliveryDateInfoText,
                isSingleChoice = isSingleChoice,
                fastDelivery = fastDelivery,
                productEventInfo = productEventInfo,
                isReturnForbidden = isReturnForbidden,
                isFreeCargo = isFreeCargo,
                isFastDelivery = isFastDelivery,
                fastDeliveryDateInfoText = fastDeliveryDateInfoText,
                standardDeliveryDateInfoText = standardDeliveryDateInfoText,
                isEvmerelProduct = isEvmerelProduct,
                hasCommentPhoto = hasCommentPhoto,
                changeFromStore = changeFromStore,
                isClickAndCollect = isClickAndCollect,
                productInfo = productInfo,
                paymentInfo = paymentInfo,
                deliveryInfo = deliveryInfo,
                campaignInfo = campaignInfo,
                storeInfo = storeInfo,
                returnExchangeInfo = returnExchangeInfo,
                breadCrumb = breadCrumb,
                fomoInfos = fomoInfos,
                season = season
            )
        }
    }
}

/**
 * A positive campaignPrice wins; otherwise the on-screen actual price is used, falling back to 0.0
 * when it is missing. For example campaignPrice 0.0 with actual 199.9 gives 199.9, while
 * campaignPrice 149.9 gives 149.9.
 */
internal val ProductDetailResponse.itemPrice: Double
    get() {
        return if (campaignPrice?.takeIf { it > 0 } != null) {
            campaignPrice ?: 0.0
        } else {
            actualPriceToShowOnScreen ?: 0.0
        }
    }

/**
 * Returns the quantity of the first visible attribute whose variantID matches, falling back to
 * getSafe() for a missing list or no match; with the < 5 check in the size mapping, a quantity of
 * 4 shows the warning and 5 does not.
 */
internal fun getQuantityCount(variantId: Int, attributeList: List<DetailVisibleAttributeDto?>?): Int {
    return attributeList?.find { it?.variantID == variantId }?.quantity.getSafe()
}

// Builds a "name: value" text block from the product code and selected attributes, skipping blank values.
private fun getDescriptionList(
    visibleAttributeList: List<DetailVisibleAttributeDto?>?,
    externalSystemCode: String
): String {
    // LinkedHashMap keeps insertion order, so the product code comes first and the attributes
    // follow in lookup order; a repeated displayName overwrites the value but keeps its first
    // position.
    val linkedMapOf = LinkedHashMap<String, String>()
    linkedMapOf["Ürün Kodu: "] = externalSystemCode
    // Each code is matched with find, so only the first attribute with that code counts, and an
    // attribute without a displayName is skipped.
    val productCodeItem = visibleAttributeList.orEmpty().find { it?.codeName == "00001" }
    if (productCodeItem?.displayName != null) {
        linkedMapOf[productCodeItem.displayName.orEmpty()] =
            productCodeItem.actualValueText.getSafe()
    }
    val productModel = visibleAttributeList.orEmpty().find { it?.codeName == "103" }
    if (productModel?.displayName != null) {
        linkedMapOf[productModel.displayName.orEmpty()] =
            productModel.actualValueText.getSafe()
    }
    val productSerialNumberAttr = visibleAttributeList.orEmpty().find { it?.codeName == "104" }
    if (productSerialNumberAttr?.displayName != null) {
        linkedMapOf[productSerialNumberAttr.displayName.orEmpty()] =
            productSerialNumberAttr.actualValueText.getSafe()
    }
    val productMadeIn = visibleAttributeList.orEmpty().find { it?.codeName == "105" }
    if (productMadeIn?.displayName != null) {
        linkedMapOf[productMadeIn.displayName.orEmpty()] =
            productMadeIn.actualValueText.getSafe()
    }
    val productEanCode = visibleAttributeList.orEmpty().find { it?.codeName == "111" }
    if (productEanCode?.displayName != null) {
        linkedMapOf[productEanCode.displayName.orEmpty()] =
            productEanCode.actualValueText.getSafe()
    }
    // Every attribute whose code starts with "A" is added in list order, unlike the single-match
    // lookups around it.
    val productFeatureList = visibleAttributeList.orEmpty().filter { it?.codeName?.startsWith("A") == true }
    productFeatureList.forEach {
        if (it?.displayName != null) {
            linkedMapOf[it.displayName.orEmpty()] =
                it.actualValueText.getSafe()
        }
    }
    val color = visibleAttributeList.orEmpty().find { it?.codeName == "color" }
    if (color?.displayName != null) {
        linkedMapOf[color.displayName.orEmpty()] =
            color.actualValueText.getSafe()
    }
    // Blank values, the product code included, are dropped before formatting, so a blank code with
    // no matching attributes yields an empty string.
    val finalMap = linkedMapOf.filter { it.value.isNotBlank() }
    var description = ""
    finalMap.forEach {
        // Each entry is written as the key, a colon and space, the value, then a newline, a space
        // and another newline.
        description += "${it.key}: ${it.value}\n \n"
    }
    return description
}

/**
 * STOCK needs isNoStock to be exactly false and a positive quantity: isNoStock false with quantity
 * 3 gives STOCK, while isNoStock null with quantity 10 gives NO_STOCK.
 */
internal fun getStockType(option: DetailOptionDto?, attributeList: List<DetailVisibleAttributeDto?>?): StockType {
    val quantityCount = getQuantityCount(option?.variantID.getSafe(), attributeList)
    return if (option?.isNoStock == false && quantityCount > 0) {
        StockType.STOCK
    } else
        StockType.NO_STOCK
}

internal fun getSelectedColorName(
    allColorOfProductLists: List<DetailAllColorsOfProductDto?>?,
    selectedIndex: Int?
): String {
    // An index past the end passes these checks, but getOrNull returns null, so index 3 with three
    // colors falls to getSafe() on a null name, while a null or negative index returns ""
    // directly.
    return if (selectedIndex != null && selectedIndex >= 0 && allColorOfProductLists != null && allColorOfProductLists.isNotEmpty()) {
        allColorOfProductLists.getOrNull(selectedIndex)?.colorName.getSafe()
    } else {
        ""
    }
}

/**
 * Flattens all image sets into one list, keeping only images whose sizeCode equals
 * ImageSizeCode.MAIN.code, in set order and then image order; null sets and null images are
 * skipped, and a null receiver gives an empty list.
 */
internal fun List<DetailImageSetDto?>?.getSliderImages(): List<SliderItem> {
    val list = mutableListOf<SliderItem>()
    this?.forEach { item ->
        val mainImageList =
            item?.imageList?.filter { it?.sizeCode == ImageSizeCode.MAIN.code }.orEmpty()
        mainImageList.forEach {
            if (it != null) {
                list.add(SliderItem.SliderImageItem(it.path.getSafe()))
            }
        }
    }
    return list
}

/**
 * A null receiver gives an empty list; each item becomes a new ProductPaymentDetailInformation
 * with its texts copied and its key-value items rebuilt as PaymentItem.
 */
internal fun ArrayList<ProductPaymentDetailInformationsItem>?.getPaymentDetailInfo(): ArrayList<ProductPaymentDetailInformation> {
    val list = ArrayList<ProductPaymentDetailInformation>()
    this?.forEach {
        list.add(
            ProductPaymentDetailInformation().apply {
                description = it.description
                link = it.link
                linkText = it.linkText
                title = it.title
                items = ArrayList<PaymentItem>().apply {
                    // This inner forEach shadows it with each source payment item, and a null
                    // items list leaves the new items list empty.
                    it.items?.forEach {
                        add(
                            PaymentItem(
                                key = it.key,
                                value = it.value
                            )
                        )
                    }
                }
            },
        )
    }
    return list
}

/**
 * Pairs attributeText with customValueText one to one, keeping list order and length.
 */
internal fun List<CustomValueTextAttribute>.toProductInfo(): List<ProductInfoValue> {
    return map {
        ProductInfoValue(it.attributeText, it.customValueText)
    }
}
