/*
 * Holds one item record that Gson reads from or writes to JSON, with each property bound to a
 * fixed JSON key through @SerializedName.
 */
package com.evmerel.analytics.dispatchers.items

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the property names, set the JSON keys, so properties such as
 * destUrl, dPrice or isFreeShipping can be renamed safely, while editing a string changes the
 * expected JSON; every property except type is nullable.
 */
data class VisilabsItem(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("attr2")
    val attr2: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("cur")
    val cur: String?,
    @SerializedName("dcur")
    val dcur: String?,
    @SerializedName("dest_url")
    val destUrl: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("comment")
    val comment: Int?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("dprice")
    val dPrice: Double?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("oldPrice")
    val oldPrice: Double?,
    @SerializedName("discount")
    val discount: Double?,
    @SerializedName("freeshipping")
    val isFreeShipping: Boolean?,
    @SerializedName("samedayshipping")
    val isSamedayShipping: Boolean?,
    @SerializedName("type")
    val type: Int = -1,
    @SerializedName("drawableImage")
    val drawableImage: Int?,
    @SerializedName("qs")
    val qs: String?,
)
