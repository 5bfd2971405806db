package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * A model for attributes of products.
 *
 *
 * Json example;
 *      "Attributes": [
 *           {
 *               "ID": 2,
 *               "IsChecked": false,
 *               "IsDisabled": false,
 *               "ValueText": "3XL",
 *               "ImageUrl": null
 *           }
 */
@Parcelize
data class Attribute(
    @SerializedName("ID")
    var id: Int = 0,
    @SerializedName("IsChecked")
    var isChecked: Boolean? = false,
    @SerializedName("IsDisabled")
    var isDisabled: Boolean? = false,
    @SerializedName("ValueText")
    var valueText: String? = null,
    @SerializedName("ImageUrl")
    var imageUrl:String? =null,



    // not from server
    var parentfilterID:Int?=null,

    var type:Int?=1,
    var isClearFilterButton:Boolean?=false,

    // not from server: display name of the filter the attribute belongs to
    var filterDisplayName: String? = null
) : Parcelable
