package com.evmerel.now.product.listing.sort

import com.evmerel.now.product.R
import com.evmerel.now.product.domain.listing.ListingSortOptions
import com.evmerel.now.product.listing.models.SortItem

/**
 * The orders a listing can be sorted in, as the sort sheet lists them; the suggested order comes first and is the default.
 * Each read gives new items, so the order chosen on one listing is not checked on the next.
 */
val sortList get() = listOf(
    SortItem(R.string.now_sort_editor, ListingSortOptions.EDITOR, isSelected = true),
    SortItem(R.string.now_sort_new_products, ListingSortOptions.NEW_PRODUCTS),
    SortItem(R.string.now_sort_price_increasing, ListingSortOptions.PRICE_INCREASING),
    SortItem(R.string.now_sort_price_decreasing, ListingSortOptions.PRICE_DECREASING),
    SortItem(R.string.now_sort_sale, ListingSortOptions.SALE),
    SortItem(R.string.now_sort_sale_qty, ListingSortOptions.SALE_QTY),
)
