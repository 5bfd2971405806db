package com.telnedex.evmerel.ui.search

/**
 * Private to this file, so the same value declared elsewhere does not clash.
 */
private const val TAG = "TrendsProductsAdapter"
