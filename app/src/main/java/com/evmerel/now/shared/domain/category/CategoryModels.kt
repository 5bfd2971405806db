package com.evmerel.now.shared.domain.category

import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.shared.data.category.Menu
import com.evmerel.now.shared.data.category.SubMenu

/** A category under a top category; its children open the next level. */
data class SubMenuUI(
    val menuItemName: String?,
    val categoryId: Int?,
    val displayOrder: Int?,
    val menuItemChildren: List<SubMenuUI>? = null,
)

/** A top category of the Now menu. */
data class MenuUIModel(
    val categoryId: Int?,
    val menuName: String?,
    val imageUrl: String? = null,
    val displayOrder: Int? = null,
    val menuItems: List<SubMenuUI>? = null,
)

/** The whole Now category menu. */
data class ListMenuUIModel(val menuItems: List<MenuUIModel?>?) : EvmerelModel()

fun SubMenu.toUIModel(): SubMenuUI = SubMenuUI(
    menuItemName = menuItemName,
    categoryId = categoryId,
    displayOrder = displayOrder,
    menuItemChildren = menuItemChildren?.map { it.toUIModel() },
)

fun Menu.toUIModel(): MenuUIModel = MenuUIModel(
    categoryId = categoryId,
    menuName = menuName,
    imageUrl = imageUrl,
    displayOrder = displayOrder,
    menuItems = menuItems?.map { it.toUIModel() },
)
