package com.telnedex.evmerel.ui.search

/**
 * Top-level and private, so it is visible only within this file.
 */
private val TAG = "AutoCompleteAdapter"
