/*
 * Adds a nullable success flag to the pin-type-and-error shape of the link model.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.MasterPassPinType

data class MasterPassRegisterUIModel(
    val isSuccess: Boolean?,
    val actionType: MasterPassPinType?,
    val error: String?
) : EvmerelModel(), CheckoutMasterpassResponseType
