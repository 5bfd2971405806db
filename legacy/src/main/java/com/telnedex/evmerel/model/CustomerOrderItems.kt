/*
 * Wraps a Parcelable list of pending items mapped from the JSON key "pending"; the list starts
 * empty rather than null.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

@Parcelize
data class CustomerOrderItems(
    @SerializedName("pending")
    var pending: ArrayList<Pending> = arrayListOf()
) : Parcelable
