package com.telnedex.evmerel.now.ui.productDetail

/**
 * File-private, so other files in this package can declare their own TAG.
 */
private const val TAG = "NowProductDetailFragment"
