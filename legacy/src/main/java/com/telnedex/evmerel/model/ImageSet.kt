/*
 * Groups the size variants of one image and resolves the main path, the zoom path or the selected
 * variant from them.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageSet(
    @SerializedName("ImageList")
    var imageList: List<Image>? = null
) : Parcelable {

    // Read from the images' selection flags; an assigned value is only stored.
    var selected: Image? = null
        get() = imageList?.filter { it.isSelected }?.lastOrNull()
        set(value) {
            field = value
        }

    /**
     * The first image with this size code wins; no match gives an empty string, while a null list
     * throws.
     */
    val mainImage: String
        get() = imageList!!.firstOrNull { it.sizeCode == "size-main" }?.path ?: ""

    /**
     * Same lookup as mainImage, but for the zoom size code.
     */
    val zoomImage: String
        get() = imageList!!.firstOrNull { it.sizeCode == "size-zoom" }?.path ?: ""
}
