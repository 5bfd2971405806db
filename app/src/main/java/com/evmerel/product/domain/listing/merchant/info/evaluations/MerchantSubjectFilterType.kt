/*
 * Lists five subject filter kinds: all, photo, and three size categories.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

enum class MerchantSubjectFilterType {
    ALL,
    PHOTO,
    BIG_SIZE,
    NORMAL_SIZE,
    SMALL_SIZE
}
