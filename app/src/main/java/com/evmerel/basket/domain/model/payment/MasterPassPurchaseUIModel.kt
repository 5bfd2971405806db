package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.model.CheckoutMasterpassResponseType

/** The answer of a Masterpass purchase: done, or the code it waits for, or its error. */
data class MasterPassPurchaseUIModel(
    val isSuccess: Boolean?,
    val actionType: MasterPassPinType?,
    val error: String?
) : EvmerelModel(), CheckoutMasterpassResponseType
