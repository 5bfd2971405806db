/*
 * Fetches the Now menu through the repository and turns it into a ListMenuUIModel.
 */
package com.evmerel.now.shared.domain.category

import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.category.CategoryRepository
import javax.inject.Inject

/** The Now category menu, top categories in display order. */
class CategoryUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
) : FlowNoParamUseCase<ListMenuUIModel>() {
    /**
     * A null displayOrder sorts as Int.MAX_VALUE, so that menu goes last. For example, orders 2,
     * null and 1 come out as 1, 2, null. A null list stays null.
     */
    override suspend fun execute() = apiCall(call = categoryRepository.getNowMenu()) { menus ->
        ListMenuUIModel(menus?.sortedBy { it.displayOrder ?: Int.MAX_VALUE }?.map { it.toUIModel() })
    }
}
