/*
 * Immutable UI state for handling an incoming deeplink, implementing UIState.
 */
package com.evmerel.now.nowmain.deeplink

import com.evmerel.now.core.ui.state.UIState

/**
 * Every field defaults to null or false, so DeeplinkUIState() gives an empty state, and copy can
 * change single fields.
 */
data class DeeplinkUIState(
    val deeplinkProductId: Int? = null,
    val deeplinkCategoryId: Int? = null,
    val showInfo: Boolean = false,
    val isLogin: Boolean? = null,
    val hasNoAddress: Boolean? = null,
    val addressDescription: String? = null,
    val addressText: String? = null,
    val homeTownName: String? = null,
    val pickUpLocationId: Int? = null,
    val deeplinkNavigation: DeeplinkNavigationRoutes? = null,
    val hasGiftDeepLink: Boolean = false
) : UIState
