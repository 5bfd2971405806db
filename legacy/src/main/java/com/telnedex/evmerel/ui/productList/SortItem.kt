package com.telnedex.evmerel.ui.productList

/** One sort option of the listing's sort sheet. */
data class SortItem(var title: String?, var value: String?, var selected: Boolean? = false)
