/*
 * Holds one product variant parsed from JSON by Gson, with stock and price lists and size and
 * color objects nested under their capitalised keys.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON is left null.
 */
data class CmsItemVariantVariant(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("ProductId")
    val productId: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Barcode")
    val barcode: String?,
    @SerializedName("ProductVariantId")
    val productVariantId: String?,
    @SerializedName("Stocks")
    val stocks: List<Stock>?,
    @SerializedName("Prices")
    val prices: List<Price>?,
    @SerializedName("Size")
    val size: Size?,
    @SerializedName("Color")
    val color: Color?,
    @SerializedName("SupplierMainCode")
    val supplierMainCode: String?,
)
