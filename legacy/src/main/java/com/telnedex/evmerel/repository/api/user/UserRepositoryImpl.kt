package com.telnedex.evmerel.repository.api.user

/**
 * It is private to this file, so other files cannot use it.
 */
private const val TAG = "UserRepositoryImpl"
