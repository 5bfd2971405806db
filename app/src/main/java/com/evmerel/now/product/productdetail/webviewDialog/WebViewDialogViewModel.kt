/*
 * Builds the web view dialog's state once at construction from a percent-encoded JSON navigation
 * argument. It decodes that argument into a title, URL and toolbar type and stores them in the
 * screen state. Actions and success results are ignored.
 */
package com.evmerel.now.product.productdetail.webviewDialog

import androidx.lifecycle.SavedStateHandle
import com.evmerel.now.core.ext.decode
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<WebViewDialogScreenState, WebViewDialogScreenAction>(
    initialState = WebViewDialogScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    private val args: WebViewArgs = WebViewArgs(savedStateHandle)

    init {
        val unencodedUrl = args.webViewArgs
        // Escape any '%' that is not followed by two hex digits before decoding
        val decoded = unencodedUrl.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25").decode()
        val gSon = Gson()
        // The decoded text must be JSON whose fields match WebViewArgsHolder.
        val holder = gSon.fromJson(decoded, WebViewArgsHolder::class.java)
        setState { copy(title = holder.title, url = holder.url, type = holder.toolBarType) }
    }

    override fun onTriggerAction(action: WebViewDialogScreenAction) {
    }

    override fun <T> handleSuccess(data: T) {
    }
}
