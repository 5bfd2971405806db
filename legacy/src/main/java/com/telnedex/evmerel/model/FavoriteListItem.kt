/*
 * Models one favorite list whose fields Gson fills from JSON keys such as "ID" and
 * "ProductListItems"; every property is nullable and mutable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FavoriteListItem(
    @SerializedName("ID")
    var iD: Int? = 0,
    @SerializedName("StoreID")
    var storeID: Int? = 0,
    @SerializedName("CustomerID")
    var customerID: Int? = 0,
    @SerializedName("ListType")
    var listType: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Note")
    var note: String? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = false,
    @SerializedName("ProductListItems")
    var productListItems: List<ProductListItem>? = null
) : Parcelable
