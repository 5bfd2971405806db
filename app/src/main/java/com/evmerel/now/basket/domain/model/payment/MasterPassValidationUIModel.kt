/*
 * Holds a nullable success flag, MasterPassPinType action and error text, and since all three may
 * be null at once, callers check each one.
 */
package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType

data class MasterPassValidationUIModel(
    val isSuccess: Boolean?,
    val actionType: MasterPassPinType?,
    val error: String?
)
