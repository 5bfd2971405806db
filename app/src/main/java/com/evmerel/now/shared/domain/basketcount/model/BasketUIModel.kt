package com.evmerel.now.shared.domain.basketcount.model

import com.evmerel.now.core.EvmerelModel

/** The Now basket: its product lines. */
data class BasketUIModel(
    val groupedItemList: List<BasketProductItemUIModel?>?
) : EvmerelModel()
