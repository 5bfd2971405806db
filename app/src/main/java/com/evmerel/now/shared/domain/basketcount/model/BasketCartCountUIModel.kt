package com.evmerel.now.shared.domain.basketcount.model

import com.evmerel.now.core.EvmerelModel

/** How many items the basket holds. */
data class BasketCartCountUIModel(val count: Int) : EvmerelModel()
