/*
 * Reports only a nullable success flag and a nullable error text, with no action type.
 */
package com.evmerel.now.basket.domain.model.payment

data class MasterPassResendUIModel(
    val isSuccess: Boolean?,
    val error: String?
)
