/*
 * Adds a nullable callback to the success flag, MasterPassPinType action and error text, and
 * data-class equality compares that lambda by reference.
 */
package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType

data class MasterPassValidation3DUIModel(
    val isSuccess: Boolean?,
    val actionType: MasterPassPinType?,
    val error: String?,
    val modalHide: (() -> Unit)?
)
