package com.telnedex.evmerel.ui.productDetail

/**
 * Log tag, private to this file like the activity's own TAG.
 */
private const val TAG = "ProductDetailViewModel"
