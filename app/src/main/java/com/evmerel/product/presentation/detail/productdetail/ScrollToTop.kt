/*
 * Animates a ScrollState to offset zero, suspending until it finishes; only this file can call it.
 */
package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.ScrollState

private suspend fun scrollToTop(scrollState: ScrollState) {
    scrollState.animateScrollTo(0)
}
