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

class ProductDetailUseCase @Inject constructor(private val repository: ProductDetailRepository) :
    FlowUseCase<ProductDetailUseCase.Params, ProductDetailUiModel, BaseError>() {

    /**
     * The response may be null, so every field below is read through safe calls and the model can
     * come out with all fields null.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ProductDetailUiModel, BaseError>> =
        apiCall(call = repository.getProductDetail(params.pickupLocationId, params.productId)) { response: ProductDetailResponse? ->

            val campaigns =
                CampaignListModel(campaigns = response?.campaigns?.map { campaign ->
                    campaign?.run {
                        // A null campaign entry maps to null, so the list keeps its size and may
                        // contain nulls.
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


            val sliderList = response?.imageSetList?.getSliderImages()
            val brandName = response?.brandName
            // Every occurrence of the brand name is removed, not just a prefix; for example "Acme
            // Shirt" with brand "Acme" becomes "Shirt".
            val displayName = response?.displayName
                ?.replace(brandName.getSafe(), "")
                ?.trim()
            val description = getDescriptionList(
                response?.visibleAttributeList,
                response?.externalSystemCode.getSafe()
            )
            val price = getPrice(response)
            val categoryId = response?.categoryID
            // isSelected is true only where the list index equals selectedIndex, so a null or
            // out-of-range selectedIndex leaves no color selected.
            val color = ProductColors(
                colorName = getSelectedColorName(
                    response?.allColorOfProductLists,
                    response?.selectedIndex
                ),
                colorList = response?.allColorOfProductLists?.mapIndexed { index, allColorOfProduct ->
                    ThumbnailImage(
                        id = allColorOfProduct?.productID,
                        imageUrl = allColorOfProduct?.imagePath,
                        isSelected = index == response?.selectedIndex
                    )
                }
            )
            // selectionList must hold at least one entry when present, because first() throws on
            // an empty list. Sizes come only from the first selection's options, sorted by
            // displayOrder; sortedBy is stable, so equal orders keep the response order.
            val sizeList = response?.selectionList?.first()?.optionList?.map { option ->
                Size(
                    id = option?.variantID,
                    sizeText = option?.valueText,
                    stockCount = getStockType(
                        option,
                        response?.visibleAttributeList,
                        params.isEvmerelNowScope
                    ),
                    isAvailable = option?.isEvmerelStockAvailable,
                    isLimitedQuantity = getQuantityCount(
                        option?.variantID.getSafe(),
                        response?.visibleAttributeList
                    ) < 5,
                    displayOrder = option?.displayOrder.getSafe(),
                    isNoStock = option?.isNoStock,
                    stockWarningText = option?.variantStockWarningText
                )
            }?.sortedBy { it.displayOrder }
            val isTryAnotherSizeVisible = isTryAnotherSizeVisible(response)

            // Single-choice selection whose options all lack a value text
            val isTryAnotherSizeSelected =
                response?.selectionList?.get(0)?.isSingleChoice.getSafeFalse() &&
                        response?.selectionList?.get(0)?.optionList?.count { option -> option?.valueText != null } == 0
            val fastDelivery = FastDelivery(
                visible = response?.isFastDelivery,
                name = response?.fastDeliveryTypeTitle
            )

            // productEventInfo takes the raw displayName with the brand still in it, unlike the
            // trimmed displayName shown on screen.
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
                isSingleChoiceSelected = isTryAnotherSizeSelected,
                fastDelivery = fastDelivery,
                productEventInfo = ProductEventInfo(
                    id = response?.id,
                    imageUrl = response?.firstProductImageURL,
                    name = response?.displayName,
                    brandName = response?.brandName,
                    brandId = response?.brandID,
                    stock = response?.totalStock,
                    inStock = !response?.isOutOfStock.getSafeTrue(),
                    category = response?.googleCategoryName,
                    price = response?.let { getItemPrice(it) },
                    oldPrice = response?.strikeThroughPriceToShowOnScreen,
                    friendlyUrl = response?.seoFriendlyURl
                ),
                campaignListModel = campaigns,
                key = response?.stockWarningText
            )
        }

    /**
     * isEvmerelNowScope defaults to true when the caller omits it.
     */
    data class Params(val pickupLocationId: Int?, val productId: Long, val isEvmerelNowScope: Boolean? = true)
}
