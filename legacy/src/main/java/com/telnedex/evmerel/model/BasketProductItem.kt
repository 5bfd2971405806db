/*
 * Represents one basket line item that Gson fills from JSON and Android passes between components
 * as a Parcelable. It extends ProductDetailResult and reads that class's trialProducts and
 * visibleAttributeList. Each computed property rebuilds its value from the stored fields on every
 * read, so a change to a var shows up on the next access.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.response.basket.ProductGtm
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetOne
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BasketProductItem(
    @SerializedName("CartItemPictureUrl") var cartItemPictureUrl: String? = null,
    @SerializedName("Quantity") var quantity: Int? = 0,
    @SerializedName("ItemTotalToShowOnScreen") var itemTotalToShowOnScreen: Double? = 0.0,
    @SerializedName("VariantStockNotEnoughText") var variantStockNotEnoughText: String? = null,
    @SerializedName("InManyCartsAndLastItemText") var inManyCartsAndLastItemText: String? = null,
    @SerializedName("IsGift") var isGift: Boolean? = false,
    @SerializedName("StrikeThroughPrice") var strikeThroughPrice: Double? = 0.0,
    @SerializedName("ProductExternalSystemCode") var productExternalSystemCode: String? = null,
    @SerializedName("IsGiftPackable") var isGiftPackable: Boolean? = false,
    @SerializedName("ProductGender") var productGender: String? = null,
    @SerializedName("VariantExternalSystemCode") var variantExternalSystemCode: String? = null,
    @SerializedName("MaxSaleLimit") var maxSaleLimit: Int? = null,
    @SerializedName("ProductGtm") var productGtm: ProductGtm? = null,
    @SerializedName("EstimatedDeliveryDate") var estimatedDeliveryDate: String? = null,
) : ProductDetailResult() {
    @Expose
    var isFreeCargo: Boolean = false
    /**
     * Builds a new list on each read from every trial product's non-null size, in order, and
     * returns an empty list when trialProducts is null.
     */
    val alternateSizes: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            for (i in trialProducts.orEmpty().indices) {
                trialProducts.orEmpty()[i].size?.let {
                    list.add(it)
                }
            }
            return list
        }
    /**
     * The forEach overwrites on each match, so the last "Renk" and "Beden" entries win; "Siyah"
     * and "M" give "Siyah / M", and a size alone gives "M".
     */
    val attributeText: String
        get() {
            var renk: String? = null
            var beden: String? = null
            visibleAttributeList?.forEach {
                when (it.displayName) {
                    "Renk" -> renk = it.valueText
                    "Beden" -> beden = it.valueText
                }
            }
            val text = StringBuilder()
            renk?.let {
                text.append(it)
            }
            if (text.toString().isNotBlank()) {
                text.append(" / ")
            }
            beden?.let {
                text.append(it)
            }
            return text.toString()
        }
    val color: String
        get() {
            // The return inside the inlined forEach exits the getter, so the first matching entry
            // wins here, unlike attributeText.
            visibleAttributeList?.forEach {
                if ("Renk" == it.displayName) {
                    return it.valueText.orEmpty()
                }
            }
            return ""
        }
    val size: String
        get() {
            visibleAttributeList?.forEach {
                if ("Beden" == it.displayName) {
                    return it.valueText.orEmpty()
                }
            }
            return ""
        }
    val sizeId: Int
        get() {
            // Yields 0 both when no "Beden" entry exists and when that entry's variantID is null.
            visibleAttributeList?.forEach {
                if ("Beden" == it.displayName) {
                    return it.variantID ?: 0
                }
            }
            return 0
        }
    val strikePrice: String
        get() {
            // Gives an empty string unless strikeThroughPrice is above zero, so callers can hide
            // the crossed-out price.
            return if (strikeThroughPrice.safeGet() > 0.0) {
                strikeThroughPricePriceWithTL
            } else {
                ""
            }
        }
    val strikeThroughPriceWithQuantity: Double?
        get() = strikeThroughPrice?.times(quantity.safeGet())
    val estimatedDeliveryDateText: String
        get() = "Tahmini Teslimat: $estimatedDeliveryDate"
    val isEstimatedDeliveryDateEmpty: Boolean
        get() = estimatedDeliveryDate.isNullOrEmpty()
    val oneItemPrice: Double
        get() = itemTotalToShowOnScreen?.div(quantity.safeGetOne()) ?: 0.0
    val productCategories: String?
        get() = productGtm?.categories?.safeGet()
    val strikeThroughPricePriceWithTL: String
        get() = String.format("%.2f", strikeThroughPrice).replace(",", ".") + " TL"
}
