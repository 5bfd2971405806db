/*
 * Describes a category that Gson reads and that Android components can pass as a Parcelable; each
 * category can hold its own list of subcategories, which forms a tree.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Category(
    @SerializedName("ID")
    var id: Int? = 0,

    @SerializedName("IsSelected")
    var isSelected: Boolean? = false,

    @SerializedName("IsNotHyperlink")
    var isNotHyperlink: Boolean? = false,

    @SerializedName("IsBrandCategory")
    var isBrandCategory: Boolean? = false,

    @SerializedName("DisplayName")
    var displayName: String? = null,

    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("ImageUri")
    var imageUri: String? = null,

    @SerializedName("SubCategoryList")
    var subCategoryList: List<Category>? = null
) : Parcelable
