/*
 * Sorts a tapped category into one of three click types. The brand and campaign types need a
 * non-empty custom URL.
 */
package com.evmerel.product.presentation.category.items

enum class CategoryClickType {
    BRANDS,
    FRIEND_CAMPAIGN,
    REGULAR_CATEGORY;

    companion object {
        fun fromCategoryName(categoryName: String?, customUrl: String?): CategoryClickType {

            return when {
                // A null or empty customUrl is checked first, so "Markalar" without a URL still
                // yields REGULAR_CATEGORY.
                customUrl?.isNotEmpty() != true -> CategoryClickType.REGULAR_CATEGORY
                categoryName == "Markalar" -> CategoryClickType.BRANDS
                categoryName == "ARKADAŞINI GETİR KAMPANYASI" -> CategoryClickType.FRIEND_CAMPAIGN
                else -> CategoryClickType.REGULAR_CATEGORY
            }
        }
    }
}
