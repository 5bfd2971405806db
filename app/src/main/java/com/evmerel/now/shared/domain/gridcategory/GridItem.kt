package com.evmerel.now.shared.domain.gridcategory

import com.evmerel.now.shared.data.category.SubMenu

/** A category tile of the home grid: the category it opens, its title and image, and its sub-menu (the send-gift entries for the gift tile). */
data class GridItem(
    val categoryId: Int,
    val title: String,
    val url: String,
    val displayOrder: Int,
    val menuItems: List<SubMenu>? = null
)
