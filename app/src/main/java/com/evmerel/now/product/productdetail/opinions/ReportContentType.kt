/*
 * Two report content modes; the opinions screen state starts at REPORT.
 */
package com.evmerel.now.product.productdetail.opinions

enum class ReportContentType {
    REPORT,
    REASON
}
