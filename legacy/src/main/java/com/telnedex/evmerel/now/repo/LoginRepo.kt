package com.telnedex.evmerel.now.repo

/**
 * This tag is private to the file, so other files cannot reference it.
 */
private const val TAG = "LoginRepo"
