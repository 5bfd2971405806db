package com.evmerel.now.profile.profile

import androidx.compose.runtime.Composable

/** The host's top bar slot left empty: the screen draws its own header. */
@Composable
fun EmptyAppBar() {
}
