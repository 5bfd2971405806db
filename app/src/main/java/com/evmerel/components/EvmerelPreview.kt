package com.evmerel.components

import androidx.compose.ui.tooling.preview.Preview

/** Previews a design-system composable on a background. */
@Preview(showBackground = true)
annotation class EvmerelPreview
