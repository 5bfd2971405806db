/*
 * Holds a nullable success flag, MasterPassPinType action and error text, and as a data class it
 * compares all three by value.
 */
package com.evmerel.now.basket.domain.model.payment

import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType

data class MasterPassRegisterUIModel(
    val isSuccess: Boolean?,
    val actionType: MasterPassPinType?,
    val error: String?
)
