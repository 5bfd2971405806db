package com.evmerel.now.product.search.layouts

import androidx.compose.runtime.Composable

import com.evmerel.now.shared.domain.gridcategory.GridItem
import com.evmerel.now.shared.feature.gridcategory.CategoryGridImagesLayout

/**
 * Passes the list and callback straight through; navigateToCategory receives an integer id and a
 * title.
 */
@Composable
fun GridCategories(categoryGridList: List<GridItem>, navigateToCategory: (id: Int, title: String) -> Unit) {
    // The layout's leading modifier parameter is left at its default.
    CategoryGridImagesLayout(categoryList = categoryGridList, onCategoryItemClick = navigateToCategory)
}
