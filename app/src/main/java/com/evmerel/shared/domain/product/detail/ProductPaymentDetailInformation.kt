package com.evmerel.shared.domain.product.detail

/**
 * Every field defaults to null.
 */
data class ProductPaymentDetailInformation(
	var description: String? = null,
	var items: List<PaymentItem>? = null,
	var link: String? = null,
	var linkText: String? = null,
	var title: String? = null
)
