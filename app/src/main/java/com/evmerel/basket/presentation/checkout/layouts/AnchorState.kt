/*
 * Holds one observable pixel offset, starting at zero, that triggers recomposition when written.
 */
package com.evmerel.basket.presentation.checkout.layouts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class AnchorState {
    var topPx by mutableIntStateOf(0)
}
