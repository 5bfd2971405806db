/*
 * Holds the category screen's UI state: the loaded menu, the chosen parent category, submenu lists
 * keyed by page, and the current page, title, address and pickup location.
 */
package com.evmerel.now.product.category

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.category.ListMenuUIModel
import com.evmerel.now.shared.domain.category.MenuUIModel
import com.evmerel.now.shared.domain.category.SubMenuUI

/**
 * The default parent is a placeholder with id -1 and an empty name; copy() is shallow, so every
 * copied state shares the same snapshot map of submenus.
 */
data class CategoryScreenState(
    val listMenuUIModel: ListMenuUIModel = ListMenuUIModel(listOf()),
    val selectedParentCategory: MenuUIModel? = MenuUIModel(
        menuName = "",
        categoryId = -1,
        menuItems = listOf()
    ),
    val selectedSubCategoryMap: SnapshotStateMap<Int, List<SubMenuUI>?> = mutableStateMapOf(),
    val selectedSubTitle: String? = null,
    val selectedCategoryId: Int? = null,
    val menuIndex: Int = 0,
    val page: Int = 0,
    val address: ChosenAddressUIModel? = null,
    val pickUpLocationId: Int? = 0
) : UIState
