package com.telnedex.evmerel.ui.productDetail.whichStore.storeList

/**
 * Log tag for the store list screen.
 */
private val TAG = "WhichStoreListActivity"
