package com.evmerel.now.basket.domain.usecase.basket

import com.evmerel.now.shared.domain.basketcount.usecase.GetBasketUseCase

/**
 * The checkout loads the same Now basket as the basket screen.
 */
typealias GetBasketForCheckoutUseCase = GetBasketUseCase
