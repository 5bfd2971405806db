/*
 * Reduces the category menu stream to brand items: from each emitted state it takes the one
 * category picked by id, and response2BrandItem turns each of its menu items into a Brand with a
 * capitalised title.
 */
package com.telnedex.evmerel.domain.category

import com.telnedex.evmerel.base.UseCase
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.repository.api.category.CategoryRepository
import com.telnedex.evmerel.ui.category.brands.BrandsItem
import com.telnedex.evmerel.utils.ext.safeGet
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBrandsUseCase @Inject constructor(private val repository: CategoryRepository) : UseCase<GetBrandsUseCase.Params, List<BrandsItem.Brand>>() {


    data class Params(
        val isEvmerelNow: Boolean,
        val isBrandCategory: Boolean
    )

    override fun execute(params: Params): Flow<List<BrandsItem.Brand>> {
        return repository.getCategoriesMenu(params.isEvmerelNow, params.isBrandCategory).map { resourceState ->
            // The menu category whose items are the brands
            val response = resourceState.data?.result?.firstOrNull { it.categoryId == 800406 }
            // Every state is mapped, so loading, error, missing data or no matching category all
            // emit an empty list.
            response2BrandItem(response)
        }
    }

    private fun response2BrandItem(response: Menu?): List<BrandsItem.Brand> {
        val list = arrayListOf<BrandsItem.Brand>()
        response?.menuItems?.forEach { menuItemsItem ->
            var title: String = menuItemsItem.menuItemName.safeGet()
            if (title.isNotEmpty()) {
                // Only a lowercase first letter changes, by Turkish rules, so "iphone" becomes
                // "İphone"; the empty check above keeps title[0] from throwing.
                title = "${if (title[0].isLowerCase()) {
                    title[0].titlecase(Locale("tr"))
                } else {
                    title[0].toString()
                }}${title.substring(1)}"
            }
            list.add(BrandsItem.Brand(title, menuItemsItem))
        }
        return list
    }
}
