package com.telnedex.evmerel.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A category entry of the CMS menu, with its image, its link, its banners and the entries under it.
 */
@Parcelize
data class CmsMenu(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var link: String? = null,
    var category: ArrayList<CmsMenu>? = null,
    var miniBanners: ArrayList<CmsMiniBanner>? = null,
    var seoFriendlyURl: String? = null,
    var customUrl: String? = null
) : Parcelable {
    fun hasSubCategories(): Boolean = !category.isNullOrEmpty()
}
