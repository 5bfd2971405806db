/*
 * Holds the validation result without order code or callback; the transaction type is its only
 * non-null field.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType

/**
 * Unlike the 3D variant, it extends EvmerelModel.
 */
data class MasterPassValidationUIModel(
    val isSuccess: Boolean?,
    val actionType: MasterPassPinType?,
    val error: String?,
    val masterPassTransactionType: MasterPassTransactionType
) : EvmerelModel(), CheckoutMasterpassResponseType
