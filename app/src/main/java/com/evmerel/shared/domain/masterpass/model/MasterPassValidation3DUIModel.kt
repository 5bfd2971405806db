/*
 * Unlike the other validation result, it carries a non-null order code and transaction type, and
 * an optional hide callback.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType

/**
 * Because modalHide is a function value, data-class equality compares that lambda by identity.
 */
data class MasterPassValidation3DUIModel(
    val orderCode: String,
    val isSuccess: Boolean?,
    val actionType: MasterPassPinType?,
    val masterPassTransactionType: MasterPassTransactionType,
    val error: String?,
    val modalHide: (() -> Unit)?
) : CheckoutMasterpassResponseType
