package com.evmerel.now.shared.domain.gridcategory

/** A category tile of the home grid: the category it opens, its title and image. */
data class GridItem(
    val categoryId: Int,
    val title: String,
    val url: String,
    val displayOrder: Int
)
