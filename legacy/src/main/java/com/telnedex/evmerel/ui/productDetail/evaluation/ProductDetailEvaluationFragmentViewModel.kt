package com.telnedex.evmerel.ui.productDetail.evaluation

/**
 * A private top-level value is visible only in this file, so it cannot clash with other TAG names
 * in the package.
 */
private val TAG = "ProductDetailEvaluationFragmentViewModel"
