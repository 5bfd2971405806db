/*
 * Maps a product detail response from the repository into a ProductDetailUiModel for the detail
 * screen. execute hands the repository call to apiCall together with a mapping lambda, and that
 * lambda builds each part of the model (price, description text, size stock states, slider images,
 * colour thumbnails) through the stateless top-level helpers below. The response and nearly every
 * field in it are nullable, so a missing value mostly surfaces as a null or defaulted field rather
 * than an error. The helpers share no state and can be called in any order.
 */
package com.evmerel.now.product.domain.productdetail

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.product.data.productdetail.ProductDetailRepository
import com.evmerel.now.product.data.productdetail.ProductDetailResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import com.evmerel.now.core.ext.getPriceWithCurrency
import com.evmerel.now.product.data.models.VisibleAttributeDto
import com.evmerel.now.product.data.productdetail.ImageSetDto
import com.evmerel.now.product.data.productdetail.OptionDto
import com.evmerel.now.product.data.productdetail.ProductDetailAllColorsOfProductDto
import com.evmerel.now.product.domain.listing.ProductPriceTypes

/**
 * The repository is injected, and each Params value picks the pickup location, the product and
 * whether the EvmerelNow stock rules apply.
 */
class ProductDetailUseCase @Inject constructor(private val repository: ProductDetailRepository) :
    FlowUseCase<ProductDetailUseCase.Params, ProductDetailUiModel>() {

    /**
     * The mapper reads everything from the possibly null response, so a null response still builds
     * a ProductDetailUiModel whose fields fall back to nulls or helper defaults.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ProductDetailUiModel, BaseError>> =
        apiCall(call = repository.getProductDetail(params.pickupLocationId, params.productId)) { response: ProductDetailResponse? ->

            val campaigns =
                CampaignListModel(list = response?.campaigns?.mapNotNull { campaign ->
                    campaign?.run {
                        // A null campaign entry is dropped from the list.
                        ProductDetailCampaignUiModel(
                            id,
                            smartTagID,
                            campaignBadge,
                            title,
                            content,
                            smartTagStartTime,
                            smartTagEndTime,
                            campaignStartTime,
                            campaignEndTime,
                            couponValidityStartTime,
                            couponValidityEndTime,
                            isTextVisible
                        )
                    }
                })


            // Only images whose sizeCode is "size-main" reach the slider, taken from every image
            // set in list order.
            val sliderList = response?.imageSetList?.getSliderImages()
            val brandName = response?.brandName
            // replace removes every occurrence of the brand name, not only a leading one; for
            // brand "Acme" and name "Acme Shirt" the result is "Shirt" after trim.
            val displayName = response?.displayName
                ?.replace(brandName.getSafe(), "")
                ?.trim()
            val description = getDescriptionList(
                response?.visibleAttributeList,
                response?.externalSystemCode.getSafe()
            )
            val price = getPrice(response)
            val categoryId = response?.categoryID
            // isSelected compares each thumbnail's index with selectedIndex, so at most one
            // thumbnail is marked, and none when selectedIndex is null or out of range.
            val color = ProductColors(
                selectedColor = getSelectedColorName(
                    response?.allColorOfProductLists,
                    response?.selectedIndex
                ),
                imageList = response?.allColorOfProductLists?.mapIndexed { index, allColorOfProduct ->
                    ThumbnailImage(
                        productId = allColorOfProduct?.productID,
                        imageUrl = allColorOfProduct?.imagePath,
                        isSelected = index == response?.selectedIndex
                    )
                }
            )
            // A null or empty selectionList gives a null size list. Sizes come only from the first
            // selection's options, sorted by displayOrder; sortedBy is stable, so equal orders keep
            // the response order.
            val sizeList = response?.selectionList?.firstOrNull()?.optionList?.map { option ->
                Size(
                    variantID = option?.variantID,
                    value = option?.valueText,
                    stockType = getStockType(
                        option,
                        response?.visibleAttributeList,
                        params.isEvmerelNowScope
                    ),
                    isEvmerelStockAvailable = option?.isEvmerelStockAvailable,
                    isStockDecrease = getQuantityCount(
                        option?.variantID.getSafe(),
                        response?.visibleAttributeList
                    ) < 5,
                    displayOrder = option?.displayOrder.getSafe(),
                    isNoStock = option?.isNoStock,
                    variantStockWarningText = option?.variantStockWarningText
                )
            }?.sortedBy { it.displayOrder }
            val isTryAnotherSizeVisible = isTryAnotherSizeVisible(response)

            // Single-choice selection whose options all lack a value text
            val isTryAnotherSizeSelected =
                response?.selectionList?.getOrNull(0)?.isSingleChoice.getSafeFalse() &&
                        response?.selectionList?.getOrNull(0)?.optionList?.count { option -> option?.valueText != null } == 0
            // Both fast-delivery fields are passed through from the response as they are.
            val fastDelivery = FastDelivery(
                isFastDelivery = response?.isFastDelivery,
                fastDeliveryText = response?.fastDeliveryTypeTitle
            )

            // productEventInfo carries the raw displayName, not the brand-stripped one above, and
            // its price comes from getItemPrice rather than getPrice.
            ProductDetailUiModel(
                sliderList,
                brandName,
                displayName,
                description,
                price,
                categoryId,
                color,
                sizeList,
                isTryAnotherSizeVisible,
                isSingleChoice = isTryAnotherSizeSelected,
                fastDelivery = fastDelivery,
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
                    seoFriendlyUri = response?.seoFriendlyURl
                ),
                campaigns = campaigns,
                stockWarningText = response?.stockWarningText
            )
        }

    /**
     * isEvmerelNowScope defaults to true when the caller omits it.
     */
    data class Params(val pickupLocationId: Int?, val productId: Long, val isEvmerelNowScope: Boolean? = true)
}

