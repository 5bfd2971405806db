/*
 * Models an ordered product for the order-success data: Gson fills it, @Parcelize makes it
 * Parcelable, and it extends ProductDetailResult.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.ext.getPriceWithCurrency

import kotlinx.android.parcel.Parcelize

@Parcelize
class OrderSuccessProduct(
    @SerializedName("ProductImage") val productImage: ProductImage,
    @SerializedName("OldPrice") val oldPrice: Double?,
    @SerializedName("SalePriceString") val salePriceString: String,
    @SerializedName("Variant") val variant: HashMap<String, String>
    ) : ProductDetailResult() {

    /**
     * Gives null when oldPrice is null; otherwise formats oldPrice with getPriceWithCurrency.
     */
    fun getStrikePrice(): String? = oldPrice?.let { getPriceWithCurrency(it) }
}
