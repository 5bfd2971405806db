/*
 * Holds one liked brand parsed from JSON, mapping keys such as brand_id onto Kotlin property
 * names; unlike the other models it is not Parcelable.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * toUILikedBrands turns each null field into an empty string and does not carry id across.
 */
data class LikedBrands(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("brand_id")
    var brandId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
   @SerializedName("SeoFriendlyURl")
    var SeoFriendlyURl: String? = null,
    @SerializedName("code")
    var code: String? = null

) {

}
