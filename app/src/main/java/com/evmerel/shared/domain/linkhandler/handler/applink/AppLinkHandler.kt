package com.evmerel.shared.domain.linkhandler.handler.applink

import android.net.Uri
import java.net.URLEncoder

/** Turns a site link into the app route of its page; a link of no known page opens in the web view. */
class AppLinkHandler {

    fun handleLink(uri: Uri): String =
        AppLinkKey.fromPath(uri.path.orEmpty())?.toRoute(uri)
            ?: "evmerel://webview?url=${URLEncoder.encode(uri.toString(), "UTF-8")}"
}
