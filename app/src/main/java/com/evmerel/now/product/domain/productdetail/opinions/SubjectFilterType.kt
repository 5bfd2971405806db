/*
 * Lists the subject filter kinds that a SubjectFilter can carry.
 */
package com.evmerel.now.product.domain.productdetail.opinions

enum class SubjectFilterType {
    ALL,
    PHOTO,
    BIG_SIZE,
    NORMAL_SIZE,
    SMALL_SIZE

}
