package com.telnedex.evmerel.now.ui.products

/**
 * Log tag for this file; file-private, so it never clashes with other TAG constants.
 */
private const val TAG = "ProductListAdapter"
