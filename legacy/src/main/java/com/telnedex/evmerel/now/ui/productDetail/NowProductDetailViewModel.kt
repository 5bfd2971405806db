package com.telnedex.evmerel.now.ui.productDetail

/**
 * File-private tag, kept to 23 characters, the Log tag length limit on older Android.
 */
private const val TAG = "NowProductDetailViewMod"
