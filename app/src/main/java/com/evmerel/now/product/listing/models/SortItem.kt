package com.evmerel.now.product.listing.models

import androidx.annotation.StringRes
import com.evmerel.now.product.domain.listing.ListingSortOptions

/** One line of the sort sheet; isSelected marks the order the listing is in. */
data class SortItem(
    @StringRes val title: Int,
    val value: ListingSortOptions,
    var isSelected: Boolean = false
)
