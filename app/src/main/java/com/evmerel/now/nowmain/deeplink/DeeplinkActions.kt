/*
 * Each action is a plain value: objects stand for commands with no data, and data classes carry
 * coordinates, a zip code, ids or the gift flag, so two equal actions compare equal.
 */
package com.evmerel.now.nowmain.deeplink

import com.evmerel.now.core.ui.state.UIAction

/** What the Now main screen asks of DeeplinkViewModel while it resolves a deep link. */
sealed interface DeeplinkActions : UIAction {
    data object GetAddress : DeeplinkActions
    data class SetLatLong(val latitude: Float, val longitude: Float) : DeeplinkActions
    data class SetZipCode(val zipCode: String) : DeeplinkActions
    data object ClearDeeplink : DeeplinkActions
    data object HideDeeplinkInfo : DeeplinkActions
    data object ShowDeeplinkInfo : DeeplinkActions
    /**
     * Both id actions take nullable ids, so they can be sent with no id.
     */
    data class SetDeeplinkProductId(val productId: Int?) : DeeplinkActions
    data class SetDeeplinkCategoryId(val categoryId: Int?) : DeeplinkActions
    data object CheckDeeplink : DeeplinkActions
    data object ClearDeeplinkNavigation : DeeplinkActions
    data class SetHasGiftDeepLink(val hasGiftDeepLink: Boolean) : DeeplinkActions
}
