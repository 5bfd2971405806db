package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

/**
 * A single shared instance; data object gives it a readable toString and equality.
 */
data object WebContentUIModel:EvmerelModel()
