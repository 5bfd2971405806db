/*
 * Pairs a list of image URLs with a click callback that receives a start index.
 */
package com.evmerel.local_components.gallery.items

data class StyleSuggestions(
    val imageList: List<String>,
    val onClick: (startIndex: Int) -> Unit,
)
