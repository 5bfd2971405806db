package com.evmerel.local_components.cards.product.order

import androidx.compose.ui.tooling.preview.Preview

/** Previews a card on a background, as wide as a phone screen. */
@Preview(showBackground = true, widthDp = 360)
annotation class FullPreview
