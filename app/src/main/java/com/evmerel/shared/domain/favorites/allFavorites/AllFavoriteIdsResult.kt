/*
 * Holds the favorite product ids; the list itself may be null.
 */
package com.evmerel.shared.domain.favorites.allFavorites

import com.evmerel.core.EvmerelModel

data class AllFavoriteIdsResult(
    val productIds: List<Long>?
) : EvmerelModel()
