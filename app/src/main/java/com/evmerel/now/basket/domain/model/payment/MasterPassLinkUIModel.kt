/*
 * Pairs a nullable MasterPassPinType action with a nullable error text.
 */
package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType

data class MasterPassLinkUIModel(
    val actionType: MasterPassPinType?,
    val error: String?
)
