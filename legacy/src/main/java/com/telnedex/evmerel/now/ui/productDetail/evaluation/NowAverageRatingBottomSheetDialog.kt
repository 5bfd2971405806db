/*
 * Rating bounds from one to five and a maximum seek width in dp.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

const val MIN_RATING = 1
const val MAX_RATING = 5
const val MAX_SEEK_DP = 285
