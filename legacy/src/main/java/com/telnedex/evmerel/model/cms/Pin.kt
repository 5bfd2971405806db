package com.telnedex.evmerel.model.cms

import com.google.gson.annotations.SerializedName

/**
 * A pin on a CMS banner: where it sits on the image, and the product it opens.
 */
data class Pin(
    @SerializedName("Position") val position: Position?,
    @SerializedName("Product") val product: CmsProductModel?
)
