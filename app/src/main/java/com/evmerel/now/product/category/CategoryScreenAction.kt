/*
 * Defines the actions the category screen sends to its view model: choosing a parent category,
 * opening a submenu page with its items and title, or clearing a page.
 */
package com.evmerel.now.product.category

import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.shared.domain.category.SubMenuUI

interface CategoryScreenAction : UIAction {
    data class SelectedCategoryIdChanged(val categoryId: Int) : CategoryScreenAction
    data class NavigateToSubMenu(
        val nextPage: Int,
        val subList: List<SubMenuUI>?,
        val subTitle: String?,
        val subCategoryId: Int?,
    ) : CategoryScreenAction
    data class ClearSubMenu(val page: Int) : CategoryScreenAction
}
