/*
 * Wraps the optional quick filter list built for favorite product types.
 */
package com.evmerel.shared.domain.favorites.getfavorite

import com.evmerel.core.EvmerelModel

class FavoritesProductTypeUIModel(val quickFilterModel: List<QuickFilterModel>?): EvmerelModel()
