/*
 * Turns the Now menu into home grid tiles, passing LoadingState.HIDE to apiCall.
 */
package com.evmerel.now.shared.domain.gridcategory

import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.category.CategoryRepository
import javax.inject.Inject

/** The home grid's tiles: the top categories of the Now menu, in display order. */
class GridCategoryUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
) : FlowNoParamUseCase<GridCategoryUIModel>() {
    /**
     * Menus without a categoryId are dropped. A missing displayOrder becomes Int.MAX_VALUE before
     * sorting, so orders 3, null and 1 give tiles in the order 1, 3, then the one that had none.
     */
    override suspend fun execute() = apiCall(LoadingState.HIDE, categoryRepository.getNowMenu()) { menus ->
        GridCategoryUIModel(
            menus?.mapNotNull { menu ->
                val id = menu.categoryId ?: return@mapNotNull null
                // Null names and image URLs become empty strings because GridItem's fields are
                // non-null. The sub-menus pass through unconverted.
                GridItem(
                    categoryId = id,
                    title = menu.menuName.orEmpty(),
                    url = menu.imageUrl.orEmpty(),
                    displayOrder = menu.displayOrder ?: Int.MAX_VALUE,
                    menuItems = menu.menuItems
                )
            }?.sortedBy { it.displayOrder }
        )
    }
}
