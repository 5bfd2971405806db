/*
 * Pairs an order id with its return packages for Gson reading and Parcelable passing. The package
 * list starts empty.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerOrderItemsReturnInfoDO(
    @SerializedName("OrderId")
    var OrderId: Int? = null,
    @SerializedName("ReturnPackages")
    var ReturnPackages: ArrayList<ReturnPackage> = arrayListOf()
):Parcelable
