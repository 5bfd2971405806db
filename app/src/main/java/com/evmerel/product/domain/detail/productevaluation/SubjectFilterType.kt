/*
 * Lists the five fixed cases that SubjectFilter takes as its subjectFilterType.
 */
package com.evmerel.product.domain.detail.productevaluation

enum class SubjectFilterType {
    ALL,
    PHOTO,
    BIG_SIZE,
    NORMAL_SIZE,
    SMALL_SIZE
}
