/*
 * A Parcelable page of user orders that Gson reads. It holds paging fields (count, from, index,
 * pages, size and the next and previous flags) next to the Items list of UserOrder entries. Every
 * field is nullable, so a missing key stays null.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopUserOrderModel(
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("From")
    val from: Int?,
    @SerializedName("HasNext")
    val hasNext: Boolean?,
    @SerializedName("HasPrevious")
    val hasPrevious: Boolean?,
    @SerializedName("Index")
    val index: Int?,
    @SerializedName("Pages")
    val pages: Int?,
    @SerializedName("ProductTypes")
    val productTypes: Int?,
    @SerializedName("Size")
    val size: Int?,
    @SerializedName("Items")
    var items: List<UserOrder>? = null
) : Parcelable
