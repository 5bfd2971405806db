/*
 * Three report content modes; the screen state defaults to REPORT.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations

enum class MerchantReportContentType {
    REPORT,
    REASON,
    NONE
}
