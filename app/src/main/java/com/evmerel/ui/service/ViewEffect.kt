/*
 * Lists every kind of effect the service can dispatch, as a sealed set, so a when over ViewEffect
 * must handle each kind. Most kinds are data classes or data objects, giving value equality.
 */
package com.evmerel.ui.service

import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.items.WebViewType

// --- DATA MODELS ---

sealed interface ViewEffect {
    data object None : ViewEffect
    /**
     * The service sets either message or messageResourceId and leaves the other null.
     */
    data class ShowAlert(
            var status: AlertType,
            var position: AlertPosition,
            val hasCloseButton: Boolean = false,
            var message: String? = null,
            var messageResourceId: Int? = null
    ) : ViewEffect

    /**
     * Equality compares onSuccess by reference, so pop-ups with distinct lambdas are never equal.
     */
    data class ShowAuthPopUp(
            val isFromCheckout: Boolean = false,
            val onSuccess: () -> Unit,
    ) : ViewEffect
    data object OnLoading : ViewEffect
    data object OnLoaded : ViewEffect
    data class ShowWebViewDrawer(val type: WebViewType) : ViewEffect
    data class HandleLink(val link: String, val useBff: Boolean) : ViewEffect
    /**
     * true means the bar should be hidden.
     */
    data class HideBottomBar(val isHiding: Boolean) : ViewEffect
    data object UpdateCartCount : ViewEffect
    data class ShowForceUpdate(
            val title: String = "Güncelleme Gerekli",
            val message: String =
                    "Uygulamanın en son sürümünü kullanabilmek için güncelleme yapmanız gerekmektedir.",
            val buttonText: String = "Güncelle",
            val reason: String = "SSL_ERROR"
    ) : ViewEffect
}
