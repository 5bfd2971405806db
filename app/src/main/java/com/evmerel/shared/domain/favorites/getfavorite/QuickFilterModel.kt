package com.evmerel.shared.domain.favorites.getfavorite

/**
 * A product-type chip above the favourites: its name, how many favourites it holds, and whether it
 * is picked.
 */
data class QuickFilterModel(
    val id: Int,
    val name: String,
    val productCount: Int,
    val isActive: Boolean
)
