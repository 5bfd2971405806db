package com.evmerel.shared.domain.product.detail

import com.evmerel.core.ext.getSafe
import com.evmerel.shared.data.product.detail.models.CustomValueTextAttribute
import com.evmerel.shared.data.product.detail.models.DetailAllColorsOfProductDto
import com.evmerel.shared.data.product.detail.models.DetailImageSetDto
import com.evmerel.shared.data.product.detail.models.DetailOptionDto
import com.evmerel.shared.data.product.detail.models.DetailVisibleAttributeDto
import com.evmerel.shared.data.product.detail.models.ProductDetailResponse
import com.evmerel.shared.data.product.detail.models.ProductPaymentDetailInformationsItem

/**
 * The campaign price wins only when it is above zero. Otherwise the on-screen price is used, or
 * 0.0 if that is null.
 */
fun ProductDetailResponse.getItemPrice() =
    if (campaignPrice != null && campaignPrice!! > 0) {
        campaignPrice ?: 0.0
    } else {
        actualPriceToShowOnScreen ?: 0.0
    }

fun getQuantityCount(variantId: Int, attributeList: List<DetailVisibleAttributeDto?>?): Int {
    return attributeList?.firstOrNull { it?.variantID == variantId }?.quantity.getSafe()
}

// Builds "name: value" lines from the product code and the known attribute codes, skipping blank values
private fun getDescriptionList(visibleAttributeList: List<DetailVisibleAttributeDto?>?, externalSystemCode: String): String{
    // mutableMapOf keeps insertion order, so lines come out in the order of the steps below. A
    // repeated display name overwrites the earlier value but keeps its first position.
    val descriptions = mutableMapOf<String, String>()

    descriptions["Ürün Kodu: "] = externalSystemCode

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

    visibleAttributeList?.filter { it?.codeName?.startsWith("A") == true }?.forEach { currentAttribute ->
        descriptions[currentAttribute?.displayName ?: return@forEach] = currentAttribute.actualValueText.getSafe()
    }

    visibleAttributeList?.find { it?.codeName == "color" }?.apply {
        descriptions[displayName ?: return@apply] = actualValueText.getSafe()
    }

    // Blank values are dropped only after every code is collected, so if a later attribute repeats
    // a display name with a blank value, that name is removed entirely.
    val updatedDescriptionList = mutableMapOf<String, String>()
    descriptions.forEach { currentDescription ->
        if(currentDescription.value.isNotBlank()){
            updatedDescriptionList[currentDescription.key] = currentDescription.value
        }
    }

    var result = ""
    updatedDescriptionList.forEach {
        // Each entry is followed by "\n \n", which leaves a spaced gap between lines.
        result += "${it.key}: ${it.value}\n \n"
    }

    return result
}

fun getStockType(option: DetailOptionDto?, attributeList: List<DetailVisibleAttributeDto?>?): StockType {
    val quantity = getQuantityCount(option?.variantID.getSafe(), attributeList)

    // Stock is decided by the option's own quantity alone.
    return if(option?.quantity.getSafe() > 0 ){
        StockType.STOCK
    } else {
        StockType.NO_STOCK
    }
}

/**
 * Returns "" for a null or negative index, an empty or null list, or an index past the end.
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
 * Keeps only MAIN-sized images, in set order and then image order. Null sets and null images are
 * skipped.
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
 * A null receiver yields an empty list.
 */
fun ArrayList<ProductPaymentDetailInformationsItem>?.getPaymentDetailInfo(): ArrayList<ProductPaymentDetailInformation> {
    val paymentInfo = ArrayList<ProductPaymentDetailInformation>()
    this?.forEach { currentInfoItem ->
        val tmpModel = ProductPaymentDetailInformation()
        tmpModel.description = currentInfoItem.description
        tmpModel.link = currentInfoItem.link
        tmpModel.linkText = currentInfoItem.linkText
        tmpModel.title = currentInfoItem.title

        // A null items list becomes an empty list, never null.
        val tmpItems = mutableListOf<PaymentItem>()
        currentInfoItem.items?.forEach { currentItem -> tmpItems.add(PaymentItem(currentItem.key, currentItem.value)) }

        tmpModel.items = tmpItems
        paymentInfo.add(tmpModel)
    }

    return paymentInfo
}

fun List<CustomValueTextAttribute>.toProductInfo() = map { currentAttribute ->
    ProductInfoValue(
        key = currentAttribute.attributeText,
        value = currentAttribute.customValueText
    )
}
