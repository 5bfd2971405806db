package com.telnedex.evmerel.utils.ui

/**
 * 23 characters, the length older Android releases allow for a log tag.
 */
private const val TAG = "FragmentViewBindingDele"
