/*
 * Holds a category's page title; with no SerializedName, Gson matches the JSON key PageTitle
 * exactly.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductListCategory(var PageTitle: String? = null) : Parcelable
