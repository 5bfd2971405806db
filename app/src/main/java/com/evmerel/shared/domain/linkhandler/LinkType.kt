package com.evmerel.shared.domain.linkhandler

/**
 * Link tiplerini tanımlayan enum
 */
enum class LinkType {
    /** Evmerel kendi URI scheme'i: evmerel://product?id=12345 */
    DEEPLINK,
    /** Standard HTTP/HTTPS link: https://www.store.example/product/123 */
    APPLINK,
    /** Göreceli path: /p/12345 veya p/12345 */
    RELATIVE,
    /** Web URL'i (WebView'da açılacak) */
    WEB_VIEW
}
