package com.telnedex.evmerel.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A small banner of the CMS category menu: its title and the deep link it opens.
 */
@Parcelize
data class CmsMiniBanner(
    var name: String? = null,
    var link: String? = null
) : Parcelable
