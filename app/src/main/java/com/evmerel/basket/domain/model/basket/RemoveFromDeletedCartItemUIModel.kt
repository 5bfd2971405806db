/*
 * The answer BasketUseCase.removeFromDeletedCartItems emits; it adds no fields to EvmerelModel.
 */
package com.evmerel.basket.domain.model.basket

import com.evmerel.core.EvmerelModel

class RemoveFromDeletedCartItemUIModel : EvmerelModel()
