/*
 * Adds a product to the favorite list, using the user guid and list id held in the application's
 * client preferences.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.repository.api.user.UserRepository
import javax.inject.Inject

class AddToFavoritesUseCase @Inject constructor(private val repository: UserRepository) {

    operator fun invoke(productID: Int?, isEvmerelNow: Boolean) = run {
        val clientPreferences = EvmerelApplication.clientPreferences
        val guid = clientPreferences.user?.guid.orEmpty()
        // A missing list id or product id becomes -1, and a missing user becomes an empty guid.
        val listId = clientPreferences.favoriteList.listId ?: -1
        repository.addProductToFavoriteList(guid, productID ?: -1, listId, isEvmerelNow)
    }

}
