/*
 * Holds the number of items in the basket as a model for the screens to show.
 */
package com.evmerel.domain.basketcount

import com.evmerel.core.EvmerelModel

data class BasketCountUIModel(
    val cartCount: Int
) : EvmerelModel()
