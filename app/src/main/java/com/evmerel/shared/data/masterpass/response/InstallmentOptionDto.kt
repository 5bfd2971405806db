package com.evmerel.shared.data.masterpass.response

/**
 * One installment option of a card; the same answer the Now basket reads.
 */
typealias InstallmentOptionDto = com.evmerel.now.basket.data.model.basket.response.payment.InstallmentOptionDto
