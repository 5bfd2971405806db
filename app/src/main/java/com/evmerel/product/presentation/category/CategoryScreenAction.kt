/*
 * Defines the user actions a category screen sends through the shared UIAction contract: submenu
 * navigation, mini banner impressions and category tree changes.
 */
package com.evmerel.product.presentation.category

import com.evmerel.product.domain.category.MiniBanner
import com.evmerel.product.domain.category.SubCategory
import com.evmerel.ui.state.UIAction

sealed interface CategoryScreenAction : UIAction {
    data class ClearSubMenu(val page: Int) : CategoryScreenAction
    data class MiniBannerItemShowed(
        val miniBanner: MiniBanner?,
        val title: String?,
        val index: Int
    ) : CategoryScreenAction

    /**
     * Carries the page to open along with the subcategory list, title and id to show there; any of
     * these three may be null.
     */
    data class NavigateToSubMenu(
        val nextPage: Int,
        val subList: List<SubCategory>?,
        val subTitle: String?,
        val subCategoryId: String?
    ) : CategoryScreenAction

    data class SelectedCategoryIdChanged(val categoryId: String) : CategoryScreenAction


    data class SetCategoryTree(
        val isClear: Boolean = false,
        val isBack: Boolean = false,
        val categoryName: String? = null
    ) : CategoryScreenAction
}
