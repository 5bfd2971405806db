/*
 * Describes one ordered item as decoded by Gson from a JSON response; the nested ProductImageDto,
 * the variant map and the ProductGtm object are filled in the same pass, and the class has no
 * behaviour of its own.
 */
package com.evmerel.now.basket.data.model.basket.response.orderreceived

import com.evmerel.now.shared.data.basketcount.dto.ProductGtm
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent JSON key becomes null instead of failing the parse;
 * each price comes both as a number and as a preformatted string, and variant is a free-form
 * string map whose keys come from the response.
 */
data class OrderItemsDto(
    @SerializedName("MerchantId")
    val merchantId: String?,
    @SerializedName("MerchantName")
    val merchantName: String?,
    @SerializedName("ID")
    val id: Long?,
    @SerializedName("VariantID")
    val variantId: Long?,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("BrandName")
    val brandName: String?,
    @SerializedName("ProductImage")
    val productImage: ProductImageDto?,
    @SerializedName("ItemCount")
    val itemCount: Int?,
    @SerializedName("OldPrice")
    val oldPrice: Double?,
    @SerializedName("OldPriceString")
    val oldPriceString: String?,
    @SerializedName("SalePrice")
    val salePrice: Double?,
    @SerializedName("SalePriceString")
    val salePriceString: String?,
    @SerializedName("Variant")
    val variant: HashMap<String, String>?,
    @SerializedName("IsClickAndCollect")
    val isClickAndCollect: Boolean?,
    @SerializedName("IsGiftProduct")
    val isGiftProduct: Boolean?,
    @SerializedName("IsStrikeThroughPriceExists")
    val isStrikeThroughPricesExists: Boolean?,
    @SerializedName("ProductGtmModel")
    val productGtm: ProductGtm?,
)
