/*
 * Holds a nullable list of MasterPassCard objects with a nullable error string beside it.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import cardtek.masterpass.data.MasterPassCard

/**
 * The error is a var, so it can be set after construction.
 */
data class MasterPassCardsDto(
    val cardList: List<MasterPassCard>?,
    var error: String?
)
