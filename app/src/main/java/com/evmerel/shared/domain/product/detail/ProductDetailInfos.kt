package com.evmerel.shared.domain.product.detail

import com.evmerel.shared.data.product.detail.models.CampaignRewardProducts

/** A badge on the product detail's image slider. */
data class BadgeItem(
    val badgeName: String,
)

/** The product's colours: the selected colour's name and one thumbnail per colour. */
data class ProductColors(
    val selectedColor: String,
    val imageList: List<ThumbnailImage>?,
)

data class FastDelivery(
    val isFastDelivery: Boolean?,
    val fastDeliveryText: String?,
)

/** What the product detail's analytics events report about the product. */
data class ProductEventInfo(
    val productId: Int?,
    val firstImageURL: String?,
    val productName: String?,
    val productBrand: String?,
    val brandID: Int?,
    val totalStock: Int?,
    val isOutOfStock: Boolean?,
    val productCategories: String?,
    val productPrice: Double?,
    val strikeThroughPrice: Double?,
    val bnplText: String?,
)

/** One "name: value" attribute of the product information sheet. */
data class ProductInfoValue(
    val attributeText: String?,
    val customValueText: String?,
)

/** The product information sheet. */
data class ProductInfo(
    val description: String?,
    val barcode: String?,
    val valueList: List<ProductInfoValue>?,
    val securityAttributeList: List<ProductInfoValue>?,
    val stockInfoText: String?,
)

/** The payment information sheet: one entry per payment option (instalments, points...). */
data class PaymentInfo(
    val productPaymentDetailInformation: ArrayList<ProductPaymentDetailInformation>?,
)

/** The delivery information sheet: the seller's shipping cost. */
data class DeliveryInfo(
    val shippingCost: String?,
)

/** The campaigns sheet and the reward product images of the gift campaign. */
data class CampaignInfo(
    val campaignList: List<Campaign>?,
    val imageList: List<String?>?,
)

data class Campaign(
    val title: String?,
    val content: String?,
    val campaignID: Int?,
    val isUsingCampaign: Boolean?,
    val campaignStartTime: String?,
    val campaignEndTime: String?,
    val discountType: String?,
    val campaignRewardProducts: List<CampaignRewardProducts?>?,
)

/** How many customers favourited, have in their basket and lately bought the product. */
data class FomoInfos(
    val favoriteCount: String?,
    val activeCartsCount: String?,
    val purchaseCount: String?,
)

/** One seller of the product with its rating and delivery terms. */
data class Merchant(
    val merchantId: String?,
    val name: String?,
    val rating: Double?,
    val shippingDayCount: Short?,
    val hasFreeCargo: Boolean?,
    val deliveryDateInfo: String?,
    val deliveryDateInfoText: String?,
    val friendlyUrl: String?,
    val merchantFriendlyUrl: String?,
    val shippingCost: Double?,
    val targetedShippingCost: Double?,
    val isSelected: Boolean = false,
)
