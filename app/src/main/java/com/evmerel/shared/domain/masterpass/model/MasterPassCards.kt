/*
 * Holds a nullable list of saved cards and a nullable error text.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel

data class MasterPassCards(
    val cardList: List<MasterpassSavedCard>?,
    val error: String?
) : EvmerelModel(), CheckoutMasterpassResponseType
