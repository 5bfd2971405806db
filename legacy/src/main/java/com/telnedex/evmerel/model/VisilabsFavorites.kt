/*
 * Groups four string arrays and prints their elements, not the arrays' identities.
 */
package com.telnedex.evmerel.model

class VisilabsFavorites(
    var category: Array<String>, var title: Array<String>, var brand: Array<String>, var attr4: Array<String>
) {
    override fun toString(): String {
        // contentToString renders an array as its elements, e.g. ["a", "b"] becomes [a, b], where
        // Array.toString shows only type and hash.
        val category = category.contentToString()
        val title = title.contentToString()
        val brand = brand.contentToString()
        val attr4 = attr4.contentToString()
        return "Favorites [category = $category, title = $title, brand = $brand, attr4 = $attr4]"
    }
}
