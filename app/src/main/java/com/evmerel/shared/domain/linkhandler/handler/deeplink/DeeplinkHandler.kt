package com.evmerel.shared.domain.linkhandler.handler.deeplink

import android.net.Uri

/** Turns an evmerel:// deeplink into the app route its host names; an unknown host stays as given. */
class DeeplinkHandler {

    fun handleLink(uri: Uri): String =
        DeeplinkKey.fromHost(uri.host)?.toRoute(uri) ?: uri.toString()
}
