/*
 * Immutable UI state bundling title, birdID and description texts, a HopiState starting at IDLE
 * and a canGoBack flag.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.local_components.campaign.hopi.HopiState

data class HopiLayoutState(
    val title: String = "",
    val birdID: String = "",
    val description: String = "",
    val layoutState: HopiState = HopiState.IDLE,
    val canGoBack: Boolean = false
)