/**
 * Prefers a positive campaign price and otherwise uses the on-screen actual price, or 0.0 when
 * that is missing; for campaign 0.0 and actual 49.9 the result is 49.9.
 */
fun ProductDetailResponse.getItemPrice(): Double {
    return if (campaignPrice != null && campaignPrice!! > 0.0) {
        campaignPrice ?: 0.0
    } else {
        actualPriceToShowOnScreen ?: 0.0
    }
}

/**
 * With duplicate variant IDs only the first matching attribute counts; its quantity goes through
 * getSafe.
 */
fun getQuantityCount(variantId: Int, attributeList: List<VisibleAttributeDto?>?): Int {
    val selectedVisibleAttribute = attributeList?.firstOrNull { it?.variantID == variantId }
    return selectedVisibleAttribute?.quantity.getSafe()
}

/**
 * Builds the description text from a fixed sequence of label/value pairs: the product code first,
 * then codes 00001, 103, 104, 105 and 111, then every code starting with "A", then "color".
 */
fun getDescriptionList(
    visibleAttributeList: List<VisibleAttributeDto?>?,
    externalSystemCode: String
): String {
    // mutableMapOf keeps insertion order, so entries print in the sequence above; a later
    // attribute with the same display name overwrites the value but keeps the earlier position.
    val descriptionList = mutableMapOf<String, String>()
    descriptionList["Ürün Kodu: "] = externalSystemCode
    // Only the first attribute with each fixed code is used; later ones with the same code are
    // ignored.
    val selectedVisibleAttribute1 = visibleAttributeList?.firstOrNull {
        it?.codeName?.equals("00001") == true
    }
    if (selectedVisibleAttribute1 != null)
        // An attribute without a displayName has no key and is skipped.
        selectedVisibleAttribute1.displayName?.let {
            descriptionList[it] = selectedVisibleAttribute1.actualValueText.getSafe()
        }
    val selectedVisibleAttribute2 = visibleAttributeList?.firstOrNull {
        it?.codeName?.equals("103") == true
    }
    if (selectedVisibleAttribute2 != null)
        selectedVisibleAttribute2.displayName?.let {
            descriptionList[it] = selectedVisibleAttribute2.actualValueText.getSafe()
        }

    val selectedVisibleAttribute3 = visibleAttributeList?.firstOrNull {
        it?.codeName?.equals("104") == true
    }
    if (selectedVisibleAttribute3 != null)
        selectedVisibleAttribute3.displayName?.let {
            descriptionList[it] = selectedVisibleAttribute3.actualValueText.getSafe()
        }
    val selectedVisibleAttribute4 = visibleAttributeList?.firstOrNull {
        it?.codeName?.equals("105") == true
    }
    if (selectedVisibleAttribute4 != null)
        selectedVisibleAttribute4.displayName?.let {
            descriptionList[it] = selectedVisibleAttribute4.actualValueText.getSafe()
        }
    val selectedVisibleAttribute5 = visibleAttributeList?.firstOrNull {
        it?.codeName?.equals("111") == true
    }
    if (selectedVisibleAttribute5 != null)
        selectedVisibleAttribute5.displayName?.let {
            descriptionList[it] = selectedVisibleAttribute5.actualValueText.getSafe()
        }
    // Unlike the fixed codes, every "A" code is kept, in list order.
    val selectedVisibleAttributeS = visibleAttributeList?.filter {
        it?.codeName?.startsWith("A") == true
    }
    if (selectedVisibleAttributeS != null)
        selectedVisibleAttributeS.forEach {
            it?.displayName?.let { display ->
                descriptionList[display] = it.actualValueText.getSafe()
            }
        }
    val selectedVisibleAttributeColor = visibleAttributeList?.firstOrNull {
        it?.codeName?.equals("color") == true
    }
    if (selectedVisibleAttributeColor != null)
        selectedVisibleAttributeColor.displayName?.let {
            descriptionList[it] = selectedVisibleAttributeColor.actualValueText.getSafe()
        }
    //drop entries with blank values
    val filteredDescriptionList = descriptionList.filter { it.value.isNotBlank() }

    // Each remaining entry becomes "key: value" followed by a newline, a space and another
    // newline; when nothing survives the filter the result is an empty string.
    var descriptionText = ""
    filteredDescriptionList.forEach { (key, value) ->
        descriptionText += "$key: $value\n \n"
    }
    return descriptionText
}

