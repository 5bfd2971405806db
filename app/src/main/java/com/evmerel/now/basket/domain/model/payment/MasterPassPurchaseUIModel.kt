/*
 * Bundles a nullable success flag, a nullable MasterPassPinType action and a nullable error text.
 */
package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType

data class MasterPassPurchaseUIModel(
    val isSuccess: Boolean?,
    val actionType: MasterPassPinType?,
    val error: String?
)
