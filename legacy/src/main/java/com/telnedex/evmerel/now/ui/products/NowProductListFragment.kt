package com.telnedex.evmerel.now.ui.products

/**
 * Log tag for the fragment; file-private, so it does not clash with the adapter's TAG.
 */
private const val TAG = "NowProductListFragment"
