/*
 * Gives view models one place to navigate and to ask the screen for transient UI such as alerts,
 * the auth pop-up, loading, links, the bottom bar and a forced update. Each effect method builds a
 * ViewEffect and hands it to dispatchViewEffect, which passes it to the one listener the UI
 * registered; with no listener the effect is dropped. The auth pop-up's success callback is held
 * here until notifySuccessLogin runs it. navigate instead goes straight to the held
 * NavHostController, and does nothing until the host has set a graph on it.
 */
package com.evmerel.ui.service

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.items.WebViewType
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

// --- MAIN SERVICE ---
// One per activity and its view models: they navigate the host's controller and show its effects.
@ActivityRetainedScoped
class NavigationAndEffectService @Inject constructor(
        @ApplicationContext context: Context
) {

    /**
     * A plain NavHostController has no navigators, so the Compose and dialog ones are added here;
     * composable and dialog destinations need them.
     */
    val navController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    /**
     * Only one listener is kept, so each registration replaces the previous one.
     */
    private var viewEffectListener: ((ViewEffect) -> Unit)? = null

    fun registerEffectListener(listener: (ViewEffect) -> Unit) {
        viewEffectListener = listener
    }

    /**
     * Runs the callback from the latest auth pop-up at most once; a second call finds it null and
     * does nothing.
     */
    fun notifySuccessLogin() {
        onSuccessCallback?.invoke()
        onSuccessCallback = null
    }

    private fun dispatchViewEffect(viewEffect: ViewEffect) {
        if (viewEffect is ViewEffect.ShowAuthPopUp) {
            // The callback is stored even when no listener is registered to show the pop-up.
            onSuccessCallback = viewEffect.onSuccess
        }
        viewEffectListener?.invoke(viewEffect)
    }

    /**
     * Holds only the latest pop-up's callback, so a newer pop-up overwrites an unfinished earlier
     * one.
     */
    private var onSuccessCallback: (() -> Unit)? = null

    fun showAlert(
            message: String,
            status: AlertType,
            position: AlertPosition = AlertPosition.TOP,
            hasCloseButton: Boolean = false
    ) {
        dispatchViewEffect(
                ViewEffect.ShowAlert(
                        status = status,
                        position = position,
                        message = message,
                        hasCloseButton = hasCloseButton
                )
        )
    }

    /**
     * Leaves message null, so ShowAlert carries only the resource id.
     */
    fun showAlert(
            @StringRes
            messageResourceId: Int,
            status: AlertType,
            position: AlertPosition = AlertPosition.TOP,
            hasCloseButton: Boolean = false
    ) {
        dispatchViewEffect(
                ViewEffect.ShowAlert(
                        status = status,
                        position = position,
                        messageResourceId = messageResourceId,
                        hasCloseButton = hasCloseButton,
                )
        )
    }

    fun showAuthPopUp(
            isLogin: Boolean = false,
            isFromCheckout: Boolean = false,
            onSuccess: () -> Unit,
    ) {
        // When already logged in, onSuccess runs at once, and nothing is dispatched or stored.
        if (isLogin) {
            onSuccess.invoke()
            return
        }
        dispatchViewEffect(
                ViewEffect.ShowAuthPopUp(
                        isFromCheckout = isFromCheckout,
                        onSuccess = onSuccess,
                )
        )
    }

    fun showWebViewDrawer(
            type: WebViewType,
    ) {
        val url = type.url
        // A blank URL dispatches nothing; the effect carries the type, not the URL.
        if (url.isNotBlank()) {
            dispatchViewEffect(
                    ViewEffect.ShowWebViewDrawer(
                            type = type,
                    )
            )
        }
    }

    fun handleLink(link: String = "", useBff: Boolean = false, deepLink: String? = null, isFromNow: Boolean? = null) {
        // Callers also name the link deepLink and useBff isFromNow.
        val link = deepLink ?: link
        // Non-null alternates win, e.g. useBff = true with isFromNow = false gives false, and
        // deepLink "b" beats link "a".
        val useBff = isFromNow ?: useBff
        if (link.isNotBlank()) {
            dispatchViewEffect(
                    ViewEffect.HandleLink(
                            link = link,
                            useBff = useBff
                    )
            )
        }
    }

    fun loading() {
        dispatchViewEffect(ViewEffect.OnLoading)
    }
    fun loaded() {
        dispatchViewEffect(ViewEffect.OnLoaded)
    }

    fun bottomBarVisibility(isVisible: Boolean = true, visible: Boolean? = null) {
        // Callers also name isVisible visible.
        val isVisible = visible ?: isVisible
        // The effect holds the inverse: isVisible = true sends HideBottomBar(false).
        dispatchViewEffect(ViewEffect.HideBottomBar(!isVisible))
    }

    /**
     * Opens a route of the host (EvmerelPaths), its {name} arguments filled from args. A route that
     * the host's graph does not hold is not opened.
     */
    fun navigate(route: String, args: Map<String, String?> = emptyMap()) {
        // Each {name} is replaced by its encoded value, null becoming empty; "item/{id}" with id
        // "a b" gives "item/a%20b".
        val path = args.entries.fold(route) { acc, (name, value) -> acc.replace("{$name}", Uri.encode(value.orEmpty())) }
        // Reading graph throws before one is set, so navigation is skipped instead.
        val graph = runCatching { navController.graph }.getOrNull() ?: return
        // The lookup uses the unfilled route template, because that is the form in which the graph
        // knows the node.
        if (graph.findNode(route) != null) navController.navigate(path)
    }

    fun updateCartCount() {
        dispatchViewEffect(ViewEffect.UpdateCartCount)
    }

    fun showForceUpdate(
            reason: String = "SSL_ERROR",
            title: String = "Güncelleme Gerekli",
            message: String = "Güvenlik güncellemesi için uygulamanızı güncellemeniz gerekmektedir.",
            buttonText: String = "Güncelle"
    ) {
        // Every field is passed explicitly, so ShowForceUpdate's own defaults, including its
        // different message, are not used here.
        dispatchViewEffect(
                ViewEffect.ShowForceUpdate(
                        title = title,
                        message = message,
                        buttonText = buttonText,
                        reason = reason
                )
        )
    }
}
