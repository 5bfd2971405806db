package com.evmerel.now.shared.domain.gridcategory

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.category.CategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Where a category deep link goes: a top category opens the categories page, any other one its listing. */
sealed class DeeplinkNavigation : EvmerelModel() {
    data class NavigateMainCategories(val id: Int) : DeeplinkNavigation()
    data class NavigateProductList(val id: Int) : DeeplinkNavigation()
}

/** Looks the deep-linked category id up in the Now menu. */
class CheckDeeplinkCategoryUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
) : FlowUseCase<Int, DeeplinkNavigation>() {
    override suspend fun execute(params: Int): Flow<UIResponse<DeeplinkNavigation, BaseError>> =
        apiCall(call = categoryRepository.getNowMenu()) { menus ->
            if (menus?.any { it.categoryId == params } == true) {
                DeeplinkNavigation.NavigateMainCategories(params)
            } else {
                DeeplinkNavigation.NavigateProductList(params)
            }
        }
}
