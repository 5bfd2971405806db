package com.evmerel.basket.domain.model.basket

import com.evmerel.core.EvmerelModel

/**
 * Declares no state of its own. It carries only what EvmerelModel defines, including equality.
 */
class UpdateBasketUIModel : EvmerelModel()
