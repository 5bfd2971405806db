/*
 * Wraps one nullable return flag; null is a third state, distinct from false.
 */
package com.evmerel.shared.domain.product.detail

data class ReturnExchangeInfo(
	var isReturnForbidden: Boolean?
)
