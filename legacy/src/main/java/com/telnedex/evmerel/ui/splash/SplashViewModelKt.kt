/*
 * Declares a file-private log tag for the splash package.
 */
@file:JvmName("SplashViewModelKt")

package com.telnedex.evmerel.ui.splash

private const val TAG = "SplashViewModel"
