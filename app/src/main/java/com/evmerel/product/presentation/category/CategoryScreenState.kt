/*
 * Bundles the category screen's state as one UIState value. Because data-class copy() is shallow,
 * copies keep sharing the same observable selectedSubCategoryMap unless a new map is passed.
 */
package com.evmerel.product.presentation.category

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.evmerel.product.domain.category.CategoriesUIModel
import com.evmerel.product.domain.category.MainCategory
import com.evmerel.product.domain.category.SubCategory
import com.evmerel.ui.state.UIState

data class CategoryScreenState(
    val categoriesUIModel: CategoriesUIModel = CategoriesUIModel(),
    val selectedParentCategory: MainCategory? = MainCategory("", "", "", "", "", emptyList(), emptyList()),
    val selectedSubCategoryMap: SnapshotStateMap<Int, List<SubCategory>?> = mutableStateMapOf(),
    val selectedSubTitle: String? = null,
    val selectedCategoryId: String? = null,
    val page: Int = 0,
    val categoryTree: String = "",
    val isLogin: Boolean = false,
    val currentCategory: String? = null
) : UIState
