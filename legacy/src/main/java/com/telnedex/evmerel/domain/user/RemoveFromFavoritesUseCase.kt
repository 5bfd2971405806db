/*
 * Removes a product from the current user's favorites, where a missing user guid becomes an empty
 * string and a null product ID becomes -1.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.repository.api.user.UserRepository
import javax.inject.Inject

class RemoveFromFavoritesUseCase @Inject constructor(
    private val repository: UserRepository
) {
    operator fun invoke(productId: Int?) = repository.deleteFromFavoriteList(EvmerelApplication.getClientPreferences().user?.guid ?: "", productId ?: -1)
}
