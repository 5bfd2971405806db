/*
 * Names the two drawer pages, each paired with a zero-based page number.
 */
package com.evmerel.product.presentation.listing.merchant.info

enum class MerchantInfoDrawerPage(val pageNumber: Int) {
    INFO_PAGE(0),
    EVALUATIONS_PAGE(1)
}
