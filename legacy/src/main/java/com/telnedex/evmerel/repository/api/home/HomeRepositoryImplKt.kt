/*
 * Declares a log tag constant that only code in this file can see.
 */
package com.telnedex.evmerel.repository.api.home

private const val TAG = "HomeRepositoryImpl"
