package com.evmerel.now.product.productdetail.opinions.sort

/** The orders reviews can be listed in; sortValue is what the backend's OrderBy takes (null: its default). */
enum class OpinionSortOptions(val sortValue: Long?) {
    SUGGESTED_SORTING(null),
    NEWEST(2),
    MOST_LIKED(6)
}
