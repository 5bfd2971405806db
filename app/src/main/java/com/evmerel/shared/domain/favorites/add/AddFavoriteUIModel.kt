/*
 * Declares no fields, so an instance carries only what EvmerelModel holds.
 */
package com.evmerel.shared.domain.favorites.add

import com.evmerel.core.EvmerelModel

class AddFavoriteUIModel : EvmerelModel()
