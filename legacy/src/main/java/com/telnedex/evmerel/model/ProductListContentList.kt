/*
 * Holds one titled content block; Gson reads the JSON keys Title and Body by their exact field
 * names.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductListContentList(
        var Title: String? = null,
        var Body: String? = null) : Parcelable
