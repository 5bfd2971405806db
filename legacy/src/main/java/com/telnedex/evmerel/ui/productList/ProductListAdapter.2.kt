package com.telnedex.evmerel.ui.productList

/**
 * Private to this file, so other files in the package can declare their own TAG.
 */
private val TAG = "ProductListAdapter"
