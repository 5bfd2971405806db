package com.evmerel.now.basket.cart.layouts

import androidx.compose.ui.tooling.preview.Preview

/** Previews a basket layout that stacks its variants in a column, on a background. */
@Preview(showBackground = true)
annotation class EvmerelPreviewColumn
