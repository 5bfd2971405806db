/*
 * Turns the repository's category response into a Flow of UIResponse carrying a CategoriesUIModel,
 * through apiCall. Each response entry becomes a MainCategory, with nullable fields passed through
 * getSafe and banners mapped to MiniBanner. Sub-categories are converted recursively by toUiMap,
 * which chooses each redirect URL with getRedirectUrl.
 */
package com.evmerel.product.domain.category

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.category.CategoryRepository
import com.evmerel.product.data.category.SubCategoryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCategoriesUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
): FlowNoParamUseCase<CategoriesUIModel>() {

    override suspend fun execute(): Flow<UIResponse<CategoriesUIModel>> {
        // If the response list is null, the let block is skipped and the mapper yields null
        // instead of a model.
        return apiCall(api = categoryRepository.getCategories()) { categoryList ->
            categoryList?.let { responseList ->
                val mainCategories = responseList.map {
                    MainCategory(
                        id = it?.id.getSafe(),
                        name = it?.name.getSafe(),
                        link = it?.link.getSafe(),
                        customUrl = it?.customUrl.getSafe(),
                        imageUrl = it?.imageUrl.getSafe(),
                        categorySubCategories = it?.category.toUiMap(),
                        miniBanners = it?.miniBanners?.map { banner ->
                            MiniBanner(
                                name = banner?.name.getSafe(),
                                imageUrl = banner?.mobileImgPath.getSafe(),
                                redirectUrl = banner?.link
                            )
                        }
                    )
                }

                CategoriesUIModel(mainCategories)
            }
        }
    }

}


/**
 * Recurses through nested category lists to any depth. A null list returns null, while a null
 * element still yields a SubCategory built from getSafe defaults.
 */
private fun List<SubCategoryResponse?>?.toUiMap(): List<SubCategory>? {

    val responseList =  this?.map {
        SubCategory(
            id = it?.id.getSafe(),
            name = it?.name.getSafe(),
            redirectUrl = it?.getRedirectUrl(),
            categorySubCategories = it?.category.toUiMap()
        )
    } ?: return null

    return responseList.getSafe()
}

private fun SubCategoryResponse.getRedirectUrl(): String? {
    // A non-empty customUrl such as "abc" wins over link. A null or empty customUrl falls back to
    // link, which may itself be null.
    return if (customUrl.isNullOrEmpty().not())
        customUrl
    else
        link
}
