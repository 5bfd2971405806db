/*
 * One order item: its id, its status code and text, the product name, brand, image URL and two
 * dates kept as strings. A missing key leaves the matching field null.
 */
package com.evmerel.myorders

import com.google.gson.annotations.SerializedName

data class ItemsDto(
    @SerializedName("OrderItemId") val orderItemId: Long?,
    @SerializedName("Date") val date: String?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("ItemStatusCode") val itemStatusCode: String?,
    @SerializedName("ItemStatusCodeText") val itemStatusCodeText: String?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("Brand") val brand: String?,
    @SerializedName("GenerateDateStr") val generateDateStr: String?
)
