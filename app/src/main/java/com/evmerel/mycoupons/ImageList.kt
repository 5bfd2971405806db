/*
 * Holds one image URL read from the ImageUrl key, or null if the key is missing.
 */
package com.evmerel.mycoupons

import com.google.gson.annotations.SerializedName

data class ImageList(
    @SerializedName("ImageUrl") val imageUrl: String?
)
