package com.telnedex.evmerel.ui.home

/**
 * Log tag for this file.
 */
private const val TAG = "HomePageViewModel"
