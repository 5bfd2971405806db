package com.telnedex.evmerel.ui.productList

/**
 * File-private, so it does not clash with the TAG in FilterAdapter.kt.
 */
private val TAG = "AttributeAdapter";
