/*
 * Declares a log tag string that is visible only within this file.
 */
package com.telnedex.evmerel.now.ui.login

private const val TAG = "NowLoginRegisterViewMod"
