/*
 * Pairs an order ID with its return packages for Gson reading and Parcelable transfer between
 * components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ReturnInfo(
    @SerializedName("OrderId")
    var orderId: Int? = null,
    @SerializedName("ReturnPackages")
    var returnPackages : ArrayList<ReturnPackage>? = null
) : Parcelable
