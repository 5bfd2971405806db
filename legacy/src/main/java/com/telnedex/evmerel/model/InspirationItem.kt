/*
 * Holds one inspiration entry read from JSON, where each SerializedName key maps a capitalized
 * JSON field onto a property, and is Parcelable so it can be passed in an Android Bundle or
 * Intent.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, including the nullable
 * products and items lists.
 */
@Parcelize
data class InspirationItem(
    @SerializedName("Description")
    val description: String,
    @SerializedName("DetailImages")
    val detailImages: List<String>,
    @SerializedName("Id")
    val id: String,
    @SerializedName("Image")
    val image: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Products")
    val products: List<InspirationProduct>?,
    @SerializedName("SeoFriendlyURl")
    val seoFriendlyURl: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("TitleBackground")
    val titleBackground: String,
    @SerializedName("Items")
    val items: List<String>? = null
) : Parcelable
