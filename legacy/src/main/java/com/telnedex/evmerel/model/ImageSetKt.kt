/*
 * Flattens a list of image sets into the images of one size code, in set order and then in list
 * order within each set.
 */
@file:JvmName("ImageSetKt")

package com.telnedex.evmerel.model

import java.util.ArrayList

fun ArrayList<ImageSet>.toMainImageList(): List<Image> {
    val imageList: ArrayList<Image> = ArrayList()
    // Sets with a null list are skipped, and every matching image is kept, so two sets with one
    // main image each give two.
    forEach { imageSet ->
        imageSet.imageList?.forEach { image ->
            if (image.sizeCode == "size-main") {
                imageList.add(image)
            }
        }
    }
    return imageList
}

fun ArrayList<ImageSet>.toZoomImageList(): List<Image> {
    val imageList: ArrayList<Image> = ArrayList()
    forEach { imageSet ->
        imageSet.imageList?.forEach { image ->
            if (image.sizeCode == "size-zoom")
                imageList.add(image)
        }
    }
    return imageList
}
