/*
 * Provides one shared composable lambda that renders nothing at all.
 */
package com.evmerel.now.profile.myopinions

import androidx.compose.runtime.Composable

internal val emptyContent: @Composable () -> Unit = {}
