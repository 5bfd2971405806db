package com.telnedex.evmerel.now.ui.productDetail.evaluation

/**
 * File-private, so it cannot clash with other TAG declarations in this package.
 */
private val TAG = "ProductDetailEvaluationFragmentViewModel"
