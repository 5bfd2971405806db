/*
 * Star range and full bar width used by the rating breakdown.
 */
@file:JvmName("AverageRatingBottomSheetDialogKt")

package com.telnedex.evmerel.ui.productDetail.evaluation

const val MAX_RATING = 5

const val MIN_RATING = 1

const val MAX_SEEK_DP = 285
