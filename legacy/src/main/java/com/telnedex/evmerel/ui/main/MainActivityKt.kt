/*
 * Declares a log tag that is private to this file, so no other file can use it.
 */
package com.telnedex.evmerel.ui.main

private const val TAG = "MainActivity"
