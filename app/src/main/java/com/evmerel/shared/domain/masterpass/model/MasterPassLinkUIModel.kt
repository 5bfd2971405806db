/*
 * Pairs a nullable MasterPassPinType with a nullable error text; both fields may be absent.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.MasterPassPinType

data class MasterPassLinkUIModel(
    val actionType: MasterPassPinType?,
    val error: String?,
) : EvmerelModel(), CheckoutMasterpassResponseType
