package com.evmerel.now.product.listing.models

import com.evmerel.now.product.domain.listing.models.Attribute

/** A filter value offered (or chosen) as a chip above a listing: its filter group, id and text. */
data class QuickFilterItem(
    val parentId: Int,
    val id: Int,
    val title: String,
    val attribute: Attribute?
)
