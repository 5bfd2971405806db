package com.evmerel.local_components.price.items

import androidx.compose.ui.Alignment

/** Which side PriceCard's lines line up on. */
enum class PriceAlign(val align: Alignment.Horizontal) {
    LEFT(Alignment.Start),
    RIGHT(Alignment.End),
}
