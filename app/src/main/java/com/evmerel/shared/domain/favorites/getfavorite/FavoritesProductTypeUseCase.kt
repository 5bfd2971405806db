/*
 * Turns the repository's favorite product types into quick filter entries for the UI. execute
 * passes the repository call to apiCall with a mapper, and the mapper hands the nullable
 * response's types, the caller's selectedType and the total count to getQuickFilter, which builds
 * the list.
 */
package com.evmerel.shared.domain.favorites.getfavorite

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeTrue
import com.evmerel.core.ext.getSafeZero
import com.evmerel.shared.data.favorites.FavoritesRepository
import com.evmerel.shared.data.favorites.response.ProductTypes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavoritesProductTypeUseCase @Inject constructor(
  private val repository: FavoritesRepository
) : FlowUseCase<
  FavoritesProductTypeUseCase.Params,
  FavoritesProductTypeUIModel>() {

  companion object {
    const val TAG = "FavoritesProductTypeUse"
  }

  override suspend fun execute(params: Params): Flow<UIResponse<FavoritesProductTypeUIModel>> {
    return apiCall(repository.getFavoritesProductType()) { response ->
      FavoritesProductTypeUIModel(
        getQuickFilter(
          response?.productTypes,
          params.selectedType,
          response?.count.getSafeZero()
        )
      )
    }
  }

  /**
   * selectedType is matched by substring, so one value that names several types activates each of
   * them.
   */
  data class Params(
    var selectedType: String?
  )

  // The first entry ("Tümü") covers all product types and carries the total count.
  private fun getQuickFilter(
    list: ArrayList<ProductTypes?>?,
    selectedType: String?,
    totalCount: Int
  ): List<QuickFilterModel> {
    /**
     * This entry resolves a null selectedType through getSafeTrue, while per-type entries use
     * getSafeFalse, so null is handled differently here.
     */
    val quickFilterList = arrayListOf(
      QuickFilterModel(
        id = 0,
        name = "Tümü",
        productCount = totalCount,
        isActive = selectedType?.contains("Tümü").getSafeTrue()
      )
    )

    /**
     * A null list yields only the all-types entry, and a null element still adds an entry built
     * from getSafe fallbacks.
     */
    list?.forEach { productType ->
      quickFilterList.add(
        QuickFilterModel(
          id = productType?.index.getSafe(),
          name = productType?.productType.getSafe(),
          productCount = productType?.count.getSafe(),
          isActive = selectedType?.contains(productType?.productType.getSafe()).getSafeFalse()
        )
      )
    }

    return quickFilterList
  }
}
