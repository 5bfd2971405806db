/*
 * Holds a list of strings for a slider gallery, empty by default.
 */
package com.evmerel.now.product.productdetail

data class SliderGalleryItem(
    val list: List<String> = listOf()
)
