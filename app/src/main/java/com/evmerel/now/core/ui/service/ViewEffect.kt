/*
 * Defines the closed set of one-off events sent through the shared effect flow. These cover bottom
 * bar closing, loading state, alerts, cart count, login state and deeplink handling.
 */
package com.evmerel.now.core.ui.service

import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType

sealed interface ViewEffect {
    data class ShouldCloseBottomBar(
        val shouldCloseBottomBar: Boolean
    ): ViewEffect

    data object OnLoading: ViewEffect

    data object OnLoaded: ViewEffect

    /**
     * hasCloseButton defaults to false, so callers may leave it out.
     */
    data class ShowAlert(
        var alertType: AlertType,
        var position: AlertPosition,
        val hasCloseButton: Boolean = false,
        var message: String
    ): ViewEffect

    data class CartCount(
        val cartCount: Int
    ): ViewEffect

    data class UserLogin(
        val isLogin: Boolean
    ): ViewEffect

    data object DeeplinkHandled: ViewEffect

    data object None: ViewEffect
}
