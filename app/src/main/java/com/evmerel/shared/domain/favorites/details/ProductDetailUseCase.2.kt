package com.evmerel.shared.domain.favorites.details

import com.evmerel.core.ext.getSafe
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

internal val ProductDetailResponse.itemPrice: Double
    get() {
        // A campaign price is used only when it is above zero. A zero or negative one falls back
        // to the on-screen price, and 0.0 is used when both are missing.
        return if (campaignPrice?.takeIf { it > 0 } != null) {
            campaignPrice ?: 0.0
        } else {
            actualPriceToShowOnScreen ?: 0.0
        }
    }

internal fun getQuantityCount(variantId: Int, attributeList: List<DetailVisibleAttributeDto?>?): Int {
    return attributeList?.find { it?.variantID == variantId }?.quantity.getSafe()
}

// Builds a "name: value" text block from the product code and selected attributes, skipping blank values.
private fun getDescriptionList(
    visibleAttributeList: List<DetailVisibleAttributeDto?>?,
    externalSystemCode: String
): String {
    // Insertion order sets the order of the text block. A later attribute with the same
    // displayName replaces the earlier value but keeps its first position.
    val linkedMapOf = LinkedHashMap<String, String>()
    linkedMapOf["Ürün Kodu: "] = externalSystemCode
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
    // Every attribute whose code starts with "A" is added, in list order.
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
    // Blank values are dropped only after all keys are set. An empty externalSystemCode removes
    // the product code line, and a blank later value hides an earlier one with the same name.
    val finalMap = linkedMapOf.filter { it.value.isNotBlank() }
    var description = ""
    finalMap.forEach {
        // Each entry ends with newline, space, newline. With no entries left, the result is an
        // empty string.
        description += "${it.key}: ${it.value}\n \n"
    }
    return description
}

internal fun getStockType(option: DetailOptionDto?, attributeList: List<DetailVisibleAttributeDto?>?): StockType {
    val quantityCount = getQuantityCount(option?.variantID.getSafe(), attributeList)
    // A null isNoStock counts as no stock. STOCK needs an explicit false and a positive quantity
    // for this variant.
    return if (option?.isNoStock == false && quantityCount > 0) {
        StockType.STOCK
    } else
        StockType.NO_STOCK
}

internal fun getSelectedColorName(
    allColorOfProductLists: List<DetailAllColorsOfProductDto?>?,
    selectedIndex: Int?
): String {
    // A null or negative index gives an empty name. An index past the end goes through getOrNull
    // instead of throwing.
    return if (selectedIndex != null && selectedIndex >= 0 && allColorOfProductLists != null && allColorOfProductLists.isNotEmpty()) {
        allColorOfProductLists.getOrNull(selectedIndex)?.colorName.getSafe()
    } else {
        ""
    }
}

internal fun List<DetailImageSetDto?>?.getSliderImages(): List<SliderItem> {
    val list = mutableListOf<SliderItem>()
    // Only MAIN-size images are kept, in set order. Null sets, lists and images are skipped, and a
    // null receiver gives an empty list.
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

internal fun List<CustomValueTextAttribute>.toProductInfo(): List<ProductInfoValue> {
    return map {
        // Maps one-to-one and keeps the input order.
        ProductInfoValue(it.attributeText, it.customValueText)
    }
}
