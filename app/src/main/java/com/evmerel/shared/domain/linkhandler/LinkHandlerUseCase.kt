package com.evmerel.shared.domain.linkhandler

import androidx.core.net.toUri
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import com.evmerel.shared.domain.linkhandler.handler.applink.AppLinkHandler
import com.evmerel.shared.domain.linkhandler.handler.applink.AppLinkKey
import com.evmerel.shared.domain.linkhandler.handler.deeplink.DeeplinkHandler
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Deep Link, App Link ve Web URL'lerini parse eden merkezi Use Case
 * 
 * - deeplink: Evmerel kendi URI scheme'i (evmerel://product?id=12345)
 * - applink: Standard HTTP/HTTPS link (https://www.store.example/product/123)
 * - relative: Göreceli path (/p/12345)
 * 
 * Yönlendirme mantığı:
 * - Pattern içeren linkler (-c-, -ca-, -b-, -x-, -m-, -p-), landing page'ler ve
 *   bilinen AppLinkKey path'leri → App Link olarak işlenir
 * - Diğer web URL'leri → WebView açılır
 */
class LinkHandlerUseCase @Inject constructor() : BasicParamUseCase<LinkHandlerUseCase.Params, String>() {

    data class Params(
        val path: String
    )

    private val appLinkHandler = AppLinkHandler()
    private val deeplinkHandler = DeeplinkHandler()

    /**
     * Gelen path'i parse eder ve uygun route'u döndürür
     * 
     * @param params path bilgisi içeren parametre
     * @return evmerel://... formatında route
     */
    override fun execute(params: Params): String {
        val path = params.path
        sendLog(
            tag = "LinkHandlerUseCase",
            logType = TimberLogs.DEEPLINK,
            message = "handleLink  params = $params"
        )
        
        return when (determineLinkType(path)) {
            LinkType.DEEPLINK -> deeplinkHandler.handleLink(path.toUri())
            LinkType.APPLINK -> appLinkHandler.handleLink(path.toUri())
            LinkType.RELATIVE -> {
                val cleanedPath = cleanPathFromSlash(path)
                if (shouldUseAppLink(cleanedPath)) {
                    appLinkHandler.handleLink("https://www.store.example/$cleanedPath".toUri())
                } else {
                    // Web URL olarak webview'a yönlendir
                    "evmerel://webview?url=${URLEncoder.encode("https://www.store.example/$cleanedPath", "UTF-8")}"
                }
            }
            LinkType.WEB_VIEW -> {
                "evmerel://webview?url=${URLEncoder.encode(path, "UTF-8")}"
            }
        }
    }

    /**
     * Path'i analiz eder ve link tipini belirler
     */
    internal fun determineLinkType(path: String): LinkType = when {
        path.isBlank() -> LinkType.RELATIVE
        path.startsWith("evmerel://") -> LinkType.DEEPLINK
        path.isUri() -> if (shouldUseAppLink(path)) LinkType.APPLINK else LinkType.WEB_VIEW
        else -> LinkType.RELATIVE
    }

    /**
     * Path'in App Link olarak işlenip işlenmeyeceğini belirler
     * 
     * App Link olarak işlenecek URL'ler:
     * - Pattern içeren linkler (-c-, -ca-, -b-, -x-, -m-, -p-)
     * - Landing page'ler (LandingPageTypes)
     * - Path'i AppLinkKey ile eşleşen linkler
     */
    internal fun shouldUseAppLink(path: String): Boolean {
        val urlPatterns = arrayOf("-c-", "-ca-", "-b-", "-x-", "-m-", "-p-")

        val isProductLink = urlPatterns.any { path.contains(it, ignoreCase = true) }
        val isLandingPage = LandingPageTypes.isLandingPage(path)

        // AppLinkKey enum ile kontrol
        val isKnownKey = try {
            AppLinkKey.fromPath(path.toUri().path ?: path) != null
        } catch (_: Exception) {
            false
        }

        return isProductLink || isLandingPage ||  isKnownKey
    }

}