/**
 * Resolves the stock state of an option from its Evmerel stock flags and the variant quantity.
 * Outside the EvmerelNow scope the option is always treated as out of stock.
 */
fun getStockType(
    option: OptionDto?,
    attributeList: List<VisibleAttributeDto?>?,
    isEvmerelNowScope: Boolean? = true
): StockType {
    // The quantity is looked up by variant ID in the visible attributes, not read from the option
    // itself.
    val count = getQuantityCount(option?.variantID.getSafe(), attributeList)
    // Only an explicit false leaves the scope; a null scope falls through to the flag checks.
    return if (isEvmerelNowScope == false)
        StockType.NO_STOCK
    else if (option?.isEvmerelStockAvailable == true && count > 0)
        StockType.STOCK
    else if (option?.isEvmerelStockAvailable == false && option.isNoStock == true && (count == 0 || count == -1))
        StockType.NO_STOCK
    else if (option?.isEvmerelStockAvailable == false && option.isNoStock == false && count > 0)
        StockType.EVMEREL_STOCK_AVAILABLE
    else
        StockType.NO_STOCK
}

/**
 * Needs no return-forbidden text and at least two Evmerel-stock options, counted in the first
 * selection only.
 */
fun isTryAnotherSizeVisible(response: ProductDetailResponse?): Boolean =
    response?.evmerelNowReturnForbiddenText.isNullOrEmpty()
        .getSafeTrue() && response?.selectionList?.firstOrNull()?.optionList?.count {
        // Options with a null flag are not counted; two options with the flag true give 2, which
        // is above 1, so the result is true.
        it?.isEvmerelStockAvailable == true
    }.getSafe() > 1

/**
 * Returns the colour name at selectedIndex, passed through getSafe.
 */
