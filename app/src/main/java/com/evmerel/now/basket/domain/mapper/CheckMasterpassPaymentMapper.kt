/*
 * Maps the Masterpass payment-check DTO to a UI model that carries none of its data.
 */
package com.evmerel.now.basket.domain.mapper

import com.evmerel.now.basket.data.model.basket.response.payment.CheckMasterpassPaymentDto
import com.evmerel.now.basket.domain.model.payment.CheckMasterpassPaymentUIModel

fun CheckMasterpassPaymentDto.toDomainModel() = CheckMasterpassPaymentUIModel()
