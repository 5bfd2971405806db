/*
 * Provides a top bar content block that draws nothing.
 */
package com.evmerel.now.profile.userinfo

import androidx.compose.runtime.Composable

val emptyTopBarLambda: @Composable () -> Unit = {}