fun getSelectedColorName(
    allColorOfProductLists: List<ProductDetailAllColorsOfProductDto?>?,
    selectedIndex: Int?
): String {
    // A null, negative or out-of-range index, or an empty list, never reaches a list lookup; an
    // out-of-range index makes getOrNull return null before getSafe.
    return if (selectedIndex != null && selectedIndex >= 0 && !allColorOfProductLists.isNullOrEmpty())
        allColorOfProductLists.getOrNull(selectedIndex)?.colorName.getSafe()
    else ""
}

/**
 * Every main-size image adds one entry, even one with a null path, which is passed through
 * getSafe, so the list length equals the number of such images.
 */
fun List<ImageSetDto?>?.getSliderImages(): List<String> {
    val result = mutableListOf<String>()
    this?.forEach {
        it?.imageList?.filter { it?.sizeCode == "size-main" }?.forEach {
            result.add(it?.path.getSafe())
        }
    }
    return result
}

/**
 * Picks one of three discount layouts from which price fields are present, the strike-through flag
 * and the discount rate; any other combination is NORMAL.
 */
private fun getPriceType(product: ProductDetailResponse?): ProductPriceTypes {
    return if (product?.strikeThroughPriceToShowOnScreen != null
        && product.actualPriceToShowOnScreen != null
        && product.campaignPrice == null
        && product.listPrice == null
        && product.isStrikeThroughPriceExists.getSafeFalse()
        && product.discountRate.getSafe() > 0
    )
        // Strike-through and actual price present, no campaign or list price, flag true and a
        // positive rate.
        ProductPriceTypes.DISCOUNT
    else if (product?.strikeThroughPriceToShowOnScreen != null
        && product.actualPriceToShowOnScreen == null
        && product.campaignPrice != null
        && product.listPrice != null
        && product.isStrikeThroughPriceExists.getSafeFalse()
        && product.discountRate.getSafe() > 0
    )
        // Strike-through, campaign and list price present, no actual price, flag true and a
        // positive rate.
        ProductPriceTypes.DISCOUNT_WITH_TEXT
    else if (product?.strikeThroughPriceToShowOnScreen == null
        && product?.actualPriceToShowOnScreen == null
        && product?.campaignPrice != null
        && product.listPrice != null
        && !product.isStrikeThroughPriceExists.getSafeFalse()
        && product.discountRate.getSafe() == 0
    )
        // Only campaign and list price present, flag not true and a rate of zero after getSafe.
        ProductPriceTypes.DISCOUNT_ONLY_TEXT
    else
        ProductPriceTypes.NORMAL
}

/**
 * A null product makes the when subject null, so it takes the else branch and every DetailPrice
 * field is null or false.
 */
fun getPrice(product: ProductDetailResponse?): DetailPrice {
    return when (product?.let { getPriceType(it) }) {
        // The rate is prefixed with a percent sign, so a rate of 20 shows as "%20" next to the
        // formatted strike-through and actual prices.
        ProductPriceTypes.DISCOUNT -> DetailPrice(
            "%${product?.discountRate}",
            product?.strikeThroughPriceToShowOnScreen?.getPriceWithCurrency(),
            false,
            product?.actualPriceToShowOnScreen?.getPriceWithCurrency()
        )

        // Only the campaign price is shown, with the boolean set to true.
        ProductPriceTypes.DISCOUNT_ONLY_TEXT -> DetailPrice(
            null,
            null,
            true,
            product?.campaignPrice?.getPriceWithCurrency()
        )

        // Shows the percent label and strike-through price as DISCOUNT does, but the current price
        // comes from campaignPrice and the boolean is true.
        ProductPriceTypes.DISCOUNT_WITH_TEXT -> DetailPrice(
            "%${product?.discountRate}",
            product?.strikeThroughPriceToShowOnScreen?.getPriceWithCurrency(),
            true,
            product?.campaignPrice?.getPriceWithCurrency()
        )

        else -> DetailPrice(
            null, null, false, product?.actualPriceToShowOnScreen?.getPriceWithCurrency()
        )
    }
}
