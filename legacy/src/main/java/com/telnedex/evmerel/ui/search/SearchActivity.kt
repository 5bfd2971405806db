package com.telnedex.evmerel.ui.search

/**
 * Private to this file, so other files can declare their own TAG.
 */
private const val TAG = "SearchActivity"
