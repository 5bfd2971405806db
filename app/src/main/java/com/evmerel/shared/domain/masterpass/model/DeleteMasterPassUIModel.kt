/*
 * Says whether a Masterpass card was deleted; it is one of the checkout Masterpass answers.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel

data class DeleteMasterPassUIModel(
    val isCardDeleted: Boolean
) : EvmerelModel(), CheckoutMasterpassResponseType
