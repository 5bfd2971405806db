package com.evmerel.basket.data.basket.response.orderreceived

import com.evmerel.basket.data.basket.response.basket.ProductGtmModel
import com.google.gson.annotations.SerializedName

/** One product of a received order, as the order-received endpoint lists it under its seller. */
data class OrderSuccessProductDto(
    @SerializedName("MerchantId") val merchantId: String?,
    @SerializedName("MerchantName") val merchantName: String?,
    @SerializedName("ID") val id: Long?,
    @SerializedName("VariantID") val variantId: Long?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("BrandName") val brandName: String?,
    @SerializedName("ProductImage") val productImage: ProductImageDto?,
    @SerializedName("ItemCount") val itemCount: Int?,
    @SerializedName("OldPrice") val oldPrice: Double?,
    @SerializedName("OldPriceString") val oldPriceString: String?,
    @SerializedName("SalePrice") val salePrice: Double?,
    @SerializedName("Variant") val variant: HashMap<String, String>?,
    @SerializedName("IsClickAndCollect") val isClickAndCollect: Boolean?,
    @SerializedName("IsStrikeThroughPriceExists") val isStrikeThroughPricesExists: Boolean?,
    @SerializedName("ProductGtmModel") val productGtm: ProductGtmModel?,
    @SerializedName("Category") val category: String?,
    @SerializedName("ProductTotalReview") val productTotalReview: Int?,
    @SerializedName("ProductAvgRate") val productAvgRate: Double?,
    @SerializedName("CategoryId") val categoryId: Int?,
    @SerializedName("IsGvpProduct") val isGvpProduct: Boolean?,
    @SerializedName("ParentOrderItemId") val parentOrderItemId: Long?,
    @SerializedName("IsGvpReturnRequired") val isGvpReturnRequired: Boolean?,
    @SerializedName("IsGvpClickable") val isGvpClickable: Boolean?
)
